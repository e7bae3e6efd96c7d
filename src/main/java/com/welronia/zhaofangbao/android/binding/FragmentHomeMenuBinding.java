/*
 * Binds the fragment_home_menu layout to typed fields under a LinearLayout root: a banner
 * container and four RelativeLayout entries. The inflate overloads create the tree and pass it to
 * bind. bind resolves all five views in a fixed order. It constructs the binding only after every
 * lookup succeeds, and throws on the first ID it cannot find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class FragmentHomeMenuBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by cv_banner and typed as LinearLayout, so the layout element must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout banner;

  /**
   * The four RelativeLayout fields share a type, so callers tell them apart only by name: house,
   * lease, news and second.
   */
  @NonNull
  public final RelativeLayout rlHouse;

  @NonNull
  public final RelativeLayout rlLease;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlSecond;

  private FragmentHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull RelativeLayout rlHouse, @NonNull RelativeLayout rlLease,
      @NonNull RelativeLayout rlNews, @NonNull RelativeLayout rlSecond) {
    this.rootView = rootView;
    this.banner = banner;
    this.rlHouse = rlHouse;
    this.rlLease = rlLease;
    this.rlNews = rlNews;
    this.rlSecond = rlSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater never adds the root itself. The parent, if
    // present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The reported name for this view is cvBanner, taken from its ID, although the field is
      // called banner.
      id = R.id.cv_banner;
      missingName = "cvBanner";
      LinearLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The four menu entries are checked in the order house, lease, news, second. The first one
      // missing is the one reported.
      id = R.id.rl_house;
      missingName = "rlHouse";
      RelativeLayout rlHouse = rootView.findViewById(id);
      if (rlHouse == null) {
        break missingId;
      }

      id = R.id.rl_lease;
      missingName = "rlLease";
      RelativeLayout rlLease = rootView.findViewById(id);
      if (rlLease == null) {
        break missingId;
      }

      id = R.id.rl_news;
      missingName = "rlNews";
      RelativeLayout rlNews = rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.rl_second;
      missingName = "rlSecond";
      RelativeLayout rlSecond = rootView.findViewById(id);
      if (rlSecond == null) {
        break missingId;
      }

      // The four RelativeLayouts must be passed in the constructor's order. Swapping two would
      // compile and silently point fields at the wrong entries.
      return new FragmentHomeMenuBinding((LinearLayout) rootView, banner, rlHouse, rlLease, rlNews,
          rlSecond);
    }
    // Example: if only rl_news is missing, the first three lookups pass and the message ends in
    // rlNews.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
