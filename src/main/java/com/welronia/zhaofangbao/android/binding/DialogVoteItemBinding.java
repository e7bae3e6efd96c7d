/*
 * Binds the dialog_vote_item layout, whose RelativeLayout root holds an EditText and a view found
 * at remove_item. inflate creates the tree and passes it to bind. bind finds both children and
 * throws a NullPointerException naming the first one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogVoteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText number;

  /**
   * Typed as plain View, so any view class under remove_item is accepted; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View removeItem;

  private DialogVoteItemBinding(@NonNull RelativeLayout root, @NonNull EditText number,
      @NonNull View removeItem) {
    this.root = root;
    this.number = number;
    this.removeItem = removeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      // A missing et_num is reported as etNum, not as the field name number.
      missingId = "etNum";
      EditText number = rootView.findViewById(R.id.et_num);
      if (number == null) {
        break missingId;
      }

      missingId = "removeItem";
      View removeItem = rootView.findViewById(R.id.remove_item);
      if (removeItem == null) {
        break missingId;
      }

      // Requires a RelativeLayout at the top of the layout; otherwise the cast throws
      // ClassCastException.
      return new DialogVoteItemBinding((RelativeLayout) rootView, number, removeItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
