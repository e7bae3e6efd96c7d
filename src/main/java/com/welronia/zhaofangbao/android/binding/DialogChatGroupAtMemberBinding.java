/*
 * Binds the dialog_chat_group_at_member layout, whose root is a RelativeLayout, to seven typed
 * fields, including two typed only as View and a RecyclerView. Either inflate overload builds the
 * tree and hands it to bind. bind looks up the seven IDs in a fixed order and passes them to the
 * private constructor. It stops at the first absent ID with a NullPointerException that names it,
 * so a returned binding never holds a null field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogChatGroupAtMemberBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchText;

  /**
   * cancelView and maskView are typed as plain View, so bind accepts any view class under v_cancel
   * and v_mask. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final View maskView;

  /**
   * Bound to xrv_search_body. The view there must be a support-library RecyclerView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView searchBody;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private DialogChatGroupAtMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText searchEdit, @NonNull ImageView clearImage,
      @NonNull RelativeLayout searchLayout, @NonNull TextView searchText,
      @NonNull View cancelView, @NonNull View maskView, @NonNull RecyclerView searchBody) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.clearImage = clearImage;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.cancelView = cancelView;
    this.maskView = maskView;
    this.searchBody = searchBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGroupAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGroupAtMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that fit parent, while
    // the check below decides attachment.
    View root = inflater.inflate(R.layout.dialog_chat_group_at_member, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGroupAtMemberBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // A failed lookup breaks to the throw below, and missingId names that lookup. If both
    // et_search and v_mask are absent, only "etSearch" is reported, because it is checked first.
    missingId: {
      // Reported names are the camel-cased resource IDs, such as "etSearch" for et_search, not the
      // field names.
      missingId = "etSearch";
      EditText searchEdit = rootView.findViewById(R.id.et_search);
      if (searchEdit == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView clearImage = rootView.findViewById(R.id.iv_clear);
      if (clearImage == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout searchLayout = rootView.findViewById(R.id.rl_search);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView searchText = rootView.findViewById(R.id.tv_search);
      if (searchText == null) {
        break missingId;
      }

      missingId = "vCancel";
      View cancelView = rootView.findViewById(R.id.v_cancel);
      if (cancelView == null) {
        break missingId;
      }

      missingId = "vMask";
      View maskView = rootView.findViewById(R.id.v_mask);
      if (maskView == null) {
        break missingId;
      }

      missingId = "xrvSearchBody";
      RecyclerView searchBody = rootView.findViewById(R.id.xrv_search_body);
      if (searchBody == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogChatGroupAtMemberBinding((RelativeLayout) rootView, searchEdit, clearImage,
          searchLayout, searchText, cancelView, maskView, searchBody);
    }
    // Reached only through a break, with missingId set to the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
