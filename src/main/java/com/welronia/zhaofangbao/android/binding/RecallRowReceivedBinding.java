/*
 * Binds the recall_row_received layout: a LinearLayout root with one image view and two text views
 * in public final fields. inflate builds the view tree and passes its root to bind. bind looks up
 * the three children in order and throws an exception naming the first one that is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class RecallRowReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private RecallRowReceivedBinding(@NonNull LinearLayout root, @NonNull ImageView photo,
      @NonNull TextView name, @NonNull TextView time) {
    this.root = root;
    this.photo = photo;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecallRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecallRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the addView below attaches the root when asked, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.recall_row_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecallRowReceivedBinding bind(@NonNull View rootView) {
    // Records the expected view's name before each lookup so a missing view is reported by name.
    String missingId;
    // If iv_photo is found but tv_name is not, missingId is left as "tvName" and tv_time is never
    // looked up.
    missingId: {
      missingId = "ivPhoto";
      ImageView photo = rootView.findViewById(R.id.iv_photo);
      if (photo == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root fails
      // here with a ClassCastException.
      return new RecallRowReceivedBinding((LinearLayout) rootView, photo, name, time);
    }
    // Reached only through a break; the message is the fixed prefix plus the recorded name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
