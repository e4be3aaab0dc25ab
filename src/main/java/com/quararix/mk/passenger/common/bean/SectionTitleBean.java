package com.quararix.mk.passenger.common.bean;

/**
 * Group title row of the order list.
 */
public class SectionTitleBean {

    /**
     * Fixed at construction; another title needs another row object.
     */
    private String title;

    public SectionTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
