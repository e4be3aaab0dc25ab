package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * The fee of a cancelled taxi order: the penalty, the red packet and their total (yuan, as
 * text).
 */
public class TaxiPenaltyBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String penaltyAmount;
        private String redPrice;
        /**
         * Not summed here; the fee screen shows it as sent, while the two parts get the yuan
         * format.
         */
        private String totalAmount;

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public String getRedPrice() {
            return redPrice;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
