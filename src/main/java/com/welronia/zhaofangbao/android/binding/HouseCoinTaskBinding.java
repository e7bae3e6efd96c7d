/*
 * Holds typed references to the twenty-eight views of the item_house_coin_task layout: numbered
 * content text views, three LinearLayouts named content2, content4 and content6 with text views
 * named after them, three detail layouts with detail texts, an ok icon, and time, title and
 * visit-count texts. inflate builds the tree and hands it to bind. bind looks every id up in a
 * fixed order, stops at the first absent one and throws, and otherwise passes all views to the
 * private constructor. The references never change afterwards, so callers read them directly as
 * public final fields.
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

import com.welronia.zhaofangbao.android.R;

public final class HouseCoinTaskBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content1;

  /**
   * Typed LinearLayout, so the view under content_2 must be a LinearLayout or a subclass. bind
   * casts the lookup result on assignment, and any other type fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final TextView content2Location;

  @NonNull
  public final TextView content2Price;

  @NonNull
  public final TextView content2Title;

  @NonNull
  public final TextView content3;

  /**
   * The same type rule applies to content_4: a view there that is not a LinearLayout fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout content4;

  @NonNull
  public final TextView content4Detail;

  @NonNull
  public final TextView content4Title;

  @NonNull
  public final TextView content5;

  /**
   * content_6 follows the same rule and must also be a LinearLayout.
   */
  @NonNull
  public final LinearLayout content6;

  @NonNull
  public final TextView content6Location;

  @NonNull
  public final TextView content6Price;

  @NonNull
  public final TextView content6Title;

  @NonNull
  public final TextView content7;

  @NonNull
  public final TextView content8;

  /**
   * Filled from the id iv_ok; a missing view is reported as ivOk, so search the layout by that id
   * rather than by this field name.
   */
  @NonNull
  public final ImageView okIcon;

  /**
   * The three detail layouts come from ll_detail_1 to ll_detail_3 and are looked up before the
   * tv_d2, tv_d3 and tv_detail_* texts, so when several are absent a layout is the one reported.
   */
  @NonNull
  public final LinearLayout detailLayout1;

  @NonNull
  public final LinearLayout detailLayout2;

  @NonNull
  public final LinearLayout detailLayout3;

  /**
   * detail2 and detail3 come from tv_d2 and tv_d3, ids separate from the tv_detail_2 and
   * tv_detail_3 behind detailText2 and detailText3; bind makes no tv_d1 lookup.
   */
  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView detail3;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView visitNum;

  /**
   * Takes the twenty-eight views in the exact order bind finds them. Many neighbouring parameters
   * share the TextView type, so a reordered argument in bind's call would compile and silently
   * bind a field to the wrong view.
   */
  private HouseCoinTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView content1,
      @NonNull LinearLayout content2, @NonNull TextView content2Location,
      @NonNull TextView content2Price, @NonNull TextView content2Title, @NonNull TextView content3,
      @NonNull LinearLayout content4, @NonNull TextView content4Detail,
      @NonNull TextView content4Title, @NonNull TextView content5, @NonNull LinearLayout content6,
      @NonNull TextView content6Location, @NonNull TextView content6Price,
      @NonNull TextView content6Title, @NonNull TextView content7, @NonNull TextView content8,
      @NonNull ImageView okIcon, @NonNull LinearLayout detailLayout1,
      @NonNull LinearLayout detailLayout2, @NonNull LinearLayout detailLayout3,
      @NonNull TextView detail2, @NonNull TextView detail3, @NonNull TextView detailText1,
      @NonNull TextView detailText2, @NonNull TextView detailText3, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView visitNum) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content2Location = content2Location;
    this.content2Price = content2Price;
    this.content2Title = content2Title;
    this.content3 = content3;
    this.content4 = content4;
    this.content4Detail = content4Detail;
    this.content4Title = content4Title;
    this.content5 = content5;
    this.content6 = content6;
    this.content6Location = content6Location;
    this.content6Price = content6Price;
    this.content6Title = content6Title;
    this.content7 = content7;
    this.content8 = content8;
    this.okIcon = okIcon;
    this.detailLayout1 = detailLayout1;
    this.detailLayout2 = detailLayout2;
    this.detailLayout3 = detailLayout3;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.time = time;
    this.title = title;
    this.visitNum = visitNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static HouseCoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseCoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; passing attachToParent true with a null
    // parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_house_coin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseCoinTaskBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    int id;
    String missingId;
    // Each failed lookup records a name and breaks out of this labelled block, skipping the return
    // at its end and reaching the throw. A run with every view present returns from inside the
    // block instead.
    missingId: {
      id = R.id.content_1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        missingId = "content1";
        break missingId;
      }

      id = R.id.content_2;
      LinearLayout content2 = rootView.findViewById(id);
      if (content2 == null) {
        missingId = "content2";
        break missingId;
      }

      id = R.id.content_2_location;
      TextView content2Location = rootView.findViewById(id);
      if (content2Location == null) {
        missingId = "content2Location";
        break missingId;
      }

      id = R.id.content_2_price;
      TextView content2Price = rootView.findViewById(id);
      if (content2Price == null) {
        missingId = "content2Price";
        break missingId;
      }

      id = R.id.content_2_title;
      TextView content2Title = rootView.findViewById(id);
      if (content2Title == null) {
        missingId = "content2Title";
        break missingId;
      }

      id = R.id.content_3;
      TextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        missingId = "content3";
        break missingId;
      }

      id = R.id.content_4;
      LinearLayout content4 = rootView.findViewById(id);
      if (content4 == null) {
        missingId = "content4";
        break missingId;
      }

      id = R.id.content_4_detail;
      TextView content4Detail = rootView.findViewById(id);
      if (content4Detail == null) {
        missingId = "content4Detail";
        break missingId;
      }

      id = R.id.content_4_title;
      TextView content4Title = rootView.findViewById(id);
      if (content4Title == null) {
        missingId = "content4Title";
        break missingId;
      }

      // Example: with content_1 through content_4_title present but content_5 absent, nine lookups
      // succeed, this tenth one fails, and the message ends in content5; none of the later ids are
      // searched.
      id = R.id.content_5;
      TextView content5 = rootView.findViewById(id);
      if (content5 == null) {
        missingId = "content5";
        break missingId;
      }

      id = R.id.content_6;
      LinearLayout content6 = rootView.findViewById(id);
      if (content6 == null) {
        missingId = "content6";
        break missingId;
      }

      id = R.id.content_6_location;
      TextView content6Location = rootView.findViewById(id);
      if (content6Location == null) {
        missingId = "content6Location";
        break missingId;
      }

      id = R.id.content_6_price;
      TextView content6Price = rootView.findViewById(id);
      if (content6Price == null) {
        missingId = "content6Price";
        break missingId;
      }

      id = R.id.content_6_title;
      TextView content6Title = rootView.findViewById(id);
      if (content6Title == null) {
        missingId = "content6Title";
        break missingId;
      }

      id = R.id.content_7;
      TextView content7 = rootView.findViewById(id);
      if (content7 == null) {
        missingId = "content7";
        break missingId;
      }

      id = R.id.content_8;
      TextView content8 = rootView.findViewById(id);
      if (content8 == null) {
        missingId = "content8";
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView okIcon = rootView.findViewById(id);
      if (okIcon == null) {
        missingId = "ivOk";
        break missingId;
      }

      id = R.id.ll_detail_1;
      LinearLayout detailLayout1 = rootView.findViewById(id);
      if (detailLayout1 == null) {
        missingId = "llDetail1";
        break missingId;
      }

      id = R.id.ll_detail_2;
      LinearLayout detailLayout2 = rootView.findViewById(id);
      if (detailLayout2 == null) {
        missingId = "llDetail2";
        break missingId;
      }

      id = R.id.ll_detail_3;
      LinearLayout detailLayout3 = rootView.findViewById(id);
      if (detailLayout3 == null) {
        missingId = "llDetail3";
        break missingId;
      }

      id = R.id.tv_d2;
      TextView detail2 = rootView.findViewById(id);
      if (detail2 == null) {
        missingId = "tvD2";
        break missingId;
      }

      id = R.id.tv_d3;
      TextView detail3 = rootView.findViewById(id);
      if (detail3 == null) {
        missingId = "tvD3";
        break missingId;
      }

      id = R.id.tv_detail_1;
      TextView detailText1 = rootView.findViewById(id);
      if (detailText1 == null) {
        missingId = "tvDetail1";
        break missingId;
      }

      id = R.id.tv_detail_2;
      TextView detailText2 = rootView.findViewById(id);
      if (detailText2 == null) {
        missingId = "tvDetail2";
        break missingId;
      }

      id = R.id.tv_detail_3;
      TextView detailText3 = rootView.findViewById(id);
      if (detailText3 == null) {
        missingId = "tvDetail3";
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView visitNum = rootView.findViewById(id);
      if (visitNum == null) {
        missingId = "tvVisitNum";
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned non-null; the cast also requires the
      // inflated layout's root to be a LinearLayout.
      return new HouseCoinTaskBinding((LinearLayout) rootView, content1, content2, content2Location,
          content2Price, content2Title, content3, content4, content4Detail, content4Title,
          content5, content6, content6Location, content6Price, content6Title, content7, content8,
          okIcon, detailLayout1, detailLayout2, detailLayout3, detail2, detail3, detailText1,
          detailText2, detailText3, time, title, visitNum);
    }
    // concat gives messages such as "Missing required view with ID: tvVisitNum". The name is the
    // camelCase form of the missing id, which for ids like iv_ok differs from the field name
    // okIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
