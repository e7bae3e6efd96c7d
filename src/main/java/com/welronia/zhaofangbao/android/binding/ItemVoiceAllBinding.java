/*
 * Binds the item_voice_all layout to four children: a LinearLayout itemDel, two TextViews and an
 * ImageView. inflate produces the detached root, adds it to parent on request, and hands it to
 * bind. bind finds the children in the order itemDel, itemTime, itemTitle, itemVoice and builds
 * the binding only if all exist. Otherwise it throws a NullPointerException naming the first
 * absent one.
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

public final class ItemVoiceAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDel;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemVoice;

  private ItemVoiceAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemDel,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull ImageView itemVoice) {
    this.rootView = rootView;
    this.itemDel = itemDel;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemVoice = itemVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceAllBinding bind(@NonNull View rootView) {
    String missingId;
    // Setting missingId ahead of each findViewById means a break reports the view that was just
    // not found.
    missingId: {
      missingId = "itemDel";
      LinearLayout itemDel = (LinearLayout) rootView.findViewById(R.id.item_del);
      if (itemDel == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = (TextView) rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = (TextView) rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      missingId = "itemVoice";
      ImageView itemVoice = (ImageView) rootView.findViewById(R.id.item_voice);
      if (itemVoice == null) {
        break missingId;
      }

      // This is reached only after all four lookups, and rootView must be a LinearLayout for the
      // cast.
      return new ItemVoiceAllBinding((LinearLayout) rootView, itemDel, itemTime, itemTitle,
          itemVoice);
    }
    // Only one missing view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
