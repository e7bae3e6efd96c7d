/*
 * Binds the item_contacts_call layout, giving typed references to an XCRoundRectImageView and four
 * TextViews under a RelativeLayout root. Callers get an instance through inflate, which builds the
 * tree and can add it to a parent, or through bind on an existing tree. bind resolves iv_head,
 * tv_call_answer, tv_call_refuse, tv_num and tv_user_name in that order and fails with a
 * NullPointerException on the first absent one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class ItemContactsCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCRoundRectImageView headImage;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView userNameText;

  /**
   * Only bind constructs instances, so each stored view has passed a null check.
   */
  private ItemContactsCallBinding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView headImage, @NonNull TextView answerText,
      @NonNull TextView refuseText, @NonNull TextView numText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.answerText = answerText;
    this.refuseText = refuseText;
    this.numText = numText;
    this.userNameText = userNameText;
  }

  /**
   * Gives generic ViewBinding code the RelativeLayout root without exposing the private field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation time; parent, if non-null, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_contacts_call, parent, false);
    // The caller must pass a non-null parent for this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsCallBinding bind(@NonNull View rootView) {
    String missingId;
    // A failing lookup breaks out with missingId naming its view; for example, it is
    // "tvCallRefuse" when the answer view exists but tv_call_refuse does not.
    missingId: {
      missingId = "ivHead";
      XCRoundRectImageView headImage = rootView.findViewById(R.id.iv_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "tvCallAnswer";
      TextView answerText = rootView.findViewById(R.id.tv_call_answer);
      if (answerText == null) {
        break missingId;
      }

      missingId = "tvCallRefuse";
      TextView refuseText = rootView.findViewById(R.id.tv_call_refuse);
      if (refuseText == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView numText = rootView.findViewById(R.id.tv_num);
      if (numText == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView userNameText = rootView.findViewById(R.id.tv_user_name);
      if (userNameText == null) {
        break missingId;
      }

      return new ItemContactsCallBinding((RelativeLayout) rootView, headImage, answerText,
          refuseText, numText, userNameText);
    }
    // Reached only through a break; a successful run returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
