/*
 * Binds R.layout.item_quesansw, whose LinearLayout root holds one TextView exposed as title. Both
 * inflate overloads build the tree and call bind, which looks up R.id.title once and throws if it
 * is missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class QuesAnswItem  implements androidx.viewbinding.ViewBinding {

  @NonNull private final LinearLayout root;

  @NonNull public final TextView title;

  private QuesAnswItem(@NonNull LinearLayout rootView,
                                     @NonNull TextView title) {
    this.root = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuesAnswItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuesAnswItem inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // parent resolves layout attributes while attach stays false, so the item root, not parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.item_quesansw, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuesAnswItem bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "title";
      // The explicit cast checks only a found view; any non-TextView under R.id.title throws
      // ClassCastException.
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails.
      return new QuesAnswItem((LinearLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
