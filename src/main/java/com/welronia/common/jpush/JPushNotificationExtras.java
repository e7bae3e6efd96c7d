/*
 * Holds the extra fields of a JPush notification, filled from its JSON extras; Lombok's @Data
 * generates the accessors.
 */
package com.welronia.common.jpush;

import lombok.Data;

/**<p>
 * JPush 通知的参数体.
 * </p>*/

@Data
public class JPushNotificationExtras {
  private String chatRoomId;
  private String id;
  private String liveTitle;//直播标题
  private String password;
  private String type;
  private String orderId;
  private String relatId;
  private int orderType;
}
