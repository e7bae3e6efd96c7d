/*
 * Update prompt built from an UpdateBean passed through the fragment arguments; it shows the
 * version, size and description. onClick reports 1 to the listener for the submit view, starts
 * ApkUpdater.downloadApk and forwards that download's callbacks to the same listener. Any other
 * view, and cancelling the dialog, reports 3. Either path then dismisses the dialog.
 */
package com.welronia.zhaofangbao.android.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welronia.common.base.BaseDialogFragment;
import com.welronia.common.utils.ApkUpdater;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.UpdateBean;

public class VersionCheckDialog extends BaseDialogFragment {

    private DialogInterface.OnClickListener clickListener;
    private UpdateBean updateBean;

    /**
     * Set just before each dismiss() in onClick; onCancel reports only while it is still false.
     */
    private boolean dismissed = false;

    public static VersionCheckDialog newInstance(UpdateBean bean) {
        VersionCheckDialog dialog = new VersionCheckDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AppVersionBean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        // The cast relies on newInstance having stored an UpdateBean under "AppVersionBean".
        updateBean = (UpdateBean) getArguments().getParcelable("AppVersionBean");
        rootView = inflater.inflate(R.layout.dialog_common_alter_version_check, null);
        TextView cancelView = (TextView) rootView.findViewById(R.id.dialog_common_alter_version_cancel);
        // When enforcement is exactly "true", the cancel button shows the quit text; any other
        // value, null included, keeps the cancel text.
        cancelView.setText("true".equals(updateBean.enforcement) ? R.string.string_dialog_quit : R.string.string_dialog_cancel);
        TextView contentView = (TextView) rootView.findViewById(R.id.dialog_common_alter_version_content);
        contentView.setText("最新版本：" + updateBean.version + "\n"
                + "版本大小：" + updateBean.size + "\n"
                + "更新内容：\n"
                + updateBean.description);

        setRippleBackground(rootView.findViewById(R.id.dialog_common_alter_version_cancel),
                getActivity().getResources().getColor(R.color.color_yellow1));
        setRippleBackground(rootView.findViewById(R.id.dialog_common_alter_version_submit),
                getActivity().getResources().getColor(R.color.color_yellow1));
        dialog.setContentView(rootView);
        // Touches outside the dialog are ignored, so it closes only through onClick or a cancel
        // such as a back press.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A new View has no id, so onClick takes the non-submit branch and reports 3.
        if (!dismissed)
            onClick(new View(getActivity()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_common_alter_version_submit) {
            if (clickListener != null) {
                "true".equals(updateBean.enforcement);
                // 1 is reported before the download starts; the download callback's own which
                // values are then forwarded unchanged.
                clickListener.onClick(getDialog(), 1);
            }
            ApkUpdater.downloadApk(v.getContext(), updateBean.url,
                    updateBean.version, true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (clickListener != null) clickListener.onClick(getDialog(), which);
                        }
                    });
            dismissed = true;
            dismiss();
        } else {
            if (clickListener != null) clickListener.onClick(getDialog(), 3);
            dismissed = true;
            dismiss();
        }
    }

    public VersionCheckDialog setClickListener(DialogInterface.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }
}
