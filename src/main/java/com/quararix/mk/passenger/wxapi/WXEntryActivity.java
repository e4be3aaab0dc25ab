/*
 * Receives WeChat open SDK callbacks: onCreate builds an IWXAPI for the app id and hands it the
 * launch intent, and the SDK then calls back onReq or onResp. Every callback ends by finishing the
 * activity, and each response result code shows a long toast first.
 */
package com.quararix.mk.passenger.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    //IWXAPI是第三方app和微信通信的openapi接口
    private IWXAPI api;
    private BaseResp resp = null;

    private String WX_APP_ID = "创建应用后得到的APP_ID";
    private String GetCodeRequest = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    private String GetUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";
    private String WX_APP_SECRET = "创建应用后得到的APP_SECRET";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        // Passing this as the handler routes the parsed message to onReq or onResp below.
        api.handleIntent(getIntent(), this);
    }
//微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled here; the activity just closes.
        finish();
    }
    //第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp ) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权
                Toast.makeText(this, "发送被拒绝", Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                Toast.makeText(this, "发送取消", Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                Toast.makeText(this, "发送成功", Toast.LENGTH_LONG).show();
                // The cast requires the response to be a SendAuth.Resp, that is, the result of an
                // authorization request; code holds the value read from it.
                String code = ((SendAuth.Resp) baseResp).code;
                finish();
                break;
            // Any result code other than the three above shows its own toast before closing.
            default:
                //发送返回
                Toast.makeText(this, "发送返回", Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }
}
