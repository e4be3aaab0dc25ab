package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the coupon info request. No caller reads its members yet.
 */
public class CouponsDetailBean extends BasePOJO {

}
