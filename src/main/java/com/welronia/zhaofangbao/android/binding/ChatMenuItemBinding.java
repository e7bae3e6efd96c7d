/*
 * Binds the chat_menu_item layout: a LinearLayout root with an ImageView and a TextView, exposed
 * as public final fields. inflate builds the tree and forwards it to bind. bind finds both
 * children by id, in order, and either returns a filled instance or throws naming the first child
 * it could not find.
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

public final class ChatMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ChatMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_menu_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup first records its name, so the first missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "image";
      ImageView imageView = rootView.findViewById(R.id.image);
      if (imageView == null) {
        break missingId;
      }

      missingId = "text";
      TextView textView = rootView.findViewById(R.id.text);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ChatMenuItemBinding((LinearLayout) rootView, imageView, textView);
    }
    // Reached only through a break. If both children are missing, missingId still holds "image",
    // so only the first gap is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
