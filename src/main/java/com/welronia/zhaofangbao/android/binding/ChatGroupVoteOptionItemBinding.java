/*
 * Binds the chat_group_vote_option_item layout. inflate creates the tree and hands its root to
 * bind, which finds five child views by ID and builds the binding around a ConstraintLayout root.
 * bind also works on a view inflated elsewhere, as long as all five IDs exist under it. A missing
 * ID ends bind with a NullPointerException that names it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupVoteOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView voteNum;

  /**
   * Typed as plain View, so any view class under v_progress is accepted without a cast failure,
   * but callers get only View methods.
   */
  @NonNull
  public final View progressView;

  private ChatGroupVoteOptionItemBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout progress, @NonNull TextView option, @NonNull TextView progressText,
      @NonNull TextView voteNum, @NonNull View progressView) {
    this.root = root;
    this.progress = progress;
    this.option = option;
    this.progressText = progressText;
    this.voteNum = voteNum;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupVoteOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupVoteOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_group_vote_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupVoteOptionItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      // Reported names follow the layout IDs in camel case, not the field names. A missing
      // rl_progress is reported as rlProgress, although the field is progress; likewise tvOption,
      // tvProgress, tvVoteNum and vProgress stand for option, progressText, voteNum and
      // progressView.
      missingId = "rlProgress";
      RelativeLayout progress = rootView.findViewById(R.id.rl_progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "tvOption";
      TextView option = rootView.findViewById(R.id.tv_option);
      if (option == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView progressText = rootView.findViewById(R.id.tv_progress);
      if (progressText == null) {
        break missingId;
      }

      missingId = "tvVoteNum";
      TextView voteNum = rootView.findViewById(R.id.tv_vote_num);
      if (voteNum == null) {
        break missingId;
      }

      missingId = "vProgress";
      View progressView = rootView.findViewById(R.id.v_progress);
      if (progressView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's top element is
      // anything else.
      return new ChatGroupVoteOptionItemBinding((ConstraintLayout) rootView, progress, option,
          progressText, voteNum, progressView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
