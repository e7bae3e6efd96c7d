/*
 * Binds the money_detail_dialog layout, whose root is a ConstraintLayout holding a back icon, a
 * live entry's icon, name, body and two money labels, an info label, two divider views and an
 * XRecyclerView of detail rows. inflate inflates the layout and passes its root to bind; bind can
 * also be called on a root inflated elsewhere. bind fetches the ten children in order and builds
 * the binding only when none is missing, otherwise throwing with the missing view's name. The
 * binding holds no state beyond these final references.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

/**
 * The private constructor means bind is the only way to obtain an instance, so each field is
 * guaranteed to be non-null.
 */
public final class MoneyDetailDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed ConstraintLayout from the support library, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final XRecyclerView moneyDetailRecycler;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView liveBodyText;

  @NonNull
  public final TextView liveMoneyText;

  @NonNull
  public final TextView liveMoney2Text;

  @NonNull
  public final TextView liveNameText;

  /**
   * Both divider fields are plain Views, so they can be resized or hidden but carry no
   * widget-specific methods.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  private MoneyDetailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView liveIcon, @NonNull XRecyclerView moneyDetailRecycler,
      @NonNull TextView infoText, @NonNull TextView liveBodyText, @NonNull TextView liveMoneyText,
      @NonNull TextView liveMoney2Text, @NonNull TextView liveNameText, @NonNull View lineView,
      @NonNull View lineView2) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.liveIcon = liveIcon;
    this.moneyDetailRecycler = moneyDetailRecycler;
    this.infoText = infoText;
    this.liveBodyText = liveBodyText;
    this.liveMoneyText = liveMoneyText;
    this.liveMoney2Text = liveMoney2Text;
    this.liveNameText = liveNameText;
    this.lineView = lineView;
    this.lineView2 = lineView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; forwarding true would make inflate return
    // the parent instead of the dialog root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.money_detail_dialog, parent, false);
    // Adding the root needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyDetailDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup records the name of the missing view and leaves the block.
    int id;
    String missingId;
    missingId: {
      // Each ID is searched from the root through all its descendants; the order here fixes which
      // missing view is reported when more than one is absent.
      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_money_detail_live_icon;
      ImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        missingId = "ivMoneyDetailLiveIcon";
        break missingId;
      }

      id = R.id.money_detail_recyclerview;
      XRecyclerView moneyDetailRecycler = rootView.findViewById(id);
      if (moneyDetailRecycler == null) {
        missingId = "moneyDetailRecyclerview";
        break missingId;
      }

      id = R.id.tv_money_detail_info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        missingId = "tvMoneyDetailInfo";
        break missingId;
      }

      id = R.id.tv_money_detail_live_body;
      TextView liveBodyText = rootView.findViewById(id);
      if (liveBodyText == null) {
        missingId = "tvMoneyDetailLiveBody";
        break missingId;
      }

      id = R.id.tv_money_detail_live_money;
      TextView liveMoneyText = rootView.findViewById(id);
      if (liveMoneyText == null) {
        missingId = "tvMoneyDetailLiveMoney";
        break missingId;
      }

      id = R.id.tv_money_detail_live_money2;
      TextView liveMoney2Text = rootView.findViewById(id);
      if (liveMoney2Text == null) {
        missingId = "tvMoneyDetailLiveMoney2";
        break missingId;
      }

      id = R.id.tv_money_detail_live_name;
      TextView liveNameText = rootView.findViewById(id);
      if (liveNameText == null) {
        missingId = "tvMoneyDetailLiveName";
        break missingId;
      }

      id = R.id.v_money_detail_line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        missingId = "vMoneyDetailLine";
        break missingId;
      }

      id = R.id.v_money_detail_line2;
      View lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        missingId = "vMoneyDetailLine2";
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with another top element throws
      // ClassCastException at this cast.
      return new MoneyDetailDialogBinding((ConstraintLayout) rootView, backIcon, liveIcon,
          moneyDetailRecycler, infoText, liveBodyText, liveMoneyText, liveMoney2Text, liveNameText,
          lineView, lineView2);
    }
    // Reached only by a break. If, say, v_money_detail_line2 alone is absent, the message is
    // "Missing required view with ID: vMoneyDetailLine2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
