/*
 * Binds the layout_msg layout, a LinearLayout root holding one TextView; inflate delegates to
 * bind, which throws NullPointerException when that TextView is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class LayoutMsgBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView message;

  private LayoutMsgBinding(@NonNull LinearLayout root, @NonNull TextView message) {
    this.root = root;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    missingId: {
      missingId = "message";
      // Looks up the platform ID android.R.id.message rather than one from the app's R class, so
      // the layout must declare this view as @android:id/message.
      TextView message = rootView.findViewById(android.R.id.message);
      if (message == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a LinearLayout root; any other root throws
      // ClassCastException.
      return new LayoutMsgBinding((LinearLayout) rootView, message);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
