/*
 * Binds the item_my_question layout, whose root is a LeftSlideView from the app's widget package.
 * The binding exposes date, number, title and set TextViews, a content LinearLayout and a
 * LeftSlideView found by ID. inflate builds the layout and delegates to bind, which checks every
 * child and throws naming the first one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

public final class MyQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LeftSlideView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found through R.id.leftSlideView. findViewById also tests the view it is called on, so this is
   * the same object as rootView when the root carries that ID.
   */
  @NonNull
  public final LeftSlideView leftSlideView;

  @NonNull
  public final TextView setText;

  /**
   * Private, so every instance comes from bind with all six children verified non-null.
   */
  private MyQuestionItemBinding(@NonNull LeftSlideView rootView, @NonNull TextView dateText,
      @NonNull TextView numText, @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull LeftSlideView leftSlideView, @NonNull TextView setText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.numText = numText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.leftSlideView = leftSlideView;
    this.setText = setText;
  }

  @Override
  @NonNull
  public LeftSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to parent by hand, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQuestionItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its name before searching. A row lacking layout_content fails with
    // "layoutContent" after the date, number and title views were found.
    missingId: {
      missingId = "itemDate";
      TextView dateText = rootView.findViewById(R.id.item_date);
      if (dateText == null) {
        break missingId;
      }

      missingId = "itemNum";
      TextView numText = rootView.findViewById(R.id.item_num);
      if (numText == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView titleText = rootView.findViewById(R.id.item_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.layout_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "leftSlideView";
      LeftSlideView leftSlideView = rootView.findViewById(R.id.leftSlideView);
      if (leftSlideView == null) {
        break missingId;
      }

      missingId = "tvSet";
      TextView setText = rootView.findViewById(R.id.tv_set);
      if (setText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LeftSlideView; a RelativeLayout or any other root
      // throws ClassCastException.
      return new MyQuestionItemBinding((LeftSlideView) rootView, dateText, numText, titleText,
          contentLayout, leftSlideView, setText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
