/*
 * Binds the activity_quesansw_details layout, whose root is a RelativeLayout, to sixteen typed
 * child views. inflate creates the view tree and passes it to bind. bind resolves each id in turn
 * and constructs the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first absent id. After construction the fields are final and
 * read directly by callers.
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

/**
 * 问答详情界面
 */

public final class QuesanswDetailsBinding implements ViewBinding {
  /**
   * The binding's root, returned by getRoot with its RelativeLayout type. It is a different view
   * from mainLayout, which is a child RelativeLayout found by R.id.rl_main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView emptyDelView;

  /**
   * Found by R.id.noIsEmpty. That id is already camel case, so the reported name "noIsEmpty"
   * matches the id as written.
   */
  @NonNull
  public final LinearLayout noIsEmptyLayout;

  @NonNull
  public final LinearLayout commitLayout;

  /**
   * The only editable view held here, resolved from R.id.quesansw_edittext.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final TextView editTextNameView;

  @NonNull
  public final TextView editTextNumView;

  @NonNull
  public final RelativeLayout editTextRelativeLayout;

  @NonNull
  public final LinearLayout editTextShelterLayout;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView sendView;

  /**
   * A support-library RecyclerView resolved from R.id.recyclerView, so the view at that id must be
   * that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind calls it only after confirming every argument is non-null, so the constructor
   * stores them unchecked.
   */
  private QuesanswDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull TextView emptyDelView, @NonNull LinearLayout noIsEmptyLayout,
      @NonNull LinearLayout commitLayout, @NonNull EditText editText,
      @NonNull LinearLayout editTextLayout, @NonNull TextView editTextNameView,
      @NonNull TextView editTextNumView, @NonNull RelativeLayout editTextRelativeLayout,
      @NonNull LinearLayout editTextShelterLayout, @NonNull TextView leftView,
      @NonNull TextView rightView, @NonNull TextView sendView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout mainLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyDelView = emptyDelView;
    this.noIsEmptyLayout = noIsEmptyLayout;
    this.commitLayout = commitLayout;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.editTextNameView = editTextNameView;
    this.editTextNumView = editTextNumView;
    this.editTextRelativeLayout = editTextRelativeLayout;
    this.editTextShelterLayout = editTextShelterLayout;
    this.leftView = leftView;
    this.rightView = rightView;
    this.sendView = sendView;
    this.recyclerView = recyclerView;
    this.mainLayout = mainLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuesanswDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuesanswDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind needs, while the parent still
    // supplies layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quesansw_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuesanswDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // Control leaves this block either by returning the finished binding or by a break; only a
    // break leads to the throw.
    missingId: {
      // The reported name is the id converted to camel case, so here it is "empty" for R.id.empty,
      // and it is set before the lookup so a break sees it.
      missingId = "empty";
      TextView emptyView = rootView.findViewById(R.id.empty);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "emptydel";
      TextView emptyDelView = rootView.findViewById(R.id.emptydel);
      if (emptyDelView == null) {
        break missingId;
      }

      missingId = "noIsEmpty";
      LinearLayout noIsEmptyLayout = rootView.findViewById(R.id.noIsEmpty);
      if (noIsEmptyLayout == null) {
        break missingId;
      }

      missingId = "quesanswCommitLayout";
      LinearLayout commitLayout = rootView.findViewById(R.id.quesansw_commitLayout);
      if (commitLayout == null) {
        break missingId;
      }

      missingId = "quesanswEdittext";
      EditText editText = rootView.findViewById(R.id.quesansw_edittext);
      if (editText == null) {
        break missingId;
      }

      missingId = "quesanswEdittextLayout";
      LinearLayout editTextLayout = rootView.findViewById(R.id.quesansw_edittext_layout);
      if (editTextLayout == null) {
        break missingId;
      }

      missingId = "quesanswEdittextName";
      TextView editTextNameView = rootView.findViewById(R.id.quesansw_edittext_name);
      if (editTextNameView == null) {
        break missingId;
      }

      missingId = "quesanswEdittextNum";
      TextView editTextNumView = rootView.findViewById(R.id.quesansw_edittext_num);
      if (editTextNumView == null) {
        break missingId;
      }

      // The name comes from the id quesansw_edittext_relalayout, not from the field
      // editTextRelativeLayout, so a failure reads "quesanswEdittextRelalayout".
      missingId = "quesanswEdittextRelalayout";
      RelativeLayout editTextRelativeLayout = rootView.findViewById(R.id.quesansw_edittext_relalayout);
      if (editTextRelativeLayout == null) {
        break missingId;
      }

      missingId = "quesanswEdittextShelter";
      LinearLayout editTextShelterLayout = rootView.findViewById(R.id.quesansw_edittext_shelter);
      if (editTextShelterLayout == null) {
        break missingId;
      }

      missingId = "quesanswLeft";
      TextView leftView = rootView.findViewById(R.id.quesansw_left);
      if (leftView == null) {
        break missingId;
      }

      missingId = "quesanswRight";
      TextView rightView = rootView.findViewById(R.id.quesansw_right);
      if (rightView == null) {
        break missingId;
      }

      missingId = "quesanswSend";
      TextView sendView = rootView.findViewById(R.id.quesansw_send);
      if (sendView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlMain";
      RelativeLayout mainLayout = rootView.findViewById(R.id.rl_main);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a RelativeLayout; any other root
      // type throws ClassCastException even when all sixteen ids were found.
      return new QuesanswDetailsBinding((RelativeLayout) rootView, emptyView, emptyDelView,
          noIsEmptyLayout, commitLayout, editText, editTextLayout, editTextNameView,
          editTextNumView, editTextRelativeLayout, editTextShelterLayout, leftView, rightView,
          sendView, recyclerView, mainLayout, swipeRefreshLayout);
    }
    // Reached only via a break; e.g. a missing R.id.quesansw_send gives "Missing required view
    // with ID: quesanswSend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
