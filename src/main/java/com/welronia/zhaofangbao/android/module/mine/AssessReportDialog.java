/*
 * A dialog fragment that shows the report-reading text fetched from ApiClient.getAssessReport and
 * closes through its confirm button. createDialog inflates the layout and starts the async load
 * before returning the dialog. Taps outside the dialog do not close it.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welronia.common.base.BaseDialogFragment;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.R;

/**
 * 显示报告解读
 */
public class AssessReportDialog extends BaseDialogFragment {

    TextView contentTv;

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.pub_access_report_dialog, null);
        contentTv = (TextView) contentView.findViewById(R.id.access_report_dialog_content);

        loadReport();

        setupButton(contentView.findViewById(R.id.pub_assess_dialog_confirm), getActivity().getResources().getColor(R.color.color_base));
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void loadReport() {
        // The text is replaced only on a non-null result. On error it is logged and the layout's
        // text stays.
        ApiClient.getInstance().getAssessReport().subscribe(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    contentTv.setText(result);
                }
            }

            @Override
            public void onError(ApiError error) {
                LogUtils.e(error.message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The confirm view's id is handled here by dismissing the dialog.
        if (v.getId() == R.id.pub_assess_dialog_confirm) {
            this.dismiss();
        }
    }

    public static AssessReportDialog newInstance() {
        return new AssessReportDialog();
    }
}
