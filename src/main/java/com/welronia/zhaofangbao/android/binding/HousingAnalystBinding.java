/*
 * Wraps the inflated housing_analyst layout with typed references to its five children: a plain
 * View, an image and three text views. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves the children one by one and throws at the first one it cannot find, so a
 * returned binding always holds all five.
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

public final class HousingAnalystBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Held as a plain View, so no widget-specific type is assumed for it.
   */
  @NonNull
  public final View animView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView livingText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView consultText;

  private HousingAnalystBinding(@NonNull RelativeLayout root, @NonNull View animView,
      @NonNull ImageView imageView, @NonNull TextView livingText, @NonNull TextView nameText,
      @NonNull TextView consultText) {
    this.root = root;
    this.animView = animView;
    this.imageView = imageView;
    this.livingText = livingText;
    this.nameText = nameText;
    this.consultText = consultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HousingAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousingAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only shapes layout params, and the view is
    // added below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.housing_analyst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousingAnalystBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Lookup order is fixed, so if both analyst_name_view and tv_consult_view are missing, the
    // error names analystNameView because that lookup comes first.
    missingId: {
      missingId = "analystAnimView";
      View animView = rootView.findViewById(R.id.analyst_anim_view);
      if (animView == null) {
        break missingId;
      }

      missingId = "analystImgView";
      ImageView imageView = rootView.findViewById(R.id.analyst_img_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "analystLivingView";
      TextView livingText = rootView.findViewById(R.id.analyst_living_view);
      if (livingText == null) {
        break missingId;
      }

      missingId = "analystNameView";
      TextView nameText = rootView.findViewById(R.id.analyst_name_view);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvConsultView";
      TextView consultText = rootView.findViewById(R.id.tv_consult_view);
      if (consultText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is of
      // another type.
      return new HousingAnalystBinding((RelativeLayout) rootView, animView, imageView, livingText,
          nameText, consultText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
