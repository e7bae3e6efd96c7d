/*
 * Holds the views of the chat_group_item_me_vote layout, a RelativeLayout root with ten required
 * children, after resolving them by ID in one pass. The inflate overloads create the view tree and
 * pass it to bind. bind either returns a fully populated holder or throws a NullPointerException
 * carrying the name of the first missing view. The fields are final and set once, so a holder
 * stays tied to the one view tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupItemMeVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ImageView vMore;

  /**
   * Reachable only from bind, which has already rejected any null lookup result.
   */
  private ChatGroupItemMeVoteBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llOption, @NonNull RelativeLayout rlBody, @NonNull TextView tvBtn,
      @NonNull TextView tvName, @NonNull TextView tvQuestion, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull ImageView vMore) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.llOption = llOption;
    this.rlBody = rlBody;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vMore = vMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupItemMeVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params come from the layout file alone
    // and not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemMeVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater so the returned view is always the layout
    // root, which bind expects; attaching happens manually below.
    View root = inflater.inflate(R.layout.chat_group_item_me_vote, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemMeVoteBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // A break from this labeled block skips the constructor and goes straight to the throw at the
    // end.
    missingId: {
      // The checks follow a fixed order, so if both tv_time and v_more are absent the message
      // names "tvTime" and the later check never runs.
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      LinearLayout llOption = rootView.findViewById(R.id.ll_option);
      if (llOption == null) {
        missingId = "llOption";
        break missingId;
      }

      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this ID that is not a RelativeLayout raises ClassCastException rather than being reported
      // as missing.
      RelativeLayout rlBody = rootView.findViewById(R.id.rl_body);
      if (rlBody == null) {
        missingId = "rlBody";
        break missingId;
      }

      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        missingId = "tvBtn";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        missingId = "tvQuestion";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        missingId = "tvTitle2";
        break missingId;
      }

      ImageView vMore = rootView.findViewById(R.id.v_more);
      if (vMore == null) {
        missingId = "vMore";
        break missingId;
      }

      // rootView must itself be a RelativeLayout; a different root type fails on this cast after
      // all ten lookups have passed.
      return new ChatGroupItemMeVoteBinding((RelativeLayout) rootView, ivPhoto, llOption, rlBody,
          tvBtn, tvName, tvQuestion, tvTime, tvTitle, tvTitle2, vMore);
    }
    // missingId is always assigned before any break, so the message names exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
