package com.quararix.mk.passenger.common.bean;

import java.util.List;

/**
 * Reply of the in-trip alarm request; the presenter hands the data list to the view.
 */
public class CallPolice extends BasePOJO {

    /**
     * Stays null when the reply has no list, so readers must check before use.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry of the alarm reply. No caller reads its members yet.
     */
    public static class DataBean {

    }
}
