/*
 * Binds an activity_remove_members layout with a RelativeLayout root to eleven child fields. These
 * are an EditText, an ImageView, two RelativeLayouts, five TextViews, a plain View and an
 * XRecyclerView from the imported library. Callers inflate through either overload, and both end
 * in bind. bind checks the children one at a time in field order and either returns a fully
 * populated instance or throws naming the first child it could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class ActivityRemoveMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchGroup;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSearchHave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class under v_mask satisfies bind; only its absence fails.
   */
  @NonNull
  public final View vMask;

  /**
   * Typed as XRecyclerView, so the view under xrv_search_body must be that class or a subclass.
   */
  @NonNull
  public final XRecyclerView xrvSearchBody;

  /**
   * Private; bind is the caller shown, and it passes only non-null views.
   */
  private ActivityRemoveMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchGroup, @NonNull TextView tvBack, @NonNull TextView tvCommit,
      @NonNull TextView tvSearchEmpty, @NonNull TextView tvSearchHave, @NonNull TextView tvTitle,
      @NonNull View vMask, @NonNull XRecyclerView xrvSearchBody) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rlSearch = rlSearch;
    this.rlSearchGroup = rlSearchGroup;
    this.tvBack = tvBack;
    this.tvCommit = tvCommit;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSearchHave = tvSearchHave;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
    this.xrvSearchBody = xrvSearchBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. The flag below decides attachment, and a true flag with a
    // null parent throws.
    View view = inflater.inflate(R.layout.activity_remove_members, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityRemoveMembersBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up when the block is left early.
    String missingId;
    missingId: {
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      missingId = "rlSearchGroup";
      RelativeLayout rlSearchGroup = rootView.findViewById(R.id.rl_search_group);
      if (rlSearchGroup == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvSearchEmpty";
      TextView tvSearchEmpty = rootView.findViewById(R.id.tv_search_empty);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      missingId = "tvSearchHave";
      TextView tvSearchHave = rootView.findViewById(R.id.tv_search_have);
      if (tvSearchHave == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vMask";
      // Unlike the typed lookups, this assignment needs no cast beyond View, so it cannot throw
      // ClassCastException.
      View vMask = rootView.findViewById(R.id.v_mask);
      if (vMask == null) {
        break missingId;
      }

      missingId = "xrvSearchBody";
      XRecyclerView xrvSearchBody = rootView.findViewById(R.id.xrv_search_body);
      if (xrvSearchBody == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityRemoveMembersBinding((RelativeLayout) rootView, etSearch, ivClear,
          rlSearch, rlSearchGroup, tvBack, tvCommit, tvSearchEmpty, tvSearchHave, tvTitle, vMask,
          xrvSearchBody);
    }
    // Example: if tv_search_empty and tv_title are both absent, the break happens at
    // tvSearchEmpty, so only that name appears in the message. The missing tvTitle is not reported
    // until the first is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
