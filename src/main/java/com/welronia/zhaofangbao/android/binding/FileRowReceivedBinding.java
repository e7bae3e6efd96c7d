/*
 * Gives typed access to the file_row_received layout's LinearLayout root and its eight required
 * child views. Either inflate overload builds the tree and routes it through bind. bind looks up
 * each child by id in a fixed order and either returns a fully populated binding or throws. So
 * every public field of a returned instance is non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class FileRowReceivedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final XCRoundRectImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileState;

  @NonNull
  public final TextView userId;

  private FileRowReceivedBinding(@NonNull LinearLayout root, @NonNull LinearLayout bubble,
      @NonNull XCRoundRectImageView ivUserhead, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull TextView fileState, @NonNull TextView userId) {
    this.root = root;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileState = fileState;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FileRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent is available to supply layout params for the root
    // until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment is done by hand below. So
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.file_row_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRowReceivedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    // missingId is assigned only on the break paths, so it is always set when the throw after the
    // block runs.
    String missingId;
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        missingId = "bubble";
        break missingId;
      }

      id = R.id.iv_userhead;
      XCRoundRectImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        missingId = "ivUserhead";
        break missingId;
      }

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

      // Reported names follow the id, not the field: a null tv_file_name yields tvFileName
      // although the field is fileName. The same holds for fileSize, fileState and userId, which
      // reports tvUserid.
      id = R.id.tv_file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        missingId = "tvFileName";
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        missingId = "tvFileSize";
        break missingId;
      }

      id = R.id.tv_file_state;
      TextView fileState = rootView.findViewById(id);
      if (fileState == null) {
        missingId = "tvFileState";
        break missingId;
      }

      id = R.id.tv_userid;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        missingId = "tvUserid";
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast demands a LinearLayout root,
      // otherwise it throws ClassCastException.
      return new FileRowReceivedBinding((LinearLayout) rootView, bubble, ivUserhead, progressBar,
          timestamp, fileName, fileSize, fileState, userId);
    }
    // Only the first absent view is named. If tv_file_size and tv_file_state were both absent, the
    // message ends in tvFileSize because that check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
