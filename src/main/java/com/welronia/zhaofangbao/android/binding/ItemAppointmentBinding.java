/*
 * Binds an item layout made of one image view and six text views under a LinearLayout root. The
 * inflate overloads produce the item from its layout and call bind. bind resolves the seven
 * children in order and stops at the first one missing. Each bind call creates a new holder whose
 * final fields point at the views of the tree it was given, so binding the same root twice gives
 * two holders over the same views.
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

public final class ItemAppointmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView copyImage;

  /**
   * Comes from R.id.item_commitTime, a different id from the R.id.item_time behind itemTimeText;
   * the two must not be confused when setting times.
   */
  @NonNull
  public final TextView commitTimeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * A separate TextView from phoneText, found under R.id.item_phonecall.
   */
  @NonNull
  public final TextView phoneCallText;

  @NonNull
  public final TextView itemTimeText;

  @NonNull
  public final TextView wxText;

  private ItemAppointmentBinding(@NonNull LinearLayout root, @NonNull ImageView copyImage,
      @NonNull TextView commitTimeText, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView phoneCallText, @NonNull TextView itemTimeText, @NonNull TextView wxText) {
    this.root = root;
    this.copyImage = copyImage;
    this.commitTimeText = commitTimeText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.phoneCallText = phoneCallText;
    this.itemTimeText = itemTimeText;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The row is added to it only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.copyImg;
      missingId = "copyImg";
      ImageView copyImage = rootView.findViewById(id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.item_commitTime;
      missingId = "itemCommitTime";
      TextView commitTimeText = rootView.findViewById(id);
      if (commitTimeText == null) {
        break missingId;
      }

      id = R.id.item_name;
      missingId = "itemName";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_phone;
      missingId = "itemPhone";
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.item_phonecall;
      missingId = "itemPhonecall";
      TextView phoneCallText = rootView.findViewById(id);
      if (phoneCallText == null) {
        break missingId;
      }

      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTimeText = rootView.findViewById(id);
      if (itemTimeText == null) {
        break missingId;
      }

      id = R.id.item_wx;
      missingId = "itemWx";
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      // Six of the arguments are TextViews. Their order must match the constructor's parameter
      // order, because a swap still compiles but puts each view in the wrong field.
      return new ItemAppointmentBinding((LinearLayout) rootView, copyImage, commitTimeText,
          nameText, phoneText, phoneCallText, itemTimeText, wxText);
    }
    // E.g. a row layout without R.id.item_phonecall reports "itemPhonecall", and the lookups for
    // itemTime and itemWx are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
