/*
 * Binds a layout whose root is itself a TextView. inflate creates that root, bind confirms a view
 * with the room_tv id and wraps it, and getRoot hands the same root back.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * <p>房间号item</p>
 */
public final class ItemRoomNoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView roomTv;

  private ItemRoomNoBinding(@NonNull TextView rootView, @NonNull TextView roomTv) {
    this.rootView = rootView;
    this.roomTv = roomTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomNoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.room_tv;
      missingId = "roomTv";
      // A TextView has no children, so findViewById can only return rootView itself, and only when
      // the root carries this id; on success, roomTv and rootView are the same object.
      TextView roomTv = rootView.findViewById(id);
      if (roomTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a caller passes a root of another view class, even
      // one that holds a room_tv child.
      return new ItemRoomNoBinding((TextView) rootView, roomTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
