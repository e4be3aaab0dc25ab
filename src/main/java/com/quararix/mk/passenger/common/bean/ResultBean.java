package com.quararix.mk.passenger.common.bean;

/**
 * Reply whose data is a single object of type T.
 */
public class ResultBean<T> extends BasePOJO {

    /**
     * Null when the reply has no data, even when success is true.
     */
    private T data;

    public T getData() {
        return data;
    }
}
