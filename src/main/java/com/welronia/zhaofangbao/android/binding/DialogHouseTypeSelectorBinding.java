/*
 * Binds the dialog_house_type_selector layout, a RelativeLayout root with a RecyclerView and a
 * TextView. inflate creates the tree and passes it to bind. bind resolves both children and throws
 * a NullPointerException naming the first one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogHouseTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView generatePoster;

  private DialogHouseTypeSelectorBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView, @NonNull TextView generatePoster) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.generatePoster = generatePoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHouseTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attaching happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_house_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseTypeSelectorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      // Reported names follow the IDs. A missing rlv_recyclerView is reported as rlvRecyclerView,
      // and tv_generate_poster as tvGeneratePoster, though the fields are recyclerView and
      // generatePoster.
      missingId = "rlvRecyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.rlv_recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvGeneratePoster";
      TextView generatePoster = rootView.findViewById(R.id.tv_generate_poster);
      if (generatePoster == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new DialogHouseTypeSelectorBinding((RelativeLayout) rootView, recyclerView,
          generatePoster);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
