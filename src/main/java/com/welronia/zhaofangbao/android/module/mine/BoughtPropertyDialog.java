/*
 * Shows a confirm-only dialog from bought_property_dialog that a touch outside does not close.
 * createDialog fills the rootView and dialog fields and passes the confirm button and color_base
 * to bindButton. onClick dismisses the dialog only for the confirm button's id.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welronia.common.base.BaseDialogFragment;
import com.welronia.zhaofangbao.android.R;

public class BoughtPropertyDialog extends BaseDialogFragment {
    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bought_property_dialog, null);
        bindButton(rootView.findViewById(R.id.add_bought_property_dialog_confirm),
                getActivity().getResources().getColor(R.color.color_base));
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.add_bought_property_dialog_confirm){
            dismiss();
        }
    }

    public static BoughtPropertyDialog newInstance() {
        return new BoughtPropertyDialog();
    }
}
