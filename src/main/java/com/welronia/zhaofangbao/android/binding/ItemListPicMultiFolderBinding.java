/*
 * Gives typed access to the item_list_pic_multi_folder layout, whose root is a RelativeLayout
 * holding two images and three text views. inflate builds the tree without letting the inflater
 * attach it, optionally adds it to parent itself, then calls bind. bind looks the five views up in
 * order and either returns a holder with all of them or throws a NullPointerException naming the
 * first one missing.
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

public final class ItemListPicMultiFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView size;

  private ItemListPicMultiFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView indicator, @NonNull TextView name, @NonNull TextView path,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.cover = cover;
    this.indicator = indicator;
    this.name = name;
    this.path = path;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPicMultiFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPicMultiFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the item root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_list_pic_multi_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPicMultiFolderBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.cover;
      missingId = "cover";
      // Here each reported name matches its ID exactly, e.g. a missing R.id.cover is reported as
      // cover.
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.indicator;
      missingId = "indicator";
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      missingId = "path";
      TextView path = rootView.findViewById(id);
      if (path == null) {
        break missingId;
      }

      id = R.id.size;
      missingId = "size";
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all five lookups pass.
      return new ItemListPicMultiFolderBinding((RelativeLayout) rootView, cover, indicator, name,
          path, size);
    }
    // Reached only through a break, with missingId set by the last step that ran, so the message
    // names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
