/*
 * Binds the dialog_house_trends_poster layout: a ConstraintLayout root and twelve required views,
 * one of them a second ConstraintLayout named rootView. inflate creates the tree and calls bind.
 * bind looks up each ID in a fixed order and builds the holder only when all twelve are found. Any
 * failed lookup skips construction and ends in a NullPointerException naming that view, so callers
 * get either a complete holder or none.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogHouseTrendsPosterBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The public rootView field is looked up separately by the root_view ID,
   * so the two are the same object only if the top view itself carries that ID.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView sourceContentText;

  @NonNull
  public final TextView telText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  /**
   * Found by the v_header_bg ID and typed as ImageView; a view of another class there makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView headerBgIcon;

  private DialogHouseTrendsPosterBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clView, @NonNull ImageView headIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView shareButton, @NonNull TextView sourceText,
      @NonNull TextView sourceContentText, @NonNull TextView telText, @NonNull TextView titleText,
      @NonNull TextView wechatText, @NonNull ImageView headerBgIcon) {
    this.root = root;
    this.clView = clView;
    this.headIcon = headIcon;
    this.rootView = rootView;
    this.contentText = contentText;
    this.nameText = nameText;
    this.shareButton = shareButton;
    this.sourceText = sourceText;
    this.sourceContentText = sourceContentText;
    this.telText = telText;
    this.titleText = titleText;
    this.wechatText = wechatText;
    this.headerBgIcon = headerBgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHouseTrendsPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseTrendsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout parameters without attaching; the
    // explicit addView below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_house_trends_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseTrendsPosterBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout
    String missingId;
    missingId: {
      // The order of these checks decides which view is reported when several are absent; cl_view
      // is checked first, so its absence hides every later problem.
      ConstraintLayout clView = rootView.findViewById(R.id.cl_view);
      if (clView == null) {
        missingId = "clView";
        break missingId;
      }

      ImageView headIcon = rootView.findViewById(R.id.iv_head);
      if (headIcon == null) {
        missingId = "ivHead";
        break missingId;
      }

      // Named rootView_ because the parameter rootView is still needed for the remaining lookups
      // and for the final cast; this value fills the rootView field, not root.
      ConstraintLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        missingId = "rootView";
        break missingId;
      }

      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView shareButton = rootView.findViewById(R.id.tv_share_btn);
      if (shareButton == null) {
        missingId = "tvShareBtn";
        break missingId;
      }

      TextView sourceText = rootView.findViewById(R.id.tv_source);
      if (sourceText == null) {
        missingId = "tvSource";
        break missingId;
      }

      TextView sourceContentText = rootView.findViewById(R.id.tv_source_content);
      if (sourceContentText == null) {
        missingId = "tvSourceContent";
        break missingId;
      }

      TextView telText = rootView.findViewById(R.id.tv_tel);
      if (telText == null) {
        missingId = "tvTel";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView wechatText = rootView.findViewById(R.id.tv_wechat);
      if (wechatText == null) {
        missingId = "tvWechat";
        break missingId;
      }

      // Last check; reaching the return below means all twelve lookups found a view of the
      // expected type.
      ImageView headerBgIcon = rootView.findViewById(R.id.v_header_bg);
      if (headerBgIcon == null) {
        missingId = "vHeaderBg";
        break missingId;
      }

      // The parameter, not rootView_, becomes root; swapping the two would make getRoot() return
      // the nested view found by root_view.
      return new DialogHouseTrendsPosterBinding((ConstraintLayout) rootView, clView, headIcon,
          rootView_, contentText, nameText, shareButton, sourceText, sourceContentText, telText,
          titleText, wechatText, headerBgIcon);
    }
    // A layout lacking tv_tel but holding every earlier view produces "Missing required view with
    // ID: tvTel"; tv_title, tv_wechat and v_header_bg are then never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
