/*
 * Binds the activity_hot_house_chat_group screen, exposing its title navigation row and a
 * ViewPager. bind looks up the two views, title row first, and throws naming the first one
 * missing; inflate just creates the tree and calls bind.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class HotHouseChatGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout titleNav;

  @NonNull
  public final ViewPager contentPager;

  private HotHouseChatGroupBinding(@NonNull RelativeLayout root, @NonNull LinearLayout titleNav,
      @NonNull ViewPager contentPager) {
    this.root = root;
    this.titleNav = titleNav;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotHouseChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotHouseChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attachment happens, if asked, in the next step, so
    // the returned root is always the layout itself.
    View root = inflater.inflate(R.layout.activity_hot_house_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotHouseChatGroupBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // If ll_title_nav is missing, the message ends with llTitleNav and the pager is never
    // searched.
    missingId: {
      missingId = "llTitleNav";
      LinearLayout titleNav = rootView.findViewById(R.id.ll_title_nav);
      if (titleNav == null) {
        break missingId;
      }

      missingId = "vpContent";
      ViewPager contentPager = rootView.findViewById(R.id.vp_content);
      if (contentPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new HotHouseChatGroupBinding((RelativeLayout) rootView, titleNav, contentPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
