/*
 * Binds the nine child views of item_house_layout (two ImageViews, a LinearLayout and six
 * TextViews under a RelativeLayout root) to public final fields. inflate creates the tree and
 * passes it to bind, which resolves each id once in declaration order. It either returns a binding
 * whose fields are all set or throws at the first absent id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class HouseLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivHaveVideo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisit;

  private HouseLayoutItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivHaveVideo,
      @NonNull ImageView ivPic, @NonNull LinearLayout llTag, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvType, @NonNull TextView tvVisit) {
    this.root = root;
    this.ivHaveVideo = ivHaveVideo;
    this.ivPic = ivPic;
    this.llTag = llTag;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only and the view is attached by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseLayoutItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this block with its field name, so only the first missing
    // view in the order below is reported. For example, if tv_status and tv_visit are both absent
    // the message names tvStatus.
    missingId: {
      // The assigned type decides the check: findViewById infers its return type here, so a view
      // with this id but another class fails with ClassCastException instead of the missing-id
      // message.
      ImageView ivHaveVideo = rootView.findViewById(R.id.iv_have_video);
      if (ivHaveVideo == null) {
        missingId = "ivHaveVideo";
        break missingId;
      }

      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      LinearLayout llTag = rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        missingId = "llTag";
        break missingId;
      }

      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        missingId = "tvMoney";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      TextView tvVisit = rootView.findViewById(R.id.tv_visit);
      if (tvVisit == null) {
        missingId = "tvVisit";
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; a different root type
      // fails here.
      return new HouseLayoutItemBinding((RelativeLayout) rootView, ivHaveVideo, ivPic, llTag,
          tvDesc, tvMoney, tvName, tvStatus, tvType, tvVisit);
    }
    // Runs only after a break, e.g. "Missing required view with ID: llTag" when ll_tag is not in
    // the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
