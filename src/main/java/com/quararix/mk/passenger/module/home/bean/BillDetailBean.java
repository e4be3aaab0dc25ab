package com.quararix.mk.passenger.module.home.bean;

import java.io.Serializable;

/**
 * One entry of the estimate list of EstimateCostPOJO. No caller reads its members yet.
 */
public class BillDetailBean implements Serializable {

}
