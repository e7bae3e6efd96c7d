/*
 * Inflates the build_list_item layout and keeps typed references to its root RelativeLayout and
 * seven child views, so callers need no repeated findViewById calls. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order. It either builds the instance or throws,
 * naming the first view it could not find. Every reference is final and set once by the private
 * constructor, so an instance exists only when all seven views were found.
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

public final class BuildListItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemCore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView core;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  /**
   * Reached only from bind, after every lookup has returned non-null; the references are stored as
   * given.
   */
  private BuildListItemBinding(@NonNull RelativeLayout root, @NonNull TextView itemCore,
      @NonNull ImageView image, @NonNull LinearLayout tagLayout, @NonNull TextView core,
      @NonNull TextView itemDesc, @NonNull ImageView badge, @NonNull TextView name) {
    this.root = root;
    this.itemCore = itemCore;
    this.image = image;
    this.tagLayout = tagLayout;
    this.core = core;
    this.itemDesc = itemDesc;
    this.badge = badge;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return the
    // parent, while bind needs the new root itself. The parent, if given, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.build_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildListItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this block with missingId still naming that view, so the
    // throw below reports the first missing one in lookup order. For example, if tv_build_core is
    // absent, the first three lookups succeed and the message ends in tvBuildCore.
    missingId: {
      missingId = "buildItemCore";
      // findViewById is generic, so a view of another type under this id makes the assignment
      // throw ClassCastException rather than return null.
      TextView itemCore = rootView.findViewById(R.id.build_item_core);
      if (itemCore == null) {
        break missingId;
      }

      missingId = "ivBuildListImage";
      ImageView image = rootView.findViewById(R.id.iv_build_list_image);
      if (image == null) {
        break missingId;
      }

      missingId = "llBuildTag";
      LinearLayout tagLayout = rootView.findViewById(R.id.ll_build_tag);
      if (tagLayout == null) {
        break missingId;
      }

      missingId = "tvBuildCore";
      TextView core = rootView.findViewById(R.id.tv_build_core);
      if (core == null) {
        break missingId;
      }

      missingId = "tvBuildItemDesc";
      TextView itemDesc = rootView.findViewById(R.id.tv_build_item_desc);
      if (itemDesc == null) {
        break missingId;
      }

      missingId = "tvBuildListJiaobiao";
      // This id begins with tv_, yet the view found here must be an ImageView.
      ImageView badge = rootView.findViewById(R.id.tv_build_list_jiaobiao);
      if (badge == null) {
        break missingId;
      }

      missingId = "tvBuildName";
      TextView name = rootView.findViewById(R.id.tv_build_name);
      if (name == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new BuildListItemBinding((RelativeLayout) rootView, itemCore, image, tagLayout, core,
          itemDesc, badge, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
