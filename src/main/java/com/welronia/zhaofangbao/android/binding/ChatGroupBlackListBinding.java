/*
 * Wraps an inflated chat-group black-list layout, whose root is a RelativeLayout, and exposes its
 * ten child views as final fields. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each child by resource ID and builds the instance through the private
 * constructor only after every lookup succeeds. A missing child makes bind throw a
 * NullPointerException naming it, so a caller gets either a binding with every field set or
 * nothing.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class ChatGroupBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView allGroupText;

  @NonNull
  public final View allSelectedView;

  /**
   * Found under rcv_black_content and typed as the XRecyclerView library class, so the layout must
   * declare exactly that class there or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView blackContentList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView selfGroupText;

  @NonNull
  public final View selfSelectedView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView navBackImage;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling here.
   */
  private ChatGroupBlackListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addText,
      @NonNull TextView allGroupText, @NonNull View allSelectedView,
      @NonNull XRecyclerView blackContentList, @NonNull TextView emptyText,
      @NonNull ImageView emptyImage, @NonNull TextView selfGroupText,
      @NonNull View selfSelectedView, @NonNull TextView tipText,
      @NonNull ImageView navBackImage) {
    this.rootView = rootView;
    this.addText = addText;
    this.allGroupText = allGroupText;
    this.allSelectedView = allSelectedView;
    this.blackContentList = blackContentList;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.selfGroupText = selfGroupText;
    this.selfSelectedView = selfSelectedView;
    this.tipText = tipText;
    this.navBackImage = navBackImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. Passing parent still lets matching layout parameters be
    // generated, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_chat_group_black_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupBlackListBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is absent.
    String missingId;
    // The labeled block lets each failed lookup break straight to the throw after it, while a
    // complete set of views returns from inside the block and never reaches that throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one name is reported.
      // For example, if both iv_empty and tv_tip are absent, the message names "ivEmpty". Each
      // reported name is the camel-case form of its resource ID.
      missingId = "ivEmpty";
      ImageView emptyImage = (ImageView) rootView.findViewById(R.id.iv_empty);
      if (emptyImage == null) {
        break missingId;
      }

      missingId = "ivNavBack";
      ImageView navBackImage = (ImageView) rootView.findViewById(R.id.iv_nav_back);
      if (navBackImage == null) {
        break missingId;
      }

      missingId = "rcvBlackContent";
      XRecyclerView blackContentList = (XRecyclerView) rootView.findViewById(R.id.rcv_black_content);
      if (blackContentList == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView addText = (TextView) rootView.findViewById(R.id.tv_add);
      if (addText == null) {
        break missingId;
      }

      missingId = "tvAllGroup";
      TextView allGroupText = (TextView) rootView.findViewById(R.id.tv_all_group);
      if (allGroupText == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView emptyText = (TextView) rootView.findViewById(R.id.tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      missingId = "tvSelfGroup";
      TextView selfGroupText = (TextView) rootView.findViewById(R.id.tv_self_group);
      if (selfGroupText == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tipText = (TextView) rootView.findViewById(R.id.tv_tip);
      if (tipText == null) {
        break missingId;
      }

      missingId = "vAllSelected";
      // These two are taken as plain View, so any view class declared under these IDs is accepted
      // without a cast.
      View allSelectedView = rootView.findViewById(R.id.v_all_selected);
      if (allSelectedView == null) {
        break missingId;
      }

      missingId = "vSelfSelected";
      View selfSelectedView = rootView.findViewById(R.id.v_self_selected);
      if (selfSelectedView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class throws ClassCastException
      // here even when every child was found.
      return new ChatGroupBlackListBinding((RelativeLayout) rootView, addText, allGroupText,
          allSelectedView, blackContentList, emptyText, emptyImage, selfGroupText,
          selfSelectedView, tipText, navBackImage);
    }
    // Reached only through a break, when missingId still holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
