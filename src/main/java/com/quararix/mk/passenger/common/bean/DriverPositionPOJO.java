package com.quararix.mk.passenger.common.bean;

import java.util.List;

/**
 * Drivers near a point, for the car markers on the home map; data is null when none were found.
 */
public class DriverPositionPOJO extends BasePOJO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One driver. All values are strings that the map code parses as numbers; a time of "0"
     * means the driver is already here.
     */
    public static class DataBean {

        /**
         * Kept as text, so a missing or non-numeric value only fails later, where the map code
         * parses it into a number.
         */
        private String time;
        private String distance;
        private String latitude;
        private String longitude;
        private String direction;

        public String getTime() {
            return time;
        }

        public String getDistance() {
            return distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDirection() {
            return direction;
        }
    }
}
