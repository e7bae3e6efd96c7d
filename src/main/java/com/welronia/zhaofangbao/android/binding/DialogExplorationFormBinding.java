/*
 * Binds the dialog_exploration_form layout: a LinearLayout root holding a RecyclerView for content
 * and two TextViews for cancel and enter. bind resolves the three by ID and throws if any is
 * missing. The binding then exposes them as contentList, cancelButton and enterButton.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class DialogExplorationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView enterButton;

  private DialogExplorationFormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull TextView cancelButton,
      @NonNull TextView enterButton) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.cancelButton = cancelButton;
    this.enterButton = enterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplorationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplorationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added manually when asked, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_exploration_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplorationFormBinding bind(@NonNull View rootView) {
    // rlv_content, tv_cancel and tv_enter map to contentList, cancelButton and enterButton. The
    // first one missing aborts binding, with its camel-cased ID in the message.
    RecyclerView rlv_content = rootView.findViewById(R.id.rlv_content);
    if (rlv_content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlvContent"));
    }
    TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
    if (tv_cancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCancel"));
    }
    TextView tv_enter = rootView.findViewById(R.id.tv_enter);
    if (tv_enter == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvEnter"));
    }

    // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
    return new DialogExplorationFormBinding((LinearLayout) rootView, rlv_content, tv_cancel, tv_enter);
  }
}
