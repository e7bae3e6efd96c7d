/*
 * Binds the item_ranking layout, whose only required child is one image view, to a typed field.
 * inflate builds the tree and bind checks the single lookup. bind then casts the root to
 * LinearLayout, or throws a NullPointerException with the message "Missing required view with ID:
 * rankImg".
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rankImage;

  /**
   * Reached only through bind, so rankImage is never null here.
   */
  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankImage) {
    this.rootView = rootView;
    this.rankImage = rankImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    // Attaching after inflation keeps the returned root the item view; a null parent with a true
    // flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.rank_img;
      missingId = "rankImg";
      ImageView rankImage = rootView.findViewById(id);
      if (rankImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemRankingBinding((LinearLayout) rootView, rankImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
