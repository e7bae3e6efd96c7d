/*
 * Wraps the item_broadcast_hlist layout, holding its RelativeLayout root and three required
 * children in final fields. Both inflate overloads end in bind, which is the only place the
 * children are looked up and checked, so a caller that already holds the view can call bind
 * directly.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class BroadcastHlistItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView name;

  private BroadcastHlistItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull TextView line, @NonNull TextView name) {
    this.root = root;

    this.container = container;

    this.line = line;

    this.name = name;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BroadcastHlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastHlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false so the parent only lends layout parameters. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.item_broadcast_hlist, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BroadcastHlistItemBinding bind(@NonNull View view) {
    String missingId;
    // Each failed lookup records the name to report and breaks out of this block to the throw, so
    // only the first missing view is named. The field container is reported as "layout", after its
    // resource id.
    missingId: {
      RelativeLayout container = view.findViewById(R.id.layout);
      if (container == null) {
        missingId = "layout";
        break missingId;
      }
      TextView line = view.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }
      TextView name = view.findViewById(R.id.name);
      if (name == null) {
        missingId = "name";
        break missingId;
      }
      return new BroadcastHlistItemBinding((RelativeLayout) view, container, line, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
