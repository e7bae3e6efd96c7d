/*
 * Wraps the label_textview layout, a RelativeLayout holding a single TextView found under
 * tv_label. inflate creates the tree without attaching it during inflation, optionally adds it to
 * parent, and passes the root to bind. bind either returns the binding or throws naming tvLabel.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LabelTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelText;

  private LabelTextviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent only supplies layout parameters here. When attachToRoot is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.label_textview, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "tvLabel";
      TextView labelText = rootView.findViewById(R.id.tv_label);
      if (labelText == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new LabelTextviewBinding((RelativeLayout) rootView, labelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
