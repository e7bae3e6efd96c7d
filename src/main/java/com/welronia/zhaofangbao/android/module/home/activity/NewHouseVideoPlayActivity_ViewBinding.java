/*
 * Connects NewHouseVideoPlayActivity to its layout. The constructor looks up the player view and
 * back image in the source view, assigns them to the target's fields, and gives the back image a
 * debouncing click listener that calls onViewClicked. unbind clears the fields and listener and
 * throws if called a second time.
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

public class NewHouseVideoPlayActivity_ViewBinding implements Unbinder {
  private NewHouseVideoPlayActivity target;

  private View backView;

  @UiThread
  public NewHouseVideoPlayActivity_ViewBinding(NewHouseVideoPlayActivity target) {
    // With no source given, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseVideoPlayActivity_ViewBinding(final NewHouseVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout.
    target.superVodPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superVodPlayerView'", SuperPlayerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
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
    NewHouseVideoPlayActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superVodPlayerView = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
