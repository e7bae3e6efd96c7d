/*
 * Binds the activity_upload_add layout, exposing nineteen child views under a RelativeLayout root.
 * These include text controls, images, an EditText, the custom DragView and HvScrollView, a
 * FrameLayout container and a group of voice views. Both inflate overloads produce the tree and
 * pass it to bind, which resolves every child in a fixed order and throws on the first missing
 * one. References are set once in the private constructor and stay fixed, so they describe only
 * the tree passed to bind.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.DragView;
import com.welronia.zhaofangbao.android.widget.HvScrollView;

public final class UploadAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView addLookText;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final EditText contentEdit;

  /**
   * Declared with the app's own DragView type, so the element under R.id.drag must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DragView dragView;

  /**
   * A FrameLayout found under R.id.fragment; the binding only holds it and places nothing inside.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final HvScrollView hvScrollView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView pictureImage;

  /**
   * Found by R.id.vioceLayout and reported under the name vioceLayout when absent, though the
   * field is voiceLayout; a search of error text must use the id spelling.
   */
  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final LinearLayout voiceDelLayout;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceReLayout;

  @NonNull
  public final TextView voiceTimeText;

  /**
   * Argument order must match the call in bind exactly; several neighbouring parameters share a
   * type, so a swap would compile and silently bind the wrong view.
   */
  private UploadAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView addText,
      @NonNull TextView addLookText, @NonNull LinearLayout bgLayout, @NonNull TextView cancelText,
      @NonNull ImageView closeImage, @NonNull TextView commitText, @NonNull TextView completeText,
      @NonNull EditText contentEdit, @NonNull DragView dragView,
      @NonNull FrameLayout fragmentLayout, @NonNull HvScrollView hvScrollView,
      @NonNull LinearLayout layout, @NonNull ImageView pictureImage,
      @NonNull LinearLayout voiceLayout, @NonNull ImageView voiceButton,
      @NonNull LinearLayout voiceDelLayout, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceReLayout, @NonNull TextView voiceTimeText) {
    this.rootView = rootView;
    this.addText = addText;
    this.addLookText = addLookText;
    this.bgLayout = bgLayout;
    this.cancelText = cancelText;
    this.closeImage = closeImage;
    this.commitText = commitText;
    this.completeText = completeText;
    this.contentEdit = contentEdit;
    this.dragView = dragView;
    this.fragmentLayout = fragmentLayout;
    this.hvScrollView = hvScrollView;
    this.layout = layout;
    this.pictureImage = pictureImage;
    this.voiceLayout = voiceLayout;
    this.voiceButton = voiceButton;
    this.voiceDelLayout = voiceDelLayout;
    this.voiceImg = voiceImg;
    this.voiceReLayout = voiceReLayout;
    this.voiceTimeText = voiceTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false; attachment is done by
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadAddBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, reported if the view is missing.
    String missingId;
    // Nineteen lookups run in field order; with close and voiceTime both absent, the exception
    // names close, and nothing after it is looked up.
    missingId: {
      missingId = "add";
      TextView addText = rootView.findViewById(R.id.add);
      if (addText == null) {
        break missingId;
      }

      missingId = "addlook";
      TextView addLookText = rootView.findViewById(R.id.addlook);
      if (addLookText == null) {
        break missingId;
      }

      missingId = "bgLayout";
      LinearLayout bgLayout = rootView.findViewById(R.id.bgLayout);
      if (bgLayout == null) {
        break missingId;
      }

      missingId = "cancel";
      TextView cancelText = rootView.findViewById(R.id.cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "close";
      ImageView closeImage = rootView.findViewById(R.id.close);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "commit";
      TextView commitText = rootView.findViewById(R.id.commit);
      if (commitText == null) {
        break missingId;
      }

      missingId = "complete";
      TextView completeText = rootView.findViewById(R.id.complete);
      if (completeText == null) {
        break missingId;
      }

      missingId = "content";
      // R.id.content is typed here as an EditText; the common dialog binding reads the same id as
      // a LinearLayout, which works because each binding searches only its own inflated tree.
      EditText contentEdit = rootView.findViewById(R.id.content);
      if (contentEdit == null) {
        break missingId;
      }

      missingId = "drag";
      DragView dragView = rootView.findViewById(R.id.drag);
      if (dragView == null) {
        break missingId;
      }

      missingId = "fragment";
      FrameLayout fragmentLayout = rootView.findViewById(R.id.fragment);
      if (fragmentLayout == null) {
        break missingId;
      }

      missingId = "hvScrollView";
      HvScrollView hvScrollView = rootView.findViewById(R.id.hvScrollView);
      if (hvScrollView == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "picture";
      ImageView pictureImage = rootView.findViewById(R.id.picture);
      if (pictureImage == null) {
        break missingId;
      }

      missingId = "vioceLayout";
      LinearLayout voiceLayout = rootView.findViewById(R.id.vioceLayout);
      if (voiceLayout == null) {
        break missingId;
      }

      missingId = "voice";
      ImageView voiceButton = rootView.findViewById(R.id.voice);
      if (voiceButton == null) {
        break missingId;
      }

      missingId = "voiceDel";
      LinearLayout voiceDelLayout = rootView.findViewById(R.id.voiceDel);
      if (voiceDelLayout == null) {
        break missingId;
      }

      missingId = "voiceImg";
      ImageView voiceImg = rootView.findViewById(R.id.voiceImg);
      if (voiceImg == null) {
        break missingId;
      }

      missingId = "voiceReLayout";
      RelativeLayout voiceReLayout = rootView.findViewById(R.id.voiceReLayout);
      if (voiceReLayout == null) {
        break missingId;
      }

      missingId = "voiceTime";
      TextView voiceTimeText = rootView.findViewById(R.id.voiceTime);
      if (voiceTimeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException even after all nineteen children were found.
      return new UploadAddBinding((RelativeLayout) rootView, addText, addLookText, bgLayout,
          cancelText, closeImage, commitText, completeText, contentEdit, dragView, fragmentLayout,
          hvScrollView, layout, pictureImage, voiceLayout, voiceButton, voiceDelLayout, voiceImg,
          voiceReLayout, voiceTimeText);
    }
    // missingId is assigned before every break, so it always holds a name here and concat never
    // receives null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
