package com.quararix.mk.passenger.module.personalcenter.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;

import java.util.ArrayList;

/**
 * 个人中心--常用地址列表页view层
 */
public interface IUsualAddressListView extends IBaseView {
    /**
     * 获取常用地址成功
     */
    void getUsualAddressListSuccess(ArrayList<LocalPoiItemBean> itemBeans);

    /**
     * 获取常用地址失败
     */
    void getUsualAddressListFailed();

    /**
     * 删除某个常用地址成功
     */
    void deleteUsualAddressSuccess();

    /**
     * 删除某个常用地址失败
     *
     * @param msg
     */
    void deleteUsualAddressFailed(String msg);

    /**
     * 删除所有常用地址成功
     */
    void deleteAllUsualAddressSuccess();

    /**
     * 删除所有常用地址失败
     *
     * @param msg
     */
    void deleteAllUsualAddressFailed(String msg);
}
