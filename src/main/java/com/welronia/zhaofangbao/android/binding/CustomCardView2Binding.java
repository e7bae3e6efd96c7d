/*
 * Wraps the custom_card_view2 layout so callers reach nineteen of its child views through typed
 * final fields instead of repeated lookups. The inflate methods build the view tree from the
 * layout resource and may attach it to a parent. They then hand the root to bind, which finds each
 * child by resource id in a fixed order. bind either returns an instance with every field set or
 * throws, so a returned binding never holds a null field. The root stays private and is reached
 * through getRoot.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.anim.HeadlinesAnimView;

public final class CustomCardView2Binding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; bind casts the view it is given to ConstraintLayout,
   * so the layout's top element must be that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own view class, so the layout element with id anim_headlines must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final HeadlinesAnimView animHeadlines;

  @NonNull
  public final LinearLayout cardView01;

  @NonNull
  public final LinearLayout cardView02;

  @NonNull
  public final LinearLayout cardView03;

  @NonNull
  public final LinearLayout cardView04;

  @NonNull
  public final LinearLayout cardView05;

  /**
   * Declared as plain View, unlike its LinearLayout and RelativeLayout neighbours, so only View
   * methods are available here without a further cast.
   */
  @NonNull
  public final View cardView06;

  @NonNull
  public final RelativeLayout cardView07;

  @NonNull
  public final RelativeLayout cardView08;

  @NonNull
  public final LinearLayout cardView09;

  /**
   * A TextView despite sharing the cardView prefix with the layout containers; cardView12 below is
   * a TextView as well.
   */
  @NonNull
  public final TextView cardView10;

  @NonNull
  public final LinearLayout cardView11;

  @NonNull
  public final TextView cardView12;

  @NonNull
  public final LinearLayout cardView13;

  @NonNull
  public final LinearLayout cardView14;

  @NonNull
  public final LinearLayout cardView15;

  @NonNull
  public final View chanquankeyanIconView;

  @NonNull
  public final View fangchanchaxunIconView;

  @NonNull
  public final LinearLayout llHeadlines;

  /**
   * Private, so instances come only from bind, which passes the constructor non-null views after
   * every lookup has succeeded.
   */
  private CustomCardView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull HeadlinesAnimView animHeadlines, @NonNull LinearLayout cardView01,
      @NonNull LinearLayout cardView02, @NonNull LinearLayout cardView03,
      @NonNull LinearLayout cardView04, @NonNull LinearLayout cardView05,
      @NonNull View cardView06, @NonNull RelativeLayout cardView07,
      @NonNull RelativeLayout cardView08, @NonNull LinearLayout cardView09,
      @NonNull TextView cardView10, @NonNull LinearLayout cardView11, @NonNull TextView cardView12,
      @NonNull LinearLayout cardView13, @NonNull LinearLayout cardView14,
      @NonNull LinearLayout cardView15, @NonNull View chanquankeyanIconView,
      @NonNull View fangchanchaxunIconView, @NonNull LinearLayout llHeadlines) {
    this.rootView = rootView;
    this.animHeadlines = animHeadlines;
    this.cardView01 = cardView01;
    this.cardView02 = cardView02;
    this.cardView03 = cardView03;
    this.cardView04 = cardView04;
    this.cardView05 = cardView05;
    this.cardView06 = cardView06;
    this.cardView07 = cardView07;
    this.cardView08 = cardView08;
    this.cardView09 = cardView09;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.chanquankeyanIconView = chanquankeyanIconView;
    this.fangchanchaxunIconView = fangchanchaxunIconView;
    this.llHeadlines = llHeadlines;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params generated from a
   * parent, and the caller must add it to a container.
   */
  @NonNull
  public static CustomCardView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater.inflate with attachToRoot false, so the root takes layout params
   * generated from parent but is not yet added to it. With attachToParent true, parent must be
   * non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static CustomCardView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_card_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind runs, so if a child is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. findViewById searches rootView itself and its
   * descendants, and the lookups stop at the first id that is not found.
   */
  @NonNull
  public static CustomCardView2Binding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A break jumps past the return to the throw, so missingId there names the lookup that failed.
    // For example, if card_view_03 is absent, the first three lookups succeed and the message ends
    // in cardView03.
    missing: {
      missingId = "animHeadlines";
      // findViewById is generic, so the assignment inserts a cast: a view with this id but an
      // incompatible type throws ClassCastException here rather than the NullPointerException
      // below.
      HeadlinesAnimView animHeadlines = rootView.findViewById(R.id.anim_headlines);
      if (animHeadlines == null) {
        break missing;
      }

      missingId = "cardView01";
      LinearLayout cardView01 = rootView.findViewById(R.id.card_view_01);
      if (cardView01 == null) {
        break missing;
      }

      missingId = "cardView02";
      LinearLayout cardView02 = rootView.findViewById(R.id.card_view_02);
      if (cardView02 == null) {
        break missing;
      }

      missingId = "cardView03";
      LinearLayout cardView03 = rootView.findViewById(R.id.card_view_03);
      if (cardView03 == null) {
        break missing;
      }

      missingId = "cardView04";
      LinearLayout cardView04 = rootView.findViewById(R.id.card_view_04);
      if (cardView04 == null) {
        break missing;
      }

      missingId = "cardView05";
      LinearLayout cardView05 = rootView.findViewById(R.id.card_view_05);
      if (cardView05 == null) {
        break missing;
      }

      missingId = "cardView06";
      View cardView06 = rootView.findViewById(R.id.card_view_06);
      if (cardView06 == null) {
        break missing;
      }

      missingId = "cardView07";
      RelativeLayout cardView07 = rootView.findViewById(R.id.card_view_07);
      if (cardView07 == null) {
        break missing;
      }

      missingId = "cardView08";
      RelativeLayout cardView08 = rootView.findViewById(R.id.card_view_08);
      if (cardView08 == null) {
        break missing;
      }

      missingId = "cardView09";
      LinearLayout cardView09 = rootView.findViewById(R.id.card_view_09);
      if (cardView09 == null) {
        break missing;
      }

      missingId = "cardView10";
      TextView cardView10 = rootView.findViewById(R.id.card_view_10);
      if (cardView10 == null) {
        break missing;
      }

      missingId = "cardView11";
      LinearLayout cardView11 = rootView.findViewById(R.id.card_view_11);
      if (cardView11 == null) {
        break missing;
      }

      missingId = "cardView12";
      TextView cardView12 = rootView.findViewById(R.id.card_view_12);
      if (cardView12 == null) {
        break missing;
      }

      missingId = "cardView13";
      LinearLayout cardView13 = rootView.findViewById(R.id.card_view_13);
      if (cardView13 == null) {
        break missing;
      }

      missingId = "cardView14";
      LinearLayout cardView14 = rootView.findViewById(R.id.card_view_14);
      if (cardView14 == null) {
        break missing;
      }

      missingId = "cardView15";
      LinearLayout cardView15 = rootView.findViewById(R.id.card_view_15);
      if (cardView15 == null) {
        break missing;
      }

      missingId = "chanquankeyanIconView";
      View chanquankeyanIconView = rootView.findViewById(R.id.chanquankeyan_icon_view);
      if (chanquankeyanIconView == null) {
        break missing;
      }

      missingId = "fangchanchaxunIconView";
      View fangchanchaxunIconView = rootView.findViewById(R.id.fangchanchaxun_icon_view);
      if (fangchanchaxunIconView == null) {
        break missing;
      }

      missingId = "llHeadlines";
      LinearLayout llHeadlines = rootView.findViewById(R.id.ll_headlines);
      if (llHeadlines == null) {
        break missing;
      }

      // The ConstraintLayout cast runs only after all nineteen lookups succeed, so a root of
      // another type raises ClassCastException here and not earlier.
      return new CustomCardView2Binding((ConstraintLayout) rootView, animHeadlines, cardView01,
          cardView02, cardView03, cardView04, cardView05, cardView06, cardView07, cardView08,
          cardView09, cardView10, cardView11, cardView12, cardView13, cardView14, cardView15,
          chanquankeyanIconView, fangchanchaxunIconView, llHeadlines);
    }
    // A missing view is reported as NullPointerException, so callers that catch other exception
    // types do not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
