package com.quararix.mk.passenger.common.bean;

/**
 * Footer item of a paged list. status is 1 loading, 2 failed or 3 finished.
 */
public class LoadingMoreBean {

    private int status;

    public LoadingMoreBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Mutable, so one footer item can move between loading, failed and finished without being
     * replaced.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
