/*
 * Wraps the views of the activity_exploration layout so callers reach them through typed final
 * fields instead of repeated lookups. Both inflate methods end in bind, and a caller can also pass
 * an already inflated root to bind directly. bind looks up each required view under the root and
 * throws a NullPointerException naming the first one it cannot find, so any binding it returns has
 * every field set.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class for the layout {@code activity_exploration.xml}.
 */
public final class ExplorationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's top view must be a LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * The four hideView fields come from ll_hide_view1 through ll_hide_view4. findViewById casts its
   * result to the assigned type, so a view with one of these ids but a class other than
   * LinearLayout fails at its assignment in bind.
   */
  @NonNull
  public final LinearLayout hideView1;

  @NonNull
  public final LinearLayout hideView2;

  @NonNull
  public final LinearLayout hideView3;

  @NonNull
  public final LinearLayout hideView4;

  /**
   * Each textView field maps onto the tv_view id with the same suffix, for example textView170
   * onto tv_view170. They are ordered by string, not by number, which is why textView10 follows
   * textView1.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   * Most parameters share the type TextView, so a swapped argument would still compile; keep this
   * order aligned with bind's final return.
   */
  private ExplorationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout hideView1, @NonNull LinearLayout hideView2,
      @NonNull LinearLayout hideView3, @NonNull LinearLayout hideView4,
      @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView170, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView2, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.hideView1 = hideView1;
    this.hideView2 = hideView2;
    this.hideView3 = hideView3;
    this.hideView4 = hideView4;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView170 = textView170;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the same view object bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is not attached
   * anywhere, so the caller must place it itself.
   */
  @NonNull
  public static ExplorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // for the parent's type while leaving attachment to the next step. With a null parent, the
    // root's own layout attributes are not applied.
    View root = inflater.inflate(R.layout.activity_exploration, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds every required id; findViewById searches rootView
   * itself and all its descendants.
   */
  @NonNull
  public static ExplorationBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view; a missing view breaks out to the error below.
    String missingId;
    // Leaving the block at the first null means only the earliest missing view is reported, and
    // the ids after it are never looked up.
    missingId: {
      // The recorded name is the camel-cased id, so a missing R.id.iv_back gives the message
      // "Missing required view with ID: ivBack".
      missingId = "ivBack";
      ImageView backImage = rootView.findViewById(R.id.iv_back);
      if (backImage == null) {
        break missingId;
      }

      missingId = "llHideView1";
      LinearLayout hideView1 = rootView.findViewById(R.id.ll_hide_view1);
      if (hideView1 == null) {
        break missingId;
      }

      missingId = "llHideView2";
      LinearLayout hideView2 = rootView.findViewById(R.id.ll_hide_view2);
      if (hideView2 == null) {
        break missingId;
      }

      missingId = "llHideView3";
      LinearLayout hideView3 = rootView.findViewById(R.id.ll_hide_view3);
      if (hideView3 == null) {
        break missingId;
      }

      missingId = "llHideView4";
      LinearLayout hideView4 = rootView.findViewById(R.id.ll_hide_view4);
      if (hideView4 == null) {
        break missingId;
      }

      missingId = "tvView1";
      TextView textView1 = rootView.findViewById(R.id.tv_view1);
      if (textView1 == null) {
        break missingId;
      }

      // Lookups follow the string order of the ids. If tv_view2 and tv_view10 were both absent,
      // the error would name tvView10, because tv_view10 is checked first.
      missingId = "tvView10";
      TextView textView10 = rootView.findViewById(R.id.tv_view10);
      if (textView10 == null) {
        break missingId;
      }

      missingId = "tvView11";
      TextView textView11 = rootView.findViewById(R.id.tv_view11);
      if (textView11 == null) {
        break missingId;
      }

      missingId = "tvView12";
      TextView textView12 = rootView.findViewById(R.id.tv_view12);
      if (textView12 == null) {
        break missingId;
      }

      missingId = "tvView13";
      TextView textView13 = rootView.findViewById(R.id.tv_view13);
      if (textView13 == null) {
        break missingId;
      }

      missingId = "tvView14";
      TextView textView14 = rootView.findViewById(R.id.tv_view14);
      if (textView14 == null) {
        break missingId;
      }

      missingId = "tvView15";
      TextView textView15 = rootView.findViewById(R.id.tv_view15);
      if (textView15 == null) {
        break missingId;
      }

      missingId = "tvView16";
      TextView textView16 = rootView.findViewById(R.id.tv_view16);
      if (textView16 == null) {
        break missingId;
      }

      missingId = "tvView17";
      TextView textView17 = rootView.findViewById(R.id.tv_view17);
      if (textView17 == null) {
        break missingId;
      }

      missingId = "tvView170";
      TextView textView170 = rootView.findViewById(R.id.tv_view170);
      if (textView170 == null) {
        break missingId;
      }

      missingId = "tvView18";
      TextView textView18 = rootView.findViewById(R.id.tv_view18);
      if (textView18 == null) {
        break missingId;
      }

      missingId = "tvView19";
      TextView textView19 = rootView.findViewById(R.id.tv_view19);
      if (textView19 == null) {
        break missingId;
      }

      missingId = "tvView2";
      TextView textView2 = rootView.findViewById(R.id.tv_view2);
      if (textView2 == null) {
        break missingId;
      }

      missingId = "tvView20";
      TextView textView20 = rootView.findViewById(R.id.tv_view20);
      if (textView20 == null) {
        break missingId;
      }

      missingId = "tvView21";
      TextView textView21 = rootView.findViewById(R.id.tv_view21);
      if (textView21 == null) {
        break missingId;
      }

      missingId = "tvView3";
      TextView textView3 = rootView.findViewById(R.id.tv_view3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "tvView4";
      TextView textView4 = rootView.findViewById(R.id.tv_view4);
      if (textView4 == null) {
        break missingId;
      }

      missingId = "tvView5";
      TextView textView5 = rootView.findViewById(R.id.tv_view5);
      if (textView5 == null) {
        break missingId;
      }

      missingId = "tvView6";
      TextView textView6 = rootView.findViewById(R.id.tv_view6);
      if (textView6 == null) {
        break missingId;
      }

      missingId = "tvView7";
      TextView textView7 = rootView.findViewById(R.id.tv_view7);
      if (textView7 == null) {
        break missingId;
      }

      missingId = "tvView8";
      TextView textView8 = rootView.findViewById(R.id.tv_view8);
      if (textView8 == null) {
        break missingId;
      }

      missingId = "tvView9";
      TextView textView9 = rootView.findViewById(R.id.tv_view9);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The root's cast is not checked
      // earlier, so a root of another class throws ClassCastException here instead of the
      // NullPointerException below.
      return new ExplorationBinding((LinearLayout) rootView, backImage, hideView1, hideView2,
          hideView3, hideView4, textView1, textView10, textView11, textView12, textView13, textView14,
          textView15, textView16, textView17, textView170, textView18, textView19, textView2,
          textView20, textView21, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9);
    }
    // Reached only through a break, with the fixed prefix joined to the last name stored in
    // missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
