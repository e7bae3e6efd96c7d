/*
 * Binds the dialog_wx layout to its RelativeLayout root and seven required children, two
 * ImageViews and five TextViews, whose field names match their ids exactly. inflate creates the
 * tree and hands it to bind. bind checks the ids in field order and returns a fully populated
 * binding or throws for the first id it cannot find.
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

import com.welronia.zhaofangbao.android.R;

public final class WxDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView save2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wx;

  private WxDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView close,
      @NonNull TextView copy, @NonNull ImageView img, @NonNull TextView save,
      @NonNull TextView save2, @NonNull TextView title, @NonNull TextView wx) {
    this.root = root;
    this.close = close;
    this.copy = copy;
    this.img = img;
    this.save = save;
    this.save2 = save2;
    this.title = title;
    this.wx = wx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, leaving placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params here. The following addView does the attaching, so a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    // Field and id names coincide in this layout, so the reported name is the id itself; for
    // example, a null save2 reports save2.
    String missingId;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        missingId = "copy";
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      // save and save2 are separate required TextViews; removing either id from dialog_wx makes
      // every bind call throw.
      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        missingId = "save";
        break missingId;
      }

      id = R.id.save2;
      TextView save2 = rootView.findViewById(id);
      if (save2 == null) {
        missingId = "save2";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.wx;
      TextView wx = rootView.findViewById(id);
      if (wx == null) {
        missingId = "wx";
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root other than a RelativeLayout fails
      // this cast.
      return new WxDialogBinding((RelativeLayout) rootView, close, copy, img, save, save2, title, wx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
