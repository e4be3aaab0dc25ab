package com.quararix.mk.passenger.module.home.bean;

/**
 * The city found by location on the city picker, sent as EventBus event 17 when chosen.
 */
public class CityNameBean {

    private String cityName;
    /**
     * Both fields stay null until they are set.
     */
    private String regionNumber;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionNumber() {
        return regionNumber;
    }

    public void setRegionNumber(String regionNumber) {
        this.regionNumber = regionNumber;
    }
}
