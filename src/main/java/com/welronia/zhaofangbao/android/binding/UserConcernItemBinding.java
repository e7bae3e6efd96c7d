/*
 * Binds the item_user_concern_layout layout, rooted in a RelativeLayout, to five child views: a
 * LinearLayout, an ImageView, a RelativeLayout and two TextViews. inflate creates the hierarchy
 * and forwards its root to bind. bind finds the children in a fixed sequence and builds the
 * binding only when all exist; otherwise it throws naming the first absent id. getRoot returns the
 * outer RelativeLayout that bind received.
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

public final class UserConcernItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView expandTitle;

  private UserConcernItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linkLayout, @NonNull ImageView expandIcon,
      @NonNull RelativeLayout container, @NonNull TextView expandText,
      @NonNull TextView expandTitle) {
    this.rootView = rootView;
    this.linkLayout = linkLayout;
    this.expandIcon = expandIcon;
    this.container = container;
    this.expandText = expandText;
    this.expandTitle = expandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConcernItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConcernItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the item root that bind needs. A true
    // attachToParent then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_user_concern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserConcernItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "itemUserConcernLinkLayout";
      LinearLayout linkLayout = rootView.findViewById(R.id.item_user_concern_link_layout);
      if (linkLayout == null) {
        break missingId;
      }
      missingId = "ivExpand";
      ImageView expandIcon = rootView.findViewById(R.id.iv_expand);
      if (expandIcon == null) {
        break missingId;
      }
      missingId = "rl";
      // findViewById also checks the root view itself, so this id resolves whether it sits on the
      // root or on a descendant.
      RelativeLayout container = rootView.findViewById(R.id.rl);
      if (container == null) {
        break missingId;
      }
      missingId = "tvExpand";
      TextView expandText = rootView.findViewById(R.id.tv_expand);
      if (expandText == null) {
        break missingId;
      }
      missingId = "tvTitleExpand";
      TextView expandTitle = rootView.findViewById(R.id.tv_title_expand);
      if (expandTitle == null) {
        break missingId;
      }
      // The cast needs a RelativeLayout root; every field of the result is non-null.
      return new UserConcernItemBinding((RelativeLayout) rootView, linkLayout, expandIcon,
          container, expandText, expandTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
