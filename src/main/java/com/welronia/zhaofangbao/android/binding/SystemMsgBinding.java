/*
 * Wraps the activity_system_msg layout, exposing its msg_content text view beside the LinearLayout
 * root. inflate builds the tree and bind checks for that single ID before creating the holder.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView msgContent;

  private SystemMsgBinding(@NonNull LinearLayout root, @NonNull TextView msgContent) {
    this.root = root;
    this.msgContent = msgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters because false is passed; attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMsgBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout
    String missingId;
    missingId: {
      // findViewById searches the root and all its descendants, so msg_content may sit at any
      // depth inside the layout.
      TextView msgContent = rootView.findViewById(R.id.msg_content);
      if (msgContent == null) {
        missingId = "msgContent";
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after
      // msg_content was found.
      return new SystemMsgBinding((LinearLayout) rootView, msgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
