package com.quararix.mk.passenger.common.monitor;

/**
 * Phone signal reporting; OnSignalStrengthsListener names the SIM card a strength belongs to.
 */
public class PhoneSignalHandler {

    /**
     * Only two slots are named, so a third SIM has no constant.
     */
    public enum SimCard {
        SIM1, SIM2
    }
}
