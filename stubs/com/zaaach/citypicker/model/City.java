package com.zaaach.citypicker.model;

/** Stand-in for the city picker library's City: a named city reported to the pick listener. */
public class City {

    private final String mName;

    /** Province and code are taken for the callers' sake; nothing reads them. */
    public City(String name, String province, String code) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
