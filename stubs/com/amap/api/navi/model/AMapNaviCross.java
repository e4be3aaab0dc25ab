package com.amap.api.navi.model;

/**
 * Stand-in for AMap's navigation type AMapNaviCross. Only its type is used (a parameter of
 * AMapNaviListener callbacks that the screens implement with empty bodies); no navigation step
 * here produces one.
 */
public class AMapNaviCross {
}
