/*
 * Binds the item_generate_poster_3 layout, whose root is a RelativeLayout, to five required
 * children: a CardView, an ImageView and three TextViews. The inflate overloads create the tree
 * and pass it to bind. bind resolves the ids in order and either returns a binding with every
 * field set or throws, naming the first absent id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class GeneratePosterItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView weChat;

  private GeneratePosterItemBinding(@NonNull RelativeLayout root, @NonNull CardView photoCard,
      @NonNull ImageView photo, @NonNull TextView name, @NonNull TextView tel,
      @NonNull TextView weChat) {
    this.root = root;
    this.photoCard = photoCard;
    this.photo = photo;
    this.name = name;
    this.tel = tel;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GeneratePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratePosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generate_poster_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratePosterItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    // bind returns from inside the labeled block on success, so control passes the block only
    // after a break, when missingId holds the reported name.
    String missingId;
    missingId: {
      // Lookups search rootView and all its descendants. Both cv_photo and iv_photo are required,
      // and nothing checks that one lies inside the other.
      id = R.id.cv_photo;
      CardView photoCard = rootView.findViewById(id);
      if (photoCard == null) {
        missingId = "cvPhoto";
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        missingId = "tvTel";
        break missingId;
      }

      id = R.id.tv_we_chat;
      TextView weChat = rootView.findViewById(id);
      if (weChat == null) {
        missingId = "tvWeChat";
        break missingId;
      }

      // The cast requires the layout's root to stay a RelativeLayout; changing the root type in
      // item_generate_poster_3 makes this line throw at runtime.
      return new GeneratePosterItemBinding((RelativeLayout) rootView, photoCard, photo, name, tel,
          weChat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
