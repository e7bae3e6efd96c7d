/*
 * Binds the views of the layout_draw_canvas3 resource, whose root is a FrameLayout, to typed final
 * fields. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called directly on a tree that already exists. bind is the one place that looks up the six
 * child views and constructs the instance, so a binding that exists holds all six.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DrawCanvas3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is left null.
   */
  private DrawCanvas3Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTopView, @NonNull TextView tvContent, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.llBottomView = llBottomView;
    this.llContent = llContent;
    this.llTopView = llTopView;
    this.tvContent = tvContent;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawCanvas3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawCanvas3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. The root is then attached by
    // hand, so bind receives the right view.
    View root = inflater.inflate(R.layout.layout_draw_canvas3, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawCanvas3Binding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "imgQrCode";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id, which jumps to the throw below.
      ImageView imgQrCode = rootView.findViewById(R.id.imgQrCode);
      if (imgQrCode == null) {
        break missingId;
      }

      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(R.id.llBottomView);
      if (llBottomView == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llTopView";
      LinearLayout llTopView = rootView.findViewById(R.id.llTopView);
      if (llTopView == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvData";
      // The message would carry the field name "tvData", not the resource id name tv_data.
      TextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires rootView to be a
      // FrameLayout, otherwise a ClassCastException is thrown here.
      return new DrawCanvas3Binding((FrameLayout) rootView, imgQrCode, llBottomView, llContent,
          llTopView, tvContent, tvData);
    }
    // Reached only through a break, so missingId names the first view that was not found. For
    // example, if imgQrCode and llBottomView are found but llContent is not, the message ends in
    // "llContent" and the last three lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
