/*
 * Binds the layout_chat_recall layout, a LinearLayout root with two TextViews. inflate creates the
 * tree and bind looks up cancel and then tv_enter. It returns a binding only when both exist, and
 * otherwise throws a NullPointerException naming the first one missing.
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

public final class LayoutChatRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvEnter;

  private LayoutChatRecallBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull TextView tvEnter) {
    this.root = root;
    this.cancel = cancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root ignores its layout_ attributes and starts without
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so this call returns the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRecallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    String missingName;
    missingId: {
      // cancel is checked first, so a root missing both children reports "Missing required view
      // with ID: cancel".
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        missingName = "cancel";
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        missingName = "tvEnter";
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new LayoutChatRecallBinding((LinearLayout) rootView, cancel, tvEnter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
