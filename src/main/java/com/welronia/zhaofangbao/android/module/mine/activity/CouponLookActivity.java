/*
 * Shows one special-offer coupon, fetched by order id, as a card with house details, a look that
 * depends on the status code, and a QR code. start() passes the order id as an intent extra.
 * initView reads that id, binds every view into a field and only then calls loadCouponDetail,
 * because the success callback writes straight into those fields. On success the callback fills
 * the price and house texts, picks the background, stamp and use-info visibility from the status,
 * draws a QR code from the order code and spaces out the sub-order number. Errors and failures
 * only hide the loading indicator and leave the card as inflated.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.model.CouponDetailRes;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.error.ApiErrors;

/**
 * 查看优惠券
 */
public class CouponLookActivity extends BaseTitleBarActivity {
    private TextView writeOffTime;
    private TextView personName;
    /**
     * Holds the write-off time and name. It is shown only for status 6, hidden for 3, 4, 7, 8 and
     * unknown codes, and left as inflated for 1, 2 and 5.
     */
    private LinearLayout useInfoLayout;
    /**
     * Switched to the gray coupon image for statuses 3, 4, 6, 7 and 8; any other status keeps the
     * layout's image.
     */
    private ImageView backgroundImage;
    /**
     * Status stamp over the card: hidden for 2 and 5, given a per-status image and shown for 3, 4,
     * 6, 7 and 8.
     */
    private ImageView stateImage;
    private TextView title;
    private TextView orderNumber;
    private TextView validPeriod;
    private ImageView qrCode;
    private TextView discountExplain;
    private TextView roomNumber;
    private TextView unitPrice;
    private TextView area;
    private TextView houseType;
    private TextView totalPrice;
    private TextView purchaseDeposit;
    private TextView discountPrice;
    /**
     * Read from the "orderId" extra in initView; if it is empty or missing, loadCouponDetail sends
     * no request.
     */
    private String orderId;
    private TextView hint;
    private TextView extraText;
    private String pendingText;

