/*
 * Carries a list of DriverPathPointBean points as data on top of BasePOJO.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.ArrayList;

public class DriverPathPointPOJO extends BasePOJO {

    /**
     * Null until set; setData keeps the caller's list, not a copy.
     */
    private ArrayList<DriverPathPointBean> data;

    public ArrayList<DriverPathPointBean> getData() {
        return data;
    }

    public void setData(ArrayList<DriverPathPointBean> data) {
        this.data = data;
    }

}
