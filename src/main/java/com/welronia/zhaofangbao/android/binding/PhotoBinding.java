/*
 * Binds the photo fragment layout: a LinearLayout root with a nested LinearLayout and a
 * RecyclerView, both required. inflate builds the tree from fgm_photo and passes it to bind, which
 * checks ll_choose before rv_photo and throws on the first one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class PhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseLayout;

  /**
   * This is the support library RecyclerView, so rv_photo in the layout must be that same class or
   * a subclass, or the typed lookup in bind fails its cast.
   */
  @NonNull
  public final RecyclerView photoList;

  private PhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chooseLayout,
      @NonNull RecyclerView photoList) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.photoList = photoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its binding name for the error message.
    String missingId;
    // With neither child present, only llChoose is reported, since the block breaks at the first
    // failure.
    missingId: {
      LinearLayout chooseLayout = rootView.findViewById(R.id.ll_choose);
      if (chooseLayout == null) {
        missingId = "llChoose";
        break missingId;
      }

      RecyclerView photoList = rootView.findViewById(R.id.rv_photo);
      if (photoList == null) {
        missingId = "rvPhoto";
        break missingId;
      }

      // The root cast needs fgm_photo's top element, or any view passed to bind, to be a
      // LinearLayout.
      return new PhotoBinding((LinearLayout) rootView, chooseLayout, photoList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
