/*
 * Binds special_list_dialog, whose root is a ConstraintLayout, to thirteen typed child views.
 * These include a library XRecyclerView, several layout groups, five TextViews and two plain
 * Views. inflate builds the tree and passes its root to bind. bind resolves each id in a fixed
 * order and throws naming the first one missing. A binding is built only when all thirteen are
 * found, and its fields then stay fixed.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class SpecialListDialogBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere in this package, this root is a ConstraintLayout;
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final RelativeLayout inviteTitleLayout;

  @NonNull
  public final RelativeLayout uncheckLayout;

  /**
   * Declared as the XRecyclerView class from the com.jcodecraeer library, so the view under
   * R.id.special_recyclerview must be that class for the lookup's cast to pass.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView activityRuleText;

  @NonNull
  public final TextView orderListText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView emptyText;

  /**
   * Both cancelView and checkButton are plain Views, read from R.id.v_cancel and R.id.v_check_btn,
   * so any widget class works under those ids.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final View checkButton;

  private SpecialListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout checkLayout, @NonNull RelativeLayout inviteTitleLayout,
      @NonNull RelativeLayout uncheckLayout, @NonNull XRecyclerView recyclerView,
      @NonNull TextView activityRuleText, @NonNull TextView orderListText,
      @NonNull TextView payText, @NonNull TextView selectText, @NonNull TextView emptyText,
      @NonNull View cancelView, @NonNull View checkButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.buttonLayout = buttonLayout;
    this.checkLayout = checkLayout;
    this.inviteTitleLayout = inviteTitleLayout;
    this.uncheckLayout = uncheckLayout;
    this.recyclerView = recyclerView;
    this.activityRuleText = activityRuleText;
    this.orderListText = orderListText;
    this.payText = payText;
    this.selectText = selectText;
    this.emptyText = emptyText;
    this.cancelView = cancelView;
    this.checkButton = checkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.special_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialListDialogBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message.
    int id;
    String missingId;
    // Each of the thirteen checks breaks to the throw on null, so the constructor runs only with
    // every view present.
    missingId: {
      id = R.id.iv_out_special_btn;
      missingId = "ivOutSpecialBtn";
      // The close button is looked up first, so a layout that has lost several views reports
      // "ivOutSpecialBtn" if that one is among them.
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      missingId = "llBtn";
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_check;
      missingId = "llCheck";
      LinearLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.ll_invite_dialog_title;
      missingId = "llInviteDialogTitle";
      RelativeLayout inviteTitleLayout = rootView.findViewById(id);
      if (inviteTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_uncheck;
      missingId = "rlUncheck";
      RelativeLayout uncheckLayout = rootView.findViewById(id);
      if (uncheckLayout == null) {
        break missingId;
      }

      id = R.id.special_recyclerview;
      missingId = "specialRecyclerview";
      // The generic findViewById casts to XRecyclerView; a plain RecyclerView under this id throws
      // ClassCastException, not the missing-view error.
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      missingId = "tvActivityRule";
      TextView activityRuleText = rootView.findViewById(id);
      if (activityRuleText == null) {
        break missingId;
      }

      id = R.id.tv_order_list;
      missingId = "tvOrderList";
      TextView orderListText = rootView.findViewById(id);
      if (orderListText == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      missingId = "tvPay";
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tv_select;
      missingId = "tvSelect";
      TextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.tv_special_empty;
      missingId = "tvSpecialEmpty";
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      missingId = "vCancel";
      View cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      // This lookup is last, so "vCheckBtn" appears in the error only when all twelve earlier
      // views were found.
      id = R.id.v_check_btn;
      missingId = "vCheckBtn";
      View checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here,
      // after all lookups have succeeded.
      return new SpecialListDialogBinding((ConstraintLayout) rootView, closeButton, buttonLayout,
          checkLayout, inviteTitleLayout, uncheckLayout, recyclerView, activityRuleText,
          orderListText, payText, selectText, emptyText, cancelView, checkButton);
    }
    // The message names the camel-cased id, e.g. "tvSpecialEmpty" for R.id.tv_special_empty, not
    // the field emptyText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
