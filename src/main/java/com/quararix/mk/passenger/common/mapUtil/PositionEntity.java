package com.quararix.mk.passenger.common.mapUtil;

/**
 * A position as RegeocodeTask reports it: the street part of the address and the city code.
 */
public class PositionEntity {

    /**
     * Both fields stay null until RegeocodeTask fills them.
     */
    public String address;
    public String city;
}
