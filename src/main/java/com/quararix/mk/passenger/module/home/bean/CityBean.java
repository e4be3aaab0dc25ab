/*
 * Holds one city record behind plain getters and setters: an id, a name, a code, a region number,
 * two pairs of centre coordinates and a cooperation flag. Extending LitePal's LitePalSupport maps
 * the class to a table in the local SQLite database, so instances can be saved and queried through
 * that library. Serializable lets a whole instance go through Java object serialization.
 */
package com.quararix.mk.passenger.module.home.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * @description: 城市列表
 */
public class CityBean extends LitePalSupport implements Serializable {
    /**
     * cityId	int	城市ID
     * cityName	String	城市名称
     * cityCode String 城市代码
     * regionNumber	String	高德地图城市区域编码
     * centeralLoBd	String	实际百度经度
     * centeralLaBd	String	实际百度纬度
     * centeralLoGd	String	实际高德经度
     * centeralLaGd	String	实际高德纬度
     * cooperationCity	int	合作城市：0-否，1-是，个人中心显示变量（北京天津可选外埠车辆）
     */
    private static final long serialVersionUID = -7337822848846105169L;

    /**
     * A primitive int, so a record built without calling setCityId reads back as 0 rather than
     * null.
     */
    private int cityId;						//	int	城市ID
    private String cityName;				//	String	城市名称
    private String cityCode;				//	String	城市编码
    private String regionNumber;			//	String	高德地图城市区域编码
    /**
     * Coordinates are kept as text, not numbers, so callers parse them; each one stays null until
     * its setter runs.
     */
    private String centeralLoBd;			//	String	实际百度经度
    private String centeralLaBd;			//	String	实际百度纬度
    private String centeralLoGd;			//	String	实际高德经度
    private String centeralLaGd;			//	String	实际高德纬度
    /**
     * A plain int flag; setCooperationCity stores whatever it is given without checking, so values
     * other than 0 and 1 are kept as they are.
     */
    private int cooperationCity;			//	int	合作城市：0-否，1-是，个人中心显示变量（北京天津可选外埠车辆）

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getRegionNumber() {
        return regionNumber;
    }

    public void setRegionNumber(String regionNumber) {
        this.regionNumber = regionNumber;
    }

    public String getCenteralLoBd() {
        return centeralLoBd;
    }

    public void setCenteralLoBd(String centeralLoBd) {
        this.centeralLoBd = centeralLoBd;
    }

    public String getCenteralLaBd() {
        return centeralLaBd;
    }

    public void setCenteralLaBd(String centeralLaBd) {
        this.centeralLaBd = centeralLaBd;
    }

    public String getCenteralLoGd() {
        return centeralLoGd;
    }

    public void setCenteralLoGd(String centeralLoGd) {
        this.centeralLoGd = centeralLoGd;
    }

    public String getCenteralLaGd() {
        return centeralLaGd;
    }

    public void setCenteralLaGd(String centeralLaGd) {
        this.centeralLaGd = centeralLaGd;
    }

    public int getCooperationCity() {
        return cooperationCity;
    }

    public void setCooperationCity(int cooperationCity) {
        this.cooperationCity = cooperationCity;
    }

}
