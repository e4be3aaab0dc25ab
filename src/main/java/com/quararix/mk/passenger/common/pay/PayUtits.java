package com.quararix.mk.passenger.common.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.Constant;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands a server-made payment order to the WeChat or Alipay app. The WeChat result comes back
 * through WXPayEntryActivity; the Alipay result is shown here as a toast.
 */
public class PayUtits {

    /**
     * The holder class is loaded on the first getInstance, so the single instance is created then,
     * once, with no locking needed.
     */
    private PayUtits() {}

    public static PayUtits getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance {
        private static final PayUtits INSTANCE = new PayUtits();
    }

    public void weixinPay(PayWxBean.DataBean data, Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WX_APP_ID);
        // Checked before registering, so nothing is sent when WeChat is absent and the user only
        // gets the toast.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast(activity, "请安装微信客户端！");
            return;
        }
        // registerApp and req.appId use the same id, so the request goes out under that
        // registration.
        api.registerApp(Constant.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = Constant.WX_APP_ID;
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageValue();
        req.sign = data.getSign();
        api.sendReq(req);
    }

    /**
     * The Alipay call blocks until the user leaves the payment, so it runs on its own thread and
     * the result is shown on the main thread; "9000" means paid.
     */
    public void ZFBpay(final String orderString, final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderString, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any status other than "9000", including a missing one, is shown as a
                        // failure.
                        ToastUtil.showShortToast(activity, "9000".equals(result.get("resultStatus")) ? "支付成功" : "支付失败");
                    }
                });
            }
        }).start();
    }
}
