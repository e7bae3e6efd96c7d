/*
 * Binds the act_user_setting layout to typed fields so callers can reach its ten child views
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * and callers may also call bind directly on a root they already have. bind looks up each child by
 * resource id in a fixed order. It throws at the first one that is absent; otherwise it builds an
 * immutable holder whose public final fields keep the found views. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.SwitchView;

/**
 * Source: act_user_setting.xml
 */
public final class ActUserSettingBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout to match the
   * cast done in bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llActionGroup;

  @NonNull
  public final LinearLayout llUnregister;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView userSettingAboutUs;

  @NonNull
  public final TextView userSettingAgreement;

  @NonNull
  public final TextView userSettingCacheTv;

  @NonNull
  public final Button userSettingLogout;

  @NonNull
  public final TextView userSettingPrivacy;

  @NonNull
  public final Button userSettingUnregister;

  /**
   * Typed only as View, so any widget kind carrying the v_line id passes the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private ActUserSettingBinding(@NonNull LinearLayout root, @NonNull LinearLayout llActionGroup,
      @NonNull LinearLayout llUnregister, @NonNull SwitchView switchView,
      @NonNull TextView userSettingAboutUs, @NonNull TextView userSettingAgreement,
      @NonNull TextView userSettingCacheTv, @NonNull Button userSettingLogout,
      @NonNull TextView userSettingPrivacy, @NonNull Button userSettingUnregister,
      @NonNull View vLine) {
    this.root = root;
    this.llActionGroup = llActionGroup;
    this.llUnregister = llUnregister;
    this.switchView = switchView;
    this.userSettingAboutUs = userSettingAboutUs;
    this.userSettingAgreement = userSettingAgreement;
    this.userSettingCacheTv = userSettingCacheTv;
    this.userSettingLogout = userSettingLogout;
    this.userSettingPrivacy = userSettingPrivacy;
    this.userSettingUnregister = userSettingUnregister;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserSettingBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // The label shares its name with the local string. A break jumps past the return to the throw,
    // carrying whichever name was assigned last; for example, if ll_unregister is absent, the
    // message ends with llUnregister.
    missingId: {
      missingId = "llActionGroup";
      LinearLayout llActionGroup = rootView.findViewById(R.id.ll_action_group);
      if (llActionGroup == null) {
        break missingId;
      }

      missingId = "llUnregister";
      LinearLayout llUnregister = rootView.findViewById(R.id.ll_unregister);
      if (llUnregister == null) {
        break missingId;
      }

      missingId = "switchView";
      SwitchView switchView = rootView.findViewById(R.id.switch_view);
      if (switchView == null) {
        break missingId;
      }

      missingId = "userSettingAboutUs";
      TextView userSettingAboutUs = rootView.findViewById(R.id.user_setting_about_us);
      if (userSettingAboutUs == null) {
        break missingId;
      }

      missingId = "userSettingAgreement";
      TextView userSettingAgreement = rootView.findViewById(R.id.user_setting_agreement);
      if (userSettingAgreement == null) {
        break missingId;
      }

      missingId = "userSettingCacheTv";
      TextView userSettingCacheTv = rootView.findViewById(R.id.user_setting_cache_tv);
      if (userSettingCacheTv == null) {
        break missingId;
      }

      missingId = "userSettingLogout";
      Button userSettingLogout = rootView.findViewById(R.id.user_setting_logout);
      if (userSettingLogout == null) {
        break missingId;
      }

      missingId = "userSettingPrivacy";
      TextView userSettingPrivacy = rootView.findViewById(R.id.user_setting_privacy);
      if (userSettingPrivacy == null) {
        break missingId;
      }

      missingId = "userSettingUnregister";
      Button userSettingUnregister = rootView.findViewById(R.id.user_setting_unregister);
      if (userSettingUnregister == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActUserSettingBinding((LinearLayout) rootView, llActionGroup, llUnregister,
          switchView, userSettingAboutUs, userSettingAgreement, userSettingCacheTv,
          userSettingLogout, userSettingPrivacy, userSettingUnregister, vLine);
    }
    // The message carries the field name, not the resource id name: for example,
    // userSettingCacheTv rather than user_setting_cache_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
