/*
 * Binds the activity_video layout, a RelativeLayout root holding a NestedScrollView, an
 * hRecyclerView, and empty, message and phone text views. It also holds four numbered groups, one
 * to four, each of a LinearLayout, a RecyclerView and a title TextView. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up eighteen views in a fixed order and
 * either returns a binding over all of them or throws naming the first one missing. References are
 * set once by the private constructor and are final.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class VideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById is generic, so if the empty ID names a view that is not a TextView, the
   * assignment throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout fourLayout;

  @NonNull
  public final RecyclerView fourRecyclerView;

  @NonNull
  public final TextView fourTitle;

  @NonNull
  public final RecyclerView hRecyclerView;

  /**
   * Bound from the plain layout ID; the field name differs from the ID, and a missing view is
   * reported as layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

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
  public final NestedScrollView scrollView;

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

  private VideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout fourLayout, @NonNull RecyclerView fourRecyclerView,
      @NonNull TextView fourTitle, @NonNull RecyclerView hRecyclerView,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageText,
      @NonNull LinearLayout oneLayout, @NonNull RecyclerView oneRecyclerView,
      @NonNull TextView oneTitle, @NonNull TextView phoneText, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout threeLayout, @NonNull RecyclerView threeRecyclerView,
      @NonNull TextView threeTitle, @NonNull LinearLayout twoLayout,
      @NonNull RecyclerView twoRecyclerView, @NonNull TextView twoTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fourLayout = fourLayout;
    this.fourRecyclerView = fourRecyclerView;
    this.fourTitle = fourTitle;
    this.hRecyclerView = hRecyclerView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.oneLayout = oneLayout;
    this.oneRecyclerView = oneRecyclerView;
    this.oneTitle = oneTitle;
    this.phoneText = phoneText;
    this.scrollView = scrollView;
    this.threeLayout = threeLayout;
    this.threeRecyclerView = threeRecyclerView;
    this.threeTitle = threeTitle;
    this.twoLayout = twoLayout;
    this.twoRecyclerView = twoRecyclerView;
    this.twoTitle = twoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attachment, so the root carries no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and attaches by hand below, so the binding's root is the inflated
    // view; passing the parent still lets it get layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order fixes which view is reported when several are absent: if both phone and
    // twoTitle are missing, the message names phone, because it is checked first and the break
    // skips the rest.
    missingId: {
      TextView emptyView = rootView.findViewById(R.id.empty);
      if (emptyView == null) {
        missingId = "empty";
        break missingId;
      }

      LinearLayout fourLayout = rootView.findViewById(R.id.fourLayout);
      if (fourLayout == null) {
        missingId = "fourLayout";
        break missingId;
      }

      RecyclerView fourRecyclerView = rootView.findViewById(R.id.fourRecyclerView);
      if (fourRecyclerView == null) {
        missingId = "fourRecyclerView";
        break missingId;
      }

      TextView fourTitle = rootView.findViewById(R.id.fourTitle);
      if (fourTitle == null) {
        missingId = "fourTitle";
        break missingId;
      }

      RecyclerView hRecyclerView = rootView.findViewById(R.id.hRecyclerView);
      if (hRecyclerView == null) {
        missingId = "hRecyclerView";
        break missingId;
      }

      LinearLayout contentLayout = rootView.findViewById(R.id.layout);
      if (contentLayout == null) {
        missingId = "layout";
        break missingId;
      }

      TextView messageText = rootView.findViewById(R.id.message);
      if (messageText == null) {
        missingId = "message";
        break missingId;
      }

      LinearLayout oneLayout = rootView.findViewById(R.id.oneLayout);
      if (oneLayout == null) {
        missingId = "oneLayout";
        break missingId;
      }

      RecyclerView oneRecyclerView = rootView.findViewById(R.id.oneRecyclerView);
      if (oneRecyclerView == null) {
        missingId = "oneRecyclerView";
        break missingId;
      }

      TextView oneTitle = rootView.findViewById(R.id.oneTitle);
      if (oneTitle == null) {
        missingId = "oneTitle";
        break missingId;
      }

      TextView phoneText = rootView.findViewById(R.id.phone);
      if (phoneText == null) {
        missingId = "phone";
        break missingId;
      }

      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      LinearLayout threeLayout = rootView.findViewById(R.id.threeLayout);
      if (threeLayout == null) {
        missingId = "threeLayout";
        break missingId;
      }

      RecyclerView threeRecyclerView = rootView.findViewById(R.id.threeRecyclerView);
      if (threeRecyclerView == null) {
        missingId = "threeRecyclerView";
        break missingId;
      }

      TextView threeTitle = rootView.findViewById(R.id.threeTitle);
      if (threeTitle == null) {
        missingId = "threeTitle";
        break missingId;
      }

      LinearLayout twoLayout = rootView.findViewById(R.id.twoLayout);
      if (twoLayout == null) {
        missingId = "twoLayout";
        break missingId;
      }

      RecyclerView twoRecyclerView = rootView.findViewById(R.id.twoRecyclerView);
      if (twoRecyclerView == null) {
        missingId = "twoRecyclerView";
        break missingId;
      }

      TextView twoTitle = rootView.findViewById(R.id.twoTitle);
      if (twoTitle == null) {
        missingId = "twoTitle";
        break missingId;
      }

      // Many arguments share a type, so swapping two of the same type, such as oneTitle and
      // twoTitle, would still compile and bind the wrong view; they must stay in the constructor's
      // parameter order.
      return new VideoBinding((RelativeLayout) rootView, emptyView, fourLayout, fourRecyclerView,
          fourTitle, hRecyclerView, contentLayout, messageText, oneLayout, oneRecyclerView,
          oneTitle, phoneText, scrollView, threeLayout, threeRecyclerView, threeTitle, twoLayout,
          twoRecyclerView, twoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
