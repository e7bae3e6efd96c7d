/*
 * Wraps the activity_announcement layout: inflate builds the view tree and passes its root to
 * bind, which finds five views by ID and stores them, with the root, in a new instance. bind can
 * also be used on a tree built elsewhere.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bodyEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView tip;

  /**
   * Private, so instances come only from bind, which checks each view for null before calling it.
   */
  private ActivityAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText bodyEdit, @NonNull ImageView backIcon, @NonNull TextView body,
      @NonNull TextView commit, @NonNull TextView tip) {
    this.rootView = rootView;
    this.bodyEdit = bodyEdit;
    this.backIcon = backIcon;
    this.body = body;
    this.commit = commit;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters here; the view returned is the layout's own root, and
   * addView attaches it afterwards. attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first absent view, and break carries its name to the throw, which is
    // reached only that way; if tv_commit is absent, the message ends with tvCommit.
    missingId: {
      id = R.id.et_body;
      EditText bodyEdit = rootView.findViewById(id);
      if (bodyEdit == null) {
        missingId = "etBody";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.tv_body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        missingId = "tvBody";
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        missingId = "tvTip";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityAnnouncementBinding((RelativeLayout) rootView, bodyEdit, backIcon, body,
          commit, tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
