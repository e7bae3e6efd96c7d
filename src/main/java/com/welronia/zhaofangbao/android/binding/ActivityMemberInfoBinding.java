/*
 * Holds the eleven child views of the activity_member_info layout in public final fields around a
 * RelativeLayout root. inflate creates the view tree and forwards its root to bind. bind resolves
 * each child by ID in a fixed order and constructs the binding only when none is missing;
 * otherwise it throws an exception naming the first missing child. Callers get the root back
 * through getRoot.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityMemberInfoBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView pic;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blackSelector;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView jvbao;

  @NonNull
  public final RelativeLayout blackGroup;

  @NonNull
  public final RelativeLayout profileGroup;

  @NonNull
  public final RelativeLayout titleGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profile;

  /**
   * Looked up and stored as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View background;

  /**
   * The only constructor is private, and only bind calls it after all eleven lookups have returned
   * non-null.
   */
  private ActivityMemberInfoBinding(@NonNull RelativeLayout root, @NonNull CardView pic,
      @NonNull ImageView back, @NonNull ImageView blackSelector, @NonNull ImageView head,
      @NonNull ImageView jvbao, @NonNull RelativeLayout blackGroup,
      @NonNull RelativeLayout profileGroup, @NonNull RelativeLayout titleGroup,
      @NonNull TextView name, @NonNull TextView profile, @NonNull View background) {
    this.root = root;
    this.pic = pic;
    this.back = back;
    this.blackSelector = blackSelector;
    this.head = head;
    this.jvbao = jvbao;
    this.blackGroup = blackGroup;
    this.profileGroup = profileGroup;
    this.titleGroup = titleGroup;
    this.name = name;
    this.profile = profile;
    this.background = background;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInfoBinding bind(@NonNull View rootView) {
    // Records the expected view's name before each lookup so a missing view is reported by name.
    String missingId;
    // The first null lookup ends the block: if cv_pic, iv_back and iv_black_selector are found but
    // iv_head is not, missingId stays "ivHead" and the seven later views are never searched.
    missingId: {
      missingId = "cvPic";
      CardView pic = rootView.findViewById(R.id.cv_pic);
      if (pic == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView back = rootView.findViewById(R.id.iv_back);
      if (back == null) {
        break missingId;
      }

      missingId = "ivBlackSelector";
      ImageView blackSelector = rootView.findViewById(R.id.iv_black_selector);
      if (blackSelector == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView head = rootView.findViewById(R.id.iv_head);
      if (head == null) {
        break missingId;
      }

      missingId = "ivJvbao";
      ImageView jvbao = rootView.findViewById(R.id.iv_jvbao);
      if (jvbao == null) {
        break missingId;
      }

      missingId = "rlBlackGroup";
      RelativeLayout blackGroup = rootView.findViewById(R.id.rl_black_group);
      if (blackGroup == null) {
        break missingId;
      }

      missingId = "rlProfileGroup";
      RelativeLayout profileGroup = rootView.findViewById(R.id.rl_profile_group);
      if (profileGroup == null) {
        break missingId;
      }

      missingId = "rlTitleGroup";
      RelativeLayout titleGroup = rootView.findViewById(R.id.rl_title_group);
      if (titleGroup == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvProfile";
      TextView profile = rootView.findViewById(R.id.tv_profile);
      if (profile == null) {
        break missingId;
      }

      missingId = "vBg";
      View background = rootView.findViewById(R.id.v_bg);
      if (background == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds, so a root that is not a RelativeLayout raises a
      // ClassCastException rather than the missing-view exception.
      return new ActivityMemberInfoBinding((RelativeLayout) rootView, pic, back, blackSelector,
          head, jvbao, blackGroup, profileGroup, titleGroup, name, profile, background);
    }
    // Only a break reaches here, so missingId always holds the name of the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
