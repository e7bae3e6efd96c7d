/*
 * Receives callbacks from the WeChat Open SDK. The activity creates an IWXAPI when it is created
 * and passes each incoming intent to handleIntent, which delivers responses to onResp. onResp
 * shows the code from an auth response and keeps a pay response's extData. It then maps the error
 * code to a message, opens PaySuccessActivity on success, and finishes in every case.
 */
package com.welronia.zhaofangbao.android.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.welronia.common.base.BaseActivity3;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.pay.PaySuccessActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity3 implements IWXAPIEventHandler {
	
	private IWXAPI api;
	/**
	 * Set only from a PayResp and kept across responses within this instance; it stays null until
	 * one arrives.
	 */
	private String extData;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent before the intent is handed to
		// the SDK.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			Toast.makeText(this,"code = "+((SendAuth.Resp)resp).code,Toast.LENGTH_SHORT).show();
		}
		
		if (resp instanceof PayResp) {
			PayResp _resp = (PayResp)resp;
			Logger.logError("----->onReq:" + _resp.extData);
			extData = _resp.extData;
		}
		
		int result = 0;
		Logger.logError("------------->:" + resp.errCode);
		// The switch runs for every response type, not only payments, so any ERR_OK response opens
		// PaySuccessActivity with the current extData.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				result = R.string.errcode_success;
				PaySuccessActivity.start(this, extData);
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = R.string.errcode_cancel;
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = R.string.errcode_deny;
				break;
			default:
				result = R.string.errcode_unknown;
				break;
		}
		
		// This overload of makeText takes a string resource id and reads the message chosen by the
		// switch.
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		// The activity closes after every response.
		finish();
	}
}
