package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * @description: 当前城市（自定义实现）
 */
public class CurrentCityPOJO extends BasePOJO {
    /**
     * msg	String	提示文字
     * code	int	状态码(200-成功，非200失败)
     * data	object	当前城市（自定义实现:CityBean）参数 略
     */
    private CityBean data;

    /**
     * Holds the current city in a CityBean; it is null when the response has no data.
     */
    public CityBean getData() {
        return data;
    }

    public void setData(CityBean data) {
        this.data = data;
    }
}
