/*
 * Binds the activity_finance_entry layout. inflate builds the tree and passes it to bind, which
 * finds the image and text children by id and wraps them, with the root cast to RelativeLayout. A
 * failed lookup ends in a NullPointerException that names the view, and a root of another type
 * ends in a ClassCastException.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityFinanceEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView content;

  @NonNull
  public final TextView enter;

  private ActivityFinanceEntryBinding(@NonNull RelativeLayout root, @NonNull ImageView content,
      @NonNull TextView enter) {
    this.root = root;
    this.content = content;
    this.enter = enter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFinanceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching, when
    // requested, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finance_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the name of the first one missing goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_content;
      // The reported name follows the id iv_content, so messages read ivContent while the field is
      // called content.
      missingId = "ivContent";
      ImageView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      missingId = "tvEnter";
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityFinanceEntryBinding((RelativeLayout) rootView, content, enter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
