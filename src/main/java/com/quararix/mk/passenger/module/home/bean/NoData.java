package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * 结果类
 */
public class NoData extends BasePOJO {
    /**
     * code:	int 状态码（成功-200，失败-非200）
     * msg:	string 提示文字
     * data:	any 数据，可能为object或array 略
     */
}
