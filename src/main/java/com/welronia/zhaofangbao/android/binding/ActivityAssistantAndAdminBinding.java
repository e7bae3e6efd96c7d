/*
 * Holds typed references to the views of the activity_assistant_and_admin layout, so callers reach
 * its children without their own lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up 19 required children by ID in a fixed order.
 * It throws on the first one it cannot find, and otherwise hands all of them to the private
 * constructor. The result is immutable: each field is final and fixed once bind returns.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityAssistantAndAdminBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as RelativeLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final CardView headCard;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView jvbaoButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView appointmentCallBack;

  @NonNull
  public final TextView belong;

  @NonNull
  public final TextView contactTa;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onlineConsult;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View backgroundView;

  /**
   * Private, so instances come only from bind, which has already null-checked every child it
   * passes in.
   */
  private ActivityAssistantAndAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout titleView, @NonNull CardView headCard,
      @NonNull ImageView backButton, @NonNull ImageView headImage, @NonNull ImageView jvbaoButton,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView appointmentCallBack,
      @NonNull TextView belong, @NonNull TextView contactTa, @NonNull TextView name,
      @NonNull TextView onlineConsult, @NonNull TextView profile, @NonNull TextView role,
      @NonNull TextView titleText, @NonNull View divider, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.headCard = headCard;
    this.backButton = backButton;
    this.headImage = headImage;
    this.jvbaoButton = jvbaoButton;
    this.bottomLayout = bottomLayout;
    this.profileLayout = profileLayout;
    this.topLayout = topLayout;
    this.appointmentCallBack = appointmentCallBack;
    this.belong = belong;
    this.contactTa = contactTa;
    this.name = name;
    this.onlineConsult = onlineConsult;
    this.profile = profile;
    this.role = role;
    this.titleText = titleText;
    this.divider = divider;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, which after inflate is the layout's top view, whether
    // or not it was attached.
    return rootView;
  }

  @NonNull
  public static ActivityAssistantAndAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes get no container to
    // build params from; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantAndAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; the attach, if wanted, is the next step.
    View root = inflater.inflate(R.layout.activity_assistant_and_admin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the root is already inside parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantAndAdminBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is named in the exception.
    String missingId;
    // The labeled block is a single failure exit. Each failed lookup breaks out with missingId
    // naming that view and skips the constructor, while a full pass returns from inside the block.
    missingId: {
      // Lookups run in this order, so with several children absent only the earliest is named. For
      // example, with cv_head and tv_name both absent the message reads "Missing required view
      // with ID: cvHead".
      missingId = "analystMineScrollView";
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type, so an ID that exists on another widget class throws ClassCastException here instead
      // of reaching the null check.
      ScrollView scrollView = rootView.findViewById(R.id.analyst_mine_scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "analystMineTitleView";
      RelativeLayout titleView = rootView.findViewById(R.id.analyst_mine_title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "cvHead";
      CardView headCard = rootView.findViewById(R.id.cv_head);
      if (headCard == null) {
        break missingId;
      }

      missingId = "ivAnalystBack";
      ImageView backButton = rootView.findViewById(R.id.iv_analyst_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView headImage = rootView.findViewById(R.id.iv_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "ivJvbaoBtn";
      ImageView jvbaoButton = rootView.findViewById(R.id.iv_jvbao_btn);
      if (jvbaoButton == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.ll_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "rlProfile";
      RelativeLayout profileLayout = rootView.findViewById(R.id.rl_profile);
      if (profileLayout == null) {
        break missingId;
      }

      missingId = "rlT";
      RelativeLayout topLayout = rootView.findViewById(R.id.rl_t);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "tvAppointmentCallBack";
      TextView appointmentCallBack = rootView.findViewById(R.id.tv_appointment_call_back);
      if (appointmentCallBack == null) {
        break missingId;
      }

      missingId = "tvBelong";
      TextView belong = rootView.findViewById(R.id.tv_belong);
      if (belong == null) {
        break missingId;
      }

      missingId = "tvContactTa";
      TextView contactTa = rootView.findViewById(R.id.tv_contact_ta);
      if (contactTa == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvOnlineConsult";
      TextView onlineConsult = rootView.findViewById(R.id.tv_online_consult);
      if (onlineConsult == null) {
        break missingId;
      }

      missingId = "tvProfile";
      TextView profile = rootView.findViewById(R.id.tv_profile);
      if (profile == null) {
        break missingId;
      }

      missingId = "tvRole";
      TextView role = rootView.findViewById(R.id.tv_role);
      if (role == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView titleText = rootView.findViewById(R.id.tv_titleText);
      if (titleText == null) {
        break missingId;
      }

      // The reported name is the missingId string, not the field name, so a missing view_1 is
      // reported as "view1" although the field is divider.
      missingId = "view1";
      View divider = rootView.findViewById(R.id.view_1);
      if (divider == null) {
        break missingId;
      }

      missingId = "viewBg";
      View backgroundView = rootView.findViewById(R.id.view_bg);
      if (backgroundView == null) {
        break missingId;
      }

      // Assumes the top view is a RelativeLayout; any other root passes every lookup and then
      // fails here with ClassCastException.
      return new ActivityAssistantAndAdminBinding((RelativeLayout) rootView, scrollView, titleView,
          headCard, backButton, headImage, jvbaoButton, bottomLayout, profileLayout, topLayout,
          appointmentCallBack, belong, contactTa, name, onlineConsult, profile, role, titleText,
          divider, backgroundView);
    }
    // Reached only through a break, so missingId always holds the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
