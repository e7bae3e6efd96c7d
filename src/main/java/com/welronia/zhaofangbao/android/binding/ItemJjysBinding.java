/*
 * Binds the item_jjys layout to a LinearLayout root and eight typed child views held in final
 * public fields. inflate builds the tree and passes it to bind, and bind can also be called alone
 * on an existing tree. Children are found in a fixed order, and the object is constructed only
 * after every one is found, so a caller never sees a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemJjysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id iv_have_video; field names here differ from the ids, which
   * matters when reading the exception message from bind.
   */
  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextView newText1;

  @NonNull
  public final TextView newText2;

  /**
   * Filled from the view with id repan_chakan, and commentCountText below from repan_pinglun.
   */
  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView tagImage;

  private ItemJjysBinding(@NonNull LinearLayout rootView, @NonNull ImageView videoImage,
      @NonNull ImageView newImage, @NonNull TextView newText1, @NonNull TextView newText2,
      @NonNull TextView viewCountText, @NonNull TextView commentCountText,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView tagImage) {
    this.rootView = rootView;
    this.videoImage = videoImage;
    this.newImage = newImage;
    this.newText1 = newText1;
    this.newText2 = newText2;
    this.viewCountText = viewCountText;
    this.commentCountText = commentCountText;
    this.bottomLayout = bottomLayout;
    this.tagImage = tagImage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJjysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJjysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_jjys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJjysBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup stores the id-derived name before searching, so when a view is missing the throw
    // below reports that name, for example newRlTx2 rather than newText2.
    missingId: {
      id = R.id.iv_have_video;
      missingId = "ivHaveVideo";
      ImageView ivHaveVideo = rootView.findViewById(id);
      if (ivHaveVideo == null) {
        break missingId;
      }

      id = R.id.new_rl_img;
      missingId = "newRlImg";
      ImageView newRlImg = rootView.findViewById(id);
      if (newRlImg == null) {
        break missingId;
      }

      id = R.id.new_rl_tx1;
      missingId = "newRlTx1";
      TextView newRlTx1 = rootView.findViewById(id);
      if (newRlTx1 == null) {
        break missingId;
      }

      id = R.id.new_rl_tx2;
      missingId = "newRlTx2";
      TextView newRlTx2 = rootView.findViewById(id);
      if (newRlTx2 == null) {
        break missingId;
      }

      id = R.id.repan_chakan;
      missingId = "repanChakan";
      TextView repanChakan = rootView.findViewById(id);
      if (repanChakan == null) {
        break missingId;
      }

      id = R.id.repan_pinglun;
      missingId = "repanPinglun";
      TextView repanPinglun = rootView.findViewById(id);
      if (repanPinglun == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      missingId = "rlBottomView";
      RelativeLayout rlBottomView = rootView.findViewById(id);
      if (rlBottomView == null) {
        break missingId;
      }

      // The id starts with tv_ but the result is assigned to ImageView, so the layout must declare
      // an image view here; a TextView at this id fails with ClassCastException on the assignment
      // rather than reaching the null check.
      id = R.id.tv_build_list_jiaobiao;
      missingId = "tvBuildListJiaobiao";
      ImageView tvBuildListJiaobiao = rootView.findViewById(id);
      if (tvBuildListJiaobiao == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ItemJjysBinding((LinearLayout) rootView, ivHaveVideo, newRlImg, newRlTx1,
              newRlTx2, repanChakan, repanPinglun, rlBottomView, tvBuildListJiaobiao);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
