package com.autonavi.tbt;

/**
 * Stand-in for AMap's navigation type TrafficFacilityInfo. Only its type is used (a parameter of
 * an AMapNaviListener callback that the screens implement with an empty body); no navigation step
 * here produces one.
 */
public class TrafficFacilityInfo {
}
