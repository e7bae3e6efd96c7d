/*
 * Binds layout_area_popupwindow, a LinearLayout root holding two RecyclerViews and a closeView.
 * The inflate overloads create the tree and pass it to bind. bind looks up the three required
 * children in order and either builds the instance or throws a NullPointerException naming the
 * first one missing. The references are final, so one binding serves one tree.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LayoutAreaPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView areaFilterLevel1;

  @NonNull
  public final RecyclerView areaFilterLevel2;

  /**
   * Typed only as View, so callers can set listeners on it but must cast for anything
   * type-specific.
   */
  @NonNull
  public final View closeView;

  private LayoutAreaPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView areaFilterLevel1, @NonNull RecyclerView areaFilterLevel2,
      @NonNull View closeView) {
    this.rootView = rootView;
    this.areaFilterLevel1 = areaFilterLevel1;
    this.areaFilterLevel2 = areaFilterLevel2;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout root. Attachment, when asked
    // for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_area_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaPopupwindowBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "areaFilterLevel1";
      RecyclerView areaFilterLevel1 = rootView.findViewById(R.id.area_filter_level1);
      if (areaFilterLevel1 == null) {
        break missingId;
      }

      missingId = "areaFilterLevel2";
      RecyclerView areaFilterLevel2 = rootView.findViewById(R.id.area_filter_level2);
      if (areaFilterLevel2 == null) {
        break missingId;
      }

      missingId = "closeView";
      View closeView = rootView.findViewById(R.id.close_view);
      if (closeView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; this is checked only after
      // all three lookups have succeeded.
      return new LayoutAreaPopupwindowBinding((LinearLayout) rootView, areaFilterLevel1,
          areaFilterLevel2, closeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
