package com.quararix.mk.passenger.module.login.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the SMS code request and of the SMS code login; handed whole to the login view. Only
 * the login carries data: the session token and the profile values kept in the preferences.
 */
public class LoginPOJO extends BasePOJO {

    /**
     * Null for the SMS code reply; LoginPresenter reads it only after a login.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Same fields as AotoLoginBean.DataBean; after a login all go to the preferences, companyId as
     * an int that reads 0 when absent.
     */
    public static class DataBean {

        private String token;
        private int companyId;
        private String name;
        private String gender;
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
