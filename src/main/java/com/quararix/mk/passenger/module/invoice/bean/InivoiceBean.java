package com.quararix.mk.passenger.module.invoice.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.io.Serializable;

/**
 * Reply of the invoice amount check. On failure code 800106 means the trips cannot be invoiced
 * this way and the balance route is offered instead.
 */
public class InivoiceBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable because the issue screen receives it as an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * DataBean travels as a Serializable extra, so every field added must be serializable too.
         * Strings are.
         */
        private String invoiceAmount;
        private String mailingPrompt;
        /**
         * "1" when an electronic invoice may be issued; it then gets its own tab.
         */
        private String electronicInvoice;

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getMailingPrompt() {
            return mailingPrompt;
        }

        public String getElectronicInvoice() {
            return electronicInvoice;
        }
    }
}
