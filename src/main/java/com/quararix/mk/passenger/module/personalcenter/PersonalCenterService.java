/*
 * Wraps the personal-center network calls behind one shared instance. Each method builds a request
 * from MKClient.getDownloadService() and enqueues it with Retrofit. The call returns at once, and
 * the result or failure arrives through the caller's Callback. Only editPersonalInfo builds a
 * request body. The others pass their arguments straight to the service.
 */
package com.quararix.mk.passenger.module.personalcenter;

import com.quararix.mk.passenger.common.bean.AccountBody;
import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.personalcenter.bean.PersonalInfoPOJO;
import com.quararix.mk.passenger.module.wallet.bean.WalletBean;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;

import retrofit2.Callback;

/**
 * 个人中心服务
 */
public class PersonalCenterService {

    /**
     * Holder-class singleton: INSTANCE is created when getInstance first loads this class, and JVM
     * class initialization makes that happen once.
     */
    private static class SingletonInstance {
        private static final PersonalCenterService INSTANCE = new PersonalCenterService();
    }

    private PersonalCenterService() {
    }

    public static PersonalCenterService getInstance() {
        return SingletonInstance.INSTANCE;
    }

    //获取个人信息
    public void getPersonalInfo(String passengerId, Callback<PersonalInfoPOJO> callback) {
        MKClient.getDownloadService().getPersonalInfo(passengerId).enqueue(callback);
    }

    //编辑个人信息
    public void editPersonalInfo(String customerId, String type, String data, Callback<PersonalInfoPOJO> callback) {
        // Only the field named by type is set. For example, type "name" with data "x" sends a body
        // with just name set. An unrecognized type sends a body with no field set, and type must
        // not be null because equals is called on it.
        AccountBody body = new AccountBody();
        if (type.equals("birthday")) {
            body.birthday = data;
        } else if (type.equals("name")) {
            body.name = data;
        } else if (type.equals("gender")){
            body.gender = data;
        }
        MKClient.getDownloadService().editPersonalInfo(customerId, body).enqueue(callback);
    }

    //获取钱包信息
    public void userAccountOrg(String customerId, Callback<WalletBean> callback) {
        MKClient.getDownloadService().userAccountOrg(customerId).enqueue(callback);
    }

    //查询钱包明细
    public void accountWalletDetail(String ownerId, int limit, int offset, String startTime, String endTime, Callback<WalletDetailBean> callback) {
        // limit and offset page through the records, and the two time strings bound the range. All
        // four are passed to the service unchanged.
        MKClient.getDownloadService().userAccountDetailOrg(ownerId,limit,offset,startTime,endTime).enqueue(callback);
    }

    /**
     * 退出登录
     *
     * @param userId
     */
    public void logout(String userId, Callback<BasePOJO> callback) {
        MKClient.getDownloadService().logout(userId).enqueue(callback);
    }
}
