/*
 * Wraps the inflated fragment_mine layout, whose root is a LinearLayout, with typed references to
 * a group, a scroll view and a title text. The inflate overloads build the view tree and hand it
 * to bind, which looks up the three children and builds the binding only when all of them are
 * found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout mineGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private FragmentMineBinding(@NonNull LinearLayout root, @NonNull LinearLayout mineGroup,
      @NonNull ScrollView scrollView, @NonNull TextView titleText) {
    this.root = root;
    this.mineGroup = mineGroup;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent through would let the inflater attach the root, so it is always false
    // here and addView does the attaching instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "llMineGroup";
      LinearLayout mineGroup = rootView.findViewById(R.id.ll_mine_group);
      if (mineGroup == null) {
        break missingId;
      }

      missingId = "slvMine";
      ScrollView scrollView = rootView.findViewById(R.id.slv_mine);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvMineTitle";
      TextView titleText = rootView.findViewById(R.id.tv_mine_title);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, mineGroup, scrollView, titleText);
    }
    // Only a failed lookup reaches here. For example, if ll_mine_group is present but slv_mine is
    // not, the message ends in slvMine and tvMineTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
