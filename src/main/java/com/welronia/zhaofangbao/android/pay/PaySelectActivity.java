/*
 * Lets the user pay for a second-hand house listing through either Alipay or WeChat Pay. initData
 * reads the house id from the intent, registers the WeChat API and fetches the product, whose
 * price is shown in mPayNumber. The two style rows set payType and toggle the tick icons. The pay
 * button dispatches on payType to payByAli or payByWx, each of which asks the server for order
 * data and hands it to the matching SDK. The fetchingPrice and paying flags block repeat requests
 * while a call is in flight, and a PAY_SUCCESS event or a successful Alipay result closes the
 * screen.
 */
package com.welronia.zhaofangbao.android.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.SecondHandProduct;
import com.welronia.zhaofangbao.android.entry.WxPayParams;
import com.welronia.zhaofangbao.android.pay.alipay.PayResult;
import com.welronia.zhaofangbao.android.pay.wxpay.ShowFromWxActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 二手房支付选择
 */
public class PaySelectActivity extends BaseTitleBarActivity {

    /**
     * Intent extra key that start writes and initData reads; both must use this same constant.
     */
    private static final String EXTRA_SECOND_HOUSE_ID = "second_house_id";

    @BindView(R.id.pay_number)
    TextView mPayNumber;
    @BindView(R.id.pay_style_ali)
    LinearLayout mPayStyleAli;
    @BindView(R.id.pay_style_wx)
    LinearLayout mPayStyleWx;
    @BindView(R.id.pay)
    Button mPay;
    @BindView(R.id.pay_ali_select)
    ImageView mPayAliSelect;
    @BindView(R.id.pay_wx_select)
    ImageView mPayWxSelect;

    /**
     * 通过二手房id获取订单信息
     */
    SecondHandProduct houseOrder;

    private String secondHandHouseId;

    /**
     * 微信支付
     */
    private IWXAPI wxApi;

    /**
     * 阿里支付
     */
    private static final int PAY_TYPE_ALI = 1;
    private static final int PAY_TYPE_WX = 2;
    private static final int DEFAULT_PAY_TYPE = PAY_TYPE_ALI;


    /**
     * True while the product request is in flight; fetchPrice and onMPayClicked refuse to go on
     * until the success or error callback clears it.
     */
    private boolean fetchingPrice = false;

    /**
     * Starts as Alipay so the pay button works before the user picks a style; only the two style
     * click handlers change it.
     */
    private int payType = DEFAULT_PAY_TYPE;

