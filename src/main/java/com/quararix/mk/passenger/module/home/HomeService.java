/*
 * Forwards each request to a Retrofit service obtained from MKClient and enqueues the call with
 * the caller's Callback. Every method therefore returns at once, and the result or failure arrives
 * later through that callback. Nothing is cached, retried or transformed here, except that
 * addUsualAddress first packs its fields into a request object. Each method is tied to one of two
 * services, getTaxiDownloadService or getDownloadService. A single shared instance comes from
 * getInstance and is created lazily by a static holder class.
 */
package com.quararix.mk.passenger.module.home;

import com.quararix.mk.passenger.common.bean.AddressesBody;
import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.home.bean.AdvertisingBean;
import com.quararix.mk.passenger.module.home.bean.CityListPOJO;
import com.quararix.mk.passenger.module.home.bean.EstimateCostNewPOJO;
import com.quararix.mk.passenger.module.home.bean.FlightInfo;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.home.bean.OrderCauseListPOJO;
import com.quararix.mk.passenger.module.home.bean.PassageInfo;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.bean.UsualAddressListPOJO;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.updatemanager.UpdateAppBean;

import java.util.Map;

import retrofit2.Callback;

/**
 * 目前采用静态内部类的单例模式。
 */
public class HomeService {

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private HomeService() {
    }

    /**
     * The JVM initializes this holder, and so creates INSTANCE, on the first getInstance call,
     * thread-safely and without locks.
     */
    private static class SingletonInstance {
        private static final HomeService INSTANCE = new HomeService();
    }

    public static HomeService getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public void estimateCost(String token, int cityId, int useCarType, int businessType, long useCarTime,
                             String startAddr, String endAddr, int machineNum, String startPoiId,
                             String endPoiId, String remark, Callback<EstimateCostNewPOJO> callback) {
        // Arguments are forwarded unchecked, so empty strings, nulls and zero ids reach the
        // service call as given.
        MKClient.getTaxiDownloadService().estimateCost(token,cityId,useCarType,businessType,useCarTime,startAddr,endAddr,machineNum,startPoiId,
                                          endPoiId,remark).enqueue(callback);
    }

    /**
     * Shares createOrderOrg with pickUpAirportOrder, so only the contents of the caller's map
     * separate the two order kinds.
     */
    public void airportDropOffOrder(String token, Map<String, Object> airportDropOffOrder, Callback<OrderBeean> callback) {
        MKClient.getTaxiDownloadService().createOrderOrg(token, airportDropOffOrder).enqueue(callback);
    }

    /**
     * Identical to airportDropOffOrder apart from its name and parameter name.
     */
    public void pickUpAirportOrder(String token, Map<String, Object> pickUpAirportOrder, Callback<OrderBeean> callback) {
        MKClient.getTaxiDownloadService().createOrderOrg(token, pickUpAirportOrder).enqueue(callback);
    }


    public void getCityList(String token,String type, Callback<CityListPOJO> callback) {
        MKClient.getTaxiDownloadService().getCityList(token,type).enqueue(callback);
    }

    public void getUsualAddressList(String token, Callback<UsualAddressListPOJO> callback) {
        // The usual-address methods use getDownloadService, not the taxi service that the fare and
        // order calls use.
        MKClient.getDownloadService().getUsualAddrList(token).enqueue(callback);


    }

    public void addUsualAddress(String token, String addr, String addrDetail, String longitude, String latitude, String poiId,
                               int cityId, String regionNumber, Callback<BasePOJO> callback) {
        // The separate fields are gathered into one AddressesBody and passed to the service as a
        // single argument.
        AddressesBody bean = new AddressesBody();
        bean.addr = addr;
        bean.addrDetail = addrDetail;
        bean.longitude = longitude;
        bean.latitude = latitude;
        bean.poiId = poiId;
        bean.cityId = cityId;
        bean.regionNumber = regionNumber;

        MKClient.getDownloadService().addUsualAddress(token, bean).enqueue(callback);
    }

    public void deleteUsualAddress(String token, int addressId, Callback<BasePOJO> callback) {
        MKClient.getDownloadService().deleteUsualAddress(token, addressId).enqueue(callback);
    }

    public void deleteAllUsualAddress(String token, Callback<BasePOJO> callback) {
        MKClient.getDownloadService().deleteAllUsualAddress(token).enqueue(callback);
    }

    /**
     * takeoffDate is passed as a string in whatever format the caller built, with no parsing here.
     */
    public void queryByFlightNoAndDate(String token, String flightNo, String takeoffDate, int airportCode, int flightType, Callback<FlightInfo> callback) {
        MKClient.getTaxiDownloadService().queryByFlightNoAndDate(token,flightNo,takeoffDate,airportCode,flightType).enqueue(callback);
    }

    public void queryAirportSegment(String token, String airportCode, String payWay, String segmentName, String airlineCode, int businessType, Callback<PassageInfo> callback) {
        MKClient.getTaxiDownloadService().queryAirportSegment(token, airportCode, payWay, segmentName, airlineCode, businessType).enqueue(callback);
    }

    /**
     * Sends no user token, only the city and business ids.
     */
    public void getAriportInfo(String crmcity, int businessid, Callback<TerminalBean> callback) {
        MKClient.getDownloadService().getAriportInfo(crmcity,businessid).enqueue(callback);
    }

    /**
     * Takes a download token and a tag instead of a user token.
     */
    public void checkUp(String downloadtoken, String tag_, Callback<UpdateAppBean> callback) {
        MKClient.getDownloadService().checkUpgrade(downloadtoken,tag_).enqueue(callback);
    }

    public void getUnfinishedOrder(String token, Callback<UnfinishedOrderBean> callback) {
        MKClient.getTaxiDownloadService().UnfinishedOrder(token).enqueue(callback);
    }

    public void getOrderVehicleTime(String usertoken, String crmid, Callback<VehicleTimeBean> callback) {
        MKClient.getTaxiDownloadService().OrderVehicleTime(usertoken,crmid).enqueue(callback);
    }

    /**
     * 获取取消订单原因列表
     * @param usertoken 用户令牌
     * @param callback 结果回调
     */
    public void getOrderCauseList(String usertoken, Callback<OrderCauseListPOJO> callback) {
        MKClient.getDownloadService().getOrderCauseList(usertoken).enqueue(callback);
    }

    public void getadvertising(String token_, Callback<AdvertisingBean> callback) {
        MKClient.getTaxiDownloadService().advertising(token_).enqueue(callback);
    }
}
