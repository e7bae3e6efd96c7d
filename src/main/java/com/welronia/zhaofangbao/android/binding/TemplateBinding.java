/*
 * Binds the activity_template layout, a RelativeLayout root carrying three ImageViews. The inflate
 * methods produce the root and delegate to bind. bind finds donwload, edit and pic by ID in that
 * order and only then creates the binding through its private constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class TemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView donwload;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView pic;

  /**
   * Reached only through bind, so all three ImageViews are non-null.
   */
  private TemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView donwload,
      @NonNull ImageView edit, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.donwload = donwload;
    this.edit = edit;
    this.pic = pic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is returned directly, then added to parent when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    missingId: {
      // The ID and the field share the spelling donwload, so a miss here reports "Missing required
      // view with ID: donwload".
      id = R.id.donwload;
      missingId = "donwload";
      ImageView donwload = rootView.findViewById(id);
      if (donwload == null) {
        break missingId;
      }

      id = R.id.edit;
      missingId = "edit";
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.pic;
      missingId = "pic";
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TemplateBinding((RelativeLayout) rootView, donwload, edit, pic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
