/*
 * Binds the common_dialog_join_group layout, a RelativeLayout root with fifteen required
 * descendants that include a support-library CardView, to typed final fields. Either inflate
 * overload builds the tree and passes it to bind. bind looks up each ID in turn, stops at the
 * first one that is not found, and throws with its name; otherwise it hands every view to the
 * private constructor. The result is an immutable holder whose fields are all non-null, so callers
 * can set text, images and listeners on the dialog's views without further lookups or null checks.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CommonDialogJoinGroupBinding implements ViewBinding {
  /**
   * Private with a getRoot accessor that returns the concrete RelativeLayout type instead of the
   * interface's View.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cvGroupPic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGroupPic;

  @NonNull
  public final ImageView ivMainGroup;

  @NonNull
  public final LinearLayout llHaveAnotherOneGroup;

  @NonNull
  public final LinearLayout llHaveAnotherTwoGroup;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlOutside;

  @NonNull
  public final TextView tvGroupContent;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvHaveOneGroup;

  @NonNull
  public final TextView tvHaveTwoGroup1;

  @NonNull
  public final TextView tvHaveTwoGroup2;

  @NonNull
  public final TextView tvJoinNow;

  /**
   * Only bind calls this, after confirming that all fifteen views exist.
   */
  private CommonDialogJoinGroupBinding(@NonNull RelativeLayout root, @NonNull CardView cvGroupPic,
      @NonNull ImageView ivClose, @NonNull ImageView ivGroupPic, @NonNull ImageView ivMainGroup,
      @NonNull LinearLayout llHaveAnotherOneGroup, @NonNull LinearLayout llHaveAnotherTwoGroup,
      @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlOutside, @NonNull TextView tvGroupContent,
      @NonNull TextView tvGroupName, @NonNull TextView tvHaveOneGroup,
      @NonNull TextView tvHaveTwoGroup1, @NonNull TextView tvHaveTwoGroup2,
      @NonNull TextView tvJoinNow) {
    this.root = root;
    this.cvGroupPic = cvGroupPic;
    this.ivClose = ivClose;
    this.ivGroupPic = ivGroupPic;
    this.ivMainGroup = ivMainGroup;
    this.llHaveAnotherOneGroup = llHaveAnotherOneGroup;
    this.llHaveAnotherTwoGroup = llHaveAnotherTwoGroup;
    this.rlDown = rlDown;
    this.rlGroup = rlGroup;
    this.rlOutside = rlOutside;
    this.tvGroupContent = tvGroupContent;
    this.tvGroupName = tvGroupName;
    this.tvHaveOneGroup = tvHaveOneGroup;
    this.tvHaveTwoGroup1 = tvHaveTwoGroup1;
    this.tvHaveTwoGroup2 = tvHaveTwoGroup2;
    this.tvJoinNow = tvJoinNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout params the root declares relative to a container
    // are not resolved from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater create layout params for the
    // root but still returns that root rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.common_dialog_join_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with attachToParent true and parent null fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogJoinGroupBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the single throw statement, so there
    // is one failure path regardless of which view is missing.
    missingId: {
      // The order of these lookups decides which name is reported; if both cv_group_pic and
      // tv_join_now are absent, the message says "cvGroupPic".
      CardView cvGroupPic = rootView.findViewById(R.id.cv_group_pic);
      if (cvGroupPic == null) {
        missingId = "cvGroupPic";
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      ImageView ivGroupPic = rootView.findViewById(R.id.iv_group_pic);
      if (ivGroupPic == null) {
        missingId = "ivGroupPic";
        break missingId;
      }

      ImageView ivMainGroup = rootView.findViewById(R.id.iv_main_group);
      if (ivMainGroup == null) {
        missingId = "ivMainGroup";
        break missingId;
      }

      // A view found under this ID that is not a LinearLayout raises ClassCastException at this
      // assignment instead of producing the missing-view message.
      LinearLayout llHaveAnotherOneGroup = rootView.findViewById(R.id.ll_have_another_one_group);
      if (llHaveAnotherOneGroup == null) {
        missingId = "llHaveAnotherOneGroup";
        break missingId;
      }

      LinearLayout llHaveAnotherTwoGroup = rootView.findViewById(R.id.ll_have_another_two_group);
      if (llHaveAnotherTwoGroup == null) {
        missingId = "llHaveAnotherTwoGroup";
        break missingId;
      }

      RelativeLayout rlDown = rootView.findViewById(R.id.rl_down);
      if (rlDown == null) {
        missingId = "rlDown";
        break missingId;
      }

      RelativeLayout rlGroup = rootView.findViewById(R.id.rl_group);
      if (rlGroup == null) {
        missingId = "rlGroup";
        break missingId;
      }

      RelativeLayout rlOutside = rootView.findViewById(R.id.rl_outside);
      if (rlOutside == null) {
        missingId = "rlOutside";
        break missingId;
      }

      TextView tvGroupContent = rootView.findViewById(R.id.tv_group_content);
      if (tvGroupContent == null) {
        missingId = "tvGroupContent";
        break missingId;
      }

      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        missingId = "tvGroupName";
        break missingId;
      }

      TextView tvHaveOneGroup = rootView.findViewById(R.id.tv_have_one_group);
      if (tvHaveOneGroup == null) {
        missingId = "tvHaveOneGroup";
        break missingId;
      }

      // The reported name drops the underscores, so tv_have_two_group_1 appears in the message as
      // "tvHaveTwoGroup1".
      TextView tvHaveTwoGroup1 = rootView.findViewById(R.id.tv_have_two_group_1);
      if (tvHaveTwoGroup1 == null) {
        missingId = "tvHaveTwoGroup1";
        break missingId;
      }

      TextView tvHaveTwoGroup2 = rootView.findViewById(R.id.tv_have_two_group_2);
      if (tvHaveTwoGroup2 == null) {
        missingId = "tvHaveTwoGroup2";
        break missingId;
      }

      TextView tvJoinNow = rootView.findViewById(R.id.tv_join_now);
      if (tvJoinNow == null) {
        missingId = "tvJoinNow";
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException even after every lookup has succeeded.
      return new CommonDialogJoinGroupBinding((RelativeLayout) rootView, cvGroupPic, ivClose,
          ivGroupPic, ivMainGroup, llHaveAnotherOneGroup, llHaveAnotherTwoGroup, rlDown, rlGroup,
          rlOutside, tvGroupContent, tvGroupName, tvHaveOneGroup, tvHaveTwoGroup1, tvHaveTwoGroup2,
          tvJoinNow);
    }
    // Reached only after a break has set missingId, so the message always names one concrete view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
