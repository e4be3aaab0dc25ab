package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's PoiSearch (keyword search on AMap's servers) over the stand-in place list.
 * A place matches when it lies in the query's city (if one is given) and the keyword, less a
 * leading city name, is empty or found in its name, street or district; with a search bound, only
 * places within its radius count, nearest first. The page reaches the listener on the main thread.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * Keyword, category and city of a search, and which page (from 0) of what size to answer.
     */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            queryString = query == null ? "" : query.trim();
            this.category = category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /**
     * A circle (radius in metres) that the places must lie in.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Always reports success in this stub, whereas AMap's search can answer with
                    // an error code instead.
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /**
     * The query's category is ignored here, whereas AMap's search also filters places by it.
     */
    private ArrayList<PoiItem> search() {
        String city = withoutShi(query.getCity());
        String keyword = query.getQueryString();
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : Places.all()) {
            String itemCity = withoutShi(item.getCityName());
            if (!city.isEmpty() && !city.equals(itemCity) && !city.equals(item.getCityCode()) && !city.equals(item.getAdCode())) {
                continue;
            }
            String rest = keyword;
            if (rest.startsWith(item.getCityName())) {
                rest = rest.substring(item.getCityName().length());
            } else if (rest.startsWith(itemCity)) {
                rest = rest.substring(itemCity.length());
            }
            if (rest.isEmpty() || item.getTitle().contains(rest) || item.getSnippet().contains(rest) || item.getAdName().contains(rest)) {
                found.add(item);
            }
        }
        if (bound != null) {
            found = Places.near(bound.getCenter(), bound.getRange(), found);
        }
        int from = Math.min(found.size(), query.getPageNum() * query.getPageSize());
        int to = Math.min(found.size(), from + query.getPageSize());
        return new ArrayList<>(found.subList(from, to));
    }

    /**
     * The city name without the "市" it may end in.
     */
    private static String withoutShi(String name) {
        return name.length() > 1 && name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }
}
