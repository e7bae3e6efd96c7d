/*
 * Turns the build_list_tejia_item layout into one object that holds its RelativeLayout root and
 * seven child views as typed, non-null fields. Both inflate overloads end in bind. bind looks each
 * child up by ID and calls the private constructor only after every lookup has succeeded.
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

public final class BuildListTejiaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView core;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final TextView oldMoney;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tejiaPay;

  private BuildListTejiaItemBinding(@NonNull RelativeLayout root, @NonNull TextView core,
      @NonNull ImageView listImage, @NonNull TextView itemDesc, @NonNull TextView buildName,
      @NonNull TextView oldMoney, @NonNull TextView tag, @NonNull TextView tejiaPay) {
    this.root = root;
    this.core = core;
    this.listImage = listImage;
    this.itemDesc = itemDesc;
    this.buildName = buildName;
    this.oldMoney = oldMoney;
    this.tag = tag;
    this.tejiaPay = tejiaPay;
  }

  @NonNull
  public static BuildListTejiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildListTejiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. The parent, if one
    // is given, only supplies layout params, and the attach happens separately below.
    View root = inflater.inflate(R.layout.build_list_tejia_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuildListTejiaItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a null result breaks out of this labeled block with
    // the failing view's name already recorded. Lookups run in a fixed order, and the first miss
    // ends the search.
    missingId: {
      missingId = "buildItemCore";
      TextView core = rootView.findViewById(R.id.build_item_core);
      if (core == null) {
        break missingId;
      }

      missingId = "ivBuildListImage";
      ImageView listImage = rootView.findViewById(R.id.iv_build_list_image);
      if (listImage == null) {
        break missingId;
      }

      missingId = "tvBuildItemDesc";
      TextView itemDesc = rootView.findViewById(R.id.tv_build_item_desc);
      if (itemDesc == null) {
        break missingId;
      }

      missingId = "tvBuildName";
      TextView buildName = rootView.findViewById(R.id.tv_build_name);
      if (buildName == null) {
        break missingId;
      }

      missingId = "tvBuildOldMoney";
      TextView oldMoney = rootView.findViewById(R.id.tv_build_old_money);
      if (oldMoney == null) {
        break missingId;
      }

      missingId = "tvBuildTag";
      TextView tag = rootView.findViewById(R.id.tv_build_tag);
      if (tag == null) {
        break missingId;
      }

      missingId = "tvTeJiaPay";
      TextView tejiaPay = rootView.findViewById(R.id.tv_te_jia_pay);
      if (tejiaPay == null) {
        break missingId;
      }

      return new BuildListTejiaItemBinding((RelativeLayout) rootView, core, listImage, itemDesc,
          buildName, oldMoney, tag, tejiaPay);
    }
    // For example, a layout without R.id.build_item_core produces "Missing required view with ID:
    // buildItemCore", whatever else is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
