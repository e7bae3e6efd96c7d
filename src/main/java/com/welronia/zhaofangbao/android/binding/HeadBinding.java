/*
 * Binds a LinearLayout root that holds a nested LinearLayout, a ProgressBar and two TextViews.
 * inflate builds the tree, and bind finds each child by id, failing with the name of the first
 * missing field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class HeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * If the root itself carries the id looked up for this field, findViewById returns the root, and
   * this becomes the same view as getRoot().
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ProgressBar headprogress;

  @NonNull
  public final TextView headtxt;

  @NonNull
  public final TextView timetxt;

  private HeadBinding(@NonNull LinearLayout root, @NonNull LinearLayout head,
      @NonNull ProgressBar headprogress, @NonNull TextView headtxt, @NonNull TextView timetxt) {
    this.root = root;
    this.head = head;
    this.headprogress = headprogress;
    this.headtxt = headtxt;
    this.timetxt = timetxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    missingId: {
      missingId = "head";
      LinearLayout head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "headprogress";
      // Assigning to ProgressBar means a view of another type under this id throws
      // ClassCastException here, not the missing-view NullPointerException.
      ProgressBar headprogress = rootView.findViewById(R.id.headprogress);
      if (headprogress == null) {
        break missingId;
      }

      missingId = "headtxt";
      TextView headtxt = rootView.findViewById(R.id.headtxt);
      if (headtxt == null) {
        break missingId;
      }

      missingId = "timetxt";
      TextView timetxt = rootView.findViewById(R.id.timetxt);
      if (timetxt == null) {
        break missingId;
      }

      return new HeadBinding((LinearLayout) rootView, head, headprogress, headtxt, timetxt);
    }
    // Example: a layout with head and headprogress but no headtxt stops at the third lookup and
    // reports headtxt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
