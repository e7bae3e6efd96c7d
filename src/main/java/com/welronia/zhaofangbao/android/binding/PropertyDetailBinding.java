/*
 * Binds the activity_property_detaile layout: a RelativeLayout root with an ImageView, a Button
 * and two TextViews, each found under an id prefixed with property_. inflate builds the tree and
 * calls bind. bind looks the four views up once and keeps them in final fields, so callers never
 * repeat findViewById. If any id is absent, bind throws and names it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class PropertyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Field names drop the property prefix. backImg is property_back_img, and the error message uses
   * the full camel-case id, propertyBackImg.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView configTv;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView nameTv;

  private PropertyDetailBinding(@NonNull RelativeLayout root, @NonNull ImageView backImg,
      @NonNull TextView configTv, @NonNull Button editBtn, @NonNull TextView nameTv) {
    this.root = root;
    this.backImg = backImg;
    this.configTv = configTv;
    this.editBtn = editBtn;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens below when requested, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_property_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "propertyBackImg";
      ImageView backImg = rootView.findViewById(R.id.property_back_img);
      if (backImg == null) {
        break missingId;
      }

      missingId = "propertyConfigTv";
      TextView configTv = rootView.findViewById(R.id.property_config_tv);
      if (configTv == null) {
        break missingId;
      }

      missingId = "propertyEditBtn";
      // Typed as Button, so a view under property_edit_btn of another class throws
      // ClassCastException on assignment rather than reaching the missing-view message.
      Button editBtn = rootView.findViewById(R.id.property_edit_btn);
      if (editBtn == null) {
        break missingId;
      }

      missingId = "propertyNameTv";
      TextView nameTv = rootView.findViewById(R.id.property_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element, and runs only after all four lookups
      // succeed.
      return new PropertyDetailBinding((RelativeLayout) rootView, backImg, configTv, editBtn,
          nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
