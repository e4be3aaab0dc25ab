package com.quararix.mk.passenger.module.invoice.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the invoiceable amount query; both values are display strings.
 */
public class BalanceBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * With no setters or constructor, these fields can only be filled by reflection when the reply
     * is parsed, so keep their names.
     */
    public static class DataBean {

        private String canInvoiceAmount;
        /**
         * Note about postage for paper invoices, shown under the amount.
         */
        private String mailingPrompt;

        public String getCanInvoiceAmount() {
            return canInvoiceAmount;
        }

        public String getMailingPrompt() {
            return mailingPrompt;
        }
    }
}
