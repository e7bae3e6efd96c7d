/*
 * Gives typed access to the root RelativeLayout and twenty child views of the
 * activity_analyst_detail layout, so callers do not repeat findViewById lookups. Both inflate
 * overloads funnel into bind, and bind is the only caller of the private constructor, so every
 * instance comes from a successful lookup of all twenty views. The object holds no state beyond
 * those final references, which are set once and never changed.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * A view binding for {@code R.layout.activity_analyst_detail} layout resources.
 */
public final class AnalystDetailBinding implements ViewBinding {
  /**
   * This is the view that bind was given. bind casts it to RelativeLayout, so the layout's
   * top-level element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView mineTitleText;

  @NonNull
  public final RelativeLayout mineTitleView;

  @NonNull
  public final TextView analystNumText;

  /**
   * Typed only as View, so any view class satisfies this ID; callers that need subclass behaviour
   * must cast.
   */
  @NonNull
  public final View serviceView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView infoBodyText;

  @NonNull
  public final View infoLine;

  @NonNull
  public final RelativeLayout infoView;

  @NonNull
  public final TextView callBackText;

  @NonNull
  public final TextView serviceBodyText;

  @NonNull
  public final TextView serviceTitleText;

  @NonNull
  public final TextView analystNameText;

  @NonNull
  public final TextView onlineConsultText;

  @NonNull
  public final View serviceLine;

  /**
   * Private so that only bind can build an instance; it stores the arguments as given without
   * checks, relying on bind to have rejected nulls.
   */
  private AnalystDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView introText,
      @NonNull ScrollView scrollView, @NonNull TextView mineTitleText,
      @NonNull RelativeLayout mineTitleView, @NonNull TextView analystNumText,
      @NonNull View serviceView, @NonNull ImageView backImage, @NonNull ImageView shareImage,
      @NonNull ImageView avatarImage, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout tagLayout, @NonNull TextView infoBodyText, @NonNull View infoLine,
      @NonNull RelativeLayout infoView, @NonNull TextView callBackText,
      @NonNull TextView serviceBodyText, @NonNull TextView serviceTitleText,
      @NonNull TextView analystNameText, @NonNull TextView onlineConsultText,
      @NonNull View serviceLine) {
    this.rootView = rootView;
    this.introText = introText;
    this.scrollView = scrollView;
    this.mineTitleText = mineTitleText;
    this.mineTitleView = mineTitleView;
    this.analystNumText = analystNumText;
    this.serviceView = serviceView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.tagLayout = tagLayout;
    this.infoBodyText = infoBodyText;
    this.infoLine = infoLine;
    this.infoView = infoView;
    this.callBackText = callBackText;
    this.serviceBodyText = serviceBodyText;
    this.serviceTitleText = serviceTitleText;
    this.analystNameText = analystNameText;
    this.onlineConsultText = onlineConsultText;
    this.serviceLine = serviceLine;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout and returns the same view that
   * bind searched.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching; with no parent, LayoutInflater builds no
   * layout params from the root element's layout attributes, so the root gets them only once it is
   * added to a container.
   */
  @NonNull
  public static AnalystDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalystDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself rather than
    // the parent; a non-null parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_analyst_detail, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order and returns a
   * binding only when all twenty are found; once one lookup fails, the IDs after it are never
   * checked.
   */
  @NonNull
  public static AnalystDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The only way out of this block other than the return is a break, so reaching the throw below
    // always means a lookup failed.
    missingId: {
      // missingId is set before each lookup so it names the view being searched when a break
      // fires; the names follow the IDs, not the fields, so a missing introText is reported as
      // analystGerenjianjieText.
      missingId = "analystGerenjianjieText";
      TextView introText = rootView.findViewById(R.id.analyst_gerenjianjie_text);
      if (introText == null) {
        break missingId;
      }

      missingId = "analystMineScrollView";
      ScrollView scrollView = rootView.findViewById(R.id.analyst_mine_scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "analystMineTitleText";
      TextView mineTitleText = rootView.findViewById(R.id.analyst_mine_title_text);
      if (mineTitleText == null) {
        break missingId;
      }

      missingId = "analystMineTitleView";
      RelativeLayout mineTitleView = rootView.findViewById(R.id.analyst_mine_title_view);
      if (mineTitleView == null) {
        break missingId;
      }

      missingId = "analystNum";
      TextView analystNumText = rootView.findViewById(R.id.analyst_num);
      if (analystNumText == null) {
        break missingId;
      }

      missingId = "fuWuView";
      View serviceView = rootView.findViewById(R.id.fu_wu_view);
      if (serviceView == null) {
        break missingId;
      }

      missingId = "ivAnalystBack";
      ImageView backImage = rootView.findViewById(R.id.iv_analyst_back);
      if (backImage == null) {
        break missingId;
      }

      missingId = "ivAnalystShare";
      ImageView shareImage = rootView.findViewById(R.id.iv_analyst_share);
      if (shareImage == null) {
        break missingId;
      }

      missingId = "ivMineAnalystIcon";
      ImageView avatarImage = rootView.findViewById(R.id.iv_mine_analyst_icon);
      if (avatarImage == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.ll_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "llTagView";
      LinearLayout tagLayout = rootView.findViewById(R.id.ll_tag_view);
      if (tagLayout == null) {
        break missingId;
      }

      missingId = "mineInfoBody";
      TextView infoBodyText = rootView.findViewById(R.id.mine_info_body);
      if (infoBodyText == null) {
        break missingId;
      }

      missingId = "mineInfoLine";
      View infoLine = rootView.findViewById(R.id.mine_info_line);
      if (infoLine == null) {
        break missingId;
      }

      missingId = "rlAnalystMineInfoView";
      RelativeLayout infoView = rootView.findViewById(R.id.rl_analyst_mine_info_view);
      if (infoView == null) {
        break missingId;
      }

      missingId = "tvAppointmentCallBack";
      TextView callBackText = rootView.findViewById(R.id.tv_appointment_call_back);
      if (callBackText == null) {
        break missingId;
      }

      missingId = "tvFuWuBody";
      TextView serviceBodyText = rootView.findViewById(R.id.tv_fu_wu_body);
      if (serviceBodyText == null) {
        break missingId;
      }

      missingId = "tvFuWuView";
      TextView serviceTitleText = rootView.findViewById(R.id.tv_fu_wu_view);
      if (serviceTitleText == null) {
        break missingId;
      }

      missingId = "tvMineAnalystName";
      TextView analystNameText = rootView.findViewById(R.id.tv_mine_analyst_name);
      if (analystNameText == null) {
        break missingId;
      }

      missingId = "tvOnlineConsult";
      TextView onlineConsultText = rootView.findViewById(R.id.tv_online_consult);
      if (onlineConsultText == null) {
        break missingId;
      }

      missingId = "vFuWuLine";
      View serviceLine = rootView.findViewById(R.id.v_fu_wu_line);
      if (serviceLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new AnalystDetailBinding((RelativeLayout) rootView, introText, scrollView,
          mineTitleText, mineTitleView, analystNumText, serviceView, backImage, shareImage,
          avatarImage, bottomLayout, tagLayout, infoBodyText, infoLine, infoView, callBackText,
          serviceBodyText, serviceTitleText, analystNameText, onlineConsultText, serviceLine);
    }
    // Example: if iv_analyst_share is absent, every earlier lookup succeeds, missingId is
    // "ivAnalystShare", and the message reads "Missing required view with ID: ivAnalystShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
