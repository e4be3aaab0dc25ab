package com.quararix.mk.passenger.module.taxi.bean;

/**
 * One row of the taxi cost detail list. type (1 to 6) picks the row's label, price is the amount
 * as text and message an optional note shown after the label.
 */
public class CostDetailBean {

    private int type;
    private String price;
    private String message;

    /**
     * Fields have no setters, so a row is fixed once built; price keeps the text as given, e.g.
     * "12.50".
     */
    public CostDetailBean(int type, String price) {
        this.type = type;
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getMessage() {
        return message;
    }
}
