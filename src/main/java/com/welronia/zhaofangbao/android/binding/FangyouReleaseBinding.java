/*
 * Binds two text views, an input field and a RecyclerView of the activity_fangyou_release layout
 * to typed final fields. inflate inflates the layout, optionally adds it to the given parent, and
 * hands the root to bind. bind finds the four children by id in order and throws a
 * NullPointerException naming the first one that is absent. A binding object therefore exists only
 * when every view was found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FangyouReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editNumView;

  @NonNull
  public final RecyclerView recyclerView;

  private FangyouReleaseBinding(@NonNull LinearLayout rootView, @NonNull TextView commitView,
      @NonNull EditText editText, @NonNull TextView editNumView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commitView = commitView;
    this.editText = editText;
    this.editNumView = editNumView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FangyouReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FangyouReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_fangyou_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FangyouReleaseBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported, starting with fangyouCommit.
    missingId: {
      missingId = "fangyouCommit";
      TextView commitView = rootView.findViewById(R.id.fangyou_commit);
      if (commitView == null) {
        break missingId;
      }

      missingId = "fangyouEdittext";
      EditText editText = rootView.findViewById(R.id.fangyou_edittext);
      if (editText == null) {
        break missingId;
      }

      missingId = "fangyouEdittextNum";
      TextView editNumView = rootView.findViewById(R.id.fangyou_edittext_num);
      if (editNumView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The lookup searches only below rootView, so the same id name used in other layouts does
      // not interfere.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FangyouReleaseBinding((LinearLayout) rootView, commitView, editText, editNumView,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
