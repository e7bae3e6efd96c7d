/*
 * Callback reporting an item click by its position and the clicked view.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(int position, View view);
}
