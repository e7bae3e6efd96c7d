/*
 * Binds the item_building layout: inflate creates the view tree unattached, optionally adds it to
 * a parent and hands it to bind, which looks up six child views by ID and stores them with the
 * RelativeLayout root. A binding is built only when every lookup succeeds, so each public view
 * field is non-null once constructed; otherwise bind throws.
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

/**
 * 楼盘列表项ViewBinding的实现类
 */
public final class BuildingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemContentText;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemOpenText;

  @NonNull
  public final ImageView itemVoiceIcon;

  @NonNull
  public final TextView itemYuyinText;

  /**
   * Three parameters are TextViews and two are ImageViews, so a swapped argument still compiles
   * but fills the wrong field; the order must match the call in bind.
   */
  private BuildingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemContentText,
      @NonNull ImageView itemImage, @NonNull TextView itemOpenText,
      @NonNull ImageView itemVoiceIcon, @NonNull TextView itemYuyinText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemContentText = itemContentText;
    this.itemImage = itemImage;
    this.itemOpenText = itemOpenText;
    this.itemVoiceIcon = itemVoiceIcon;
    this.itemYuyinText = itemYuyinText;
  }

  @NonNull
  public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts, while the parent
    // still supplies layout parameters; attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the first absent
    // view: if item_img is missing, the message ends with itemImg. Names follow the IDs, so a
    // missing R.id.item reports item, not itemLayout.
    missingId: {
      id = R.id.item;
      missingId = "item";
      RelativeLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_content;
      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img;
      missingId = "itemImg";
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_open;
      missingId = "itemOpen";
      TextView itemOpen = rootView.findViewById(id);
      if (itemOpen == null) {
        break missingId;
      }

      id = R.id.item_voice;
      missingId = "itemVoice";
      ImageView itemVoice = rootView.findViewById(id);
      if (itemVoice == null) {
        break missingId;
      }

      id = R.id.item_yuyin;
      missingId = "itemYuyin";
      TextView itemYuyin = rootView.findViewById(id);
      if (itemYuyin == null) {
        break missingId;
      }

      return new BuildingItemBinding((RelativeLayout) rootView, item, itemContent, itemImg,
          itemOpen, itemVoice, itemYuyin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
