/*
 * Binds the item_msg_header2 layout to its RelativeLayout root and six required children: four
 * TextViews, an XCRoundRectImageView and a nested RelativeLayout. Both inflate overloads build the
 * tree and funnel it into bind. bind either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class MsgHeader2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final XCRoundRectImageView header;

  @NonNull
  public final TextView unread;

  /**
   * Found by id msg_header_2 and kept apart from root. findViewById also matches rootView itself,
   * so if the root carries that id, both fields refer to the same view.
   */
  @NonNull
  public final RelativeLayout msgHeader;

  @NonNull
  public final TextView text;

  private MsgHeader2Binding(@NonNull RelativeLayout root, @NonNull TextView content,
      @NonNull TextView date, @NonNull XCRoundRectImageView header, @NonNull TextView unread,
      @NonNull RelativeLayout msgHeader, @NonNull TextView text) {
    this.root = root;
    this.content = content;
    this.date = date;
    this.header = header;
    this.unread = unread;
    this.msgHeader = msgHeader;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it without a check.
    View root = inflater.inflate(R.layout.item_msg_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgHeader2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Field names drop the item_msg_ prefix and the trailing 2, but reported names keep them. A
      // null item_msg_content2 reports itemMsgContent2, not content.
      id = R.id.item_msg_content2;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        missingId = "itemMsgContent2";
        break missingId;
      }

      id = R.id.item_msg_date2;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        missingId = "itemMsgDate2";
        break missingId;
      }

      id = R.id.item_msg_header2_img;
      XCRoundRectImageView header = rootView.findViewById(id);
      if (header == null) {
        missingId = "itemMsgHeader2Img";
        break missingId;
      }

      id = R.id.item_msg_unread2;
      TextView unread = rootView.findViewById(id);
      if (unread == null) {
        missingId = "itemMsgUnread2";
        break missingId;
      }

      id = R.id.msg_header_2;
      RelativeLayout msgHeader = rootView.findViewById(id);
      if (msgHeader == null) {
        missingId = "msgHeader2";
        break missingId;
      }

      // Id tv1 backs the field text and is reported as tv1.
      id = R.id.tv1;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        missingId = "tv1";
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // even after all lookups have passed.
      return new MsgHeader2Binding((RelativeLayout) rootView, content, date, header, unread,
          msgHeader, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
