/*
 * Gives typed access to the nine child views of the picture_row_received layout, whose root is a
 * LinearLayout. One of those children is the app's XCRoundRectImageView. inflate creates the view
 * tree and passes its root to bind, which can also take an already inflated root. bind looks up
 * each ID in a fixed order. It throws at the first view it cannot find and otherwise builds the
 * binding through the private constructor. Every field is final and non-null once constructed.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class PictureReceivedRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView image;

  @NonNull
  public final XCRoundRectImageView userHeadImage;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final TextView userId;

  /**
   * The parameter order must match the call at the end of bind. There are four TextViews in a row
   * here, and swapping them would still compile.
   */
  private PictureReceivedRowBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout bubble, @NonNull ImageView image,
      @NonNull XCRoundRectImageView userHeadImage, @NonNull LinearLayout loadingLayout,
      @NonNull TextView percentage, @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
      @NonNull TextView messageName, @NonNull TextView userId) {
    this.rootLayout = rootLayout;
    this.bubble = bubble;
    this.image = image;
    this.userHeadImage = userHeadImage;
    this.loadingLayout = loadingLayout;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.messageName = messageName;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PictureReceivedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureReceivedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies layout params and still returns the
    // inflated root that bind requires. If attachToParent is true, the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.picture_row_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureReceivedRowBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        missingId = "bubble";
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      // The lookup is typed to XCRoundRectImageView. If the view under iv_userhead is of any other
      // class, the assignment throws a ClassCastException instead of reporting it as missing.
      id = R.id.iv_userhead;
      XCRoundRectImageView userHeadImage = rootView.findViewById(id);
      if (userHeadImage == null) {
        missingId = "ivUserhead";
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        missingId = "llLoading";
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        missingId = "percentage";
        break missingId;
      }

      // The ID progress_bar is reported in camelCase as "progressBar" when it is absent.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        missingId = "timestamp";
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView messageName = rootView.findViewById(id);
      if (messageName == null) {
        missingId = "tvMsgName";
        break missingId;
      }

      id = R.id.tv_userid;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        missingId = "tvUserid";
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class throws a ClassCastException at this
      // cast.
      return new PictureReceivedRowBinding((LinearLayout) rootView, bubble, image, userHeadImage,
          loadingLayout, percentage, progressBar, timestamp, messageName, userId);
    }
    // missingId is always assigned, because only a break leads here. If both image and timestamp
    // are missing, only "image" is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
