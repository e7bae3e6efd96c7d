/*
 * Binds the views of the activity_exploration_form layout to typed final fields so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and hand the root to bind. bind looks up all 55 child views by ID and throws a
 * NullPointerException naming the first one it cannot find. Only when every lookup succeeds does
 * it call the private constructor. The fields are final and set only there, so the object never
 * queries the view tree again, and views swapped in later are not reflected in its fields.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding for the XML layout file {@code activity_exploration_form.xml}. */
public final class ExplorationFormBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to LinearLayout before storing
   * it here, and getRoot returns this same reference.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * There are 29 RadioButton fields named ivBtn plus a number. The numbers 9, 12, 26 and 29 to 32
   * never appear on an ivBtn field but do appear on viewBtn fields, while 33 appears on both.
   */
  @NonNull public final RadioButton ivBtn1;

  @NonNull public final RadioButton ivBtn10;

  @NonNull public final RadioButton ivBtn11;

  @NonNull public final RadioButton ivBtn13;

  @NonNull public final RadioButton ivBtn14;

  @NonNull public final RadioButton ivBtn15;

  @NonNull public final RadioButton ivBtn16;

  @NonNull public final RadioButton ivBtn17;

  @NonNull public final RadioButton ivBtn18;

  @NonNull public final RadioButton ivBtn19;

  @NonNull public final RadioButton ivBtn2;

  @NonNull public final RadioButton ivBtn20;

  @NonNull public final RadioButton ivBtn21;

  @NonNull public final RadioButton ivBtn22;

  @NonNull public final RadioButton ivBtn23;

  @NonNull public final RadioButton ivBtn24;

  @NonNull public final RadioButton ivBtn25;

  @NonNull public final RadioButton ivBtn27;

  @NonNull public final RadioButton ivBtn28;

  @NonNull public final RadioButton ivBtn3;

  /**
   * Distinct from viewBtn33: this one is found through R.id.iv_btn_33 and must be a RadioButton,
   * while viewBtn33 comes from R.id.view_btn_33 and must be an EditText.
   */
  @NonNull public final RadioButton ivBtn33;

  @NonNull public final RadioButton ivBtn34;

  @NonNull public final RadioButton ivBtn35;

  @NonNull public final RadioButton ivBtn36;

  @NonNull public final RadioButton ivBtn4;

  @NonNull public final RadioButton ivBtn5;

  @NonNull public final RadioButton ivBtn6;

  @NonNull public final RadioButton ivBtn7;

  @NonNull public final RadioButton ivBtn8;

  @NonNull public final ImageView ivNavBack;

  /**
   * The 14 RadioGroup fields map to R.id.rg_select_1 through rg_select_14. Their declaration order
   * is string order, so rgSelect10 to rgSelect14 come before rgSelect2.
   */
  @NonNull public final RadioGroup rgSelect1;

  @NonNull public final RadioGroup rgSelect10;

  @NonNull public final RadioGroup rgSelect11;

  @NonNull public final RadioGroup rgSelect12;

  @NonNull public final RadioGroup rgSelect13;

  @NonNull public final RadioGroup rgSelect14;

  @NonNull public final RadioGroup rgSelect2;

  @NonNull public final RadioGroup rgSelect3;

  @NonNull public final RadioGroup rgSelect4;

  @NonNull public final RadioGroup rgSelect5;

  @NonNull public final RadioGroup rgSelect6;

  @NonNull public final RadioGroup rgSelect7;

  @NonNull public final RadioGroup rgSelect8;

  @NonNull public final RadioGroup rgSelect9;

  @NonNull public final RelativeLayout rlHideView1;

  @NonNull public final RelativeLayout rlHideView2;

  @NonNull public final TextView tvCommit;

  /**
   * The viewBtn fields mix types. Numbers 12, 26, 30, 31 and 33 are EditText, and numbers 9, 29
   * and 32 are plain TextView. A layout that changes one of these widget types must change the
   * matching field and parameter too.
   */
  @NonNull public final EditText viewBtn12;

  @NonNull public final EditText viewBtn26;

  @NonNull public final TextView viewBtn29;

  @NonNull public final EditText viewBtn30;

  @NonNull public final EditText viewBtn31;

  @NonNull public final TextView viewBtn32;

  @NonNull public final EditText viewBtn33;

  @NonNull public final TextView viewBtn9;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores its arguments
   * without checks because bind has already rejected every null lookup. Argument order must match
   * the order of the call in bind exactly, since many parameters share a type and a swap would
   * still compile.
   */
  private ExplorationFormBinding(@NonNull LinearLayout rootView, @NonNull RadioButton ivBtn1,
      @NonNull RadioButton ivBtn10, @NonNull RadioButton ivBtn11, @NonNull RadioButton ivBtn13,
      @NonNull RadioButton ivBtn14, @NonNull RadioButton ivBtn15, @NonNull RadioButton ivBtn16,
      @NonNull RadioButton ivBtn17, @NonNull RadioButton ivBtn18, @NonNull RadioButton ivBtn19,
      @NonNull RadioButton ivBtn2, @NonNull RadioButton ivBtn20, @NonNull RadioButton ivBtn21,
      @NonNull RadioButton ivBtn22, @NonNull RadioButton ivBtn23, @NonNull RadioButton ivBtn24,
      @NonNull RadioButton ivBtn25, @NonNull RadioButton ivBtn27, @NonNull RadioButton ivBtn28,
      @NonNull RadioButton ivBtn3, @NonNull RadioButton ivBtn33, @NonNull RadioButton ivBtn34,
      @NonNull RadioButton ivBtn35, @NonNull RadioButton ivBtn36, @NonNull RadioButton ivBtn4,
      @NonNull RadioButton ivBtn5, @NonNull RadioButton ivBtn6, @NonNull RadioButton ivBtn7,
      @NonNull RadioButton ivBtn8, @NonNull ImageView ivNavBack, @NonNull RadioGroup rgSelect1,
      @NonNull RadioGroup rgSelect10, @NonNull RadioGroup rgSelect11,
      @NonNull RadioGroup rgSelect12, @NonNull RadioGroup rgSelect13,
      @NonNull RadioGroup rgSelect14, @NonNull RadioGroup rgSelect2, @NonNull RadioGroup rgSelect3,
      @NonNull RadioGroup rgSelect4, @NonNull RadioGroup rgSelect5, @NonNull RadioGroup rgSelect6,
      @NonNull RadioGroup rgSelect7, @NonNull RadioGroup rgSelect8, @NonNull RadioGroup rgSelect9,
      @NonNull RelativeLayout rlHideView1, @NonNull RelativeLayout rlHideView2,
      @NonNull TextView tvCommit, @NonNull EditText viewBtn12, @NonNull EditText viewBtn26,
      @NonNull TextView viewBtn29, @NonNull EditText viewBtn30, @NonNull EditText viewBtn31,
      @NonNull TextView viewBtn32, @NonNull EditText viewBtn33, @NonNull TextView viewBtn9) {
    this.rootView = rootView;
    this.ivBtn1 = ivBtn1;
    this.ivBtn10 = ivBtn10;
    this.ivBtn11 = ivBtn11;
    this.ivBtn13 = ivBtn13;
    this.ivBtn14 = ivBtn14;
    this.ivBtn15 = ivBtn15;
    this.ivBtn16 = ivBtn16;
    this.ivBtn17 = ivBtn17;
    this.ivBtn18 = ivBtn18;
    this.ivBtn19 = ivBtn19;
    this.ivBtn2 = ivBtn2;
    this.ivBtn20 = ivBtn20;
    this.ivBtn21 = ivBtn21;
    this.ivBtn22 = ivBtn22;
    this.ivBtn23 = ivBtn23;
    this.ivBtn24 = ivBtn24;
    this.ivBtn25 = ivBtn25;
    this.ivBtn27 = ivBtn27;
    this.ivBtn28 = ivBtn28;
    this.ivBtn3 = ivBtn3;
    this.ivBtn33 = ivBtn33;
    this.ivBtn34 = ivBtn34;
    this.ivBtn35 = ivBtn35;
    this.ivBtn36 = ivBtn36;
    this.ivBtn4 = ivBtn4;
    this.ivBtn5 = ivBtn5;
    this.ivBtn6 = ivBtn6;
    this.ivBtn7 = ivBtn7;
    this.ivBtn8 = ivBtn8;
    this.ivNavBack = ivNavBack;
    this.rgSelect1 = rgSelect1;
    this.rgSelect10 = rgSelect10;
    this.rgSelect11 = rgSelect11;
    this.rgSelect12 = rgSelect12;
    this.rgSelect13 = rgSelect13;
    this.rgSelect14 = rgSelect14;
    this.rgSelect2 = rgSelect2;
    this.rgSelect3 = rgSelect3;
    this.rgSelect4 = rgSelect4;
    this.rgSelect5 = rgSelect5;
    this.rgSelect6 = rgSelect6;
    this.rgSelect7 = rgSelect7;
    this.rgSelect8 = rgSelect8;
    this.rgSelect9 = rgSelect9;
    this.rlHideView1 = rlHideView1;
    this.rlHideView2 = rlHideView2;
    this.tvCommit = tvCommit;
    this.viewBtn12 = viewBtn12;
    this.viewBtn26 = viewBtn26;
    this.viewBtn29 = viewBtn29;
    this.viewBtn30 = viewBtn30;
    this.viewBtn31 = viewBtn31;
    this.viewBtn32 = viewBtn32;
    this.viewBtn33 = viewBtn33;
    this.viewBtn9 = viewBtn9;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * parent; the caller must add it to a container or set it as content itself.
   */
  @NonNull
  public static ExplorationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always with attachToRoot false. The inflater can then build layout
    // params for the root from the parent's type, while adding the view is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_exploration_form, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root goes through bind, so a layout missing any required
    // ID fails here as well.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an already inflated tree. rootView must be a LinearLayout, and it must
   * contain every required ID with a view of the declared type. Lookups run in the fixed order
   * below and stop at the first miss. The first missing ID is reported, even when several are
   * absent.
   */
  @NonNull
  public static ExplorationFormBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the name of the missing view and leaves the block.
    String missingId;
    // A labeled block lets each miss jump straight to the throw. missingId is definitely assigned
    // there, because the throw can only be reached through a break that sets it first.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when nothing has the
      // ID. Its result is assigned to the declared type, so a view of a different class with this
      // ID raises a ClassCastException instead of reaching the null check.
      RadioButton ivBtn1 = rootView.findViewById(R.id.iv_btn_1);
      if (ivBtn1 == null) {
        missingId = "ivBtn1";
        break missingId;
      }

      RadioButton ivBtn10 = rootView.findViewById(R.id.iv_btn_10);
      if (ivBtn10 == null) {
        missingId = "ivBtn10";
        break missingId;
      }

      RadioButton ivBtn11 = rootView.findViewById(R.id.iv_btn_11);
      if (ivBtn11 == null) {
        missingId = "ivBtn11";
        break missingId;
      }

      RadioButton ivBtn13 = rootView.findViewById(R.id.iv_btn_13);
      if (ivBtn13 == null) {
        missingId = "ivBtn13";
        break missingId;
      }

      RadioButton ivBtn14 = rootView.findViewById(R.id.iv_btn_14);
      if (ivBtn14 == null) {
        missingId = "ivBtn14";
        break missingId;
      }

      RadioButton ivBtn15 = rootView.findViewById(R.id.iv_btn_15);
      if (ivBtn15 == null) {
        missingId = "ivBtn15";
        break missingId;
      }

      RadioButton ivBtn16 = rootView.findViewById(R.id.iv_btn_16);
      if (ivBtn16 == null) {
        missingId = "ivBtn16";
        break missingId;
      }

      RadioButton ivBtn17 = rootView.findViewById(R.id.iv_btn_17);
      if (ivBtn17 == null) {
        missingId = "ivBtn17";
        break missingId;
      }

      RadioButton ivBtn18 = rootView.findViewById(R.id.iv_btn_18);
      if (ivBtn18 == null) {
        missingId = "ivBtn18";
        break missingId;
      }

      RadioButton ivBtn19 = rootView.findViewById(R.id.iv_btn_19);
      if (ivBtn19 == null) {
        missingId = "ivBtn19";
        break missingId;
      }

      // Lookups follow the string order of field names, so ivBtn2 is checked after ivBtn19. If
      // both ivBtn2 and ivBtn10 are missing, the exception names ivBtn10, because that check runs
      // first.
      RadioButton ivBtn2 = rootView.findViewById(R.id.iv_btn_2);
      if (ivBtn2 == null) {
        missingId = "ivBtn2";
        break missingId;
      }

      RadioButton ivBtn20 = rootView.findViewById(R.id.iv_btn_20);
      if (ivBtn20 == null) {
        missingId = "ivBtn20";
        break missingId;
      }

      RadioButton ivBtn21 = rootView.findViewById(R.id.iv_btn_21);
      if (ivBtn21 == null) {
        missingId = "ivBtn21";
        break missingId;
      }

      RadioButton ivBtn22 = rootView.findViewById(R.id.iv_btn_22);
      if (ivBtn22 == null) {
        missingId = "ivBtn22";
        break missingId;
      }

      RadioButton ivBtn23 = rootView.findViewById(R.id.iv_btn_23);
      if (ivBtn23 == null) {
        missingId = "ivBtn23";
        break missingId;
      }

      RadioButton ivBtn24 = rootView.findViewById(R.id.iv_btn_24);
      if (ivBtn24 == null) {
        missingId = "ivBtn24";
        break missingId;
      }

      RadioButton ivBtn25 = rootView.findViewById(R.id.iv_btn_25);
      if (ivBtn25 == null) {
        missingId = "ivBtn25";
        break missingId;
      }

      RadioButton ivBtn27 = rootView.findViewById(R.id.iv_btn_27);
      if (ivBtn27 == null) {
        missingId = "ivBtn27";
        break missingId;
      }

      RadioButton ivBtn28 = rootView.findViewById(R.id.iv_btn_28);
      if (ivBtn28 == null) {
        missingId = "ivBtn28";
        break missingId;
      }

      RadioButton ivBtn3 = rootView.findViewById(R.id.iv_btn_3);
      if (ivBtn3 == null) {
        missingId = "ivBtn3";
        break missingId;
      }

      RadioButton ivBtn33 = rootView.findViewById(R.id.iv_btn_33);
      if (ivBtn33 == null) {
        missingId = "ivBtn33";
        break missingId;
      }

      RadioButton ivBtn34 = rootView.findViewById(R.id.iv_btn_34);
      if (ivBtn34 == null) {
        missingId = "ivBtn34";
        break missingId;
      }

      RadioButton ivBtn35 = rootView.findViewById(R.id.iv_btn_35);
      if (ivBtn35 == null) {
        missingId = "ivBtn35";
        break missingId;
      }

      RadioButton ivBtn36 = rootView.findViewById(R.id.iv_btn_36);
      if (ivBtn36 == null) {
        missingId = "ivBtn36";
        break missingId;
      }

      RadioButton ivBtn4 = rootView.findViewById(R.id.iv_btn_4);
      if (ivBtn4 == null) {
        missingId = "ivBtn4";
        break missingId;
      }

      RadioButton ivBtn5 = rootView.findViewById(R.id.iv_btn_5);
      if (ivBtn5 == null) {
        missingId = "ivBtn5";
        break missingId;
      }

      RadioButton ivBtn6 = rootView.findViewById(R.id.iv_btn_6);
      if (ivBtn6 == null) {
        missingId = "ivBtn6";
        break missingId;
      }

      RadioButton ivBtn7 = rootView.findViewById(R.id.iv_btn_7);
      if (ivBtn7 == null) {
        missingId = "ivBtn7";
        break missingId;
      }

      RadioButton ivBtn8 = rootView.findViewById(R.id.iv_btn_8);
      if (ivBtn8 == null) {
        missingId = "ivBtn8";
        break missingId;
      }

      // The only ImageView lookup; it runs after all 29 RadioButton checks have passed.
      ImageView ivNavBack = rootView.findViewById(R.id.iv_nav_back);
      if (ivNavBack == null) {
        missingId = "ivNavBack";
        break missingId;
      }

      RadioGroup rgSelect1 = rootView.findViewById(R.id.rg_select_1);
      if (rgSelect1 == null) {
        missingId = "rgSelect1";
        break missingId;
      }

      RadioGroup rgSelect10 = rootView.findViewById(R.id.rg_select_10);
      if (rgSelect10 == null) {
        missingId = "rgSelect10";
        break missingId;
      }

      RadioGroup rgSelect11 = rootView.findViewById(R.id.rg_select_11);
      if (rgSelect11 == null) {
        missingId = "rgSelect11";
        break missingId;
      }

      RadioGroup rgSelect12 = rootView.findViewById(R.id.rg_select_12);
      if (rgSelect12 == null) {
        missingId = "rgSelect12";
        break missingId;
      }

      RadioGroup rgSelect13 = rootView.findViewById(R.id.rg_select_13);
      if (rgSelect13 == null) {
        missingId = "rgSelect13";
        break missingId;
      }

      RadioGroup rgSelect14 = rootView.findViewById(R.id.rg_select_14);
      if (rgSelect14 == null) {
        missingId = "rgSelect14";
        break missingId;
      }

      RadioGroup rgSelect2 = rootView.findViewById(R.id.rg_select_2);
      if (rgSelect2 == null) {
        missingId = "rgSelect2";
        break missingId;
      }

      RadioGroup rgSelect3 = rootView.findViewById(R.id.rg_select_3);
      if (rgSelect3 == null) {
        missingId = "rgSelect3";
        break missingId;
      }

      RadioGroup rgSelect4 = rootView.findViewById(R.id.rg_select_4);
      if (rgSelect4 == null) {
        missingId = "rgSelect4";
        break missingId;
      }

      RadioGroup rgSelect5 = rootView.findViewById(R.id.rg_select_5);
      if (rgSelect5 == null) {
        missingId = "rgSelect5";
        break missingId;
      }

      RadioGroup rgSelect6 = rootView.findViewById(R.id.rg_select_6);
      if (rgSelect6 == null) {
        missingId = "rgSelect6";
        break missingId;
      }

      RadioGroup rgSelect7 = rootView.findViewById(R.id.rg_select_7);
      if (rgSelect7 == null) {
        missingId = "rgSelect7";
        break missingId;
      }

      RadioGroup rgSelect8 = rootView.findViewById(R.id.rg_select_8);
      if (rgSelect8 == null) {
        missingId = "rgSelect8";
        break missingId;
      }

      RadioGroup rgSelect9 = rootView.findViewById(R.id.rg_select_9);
      if (rgSelect9 == null) {
        missingId = "rgSelect9";
        break missingId;
      }

      // Both RelativeLayout lookups are required like every other view here; a layout that drops
      // either one fails with that field name.
      RelativeLayout rlHideView1 = rootView.findViewById(R.id.rl_hide_view_1);
      if (rlHideView1 == null) {
        missingId = "rlHideView1";
        break missingId;
      }

      RelativeLayout rlHideView2 = rootView.findViewById(R.id.rl_hide_view_2);
      if (rlHideView2 == null) {
        missingId = "rlHideView2";
        break missingId;
      }

      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      EditText viewBtn12 = rootView.findViewById(R.id.view_btn_12);
      if (viewBtn12 == null) {
        missingId = "viewBtn12";
        break missingId;
      }

      EditText viewBtn26 = rootView.findViewById(R.id.view_btn_26);
      if (viewBtn26 == null) {
        missingId = "viewBtn26";
        break missingId;
      }

      TextView viewBtn29 = rootView.findViewById(R.id.view_btn_29);
      if (viewBtn29 == null) {
        missingId = "viewBtn29";
        break missingId;
      }

      EditText viewBtn30 = rootView.findViewById(R.id.view_btn_30);
      if (viewBtn30 == null) {
        missingId = "viewBtn30";
        break missingId;
      }

      EditText viewBtn31 = rootView.findViewById(R.id.view_btn_31);
      if (viewBtn31 == null) {
        missingId = "viewBtn31";
        break missingId;
      }

      TextView viewBtn32 = rootView.findViewById(R.id.view_btn_32);
      if (viewBtn32 == null) {
        missingId = "viewBtn32";
        break missingId;
      }

      EditText viewBtn33 = rootView.findViewById(R.id.view_btn_33);
      if (viewBtn33 == null) {
        missingId = "viewBtn33";
        break missingId;
      }

      // Checked last because "viewBtn9" sorts after "viewBtn33" as a string; reaching the return
      // below means all 55 lookups succeeded.
      TextView viewBtn9 = rootView.findViewById(R.id.view_btn_9);
      if (viewBtn9 == null) {
        missingId = "viewBtn9";
        break missingId;
      }

      // Casts rootView to LinearLayout only after every child was found, so a root of another type
      // throws a ClassCastException rather than a missing-ID error.
      return new ExplorationFormBinding((LinearLayout) rootView, ivBtn1, ivBtn10, ivBtn11, ivBtn13,
          ivBtn14, ivBtn15, ivBtn16, ivBtn17, ivBtn18, ivBtn19, ivBtn2, ivBtn20, ivBtn21, ivBtn22,
          ivBtn23, ivBtn24, ivBtn25, ivBtn27, ivBtn28, ivBtn3, ivBtn33, ivBtn34, ivBtn35, ivBtn36,
          ivBtn4, ivBtn5, ivBtn6, ivBtn7, ivBtn8, ivNavBack, rgSelect1, rgSelect10, rgSelect11,
          rgSelect12, rgSelect13, rgSelect14, rgSelect2, rgSelect3, rgSelect4, rgSelect5, rgSelect6,
          rgSelect7, rgSelect8, rgSelect9, rlHideView1, rlHideView2, tvCommit, viewBtn12, viewBtn26,
          viewBtn29, viewBtn30, viewBtn31, viewBtn32, viewBtn33, viewBtn9);
    }
    // Reached only through a break. The message uses the field name recorded above, e.g. "ivBtn1",
    // not the resource name iv_btn_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
