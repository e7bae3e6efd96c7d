/*
 * Binds the activity_talkdetails_reply layout: a RelativeLayout root with eleven children, exposed
 * as public final fields. The children are five TextViews, two LinearLayouts, one RelativeLayout,
 * a RecyclerView, a SwipeRefreshLayout and an EditText. inflate builds the tree and passes it to
 * bind, which looks the eleven ids up in order. Only when all are found does bind build the
 * instance through the private constructor; otherwise it throws naming the first missing id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class TalkReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view with id empty, and emptyDelView holds emptydel. When missing, these are
   * reported as "empty" and "emptydel", not by their field names.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView emptyDelView;

  /**
   * The view at id recyclerView must be this support-library RecyclerView or a subclass; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EditText talkEdittext;

  @NonNull
  public final LinearLayout talkEdittextLayout;

  @NonNull
  public final TextView talkEdittextName;

  @NonNull
  public final TextView talkEdittextNum;

  @NonNull
  public final RelativeLayout talkEdittextRelalayout;

  @NonNull
  public final TextView talkEdittextSend;

  @NonNull
  public final LinearLayout talkEdittextShelter;

  /**
   * Private, so only bind constructs it. With five TextView and two LinearLayout parameters, a
   * reordered argument would still compile but bind the wrong view, so the order here and in bind
   * must stay in step.
   */
  private TalkReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull TextView emptyDelView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EditText talkEdittext,
      @NonNull LinearLayout talkEdittextLayout, @NonNull TextView talkEdittextName,
      @NonNull TextView talkEdittextNum, @NonNull RelativeLayout talkEdittextRelalayout,
      @NonNull TextView talkEdittextSend, @NonNull LinearLayout talkEdittextShelter) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyDelView = emptyDelView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.talkEdittext = talkEdittext;
    this.talkEdittextLayout = talkEdittextLayout;
    this.talkEdittextName = talkEdittextName;
    this.talkEdittextNum = talkEdittextNum;
    this.talkEdittextRelalayout = talkEdittextRelalayout;
    this.talkEdittextSend = talkEdittextSend;
    this.talkEdittextShelter = talkEdittextShelter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the inflated root itself. With true, the
    // inflater would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_talkdetails_reply, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkReplyBinding bind(@NonNull View rootView) {
    // Each lookup first records its name, so the first missing view is reported by it.
    String missingId;
    // The labeled block turns each failed lookup into a jump to the throw below, while a full set
    // of lookups returns from inside the block.
    missingId: {
      missingId = "empty";
      TextView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      missingId = "emptydel";
      TextView emptydel = rootView.findViewById(R.id.emptydel);
      if (emptydel == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "talkEdittext";
      EditText talkEdittext = rootView.findViewById(R.id.talk_edittext);
      if (talkEdittext == null) {
        break missingId;
      }

      missingId = "talkEdittextLayout";
      LinearLayout talkEdittextLayout = rootView.findViewById(R.id.talk_edittext_layout);
      if (talkEdittextLayout == null) {
        break missingId;
      }

      missingId = "talkEdittextName";
      TextView talkEdittextName = rootView.findViewById(R.id.talk_edittext_name);
      if (talkEdittextName == null) {
        break missingId;
      }

      missingId = "talkEdittextNum";
      TextView talkEdittextNum = rootView.findViewById(R.id.talk_edittext_num);
      if (talkEdittextNum == null) {
        break missingId;
      }

      missingId = "talkEdittextRelalayout";
      RelativeLayout talkEdittextRelalayout = rootView.findViewById(R.id.talk_edittext_relalayout);
      if (talkEdittextRelalayout == null) {
        break missingId;
      }

      missingId = "talkEdittextSend";
      TextView talkEdittextSend = rootView.findViewById(R.id.talk_edittext_send);
      if (talkEdittextSend == null) {
        break missingId;
      }

      missingId = "talkEdittextShelter";
      LinearLayout talkEdittextShelter = rootView.findViewById(R.id.talk_edittext_shelter);
      if (talkEdittextShelter == null) {
        break missingId;
      }

      return new TalkReplyBinding((RelativeLayout) rootView, empty, emptydel, recyclerView,
          swipeRefreshLayout, talkEdittext, talkEdittextLayout, talkEdittextName, talkEdittextNum,
          talkEdittextRelalayout, talkEdittextSend, talkEdittextShelter);
    }
    // Example: if only talk_edittext_send is absent, the first nine checks pass and the break
    // happens with missingId "talkEdittextSend". talkEdittextShelter is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
