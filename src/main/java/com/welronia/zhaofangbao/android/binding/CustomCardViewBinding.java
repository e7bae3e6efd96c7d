/*
 * Binds a ConstraintLayout root to a custom headline animation view, a LinearLayout and ten
 * TextViews. Callers get it through inflate, which builds the view tree, or through bind on an
 * existing tree. Both paths end in bind, which checks each child in turn and throws on the first
 * absent one. The resulting object is immutable, so every field can be read without null checks
 * for its whole life.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.anim.HeadlinesAnimView;

import androidx.viewbinding.ViewBinding;

public final class CustomCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as the project's own view class, so the element under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeadlinesAnimView animHeadlines;

  @NonNull
  public final TextView cardView01;

  @NonNull
  public final TextView cardView02;

  @NonNull
  public final TextView cardView03;

  @NonNull
  public final TextView cardView04;

  @NonNull
  public final TextView cardView05;

  @NonNull
  public final TextView cardView09;

  @NonNull
  public final TextView cardView11;

  @NonNull
  public final TextView cardView13;

  @NonNull
  public final TextView cardView14;

  @NonNull
  public final TextView cardView15;

  @NonNull
  public final LinearLayout llHeadlines;

  private CustomCardViewBinding(@NonNull ConstraintLayout root,
      @NonNull HeadlinesAnimView animHeadlines, @NonNull TextView cardView01,
      @NonNull TextView cardView02, @NonNull TextView cardView03, @NonNull TextView cardView04,
      @NonNull TextView cardView05, @NonNull TextView cardView09, @NonNull TextView cardView11,
      @NonNull TextView cardView13, @NonNull TextView cardView14, @NonNull TextView cardView15,
      @NonNull LinearLayout llHeadlines) {
    this.root = root;
    this.animHeadlines = animHeadlines;
    this.cardView01 = cardView01;
    this.cardView02 = cardView02;
    this.cardView03 = cardView03;
    this.cardView04 = cardView04;
    this.cardView05 = cardView05;
    this.cardView09 = cardView09;
    this.cardView11 = cardView11;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.llHeadlines = llHeadlines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated root. With true, parent would be returned
    // instead, and the ConstraintLayout cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.custom_card_view, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    missingId: {
      missingId = "animHeadlines";
      // findViewById returns a View subtype inferred from the variable. A view with this id but of
      // another class therefore fails with ClassCastException rather than the missing-view error.
      HeadlinesAnimView animHeadlines = rootView.findViewById(R.id.anim_headlines);
      if (animHeadlines == null) {
        break missingId;
      }

      missingId = "cardView01";
      TextView cardView01 = rootView.findViewById(R.id.card_view_01);
      if (cardView01 == null) {
        break missingId;
      }

      missingId = "cardView02";
      TextView cardView02 = rootView.findViewById(R.id.card_view_02);
      if (cardView02 == null) {
        break missingId;
      }

      missingId = "cardView03";
      TextView cardView03 = rootView.findViewById(R.id.card_view_03);
      if (cardView03 == null) {
        break missingId;
      }

      missingId = "cardView04";
      TextView cardView04 = rootView.findViewById(R.id.card_view_04);
      if (cardView04 == null) {
        break missingId;
      }

      missingId = "cardView05";
      TextView cardView05 = rootView.findViewById(R.id.card_view_05);
      if (cardView05 == null) {
        break missingId;
      }

      // The ids jump from 05 to 09 and then to 11, 13, 14 and 15; only the ten ids listed here are
      // required.
      missingId = "cardView09";
      TextView cardView09 = rootView.findViewById(R.id.card_view_09);
      if (cardView09 == null) {
        break missingId;
      }

      missingId = "cardView11";
      TextView cardView11 = rootView.findViewById(R.id.card_view_11);
      if (cardView11 == null) {
        break missingId;
      }

      missingId = "cardView13";
      TextView cardView13 = rootView.findViewById(R.id.card_view_13);
      if (cardView13 == null) {
        break missingId;
      }

      missingId = "cardView14";
      TextView cardView14 = rootView.findViewById(R.id.card_view_14);
      if (cardView14 == null) {
        break missingId;
      }

      missingId = "cardView15";
      TextView cardView15 = rootView.findViewById(R.id.card_view_15);
      if (cardView15 == null) {
        break missingId;
      }

      missingId = "llHeadlines";
      LinearLayout llHeadlines = rootView.findViewById(R.id.ll_headlines);
      if (llHeadlines == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since ten of the
      // parameters share the type TextView and a swap would still compile.
      return new CustomCardViewBinding((ConstraintLayout) rootView, animHeadlines, cardView01,
          cardView02, cardView03, cardView04, cardView05, cardView09, cardView11, cardView13,
          cardView14, cardView15, llHeadlines);
    }
    // Example: a layout lacking card_view_13 passes the first eight lookups and then throws with
    // cardView13 in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
