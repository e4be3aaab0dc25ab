/*
 * Callback pair for the nearby-driver position query: success hands over the list of position
 * entries, while failure receives the whole response object rather than a message string.
 */
package com.quararix.mk.passenger.module.taxi.view;

import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.module.base.view.IBaseView;

import java.util.List;

public interface TaxiIView extends IBaseView {
    /**
     * 附近车辆位置列表
     *
     * @param driverPositionPOJOList
     */
    void getAllDriverPositionSuccess(List<DriverPositionPOJO.DataBean> driverPositionPOJOList);

    void getAllDriverPositionFailed(DriverPositionPOJO driverPositionPOJO);
}
