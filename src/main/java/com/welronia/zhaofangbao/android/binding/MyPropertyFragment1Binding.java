/*
 * Binds the item_my_property_fragment1 layout, whose root is a LeftSlideView. It holds references
 * to text views named geju, name, num, price1, price2 and setText, two images, a content
 * LinearLayout and a LeftSlideView found by id. inflate builds the tree and calls bind. bind finds
 * each of the ten views in order and either throws on the first missing id or passes them, with
 * the cast root, to the private constructor. getRoot is typed as LeftSlideView, so callers can use
 * that type's API on the root without casting.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

public final class MyPropertyFragment1Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LeftSlideView rootView;

  @NonNull
  public final TextView geju;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout content;

  /**
   * Looked up by the id leftSlideView. findViewById also matches the view it is called on, so this
   * is the same object as rootView if the root carries that id.
   */
  @NonNull
  public final LeftSlideView slideView;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView setText;

  @NonNull
  public final ImageView verifyStatus;

  /**
   * Parameter order mirrors the lookup order in bind. rootView and slideView are both
   * LeftSlideView, so swapping them would compile.
   */
  private MyPropertyFragment1Binding(@NonNull LeftSlideView rootView, @NonNull TextView geju,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView num,
      @NonNull LinearLayout content, @NonNull LeftSlideView slideView, @NonNull TextView price1,
      @NonNull TextView price2, @NonNull TextView setText, @NonNull ImageView verifyStatus) {
    this.rootView = rootView;
    this.geju = geju;
    this.image = image;
    this.name = name;
    this.num = num;
    this.content = content;
    this.slideView = slideView;
    this.price1 = price1;
    this.price2 = price2;
    this.setText = setText;
    this.verifyStatus = verifyStatus;
  }

  @Override
  @NonNull
  public LeftSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPropertyFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPropertyFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. With false,
    // parent may be null and only affects the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_my_property_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPropertyFragment1Binding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // geju comes from home_tab2_geju and is reported as homeTab2Geju. The four home_tab2_*
      // lookups run first, so they are reported ahead of any missing price or status view.
      id = R.id.home_tab2_geju;
      TextView geju = rootView.findViewById(id);
      if (geju == null) {
        missingId = "homeTab2Geju";
        break missingId;
      }

      id = R.id.home_tab2_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "homeTab2Image";
        break missingId;
      }

      id = R.id.home_tab2_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "homeTab2Name";
        break missingId;
      }

      id = R.id.home_tab2_num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        missingId = "homeTab2Num";
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        missingId = "layoutContent";
        break missingId;
      }

      id = R.id.leftSlideView;
      LeftSlideView slideView = rootView.findViewById(id);
      if (slideView == null) {
        missingId = "leftSlideView";
        break missingId;
      }

      id = R.id.new_rl_room_price1;
      TextView price1 = rootView.findViewById(id);
      if (price1 == null) {
        missingId = "newRlRoomPrice1";
        break missingId;
      }

      id = R.id.new_rl_room_price2;
      TextView price2 = rootView.findViewById(id);
      if (price2 == null) {
        missingId = "newRlRoomPrice2";
        break missingId;
      }

      id = R.id.tv_set;
      TextView setText = rootView.findViewById(id);
      if (setText == null) {
        missingId = "tvSet";
        break missingId;
      }

      // This is the last lookup: reaching the constructor below means all ten views were found.
      id = R.id.verifyStatus;
      ImageView verifyStatus = rootView.findViewById(id);
      if (verifyStatus == null) {
        missingId = "verifyStatus";
        break missingId;
      }

      // This binding casts to LeftSlideView rather than LinearLayout, so a layout whose root is a
      // plain LinearLayout fails here with ClassCastException.
      return new MyPropertyFragment1Binding((LeftSlideView) rootView, geju, image, name, num,
          content, slideView, price1, price2, setText, verifyStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
