/*
 * Binds a layout whose LinearLayout root holds two text views and two WheelView widgets. inflate
 * builds the tree from R.layout.set_reply_time_wheel and hands it to bind. bind requires all four
 * children and throws on the first one absent, so callers can use every field of a returned
 * binding without null checks.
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
import com.welronia.zhaofangbao.android.widget.WheelView;

public final class SetReplyTimeWheelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as WheelView, so the view under wheel_select1 must be of that class or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final WheelView wheelSelect1;

  @NonNull
  public final WheelView wheelSelect2;

  @NonNull
  public final TextView wheelSelectSubmitTv;

  private SetReplyTimeWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView wheelSelect1, @NonNull WheelView wheelSelect2,
      @NonNull TextView wheelSelectSubmitTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.wheelSelect1 = wheelSelect1;
    this.wheelSelect2 = wheelSelect2;
    this.wheelSelectSubmitTv = wheelSelectSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetReplyTimeWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stays detached until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetReplyTimeWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done by addView below rather than by the inflater, and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.set_reply_time_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetReplyTimeWheelBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "wheelSelect1";
      WheelView wheelSelect1 = rootView.findViewById(R.id.wheel_select1);
      if (wheelSelect1 == null) {
        break missingId;
      }

      missingId = "wheelSelect2";
      WheelView wheelSelect2 = rootView.findViewById(R.id.wheel_select2);
      if (wheelSelect2 == null) {
        break missingId;
      }

      missingId = "wheelSelectSubmitTv";
      TextView wheelSelectSubmitTv = rootView.findViewById(R.id.wheel_select_submit_tv);
      if (wheelSelectSubmitTv == null) {
        break missingId;
      }

      return new SetReplyTimeWheelBinding((LinearLayout) rootView, cancel, wheelSelect1, wheelSelect2,
          wheelSelectSubmitTv);
    }
    // For example, with cancel and wheel_select1 found and wheel_select2 absent, missingId is
    // "wheelSelect2" when control breaks here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
