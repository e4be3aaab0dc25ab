package com.quararix.mk.passenger.module.wallet.bean;

import com.google.gson.annotations.SerializedName;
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
     * The WeChat prepay order that PayUtits.weixinPay turns into a payment request.
     */
    public static class DataBean {

        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        @SerializedName("package")
        private String packageValue;
        /**
         * The signature covers the other fields as sent, so none may be changed or reformatted
         * before the request.
         */
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
