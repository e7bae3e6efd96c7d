/*
 * Binds the compute_month_supply layout, a RelativeLayout that holds sixteen required views: four
 * FrameLayouts, a nested RelativeLayout, seven text views and four plain views. inflate produces
 * the tree and bind resolves each child by ID, in the order the constructor takes them. If a child
 * is missing, bind throws a NullPointerException naming the first one not found. Three groups
 * share the suffixes gongjijindai, shangyedai and zuhedai, each with a FrameLayout, a TextView and
 * a View, so code that treats them alike can use the matching fields.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * Instances are immutable: the private constructor is reached only from bind, after every view has
 * been found.
 */
public final class ComputeMonthSupplyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored under the name content, while bind looks it up by fl_content and reports it as
   * flContent when it is absent.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout flGongjijindai;

  @NonNull
  public final FrameLayout flShangyedai;

  @NonNull
  public final FrameLayout flZuhedai;

  @NonNull
  public final TextView houseScreenCommit;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView screenLeft;

  @NonNull
  public final TextView screenRight;

  @NonNull
  public final TextView tvGongjijindai;

  @NonNull
  public final TextView tvShangyedai;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvZuhedai;

  /**
   * vCancel and the three v-prefixed fields below are plain View, which gives access only to the
   * View-level API.
   */
  @NonNull
  public final View vCancel;

  @NonNull
  public final View vGongjijindai;

  @NonNull
  public final View vShangyedai;

  @NonNull
  public final View vZuhedai;

  private ComputeMonthSupplyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout flGongjijindai,
      @NonNull FrameLayout flShangyedai, @NonNull FrameLayout flZuhedai,
      @NonNull TextView houseScreenCommit, @NonNull RelativeLayout rlContent,
      @NonNull TextView screenLeft, @NonNull TextView screenRight,
      @NonNull TextView tvGongjijindai, @NonNull TextView tvShangyedai, @NonNull TextView tvTip,
      @NonNull TextView tvZuhedai, @NonNull View vCancel, @NonNull View vGongjijindai,
      @NonNull View vShangyedai, @NonNull View vZuhedai) {
    this.rootView = rootView;
    this.content = content;
    this.flGongjijindai = flGongjijindai;
    this.flShangyedai = flShangyedai;
    this.flZuhedai = flZuhedai;
    this.houseScreenCommit = houseScreenCommit;
    this.rlContent = rlContent;
    this.screenLeft = screenLeft;
    this.screenRight = screenRight;
    this.tvGongjijindai = tvGongjijindai;
    this.tvShangyedai = tvShangyedai;
    this.tvTip = tvTip;
    this.tvZuhedai = tvZuhedai;
    this.vCancel = vCancel;
    this.vGongjijindai = vGongjijindai;
    this.vShangyedai = vShangyedai;
    this.vZuhedai = vZuhedai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputeMonthSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputeMonthSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, because attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.compute_month_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputeMonthSupplyBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // This is the first lookup, so if fl_content is absent the error names flContent, whatever
      // else is missing.
      id = R.id.fl_content;
      missingId = "flContent";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_gongjijindai;
      missingId = "flGongjijindai";
      FrameLayout flGongjijindai = rootView.findViewById(id);
      if (flGongjijindai == null) {
        break missingId;
      }

      id = R.id.fl_shangyedai;
      missingId = "flShangyedai";
      FrameLayout flShangyedai = rootView.findViewById(id);
      if (flShangyedai == null) {
        break missingId;
      }

      id = R.id.fl_zuhedai;
      missingId = "flZuhedai";
      FrameLayout flZuhedai = rootView.findViewById(id);
      if (flZuhedai == null) {
        break missingId;
      }

      id = R.id.house_screen_commit;
      missingId = "houseScreenCommit";
      // findViewById infers its return type from the variable, so an element with this ID that is
      // not a TextView throws ClassCastException here, not the missing-view error.
      TextView houseScreenCommit = rootView.findViewById(id);
      if (houseScreenCommit == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.screenLeft;
      missingId = "screenLeft";
      TextView screenLeft = rootView.findViewById(id);
      if (screenLeft == null) {
        break missingId;
      }

      id = R.id.screenRight;
      missingId = "screenRight";
      TextView screenRight = rootView.findViewById(id);
      if (screenRight == null) {
        break missingId;
      }

      id = R.id.tv_gongjijindai;
      missingId = "tvGongjijindai";
      TextView tvGongjijindai = rootView.findViewById(id);
      if (tvGongjijindai == null) {
        break missingId;
      }

      id = R.id.tv_shangyedai;
      missingId = "tvShangyedai";
      TextView tvShangyedai = rootView.findViewById(id);
      if (tvShangyedai == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_zuhedai;
      missingId = "tvZuhedai";
      TextView tvZuhedai = rootView.findViewById(id);
      if (tvZuhedai == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      missingId = "vCancel";
      View vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.v_gongjijindai;
      missingId = "vGongjijindai";
      View vGongjijindai = rootView.findViewById(id);
      if (vGongjijindai == null) {
        break missingId;
      }

      id = R.id.v_shangyedai;
      missingId = "vShangyedai";
      View vShangyedai = rootView.findViewById(id);
      if (vShangyedai == null) {
        break missingId;
      }

      id = R.id.v_zuhedai;
      missingId = "vZuhedai";
      View vZuhedai = rootView.findViewById(id);
      if (vZuhedai == null) {
        break missingId;
      }

      // All sixteen references are non-null at this point; the root cast requires a
      // RelativeLayout.
      return new ComputeMonthSupplyBinding((RelativeLayout) rootView, content, flGongjijindai,
          flShangyedai, flZuhedai, houseScreenCommit, rlContent, screenLeft, screenRight,
          tvGongjijindai, tvShangyedai, tvTip, tvZuhedai, vCancel, vGongjijindai, vShangyedai,
          vZuhedai);
    }
    // Example: with v_shangyedai missing, the fourteen lookups before it succeed, v_zuhedai is
    // never checked, and the message ends with vShangyedai.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
