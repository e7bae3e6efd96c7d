/*
 * Binds the view_vp_item2 layout, a RelativeLayout item with an image, a verify-status image,
 * name, geju and num labels, two price labels, three CustomTextView type labels, the quchushou,
 * quchuzu and right_row_3 layouts and a divider line. inflate inflates the layout and hands its
 * root to bind, which fetches the fourteen children and builds the binding only when all are
 * found. A root inflated elsewhere can go straight to bind. The binding keeps only final
 * references, so one instance serves one inflated item view.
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
import com.welronia.zhaofangbao.android.widget.CustomTextView;

/**
 * The private constructor leaves bind as the only route to an instance, so all public fields are
 * non-null.
 */
public final class ViewVpItem2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout quchushouLayout;

  @NonNull
  public final LinearLayout quchuzuLayout;

  @NonNull
  public final TextView gejuText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView roomPrice1Text;

  @NonNull
  public final TextView roomPrice2Text;

  /**
   * The three type labels use the app's CustomTextView, so the layout must declare that class
   * under the new_rl_room_type IDs or binding fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView roomType1Text;

  @NonNull
  public final CustomTextView roomType2Text;

  @NonNull
  public final CustomTextView roomType3Text;

  @NonNull
  public final LinearLayout rightRow3Layout;

  /**
   * Declared as ImageView, matching the lookup of verifyStatus in bind.
   */
  @NonNull
  public final ImageView verifyStatusImage;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  private ViewVpItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout quchushouLayout, @NonNull LinearLayout quchuzuLayout,
      @NonNull TextView gejuText, @NonNull ImageView imageView, @NonNull TextView nameText,
      @NonNull TextView numText, @NonNull TextView roomPrice1Text,
      @NonNull TextView roomPrice2Text, @NonNull CustomTextView roomType1Text,
      @NonNull CustomTextView roomType2Text, @NonNull CustomTextView roomType3Text,
      @NonNull LinearLayout rightRow3Layout, @NonNull ImageView verifyStatusImage,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.quchushouLayout = quchushouLayout;
    this.quchuzuLayout = quchuzuLayout;
    this.gejuText = gejuText;
    this.imageView = imageView;
    this.nameText = nameText;
    this.numText = numText;
    this.roomPrice1Text = roomPrice1Text;
    this.roomPrice2Text = roomPrice2Text;
    this.roomType1Text = roomType1Text;
    this.roomType2Text = roomType2Text;
    this.roomType3Text = roomType3Text;
    this.rightRow3Layout = rightRow3Layout;
    this.verifyStatusImage = verifyStatusImage;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVpItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the item root then has no parent against
    // which its layout_* attributes are resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVpItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root itself; with attaching it
    // would return the parent, and bind would search from the parent.
    View root = inflater.inflate(R.layout.view_vp_item2, parent, false);
    // Callers passing true must supply a non-null parent, because the item root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVpItem2Binding bind(@NonNull View rootView) {
    // Each failed lookup records the name of the missing view and leaves the block.
    int id;
    String missingId;
    missingId: {
      // Every ID is searched from the item root down through its descendants; the lookups run in
      // this fixed order, and the first null stops the rest.
      id = R.id.home_quchushou;
      // The generic result is cast at assignment, so a view of another class under this ID throws
      // ClassCastException instead of being reported as missing.
      LinearLayout quchushouLayout = rootView.findViewById(id);
      if (quchushouLayout == null) {
        missingId = "homeQuchushou";
        break missingId;
      }

      id = R.id.home_quchuzu;
      LinearLayout quchuzuLayout = rootView.findViewById(id);
      if (quchuzuLayout == null) {
        missingId = "homeQuchuzu";
        break missingId;
      }

      id = R.id.home_tab2_geju;
      TextView gejuText = rootView.findViewById(id);
      if (gejuText == null) {
        missingId = "homeTab2Geju";
        break missingId;
      }

      id = R.id.home_tab2_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "homeTab2Image";
        break missingId;
      }

      id = R.id.home_tab2_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        missingId = "homeTab2Name";
        break missingId;
      }

      id = R.id.home_tab2_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        missingId = "homeTab2Num";
        break missingId;
      }

      id = R.id.new_rl_room_price1;
      TextView roomPrice1Text = rootView.findViewById(id);
      if (roomPrice1Text == null) {
        missingId = "newRlRoomPrice1";
        break missingId;
      }

      id = R.id.new_rl_room_price2;
      TextView roomPrice2Text = rootView.findViewById(id);
      if (roomPrice2Text == null) {
        missingId = "newRlRoomPrice2";
        break missingId;
      }

      id = R.id.new_rl_room_type1;
      CustomTextView roomType1Text = rootView.findViewById(id);
      if (roomType1Text == null) {
        missingId = "newRlRoomType1";
        break missingId;
      }

      id = R.id.new_rl_room_type2;
      CustomTextView roomType2Text = rootView.findViewById(id);
      if (roomType2Text == null) {
        missingId = "newRlRoomType2";
        break missingId;
      }

      id = R.id.new_rl_room_type3;
      CustomTextView roomType3Text = rootView.findViewById(id);
      if (roomType3Text == null) {
        missingId = "newRlRoomType3";
        break missingId;
      }

      id = R.id.right_row_3;
      LinearLayout rightRow3Layout = rootView.findViewById(id);
      if (rightRow3Layout == null) {
        missingId = "rightRow3";
        break missingId;
      }

      // This ID is already camel-case, so its missing-view name is identical to the XML ID.
      id = R.id.verifyStatus;
      ImageView verifyStatusImage = rootView.findViewById(id);
      if (verifyStatusImage == null) {
        missingId = "verifyStatus";
        break missingId;
      }

      id = R.id.view_line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The item root must be a RelativeLayout; any other top element throws ClassCastException at
      // this cast.
      return new ViewVpItem2Binding((RelativeLayout) rootView, quchushouLayout, quchuzuLayout,
          gejuText, imageView, nameText, numText, roomPrice1Text, roomPrice2Text, roomType1Text,
          roomType2Text, roomType3Text, rightRow3Layout, verifyStatusImage, lineView);
    }
    // Reached only by a break. A layout missing right_row_3 but holding every earlier view yields
    // "Missing required view with ID: rightRow3", naming the camel-case form of the XML ID rather
    // than the int in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
