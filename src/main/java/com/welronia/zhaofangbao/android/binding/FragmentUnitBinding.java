/*
 * Binds the fragment_unit layout, a FrameLayout root holding a RecyclerView, a SwipeRefreshLayout
 * and a text view. inflate inflates the layout without attaching, adds it to the parent when
 * asked, and passes the root to bind. bind resolves the three views by id or throws on the first
 * one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FragmentUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView unitList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Looked up under the tishiyu id and reported under that same name when absent.
   */
  @NonNull
  public final TextView tip;

  private FragmentUnitBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView unitList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tip) {
    this.rootView = rootView;
    this.unitList = unitList;
    this.refreshLayout = refreshLayout;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects; a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_unit;
      missingId = "rvUnit";
      RecyclerView unitList = rootView.findViewById(id);
      if (unitList == null) {
        break missingId;
      }

      id = R.id.srl_unit;
      missingId = "srlUnit";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tishiyu;
      missingId = "tishiyu";
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new FragmentUnitBinding((FrameLayout) rootView, unitList, refreshLayout, tip);
    }
    // If rv_unit is present but srl_unit is not, the message ends in srlUnit and tishiyu is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
