package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the taxi penalty and red-packet cost query. Only the envelope is read: the fee detail
 * screen ignores this reply.
 */
public class TaxiPenaltyBean extends BasePOJO {
}
