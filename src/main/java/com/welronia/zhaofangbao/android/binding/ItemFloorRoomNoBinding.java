/*
 * Holds the item_floor_room_no layout: a LinearLayout root with a floor TextView and a
 * RecyclerView. inflate creates the tree, and bind looks up both children and builds the binding
 * only if both exist. Otherwise bind throws a NullPointerException naming the first missing child.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemFloorRoomNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView floorTv;

  @NonNull
  public final RecyclerView roomRecycler;

  private ItemFloorRoomNoBinding(@NonNull LinearLayout root, @NonNull TextView floorTv,
      @NonNull RecyclerView roomRecycler) {
    this.root = root;
    this.floorTv = floorTv;
    this.roomRecycler = roomRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFloorRoomNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorRoomNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not the parent, while still
    // giving the root LayoutParams from the parent. A non-null parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_floor_room_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorRoomNoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    String missingName;
    missingId: {
      // floor_tv is checked before room_recycler, so if both are absent the message names floorTv.
      id = R.id.floor_tv;
      TextView floorTv = rootView.findViewById(id);
      if (floorTv == null) {
        missingName = "floorTv";
        break missingId;
      }

      id = R.id.room_recycler;
      RecyclerView roomRecycler = rootView.findViewById(id);
      if (roomRecycler == null) {
        missingName = "roomRecycler";
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFloorRoomNoBinding((LinearLayout) rootView, floorTv, roomRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
