package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * Reply of the city service check for a region number. A failed reply means the city is not
 * served; on success data describes the city.
 */
public class CurrentCity extends BasePOJO {

    /**
     * Holds the city only on a successful reply.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The served city. laPoint and loPoint are its centre as strings; serviceTypes are the codes
     * of the services it offers (e.g. "CZC", taxi).
     */
    public static class DataBean {

        private int cityId;
        private String cityName;
        /**
         * Kept as the strings sent, so a caller must parse them before building a point.
         */
        private String laPoint;
        private String loPoint;
        /**
         * Null if the server leaves the field out.
         */
        private List<String> serviceTypes;
        /**
         * Not sent by the server: the presenter stores here the region number it asked for.
         */
        private String originRegionNumber;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getLaPoint() {
            return laPoint;
        }

        public String getLoPoint() {
            return loPoint;
        }

        public List<String> getServiceTypes() {
            return serviceTypes;
        }

        public String getOriginRegionNumber() {
            return originRegionNumber;
        }

        /**
         * Stays null until the presenter sets it.
         */
        public void setOriginRegionNumber(String originRegionNumber) {
            this.originRegionNumber = originRegionNumber;
        }
    }
}
