/*
 * Response type for the personal-info calls: the common BasePOJO fields plus the passenger record
 * in data.
 */
package com.quararix.mk.passenger.module.personalcenter.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.bean.PassengerBean;

public class PersonalInfoPOJO extends BasePOJO{

    private PassengerBean data;

    public PassengerBean getData() {
        return data;
    }

    public void setData(PassengerBean data) {
        this.data = data;
    }
}
