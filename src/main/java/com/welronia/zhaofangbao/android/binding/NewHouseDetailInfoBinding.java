/*
 * Holds the views of the layout_new_house_detail_info5 section, rooted in a LinearLayout. inflate
 * builds the layout, and bind resolves eighteen child views into final public fields: three
 * ConstraintLayout groups, several LinearLayout containers, a LoadMoreLinearLayout, a set of text
 * views and one plain View. Lookups happen once, in bind, so callers reach each part through the
 * binding instead of searching the tree again. If any ID is missing, the whole bind stops with a
 * NullPointerException that names it, so a binding either holds all eighteen views or is never
 * created.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.LoadMoreLinearLayout;

public final class NewHouseDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDajiadouzaiwenGroup;

  @NonNull
  public final ConstraintLayout clLoupanwenzhangGroup;

  @NonNull
  public final ConstraintLayout clLpdpGroup;

  @NonNull
  public final LinearLayout llAskGroup;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LoadMoreLinearLayout llLike;

  @NonNull
  public final LinearLayout llRemarkGroup;

  @NonNull
  public final TextView tvDajiadouzaiwenTitle;

  @NonNull
  public final TextView tvHouseDetailArticleAll;

  @NonNull
  public final TextView tvHouseDetailRemarkAll;

  @NonNull
  public final TextView tvHouseDetailRemarkCommit;

  @NonNull
  public final TextView tvHouseDetailWeAskAll;

  @NonNull
  public final TextView tvHouseDetailWeAskCommit;

  @NonNull
  public final TextView tvLikeMore;

  @NonNull
  public final LinearLayout tvLikeTitle;

  @NonNull
  public final TextView tvLoupanwenzhangTitle;

  @NonNull
  public final TextView tvLpdpTitle;

  @NonNull
  public final View widthLine2;

  /**
   * Private, so bind is the only way in, and bind creates an instance only after every argument
   * has been found. The parameter order matches the order of the lookups and of the constructor
   * call at the end of bind, so adding a view means changing all three in step.
   */
  private NewHouseDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDajiadouzaiwenGroup,
      @NonNull ConstraintLayout clLoupanwenzhangGroup, @NonNull ConstraintLayout clLpdpGroup,
      @NonNull LinearLayout llAskGroup, @NonNull LinearLayout llComment,
      @NonNull LoadMoreLinearLayout llLike, @NonNull LinearLayout llRemarkGroup,
      @NonNull TextView tvDajiadouzaiwenTitle, @NonNull TextView tvHouseDetailArticleAll,
      @NonNull TextView tvHouseDetailRemarkAll, @NonNull TextView tvHouseDetailRemarkCommit,
      @NonNull TextView tvHouseDetailWeAskAll, @NonNull TextView tvHouseDetailWeAskCommit,
      @NonNull TextView tvLikeMore, @NonNull LinearLayout tvLikeTitle,
      @NonNull TextView tvLoupanwenzhangTitle, @NonNull TextView tvLpdpTitle,
      @NonNull View widthLine2) {
    this.rootView = rootView;
    this.clDajiadouzaiwenGroup = clDajiadouzaiwenGroup;
    this.clLoupanwenzhangGroup = clLoupanwenzhangGroup;
    this.clLpdpGroup = clLpdpGroup;
    this.llAskGroup = llAskGroup;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llRemarkGroup = llRemarkGroup;
    this.tvDajiadouzaiwenTitle = tvDajiadouzaiwenTitle;
    this.tvHouseDetailArticleAll = tvHouseDetailArticleAll;
    this.tvHouseDetailRemarkAll = tvHouseDetailRemarkAll;
    this.tvHouseDetailRemarkCommit = tvHouseDetailRemarkCommit;
    this.tvHouseDetailWeAskAll = tvHouseDetailWeAskAll;
    this.tvHouseDetailWeAskCommit = tvHouseDetailWeAskCommit;
    this.tvLikeMore = tvLikeMore;
    this.tvLikeTitle = tvLikeTitle;
    this.tvLoupanwenzhangTitle = tvLoupanwenzhangTitle;
    this.tvLpdpTitle = tvLpdpTitle;
    this.widthLine2 = widthLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must then add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params that match it, because attachToRoot is
    // false. The addView below attaches when requested, and a true attachToParent with a null
    // parent would fail there.
    View root = inflater.inflate(R.layout.layout_new_house_detail_info5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailInfoBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the exception names the first missing one.
    String missingId;
    // Lookups run top to bottom and stop at the first null. If both ll_like and tv_lpdp_title were
    // absent, only llLike would be reported, because the break comes before tv_lpdp_title is ever
    // searched.
    missingId: {
      missingId = "clDajiadouzaiwenGroup";
      ConstraintLayout clDajiadouzaiwenGroup = rootView.findViewById(R.id.cl_dajiadouzaiwen_group);
      if (clDajiadouzaiwenGroup == null) {
        break missingId;
      }

      missingId = "clLoupanwenzhangGroup";
      ConstraintLayout clLoupanwenzhangGroup = rootView.findViewById(R.id.cl_loupanwenzhang_group);
      if (clLoupanwenzhangGroup == null) {
        break missingId;
      }

      missingId = "clLpdpGroup";
      ConstraintLayout clLpdpGroup = rootView.findViewById(R.id.cl_lpdp_group);
      if (clLpdpGroup == null) {
        break missingId;
      }

      missingId = "llAskGroup";
      LinearLayout llAskGroup = rootView.findViewById(R.id.ll_ask_group);
      if (llAskGroup == null) {
        break missingId;
      }

      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      missingId = "llLike";
      // The generic findViewById casts to the declared type on assignment, so a view with this ID
      // that is not a LoadMoreLinearLayout throws ClassCastException instead of being reported as
      // missing.
      LoadMoreLinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      missingId = "llRemarkGroup";
      LinearLayout llRemarkGroup = rootView.findViewById(R.id.ll_remark_group);
      if (llRemarkGroup == null) {
        break missingId;
      }

      missingId = "tvDajiadouzaiwenTitle";
      TextView tvDajiadouzaiwenTitle = rootView.findViewById(R.id.tv_dajiadouzaiwen_title);
      if (tvDajiadouzaiwenTitle == null) {
        break missingId;
      }

      missingId = "tvHouseDetailArticleAll";
      TextView tvHouseDetailArticleAll = rootView.findViewById(R.id.tv_house_detail_article_all);
      if (tvHouseDetailArticleAll == null) {
        break missingId;
      }

      missingId = "tvHouseDetailRemarkAll";
      TextView tvHouseDetailRemarkAll = rootView.findViewById(R.id.tv_house_detail_remark_all);
      if (tvHouseDetailRemarkAll == null) {
        break missingId;
      }

      missingId = "tvHouseDetailRemarkCommit";
      TextView tvHouseDetailRemarkCommit = rootView.findViewById(R.id.tv_house_detail_remark_commit);
      if (tvHouseDetailRemarkCommit == null) {
        break missingId;
      }

      missingId = "tvHouseDetailWeAskAll";
      TextView tvHouseDetailWeAskAll = rootView.findViewById(R.id.tv_house_detail_weAsk_all);
      if (tvHouseDetailWeAskAll == null) {
        break missingId;
      }

      missingId = "tvHouseDetailWeAskCommit";
      TextView tvHouseDetailWeAskCommit = rootView.findViewById(R.id.tv_house_detail_weAsk_commit);
      if (tvHouseDetailWeAskCommit == null) {
        break missingId;
      }

      missingId = "tvLikeMore";
      TextView tvLikeMore = rootView.findViewById(R.id.tv_like_more);
      if (tvLikeMore == null) {
        break missingId;
      }

      missingId = "tvLikeTitle";
      // This lookup is typed LinearLayout, so the view under tv_like_title must be a LinearLayout,
      // or the assignment fails with ClassCastException.
      LinearLayout tvLikeTitle = rootView.findViewById(R.id.tv_like_title);
      if (tvLikeTitle == null) {
        break missingId;
      }

      missingId = "tvLoupanwenzhangTitle";
      TextView tvLoupanwenzhangTitle = rootView.findViewById(R.id.tv_loupanwenzhang_title);
      if (tvLoupanwenzhangTitle == null) {
        break missingId;
      }

      missingId = "tvLpdpTitle";
      TextView tvLpdpTitle = rootView.findViewById(R.id.tv_lpdp_title);
      if (tvLpdpTitle == null) {
        break missingId;
      }

      missingId = "widthLine2";
      // Typed as plain View, so any widget type under width_line2 is accepted; only its absence
      // fails.
      View widthLine2 = rootView.findViewById(R.id.width_line2);
      if (widthLine2 == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes after all eighteen lookups, so a wrongly typed
      // root is detected only once every child is present.
      return new NewHouseDetailInfoBinding((LinearLayout) rootView, clDajiadouzaiwenGroup,
          clLoupanwenzhangGroup, clLpdpGroup, llAskGroup, llComment, llLike, llRemarkGroup,
          tvDajiadouzaiwenTitle, tvHouseDetailArticleAll, tvHouseDetailRemarkAll,
          tvHouseDetailRemarkCommit, tvHouseDetailWeAskAll, tvHouseDetailWeAskCommit, tvLikeMore,
          tvLikeTitle, tvLoupanwenzhangTitle, tvLpdpTitle, widthLine2);
    }
    // Reached only through a break. The concatenation yields messages such as "Missing required
    // view with ID: widthLine2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
