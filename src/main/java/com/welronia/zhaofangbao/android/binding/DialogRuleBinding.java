/*
 * Wraps a dialog layout that has a scroll container and two text views, resolving them once and
 * exposing them as final fields. Both inflate overloads inflate the layout and hand the tree to
 * bind. bind looks up the three children in order and returns a holder only when all of them are
 * found. The root must be a RelativeLayout, or the cast at construction fails.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogRuleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView enterText;

  private DialogRuleBinding(@NonNull RelativeLayout root, @NonNull ScrollView contentScroll,
      @NonNull TextView bodyText, @NonNull TextView enterText) {
    this.root = root;
    this.contentScroll = contentScroll;
    this.bodyText = bodyText;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step, so attachToParent
    // false leaves the tree detached, while true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.sv_content;
      missingId = "svContent";
      ScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tv_body;
      missingId = "tvBody";
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      missingId = "tvEnter";
      TextView enterText = rootView.findViewById(id);
      if (enterText == null) {
        break missingId;
      }

      return new DialogRuleBinding((RelativeLayout) rootView, contentScroll, bodyText, enterText);
    }
    // missingId names the first absent child, e.g. "svContent" when the scroll view is missing,
    // and no later child is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
