package com.quararix.mk.passenger.module.invoice.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * One page of the invoice history.
 */
public class historyListBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * One entry per invoice on this page.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One invoice in the history. The status and type texts decide the row style, so they must
         * not be null.
         */
        public static class ListBean {

            /**
             * A string, because the detail screen reads it back with getStringExtra.
             */
            private String userInvoiceId;
            /**
             * Primitive, so a row without a stamp reads 0 rather than null.
             */
            private long applyTime;
            private String invoiceStatusStr;
            private String invoiceTypeStr;
            private String amount;

            /**
             * Unlike InvoiceDetailBen's int, this id stays a string so it can go into the extra
             * unchanged.
             */
            public String getUserInvoiceId() {
                return userInvoiceId;
            }

            public long getApplyTime() {
                return applyTime;
            }

            public String getInvoiceStatusStr() {
                return invoiceStatusStr;
            }

            public String getInvoiceTypeStr() {
                return invoiceTypeStr;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
