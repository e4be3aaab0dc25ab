package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply with the promotion text for a recharge amount.
 */
public class RechargeBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * HTML text; empty when no promotion applies.
         */
        private String activityMessage;

        /**
         * Gson leaves it null when the key is absent, so test for null as well as empty.
         */
        public String getActivityMessage() {
            return activityMessage;
        }
    }
}
