/*
 * Wraps views in a ripple layout for touch feedback, with a light grey default color.
 */
package com.welronia.common.utils;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.widget.MaterialRippleLayout;

public class RippleUtils {

	public static void applyRippleDefault(View view) {
		applyRippleColor(view, Color.parseColor("#eaeaea"));

	}

	public static void applyRippleColor(View view, int color) {
		applyRippleColorOptional(view, color, false);
	}

	public static void applyRippleColorOptional(View view, int color,
												boolean isShadow) {

		if (view == null)
			return;

		// Skips views already wrapped so repeated calls don't nest layouts. The parent must be a
		// ViewGroup for the cast to succeed.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			if (parent instanceof MaterialRippleLayout) {
				return;
			}
		}

		// The ripple draws over the view at 0.3 alpha with hover enabled, and isShadow is passed
		// to rippleDelayClick.
		MaterialRippleLayout.on(view)
				.rippleOverlay(true).rippleColor(color).rippleDelayClick(isShadow).rippleAlpha((float) 0.3).rippleHover(true)
				.create();

	}

}
