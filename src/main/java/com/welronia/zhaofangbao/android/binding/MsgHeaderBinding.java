/*
 * Binds an item_msg_header3 row, rooted at a RelativeLayout, to six required children: text views,
 * a rounded image view and an inner RelativeLayout. inflate creates the tree without attaching it
 * and adds it to the parent only when asked. It then calls bind, which checks each child in order
 * and builds the binding only when all six exist. The binding keeps only these references, so
 * callers set text and images on its public fields directly.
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

public final class MsgHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final XCRoundRectImageView headerImg;

  @NonNull
  public final TextView unread;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView subtitle;

  private MsgHeaderBinding(@NonNull RelativeLayout root, @NonNull TextView content,
      @NonNull TextView date, @NonNull XCRoundRectImageView headerImg, @NonNull TextView unread,
      @NonNull RelativeLayout header, @NonNull TextView subtitle) {
    this.root = root;
    this.content = content;
    this.date = date;
    this.headerImg = headerImg;
    this.unread = unread;
    this.header = header;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because attachToRoot is false; with
    // attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_msg_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgHeaderBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "itemMsgContent3";
      TextView content = rootView.findViewById(R.id.item_msg_content3);
      if (content == null) {
        break missingId;
      }

      name = "itemMsgDate3";
      TextView date = rootView.findViewById(R.id.item_msg_date3);
      if (date == null) {
        break missingId;
      }

      name = "itemMsgHeader2Img";
      XCRoundRectImageView headerImg = rootView.findViewById(R.id.item_msg_header2_img);
      if (headerImg == null) {
        break missingId;
      }

      name = "itemMsgUnread3";
      TextView unread = rootView.findViewById(R.id.item_msg_unread3);
      if (unread == null) {
        break missingId;
      }

      name = "msgHeader3";
      RelativeLayout header = rootView.findViewById(R.id.msg_header_3);
      if (header == null) {
        break missingId;
      }

      // The ID tv1 is stored in the field subtitle, so a missing view is reported as "tv1", which
      // is not a field name in this class.
      name = "tv1";
      TextView subtitle = rootView.findViewById(R.id.tv1);
      if (subtitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout means a tree rooted at any other type throws ClassCastException
      // even when all six children are present.
      return new MsgHeaderBinding((RelativeLayout) rootView, content, date, headerImg, unread,
          header, subtitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
