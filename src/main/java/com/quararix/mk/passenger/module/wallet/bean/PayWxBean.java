package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply that starts a WeChat payment. On failure the screens check code:
 * 900303 on the order screens and 300109 on the recharge screen get a dialog of their own.
 */
public class PayWxBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The payment request handed to PayUtits.weixinPay. No caller reads its members yet.
     */
    public static class DataBean {

    }
}
