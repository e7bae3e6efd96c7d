/*
 * Shows a bottom sheet of ways to publish a listing. The agency option only shows a notice. The
 * self option opens the publishing screen. The one-click option sends a request with the user's
 * stored mobile number and opens a success screen when it succeeds. The one-click row is visible
 * only when the stored isOpenOneClickSale flag is true. The request's disposable is kept so that
 * onDestroyView can cancel it. onStart expands the sheet, and the dialog is not cancelable, so it
 * closes only through its own buttons or the request's result.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApplyResult;

import io.reactivex.disposables.Disposable;

public class SelectPublishWayFragment extends BottomSheetDialogFragment {
    @BindView(R.id.one_click_tv)
    TextView oneClickTv;
    private BottomSheetBehavior behavior;
    private BottomSheetDialog dialog;
    /**
     * Set when the request subscribes; disposed in onDestroyView so that the callbacks do not run
     * after the view is gone.
     */
    private Disposable oneClickSaleDisposable;

    public static SelectPublishWayFragment newInstance() {
        return new SelectPublishWayFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = ((BottomSheetDialog) super.onCreateDialog(savedInstanceState));
        View view = View.inflate(getContext(), R.layout.dialog_select_pub_way_bottom_sheet, null);

        //注入view
        unbinder = ButterKnife.bind(this, view);


        dialog.setContentView(view);
        // The sheet behavior is taken from the container created by setContentView, so this step
        // must follow it.
        behavior = BottomSheetBehavior.from(((View) view.getParent()));
        dialog.setCancelable(false);
        // This needs oneClickTv, so it must run after the ButterKnife binding above.
        oneClickTv.setVisibility(UserManager.getBoolean("isOpenOneClickSale") ? View.VISIBLE : View.GONE);
        return dialog;
    }

    Unbinder unbinder;

    @OnClick({R.id.agency_tv, R.id.myself_tv, R.id.select_pubway_close_btn, R.id.one_click_tv})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_click_tv:
                // The sheet stays open until the request returns. It is then dismissed whether the
                // request succeeds or fails. Closing the sheet first drops the request's answer.
                submitOneClickSale();
                break;
            case R.id.agency_tv:
                // Shows a notice only; the sheet stays open.
                Toast.makeText(getActivity(), "当前城市暂未开通", 1000).show();
                break;
            case R.id.myself_tv:
                // Opens the publishing screen with two empty strings, then closes the sheet.
                PublishSecondHouseActivity.start(getActivity(), "", "");
                dialog.dismiss();
                break;
            case R.id.select_pubway_close_btn:
                dialog.dismiss();
                break;
        }
    }

    private void submitOneClickSale() {
        // The request is keyed on the mobile number stored in UserManager under field_user_mobile.
        ApiClient.getInstance().oneClickSale(UserManager.getString("field_user_mobile"))
                .subscribe(new ResponseCallback<ApplyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        oneClickSaleDisposable = d;
                    }

                    @Override
                    public void onSuccess(ApplyResult result) {
                        // Opens the success screen before dismissing the sheet.
                        startActivity(new Intent(getActivity(), OneClickSaleSuccessActivity.class));
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(ApiErrors.ApiError apiError) {
                        // Shows the server's error message, then closes the sheet.
                        ToastUtils.show(getActivity(), apiError.message);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this instance from the manager before showing it. If either step throws, the
        // exception is printed and the sheet is not shown.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet fully; behavior was set in onCreateDialog.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        // Unbinds first, then cancels a pending one-click request so that its callbacks do not
        // touch the dismissed sheet.
        super.onDestroyView();
        unbinder.unbind();
        if (oneClickSaleDisposable != null) {
            oneClickSaleDisposable.dispose();
        }
    }
}
