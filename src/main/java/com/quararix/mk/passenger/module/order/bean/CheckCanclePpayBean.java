package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of a cancel that may leave a fee to pay; data is null until set.
 */
public class CheckCanclePpayBean extends BasePOJO {

    /**
     * Null when the reply has no data; check it before reading the amounts.
     */
    private CheckCanBean data;

    public CheckCanBean getData() {
        return data;
    }

    public void setData(CheckCanBean data) {
        this.data = data;
    }

    /**
     * The cancelled order and what is still owed. The amounts arrive as text and are parsed by the
     * screen; mainAccount is the wallet balance.
     */
    public static class CheckCanBean {

        /**
         * Reads 0 when the reply lacks it.
         */
        private int orderStatus;
        private String orderNo;
        private String titleMsg;
        /**
         * Text, parsed by the screen and not here; whatever formatting the server sends reaches
         * that parse unchanged.
         */
        private String debtAmount;
        private String payAmount;
        /**
         * Already a number, unlike the text amounts; compare with payAmount only after parsing it,
         * e.g. 12.5 against "20.00" leaves 7.5 short.
         */
        private double mainAccount;

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTitleMsg() {
            return titleMsg;
        }

        public void setTitleMsg(String titleMsg) {
            this.titleMsg = titleMsg;
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        public void setDebtAmount(String debtAmount) {
            this.debtAmount = debtAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public double getMainAccount() {
            return mainAccount;
        }

        public void setMainAccount(double mainAccount) {
            this.mainAccount = mainAccount;
        }
    }
}
