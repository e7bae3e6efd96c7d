/*
 * Wraps the activity_assistant_and_admin2 layout in a holder whose public final fields point at
 * seventeen child views, with the RelativeLayout root reachable through getRoot. Both inflate
 * overloads only build the view tree and then call bind. bind is also the entry point for a tree
 * inflated elsewhere. It resolves every child by resource ID in a fixed order, and it either
 * constructs the holder or throws before any instance exists. The fields are assigned once in the
 * private constructor, so a holder always refers to the tree it was bound to.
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

import com.welronia.zhaofangbao.android.R;

public final class ActivityAssistantAndAdmin2Binding implements androidx.viewbinding.ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public child field is non-null by construction, because bind throws before calling the
   * constructor if any lookup returns null.
   */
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
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView appointmentText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineConsultText;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View backgroundView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * just stores the references and performs no lookups.
   */
  private ActivityAssistantAndAdmin2Binding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout titleView,
      @NonNull CardView headCard, @NonNull ImageView backButton, @NonNull ImageView headImage,
      @NonNull ImageView jvbaoButton, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout profileLayout, @NonNull RelativeLayout infoLayout,
      @NonNull TextView appointmentText, @NonNull TextView contactText, @NonNull TextView nameText,
      @NonNull TextView onlineConsultText, @NonNull TextView profileText,
      @NonNull TextView titleText, @NonNull View dividerView, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.headCard = headCard;
    this.backButton = backButton;
    this.headImage = headImage;
    this.jvbaoButton = jvbaoButton;
    this.bottomLayout = bottomLayout;
    this.profileLayout = profileLayout;
    this.infoLayout = infoLayout;
    this.appointmentText = appointmentText;
    this.contactText = contactText;
    this.nameText = nameText;
    this.onlineConsultText = onlineConsultText;
    this.profileText = profileText;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.backgroundView = backgroundView;
  }

  /**
   * Returns the very object bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment. With no parent, the inflater has no
   * container to build LayoutParams from, so the root element's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static ActivityAssistantAndAdmin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand. The parent still supplies LayoutParams, and
   * inflate returns the layout's own root rather than the parent, which is what bind expects. A
   * true attachToParent requires a non-null parent because addView is called on it directly. The
   * root is added before bind runs, so a missing child throws with the root already inside parent.
   */
  @NonNull
  public static ActivityAssistantAndAdmin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assistant_and_admin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs. findViewById matches rootView itself as well as
   * its descendants.
   */
  @NonNull
  public static ActivityAssistantAndAdmin2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the name of the first missing one ends up in the exception.
    String missingId;
    // A failed lookup breaks out of this block, skipping the constructor call and landing on the
    // throw, while missingId still holds the name set just before that lookup. For example, if
    // R.id.cv_head is absent, the first two lookups succeed, missingId becomes "cvHead", the
    // message reads "Missing required view with ID: cvHead", and the later lookups are never
    // attempted.
    missingId: {
      missingId = "analystMineScrollView";
      // The result of findViewById is cast to the declared type on assignment. An ID that exists
      // on a view of another class therefore fails here with ClassCastException instead of
      // reaching the null check.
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

      // The names stored in missingId follow the resource IDs, not the field names. A failure on
      // backButton, for instance, reports "ivAnalystBack".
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
      RelativeLayout infoLayout = rootView.findViewById(R.id.rl_t);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "tvAppointmentCallBack";
      TextView appointmentText = rootView.findViewById(R.id.tv_appointment_call_back);
      if (appointmentText == null) {
        break missingId;
      }

      missingId = "tvContactTa";
      TextView contactText = rootView.findViewById(R.id.tv_contact_ta);
      if (contactText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvOnlineConsult";
      TextView onlineConsultText = rootView.findViewById(R.id.tv_online_consult);
      if (onlineConsultText == null) {
        break missingId;
      }

      missingId = "tvProfile";
      TextView profileText = rootView.findViewById(R.id.tv_profile);
      if (profileText == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView titleText = rootView.findViewById(R.id.tv_titleText);
      if (titleText == null) {
        break missingId;
      }

      missingId = "view1";
      View dividerView = rootView.findViewById(R.id.view_1);
      if (dividerView == null) {
        break missingId;
      }

      missingId = "viewBg";
      View backgroundView = rootView.findViewById(R.id.view_bg);
      if (backgroundView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout. Many arguments share a type, so a reordering here would
      // still compile but put views in the wrong fields.
      return new ActivityAssistantAndAdmin2Binding((RelativeLayout) rootView, scrollView, titleView,
          headCard, backButton, headImage, jvbaoButton, bottomLayout, profileLayout, infoLayout,
          appointmentText, contactText, nameText, onlineConsultText, profileText, titleText,
          dividerView, backgroundView);
    }
    // Reachable only through a break, so missingId always holds a name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
