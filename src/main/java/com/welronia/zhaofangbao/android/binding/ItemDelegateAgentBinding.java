/*
 * Binds the item_delegate_agent layout, a RelativeLayout root with text views, an image view, a
 * Button, an ImageButton, a nested LinearLayout and the project's StarRankView. The inflate
 * overloads inflate the layout detached, attach it to the given parent only on request, and hand
 * the root to bind. bind resolves seven views in a fixed order. It either returns a binding
 * holding all of them or throws naming the first missing one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.StarRankView;

public final class ItemDelegateAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final ImageView head;

  @NonNull
  public final Button mobileButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageButton smsButton;

  /**
   * Typed as StarRankView, so the view under item_delegate_agent_star must be that class or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final StarRankView star;

  /**
   * Private; bind is the only place that constructs it, and only after all seven lookups return
   * non-null.
   */
  private ItemDelegateAgentBinding(@NonNull RelativeLayout rootView, @NonNull TextView company,
      @NonNull ImageView head, @NonNull Button mobileButton, @NonNull TextView name,
      @NonNull LinearLayout nameLayout, @NonNull ImageButton smsButton,
      @NonNull StarRankView star) {
    this.rootView = rootView;
    this.company = company;
    this.head = head;
    this.mobileButton = mobileButton;
    this.name = name;
    this.nameLayout = nameLayout;
    this.smsButton = smsButton;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelegateAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelegateAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; attachToRoot stays false so bind gets the
    // RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.item_delegate_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelegateAgentBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_delegate_agent_company;
      missingId = "itemDelegateAgentCompany";
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.item_delegate_agent_head;
      missingId = "itemDelegateAgentHead";
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.item_delegate_agent_mobile_btn;
      missingId = "itemDelegateAgentMobileBtn";
      Button mobileButton = rootView.findViewById(id);
      if (mobileButton == null) {
        break missingId;
      }

      id = R.id.item_delegate_agent_name;
      missingId = "itemDelegateAgentName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reported as itemDelegateAgentNameLl, the camel-case form of the
      // item_delegate_agent_name_ll id, which is what appears in the exception message.
      id = R.id.item_delegate_agent_name_ll;
      missingId = "itemDelegateAgentNameLl";
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.item_delegate_agent_sms_btn;
      missingId = "itemDelegateAgentSmsBtn";
      ImageButton smsButton = rootView.findViewById(id);
      if (smsButton == null) {
        break missingId;
      }

      id = R.id.item_delegate_agent_star;
      missingId = "itemDelegateAgentStar";
      StarRankView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ItemDelegateAgentBinding((RelativeLayout) rootView, company, head, mobileButton,
          name, nameLayout, smsButton, star);
    }
    // For example, a layout without item_delegate_agent_sms_btn reports itemDelegateAgentSmsBtn,
    // and the star view after it is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
