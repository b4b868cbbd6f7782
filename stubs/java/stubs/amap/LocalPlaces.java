/*
 * The small local data set behind the AMap search stand-ins (PoiSearch, GeocodeSearch): a dozen
 * places of one city (Hangzhou) with name, address, type, coordinates (GCJ-02, as AMap gives them),
 * city code and district code, in place of AMap's servers. Distances are AMap's own straight-line
 * distance (AMapUtils of the served map2d jar).
 */
package stubs.amap;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class LocalPlaces {
    public static final String PROVINCE = "浙江省";
    public static final String PROVINCE_CODE = "330000";
    public static final String CITY = "杭州市";
    public static final String CITY_CODE = "0571";

    // id, name, address, type, district, district code, latitude, longitude
    private static final Object[][] PLACES = {
        {"HZ01", "西湖风景名胜区", "龙井路1号", "风景名胜;风景名胜;国家级景点", "西湖区", "330106", 30.242540, 120.148710},
        {"HZ02", "灵隐寺", "灵隐路法云弄1号", "风景名胜;风景名胜;寺庙道观", "西湖区", "330106", 30.240830, 120.101330},
        {"HZ03", "西溪国家湿地公园", "天目山路518号", "风景名胜;公园广场;公园", "西湖区", "330106", 30.271620, 120.066710},
        {"HZ04", "楼外楼(孤山路店)", "孤山路30号", "餐饮服务;中餐厅;浙江菜", "西湖区", "330106", 30.255640, 120.143630},
        {"HZ05", "浙江大学(紫金港校区)", "余杭塘路866号", "科教文化服务;学校;高等院校", "西湖区", "330106", 30.305820, 120.086330},
        {"HZ06", "知味观(湖滨店)", "仁和路83号", "餐饮服务;中餐厅;浙江菜", "上城区", "330102", 30.257310, 120.165420},
        {"HZ07", "湖滨银泰in77", "东坡路7号", "购物服务;商场;购物中心", "上城区", "330102", 30.258520, 120.163510},
        {"HZ08", "河坊街", "河坊街", "风景名胜;风景名胜;步行街", "上城区", "330102", 30.242540, 120.169020},
        {"HZ09", "杭州站", "环城东路1号", "交通设施服务;火车站;火车站", "上城区", "330102", 30.243620, 120.182340},
        {"HZ10", "杭州东站", "天城路1号", "交通设施服务;火车站;火车站", "上城区", "330102", 30.290850, 120.212900},
        {"HZ11", "武林广场", "体育场路与环城北路交叉口", "风景名胜;公园广场;城市广场", "拱墅区", "330105", 30.271640, 120.163650},
        {"HZ12", "杭州奥体中心体育场", "飞虹路3号", "体育休闲服务;运动场馆;综合体育馆", "滨江区", "330108", 30.230140, 120.230950},
        {"HZ13", "杭州萧山国际机场", "萧山区空港大道", "交通设施服务;机场相关;飞机场", "萧山区", "330109", 30.235660, 120.434400},
    };

    private LocalPlaces() {
    }

    /** Every place, as fresh items (a search may set their distance). */
    public static ArrayList<PoiItem> all() {
        ArrayList<PoiItem> items = new ArrayList<>();
        for (Object[] place : PLACES) {
            LatLonPoint point = new LatLonPoint((Double) place[6], (Double) place[7]);
            PoiItem item = new PoiItem((String) place[0], point, (String) place[1], (String) place[2]);
            item.setTypeDes((String) place[3]);
            item.setAdName((String) place[4]);
            item.setAdCode((String) place[5]);
            item.setProvinceName(PROVINCE);
            item.setProvinceCode(PROVINCE_CODE);
            item.setCityName(CITY);
            item.setCityCode(CITY_CODE);
            items.add(item);
        }
        return items;
    }

    /** Straight-line distance in metres. */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }
}
