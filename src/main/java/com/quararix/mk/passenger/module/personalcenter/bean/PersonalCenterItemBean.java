/*
 * Describes one personal-center entry by an integer type code plus a public isShow flag that
 * starts false.
 */
package com.quararix.mk.passenger.module.personalcenter.bean;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PersonalCenterItemBean {

    @IntDef({WALLET, ROUTE, CUSTOMER, SETTING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {

    }

    public static final int WALLET = 0x0001;
    public static final int ROUTE = 0x0002;
    public static final int CUSTOMER = 0x0003;
    public static final int SETTING = 0x0004;
    private int mType;
    public boolean isShow =false;

    public PersonalCenterItemBean(int mType) {
        this.mType = mType;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

}
