/*
 * Binds the activity_house_point layout: a RelativeLayout root with an EditText, an ImageView and
 * a TextView. Both inflate overloads call bind on the inflated root. bind looks the three views up
 * in the order et_body, iv_back, tv_commit and constructs the binding only when each is present
 * and of the field's type.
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

public final class HousePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private HousePointBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBody,
      @NonNull ImageView ivBack, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etBody = etBody;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it is returned directly. It is added to parent
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousePointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_body;
      missingId = "etBody";
      // A view with ID et_body that is not an EditText triggers ClassCastException from the
      // implied cast, not the missing-view exception.
      EditText etBody = rootView.findViewById(id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new HousePointBinding((RelativeLayout) rootView, etBody, ivBack, tvCommit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
