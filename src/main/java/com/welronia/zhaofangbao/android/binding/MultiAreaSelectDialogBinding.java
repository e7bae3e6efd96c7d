/*
 * Binds multi_area_select_dialog: a LinearLayout root with two RecyclerViews, a title, and two
 * TextViews for cancel and submit. bind finds the five children in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the instance; the inflate
 * overloads just produce the tree for bind.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class MultiAreaSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names here differ from their ids: list is multi_list_recycler, list2 is
   * multi_list_recycler2, title is multl_title, cancel is v_cancel and submit is
   * wheel_select_submit_tv.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  private MultiAreaSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull RecyclerView list2, @NonNull TextView title,
      @NonNull TextView cancel, @NonNull TextView submit) {
    this.rootView = rootView;
    this.list = list;
    this.list2 = list2;
    this.title = title;
    this.cancel = cancel;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiAreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiAreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_area_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiAreaSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      // The reported name follows the id, so a failure message says multiListRecycler, not list.
      // Match error text against id names, not field names.
      missingId = "multiListRecycler";
      RecyclerView list = rootView.findViewById(R.id.multi_list_recycler);
      if (list == null) {
        break missingId;
      }

      missingId = "multiListRecycler2";
      RecyclerView list2 = rootView.findViewById(R.id.multi_list_recycler2);
      if (list2 == null) {
        break missingId;
      }

      missingId = "multlTitle";
      TextView title = rootView.findViewById(R.id.multl_title);
      if (title == null) {
        break missingId;
      }

      missingId = "vCancel";
      TextView cancel = rootView.findViewById(R.id.v_cancel);
      if (cancel == null) {
        break missingId;
      }

      // Last lookup. For example, if only wheel_select_submit_tv is absent, the four views above
      // are found and then discarded, and the exception names wheelSelectSubmitTv.
      missingId = "wheelSelectSubmitTv";
      TextView submit = rootView.findViewById(R.id.wheel_select_submit_tv);
      if (submit == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which throws ClassCastException for a root of any other
      // type.
      return new MultiAreaSelectDialogBinding((LinearLayout) rootView, list, list2, title, cancel,
          submit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
