/*
 * Wraps the dialog_break_news layout so callers get its root and six child views as typed,
 * non-null fields. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind finds each child by ID, throws on the first one absent, and hands the rest to
 * the private constructor, whose final fields are the only state.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogBreakNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llNewsPic;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final View vClose;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vLine;

  private DialogBreakNewsBinding(@NonNull ConstraintLayout root, @NonNull EditText etContent,
      @NonNull LinearLayout llNewsPic, @NonNull TextView tvEnter, @NonNull View vClose,
      @NonNull View vContent, @NonNull View vLine) {
    this.root = root;
    this.etContent = etContent;
    this.llNewsPic = llNewsPic;
    this.tvEnter = tvEnter;
    this.vClose = vClose;
    this.vContent = vContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBreakNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreakNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater uses the parent only for layout params, and the
    // view is added below. With attachToParent true the parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_break_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreakNewsBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // Lookups run in field order and stop at the first miss. If et_content is found but
    // ll_news_pic is not, the later views are never searched and the message ends with llNewsPic.
    missingId: {
      id = R.id.et_content;
      idName = "etContent";
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_news_pic;
      idName = "llNewsPic";
      LinearLayout llNewsPic = rootView.findViewById(id);
      if (llNewsPic == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      idName = "tvEnter";
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.v_close;
      idName = "vClose";
      View vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_content;
      idName = "vContent";
      View vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      idName = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogBreakNewsBinding((ConstraintLayout) rootView, etContent, llNewsPic, tvEnter,
          vClose, vContent, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
