/*
 * Binds a layout whose root is a LinearLayout and exposes no child views, so the binding carries
 * only that root. Both inflate overloads end in bind, which rejects a null view and then casts it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * ViewBinding for {@code show_from_wx.xml}.
 */
public final class ShowFromWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShowFromWxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFromWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFromWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent. Attaching is done afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.show_from_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFromWxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ShowFromWxBinding((LinearLayout) rootView);
  }
}
