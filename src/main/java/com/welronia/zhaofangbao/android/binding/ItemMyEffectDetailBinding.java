/*
 * Holds references to the four child views of the item_my_effect_detail layout and its
 * RelativeLayout root. The inflate overloads inflate the layout and route its root through bind,
 * which looks up each view in a fixed order and either builds the instance or throws for the first
 * one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class ItemMyEffectDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.iv_head; the view there must be an XCRoundRectImageView for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final XCRoundRectImageView head;

  @NonNull
  public final ImageView newGuy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemMyEffectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView head, @NonNull ImageView newGuy, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.head = head;
    this.newGuy = newGuy;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEffectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so bind receives the item root; addView then
   * attaches it by hand, which requires a non-null parent.
   */
  @NonNull
  public static ItemMyEffectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_effect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, as the final cast requires.
   */
  @NonNull
  public static ItemMyEffectDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_head;
      XCRoundRectImageView head = rootView.findViewById(id);
      if (head == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.iv_new_guy;
      ImageView newGuy = rootView.findViewById(id);
      if (newGuy == null) {
        missingId = "ivNewGuy";
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "tvTime";
        break missingId;
      }

      return new ItemMyEffectDetailBinding((RelativeLayout) rootView, head, newGuy, name, time);
    }
    // E.g. a layout whose iv_new_guy is missing throws "Missing required view with ID: ivNewGuy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
