/*
 * Binds the view_content_detail2 layout: a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and two TextViews. inflate produces the tree and passes it to bind. bind resolves
 * the four children in a fixed order and throws NullPointerException naming the first one absent.
 * On success it wraps them in a binding whose fields are all non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#view_content_detail2}.
 */
public final class ViewContentDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.iv_go.
   */
  @NonNull
  public final ImageView goImage;

  /**
   * Resolved from R.id.tv_t and typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tLayout;

  /**
   * Resolved from R.id.tv_title.
   */
  @NonNull
  public final TextView title;

  /**
   * Resolved from R.id.tv_trend_content_detail.
   */
  @NonNull
  public final TextView trendContentDetail;

  private ViewContentDetail2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView goImage,
      @NonNull RelativeLayout tLayout, @NonNull TextView title,
      @NonNull TextView trendContentDetail) {
    this.rootView = rootView;
    this.goImage = goImage;
    this.tLayout = tLayout;
    this.title = title;
    this.trendContentDetail = trendContentDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached so bind receives the layout root itself; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_content_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentDetail2Binding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    missing: {
      missingId = "ivGo";
      ImageView goImage = rootView.findViewById(R.id.iv_go);
      if (goImage == null) {
        break missing;
      }

      missingId = "tvT";
      // findViewById's result type comes from this declaration. If the view with ID tv_t is not a
      // RelativeLayout, this line throws ClassCastException rather than reaching the null check.
      RelativeLayout tLayout = rootView.findViewById(R.id.tv_t);
      if (tLayout == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missing;
      }

      missingId = "tvTrendContentDetail";
      TextView trendContentDetail = rootView.findViewById(R.id.tv_trend_content_detail);
      if (trendContentDetail == null) {
        break missing;
      }

      // Needs the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewContentDetail2Binding((RelativeLayout) rootView, goImage, tLayout, title,
          trendContentDetail);
    }
    // missingId holds the name assigned just before the failed lookup; for example, a missing
    // tv_title gives "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
