/*
 * Binds the open_screen_layout_home layout, whose RelativeLayout root holds a LinearLayout, a
 * TextView, a plain View and a ViewPager found by id. Both inflate overloads end in bind, which
 * checks the four ids in a fixed order and builds the binding only when all four are present. The
 * references are final, so a binding always points at the tree it was created from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class OpenScreenLayoutHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout openScreenIndicator;

  @NonNull
  public final TextView openScreenClose;

  /**
   * Typed as plain View, so the lookup for v_cur_position accepts a view of any class.
   */
  @NonNull
  public final View curPosition;

  @NonNull
  public final ViewPager openScreenPager;

  private OpenScreenLayoutHomeBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout openScreenIndicator, @NonNull TextView openScreenClose,
      @NonNull View curPosition, @NonNull ViewPager openScreenPager) {
    this.root = root;
    this.openScreenIndicator = openScreenIndicator;
    this.openScreenClose = openScreenClose;
    this.curPosition = curPosition;
    this.openScreenPager = openScreenPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenScreenLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent-derived layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenScreenLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.open_screen_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenScreenLayoutHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the name of the first one missing goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_open_screen_indicator;
      missingId = "llOpenScreenIndicator";
      LinearLayout openScreenIndicator = rootView.findViewById(id);
      if (openScreenIndicator == null) {
        break missingId;
      }

      id = R.id.open_screen_close;
      missingId = "openScreenClose";
      TextView openScreenClose = rootView.findViewById(id);
      if (openScreenClose == null) {
        break missingId;
      }

      id = R.id.v_cur_position;
      missingId = "vCurPosition";
      // Because the local is a View, this lookup can fail only by returning null, never with a
      // ClassCastException.
      View curPosition = rootView.findViewById(id);
      if (curPosition == null) {
        break missingId;
      }

      id = R.id.vp_open_screen;
      missingId = "vpOpenScreen";
      // A view under vp_open_screen that is not a ViewPager throws ClassCastException here rather
      // than reaching the break.
      ViewPager openScreenPager = rootView.findViewById(id);
      if (openScreenPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. It is reached only when all
      // four lookups succeed.
      return new OpenScreenLayoutHomeBinding((RelativeLayout) rootView, openScreenIndicator,
          openScreenClose, curPosition, openScreenPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
