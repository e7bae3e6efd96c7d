/*
 * Binds a bottom panel layout, dialog_upload_bottom, to typed fields under a RelativeLayout root.
 * It holds a cancel container, a number text and two images. inflate builds the tree and passes it
 * to bind, which checks the four views in order. bind returns a binding only when all of them
 * exist and throws on the first gap.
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

public final class DialogUploadBottomBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type, unlike the LinearLayout roots
   * of the dialog bindings above.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the same R.id.cancel as a TextView in DialogHousePriceBinding, but typed as a
   * LinearLayout here. The type each binding expects comes from its own layout.
   */
  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final ImageView startVoice;

  private DialogUploadBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelLayout, @NonNull TextView numberText,
      @NonNull ImageView startImg, @NonNull ImageView startVoice) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.numberText = numberText;
    this.startImg = startImg;
    this.startVoice = startVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only gives the root matching layout parameters.
    // Attaching twice would fail, which is why the inflater never attaches.
    View root = inflater.inflate(R.layout.dialog_upload_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBottomBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The search is scoped to rootView, so a view with ID cancel in another dialog on screen
      // cannot satisfy this lookup.
      id = R.id.cancel;
      missingName = "cancel";
      LinearLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.number;
      missingName = "number";
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      // startImg and startVoice use the camel-case resource IDs as they stand, and missingName
      // repeats them exactly.
      id = R.id.startImg;
      missingName = "startImg";
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.startVoice;
      missingName = "startVoice";
      ImageView startVoice = rootView.findViewById(id);
      if (startVoice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a RelativeLayout.
      return new DialogUploadBottomBinding((RelativeLayout) rootView, cancelLayout, numberText,
          startImg, startVoice);
    }
    // Example: with cancel and number present but startImg missing, the block breaks at the third
    // lookup and the message ends in startImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
