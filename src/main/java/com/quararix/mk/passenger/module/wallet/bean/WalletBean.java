/*
 * Holds the wallet reply's available balance as a double under data; getters only, so it is set
 * when the reply is parsed.
 */
package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply with the wallet overview.
 */
public class WalletBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double availAmount;

        public double getAvailAmount() {
            return availAmount;
        }
    }
}
