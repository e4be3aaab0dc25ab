/*
 * Receives WeChat Pay results and forwards them to whichever payment screen is alive, found
 * through static activity references. onCreate and onNewIntent both pass the intent to
 * IWXAPI.handleIntent, which calls onResp. onResp acts on pay results only and checks the order
 * screen, then the wallet recharge screen, then the taxi screen, notifying just the first non-null
 * one. Success runs that screen's success path, and every other result code runs the same failure
 * path. The activity finishes after any pay result.
 */
package com.quararix.mk.passenger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;
import com.quararix.mk.passenger.module.taxi.dialog.TaxiDialog;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;
import com.quararix.mk.passenger.module.wallet.ui.WalletRechargeActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    
    private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	api = WXAPIFactory.createWXAPI(this,"WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent returning the newest intent when this existing instance is
		// reused, before that intent's payload is handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	/**
	 * Requests sent from WeChat are ignored.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	// 微信支付结果回调的方法
	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type skip the switch and the finish call, so the activity stays
		// open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK: // 支付成功
				// The else-if chain gives the order screen priority; if it and the taxi screen are
				// both alive, only the order screen is told.
				if (OrderServiceActivity.mOrderServiceActivity!=null){
						// Strsuccess must be non-null here; a value of "2" passes "2" to
						// paysuccess, and anything else passes "1".
						if (OrderServiceActivity.mOrderServiceActivity.Strsuccess.equals("2")){
							OrderServiceActivity.mOrderServiceActivity.paysuccess("2");
						}else {
							OrderServiceActivity.mOrderServiceActivity.paysuccess("1");
						}

				}else if (WalletRechargeActivity.WalletRechargeActivity_2!=null){
					// mRechargeAmount must parse as a decimal integer, or Integer.valueOf throws
					// NumberFormatException; for example, "50" gives a toast while "0" or "-5"
					// opens a dialog instead.
					if (Integer.valueOf(WalletRechargeActivity.WalletRechargeActivity_2.mRechargeAmount)>0) {
						TaxiDialog.getInstance().initToast(WalletRechargeActivity.WalletRechargeActivity_2, "充值成功");
					} else {
						TaxiDialog.getInstance().initDialog("成功", WalletRechargeActivity.WalletRechargeActivity_2);
					}
				}else if (TaxiHailingActivity.mTaxiHailingActivity!=null){
					TaxiHailingActivity.mTaxiHailingActivity.PaySuccess();
					// Strsuccess is left at "1" after a success and set to "2" by each failure
					// branch below.
					TaxiHailingActivity.mTaxiHailingActivity.Strsuccess = "1";
				}

				break;
			// This branch and the four after it run the same code: a failure dialog for the order
			// or taxi screen, or a failure toast or dialog for the wallet screen, using the same
			// amount test as above.
			case BaseResp.ErrCode.ERR_COMM: // 支付失败
				if (OrderServiceActivity.mOrderServiceActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(OrderServiceActivity.mOrderServiceActivity);
				}else if (WalletRechargeActivity.WalletRechargeActivity_2!=null){
					if (Integer.valueOf(WalletRechargeActivity.WalletRechargeActivity_2.mRechargeAmount)>0) {
						TaxiDialog.getInstance().initToast(WalletRechargeActivity.WalletRechargeActivity_2, "充值失败");
					} else {
						TaxiDialog.getInstance().initDialog("失败", WalletRechargeActivity.WalletRechargeActivity_2);
					}

				}else if (TaxiHailingActivity.mTaxiHailingActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(TaxiHailingActivity.mTaxiHailingActivity);
					TaxiHailingActivity.mTaxiHailingActivity.Strsuccess = "2";
				}
				break;
			case BaseResp.ErrCode.ERR_SENT_FAILED: // 发送失败
				if (OrderServiceActivity.mOrderServiceActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(OrderServiceActivity.mOrderServiceActivity);
				}else if (WalletRechargeActivity.WalletRechargeActivity_2!=null){
					if (Integer.valueOf(WalletRechargeActivity.WalletRechargeActivity_2.mRechargeAmount)>0) {
						TaxiDialog.getInstance().initToast(WalletRechargeActivity.WalletRechargeActivity_2, "充值失败");
					} else {
						TaxiDialog.getInstance().initDialog("失败", WalletRechargeActivity.WalletRechargeActivity_2);
					}

				}else if (TaxiHailingActivity.mTaxiHailingActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(TaxiHailingActivity.mTaxiHailingActivity);
					TaxiHailingActivity.mTaxiHailingActivity.Strsuccess = "2";
				}
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED: // 授权被拒绝
				if (OrderServiceActivity.mOrderServiceActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(OrderServiceActivity.mOrderServiceActivity);
				}else if (WalletRechargeActivity.WalletRechargeActivity_2!=null){
					if (Integer.valueOf(WalletRechargeActivity.WalletRechargeActivity_2.mRechargeAmount)>0) {
						TaxiDialog.getInstance().initToast(WalletRechargeActivity.WalletRechargeActivity_2, "充值失败");
					} else {
						TaxiDialog.getInstance().initDialog("失败", WalletRechargeActivity.WalletRechargeActivity_2);
					}

				}else if (TaxiHailingActivity.mTaxiHailingActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(TaxiHailingActivity.mTaxiHailingActivity);
					TaxiHailingActivity.mTaxiHailingActivity.Strsuccess = "2";
				}
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
				if (OrderServiceActivity.mOrderServiceActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(OrderServiceActivity.mOrderServiceActivity);
				}else if (WalletRechargeActivity.WalletRechargeActivity_2!=null){
					if (Integer.valueOf(WalletRechargeActivity.WalletRechargeActivity_2.mRechargeAmount)>0) {
						TaxiDialog.getInstance().initToast(WalletRechargeActivity.WalletRechargeActivity_2, "充值失败");
					} else {
						TaxiDialog.getInstance().initDialog("失败", WalletRechargeActivity.WalletRechargeActivity_2);
					}

				}else if (TaxiHailingActivity.mTaxiHailingActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(TaxiHailingActivity.mTaxiHailingActivity);
					TaxiHailingActivity.mTaxiHailingActivity.Strsuccess = "2";
				}
				break;
			default:
				if (OrderServiceActivity.mOrderServiceActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(OrderServiceActivity.mOrderServiceActivity);
				}else if (WalletRechargeActivity.WalletRechargeActivity_2!=null){
					if (Integer.valueOf(WalletRechargeActivity.WalletRechargeActivity_2.mRechargeAmount)>0) {
						TaxiDialog.getInstance().initToast(WalletRechargeActivity.WalletRechargeActivity_2, "充值失败");
					} else {
						TaxiDialog.getInstance().initDialog("失败", WalletRechargeActivity.WalletRechargeActivity_2);
					}

				}else if (TaxiHailingActivity.mTaxiHailingActivity!=null){
					TaxiDialog.getInstance().iDialogFailurego(TaxiHailingActivity.mTaxiHailingActivity);
					TaxiHailingActivity.mTaxiHailingActivity.Strsuccess = "2";
				}
				break;
			}
			// Runs for every pay result, after the matching screen has been told.
			finish();
		}
	}
}
