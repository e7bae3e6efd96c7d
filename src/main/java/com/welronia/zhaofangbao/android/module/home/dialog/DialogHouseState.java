/*
 * A dialog fragment that shows the house-state layout in the shared dialog style. setupViews
 * widens its window to the screen width less 15 dp on each side, and the close icon dismisses it.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.welronia.common.base.BaseCompatDialogFragment;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;

public class DialogHouseState extends BaseCompatDialogFragment {
    public static final String TAG = DialogHouseState.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_house_state;
    }

    @Override
    protected int getStyle() {
        return R.style.style_dialog;
    }

    @Override
    protected void initViews() {

        super.initViews();
    }

    @Override
    protected void setupViews() {

        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // If 15 dp converts to 45 px, a 1080 px wide screen gives 1080 − 2 × 45 = 990 px.
        lp.width = screenWidth - DisplayUtil.dpToPx(getContext(),15)*2 ;
        dialogWindow.setAttributes(lp);
    }
    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {

            // The close icon is the only id bound to this handler, so any other id does nothing.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
