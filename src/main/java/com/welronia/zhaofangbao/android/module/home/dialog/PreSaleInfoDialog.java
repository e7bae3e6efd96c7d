/*
 * A dialog fragment that shows one presale project's details, looked up by a presale id.
 * setPresaleId has to be called before the views are initialised, because initViews sends the
 * request with whatever id is set at that moment. A successful reply fills the text fields, with
 * blank values replaced by the empty-text string resource. A failure only shows the server
 * message. The request's Disposable is kept so that onDestroyView can cancel it. Both the details
 * and the close buttons only dismiss the dialog.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseCompatDialogFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PresaleProject;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import io.reactivex.disposables.Disposable;

public class PreSaleInfoDialog extends BaseCompatDialogFragment {

    /**
     * The simple class name, for use as a fragment tag.
     */
    public static final String TAG = PreSaleInfoDialog.class.getSimpleName();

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
    private String sourceId;
    /**
     * Read once in initViews; setting it after that has no effect on the request.
     */
    private String presaleId;
    /**
     * Captured in onSubscribe; it stays null until the request has subscribed.
     */
    private Disposable presaleDisposable;

    /**
     * Null or empty text becomes the R.string.empty resource; any other value is returned
     * unchanged.
     */
    private String valueOrEmpty(String value) {
        return TextUtils.isEmpty(value) ? getResources().getString(R.string.empty) : value;
    }

    /**
     * On failure only the server message is shown, and the fields keep their layout text. Once the
     * dialog's view is destroyed the request is disposed, so no answer reaches a closed dialog.
     */
    private void loadPreSaleInfo(String presaleId) {
        ApiClient.getInstance().getPresaleInfo(presaleId).subscribe(new ApiCallback<PresaleProject>() {
            @Override
            public void onSubscribe(Disposable d) {
                presaleDisposable = d;
            }

            @Override
            public void onSuccess(PresaleProject preSaleInfo) {
                bindData(preSaleInfo);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                AppMsgUtils.showInfo(getActivity(), e.message);
            }
        });
    }

    public void setPresaleId(String presaleId) {
        this.presaleId = presaleId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pre_sale_info;
    }

    @Override
    protected int getStyle() {
        return R.style.style_dialog;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after the base class has set up the views, so bindData can write to the bound
        // fields.
        loadPreSaleInfo(presaleId);
    }

    @Override
    public void onDestroyView() {
        // The check covers a view destroyed before the request ever subscribed.
        if (presaleDisposable != null) {
            presaleDisposable.dispose();
        }
        super.onDestroyView();
    }


    @Override
    protected void setupViews() {
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Screen width minus 20dp on each side; if 20dp converts to 60px on a 1080px screen, the
        // width is 1080 - 120 = 960.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - (DisplayUtil.dpToPx(getContext(), 20.0F) * 2);
        params.width = width;
        dialogWindow.setAttributes(params);
    }

    @OnClick({R.id.tv_see_details, R.id.iv_close})
    public void onClick(View view) {
        // Both ids take the same action; they are kept as separate cases.
        switch (view.getId()) {
            case R.id.tv_see_details:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    private void bindData(PresaleProject project) {
        // A null project leaves every field showing its layout text.
        if (project == null) return;

        tvBuildingName.setText(valueOrEmpty(project.getName()));
        tvBuildingAddress.setText(valueOrEmpty(project.getAddress()));
        tvDevelopmentCompany.setText(valueOrEmpty(project.getDeveloperName()));
        tvLicenseNumber.setText(valueOrEmpty(project.getPresaleLicenseNumber()));
        tvDateOfIssue.setText(valueOrEmpty(project.getLicenseDate()));
        // The area is formatted with the ㎡ unit first and then passed through the blank check.
        tvFloorArea.setText(valueOrEmpty(StringUtils.formatPrice(project.getTotalArea(),"㎡")));
        tvResidentialBuildingArea.setText(valueOrEmpty(StringUtils.formatPrice(project.getHousingArea(),"㎡")));
        tvLicensedHouseUse.setText(valueOrEmpty(project.getHouseUsage()));
        // The unit count skips valueOrEmpty and is always formatted through set_format.
        tvNumberOfHouseUnits.setText(getResources().getString(R.string.set_format, project.getHousingNumber()));
        tvRange.setText(valueOrEmpty(project.getPresaleRange()));
        try {
            String remark = (String) project.getRemark();
            tvRemarks.setText(valueOrEmpty(remark));
        } catch (Exception err) {
            // the remark may not be a String; the field is left as it is
        }
    }
}
