package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply that starts an Alipay payment. On failure the screens check code:
 * 900303 on the order screens and 300109 on the recharge screen get a dialog of their own.
 */
public class PayZfbBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Signed order string handed to the Alipay SDK.
         */
        private String orderString;

        /**
         * Pass it unchanged: the signature covers the string as sent, so any edit breaks the
         * payment.
         */
        public String getOrderString() {
            return orderString;
        }
    }
}
