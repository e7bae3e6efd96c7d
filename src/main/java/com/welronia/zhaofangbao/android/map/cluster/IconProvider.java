/*
 * Supplies the drawable shown on a cluster marker for a given item count.
 */
package com.welronia.zhaofangbao.android.map.cluster;

import android.graphics.drawable.Drawable;

public interface IconProvider {

    Drawable getIcon(int count);
}
