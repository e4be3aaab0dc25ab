package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * One page of the wallet records.
 */
public class WalletDetailBean extends BasePOJO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        // Returned as held; null when the reply lacks the key.
        return data;
    }

    /**
     * One wallet record; the texts are shown as sent.
     */
    public static class DataBean {

        /**
         * 6 is a recharge, 7 a split payment, any other an order payment.
         */
        private int serviceType;
        private String orderNo;
        private String settleDate;
        private String statusName;
        private String debtAmount;
        /**
         * Colour of the amount such as "#FF8400", or empty for the default.
         */
        private String amountFontColor;
        private String startServiceAddr;
        private String endServiceAddr;
        private String rechargeWay;

        public int getServiceType() {
            return serviceType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        /**
         * Color.parseColor throws on "" and on null, so test for empty before parsing it.
         */
        public String getAmountFontColor() {
            return amountFontColor;
        }

        public String getStartServiceAddr() {
            return startServiceAddr;
        }

        public String getEndServiceAddr() {
            return endServiceAddr;
        }

        public String getRechargeWay() {
            return rechargeWay;
        }
    }
}
