/*
 * Binds the activity_my_property layout, whose root is a NestedScrollView, to nine required views:
 * three TextViews, three ViewPagers and three CirclePageIndicators from this app's widget package.
 * from and inflate build the view tree and pass it to bind, which checks every id before
 * constructing the holder. The fields are final and public, so callers read views directly; the
 * numbered pager and indicator fields are separate views, each looked up by its own id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;

/**
 * A {@link ViewBinding} for {@link R.layout#activity_my_property}.
 */
public final class MyPropertyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView boughtPropertyTitle;

  /**
   * indicator1 to indicator3 are distinct CirclePageIndicator views, each from its own id; nothing
   * here links an indicator to a pager.
   */
  @NonNull
  public final CirclePageIndicator indicator1;

  @NonNull
  public final CirclePageIndicator indicator2;

  @NonNull
  public final CirclePageIndicator indicator3;

  @NonNull
  public final TextView rentPropertyTitle;

  @NonNull
  public final TextView salePropertyTitle;

  @NonNull
  public final ViewPager vp1;

  @NonNull
  public final ViewPager vp2;

  @NonNull
  public final ViewPager vp3;

  private MyPropertyBinding(@NonNull NestedScrollView root, @NonNull TextView boughtPropertyTitle,
      @NonNull CirclePageIndicator indicator1, @NonNull CirclePageIndicator indicator2,
      @NonNull CirclePageIndicator indicator3, @NonNull TextView rentPropertyTitle,
      @NonNull TextView salePropertyTitle, @NonNull ViewPager vp1, @NonNull ViewPager vp2,
      @NonNull ViewPager vp3) {
    this.root = root;
    this.boughtPropertyTitle = boughtPropertyTitle;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.rentPropertyTitle = rentPropertyTitle;
    this.salePropertyTitle = salePropertyTitle;
    this.vp1 = vp1;
    this.vp2 = vp2;
    this.vp3 = vp3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MyPropertyBinding from(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over only for layout params; addView attaches below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Nine lookups run in the order below and the first null stops the walk, so with only vp2
      // absent everything before it is found, vp3 is never searched, and the message reads Missing
      // required view with ID: vp2.
      TextView boughtPropertyTitle = rootView.findViewById(R.id.bought_property_title);
      if (boughtPropertyTitle == null) {
        missingId = "boughtPropertyTitle";
        break missingId;
      }
      CirclePageIndicator indicator1 = rootView.findViewById(R.id.indicator1);
      if (indicator1 == null) {
        missingId = "indicator1";
        break missingId;
      }
      CirclePageIndicator indicator2 = rootView.findViewById(R.id.indicator2);
      if (indicator2 == null) {
        missingId = "indicator2";
        break missingId;
      }
      CirclePageIndicator indicator3 = rootView.findViewById(R.id.indicator3);
      if (indicator3 == null) {
        missingId = "indicator3";
        break missingId;
      }
      TextView rentPropertyTitle = rootView.findViewById(R.id.rent_property_title);
      if (rentPropertyTitle == null) {
        missingId = "rentPropertyTitle";
        break missingId;
      }
      TextView salePropertyTitle = rootView.findViewById(R.id.sale_property_title);
      if (salePropertyTitle == null) {
        missingId = "salePropertyTitle";
        break missingId;
      }
      ViewPager vp1 = rootView.findViewById(R.id.vp1);
      if (vp1 == null) {
        missingId = "vp1";
        break missingId;
      }
      ViewPager vp2 = rootView.findViewById(R.id.vp2);
      if (vp2 == null) {
        missingId = "vp2";
        break missingId;
      }
      ViewPager vp3 = rootView.findViewById(R.id.vp3);
      if (vp3 == null) {
        missingId = "vp3";
        break missingId;
      }
      // rootView is cast to NestedScrollView, so binding a view of another type throws
      // ClassCastException once all nine lookups succeed.
      return new MyPropertyBinding((NestedScrollView) rootView, boughtPropertyTitle, indicator1,
          indicator2, indicator3, rentPropertyTitle, salePropertyTitle, vp1, vp2, vp3);
    }
    // missingId is always assigned on the break path, the only way control reaches this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
