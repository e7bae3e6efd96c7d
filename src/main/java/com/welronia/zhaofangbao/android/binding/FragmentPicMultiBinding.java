/*
 * Binds the fragment_pic_multi layout: two Buttons, a GridView and a RelativeLayout named footer
 * under a RelativeLayout root. inflate creates the tree and passes it to bind. bind finds the four
 * children in a fixed order and builds the binding, or throws a NullPointerException naming the
 * first absent ID.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FragmentPicMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found at category_btn and reported as categoryBtn when absent.
   */
  @NonNull
  public final Button categoryButton;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final GridView grid;

  @NonNull
  public final Button previewButton;

  private FragmentPicMultiBinding(@NonNull RelativeLayout root, @NonNull Button categoryButton,
      @NonNull RelativeLayout footer, @NonNull GridView grid, @NonNull Button previewButton) {
    this.root = root;
    this.categoryButton = categoryButton;
    this.footer = footer;
    this.grid = grid;
    this.previewButton = previewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPicMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pic_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicMultiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      missingId = "categoryBtn";
      Button categoryButton = rootView.findViewById(R.id.category_btn);
      if (categoryButton == null) {
        break missingId;
      }

      missingId = "footer";
      RelativeLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      missingId = "grid";
      GridView grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      // A missing preview ID is reported as preview, while the field is named previewButton.
      missingId = "preview";
      Button previewButton = rootView.findViewById(R.id.preview);
      if (previewButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; the children are passed in
      // the constructor's parameter order.
      return new FragmentPicMultiBinding((RelativeLayout) rootView, categoryButton, footer, grid,
          previewButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
