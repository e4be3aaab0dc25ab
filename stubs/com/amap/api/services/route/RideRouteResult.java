package com.amap.api.services.route;

/**
 * Stand-in for AMap's RideRouteResult. Only its type is used (a listener parameter): no ride route
 * is asked for.
 */
public class RideRouteResult {
}
