package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * The payment channels the user may pay with; data is null until set.
 */
public class PayWayBean extends BasePOJO {

    /**
     * Holds only the server's channels; the balance entry is added by the screens.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One channel, e.g. code "WXPay" or "AliPay". The screens also build a "yue" (balance) entry
     * themselves; only that one carries yue, the balance, and may be marked unAvailable when the
     * balance does not cover the amount due.
     */
    public static class DataBean {

        /**
         * The value the screens match on, e.g. "WXPay" or "AliPay".
         */
        private String channelCode;
        private String channelName;
        private double yue;
        private boolean unAvailable;

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public double getYue() {
            return yue;
        }

        public void setYue(double yue) {
            this.yue = yue;
        }

        public boolean isUnAvailable() {
            return unAvailable;
        }

        /**
         * E.g. a balance of 12.50 against 20.00 due marks the balance entry unAvailable; a balance
         * of 20.00 or more leaves it available.
         */
        public void setUnAvailable(boolean unAvailable) {
            this.unAvailable = unAvailable;
        }
    }
}
