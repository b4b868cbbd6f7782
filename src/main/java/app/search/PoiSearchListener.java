/*
 * Turns AMap's POI search callback into a call to the app's PoiCallback. Each call of
 * onPoiSearched builds a fresh list and passes it to updatePoiList once, whatever the outcome, so
 * the callback hears back from every page search.
 */
package app.search;

import app.callback.PoiCallback;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.library.amap.model.PoiModel;

import java.util.ArrayList;

/**
 * Hands the page of a POI search to its callback as PoiModel items: name as title, address text as
 * snippet, coordinates and region codes. A failed search or one without result gives an empty list.
 */
public final class PoiSearchListener implements PoiSearch.OnPoiSearchListener {
    public final PoiCallback callback;

    public PoiSearchListener(PoiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPoiSearched(PoiResult result, int rCode) {
        ArrayList<PoiModel> pois = new ArrayList<>();
        // All three checks must pass, so a null result or a null POI list counts as a failure and
        // does not throw.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null) {
            for (PoiItem item : result.getPois()) {
                PoiModel poi = new PoiModel();
                poi.setTitle(item.getTitle());
                poi.setSnippet(item.getSnippet());
                poi.setAdCode(item.getAdCode());
                poi.setAdName(item.getAdName());
                poi.setCityCode(item.getCityCode());
                poi.setCityName(item.getCityName());
                poi.setProvinceCode(item.getProvinceCode());
                poi.setProvinceName(item.getProvinceName());
                LatLonPoint point = item.getLatLonPoint();
                // A POI without coordinates is still added, with latitude and longitude left
                // unset.
                if (point != null) {
                    poi.setLatitude(point.getLatitude());
                    poi.setLongitude(point.getLongitude());
                }
                pois.add(poi);
            }
        }
        // This call runs even when the list is empty, so failed searches reach the callback too.
        callback.updatePoiList(pois);
    }

    @Override
    public final void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
