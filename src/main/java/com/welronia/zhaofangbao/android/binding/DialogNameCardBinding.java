/*
 * Binds the dialog_name_card layout, holding typed references to eleven views under a LinearLayout
 * root, one of them an XCRoundRectImageView. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing tree to bind; both routes end in bind. bind resolves every
 * child by ID in a fixed order and fails fast with a NullPointerException naming the first ID it
 * cannot find. The private constructor only stores what bind found, so every public field stays
 * non-null for the life of the binding.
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
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class DialogNameCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildingNameText;

  @NonNull
  public final TextView buildingName2Text;

  @NonNull
  public final ImageView codeImage;

  /**
   * Typed as XCRoundRectImageView, so the view with ID head must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView headImage;

  @NonNull
  public final ImageView image;

  /**
   * Field names differ from the IDs: this field holds R.id.layout, image holds R.id.imageView, and
   * the Text fields map to IDs without that suffix, such as R.id.name for nameText.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView shreText;

  @NonNull
  public final TextView weixinText;

  private DialogNameCardBinding(@NonNull LinearLayout rootView, @NonNull TextView buildingNameText,
      @NonNull TextView buildingName2Text, @NonNull ImageView codeImage,
      @NonNull XCRoundRectImageView headImage, @NonNull ImageView image,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView saveText, @NonNull TextView shreText, @NonNull TextView weixinText) {
    this.rootView = rootView;
    this.buildingNameText = buildingNameText;
    this.buildingName2Text = buildingName2Text;
    this.codeImage = codeImage;
    this.headImage = headImage;
    this.image = image;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.saveText = saveText;
    this.shreText = shreText;
    this.weixinText = weixinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; the caller must add getRoot to a container.
   */
  @NonNull
  public static DialogNameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_name_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameCardBinding bind(@NonNull View rootView) {
    String missingId;
    // The string assigned before each lookup is the name reported on failure; because the lookups
    // run in a fixed order, only the first missing view is reported even when several are absent.
    missingId: {
      missingId = "buildingName";
      TextView buildingNameText = rootView.findViewById(R.id.buildingName);
      if (buildingNameText == null) {
        break missingId;
      }

      missingId = "buildingName2";
      TextView buildingName2Text = rootView.findViewById(R.id.buildingName2);
      if (buildingName2Text == null) {
        break missingId;
      }

      missingId = "code";
      ImageView codeImage = rootView.findViewById(R.id.code);
      if (codeImage == null) {
        break missingId;
      }

      missingId = "head";
      XCRoundRectImageView headImage = rootView.findViewById(R.id.head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView image = rootView.findViewById(R.id.imageView);
      if (image == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout contentLayout = rootView.findViewById(R.id.layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "name";
      TextView nameText = rootView.findViewById(R.id.name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phoneText = rootView.findViewById(R.id.phone);
      if (phoneText == null) {
        break missingId;
      }

      missingId = "save";
      TextView saveText = rootView.findViewById(R.id.save);
      if (saveText == null) {
        break missingId;
      }

      missingId = "shre";
      TextView shreText = rootView.findViewById(R.id.shre);
      if (shreText == null) {
        break missingId;
      }

      missingId = "weixin";
      TextView weixinText = rootView.findViewById(R.id.weixin);
      if (weixinText == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the root must be a LinearLayout
      // for the cast to succeed.
      return new DialogNameCardBinding((LinearLayout) rootView, buildingNameText,
          buildingName2Text, codeImage, headImage, image, contentLayout, nameText, phoneText,
          saveText, shreText, weixinText);
    }
    // For example, a tree lacking both phone and weixin reports only "phone", because the block
    // breaks at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
