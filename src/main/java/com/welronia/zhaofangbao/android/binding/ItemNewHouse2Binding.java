/*
 * Holds the seven child views of the item_new_house2 layout under a LinearLayout root: three
 * images and four text views. Callers either inflate the layout through an inflate overload or
 * pass an existing root to bind, and both paths end in bind. bind looks up each view by id in
 * declaration order and builds the binding only when every lookup succeeds. A missing view aborts
 * with a NullPointerException naming it, so an instance never holds a null field.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemNewHouse2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three image fields is required. A layout with fewer of these ids cannot be bound
   * by this class.
   */
  @NonNull
  public final ImageView newhouseImg1;

  @NonNull
  public final ImageView newhouseImg2;

  @NonNull
  public final ImageView newhouseImg3;

  @NonNull
  public final TextView newhouseMianji;

  @NonNull
  public final TextView newhouseName;

  @NonNull
  public final TextView newhouseQuyu;

  @NonNull
  public final TextView zxkpPrice;

  /**
   * Assigns references only; validation has already happened in bind, its sole caller.
   */
  private ItemNewHouse2Binding(@NonNull LinearLayout rootView, @NonNull ImageView newhouseImg1,
      @NonNull ImageView newhouseImg2, @NonNull ImageView newhouseImg3,
      @NonNull TextView newhouseMianji, @NonNull TextView newhouseName,
      @NonNull TextView newhouseQuyu, @NonNull TextView zxkpPrice) {
    this.rootView = rootView;
    this.newhouseImg1 = newhouseImg1;
    this.newhouseImg2 = newhouseImg2;
    this.newhouseImg3 = newhouseImg3;
    this.newhouseMianji = newhouseMianji;
    this.newhouseName = newhouseName;
    this.newhouseQuyu = newhouseQuyu;
    this.zxkpPrice = zxkpPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so parent contributes layout parameters only. Attachment,
   * when requested, is a separate addView call that needs a non-null parent.
   */
  @NonNull
  public static ItemNewHouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_house2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the error: newhouseImg1, newhouseImg2, newhouseImg3, then newhouseMianji,
   * newhouseName, newhouseQuyu and zxkpPrice. If newhouse_img2 and zxkp_price are both absent, the
   * message names newhouseImg2 only.
   */
  @NonNull
  public static ItemNewHouse2Binding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.newhouse_img1;
      missingName = "newhouseImg1";
      ImageView newhouseImg1 = rootView.findViewById(id);
      if (newhouseImg1 == null) {
        break missingId;
      }

      id = R.id.newhouse_img2;
      missingName = "newhouseImg2";
      ImageView newhouseImg2 = rootView.findViewById(id);
      if (newhouseImg2 == null) {
        break missingId;
      }

      id = R.id.newhouse_img3;
      missingName = "newhouseImg3";
      ImageView newhouseImg3 = rootView.findViewById(id);
      if (newhouseImg3 == null) {
        break missingId;
      }

      id = R.id.newhouse_mianji;
      missingName = "newhouseMianji";
      TextView newhouseMianji = rootView.findViewById(id);
      if (newhouseMianji == null) {
        break missingId;
      }

      id = R.id.newhouse_name;
      missingName = "newhouseName";
      TextView newhouseName = rootView.findViewById(id);
      if (newhouseName == null) {
        break missingId;
      }

      id = R.id.newhouse_quyu;
      missingName = "newhouseQuyu";
      TextView newhouseQuyu = rootView.findViewById(id);
      if (newhouseQuyu == null) {
        break missingId;
      }

      id = R.id.zxkp_price;
      missingName = "zxkpPrice";
      TextView zxkpPrice = rootView.findViewById(id);
      if (zxkpPrice == null) {
        break missingId;
      }

      // Reached only with all seven views found. Casting the root to LinearLayout is the last step
      // and throws ClassCastException for any other root type.
      return new ItemNewHouse2Binding((LinearLayout) rootView, newhouseImg1, newhouseImg2,
          newhouseImg3, newhouseMianji, newhouseName, newhouseQuyu, zxkpPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
