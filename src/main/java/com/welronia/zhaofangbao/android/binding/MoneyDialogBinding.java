/*
 * Binds the money_dialog layout to six typed child views under a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id in turn,
 * throwing on the first one missing, and builds the binding only when every one of them is
 * present.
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

public final class MoneyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView openImage;

  /**
   * Typed as plain View, so any widget class under R.id.line_money is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView seeMoneyText;

  private MoneyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView openImage, @NonNull View divider, @NonNull RelativeLayout moneyLayout,
      @NonNull TextView moneyText, @NonNull TextView seeMoneyText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.openImage = openImage;
    this.divider = divider;
    this.moneyLayout = moneyLayout;
    this.moneyText = moneyText;
    this.seeMoneyText = seeMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the root is inflated the same way whether or not it is
    // attached; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyDialogBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message.
    int id;
    String missingId;
    // Any null lookup jumps to the throw after the block; the return inside it is the only normal
    // exit.
    missingId: {
      id = R.id.iv_money_close;
      missingId = "ivMoneyClose";
      // The first lookup reported missing ends the search: without iv_money_close the message
      // names "ivMoneyClose" even if other views are absent too.
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_money_open;
      missingId = "ivMoneyOpen";
      ImageView openImage = rootView.findViewById(id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.line_money;
      missingId = "lineMoney";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rl_money;
      missingId = "rlMoney";
      RelativeLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.tv_money_text;
      missingId = "tvMoneyText";
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_see_money;
      missingId = "tvSeeMoney";
      TextView seeMoneyText = rootView.findViewById(id);
      if (seeMoneyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all six
      // lookups have passed.
      return new MoneyDialogBinding((LinearLayout) rootView, closeImage, openImage, divider,
          moneyLayout, moneyText, seeMoneyText);
    }
    // Reports the camel-cased id name, e.g. "Missing required view with ID: rlMoney" for
    // R.id.rl_money.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
