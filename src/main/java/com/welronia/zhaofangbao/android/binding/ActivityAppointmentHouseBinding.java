/*
 * Inflates or wraps the appointment layout and keeps direct references to its seven child views:
 * four EditText inputs, two TextViews and a CountDownButton. Both inflate overloads end in bind.
 * bind looks up each view by ID in a fixed order, then either builds the binding or throws, naming
 * the first view it could not find. All references are final and set once in the private
 * constructor, so a binding always points into the view tree it was created from.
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
import com.welronia.zhaofangbao.android.widget.CountDownButton;
import androidx.viewbinding.ViewBinding;

public final class ActivityAppointmentHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final CountDownButton getCodeButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText wxInput;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ever holds null.
   */
  private ActivityAppointmentHouseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText code, @NonNull TextView commit, @NonNull TextView data,
      @NonNull CountDownButton getCode, @NonNull EditText name, @NonNull EditText phone,
      @NonNull EditText wx) {
    this.rootView = rootView;
    this.codeInput = code;
    this.commitButton = commit;
    this.dataText = data;
    this.getCodeButton = getCode;
    this.nameInput = name;
    this.phoneInput = phone;
    this.wxInput = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root element's layout
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; the addView below adds it on request. A null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_appointment_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentHouseBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    String missingName;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor.
    missingId: {
      missingName = "code";
      EditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingName = "commit";
      TextView commit = rootView.findViewById(R.id.commit);
      if (commit == null) {
        break missingId;
      }

      missingName = "data";
      TextView data = rootView.findViewById(R.id.data);
      if (data == null) {
        break missingId;
      }

      missingName = "getCode";
      CountDownButton getCode = rootView.findViewById(R.id.getCode);
      if (getCode == null) {
        break missingId;
      }

      missingName = "name";
      EditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingName = "phone";
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingName = "wx";
      EditText wx = rootView.findViewById(R.id.wx);
      if (wx == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here with a ClassCastException.
      return new ActivityAppointmentHouseBinding((LinearLayout) rootView, code, commit, data,
          getCode, name, phone, wx);
    }
    // Reached only through a break. For example, if R.id.data is absent, the lookups for code and
    // commit succeed, then the message reads "Missing required view with ID: data" and the found
    // views are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
