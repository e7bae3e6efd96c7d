/*
 * Shows a centered confirm dialog that, on confirm, asks the API client for a customer-service
 * profile. The result goes to a CustomerServiceCallback, which reads the activity field and
 * dismisses this dialog.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import api.ApiClient;

public class CustomerServiceDialog extends Dialog {
    /**
     * Package-visible so the callback can start the chat screen and show messages against the
     * hosting activity.
     */
    Activity activity;
    private String title;
    public CustomerServiceDialog(@NonNull Activity context) {
        super(context, R.style.centerDialog);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_join_group);
        // Horizontal padding on the decor view, together with the match-parent width below, leaves
        // a 43dp gap on each side of the screen.
        getWindow().getDecorView().setPadding(AppUtils.dpToPx(43), 0, AppUtils.dpToPx(43), 0);
        getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(true);
        initListeners();
    }

    private void initListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_enter).setOnClickListener(v -> {
            // The request is sent only when ClickUtils.isFastClick() returns true; otherwise the
            // tap is ignored.
            if (!ClickUtils.isFastClick()) { return; }
            // The dialog is not closed here; the callback dismisses it once the request succeeds
            // or fails.
            ApiClient.getInstance().getCustomerService()
                    .subscribe(new CustomerServiceCallback(this)
                    );
        });
    }

}
