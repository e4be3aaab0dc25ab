package com.quararix.mk.passenger.common.bean;

/**
 * Reply that carries only the success flag and message, read by plain Retrofit callbacks.
 */
public class Result extends BasePOJO {

}
