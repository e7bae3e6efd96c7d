/*
 * Binds the activity_talkdetails layout, whose root is a RelativeLayout, to fourteen typed fields,
 * among them a RecyclerView, a SwipeRefreshLayout and an EditText. Either inflate overload builds
 * the tree and passes it to bind. bind looks up each ID in a fixed order and passes the results to
 * the private constructor. The first absent ID ends binding with a NullPointerException that names
 * it, so every field of a returned binding is non-null.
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

import com.welronia.zhaofangbao.android.R;

public final class TalkDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * Bound to R.id.emptydel, which has a lowercase d, so a missing view is reported as "emptydel".
   */
  @NonNull
  public final TextView emptyDel;

  /**
   * Bound to the ID isNoEmpty. bind requires that view to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout isNoEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the support-library SwipeRefreshLayout. The view at swipeRefreshLayout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The talk_edittext family has seven fields, each bound to its own ID and each required by bind.
   */
  @NonNull
  public final EditText talkEdittext;

  @NonNull
  public final LinearLayout talkEdittextLayout;

  @NonNull
  public final TextView talkEdittextName;

  @NonNull
  public final TextView talkEdittextNum;

  /**
   * Bound to talk_edittext_relalayout, which must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout talkEdittextRelalayout;

  @NonNull
  public final TextView talkEdittextSend;

  @NonNull
  public final LinearLayout talkEdittextShelter;

  @NonNull
  public final TextView talkPartake;

  @NonNull
  public final LinearLayout talkPartakeLayout;

  /**
   * Private, so instances come only from bind, after all fourteen lookups succeed.
   */
  private TalkDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull TextView emptyDel, @NonNull LinearLayout isNoEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull EditText talkEdittext, @NonNull LinearLayout talkEdittextLayout,
      @NonNull TextView talkEdittextName, @NonNull TextView talkEdittextNum,
      @NonNull RelativeLayout talkEdittextRelalayout, @NonNull TextView talkEdittextSend,
      @NonNull LinearLayout talkEdittextShelter, @NonNull TextView talkPartake,
      @NonNull LinearLayout talkPartakeLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyDel = emptyDel;
    this.isNoEmpty = isNoEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.talkEdittext = talkEdittext;
    this.talkEdittextLayout = talkEdittextLayout;
    this.talkEdittextName = talkEdittextName;
    this.talkEdittextNum = talkEdittextNum;
    this.talkEdittextRelalayout = talkEdittextRelalayout;
    this.talkEdittextSend = talkEdittextSend;
    this.talkEdittextShelter = talkEdittextShelter;
    this.talkPartake = talkPartake;
    this.talkPartakeLayout = talkPartakeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_talkdetails, which does not match the class name. Keep this
    // in mind when searching for the layout file.
    View root = inflater.inflate(R.layout.activity_talkdetails, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkDetailsBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // Any failed lookup breaks straight to the throw after this block. missingId then holds the
    // name set just before it. For example, if recyclerView and talk_partake are both missing, the
    // lookups reach recyclerView first, so the message names "recyclerView".
    missingId: {
      missingId = "empty";
      TextView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      // This name comes from the ID emptydel, so it differs in case from the field emptyDel.
      missingId = "emptydel";
      TextView emptyDel = rootView.findViewById(R.id.emptydel);
      if (emptyDel == null) {
        break missingId;
      }

      missingId = "isNoEmpty";
      LinearLayout isNoEmpty = rootView.findViewById(R.id.isNoEmpty);
      if (isNoEmpty == null) {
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

      // The reported name follows the ID talk_edittext_relalayout as it stands.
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

      missingId = "talkPartake";
      TextView talkPartake = rootView.findViewById(R.id.talk_partake);
      if (talkPartake == null) {
        break missingId;
      }

      missingId = "talkPartakeLayout";
      LinearLayout talkPartakeLayout = rootView.findViewById(R.id.talk_partake_layout);
      if (talkPartakeLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new TalkDetailsBinding((RelativeLayout) rootView, empty, emptyDel, isNoEmpty,
          recyclerView, swipeRefreshLayout, talkEdittext, talkEdittextLayout, talkEdittextName,
          talkEdittextNum, talkEdittextRelalayout, talkEdittextSend, talkEdittextShelter,
          talkPartake, talkPartakeLayout);
    }
    // For example, a missing talk_partake_layout gives "Missing required view with ID:
    // talkPartakeLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
