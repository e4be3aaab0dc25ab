package com.quararix.mk.passenger.module.personalcenter.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.bean.OrderBean;

import java.util.ArrayList;

/**
 * A list of the passenger's orders: the unfinished ones, or one page of the finished ones.
 */
public class OrderListPOJO extends BasePOJO {

    /**
     * No setter in this class, so data is only read; check it for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty.
         */
        private ArrayList<OrderBean> orderList;

        public ArrayList<OrderBean> getOrderList() {
            return orderList;
        }
    }
}