    /**
     * The extra key "orderId" must match the key read back in initView.
     */
    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent(activity, CouponLookActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    /**
     * Requests the detail for orderId and renders it on the views bound in initView, so it can
     * only run after those fields are assigned.
     */
    private void loadCouponDetail() {
        showLoading();
        // No request is made without an order id, so none of the callbacks below run in that case.
        if (TextUtils.isEmpty(orderId)) return;
        ApiClient.getInstance().getCouponDetail(orderId).subscribe(new ResponseCallback<CouponDetailRes.CouponDetail>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onFailure(ApiErrors.ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(CouponDetailRes.CouponDetail couponDetail) {
                hideLoading();
                // A null detail leaves every view as inflated.
                if (couponDetail != null) {
                    //设置数据
                    roomNumber.setText("房间号"+couponDetail.getRoomNumber());
                    // Values are joined as returned with the unit text appended, e.g. a unit price
                    // of "8500" shows as 单价:8500元/㎡.
                    unitPrice.setText("单价:" + couponDetail.getUnitPrice() + "元/㎡");
                    area.setText("面积：" + couponDetail.getRoomSquare() + "㎡");
                    houseType.setText("户型:"+couponDetail.getHuxing());
                    totalPrice.setText("总价:" +couponDetail.getTotalPrice() + "万元");
                    purchaseDeposit.setText("预订诚意金：" + couponDetail.getPurchaseAmount() + "元");
                    discountPrice.setText("房交会专享一口价：" + couponDetail.getReduceMoney() + "万元");
                    // The status code alone chooses the card's look; each branch sets only the
                    // views it names and leaves the others as they were.
                    switch (couponDetail.getStatus()) {
                        // Status 1 changes nothing, so the card keeps the layout's look.
                        case 1:
                            break;
                        case 2:
                        // Statuses 2 and 5 only hide the stamp; the background and use-info block
                        // stay as inflated.
                        case 5:
                            stateImage.setVisibility(View.GONE);
                            break;
                        // Statuses 3, 4, 7 and 8 share the same steps and differ only in the stamp
                        // image.
                        case 3: //已退款
                            stateImage.setVisibility(View.VISIBLE);
                            useInfoLayout.setVisibility(View.GONE);
                            backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                            stateImage.setImageResource(R.mipmap.img_quanma_yituikuan);
                            break;
                        case 4: //退款中
                            stateImage.setVisibility(View.VISIBLE);
                            useInfoLayout.setVisibility(View.GONE);
                            backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                            stateImage.setImageResource(R.mipmap.img_quanma_tuikuanzhong);
                            break;
                        // Only this state shows the use-info block and fills it with the write-off
                        // time and name.
                        case 6: //已使用
                            useInfoLayout.setVisibility(View.VISIBLE);
                            backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                            stateImage.setImageResource(R.mipmap.img_youhuiquan_yishiyongccc);
                            stateImage.setVisibility(View.VISIBLE);
                            writeOffTime.setText(couponDetail.getHeXiaoTime());
                            personName.setText(couponDetail.getHeXiaoName());
                            break;
                        case 7: //已关闭
                            stateImage.setVisibility(View.VISIBLE);
                            useInfoLayout.setVisibility(View.GONE);
                            backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                            stateImage.setImageResource(R.mipmap.img_quanma_yiguanbi);
                            break;
                        case 8: //已过期
                            stateImage.setVisibility(View.VISIBLE);
                            useInfoLayout.setVisibility(View.GONE);
                            backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                            stateImage.setImageResource(R.mipmap.img_youhuiquan_yiguoqi);
                            break;
                        // An unknown code hides the use info but keeps the layout's background and
                        // stamp.
                        default:
                            useInfoLayout.setVisibility(View.GONE);
                            break;
                    }
                    //生成二维码
                    String text = "zfb://specialcoupon?code=" + couponDetail.getOrderCode();
                    // Renders the text as a 400×400 pixel QR bitmap; null is passed for the logo
                    // argument, so no centre image is drawn.
                    Bitmap bitmap = CodeUtils.createImage(text, 400, 400, null);
                    qrCode.setImageBitmap(bitmap);
                    //设置基本信息
                    title.setText(couponDetail.getName());
                    // Inserts two tabs after every complete group of four characters, e.g.
                    // "ABCDEFGHIJ" becomes "ABCD\t\tEFGH\t\tIJ"; a shorter tail gets no tabs.
                    String num = couponDetail.getSubOrderCode().replaceAll("(.{4})", "$1\t\t");
                    orderNumber.setText(num); //订单号
                    // Shows the start and end values joined by 至, each as returned.
                    validPeriod.setText("有效期：" + couponDetail.getUseStart() + " 至 " + couponDetail.getUseEnd());
                    discountExplain.setText(couponDetail.getUseNotice());
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.acti_look_coupon;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Back icon plus a fixed title; the -1 arguments are passed to the base title bar as they
        // stand.
        setTitleBar(-1, "查看专供房源", -1, R.drawable.nav_back, -1);
        // Must be read before loadCouponDetail, which returns early when this value is empty.
        orderId = getIntent().getStringExtra("orderId");


        useInfoLayout = findViewById(R.id.ll_have_use_info);
        writeOffTime = findViewById(R.id.tv_write_off_time);
        personName = findViewById(R.id.tv_person_name);
        backgroundImage = findViewById(R.id.iv_background);
        stateImage = findViewById(R.id.iv_state);
        title = findViewById(R.id.tv_title);
        orderNumber = findViewById(R.id.tv_num);
        validPeriod = findViewById(R.id.tv_time);
        qrCode = findViewById(R.id.iv_qr_code);
        discountExplain = findViewById(R.id.tv_discount_explain);

        //房源信息
        roomNumber = findViewById(R.id.tv_mun); //房间号
        unitPrice = findViewById(R.id.tv_dj); //单价
        area = findViewById(R.id.tv_area); //面积
        houseType = findViewById(R.id.tv_huxing); //户型
        totalPrice = findViewById(R.id.tv_zj); //总价
        purchaseDeposit = findViewById(R.id.cyj); //订购诚意金
        discountPrice = findViewById(R.id.ykj); //专享一口价


        // Must stay last: the callback uses orderId and every view field assigned above.
        loadCouponDetail();
    }
}
