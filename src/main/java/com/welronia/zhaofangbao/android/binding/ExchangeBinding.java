/*
 * Binds the activity_exchange layout, a LinearLayout root holding four text views and a list. bind
 * checks the five required children in a fixed order and stops at the first one it cannot find, so
 * only that one is reported. inflate builds the view tree and hands it to bind, which is the
 * single place where lookups and the constructor call happen.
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

/**
 * A view binding class representing the file {@code R.layout.activity_exchange}.
 */
public final class ExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView viewText;

  private ExchangeBinding(@NonNull LinearLayout root, @NonNull TextView commitText,
      @NonNull TextView numberText, @NonNull RecyclerView recyclerView, @NonNull TextView tipText,
      @NonNull TextView viewText) {
    this.root = root;
    this.commitText = commitText;
    this.numberText = numberText;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.viewText = viewText;
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeBinding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    // Each break jumps past the return to the throw below, carrying whichever name was assigned
    // last. For example, if commit is found but number is not, the message ends in "number", and
    // recyclerView, tip and view are never looked up.
    missingId: {
      missingId = "commit";
      TextView commitText = rootView.findViewById(R.id.commit);
      if (commitText == null) {
        break missingId;
      }

      missingId = "number";
      TextView numberText = rootView.findViewById(R.id.number);
      if (numberText == null) {
        break missingId;
      }

      // The assignment fixes the expected type: if the view under this ID is not a RecyclerView,
      // the implicit cast throws ClassCastException instead of yielding null.
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tipText = rootView.findViewById(R.id.tip);
      if (tipText == null) {
        break missingId;
      }

      missingId = "view";
      TextView viewText = rootView.findViewById(R.id.view);
      if (viewText == null) {
        break missingId;
      }

      return new ExchangeBinding((LinearLayout) rootView, commitText, numberText, recyclerView,
          tipText, viewText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
