/*
 * Wraps an inflated activity_add_black layout in one object whose public final fields hold its
 * eleven child views, so callers reach each view without their own lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up every child by ID in a fixed order.
 * It either builds the binding or throws on the first ID it cannot find. The root must be a
 * RelativeLayout, because bind casts it once the lookups succeed.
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

public final class ActivityAddBlackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view instance that bind
   * received, typed as the layout's root class.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout searchGroup;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView searchEmpty;

  @NonNull
  public final TextView searchHave;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final XRecyclerView searchList;

  /**
   * Private so the static factories are the only way to get a binding; bind calls this only after
   * every lookup has returned non-null, and each argument is stored as given.
   */
  private ActivityAddBlackBinding(@NonNull RelativeLayout root, @NonNull EditText searchEdit,
      @NonNull ImageView clearIcon, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout searchGroup, @NonNull TextView back, @NonNull TextView commit,
      @NonNull TextView searchEmpty, @NonNull TextView searchHave, @NonNull TextView title,
      @NonNull View mask, @NonNull XRecyclerView searchList) {
    this.root = root;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.searchLayout = searchLayout;
    this.searchGroup = searchGroup;
    this.back = back;
    this.commit = commit;
    this.searchEmpty = searchEmpty;
    this.searchHave = searchHave;
    this.title = title;
    this.mask = mask;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root can take layout params from it;
    // attaching is left to the explicit addView below, so it happens once and only when asked.
    View root = inflater.inflate(R.layout.activity_add_black, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBlackBinding bind(@NonNull View rootView) {
    // Records the expected view's name before each lookup so a missing view is reported by name.
    String missingId;
    // Each break jumps past the return straight to the throw, carrying whichever name was assigned
    // last, so only the first missing view in lookup order is reported; for example, if et_search
    // is found but iv_clear is not, missingId is "ivClear" and the nine later lookups never run.
    missingId: {
      missingId = "etSearch";
      EditText searchEdit = rootView.findViewById(R.id.et_search);
      if (searchEdit == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView clearIcon = rootView.findViewById(R.id.iv_clear);
      if (clearIcon == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout searchLayout = rootView.findViewById(R.id.rl_search);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "rlSearchGroup";
      RelativeLayout searchGroup = rootView.findViewById(R.id.rl_search_group);
      if (searchGroup == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView back = rootView.findViewById(R.id.tv_back);
      if (back == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView commit = rootView.findViewById(R.id.tv_commit);
      if (commit == null) {
        break missingId;
      }

      missingId = "tvSearchEmpty";
      TextView searchEmpty = rootView.findViewById(R.id.tv_search_empty);
      if (searchEmpty == null) {
        break missingId;
      }

      missingId = "tvSearchHave";
      TextView searchHave = rootView.findViewById(R.id.tv_search_have);
      if (searchHave == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      missingId = "vMask";
      View mask = rootView.findViewById(R.id.v_mask);
      if (mask == null) {
        break missingId;
      }

      missingId = "xrvSearchBody";
      XRecyclerView searchList = rootView.findViewById(R.id.xrv_search_body);
      if (searchList == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root that is not a
      // RelativeLayout fails with a ClassCastException rather than the missing-view exception.
      return new ActivityAddBlackBinding((RelativeLayout) rootView, searchEdit, clearIcon,
          searchLayout, searchGroup, back, commit, searchEmpty, searchHave, title, mask,
          searchList);
    }
    // Reachable only through a break; the message is the fixed prefix plus the recorded name, e.g.
    // "Missing required view with ID: vMask" when every view but v_mask was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
