/*
 * Connects QuesAnswActivity's annotated fields to the views in its layout and routes clicks on the
 * type row and the commit button to onViewClicked. The constructor looks up each view by id,
 * failing when a required one is absent, and keeps the two clicked views so unbind can detach
 * their listeners. unbind then clears the activity's fields and may run only once.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class QuesAnswActivity_ViewBinding implements Unbinder {
    private QuesAnswActivity target;

    private View typeLayoutClickView;
    private View commitClickView;

    @UiThread
    public QuesAnswActivity_ViewBinding(QuesAnswActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuesAnswActivity_ViewBinding(final QuesAnswActivity target, View source) {
        this.target = target;

        // The quoted description names the field and appears in the error raised when the id is
        // missing or the view has the wrong type.
        target.quesanswEdittext = Utils.findRequiredViewAsType(source, R.id.quesansw_edittext, "field 'quesanswEdittext'"
                , EditText.class);
        target.quesanswEdittextNum = Utils.findRequiredViewAsType(source, R.id.quesansw_edittext_num, "field 'quesanswEdittextNum'"
                , TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view, "field 'viewTop'");
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);

        View viewCommitView = Utils.findRequiredView(source, R.id.quesansw_commit, "field 'quesanswCommit' and method 'onViewClicked'");
        target.quesanswCommit = Utils.castView(viewCommitView, R.id.quesansw_commit, "field 'quesanswCommit'", TextView.class);
        commitClickView = viewCommitView;
        // DebouncingOnClickListener filters a rapid second tap, and both clicked views forward to
        // the same onViewClicked, which tells them apart by id.
        viewCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        View viewTypeLayoutClickView = Utils.findRequiredView(source, R.id.typeLayout, "field 'typeLayout' and method 'onViewClicked'");
        target.typeLayout = Utils.castView(viewTypeLayoutClickView, R.id.typeLayout, "field 'typeLayout'", LinearLayout.class);
        typeLayoutClickView = viewTypeLayoutClickView;
        viewTypeLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuesAnswActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.quesanswEdittext = null;
        target.quesanswEdittextNum = null;
        target.type = null;
        target.viewTop = null;
        target.flowLayout = null;
        target.quesanswCommit = null;
        target.text = null;
        target.typeLayout = null;

        // Detaching the listeners stops further clicks from reaching an activity whose fields are
        // now null.
        commitClickView.setOnClickListener(null);
        commitClickView = null;
        typeLayoutClickView.setOnClickListener(null);
        typeLayoutClickView = null;

    }
}
