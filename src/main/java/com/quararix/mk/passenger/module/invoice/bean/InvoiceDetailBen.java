package com.quararix.mk.passenger.module.invoice.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply with the detail of one issued invoice.
 */
public class InvoiceDetailBen extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Primitive fields read 0 when the reply omits them. So a missing invoiceStatus counts as not
     * viewable yet.
     */
    public static class DataBean {

        /**
         * An int here, but a string in historyListBean's rows.
         */
        private int userInvoiceId;
        /**
         * "1" is a paper invoice, anything else electronic.
         */
        private String invoiceType;
        /**
         * With status 0 the electronic invoice is not viewable yet, even when url is set.
         */
        private int invoiceStatus;
        private String invoiceStatusStr;
        /**
         * Meaningful only for an electronic invoice whose invoiceStatus is not 0.
         */
        private String url;
        private String invoiceHeader;
        private String taxNumber;
        private String email;
        private String invoiceContent;
        /**
         * A display string like the other amounts in these replies, not a number.
         */
        private String amount;
        /**
         * Time stamp that Utils.formatTime1000 turns into a date.
         */
        private long applyTime;
        private int orderCount;

        public int getUserInvoiceId() {
            return userInvoiceId;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getInvoiceStatusStr() {
            return invoiceStatusStr;
        }

        public String getUrl() {
            return url;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getEmail() {
            return email;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public String getAmount() {
            return amount;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public int getOrderCount() {
            return orderCount;
        }
    }
}
