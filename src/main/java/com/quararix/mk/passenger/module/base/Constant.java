/*
 * Shared string constants: path segments naming API versions, a WeChat app id and the customer
 * service phone number.
 */
package com.quararix.mk.passenger.module.base;

public class Constant {
    /**
     * Declaration order is not version order (v2-6-0 comes before v2-5-3), so refer to the
     * constants by name.
     */
    public static final String URL_VERSION = "v2-0-0";
    public static final String URL_VERSION_2_2_0 = "v2-2-0";
    public static final String URL_VERSION_2_3_0 = "v2-3-0";
    public static final String URL_VERSION_2_3_1 = "v2-3-1";
    public static final String URL_VERSION_2_5_0 = "v2-5-0";
    public static final String URL_VERSION_2_6_0 = "v2-6-0";
    public static final String URL_VERSION_2_5_3 = "v2-5-3";
    public static final String URL_VERSION_2_2_5 = "v2-2-5";
    public static final String URL_VERSION_2_4_0 = "v2-4-0";

    //微信appid
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    //客户电话
    public static final String Customer_Phone="400-000-0000 ";
}
