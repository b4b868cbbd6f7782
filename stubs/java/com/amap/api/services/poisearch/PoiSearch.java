/*
 * Stand-in for AMap's POI search (com.amap.api:search, PoiSearch with its Query, SearchBound and
 * OnPoiSearchListener), whose searches go to AMap's servers. This one searches the local data set
 * of stubs.amap.LocalPlaces for real: a place matches when its name, address, type or district
 * holds the keyword (an empty keyword matches all) and its type holds the category; with a
 * circular bound only places within its range are kept, each with its distance, nearest first
 * when the bound asks for it. The page asked for is answered through the listener, on the main
 * thread and after the call returns as with the SDK, with the SDK's success code. PoiItem and
 * PoiResult are the served jar's. Only the members the app calls are here.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import stubs.amap.LocalPlaces;

public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void searchPOIAsyn() {
        final Query query = this.query;
        final SearchBound bound = this.bound;
        mainHandler.post(() -> {
            PoiResult result = search(query, bound);
            OnPoiSearchListener target = listener;
            if (target != null) {
                target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static PoiResult search(Query query, SearchBound bound) {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        String category = query.getCategory() == null ? "" : query.getCategory();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : LocalPlaces.all()) {
            boolean keywordMatches = keyword.isEmpty() || item.getTitle().contains(keyword)
                    || item.getSnippet().contains(keyword) || item.getTypeDes().contains(keyword)
                    || item.getAdName().contains(keyword);
            if (!keywordMatches || !item.getTypeDes().contains(category)) {
                continue;
            }
            if (bound != null) {
                int distance = Math.round(LocalPlaces.distance(bound.getCenter(), item.getLatLonPoint()));
                if (distance > bound.getRange()) {
                    continue;
                }
                item.setDistance(distance);
            }
            found.add(item);
        }
        if (bound != null && bound.isDistanceSort()) {
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        }
        int pageSize = query.getPageSize();
        int from = Math.min(found.size(), (query.getPageNum() - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        return PoiResult.createPagedResult(query, bound, new ArrayList<>(), new ArrayList<>(), pageSize,
                found.size(), new ArrayList<>(found.subList(from, to)));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * What to look for: keyword and category (a type name). The city only ranks results with AMap,
     * and every place here is of one city. Pages count from 1 and hold up to 30 (20 unless set).
     */
    public static class Query {
        private final String queryString;
        private final String category;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum > 0 ? pageNum : 1;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize <= 0 ? 20 : Math.min(pageSize, 30);
        }
    }

    /** A circle: centre, range in metres, and whether results come nearest first. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int range, boolean distanceSort) {
            this.center = center;
            this.range = range;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }
}
