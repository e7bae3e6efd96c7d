/*
 * Hides BuildDetailsZeroActivity's pre-sale info view once its list scrolls with a positive dy
 * (content moving up); this listener never makes the view visible again.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welronia.zhaofangbao.android.R;

class PreSaleScrollListener extends RecyclerView.OnScrollListener {
  final BuildDetailsZeroActivity owner;

  PreSaleScrollListener(BuildDetailsZeroActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    // Only scrolls in progress (dragging or settling) count; callbacks delivered while the list is
    // idle are ignored.
    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
      if (dy > 0) {
        owner.findViewById(R.id.pre_sale_info).setVisibility(View.GONE);
      }
    }
  }
}
