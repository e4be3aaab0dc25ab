/*
 * Declares an empty class that has no fields or methods of its own.
 */
package com.quararix.mk.passenger.module.home.bean;

public class SpaceBean {

}
