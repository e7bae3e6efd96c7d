/*
 * Binds the activity_my_effect_detail layout. Its LinearLayout root holds a RecyclerView, a
 * SwipeRefreshLayout and two TextViews. inflate builds the tree and calls bind, which looks up the
 * four views by ID in a fixed order and throws on the first one that is absent. Every public field
 * of a built instance is therefore non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class MyEffectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inviteesList;

  @NonNull
  public final SwipeRefreshLayout inviteesRefresh;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  private MyEffectDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView inviteesList,
      @NonNull SwipeRefreshLayout inviteesRefresh, @NonNull TextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.inviteesList = inviteesList;
    this.inviteesRefresh = inviteesRefresh;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEffectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes stay unapplied until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEffectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects. The manual addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_effect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEffectDetailBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with the name of the missing field.
    String missingId;
    // If rv_invitees is found but srl_invitees is not, the message ends in srlInvitees and tv_num
    // and tv_title are never searched.
    missingView: {
      RecyclerView inviteesList = (RecyclerView) rootView.findViewById(R.id.rv_invitees);
      if (inviteesList == null) {
        missingId = "rvInvitees";
        break missingView;
      }

      SwipeRefreshLayout inviteesRefresh =
          (SwipeRefreshLayout) rootView.findViewById(R.id.srl_invitees);
      if (inviteesRefresh == null) {
        missingId = "srlInvitees";
        break missingView;
      }

      TextView num = (TextView) rootView.findViewById(R.id.tv_num);
      if (num == null) {
        missingId = "tvNum";
        break missingView;
      }

      TextView title = (TextView) rootView.findViewById(R.id.tv_title);
      if (title == null) {
        missingId = "tvTitle";
        break missingView;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new MyEffectDetailBinding((LinearLayout) rootView, inviteesList, inviteesRefresh, num,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
