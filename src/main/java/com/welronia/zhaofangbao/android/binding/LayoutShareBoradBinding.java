/*
 * Binds layout_share_borad: a LinearLayout root with a cancel TextView and three LinearLayout
 * entries, poster, sharePyq and shareWx. bind finds each by id in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it wraps all four, together with the
 * root, in a new instance. The inflate overloads only create the tree before calling bind.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LayoutShareBoradBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout poster;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * Private, so only bind can create an instance, after checking every view; no argument reaching
   * here is ever null.
   */
  private LayoutShareBoradBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout poster, @NonNull LinearLayout sharePyq,
      @NonNull LinearLayout shareWx) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.poster = poster;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBoradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBoradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation. When attachToParent
    // is true it must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_share_borad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBoradBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      // The lookup order cancel, poster, sharePyq, shareWx decides which name is reported when
      // more than one view is absent.
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "poster";
      LinearLayout poster = rootView.findViewById(R.id.poster);
      if (poster == null) {
        break missingId;
      }

      missingId = "sharePyq";
      LinearLayout sharePyq = rootView.findViewById(R.id.share_pyq);
      if (sharePyq == null) {
        break missingId;
      }

      missingId = "shareWx";
      LinearLayout shareWx = rootView.findViewById(R.id.share_wx);
      if (shareWx == null) {
        break missingId;
      }

      return new LayoutShareBoradBinding((LinearLayout) rootView, cancel, poster, sharePyq,
          shareWx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
