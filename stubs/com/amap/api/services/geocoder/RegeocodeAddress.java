package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Stand-in for AMap's RegeocodeAddress: the address of a point and the places near it.
 */
public class RegeocodeAddress {

    /**
     * Only these seven values exist here, all fixed by the constructor, whereas AMap's
     * RegeocodeAddress also carries township, roads, street number and other address parts.
     */
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String district;
    private final String adCode;
    private final List<PoiItem> pois;

    public RegeocodeAddress(String formatAddress, String province, String city, String cityCode,
                            String district, String adCode, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    /**
     * Places within the query's radius, nearest first.
     */
    public List<PoiItem> getPois() {
        return pois;
    }
}
