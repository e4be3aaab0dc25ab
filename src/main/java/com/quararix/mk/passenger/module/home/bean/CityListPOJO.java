package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * Served cities, optionally filtered by name; data is null or empty when nothing matches.
 */
public class CityListPOJO extends BasePOJO {

    private ArrayList<CityBean> data;

    /**
     * May be null; check for null before iterating.
     */
    public ArrayList<CityBean> getData() {
        return data;
    }
}
