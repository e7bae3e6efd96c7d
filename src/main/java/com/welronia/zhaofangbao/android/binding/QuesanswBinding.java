/*
 * Binds the activity_quesansw layout to typed references. Bind resolves eight required children by
 * ID under a LinearLayout root: a FlowLayout, a commit text, an edit text with its number text,
 * two more text views, a type layout and a plain View. It stores them in final fields. The inflate
 * overloads build the tree and pass its root to bind. Construction follows only after every lookup
 * has succeeded, so no field of an instance is null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.FlowLayout;

/**
 * 问答
 */
public final class QuesanswBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextNumber;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final View dividerView;

  private QuesanswBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull TextView commitButton, @NonNull EditText editText,
      @NonNull TextView editTextNumber, @NonNull TextView textView, @NonNull TextView typeView,
      @NonNull LinearLayout typeLayout, @NonNull View dividerView) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.commitButton = commitButton;
    this.editText = editText;
    this.editTextNumber = editTextNumber;
    this.textView = textView;
    this.typeView = typeView;
    this.typeLayout = typeLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuesanswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuesanswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quesansw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuesanswBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Lookups follow field order and the first absent ID ends the block. For example, if
    // quesansw_edittext is missing, only flowLayout and quesanswCommit were found and the message
    // ends with quesanswEdittext.
    missingId: {
      FlowLayout flowLayout = rootView.findViewById(R.id.flowLayout);
      if (flowLayout == null) {
        missingId = "flowLayout";
        break missingId;
      }

      TextView commitButton = rootView.findViewById(R.id.quesansw_commit);
      if (commitButton == null) {
        missingId = "quesanswCommit";
        break missingId;
      }

      EditText editText = rootView.findViewById(R.id.quesansw_edittext);
      if (editText == null) {
        missingId = "quesanswEdittext";
        break missingId;
      }

      TextView editTextNumber = rootView.findViewById(R.id.quesansw_edittext_num);
      if (editTextNumber == null) {
        missingId = "quesanswEdittextNum";
        break missingId;
      }

      // The generic findViewById result is cast at assignment, so a view with ID text that is not
      // a TextView throws ClassCastException instead of being reported as missing.
      TextView textView = rootView.findViewById(R.id.text);
      if (textView == null) {
        missingId = "text";
        break missingId;
      }

      TextView typeView = rootView.findViewById(R.id.type);
      if (typeView == null) {
        missingId = "type";
        break missingId;
      }

      LinearLayout typeLayout = rootView.findViewById(R.id.typeLayout);
      if (typeLayout == null) {
        missingId = "typeLayout";
        break missingId;
      }

      // Typed as View, so any widget with ID view satisfies this check; only its absence fails.
      View dividerView = rootView.findViewById(R.id.view);
      if (dividerView == null) {
        missingId = "view";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new QuesanswBinding((LinearLayout) rootView, flowLayout, commitButton, editText,
          editTextNumber, textView, typeView, typeLayout, dividerView);
    }
    // Only the first missing name appears in the message; later IDs are not checked once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
