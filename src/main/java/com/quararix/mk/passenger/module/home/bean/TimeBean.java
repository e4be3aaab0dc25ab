package com.quararix.mk.passenger.module.home.bean;

import java.io.Serializable;

/**
 * A night or rush-hour period of a price rule. No caller reads its members yet.
 */
public class TimeBean implements Serializable {

}
