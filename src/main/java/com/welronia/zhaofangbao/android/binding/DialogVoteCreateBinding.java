/*
 * Gives typed access to twelve child views of the dialog_vote_create layout under a
 * ConstraintLayout root: three EditText fields, a LinearLayout, a RadioGroup with two RadioButton
 * fields, a RelativeLayout, three TextView fields and an ImageView. inflate builds the tree and
 * forwards it to bind. bind looks up all twelve IDs in a fixed order and constructs the holder
 * only if every one is found. The fields are public and final, so callers read them directly and
 * cannot reassign them.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogVoteCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etItem1;

  @NonNull
  public final EditText etItem2;

  @NonNull
  public final LinearLayout llVoteGroup;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final ImageView vClose;

  /**
   * Private; only bind calls it, after checking that each reference is non-null.
   */
  private DialogVoteCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etItem1, @NonNull EditText etItem2,
      @NonNull LinearLayout llVoteGroup, @NonNull RadioButton rbTab1,
      @NonNull RadioButton rbTab2, @NonNull RadioGroup rgTab, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvAddItem, @NonNull TextView tvEnter, @NonNull TextView tvTab,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etItem1 = etItem1;
    this.etItem2 = etItem2;
    this.llVoteGroup = llVoteGroup;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rgTab = rgTab;
    this.rlHead = rlHead;
    this.tvAddItem = tvAddItem;
    this.tvEnter = tvEnter;
    this.tvTab = tvTab;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request, so the root is added to parent at
    // most once. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vote_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // findViewById searches the whole subtree under rootView, so views nested at any depth are
      // found, not only direct children.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        missingId = "etContent";
        break missingId;
      }

      id = R.id.et_item_1;
      EditText etItem1 = rootView.findViewById(id);
      if (etItem1 == null) {
        missingId = "etItem1";
        break missingId;
      }

      id = R.id.et_item_2;
      EditText etItem2 = rootView.findViewById(id);
      if (etItem2 == null) {
        missingId = "etItem2";
        break missingId;
      }

      id = R.id.ll_vote_group;
      LinearLayout llVoteGroup = rootView.findViewById(id);
      if (llVoteGroup == null) {
        missingId = "llVoteGroup";
        break missingId;
      }

      // rbTab1 and rbTab2 are bound independently of rgTab; nothing here checks that the buttons
      // sit inside that RadioGroup.
      id = R.id.rb_tab_1;
      RadioButton rbTab1 = rootView.findViewById(id);
      if (rbTab1 == null) {
        missingId = "rbTab1";
        break missingId;
      }

      id = R.id.rb_tab_2;
      RadioButton rbTab2 = rootView.findViewById(id);
      if (rbTab2 == null) {
        missingId = "rbTab2";
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        missingId = "rgTab";
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        missingId = "rlHead";
        break missingId;
      }

      id = R.id.tv_add_item;
      TextView tvAddItem = rootView.findViewById(id);
      if (tvAddItem == null) {
        missingId = "tvAddItem";
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        missingId = "tvEnter";
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        missingId = "tvTab";
        break missingId;
      }

      // vClose is typed ImageView, so a view with ID v_close of another type fails the assignment
      // with ClassCastException rather than being reported as missing.
      id = R.id.v_close;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        missingId = "vClose";
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and all twelve have been checked
      // non-null by this point.
      return new DialogVoteCreateBinding((ConstraintLayout) rootView, etContent, etItem1, etItem2,
          llVoteGroup, rbTab1, rbTab2, rgTab, rlHead, tvAddItem, tvEnter, tvTab, vClose);
    }
    // If, say, et_item_2 and tv_enter were both missing, the message names etItem2, the earlier of
    // the two in the sequence above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
