/*
 * Binds superVodPlayerView and back on HotHouseVideoPlayActivity and routes taps on back to
 * onViewClicked through a debouncing listener. unbind clears both fields and detaches the
 * listener.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class HotHouseVideoPlayActivity_ViewBinding implements Unbinder {
	private HotHouseVideoPlayActivity target;

	private View backView;

	@UiThread
	public HotHouseVideoPlayActivity_ViewBinding(HotHouseVideoPlayActivity target) {
		// The one-argument form searches the activity's window decor view for the ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HotHouseVideoPlayActivity_ViewBinding(final HotHouseVideoPlayActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent; the message names the field to report.
		target.superVodPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superVodPlayerView'", SuperPlayerView.class);
		view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
		target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
		// Kept so unbind can remove the click listener.
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		HotHouseVideoPlayActivity target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.superVodPlayerView = null;
		target.back = null;

		backView.setOnClickListener(null);
		backView = null;
	}
}
