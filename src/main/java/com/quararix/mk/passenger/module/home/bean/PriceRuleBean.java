/*
 * Carries one pricing rule group as plain fields: base minute and base mileage values, a
 * long-distance base, a group name with two image URLs, and two lists of TimeBean entries. Every
 * numeric-looking value is kept as a String, so a caller that needs arithmetic must parse it
 * first. The class implements Serializable with a fixed version id.
 */
package com.quararix.mk.passenger.module.home.bean;

import java.io.Serializable;
import java.util.List;

public class PriceRuleBean implements Serializable {
    /**
     * This is the fixed stream version id. Changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3845306682961706918L;

    private String baseMinute;
    private String longDistanceBase;
    private String groupName;
    private String imgUrl;
    private String selectedImgUrl;
    private String baseMileage;
    /**
     * Serializing this object succeeds only if these lists and their TimeBean elements are
     * themselves serializable. Both lists start as null.
     */
    private List<TimeBean> nightTimes;
    private List<TimeBean> rushTimes;

    public void setBaseMinute(String baseMinute) {
        this.baseMinute = baseMinute;
    }


    public String getLongDistanceBase() {
        return longDistanceBase;
    }

    public void setLongDistanceBase(String longDistanceBase) {
        this.longDistanceBase = longDistanceBase;
    }


    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSelectedImgUrl() {
        return selectedImgUrl;
    }

    public void setSelectedImgUrl(String selectedImgUrl) {
        this.selectedImgUrl = selectedImgUrl;
    }

    public String getBaseMileage() {
        return baseMileage;
    }

    public void setBaseMileage(String baseMileage) {
        this.baseMileage = baseMileage;
    }

    public String getBaseMinute() {

        return baseMinute;
    }

    public List<TimeBean> getNightTimes() {
        return nightTimes;
    }

    public void setNightTimes(List<TimeBean> nightTimes) {
        this.nightTimes = nightTimes;
    }

    public List<TimeBean> getRushTimes() {
        return rushTimes;
    }

    public void setRushTimes(List<TimeBean> rushTimes) {
        this.rushTimes = rushTimes;
    }


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
