/*
 * Describes one settings entry by an integer type code. The ItemType annotation lists the seven
 * allowed codes.
 */
package com.quararix.mk.passenger.module.personalcenter.bean;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 设置项
 */

public class SettingItemBean {

    /**
     * With SOURCE retention this only guides lint on annotated values. The constructor and setType
     * accept any int.
     */
    @IntDef({USUAL_ADDRESS, LAW_POLICY, LAW_PERSONAL, ABOUT, NETWORK, GXHSWITCH, USERINFO_MANAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {

    }

    public static final int USUAL_ADDRESS = 0x0001;
    public static final int LAW_POLICY = 0x0002;
    public static final int LAW_PERSONAL = 0x0003;
    public static final int ABOUT = 0x0004;
    public static final int NETWORK = 0x0005;
    public static final int GXHSWITCH = 0x0006;
    public static final int USERINFO_MANAGE = 0x0007;
    private int mType;

    public SettingItemBean(int mType) {
        this.mType = mType;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }
}
