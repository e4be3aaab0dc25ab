/*
 * Place data comes only from this fixed list of 28 places in Beijing and Shanghai, whereas AMap's
 * search, geocoding and route services answer from its servers' data for any location.
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the AMap stand-in (no such type in AMap): the small place list that stands in for AMap's
 * servers in location, search, geocoding and routes, and the straight-line distance between two
 * coordinates.
 */
public final class Places {

    /** Earth's radius in metres. */
    private static final double EARTH_RADIUS = 6378137;

    /** name | street address | latitude | longitude | province | city | city code | district | ad code */
    private static final String[] ROWS = {
            "天安门广场|东长安街|39.903179|116.397755|北京市|北京市|010|东城区|110101",
            "故宫博物院|景山前街4号|39.916345|116.397155|北京市|北京市|010|东城区|110101",
            "王府井步行街|王府井大街|39.914120|116.411300|北京市|北京市|010|东城区|110101",
            "北京站|毛家湾胡同甲13号|39.902842|116.427031|北京市|北京市|010|东城区|110101",
            "天坛公园|天坛东里甲1号|39.882200|116.406600|北京市|北京市|010|东城区|110101",
            "雍和宫|雍和宫大街12号|39.948300|116.417200|北京市|北京市|010|东城区|110101",
            "西单|西单北大街|39.910500|116.374000|北京市|北京市|010|西城区|110102",
            "北京动物园|西直门外大街137号|39.938500|116.337000|北京市|北京市|010|西城区|110102",
            "国贸|建国门外大街1号|39.909000|116.459000|北京市|北京市|010|朝阳区|110105",
            "三里屯|三里屯路|39.933000|116.455000|北京市|北京市|010|朝阳区|110105",
            "国家体育场|国家体育场南路1号|39.992900|116.396500|北京市|北京市|010|朝阳区|110105",
            "望京|望京街|39.996500|116.470500|北京市|北京市|010|朝阳区|110105",
            "北京西站|莲花池东路118号|39.894799|116.321600|北京市|北京市|010|丰台区|110106",
            "北京南站|永外大街车站路12号|39.865000|116.379000|北京市|北京市|010|丰台区|110106",
            "中关村|中关村大街|39.983000|116.316000|北京市|北京市|010|海淀区|110108",
            "北京大学|颐和园路5号|39.992500|116.306200|北京市|北京市|010|海淀区|110108",
            "颐和园|新建宫门路19号|39.999900|116.275500|北京市|北京市|010|海淀区|110108",
            "首都国际机场T2航站楼|首都机场路|40.080000|116.595000|北京市|北京市|010|顺义区|110113",
            "首都国际机场T3航站楼|首都机场路|40.052000|116.611000|北京市|北京市|010|顺义区|110113",
            "大兴国际机场|大兴机场高速|39.509000|116.410000|北京市|北京市|010|大兴区|110115",
            "人民广场|人民大道|31.231700|121.475200|上海市|上海市|021|黄浦区|310101",
            "外滩|中山东一路|31.240000|121.490300|上海市|上海市|021|黄浦区|310101",
            "上海站|秣陵路303号|31.249500|121.455700|上海市|上海市|021|静安区|310106",
            "静安寺|南京西路1686号|31.223500|121.445600|上海市|上海市|021|静安区|310106",
            "虹桥火车站|申贵路1500号|31.194200|121.320400|上海市|上海市|021|闵行区|310112",
            "虹桥国际机场T2航站楼|申达一路|31.194300|121.332000|上海市|上海市|021|闵行区|310112",
            "陆家嘴|陆家嘴环路|31.239700|121.499800|上海市|上海市|021|浦东新区|310115",
            "浦东国际机场T2航站楼|迎宾大道|31.151200|121.803200|上海市|上海市|021|浦东新区|310115",
    };

    private static final List<PoiItem> ALL;

    static {
        List<PoiItem> list = new ArrayList<>();
        for (int i = 0; i < ROWS.length; i++) {
            String[] f = ROWS[i].split("\\|");
            // The ids are built from each row's position in the list (the first row gets
            // B0000001), so they are not AMap's POI ids for these places.
            PoiItem item = new PoiItem(String.format("B000%04d", i + 1),
                    new LatLonPoint(Double.parseDouble(f[2]), Double.parseDouble(f[3])), f[0], f[1]);
            item.setProvinceName(f[4]);
            item.setCityName(f[5]);
            item.setCityCode(f[6]);
            item.setAdName(f[7]);
            item.setAdCode(f[8]);
            list.add(item);
        }
        ALL = Collections.unmodifiableList(list);
    }

    private Places() {
    }

    public static List<PoiItem> all() {
        return ALL;
    }

    /**
     * Any point, however far from the list, gets the closest of these places, so a point in
     * another city is still named after a Beijing or Shanghai place, unlike AMap's reverse
     * geocoding.
     */
    public static PoiItem nearest(double latitude, double longitude) {
        PoiItem best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItem item : ALL) {
            double d = distance(latitude, longitude, item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            if (d < bestDistance) {
                best = item;
                bestDistance = d;
            }
        }
        return best;
    }

    /**
     * The places of the list that lie within the radius (metres) of the centre, nearest first.
     */
    public static List<PoiItem> near(final LatLonPoint center, double radius, List<PoiItem> places) {
        List<PoiItem> result = new ArrayList<>();
        for (PoiItem item : places) {
            if (distance(center, item.getLatLonPoint()) <= radius) {
                result.add(item);
            }
        }
        Collections.sort(result, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Double.compare(distance(center, a.getLatLonPoint()), distance(center, b.getLatLonPoint()));
            }
        });
        return result;
    }

    /**
     * Province, city (when it differs from the province), district and street of the place.
     */
    public static String fullAddress(PoiItem item) {
        String city = item.getCityName().equals(item.getProvinceName()) ? "" : item.getCityName();
        return item.getProvinceName() + city + item.getAdName() + item.getSnippet();
    }

    /**
     * Great-circle distance in metres (haversine).
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    public static double distance(LatLonPoint a, LatLonPoint b) {
        return distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
