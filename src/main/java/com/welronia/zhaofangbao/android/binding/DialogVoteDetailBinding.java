/*
 * Wraps the inflated dialog_vote_detail layout and keeps typed references to its nine child views,
 * so callers do not have to repeat findViewById. Callers either inflate the layout with one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child in a fixed order. It either returns a binding with every field set or
 * throws at the first child it cannot find, so an instance never holds a null view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogVoteDetailBinding implements ViewBinding {
  /**
   * Root of the layout, typed as the ConstraintLayout that bind casts the root view to; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout voteGroup;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView closeImage;

  private DialogVoteDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView headImage,
      @NonNull LinearLayout voteGroup, @NonNull RelativeLayout head, @NonNull TextView enterText,
      @NonNull TextView nameText, @NonNull TextView numText, @NonNull TextView questionText,
      @NonNull TextView timeText, @NonNull ImageView closeImage) {
    this.root = root;
    this.headImage = headImage;
    this.voteGroup = voteGroup;
    this.head = head;
    this.enterText = enterText;
    this.nameText = nameText;
    this.numText = numText;
    this.questionText = questionText;
    this.timeText = timeText;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left false here and done by addView below. When attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteDetailBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivHead";
      ImageView headImage = rootView.findViewById(R.id.iv_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "llVoteGroup";
      LinearLayout voteGroup = rootView.findViewById(R.id.ll_vote_group);
      if (voteGroup == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout head = rootView.findViewById(R.id.rl_head);
      if (head == null) {
        break missingId;
      }

      missingId = "tvEnter";
      TextView enterText = rootView.findViewById(R.id.tv_enter);
      if (enterText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView numText = rootView.findViewById(R.id.tv_num);
      if (numText == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      TextView questionText = rootView.findViewById(R.id.tv_question);
      if (questionText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "vClose";
      ImageView closeImage = rootView.findViewById(R.id.v_close);
      if (closeImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type makes
      // it throw ClassCastException.
      return new DialogVoteDetailBinding((ConstraintLayout) rootView, headImage, voteGroup, head,
          enterText, nameText, numText, questionText, timeText, closeImage);
    }
    // Reached only through break, so missingId names the first lookup that returned null. For
    // example, if the tv_name view is absent, the four earlier views are found and dropped, and
    // the message ends in tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
