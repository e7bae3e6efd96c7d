/*
 * Binds the new_house_detail_comment_item_2 layout, exposing seven child views: four image views,
 * two text views and a plain View, all on a LinearLayout root. Each inflate overload builds the
 * view tree and forwards its root to bind. bind requires every child and fails on the first
 * missing ID with an exception that names it. Otherwise it returns a binding whose fields cannot
 * be null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailCommentItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The four image fields are looked up in numeric order, 1 to 4, and all of them are required, so
   * a layout variant with fewer image views makes bind throw.
   */
  @NonNull
  public final ImageView lpwzItemImage1;

  @NonNull
  public final ImageView lpwzItemImage2;

  @NonNull
  public final ImageView lpwzItemImage3;

  @NonNull
  public final ImageView lpwzItemImage4;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView time;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Private; bind calls it only after every lookup has succeeded, and it stores each argument as
   * given.
   */
  private NewHouseDetailCommentItem2Binding(@NonNull LinearLayout root,
      @NonNull ImageView lpwzItemImage1, @NonNull ImageView lpwzItemImage2,
      @NonNull ImageView lpwzItemImage3, @NonNull ImageView lpwzItemImage4,
      @NonNull TextView articleTitle, @NonNull TextView time, @NonNull View line) {
    this.root = root;
    this.lpwzItemImage1 = lpwzItemImage1;
    this.lpwzItemImage2 = lpwzItemImage2;
    this.lpwzItemImage3 = lpwzItemImage3;
    this.lpwzItemImage4 = lpwzItemImage4;
    this.articleTitle = articleTitle;
    this.time = time;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHouseDetailCommentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailCommentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when requested, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.new_house_detail_comment_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailCommentItem2Binding bind(@NonNull View rootView) {
    // Records the expected view's name before each lookup so a missing view is reported by name.
    String missingId;
    // The lookup stops at the first gap: if images 1 and 2 are found but iv_lpwz_item_img3 is not,
    // missingId is "ivLpwzItemImg3" and image 4, the title, the time and the line are never
    // checked.
    missingId: {
      missingId = "ivLpwzItemImg1";
      ImageView lpwzItemImage1 = rootView.findViewById(R.id.iv_lpwz_item_img1);
      if (lpwzItemImage1 == null) {
        break missingId;
      }

      missingId = "ivLpwzItemImg2";
      ImageView lpwzItemImage2 = rootView.findViewById(R.id.iv_lpwz_item_img2);
      if (lpwzItemImage2 == null) {
        break missingId;
      }

      missingId = "ivLpwzItemImg3";
      ImageView lpwzItemImage3 = rootView.findViewById(R.id.iv_lpwz_item_img3);
      if (lpwzItemImage3 == null) {
        break missingId;
      }

      missingId = "ivLpwzItemImg4";
      ImageView lpwzItemImage4 = rootView.findViewById(R.id.iv_lpwz_item_img4);
      if (lpwzItemImage4 == null) {
        break missingId;
      }

      missingId = "tvArticleTitle";
      TextView articleTitle = rootView.findViewById(R.id.tv_article_title);
      if (articleTitle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      missingId = "vLine";
      View line = rootView.findViewById(R.id.v_line);
      if (line == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all seven lookups pass, so a mismatched root gives
      // a ClassCastException rather than the missing-view message.
      return new NewHouseDetailCommentItem2Binding((LinearLayout) rootView, lpwzItemImage1,
          lpwzItemImage2, lpwzItemImage3, lpwzItemImage4, articleTitle, time, line);
    }
    // Only a break leads here, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
