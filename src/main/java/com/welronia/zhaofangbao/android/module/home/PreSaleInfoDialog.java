/*
 * A dialog that shows presale license details fetched by license id. The caller sets
 * presaleLicenseId with its setter before the dialog runs initData, which sends the request. The
 * answer fills eleven text views; empty values are replaced by a placeholder string, except for
 * the housing count. The request's Disposable is kept from onSubscribe and disposed in
 * onDestroyView. Both buttons only dismiss the dialog.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseCompatDialogFragment;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PresaleInfo;

import io.reactivex.disposables.Disposable;

public class PreSaleInfoDialog extends BaseCompatDialogFragment {
    public static final String TAG = "PreSaleInfoDialog";

    /**
     * Set through setPresaleLicenseId. It must be set before initData runs, because that is when
     * it is sent.
     */
    private String presaleLicenseId;

    @BindView(R.id.tv_building_name)
    TextView tvBuildingName;
    @BindView(R.id.tv_building_address)
    TextView tvBuildingAddress;
    @BindView(R.id.tv_development_company)
    TextView tvDevelopmentCompany;
    @BindView(R.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R.id.tv_date_of_issue)
    TextView tvDateOfIssue;
    @BindView(R.id.tv_floor_area)
    TextView tvFloorArea;
    @BindView(R.id.tv_residential_building_area)
    TextView tvResidentialBuildingArea;
    @BindView(R.id.tv_licensed_house_use)
    TextView tvLicensedHouseUse;
    @BindView(R.id.tv_number_of_housing_units)
    TextView tvNumberOfHouseUnits;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    /**
     * Passed along with presaleLicenseId when openListingForm starts ListingFormActivity.
     */
    private String projectBaseId;
    /**
     * Captured in onSubscribe. It stays null if the request never subscribed.
     */
    private Disposable presaleDisposable;

    public PreSaleInfoDialog() {
    }

    @Override
    protected int getStyle() {
        return R.style.style_dialog;
    }

    @Override
    protected void initWindow() {
        // getDialog() is dereferenced here, so this runs only once the dialog exists.
        Window window = getDialog().getWindow();
        // Example: on a 1080px-wide screen where 20dp converts to 60px, the width becomes 1080 -
        // 60 * 2 = 960px.
        WindowManager.LayoutParams params = window.getAttributes();
        // Screen width minus a 20dp margin on each side
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - DimenUtils.dpToPx(getContext(), 20.0F) * 2;
        window.setAttributes(params);
    }

    @Override
    protected void initData() {
        // The base setup runs before the request is sent.
        super.initData();
        loadPresaleInfo(presaleLicenseId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pre_sale_info;
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a late answer from writing into views that are being torn down.
        if (presaleDisposable != null) {
            presaleDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Both the see-details and close views only dismiss the dialog.
     */
    @OnClick({R.id.tv_see_details, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see_details:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setProjectBaseId(String projectBaseId) {
        this.projectBaseId = projectBaseId;
    }

    public void setPresaleLicenseId(String presaleLicenseId) {
        this.presaleLicenseId = presaleLicenseId;
    }

    /**
     * Once the dialog's view is destroyed the request is disposed, so no answer reaches a closed
     * dialog.
     */
    private void loadPresaleInfo(String presaleLicenseId) {
        ApiClient.getInstance().getPresaleInfo(presaleLicenseId).subscribe(new ResponseCallback<PresaleInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                presaleDisposable = d;
            }

            @Override
            public void onSuccess(PresaleInfo presaleInfo) {
                showPresaleInfo(presaleInfo);
            }

            @Override
            public void onFailure(ApiError apiError) {
                ToastUtils.show(getActivity(), apiError.message);
            }
        });
    }

    /**
     * A null answer leaves every view showing its layout text.
     */
    private void showPresaleInfo(PresaleInfo presaleInfo) {
        if (presaleInfo == null) return;
        tvBuildingName.setText(textOrPlaceholder(presaleInfo.getName()));
        tvBuildingAddress.setText(textOrPlaceholder(presaleInfo.getAddress()));
        tvDevelopmentCompany.setText(textOrPlaceholder(presaleInfo.getDeveloperName()));
        tvLicenseNumber.setText(textOrPlaceholder(presaleInfo.getPresaleLicenseNumber()));
        tvDateOfIssue.setText(textOrPlaceholder(presaleInfo.getLicenseDate()));
        // Area values go through StringUtils.appendUnit with the square-metre sign before the
        // empty check is applied.
        tvFloorArea.setText(textOrPlaceholder(StringUtils.appendUnit(presaleInfo.getTotalArea(), "㎡")));
        tvResidentialBuildingArea.setText(textOrPlaceholder(StringUtils.appendUnit(presaleInfo.getHousingArea(), "㎡")));
        tvLicensedHouseUse.setText(textOrPlaceholder(presaleInfo.getHouseUsage()));
        // The housing count is formatted through the set_format string, not textOrPlaceholder, so
        // no placeholder applies to it.
        tvNumberOfHouseUnits.setText(getResources().getString(R.string.set_format, presaleInfo.getHousingNumber()));
        tvRange.setText(textOrPlaceholder(presaleInfo.getPresaleRange()));
        // getRemark's value is cast to String. If the cast throws, the exception is swallowed and
        // tvRemarks keeps its current text.
        try {
            String remark = (String) presaleInfo.getRemark();
            tvRemarks.setText(textOrPlaceholder(remark));
        }catch (Exception e){
        }


    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either shows the R.string.empty text.
     */
    private String textOrPlaceholder(String text) {
        return TextUtils.isEmpty(text) ? getResources().getString(R.string.empty) : text;
    }

    /**
     * Opens ListingFormActivity with the two ids this dialog holds.
     */
    private void openListingForm() {
        ListingFormActivity.start(getActivity(), presaleLicenseId,projectBaseId);
    }
}
