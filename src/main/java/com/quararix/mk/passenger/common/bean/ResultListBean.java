package com.quararix.mk.passenger.common.bean;

import java.util.List;

/**
 * Reply whose data is a list of T; data is null when the server sends none.
 */
public class ResultListBean<T> extends BasePOJO {

    /**
     * Handed out as is, not copied; callers should treat null and empty alike.
     */
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
