/*
 * Binds the activity_talkdetails_reply_head layout, a LinearLayout root with seven descendant
 * views, to public final fields for callers to fill. The inflate overloads build the tree,
 * optionally under a parent, and pass it to bind. bind finds each view by ID in a fixed order and
 * throws NullPointerException naming the first one not found. The private constructor is reached
 * only from bind, so every instance has all seven fields non-null.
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

public final class TalkDetailsReplyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView talkdetailsAdviser;

  @NonNull
  public final TextView talkdetailsContent;

  @NonNull
  public final TextView talkdetailsDate;

  @NonNull
  public final XCRoundRectImageView talkdetailsHead;

  @NonNull
  public final TextView talkdetailsName;

  @NonNull
  public final ImageView talkdetailsQuality;

  @NonNull
  public final ImageView talkdetailsReport;

  private TalkDetailsReplyHeadBinding(@NonNull LinearLayout root,
      @NonNull ImageView talkdetailsAdviser, @NonNull TextView talkdetailsContent,
      @NonNull TextView talkdetailsDate, @NonNull XCRoundRectImageView talkdetailsHead,
      @NonNull TextView talkdetailsName, @NonNull ImageView talkdetailsQuality,
      @NonNull ImageView talkdetailsReport) {
    this.root = root;
    this.talkdetailsAdviser = talkdetailsAdviser;
    this.talkdetailsContent = talkdetailsContent;
    this.talkdetailsDate = talkdetailsDate;
    this.talkdetailsHead = talkdetailsHead;
    this.talkdetailsName = talkdetailsName;
    this.talkdetailsQuality = talkdetailsQuality;
    this.talkdetailsReport = talkdetailsReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored by the constructor, the same object bind received as
    // rootView.
    return root;
  }

  @NonNull
  public static TalkDetailsReplyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkDetailsReplyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_talkdetails_reply_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkDetailsReplyHeadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if the view is missing.
    String missingId;
    // If talkdetails_content and talkdetails_report were both absent, the block exits at the
    // first, so the message ends in talkdetailsContent and talkdetailsReport is never searched.
    missingId: {
      missingId = "talkdetailsAdviser";
      ImageView talkdetailsAdviser = rootView.findViewById(R.id.talkdetails_adviser);
      if (talkdetailsAdviser == null) {
        break missingId;
      }

      missingId = "talkdetailsContent";
      TextView talkdetailsContent = rootView.findViewById(R.id.talkdetails_content);
      if (talkdetailsContent == null) {
        break missingId;
      }

      missingId = "talkdetailsDate";
      TextView talkdetailsDate = rootView.findViewById(R.id.talkdetails_date);
      if (talkdetailsDate == null) {
        break missingId;
      }

      missingId = "talkdetailsHead";
      // The result is inferred as the project's XCRoundRectImageView. A view under this ID that is
      // not that class or a subclass fails with ClassCastException rather than being reported as
      // missing.
      XCRoundRectImageView talkdetailsHead = rootView.findViewById(R.id.talkdetails_head);
      if (talkdetailsHead == null) {
        break missingId;
      }

      missingId = "talkdetailsName";
      TextView talkdetailsName = rootView.findViewById(R.id.talkdetails_name);
      if (talkdetailsName == null) {
        break missingId;
      }

      missingId = "talkdetailsQuality";
      ImageView talkdetailsQuality = rootView.findViewById(R.id.talkdetails_quality);
      if (talkdetailsQuality == null) {
        break missingId;
      }

      missingId = "talkdetailsReport";
      ImageView talkdetailsReport = rootView.findViewById(R.id.talkdetails_report);
      if (talkdetailsReport == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root class throws
      // ClassCastException after all seven lookups have passed.
      return new TalkDetailsReplyHeadBinding((LinearLayout) rootView, talkdetailsAdviser,
          talkdetailsContent, talkdetailsDate, talkdetailsHead, talkdetailsName, talkdetailsQuality,
          talkdetailsReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
