/*
 * Binds the release screen's two input fields and three labels by id, and routes clicks on the
 * history and submit buttons to the activity's onViewClicked. The constructor runs all lookups and
 * throws if an id is missing or has the wrong type. unbind clears the activity's fields and
 * removes both listeners, and throws if it runs a second time.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class AdviserReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is what makes a repeated unbind throw.
   */
  private AdviserReleaseActivity target;

  /**
   * Kept because the activity has no field for these two buttons, and unbind needs them to remove
   * the listeners.
   */
  private View releaseListView;

  private View commitView;

  @UiThread
  public AdviserReleaseActivity_ViewBinding(AdviserReleaseActivity target) {
    // Searches the whole window through the decor view, so it works only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviserReleaseActivity_ViewBinding(final AdviserReleaseActivity target, View source) {
    this.target = target;

    View view;
    // Assigns the activity's package-visible fields directly, checking each view against the given
    // class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.contentNum = Utils.findRequiredViewAsType(source, R.id.contentNum, "field 'contentNum'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.titleNum, "field 'titleNum'", TextView.class);
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.buildingName, "field 'buildingName'", TextView.class);
    // Click-only binding: the view is found but not cast, because only the listener is needed.
    view = Utils.findRequiredView(source, R.id.releaseList, "method 'onViewClicked'");
    releaseListView = view;
    // The listener holds the activity through the captured parameter until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserReleaseActivity target = this.target;
    // Throws on a repeated unbind before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.contentNum = null;
    target.titleNum = null;
    target.buildingName = null;

    // Listeners are removed before the references are dropped so the button views stop pointing at
    // the closed activity.
    releaseListView.setOnClickListener(null);
    releaseListView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
