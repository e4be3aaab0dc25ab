/*
 * Turns a latitude and longitude into an address through the map SDK's asynchronous reverse
 * geocoding. search sends the query, and the SDK then calls onRegeocodeSearched on this object.
 * The result is cut down to the part of the address after the district, plus the city code, and
 * handed to the listener's onRegecodeGet. The listener must be set before a result arrives, or
 * that result is dropped.
 */
package com.quararix.mk.passenger.common.mapUtil;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class RegeocodeTask implements GeocodeSearch.OnGeocodeSearchListener {

    private GeocodeSearch mGeocodeSearch;
    private OnLocationGetListener mOnLocationGetListener;
    private static final float SEARCH_RADIUS=50f;
    public RegeocodeTask(Context context) {
        mGeocodeSearch = new GeocodeSearch(context);
        // Registering this object means every search result from this GeocodeSearch comes back
        // through onRegeocodeSearched.
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }
    public void search(final double lat, final double lon) {
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(lat, lon), SEARCH_RADIUS, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    public void setOnLocationGetListener(OnLocationGetListener listener) {
        mOnLocationGetListener = listener;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Failure codes, empty results or a missing listener end here silently, with no callback.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && mOnLocationGetListener != null) {
                String address=regeocodeResult.getRegeocodeAddress().getFormatAddress();
                String cityCode=regeocodeResult.getRegeocodeAddress().getCityCode();
                String district = regeocodeResult.getRegeocodeAddress().getDistrict();
                // 去掉区及之前的部分，只保留详细地址
                int districtIndex = (address == null || district == null) ? -1 : address.indexOf(district);
                if (districtIndex >= 0) {
                    address = address.substring(districtIndex + district.length());
                }
                PositionEntity entity = new PositionEntity();
                entity.address = address;
                entity.city = cityCode;
                mOnLocationGetListener.onRegecodeGet(entity);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
