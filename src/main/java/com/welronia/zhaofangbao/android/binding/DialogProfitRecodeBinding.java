/*
 * Binds dialog_profit_recode, a LinearLayout holding three ImageViews, a save TextView and a plain
 * View, and hands them out as final fields. inflate builds the tree and passes its root to bind.
 * bind resolves the five IDs in order and builds the instance only when all of them exist, so no
 * field is ever null. getRoot returns that same LinearLayout.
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

public final class DialogProfitRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigQrImage;

  @NonNull
  public final ImageView dyQrImage;

  @NonNull
  public final ImageView wechatQrImage;

  @NonNull
  public final TextView saveText;

  /**
   * Plain View type: any widget at v_close_expand_recode_dialog passes the lookup, and callers get
   * only View methods from this field.
   */
  @NonNull
  public final View closeExpandView;

  private DialogProfitRecodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigQrImage,
      @NonNull ImageView dyQrImage, @NonNull ImageView wechatQrImage,
      @NonNull TextView saveText, @NonNull View closeExpandView) {
    this.rootView = rootView;
    this.bigQrImage = bigQrImage;
    this.dyQrImage = dyQrImage;
    this.wechatQrImage = wechatQrImage;
    this.saveText = saveText;
    this.closeExpandView = closeExpandView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfitRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, with no LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfitRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as the layout's top view; the optional parent
    // only supplies LayoutParams before addView.
    View root = inflater.inflate(R.layout.dialog_profit_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfitRecodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      // Reported names follow the resource IDs, not the fields; for example, iv_big_recode is
      // reported as ivBigRecode while its field is bigQrImage.
      missingId = "ivBigRecode";
      ImageView bigQrImage = rootView.findViewById(R.id.iv_big_recode);
      if (bigQrImage == null) {
        break missingId;
      }

      missingId = "ivDyRecode";
      ImageView dyQrImage = rootView.findViewById(R.id.iv_dy_recode);
      if (dyQrImage == null) {
        break missingId;
      }

      missingId = "ivWechatRecode";
      ImageView wechatQrImage = rootView.findViewById(R.id.iv_wechat_recode);
      if (wechatQrImage == null) {
        break missingId;
      }

      missingId = "tvSaveRecode";
      TextView saveText = rootView.findViewById(R.id.tv_save_recode);
      if (saveText == null) {
        break missingId;
      }

      missingId = "vCloseExpandRecodeDialog";
      View closeExpandView = rootView.findViewById(R.id.v_close_expand_recode_dialog);
      if (closeExpandView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top view and runs only after all five lookups
      // succeed, so a wrong root class shows up as ClassCastException rather than
      // NullPointerException.
      return new DialogProfitRecodeBinding((LinearLayout) rootView, bigQrImage, dyQrImage,
          wechatQrImage, saveText, closeExpandView);
    }
    // Example: with iv_dy_recode and tv_save_recode both absent, the message names only
    // ivDyRecode, the earlier of the two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
