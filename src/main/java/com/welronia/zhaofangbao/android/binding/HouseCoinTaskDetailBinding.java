/*
 * Holds typed references to the views of the item_house_coin_task_detail layout, so callers avoid
 * repeated findViewById lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called on a tree inflated elsewhere. It finds the seven child views by ID and
 * only then calls the private constructor. Every field is final and set once, so a binding keeps
 * referring to the views it was built from.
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

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class HouseCoinTaskDetailBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the incoming view to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private HouseCoinTaskDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImage,
      @NonNull LinearLayout userInfoLayout, @NonNull RelativeLayout backgroundLayout,
      @NonNull TextView nameText, @NonNull TextView numText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.userInfoLayout = userInfoLayout;
    this.backgroundLayout = backgroundLayout;
    this.nameText = nameText;
    this.numText = numText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseCoinTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseCoinTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the root take layout parameters suited
    // to that parent, and the add is then done by hand; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_house_coin_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseCoinTaskDetailBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by name.
    int id;
    String missingId;
    // A failed lookup records the name and breaks out of this labeled block, which skips the
    // return and lands on the throw. For example, if iv_head, ll_user_info and rl_bg are found but
    // tv_name is not, the lookups stop there and the message ends in "tvName".
    missingId: {
      id = R.id.iv_head;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        missingId = "llUserInfo";
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        missingId = "rlBg";
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new HouseCoinTaskDetailBinding((RelativeLayout) rootView, headImage, userInfoLayout,
          backgroundLayout, nameText, numText, timeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
