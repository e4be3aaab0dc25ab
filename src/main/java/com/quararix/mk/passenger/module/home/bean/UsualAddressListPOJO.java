/*
 * Wraps a response whose data field is an ArrayList of LocalPoiItemBean entries and extends
 * BasePOJO. The data field is null until assigned.
 */
package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.ArrayList;

public class UsualAddressListPOJO extends BasePOJO {

    private ArrayList<LocalPoiItemBean> data;

    public ArrayList<LocalPoiItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<LocalPoiItemBean> data) {
        this.data = data;
    }


}
