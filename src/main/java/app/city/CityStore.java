package app.city;

import com.velromex.heybang.framework.repository.model.CityModel;

import java.util.ArrayList;

/**
 * The cities the app knows in this process (region/allCity, as the city picker loads them);
 * AppUtils.getLocationCenter reads it before it falls back to its default city.
 */
public final class CityStore {
    public static final ArrayList<CityModel> cities = new ArrayList<>();

    private CityStore() {
    }
}
