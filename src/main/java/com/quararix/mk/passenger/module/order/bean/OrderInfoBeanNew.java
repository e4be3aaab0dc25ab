/*
 * Carries a DataBean under data with a reassigned order's id, number and status, on top of
 * BasePOJO.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

public class OrderInfoBeanNew extends BasePOJO {

    private DataBean data;

    /**
     * Null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Id and number are separate Strings; either may be null independently of the other.
         */
        private String reassignOrderId;
        /**
         * Primitive, so it reads 0 when unset.
         */
        private int status;
        private String reassignOrderNo;

        public String getReassignOrderId() {
            return reassignOrderId;
        }

        public void setReassignOrderId(String reassignOrderId) {
            this.reassignOrderId = reassignOrderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReassignOrderNo() {
            return reassignOrderNo;
        }

        public void setReassignOrderNo(String reassignOrderNo) {
            this.reassignOrderNo = reassignOrderNo;
        }
    }
}
