/*
 * Callbacks that receive a PositionEntity, one for a location fix and one for a reverse-geocoded
 * address.
 */
package com.quararix.mk.passenger.common.mapUtil;

public interface OnLocationGetListener {

    void onLocationGet(PositionEntity positionEntity);
    void onRegecodeGet(PositionEntity positionEntity);

}
