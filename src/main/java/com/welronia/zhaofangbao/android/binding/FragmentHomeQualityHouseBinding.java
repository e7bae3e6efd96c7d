/*
 * Wraps the fragment_home_quality_house layout, exposing its LinearLayout root and five children:
 * two LinearLayouts, a RelativeLayout and two TextViews. Both inflate overloads feed bind, which
 * looks the children up by ID in field order. It stops at the first missing one and throws with
 * its name, and otherwise builds the binding through the private constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FragmentHomeQualityHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as a LinearLayout, so the view with ID cv_banner must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cvBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeQualityHouseBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout cvBanner, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.root = root;
    this.cvBanner = cvBanner;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeQualityHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeQualityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_quality_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeQualityHouseBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // The labeled block lets each failed lookup jump straight to the throw. With cv_banner,
    // ll_content and rl_title present but tv_more absent, tvTitle is never looked up and the
    // message ends with tvMore.
    missingId: {
      id = R.id.cv_banner;
      idName = "cvBanner";
      LinearLayout cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      idName = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      idName = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      idName = "tvMore";
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      idName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself must be a LinearLayout for
      // this cast.
      return new FragmentHomeQualityHouseBinding((LinearLayout) rootView, cvBanner, llContent,
          rlTitle, tvMore, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
