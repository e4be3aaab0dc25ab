package com.amap.api.services.route;

/**
 * Stand-in for AMap's BusRouteResult. Only its type is used (a listener parameter): no bus route
 * is asked for.
 */
public class BusRouteResult {
}