    /**
     * Set before each order request; cleared on request error, right after the WeChat request is
     * sent, or in payHandler once Alipay returns.
     */
    private boolean paying = false;//是否正在支付


    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            // The back arrow that initData puts in the title bar's left slot behaves like the
            // system back key.
            case R.id.layout_titlebar_base_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Delivered through the EventBus registration that needsEventBus turns on; PaySuccessActivity
     * posts PAY_SUCCESS in its onCreate, so this page closes once the success page opens.
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Integer> event) {
        if (event.type == AppEvent.EventType.PAY_SUCCESS) {//支付成功
            finish();
        }
    }

    @OnClick(R.id.pay)
    public void onMPayClicked() {
        // Until fetchPrice finishes there is no houseOrder, so this gives a clearer message than
        // checkOrder would.
        if (fetchingPrice) {
            AppMsgUtils.showInfo(this, "正在获取商品价格!");
            return;
        }

        // Repeated taps during a running payment are ignored without any message.
        if (paying) {
            return;
        }

        if (payType == PAY_TYPE_ALI) {
            payByAli();

        } else if (payType == PAY_TYPE_WX) {
            payByWx();

        } else {
            AppMsgUtils.showInfo(this, "请选择支付方式！");
        }
    }

    @OnClick(R.id.pay_style_ali)
    public void onMPayStyleAliClicked() {
        mPayAliSelect.setVisibility(View.VISIBLE);
        mPayWxSelect.setVisibility(View.GONE);
        payType = PAY_TYPE_ALI;
    }

    @OnClick(R.id.pay_style_wx)
    public void onMPayStyleWxClicked() {
        // WeChat can be chosen only when the installed app reports an API level at or above this
        // value; otherwise the earlier selection and payType stay as they were.
        if (wxApi.getWXAppSupportAPI() >= 0x22000001) {
            mPayAliSelect.setVisibility(View.GONE);
            mPayWxSelect.setVisibility(View.VISIBLE);
            payType = PAY_TYPE_WX;
        } else {
            Toast.makeText(this, "微信版本不支持微信支付！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Receives the Alipay result that PayRunnable posts from its worker thread. A Handler built
     * without a Looper binds to the thread creating the activity, so this code runs on the main
     * thread, where views may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // Cleared whatever the outcome, so a cancelled or failed payment can be
                    // retried.
                    paying = false;
                    dismissLoading();

                    // msg.obj is the map that PayTask.payV2 returned.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Logger.logInfo("resultStatus = " + resultStatus);
                    // Any other status leaves the user on this page with no message.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AppMsgUtils.showInfo(PaySelectActivity.this, "支付成功");
                        // Uses the id as replaced by fetchPrice from the server response.
                        PaySuccessActivity.start(PaySelectActivity.this, secondHandHouseId);
                        finish();
                    }
                    break;
            }
        }
    };

    public static void start(Context context, String secondHandHouseId) {
        Intent intent = new Intent(context, PaySelectActivity.class);
        // NEW_TASK lets callers start this page from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_SECOND_HOUSE_ID, secondHandHouseId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_select_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.string_pay, -1, R.drawable.nav_back, -1);
        // Null if the caller left the extra out; fetchPrice sends it unchanged.
        secondHandHouseId = getIntent().getStringExtra(EXTRA_SECOND_HOUSE_ID);
        // Must run before any click, since onMPayStyleWxClicked and payByWx use wxApi without a
        // null check.
        initWxApi();
        fetchPrice();
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    private void fetchPrice() {
        if (fetchingPrice) {
            AppMsgUtils.showInfo(this, "正在获取商品价格!");
            return;
        }

        fetchingPrice = true;
        ApiClient.getInstance().getSecondHandProduct(secondHandHouseId)
                .subscribe(new ApiCallback<SecondHandProduct>() {
                    @Override
                    public void onSuccess(SecondHandProduct orderResponse) {
                        fetchingPrice = false;
                        houseOrder = orderResponse;
                        // From here on the server's id is used for payment requests, the WeChat
                        // extData and the success page.
                        secondHandHouseId = houseOrder.secondHandHouseId;
                        // houseOrder is already stored at this point, so checkOrder will accept it
                        // even though no price is shown.
                        if (TextUtils.isEmpty(houseOrder.price)) {
                            AppMsgUtils.showInfo(PaySelectActivity.this, "支付金额获取失败!");
                            return;
                        }
                        // For price "120" this builds <font size='15sp'>￥</font><font
                        // size='20sp'>120</font>, which Html.fromHtml turns into styled text.
                        String payNum = "<font size='15sp'>￥</font>" +
                                "<font size='20sp'>" + orderResponse.price + "</font>";
                        mPayNumber.setText(Html.fromHtml(payNum));
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        fetchingPrice = false;
                        AppMsgUtils.showInfo(PaySelectActivity.this, "支付金额获取失败!");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 初始化wxapi，向微信注册APPID
     */
    private void initWxApi() {
        // The same id is registered here and set as appId on each PayReq in payByWx; the two must
        // match.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 阿里支付
     */
    private void payByAli() {
        // Blocks payment until fetchPrice has stored an order.
        if (!checkOrder(houseOrder)) {
            return;
        }
        paying = true;
        showLoading();
        // productType is turned into a string by concatenation to match the request's string
        // parameters.
        ApiClient.getInstance().getAliPayOrder(houseOrder.productType + "", "" + houseOrder.secondHandHouseId)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // paying stays true here; payHandler clears it once the Alipay SDK
                        // returns.
                        dismissLoading();
                        Runnable payRunnable = new PayRunnable(o);
                        // payV2 blocks until the user leaves the Alipay screens, so it has to run
                        // off the main thread.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        paying = false;
                        dismissLoading();
                        AppMsgUtils.showInfo(PaySelectActivity.this, "支付订单信息异常！");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 阿里支付，调起支付并把结果交给payHandler
     */
    class PayRunnable implements Runnable {
        String orderInfo;

        PayRunnable(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(PaySelectActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            // 1 is the only what value payHandler handles.
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
        }
    }

    /**
     * Rejects only null; an order with an empty price passes.
     */
    private boolean checkOrder(SecondHandProduct houseOrder) {
        if (houseOrder == null) {
            AppMsgUtils.showInfo(PaySelectActivity.this, "订单信息错误!");
            return false;
        }

        return true;
    }

    /**
     * 调用微信支付
     */
    private void payByWx() {
        if (!checkOrder(houseOrder)) {
            return;
        }
        paying = true;
        showLoading();
        ApiClient.getInstance().getWxPayParams(houseOrder.productType + "", "" + houseOrder.secondHandHouseId)
                .subscribe(new ApiCallback<WxPayParams>() {
                    @Override
                    public void onSuccess(WxPayParams wxPayParams) {
                        dismissLoading();
                        // A success callback with no body is treated like an order error and frees
                        // the pay button.
                        if (wxPayParams == null) {
                            AppMsgUtils.showInfo(PaySelectActivity.this, "订单信息错误!");
                            paying = false;
                            return;
                        }
                        // Copies the server's signed fields unchanged into the SDK request.
                        PayReq req = new PayReq();
                        req.partnerId = wxPayParams.partnerid;
                        req.prepayId = wxPayParams.prepayid;
                        req.packageValue = wxPayParams.packageX;
                        req.nonceStr = wxPayParams.noncestr;
                        req.timeStamp = wxPayParams.timestamp;
                        req.sign = wxPayParams.sign;
                        req.appId = "YOUR_WX_APP_ID";
                        req.extData = secondHandHouseId;    //表示二手房房屋id
                        // The payment outcome is not returned here; paying is cleared right after
                        // the hand-off, and this page closes only on a PAY_SUCCESS event.
                        wxApi.sendReq(req);
                        paying = false;
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // As on the Alipay path, a message is shown on failure.
                        dismissLoading();
                        paying = false;
                        AppMsgUtils.showInfo(PaySelectActivity.this, "支付订单信息异常！");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Builds a text summary of a WeChat app-extend message and shows it in ShowFromWxActivity,
     * then closes this page; the cast assumes mediaObject is a WXAppExtendObject.
     */
    private void handleWxShowMessage(ShowMessageFromWX.Req req) {
        WXMediaMessage wxMsg = req.message;
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

        StringBuffer msg = new StringBuffer();
        msg.append("description: ").append(wxMsg.description).append("\n");
        msg.append("extInfo: ").append(obj.extInfo).append("\n");
        msg.append("filePath: ").append(obj.filePath);

        Intent intent = new Intent(this, ShowFromWxActivity.class);
        intent.putExtra("showmsg_title", wxMsg.title);
        intent.putExtra("showmsg_message", msg.toString());
        intent.putExtra("showmsg_thumb_data", wxMsg.thumbData);
        startActivity(intent);
        finish();
    }
}
