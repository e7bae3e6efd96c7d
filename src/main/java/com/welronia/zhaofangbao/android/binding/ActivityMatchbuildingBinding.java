/*
 * Holds typed, final references to the views of the activity_matchbuilding layout so callers can
 * reach them without repeated lookups. Control runs from either inflate overload, which inflates
 * the layout and passes its root to bind. bind finds each required view by id in a fixed order,
 * then either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Because the constructor is private, bind is the only way an instance is made,
 * and each field is assigned once from a non-null lookup result. getRoot hands back the inflated
 * LinearLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class ActivityMatchbuildingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one or construction fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Sections one through seven share the same trio of fields: a LinearLayout container, a
   * RecyclerView and a TextView title, each found in bind by an id of the same name.
   */
  @NonNull
  public final LinearLayout fiveLayout;

  @NonNull
  public final RecyclerView fiveRecyclerView;

  @NonNull
  public final TextView fiveTitle;

  @NonNull
  public final LinearLayout fourLayout;

  @NonNull
  public final RecyclerView fourRecyclerView;

  @NonNull
  public final TextView fourTitle;

  /**
   * Found by the id hRecyclerView and kept apart from the seven numbered section lists.
   */
  @NonNull
  public final RecyclerView hRecyclerView;

  /**
   * Typed as the app's own XCRoundRectImageView, so the view with id head must be of that class,
   * or the implicit cast of the findViewById result in bind throws.
   */
  @NonNull
  public final XCRoundRectImageView headImage;

  /**
   * Filled from the view whose id is layout, not from an id named mainLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final RecyclerView oneRecyclerView;

  @NonNull
  public final TextView oneTitle;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView pictureBackground;

  /**
   * Filled from the id pictureLayuot, whose spelling differs from this field's name and must match
   * the layout resource.
   */
  @NonNull
  public final RelativeLayout pictureLayout;

  @NonNull
  public final ImageView pictureTip;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sevenLayout;

  @NonNull
  public final RecyclerView sevenRecyclerView;

  @NonNull
  public final TextView sevenTitle;

  @NonNull
  public final LinearLayout sixLayout;

  @NonNull
  public final RecyclerView sixRecyclerView;

  @NonNull
  public final TextView sixTitle;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final RecyclerView threeRecyclerView;

  @NonNull
  public final TextView threeTitle;

  @NonNull
  public final LinearLayout twoLayout;

  @NonNull
  public final RecyclerView twoRecyclerView;

  @NonNull
  public final TextView twoTitle;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceNum;

  @NonNull
  public final ImageView voicePicture;

  /**
   * A lone container without the RecyclerView and title that the numbered sections have. It is the
   * last view bind checks.
   */
  @NonNull
  public final LinearLayout zeroLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument order at the call in bind, because neighbouring
   * parameters often share a type and a swap would still compile.
   */
  private ActivityMatchbuildingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull LinearLayout fiveLayout,
      @NonNull RecyclerView fiveRecyclerView, @NonNull TextView fiveTitle,
      @NonNull LinearLayout fourLayout, @NonNull RecyclerView fourRecyclerView,
      @NonNull TextView fourTitle, @NonNull RecyclerView hRecyclerView,
      @NonNull XCRoundRectImageView headImage, @NonNull LinearLayout mainLayout,
      @NonNull TextView messageText, @NonNull LinearLayout oneLayout,
      @NonNull RecyclerView oneRecyclerView, @NonNull TextView oneTitle,
      @NonNull TextView phoneText, @NonNull ImageView pictureImage,
      @NonNull ImageView pictureBackground, @NonNull RelativeLayout pictureLayout,
      @NonNull ImageView pictureTip, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout sevenLayout, @NonNull RecyclerView sevenRecyclerView,
      @NonNull TextView sevenTitle, @NonNull LinearLayout sixLayout,
      @NonNull RecyclerView sixRecyclerView, @NonNull TextView sixTitle,
      @NonNull LinearLayout threeLayout, @NonNull RecyclerView threeRecyclerView,
      @NonNull TextView threeTitle, @NonNull LinearLayout twoLayout,
      @NonNull RecyclerView twoRecyclerView, @NonNull TextView twoTitle,
      @NonNull LinearLayout voiceLayout, @NonNull TextView voiceNum,
      @NonNull ImageView voicePicture, @NonNull LinearLayout zeroLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.fiveLayout = fiveLayout;
    this.fiveRecyclerView = fiveRecyclerView;
    this.fiveTitle = fiveTitle;
    this.fourLayout = fourLayout;
    this.fourRecyclerView = fourRecyclerView;
    this.fourTitle = fourTitle;
    this.hRecyclerView = hRecyclerView;
    this.headImage = headImage;
    this.mainLayout = mainLayout;
    this.messageText = messageText;
    this.oneLayout = oneLayout;
    this.oneRecyclerView = oneRecyclerView;
    this.oneTitle = oneTitle;
    this.phoneText = phoneText;
    this.pictureImage = pictureImage;
    this.pictureBackground = pictureBackground;
    this.pictureLayout = pictureLayout;
    this.pictureTip = pictureTip;
    this.scrollView = scrollView;
    this.sevenLayout = sevenLayout;
    this.sevenRecyclerView = sevenRecyclerView;
    this.sevenTitle = sevenTitle;
    this.sixLayout = sixLayout;
    this.sixRecyclerView = sixRecyclerView;
    this.sixTitle = sixTitle;
    this.threeLayout = threeLayout;
    this.threeRecyclerView = threeRecyclerView;
    this.threeTitle = threeTitle;
    this.twoLayout = twoLayout;
    this.twoRecyclerView = twoRecyclerView;
    this.twoTitle = twoTitle;
    this.voiceLayout = voiceLayout;
    this.voiceNum = voiceNum;
    this.voicePicture = voicePicture;
    this.zeroLayout = zeroLayout;
  }

  /**
   * Returns the same LinearLayout passed to bind, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the tree comes back detached and the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityMatchbuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMatchbuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the inflated view when told to attach. Passing false keeps root pointing at the
    // layout's own top view, which bind needs, while a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_matchbuilding, parent, false);
    // Attaching is done by hand after inflation, so parent receives the whole inflated tree as one
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind. inflate only creates, and
    // optionally attaches, the tree.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here. It requires rootView to be a LinearLayout
   * and every listed id to be found on it or beneath it by findViewById.
   */
  @NonNull
  public static ActivityMatchbuildingBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    String missingId;
    // The labelled block lets each failed check jump straight to the throw with break, skipping
    // construction. Control leaves the block without a break only through the return at its end.
    missingId: {
      // Labels are resource id names, not field names, so a failure here reports content while the
      // field is contentText.
      missingId = "content";
      TextView contentText = rootView.findViewById(R.id.content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "fiveLayout";
      LinearLayout fiveLayout = rootView.findViewById(R.id.fiveLayout);
      if (fiveLayout == null) {
        break missingId;
      }

      missingId = "fiveRecyclerView";
      RecyclerView fiveRecyclerView = rootView.findViewById(R.id.fiveRecyclerView);
      if (fiveRecyclerView == null) {
        break missingId;
      }

      missingId = "fiveTitle";
      TextView fiveTitle = rootView.findViewById(R.id.fiveTitle);
      if (fiveTitle == null) {
        break missingId;
      }

      missingId = "fourLayout";
      LinearLayout fourLayout = rootView.findViewById(R.id.fourLayout);
      if (fourLayout == null) {
        break missingId;
      }

      missingId = "fourRecyclerView";
      RecyclerView fourRecyclerView = rootView.findViewById(R.id.fourRecyclerView);
      if (fourRecyclerView == null) {
        break missingId;
      }

      missingId = "fourTitle";
      TextView fourTitle = rootView.findViewById(R.id.fourTitle);
      if (fourTitle == null) {
        break missingId;
      }

      missingId = "hRecyclerView";
      RecyclerView hRecyclerView = rootView.findViewById(R.id.hRecyclerView);
      if (hRecyclerView == null) {
        break missingId;
      }

      // If several views are missing, only the earliest in this order is reported. With both head
      // and phone absent, the exception names head, because the first break leaves the block
      // before phone is ever looked up.
      missingId = "head";
      XCRoundRectImageView headImage = rootView.findViewById(R.id.head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout mainLayout = rootView.findViewById(R.id.layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "message";
      TextView messageText = rootView.findViewById(R.id.message);
      if (messageText == null) {
        break missingId;
      }

      missingId = "oneLayout";
      LinearLayout oneLayout = rootView.findViewById(R.id.oneLayout);
      if (oneLayout == null) {
        break missingId;
      }

      missingId = "oneRecyclerView";
      RecyclerView oneRecyclerView = rootView.findViewById(R.id.oneRecyclerView);
      if (oneRecyclerView == null) {
        break missingId;
      }

      missingId = "oneTitle";
      TextView oneTitle = rootView.findViewById(R.id.oneTitle);
      if (oneTitle == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phoneText = rootView.findViewById(R.id.phone);
      if (phoneText == null) {
        break missingId;
      }

      missingId = "picture";
      ImageView pictureImage = rootView.findViewById(R.id.picture);
      if (pictureImage == null) {
        break missingId;
      }

      missingId = "pictureBackground";
      ImageView pictureBackground = rootView.findViewById(R.id.pictureBackground);
      if (pictureBackground == null) {
        break missingId;
      }

      // The label and the id both read pictureLayuot, matching the resource id rather than the
      // pictureLayout field name.
      missingId = "pictureLayuot";
      RelativeLayout pictureLayout = rootView.findViewById(R.id.pictureLayuot);
      if (pictureLayout == null) {
        break missingId;
      }

      missingId = "pictureTip";
      ImageView pictureTip = rootView.findViewById(R.id.pictureTip);
      if (pictureTip == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sevenLayout";
      LinearLayout sevenLayout = rootView.findViewById(R.id.sevenLayout);
      if (sevenLayout == null) {
        break missingId;
      }

      missingId = "sevenRecyclerView";
      RecyclerView sevenRecyclerView = rootView.findViewById(R.id.sevenRecyclerView);
      if (sevenRecyclerView == null) {
        break missingId;
      }

      missingId = "sevenTitle";
      TextView sevenTitle = rootView.findViewById(R.id.sevenTitle);
      if (sevenTitle == null) {
        break missingId;
      }

      missingId = "sixLayout";
      LinearLayout sixLayout = rootView.findViewById(R.id.sixLayout);
      if (sixLayout == null) {
        break missingId;
      }

      missingId = "sixRecyclerView";
      RecyclerView sixRecyclerView = rootView.findViewById(R.id.sixRecyclerView);
      if (sixRecyclerView == null) {
        break missingId;
      }

      missingId = "sixTitle";
      TextView sixTitle = rootView.findViewById(R.id.sixTitle);
      if (sixTitle == null) {
        break missingId;
      }

      missingId = "threeLayout";
      LinearLayout threeLayout = rootView.findViewById(R.id.threeLayout);
      if (threeLayout == null) {
        break missingId;
      }

      missingId = "threeRecyclerView";
      RecyclerView threeRecyclerView = rootView.findViewById(R.id.threeRecyclerView);
      if (threeRecyclerView == null) {
        break missingId;
      }

      missingId = "threeTitle";
      TextView threeTitle = rootView.findViewById(R.id.threeTitle);
      if (threeTitle == null) {
        break missingId;
      }

      missingId = "twoLayout";
      LinearLayout twoLayout = rootView.findViewById(R.id.twoLayout);
      if (twoLayout == null) {
        break missingId;
      }

      missingId = "twoRecyclerView";
      RecyclerView twoRecyclerView = rootView.findViewById(R.id.twoRecyclerView);
      if (twoRecyclerView == null) {
        break missingId;
      }

      missingId = "twoTitle";
      TextView twoTitle = rootView.findViewById(R.id.twoTitle);
      if (twoTitle == null) {
        break missingId;
      }

      missingId = "voiceLayout";
      LinearLayout voiceLayout = rootView.findViewById(R.id.voiceLayout);
      if (voiceLayout == null) {
        break missingId;
      }

      missingId = "voiceNum";
      TextView voiceNum = rootView.findViewById(R.id.voiceNum);
      if (voiceNum == null) {
        break missingId;
      }

      missingId = "voicePicture";
      ImageView voicePicture = rootView.findViewById(R.id.voicePicture);
      if (voicePicture == null) {
        break missingId;
      }

      missingId = "zeroLayout";
      LinearLayout zeroLayout = rootView.findViewById(R.id.zeroLayout);
      if (zeroLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView is not checked
      // until here, so a root that is not a LinearLayout fails only after all ids have been found.
      return new ActivityMatchbuildingBinding((LinearLayout) rootView, contentText, fiveLayout,
          fiveRecyclerView, fiveTitle, fourLayout, fourRecyclerView, fourTitle, hRecyclerView,
          headImage, mainLayout, messageText, oneLayout, oneRecyclerView, oneTitle, phoneText,
          pictureImage, pictureBackground, pictureLayout, pictureTip, scrollView, sevenLayout,
          sevenRecyclerView, sevenTitle, sixLayout, sixRecyclerView, sixTitle, threeLayout,
          threeRecyclerView, threeTitle, twoLayout, twoRecyclerView, twoTitle, voiceLayout,
          voiceNum, voicePicture, zeroLayout);
    }
    // missingId holds the label set just before the failing lookup, giving a message such as
    // "Missing required view with ID: voiceNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
