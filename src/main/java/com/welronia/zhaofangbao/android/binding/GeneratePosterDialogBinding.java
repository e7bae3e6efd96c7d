/*
 * Binds the dialog_generate_poster layout, exposing its RelativeLayout root and six required
 * children: two images, a content row, a picture group and two building text fields. The inflate
 * overloads inflate the layout and pass it to bind. bind looks up the six ids in order and
 * constructs the binding only when all are found.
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

import com.welronia.zhaofangbao.android.R;

public final class GeneratePosterDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout picGroup;

  @NonNull
  public final TextView buildingInfo;

  @NonNull
  public final TextView buildingName;

  /**
   * Private, so instances exist only through bind, which makes sure every argument is non-null.
   */
  private GeneratePosterDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView cancel,
      @NonNull ImageView pic, @NonNull LinearLayout content, @NonNull RelativeLayout picGroup,
      @NonNull TextView buildingInfo, @NonNull TextView buildingName) {
    this.root = root;

    this.cancel = cancel;

    this.pic = pic;

    this.content = content;

    this.picGroup = picGroup;

    this.buildingInfo = buildingInfo;

    this.buildingName = buildingName;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GeneratePosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so no container layout
    // parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratePosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent still supplies layout parameters because it is passed to the inflater. Attaching
    // is left to addView, which throws on a null parent when attachToRoot is true.
    View view = inflater.inflate(R.layout.dialog_generate_poster, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GeneratePosterDialogBinding bind(@NonNull View view) {
    String missingId;
    // The first failing lookup wins. If both iv_pic and tv_building_name are absent, the message
    // reports only "ivPic", since the break skips every later lookup.
    missingId: {
      ImageView cancel = view.findViewById(R.id.iv_cancel);
      if (cancel == null) {
        missingId = "ivCancel";
        break missingId;
      }
      ImageView pic = view.findViewById(R.id.iv_pic);
      if (pic == null) {
        missingId = "ivPic";
        break missingId;
      }
      LinearLayout content = view.findViewById(R.id.ll_content);
      if (content == null) {
        missingId = "llContent";
        break missingId;
      }
      RelativeLayout picGroup = view.findViewById(R.id.rl_pic_group);
      if (picGroup == null) {
        missingId = "rlPicGroup";
        break missingId;
      }
      TextView buildingInfo = view.findViewById(R.id.tv_building_info);
      if (buildingInfo == null) {
        missingId = "tvBuildingInfo";
        break missingId;
      }
      TextView buildingName = view.findViewById(R.id.tv_building_name);
      if (buildingName == null) {
        missingId = "tvBuildingName";
        break missingId;
      }
      // The given view is cast, not searched, so it must itself be the RelativeLayout root of this
      // layout.
      return new GeneratePosterDialogBinding((RelativeLayout) view, cancel, pic, content, picGroup,
          buildingInfo, buildingName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
