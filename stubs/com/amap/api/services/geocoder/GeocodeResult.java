package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's GeocodeResult (an address-to-coordinate answer). Only its type is used: no
 * forward geocoding is asked for.
 */
public class GeocodeResult {
}
