/*
 * Binds the fragment_find layout: a ViewPager, a TabLayout, and three sets of four views each,
 * found under ids text1 to text4, textlayout1 to textlayout4 and textline1 to textline4. inflate
 * builds the tree and can attach it to a parent, then passes the root to bind. bind looks up the
 * fourteen children in a fixed order and returns a binding only when all are found; otherwise it
 * throws, naming the first missing id. Several field names differ from their ids, so exception
 * messages use the id spelling.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id mViewPager, so a missing-view error for this field reads mViewPager, not
   * viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * The four textLayout fields are LinearLayouts found under lower-case ids textlayout1 to
   * textlayout4; the textLine fields likewise use ids textline1 to textline4, and these lower-case
   * spellings appear in exception messages.
   */
  @NonNull
  public final LinearLayout textLayout1;

  @NonNull
  public final LinearLayout textLayout2;

  @NonNull
  public final LinearLayout textLayout3;

  @NonNull
  public final LinearLayout textLayout4;

  /**
   * TextViews like text1 to text4, so the layout's textline elements must be TextView or a
   * subclass.
   */
  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine2;

  @NonNull
  public final TextView textLine3;

  @NonNull
  public final TextView textLine4;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the fields are
   * declared.
   */
  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager,
      @NonNull TabLayout tabLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull LinearLayout textLayout1,
      @NonNull LinearLayout textLayout2, @NonNull LinearLayout textLayout3,
      @NonNull LinearLayout textLayout4, @NonNull TextView textLine1, @NonNull TextView textLine2,
      @NonNull TextView textLine3, @NonNull TextView textLine4) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textLayout1 = textLayout1;
    this.textLayout2 = textLayout2;
    this.textLayout3 = textLayout3;
    this.textLayout4 = textLayout4;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textLine3 = textLine3;
    this.textLine4 = textLine4;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets the root take layout params from parent. With
   * attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a failing bind leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Lookups follow field order, stopping at the first failure. If textline2 is absent, the throw
    // receives textline2, the id spelling, not the field name textLine2.
    missing: {
      missingId = "mViewPager";
      // A child with this id that is not a ViewPager makes the implicit cast of the generic result
      // throw ClassCastException.
      ViewPager viewPager = rootView.findViewById(R.id.mViewPager);
      if (viewPager == null) {
        break missing;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missing;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missing;
      }

      missingId = "text2";
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missing;
      }

      missingId = "text3";
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missing;
      }

      missingId = "text4";
      TextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missing;
      }

      missingId = "textlayout1";
      LinearLayout textLayout1 = rootView.findViewById(R.id.textlayout1);
      if (textLayout1 == null) {
        break missing;
      }

      missingId = "textlayout2";
      LinearLayout textLayout2 = rootView.findViewById(R.id.textlayout2);
      if (textLayout2 == null) {
        break missing;
      }

      missingId = "textlayout3";
      LinearLayout textLayout3 = rootView.findViewById(R.id.textlayout3);
      if (textLayout3 == null) {
        break missing;
      }

      missingId = "textlayout4";
      LinearLayout textLayout4 = rootView.findViewById(R.id.textlayout4);
      if (textLayout4 == null) {
        break missing;
      }

      missingId = "textline1";
      TextView textLine1 = rootView.findViewById(R.id.textline1);
      if (textLine1 == null) {
        break missing;
      }

      missingId = "textline2";
      TextView textLine2 = rootView.findViewById(R.id.textline2);
      if (textLine2 == null) {
        break missing;
      }

      missingId = "textline3";
      TextView textLine3 = rootView.findViewById(R.id.textline3);
      if (textLine3 == null) {
        break missing;
      }

      missingId = "textline4";
      TextView textLine4 = rootView.findViewById(R.id.textline4);
      if (textLine4 == null) {
        break missing;
      }

      // The LinearLayout cast runs only once all fourteen lookups pass; a root of another type
      // throws ClassCastException here.
      return new FragmentFindBinding((LinearLayout) rootView, viewPager, tabLayout, text1, text2,
          text3, text4, textLayout1, textLayout2, textLayout3, textLayout4, textLine1, textLine2,
          textLine3, textLine4);
    }
    // Reported as NullPointerException with the recorded id appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
