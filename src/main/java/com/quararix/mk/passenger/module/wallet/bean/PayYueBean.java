package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of paying an order from the balance. On failure code 900303 gets a dialog of its own.
 */
public class PayYueBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * "90" paid in full; "75" the balance was short and customerDebtAmount is left to pay.
         */
        private String status;
        private String msg;
        /**
         * Set with status "75"; read it only then.
         */
        private String customerDebtAmount;

        /**
         * A string: compare with equals, since "90" is not the int 90.
         */
        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getCustomerDebtAmount() {
            return customerDebtAmount;
        }
    }
}
