package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * Response holding the flat list of cancel reasons; data is null until set.
 */
public class CancelListBean extends BasePOJO {

    /**
     * Null until set or parsed; check it before listing the reasons.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list whole, so selections held in the old items are dropped with it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One cancel reason (its id and text); isSelect is the screen's selection state and starts
     * false.
     */
    public static class DataBean {

        private String cancelReasonId;
        private String cancelDesc;
        private boolean isSelect = false;

        public String getCancelReasonId() {
            return cancelReasonId;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public boolean getIsSelect() {
            return isSelect;
        }

        /**
         * Touches only this item; whether one or several reasons stay selected is up to the
         * screen.
         */
        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
