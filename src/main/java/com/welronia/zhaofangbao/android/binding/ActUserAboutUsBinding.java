/*
 * Gives typed access to the two views of the act_user_about_us layout, an image and a text, under
 * a LinearLayout root. Both inflate overloads build the tree and pass it to bind, which looks each
 * view up by ID. bind then either returns a binding holding those views or throws for the first
 * one it cannot find. Every field is final, so a binding stays tied to the one tree it was built
 * from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ActUserAboutUsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final TextView versionText;

  private ActUserAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutUs,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.ivAboutUs = ivAboutUs;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is always left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.act_user_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_about_us;
      missingName = "ivAboutUs";
      // findViewById searches rootView and its descendants, so a view with this ID elsewhere on
      // the screen does not count.
      ImageView ivAboutUs = rootView.findViewById(id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.version_text;
      missingName = "versionText";
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout, and throws
      // ClassCastException otherwise.
      return new ActUserAboutUsBinding((LinearLayout) rootView, ivAboutUs, versionText);
    }
    // Example: if iv_about_us is found but version_text is not, missingName was last set to
    // versionText, so the message ends in versionText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
