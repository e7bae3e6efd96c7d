/*
 * Binds the activity_message_show layout, a ConstraintLayout root holding a single TextView.
 * inflate creates the root and passes it to bind. bind either wraps the root with the found
 * TextView or throws, naming the missing view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class MessageShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMessage;

  private MessageShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    // With a single lookup, the only break comes from text_message, so any failure reports
    // "textMessage".
    missingId: {
      id = R.id.text_message;
      missingId = "textMessage";
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MessageShowBinding((ConstraintLayout) rootView, textMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
