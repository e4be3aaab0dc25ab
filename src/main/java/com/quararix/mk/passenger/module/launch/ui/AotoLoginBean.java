package com.quararix.mk.passenger.module.launch.ui;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the automatic login with a stored token: a fresh token and the profile values kept
 * in the preferences.
 */
public class AotoLoginBean extends BasePOJO {

    /**
     * Filled from the "data" key; its getter is named getDataBean.
     */
    private DataBean data;

    public DataBean getDataBean() {
        return data;
    }

    /**
     * Same fields as LoginPOJO.DataBean; keep the two alike, as both fill the same stored profile
     * values.
     */
    public static class DataBean {

        private String token;
        /**
         * An int, so a missing company reads 0, not null.
         */
        private int companyId;
        private String name;
        private String gender;
        /**
         * Customer service phone; the key keeps the misspelling the app stores it under.
         */
        private String serviecTel;

        public String getToken() {
            return token;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getServiecTel() {
            return serviecTel;
        }
    }
}
