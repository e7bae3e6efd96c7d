package com.welronia.zhaofangbao.android.pictureviewer;

import android.content.Context;
import android.os.Build;

/**
 * A factory class to create GestureView instances based on Android version
 */
public final class GestureViewFactory {

	/**
	 * Create a GestureView instance for the given context.
	 */
	public static GestureView createGestureView(Context context, GestureListener listener) {

		GestureView gv = null;

		final int sdkVersion = Build.VERSION.SDK_INT;
		// Exactly one branch always assigns gv, so the listener call below never sees null; the
		// SDK version alone picks the class.
		if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
			gv = new BasicGestureView(context);
		} else if (sdkVersion < Build.VERSION_CODES.FROYO) {
			gv = new CupcakeGestureView(context);
		} else {
			gv = new ModernGestureView(context);
		}

		gv.setOnGestureListener(listener);

		return gv;

	}

}
