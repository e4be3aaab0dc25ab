/*
 * Holds a list response whose data field carries cause-type entries, each with an integer id, a
 * name and a picture URL, and extends BasePOJO so whatever that base declares sits alongside the
 * list.
 */
package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

public class OrderCauseListPOJO extends BasePOJO {

    /**
     * Stays null until setData runs; getData hands back the stored list itself, not a copy.
     */
    private List<DataBean> data;
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int causeTypeId;
        private String causeTypeName;
        private String picUrl;

        public int getCauseTypeId() {
            return causeTypeId;
        }

        public void setCauseTypeId(int causeTypeId) {
            this.causeTypeId = causeTypeId;
        }

        public String getCauseTypeName() {
            return causeTypeName;
        }

        public void setCauseTypeName(String causeTypeName) {
            this.causeTypeName = causeTypeName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
