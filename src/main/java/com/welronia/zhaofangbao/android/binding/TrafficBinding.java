/*
 * Gives typed access to the activity_traffic layout: its RelativeLayout root, an EditText, an
 * ImageView, a TextView and one view of unspecified type. Both inflate methods inflate the layout
 * and pass it to bind, and bind can also take a view inflated elsewhere. bind looks up the four
 * children in a fixed order and creates an instance only when all four exist.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding.
 */
public final class TrafficBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final TextView tvEnter;

  /**
   * Typed as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View vPop;

  private TrafficBinding(@NonNull RelativeLayout root, @NonNull EditText etBody,
      @NonNull ImageView ivNavBack, @NonNull TextView tvEnter, @NonNull View vPop) {
    this.root = root;
    this.etBody = etBody;
    this.ivNavBack = ivNavBack;
    this.tvEnter = tvEnter;
    this.vPop = vPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's declared layout parameters are dropped and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.et_body;
      EditText etBody = rootView.findViewById(id);
      if (etBody == null) {
        missingId = "etBody";
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = rootView.findViewById(id);
      if (ivNavBack == null) {
        missingId = "ivNavBack";
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        missingId = "tvEnter";
        break missingId;
      }

      id = R.id.v_pop;
      // Since the target type is View, no cast can fail here. Only a null result stops the
      // binding.
      View vPop = rootView.findViewById(id);
      if (vPop == null) {
        missingId = "vPop";
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new TrafficBinding((RelativeLayout) rootView, etBody, ivNavBack, tvEnter, vPop);
    }
    // For example, a missing tv_enter gives the message "Missing required view with ID: tvEnter",
    // and v_pop is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
