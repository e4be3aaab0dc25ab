package com.quararix.mk.passenger.common.bean;

/**
 * Envelope fields that every reply of the backend carries; MKCallback reads success, status and
 * message to tell success from failure, and some screens read the code of a failure.
 */
public class BasePOJO {

    /**
     * A reply without a success field parses as false and so counts as a failure.
     */
    private boolean success;
    private int status;
    /**
     * code has no setter; only parsing fills it, and it stays 0 when the reply carries none.
     */
    private int code;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
