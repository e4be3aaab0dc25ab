package com.quararix.mk.passenger.module.invoice.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * Reply listing the invoice content choices as plain strings.
 */
public class ContenListBean extends BasePOJO {

    /**
     * Filled only by reflection when the reply is parsed; keep the name data.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
