/*
 * Holds cancellation reasons as a list of groups under data: each DataBean gives a person-liable
 * type and title plus its own list of reasons, and each reason carries an id, a description and a
 * selection flag. A caller walks data, then each group's cancelSimpleVOList, to show or pick
 * reasons.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

public class NewCancelListBean extends BasePOJO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int personLiableType;
        private String personLiableTitle;
        /**
         * Null until set, so iterating it needs a null check.
         */
        private List<CancelSimpleVOListBean> cancelSimpleVOList;

        public int getPersonLiableType() {
            return personLiableType;
        }

        public void setPersonLiableType(int personLiableType) {
            this.personLiableType = personLiableType;
        }

        public String getPersonLiableTitle() {
            return personLiableTitle;
        }

        public void setPersonLiableTitle(String personLiableTitle) {
            this.personLiableTitle = personLiableTitle;
        }

        public List<CancelSimpleVOListBean> getCancelSimpleVOList() {
            return cancelSimpleVOList;
        }

        public void setCancelSimpleVOList(List<CancelSimpleVOListBean> cancelSimpleVOList) {
            this.cancelSimpleVOList = cancelSimpleVOList;
        }

        public static class CancelSimpleVOListBean {

            private int cancelReasonId;
            private String cancelDesc;
            /**
             * Starts false and changes only through setSelect; nothing here stops several reasons
             * from being selected at once, so a single choice must be kept by the caller.
             */
            private boolean isSelect = false;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getCancelReasonId() {
                return cancelReasonId;
            }

            public void setCancelReasonId(int cancelReasonId) {
                this.cancelReasonId = cancelReasonId;
            }

            public String getCancelDesc() {
                return cancelDesc;
            }

            public void setCancelDesc(String cancelDesc) {
                this.cancelDesc = cancelDesc;
            }
        }
    }
}
