/*
 * Wraps the view_content_letter layout: a RelativeLayout root with one TextView found by ID, built
 * either through inflate or directly from an existing tree by bind.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ViewContentLetterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after the lookup has found a view.
   */
  private ViewContentLetterBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so root is the layout's root; with attachToParent true, addView
   * attaches it and throws NullPointerException if parent is null.
   */
  @NonNull
  public static ViewContentLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentLetterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // An absent tv_title_letter breaks out with tvTitleLetter, the name the throw reports.
      id = R.id.tv_title_letter;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "tvTitleLetter";
        break missingId;
      }

      // ClassCastException if rootView is not a RelativeLayout.
      return new ViewContentLetterBinding((RelativeLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
