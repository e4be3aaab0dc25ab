package com.quararix.mk.passenger.module.personalcenter.view;

import com.quararix.mk.passenger.common.bean.PassengerBean;
import com.quararix.mk.passenger.module.base.view.IBaseView;

/**
 * 个人信息view层
 */
public interface IPersonalInfoView extends IBaseView {
    /**
     * 获取个人信息成功
     */
    void getPersonalInfoSuccess(PassengerBean passengerBean);

    /**
     * 编辑个人信息成功
     */
    void editPersonalInfoSuccess(PassengerBean passengerBean);

    /**
     * 编辑个人信息失败
     *
     * @param msg
     */
    void editPersonalInfoFailed(String msg);
}
