/*
 * Binds an activity_sys_msg_detail layout, a LinearLayout root, to three TextViews:
 * msgDetailContent, msgDetailTime and msgDetailTitle. inflate delegates to bind, which resolves
 * all three by ID or throws naming the first one absent.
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

public final class ActivitySysMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgDetailContent;

  @NonNull
  public final TextView msgDetailTime;

  @NonNull
  public final TextView msgDetailTitle;

  private ActivitySysMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgDetailContent, @NonNull TextView msgDetailTime,
      @NonNull TextView msgDetailTitle) {
    this.rootView = rootView;
    this.msgDetailContent = msgDetailContent;
    this.msgDetailTime = msgDetailTime;
    this.msgDetailTitle = msgDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root. Parent, if given,
    // only shapes its LayoutParams.
    View view = inflater.inflate(R.layout.activity_sys_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivitySysMsgDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up when the block is left early.
    String missingId;
    missingId: {
      // Lookups run content, time, title, and that order decides which name is reported when more
      // than one view is absent.
      missingId = "msgDetailContent";
      TextView msgDetailContent = rootView.findViewById(R.id.msg_detail_content);
      if (msgDetailContent == null) {
        break missingId;
      }

      missingId = "msgDetailTime";
      TextView msgDetailTime = rootView.findViewById(R.id.msg_detail_time);
      if (msgDetailTime == null) {
        break missingId;
      }

      missingId = "msgDetailTitle";
      TextView msgDetailTitle = rootView.findViewById(R.id.msg_detail_title);
      if (msgDetailTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast checks it only after all three TextViews
      // are found.
      return new ActivitySysMsgDetailBinding((LinearLayout) rootView, msgDetailContent,
          msgDetailTime, msgDetailTitle);
    }
    // Example: if msg_detail_time and msg_detail_title are both missing, content is found and the
    // time lookup breaks first. The message names only msgDetailTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
