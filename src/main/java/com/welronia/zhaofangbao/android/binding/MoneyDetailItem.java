/*
 * Binds R.layout.money_detail_item, whose ConstraintLayout root holds an ImageView and four
 * TextViews exposed as final fields. inflate creates the tree and calls bind. bind looks up the
 * five IDs in order, casts each result explicitly, and builds the binding only when none is
 * missing.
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

import com.welronia.zhaofangbao.android.R;

public final class MoneyDetailItem implements androidx.viewbinding.ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final ImageView icon;

  @NonNull public final TextView luckyText;

  @NonNull public final TextView moneyText;

  @NonNull public final TextView nameText;

  @NonNull public final TextView timeText;

  private MoneyDetailItem(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView luckyText, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.root = rootView;
    this.icon = icon;
    this.luckyText = luckyText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoneyDetailItem inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its XML layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyDetailItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the call returns the item root for bind, while parent still shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.money_detail_item, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyDetailItem bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    String missingId;
    // If R.id.tv_money_detail_money is absent, icon and luckyText are found, missingId becomes
    // tvMoneyDetailMoney, and the throw below reports that name.
    missingId: {
      missingId = "ivMoneyDetailIcon";
      // The explicit cast applies only to a found view. A view of another type under this ID
      // throws ClassCastException rather than reaching the null check.
      ImageView icon = (ImageView) rootView.findViewById(R.id.iv_money_detail_icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "tvIsLucky";
      TextView luckyText = (TextView) rootView.findViewById(R.id.tv_is_lucky);
      if (luckyText == null) {
        break missingId;
      }

      missingId = "tvMoneyDetailMoney";
      TextView moneyText = (TextView) rootView.findViewById(R.id.tv_money_detail_money);
      if (moneyText == null) {
        break missingId;
      }

      missingId = "tvMoneyDetailName";
      TextView nameText = (TextView) rootView.findViewById(R.id.tv_money_detail_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvMoneyDetailTime";
      TextView timeText = (TextView) rootView.findViewById(R.id.tv_money_detail_time);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The four TextView arguments share one type, so their
      // order must match the constructor's parameters exactly.
      return new MoneyDetailItem((ConstraintLayout) rootView, icon, luckyText, moneyText, nameText,
          timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
