/*
 * Binds the file_row_sent layout, a row with twelve child views under a LinearLayout root: nested
 * LinearLayouts, an XCRoundRectImageView, an ImageView, a ProgressBar and several TextViews. The
 * inflate overloads produce the view tree and route it through bind. bind resolves each child by
 * ID in declaration order and records the name of the lookup in progress. It throws a
 * NullPointerException naming that lookup as soon as one returns null, and only when all twelve
 * are found does it construct the binding, whose fields are final.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class FileRowSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and loadingLayout are LinearLayouts inside the root, found through R.id.bubble and
   * R.id.ll_loading; the root itself is held separately in rootView.
   */
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final XCRoundRectImageView userHeadImage;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView fileStateText;

  /**
   * Private: instances come only from bind, which guarantees that each argument is non-null.
   */
  private FileRowSentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleLayout,
      @NonNull XCRoundRectImageView userHeadImage, @NonNull LinearLayout loadingLayout,
      @NonNull ImageView statusImage, @NonNull TextView percentageText,
      @NonNull ProgressBar progressBar, @NonNull TextView timestampText, @NonNull TextView ackText,
      @NonNull TextView deliveredText, @NonNull TextView fileNameText,
      @NonNull TextView fileSizeText, @NonNull TextView fileStateText) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.userHeadImage = userHeadImage;
    this.loadingLayout = loadingLayout;
    this.statusImage = statusImage;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.timestampText = timestampText;
    this.ackText = ackText;
    this.deliveredText = deliveredText;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.fileStateText = fileStateText;
  }

  /**
   * Returns the root passed to bind; for a binding made by inflate, this is the freshly inflated
   * row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to generate layout params for the row root; the add is
    // deferred to the explicit check so attaching follows the caller's flag.
    View root = inflater.inflate(R.layout.file_row_sent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRowSentBinding bind(@NonNull View rootView) {
    String missingId;
    // The label shares the variable's name; break exits the block with missingId still set to the
    // current lookup's name.
    missingId: {
      missingId = "bubble";
      LinearLayout bubbleLayout = rootView.findViewById(R.id.bubble);
      if (bubbleLayout == null) {
        break missingId;
      }

      missingId = "ivUserhead";
      XCRoundRectImageView userHeadImage = rootView.findViewById(R.id.iv_userhead);
      if (userHeadImage == null) {
        break missingId;
      }

      missingId = "llLoading";
      LinearLayout loadingLayout = rootView.findViewById(R.id.ll_loading);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "msgStatus";
      ImageView statusImage = rootView.findViewById(R.id.msg_status);
      if (statusImage == null) {
        break missingId;
      }

      missingId = "percentage";
      TextView percentageText = rootView.findViewById(R.id.percentage);
      if (percentageText == null) {
        break missingId;
      }

      missingId = "progressBar";
      // The reported name progressBar is the camel-case form of R.id.progress_bar, like the other
      // names here, not the resource name itself.
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "timestamp";
      TextView timestampText = rootView.findViewById(R.id.timestamp);
      if (timestampText == null) {
        break missingId;
      }

      missingId = "tvAck";
      TextView ackText = rootView.findViewById(R.id.tv_ack);
      if (ackText == null) {
        break missingId;
      }

      missingId = "tvDelivered";
      TextView deliveredText = rootView.findViewById(R.id.tv_delivered);
      if (deliveredText == null) {
        break missingId;
      }

      missingId = "tvFileName";
      TextView fileNameText = rootView.findViewById(R.id.tv_file_name);
      if (fileNameText == null) {
        break missingId;
      }

      missingId = "tvFileSize";
      TextView fileSizeText = rootView.findViewById(R.id.tv_file_size);
      if (fileSizeText == null) {
        break missingId;
      }

      missingId = "tvFileState";
      TextView fileStateText = rootView.findViewById(R.id.tv_file_state);
      if (fileStateText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-ID message.
      return new FileRowSentBinding((LinearLayout) rootView, bubbleLayout, userHeadImage,
          loadingLayout, statusImage, percentageText, progressBar, timestampText, ackText,
          deliveredText, fileNameText, fileSizeText, fileStateText);
    }
    // For example, a row with every view except tv_file_size fails here with "Missing required
    // view with ID: tvFileSize", and tv_file_state is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
