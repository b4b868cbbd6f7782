/*
 * Builds the request parameters for the buyer-side REST endpoints and returns the raw RxJava
 * Observable that each service call produces. Each request method creates a fresh service through
 * AppUtils2.createServer and copies its arguments or a model's getters into a new HashMap. Most
 * methods then pass that map to one endpoint method. Paging values are normalised the same way
 * throughout: a non-positive page becomes 1 and a non-positive size becomes a fixed default.
 * Optional values are usually put only when non-null and non-empty, so the key is left out rather
 * than sent blank. The class keeps no fields, so calls share no state and need no order, except
 * that the three upload builders all finish in buildUploadRequest, which picks between a real
 * multipart upload and an empty upload call.
 */
package com.velromex.heybang.framework.repository.server;

import android.net.Uri;
import android.text.TextUtils;

import androidx.compose.foundation.text.ConcatHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.CateAfterSaleModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.model.MarkLocationModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.OrderComplainModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.ReportContentModel;
import com.velromex.heybang.framework.repository.model.ReportModel;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.SpecModel;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.model.WaresModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.util2.FileHashUtils;
import app.util2.ImageUtils;
import app.nav.CommonUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;

/**
 * Has no fields and no state. Every method here builds its own map and service per call, so calls
 * can run concurrently without interfering.
 */
public final class RestRepository {

    /**
     * 根据标签搜索商品
     */
    public static Observable searchGoodsByTag(int pageNumber, String tag, String keyword) {
        // Parameters for a tag search whose results come from fetchGoodsPageFromEs; the sort
        // direction is fixed to ascending.
        HashMap<String, Object> map = new HashMap<>();
        // A null or empty keyword leaves the "keywords" key out entirely, so the tag alone filters
        // the results.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keywords", keyword);
        }
        map.put("tag", tag);
        map.put("order", "asc");
        // A non-positive page is clamped to 1, so 0 or -3 both ask for the first page. The page
        // size is fixed at 10 whatever the caller wants.
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);
        map.put("pageSize", 10);
        // The service instance is created per call. The Observable is raw, so subscribers must
        // know the element type fetchGoodsPageFromEs emits.
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchGoodsPageFromEs(map);
    }

    /**
     * 获取商品SKU列表分页
     */
    public static Observable getGoodsSkuList(int pageNumber, int pageSize, String goodsId) {
        // The goodsId argument is sent under the key "goodsSkuId". Later puts add to the map
        // returned by mapOf, so that map must be mutable.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("goodsSkuId", goodsId);
        if (!TextUtils.isEmpty(null)) {
            map.put("sort", null);
        }
        map.put("order", "asc");
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);
        // A non-positive pageSize falls back to 10, for example 0 gives 10 and 25 stays 25.
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchGoodsSkuList(map);
    }

    /**
     * 获取商品搜索列表的分页数据
     */
    public static Observable getUpMarketGoods(int pageNumber, boolean recommend, String categoryPath, String activityId) {
        // The capacity of 4 is only a sizing hint; the map grows past it as the later puts arrive.
        HashMap<String, Object> map = new HashMap<>(4);
        // These two fixed values restrict the listing to UP_MARKET goods whose market state is
        // UPPER; callers cannot override them.
        map.put("goodsModelType", "UP_MARKET");
        map.put("marketEnable", "UPPER");
        // Category and activity filters are added only when non-empty, so passing null for either
        // widens the search rather than matching an empty value.
        if (!TextUtils.isEmpty(categoryPath)) {
            map.put("categoryPath", categoryPath);
        }
        if (!TextUtils.isEmpty(activityId)) {
            map.put("activityId", activityId);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("goodsName", null);
        }
        // A recommend value of false omits the key instead of sending false, so the server applies
        // no recommend filter at all in that case.
        if (recommend) {
            map.put("recommend", true);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("sort", null);
        }
        map.put("order", "desc".equals(null) ? "desc" : "asc");
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);
        // Unlike the other paged calls, this listing uses a fixed page size of 20.
        map.put("pageSize", 20);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchGoodsPage(map);
    }

    /**
     * 根据字段查询评论
     */
    public static Observable getGoodsEvaluations(String goodsId, String skuId, String keyword, String order, int pageNumber, int pageSize) {
        // Evaluations are always scoped to one goodsId; skuId can narrow the results further to
        // one SKU.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("goodsId", goodsId);
        if(!TextUtils.isEmpty(skuId)) {
            map.put("skuId", skuId);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("grade", null);
        }
        // The keyword argument, when non-empty, is sent as the "sort" value, not as a search text.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("sort", keyword);
        }
        // Only the exact string "desc" gives descending order; null, "DESC" or any other value
        // gives "asc".
        map.put("order", "desc".equals(order) ? "desc" : "asc");
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchGoodsEvaluations(map);
    }

    /**
     * 游客进入系统获取单位分页数据
     */
    public static Observable getSortedList(int pageNumber, int pageSize, String order) {
        // Sends only paging and order to fetchMemberCards, with the same clamping rules as the
        // other paged calls.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(null)) {
            map.put("sort", null);
        }
        // Same order rule as elsewhere, e.g. order "desc" gives "desc" and null gives "asc".
        map.put("order", "desc".equals(order) ? "desc" : "asc");
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchMemberCards(map);
    }

    /**
     * 查询会员优惠券
     * 0：状态NEW
     * 1：状态NEW，且platformFlag为false
     * 2：状态为USED、EXPIRE或CLOSED
     */
    public static Observable getMemberCoupons(int status, String sort, String order, int pageNumber, int pageSize) {
        // The status code chooses the filter. 0 sends NEW. 1 sends NEW with platformFlag false. 2
        // sends the list USED, EXPIRE, CLOSED. Any other value, such as 3, sends no status filter
        // and so asks for coupons of every status.
        HashMap<String, Object> map = new HashMap<>();
        if (status == 0) {
            map.put("memberCouponStatus", "NEW");
        } else if (status == 1) {
            map.put("memberCouponStatus", "NEW");
            map.put("platformFlag", false);
        } else if (status == 2) {
            // For status 2 the three finished states go as one list under a different key,
            // "memberCouponStatusList", instead of the single-value key.
            List<String> enums = new ArrayList<>();
            enums.add("USED");
            enums.add("EXPIRE");
            enums.add("CLOSED");
            map.put("memberCouponStatusList", enums);
        }
        // sort is passed through as given when non-empty; the server decides which values it
        // accepts.
        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }
        map.put("order", "desc".equals(order) ? "desc" : "asc");
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchMemberCouponList(map);
    }

    /**
     * 获取用户信息
     */
    public static Observable getUserInfo() {
        // Takes no parameters; the member whose profile comes back is whoever the service's
        // session belongs to.
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchMemberProfile();
    }

    public static Observable getOrdersByStatus(String uid, int type, int[] status, int pageSize) {
        // Parameters start from a map keyed by uid, and the status filter and paging are added to
        // it.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("uid", uid);//用户id
        // The int array is turned into a list by OkhttpDownloadUtil.toList before being put, e.g.
        // {1, 2} becomes a list of two entries.
        map.put("statusList", OkhttpDownloadUtil.toList(status));//订单状态
        // The parameter named type is what becomes currentPage, with non-positive values clamped
        // to 1.
        map.put("currentPage", type <= 0 ? 1 : type);//页数
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);//每页条数
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchBuyerNotePage(map);
    }

    /**
     * 获取订单列表
     */
    public static Observable getOrderList(int pageNumber, String tag, String keywords) {
        // Both filters are optional. With neither tag nor keywords, the request asks for page N of
        // all orders at 10 per page.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(tag)) {
            map.put("tag", tag);//订单状态标签
        }
        if (!TextUtils.isEmpty(keywords)) {
            map.put("keywords", keywords);//搜索关键字
        }
        // This endpoint takes "currentPage" rather than "pageNumber" for the page index.
        map.put("currentPage", pageNumber <= 0 ? 1 : pageNumber);//页数
        map.put("pageSize", 10);//每页条数
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchOrdersByParams(map);
    }

    /**
     * 获取普通订单详情
     */
    public static Observable getOrderDetail(String sn) {
        // Starts from the shared client parameters built by OkhttpDownloadUtil.buildClientParams,
        // then adds the order type and sn on top of them.
        HashMap<String, Object> map = OkhttpDownloadUtil.buildClientParams();
        // The order type is derived from the sn itself by OrderLabels.orderTypeFromPrefix, so
        // callers pass only the order number.
        map.put("orderType", OrderLabels.orderTypeFromPrefix(sn));
        map.put("sn", sn);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchPaymentTradeDetail(map);
    }

    /**
     * 获取充值卡订单详情
     */
    public static Observable getOrderByType(String sn) {
        // Builds the same parameters as getOrderDetail but sends them to fetchCashierResult.
        HashMap<String, Object> map = OkhttpDownloadUtil.buildClientParams();
        map.put("orderType", OrderLabels.orderTypeFromPrefix(sn));
        map.put("sn", sn);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchCashierResult(map);
    }

    /**
     * 根据商品ID查询分页
     */
    public static Observable getGoodsStatusPage(int pageNumber, int pageSize, String goodsId) {
        // Note parameters with fixed values: saveType 0, status 2 and visible 0 are sent on every
        // call; only goodsId and paging vary.
        HashMap<String, Object> map = new HashMap<>();
        map.put("saveType", 0);//类型
        map.put("goodsId", goodsId);//商品Id
        if (!TextUtils.isEmpty(null)) {
            map.put("storeId", null);//店铺Id
        }
        map.put("status", 2);
        map.put("visible", 0);
        map.put("currentPage", pageNumber <= 0 ? 1 : pageNumber);//页码
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);//每页条数
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchNotesByCondition(map);
    }

    /**
     * 查询支付结果
     */
    public static Observable getPayResult(String json) {
        // The JSON string is first run through encodeOrEmpty, and the result is passed as a single
        // argument rather than inside a parameter map.
        String base64 = OkhttpDownloadUtil.encodeOrEmpty(json);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchStoreDetail(base64);
    }

    /**
     * 获取私厨商品列表
     */
    public static Observable getPrivateHomeGoods(int pageSize) {
        // Always requests the first page of PRIVATE_HOME goods; only the page size is adjustable,
        // defaulting to 10 when non-positive.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("goodsModelType", "PRIVATE_HOME");//商品类型
        map.put("currentPage", 1);//页码
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);//每页条数
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchStoreTalkPage(map);
    }

    /**
     * 获取店铺商品列表
     */
    public static Observable getStoreMarketGoods(int pageNumber, int pageSize, String storeId) {
        // Same fixed UP_MARKET and UPPER filters as getUpMarketGoods, but scoped to one store and
        // sorted descending.
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("goodsModelType", "UP_MARKET");
        map.put("marketEnable", "UPPER");
        map.put("storeId", storeId);
        if (!TextUtils.isEmpty(null)) {
            map.put("categoryPath", null);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("goodsName", null);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("sort", null);
        }

        // The order is fixed to "desc" here, unlike the other listings that default to ascending.
        map.put("order", "desc");
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchGoodsPage(map);
    }

    /**
     * 获取推荐商品列表
     */
    public static Observable searchGoods(int pageNumber, int pageSize, String skuId) {
        // Recommendations are keyed on one skuId, with the usual paging defaults of page 1 and
        // size 10.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("skuId", skuId);//商品skuId
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchRecommendedGoods(map);
    }

    /**
     * 收藏/取消收藏笔记
     */
    public static Observable likeOrCollect(String userId, String nid, String publishUid, int type) {
        // ConcatHelper.mapOf seeds two pairs, so userId goes out under "likeOrCollectionId" next
        // to the note id. The publisher and the type are then added.
        HashMap<String, Object> map = ConcatHelper.mapOf("likeOrCollectionId", userId, "nid", nid);//点赞用户id，笔记id()
        map.put("publishUid", publishUid);//发布用户id
        map.put("type", type);//类型
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .likeOrCollectNote(map);
    }

    /**
     * 修改用户密码
     */
    public static Observable changePassword(String password, String newPassword) {
        HashMap<String, Object> map = new HashMap<>();
        // Both passwords go through FileHashUtils.hash before they enter the map, so only the
        // hashed values are sent.
        map.put("password", FileHashUtils.hash(password));//原密码
        map.put("newPassword", FileHashUtils.hash(newPassword));//新密码
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .modifyPassword(map);
    }

    /**
     * 普通订单支付
     */
    public static Observable payOrder(String sn, String paymentMethod) {
        // Same parameter set as getOrderDetail plus paymentMethod, all sent to payCashier.
        HashMap<String, Object> map = OkhttpDownloadUtil.buildClientParams();
        map.put("orderType", OrderLabels.orderTypeFromPrefix(sn));
        map.put("paymentMethod", paymentMethod);
        map.put("sn", sn);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .payCashier(map);
    }

    /**
     * 充值卡
     */
    public static Observable payOrderSimple(String sn, String paymentMethod) {
        // Unlike payOrder, this starts from an empty map, so no client parameters and no orderType
        // are sent; only paymentMethod and sn go out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("paymentMethod", paymentMethod);
        map.put("sn", sn);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .payCashier(map);
    }

    /**
     * 店铺基本信息
     */
    public static Observable getStoreInfo(String storeId) {
        // Builds a map holding only the storeId.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("storeId", storeId);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .deleteStoreCollection(map);
    }

    /**
     * 提交举报
     */
    public static Observable submitReport(ReportModel model) {
        // All five report fields are sent unconditionally. Only content goes through the NonNull
        // getter, so the others may be sent as null.
        HashMap<String, Object> map = new HashMap<>();
        //被告用户id
        map.put("defendantUserId", model.getDefendantUserId());
        //被告内容id
        map.put("defendantContentId", model.getDefendantContentId());
        //被告内容类型
        map.put("reportContentType", model.getReportContentType());
        //举报原因
        map.put("reportType", model.getReportType());
        //举报内容
        map.put("content", model.getContentNonNull());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .submitReport(map);
    }

    /**
     * 新增用户地址
     */
    public static Observable saveAddress(AddressModel model, boolean defaultAddress) {
        // One map serves both new and existing addresses, because the model's id is always
        // included.
        HashMap<String, Object> map = new HashMap<>();
        //收货地址ID链(逗号分割)
        map.put("consigneeAddressIdPath", model.getConsigneeAddressIdPath());
        //收货地址名链(逗号分割)
        map.put("consigneeAddressPath", model.getConsigneeAddressPath());
        //是否为默认地址
        map.put("isDefault", defaultAddress || model.isDefault());
        //详细地址
        map.put("detail", model.getDetail());
        //手机号码
        map.put("mobile", model.getMobile());
        //公司，家，学校
        map.put("alias", model.getAlias());
        //收货人姓名
        map.put("name", model.getName());
        //经度
        map.put("lon", model.getLon());
        //纬度
        map.put("lat", model.getLat());
        //会员地址ID
        map.put("id", model.getId());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .updateMemberAddress(map);
    }

    /**
     * 新增菜谱
     */
    public static Observable saveCookbook(CookbookModel model) {
        // Builds a cookbook entry that is sent through the same saveNote endpoint as notes;
        // saveType 1 is what tells the two apart.
        HashMap<String, Object> map = new HashMap<>();
        // 文件类型 saveType 0 保存为笔记 1 保存为菜谱'
        map.put("saveType", 1);
        //可选 分类节点
        map.put("cid", model.getCid());
        //可选 分类PID
        map.put("cpid", model.getCpid());
        //标签
        map.put("classification", model.getClassification());
        //封面图UrL
        map.put("noteCover", model.getCookBookCoverUrl());
        //封面图宽度
        map.put("noteCoverWidth", model.getCookBookCoverWidth());
        //封面图高度
        map.put("noteCoverHeight", model.getCookBookCoverHeight());
        //对应笔记的分类(详细)
        map.put("cookBookDetail", model.getCookBookDetail());
        //对应笔记的分类(故事)
        map.put("story", model.getCookBookStory());
        // 标题
        map.put("title", model.getCookBookTitleNonNull());
        // 烹饪难度
        map.put("cookingDifficulty", model.getCookingDifficulty());
        // 烹饪时间（秒）
        map.put("cookingTime", model.getCookingTime());
        //展示热量
        map.put("displayHeat", model.getDisplayHeat());
        //厨具设备
        map.put("kitchenware", model.getKitchenware());
        //经度
        map.put("lon", model.getLon());
        //纬度
        map.put("lat", model.getLat());
        //本地标点
        List<MarkLocationModel> markLocalList = model.getMarkLocalList();
        // Mark locations are serialised to a JSON string with toJson2 and sent only when the list
        // is non-null and non-empty; otherwise the key is absent.
        if (markLocalList != null && !markLocalList.isEmpty()) {
            map.put("makeLocalJson", OkhttpDownloadUtil.toJson2(markLocalList));
        }
        //主材料
        map.put("materialsUsed", model.getMaterialsUsed());
        //主要工序
        map.put("process", model.getProcess());
        //生产数量
        map.put("productionCount", model.getProductionCount());
        //生产单位
        map.put("productionUnit", model.getProductionUnit());
        //推荐等级
        map.put("recommendedLevel", model.getRecommendedLevel());
        //状态
        map.put("status", model.getStatus());
        //权限管理 ALL 100 全部权限 ,ONLY_I_SEE 101关注的人可见
        map.put("switchTags", model.getSwitchTags());
        //文件类型 COMMON 0 普通文件 时间轴
        map.put("type", model.getType());
        //文件Url列表
        map.put("fileUrls", model.getFileUrls());
        //可见性 0 笔记内不可见 1 笔记内可见 默认可见
        map.put("visible", model.getVisible());
        //是否自动绑定 true
        map.put("isAutoBinding", model.isAutoBinding());
        // The recipe fields above are copied one to one. This endpoint is the same one saveNote
        // uses, with saveType distinguishing the record kind.
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .saveNote(map);
    }

    /**
     * 创建笔记
     */
    public static Observable saveNote(NoteModel model) {
        // Note parameters with saveType 0. The list fields are added only when non-empty, so an
        // empty tag or store list is left out rather than sent as [].
        HashMap<String, Object> map = new HashMap<>();
        // 文件类型 saveType 0 保存为笔记 1 保存为菜谱'
        map.put("saveType", 0);
        //标题
        map.put("title", model.getTitleNonNull());
        //内容
        map.put("content", model.getContentNonNull());
        //封面图
        map.put("noteCover", model.getNoteCover());
        //笔记标签
        List<String> tagList = model.getTagList();
        if (tagList != null && !tagList.isEmpty()) {
            map.put("tagList", tagList);
        }
        //经度
        map.put("lon", model.getLon());
        //纬度
        map.put("lat", model.getLat());
        //可见店铺
        List<String> storeIdList = model.getStoreIdList();
        if (storeIdList != null && !storeIdList.isEmpty()) {
            map.put("storeIdList", storeIdList);
        }
        //商品信息集合的JSON
        List<NoteModel.GoodsBean> goodsRelation = model.getGoodsRelation();
        if (goodsRelation != null && !goodsRelation.isEmpty()) {
            // goodsRelation is put as the list of GoodsBean objects itself, unlike makeLocalJson
            // below, which is flattened to a JSON string.
            map.put("goodsRelation", goodsRelation);
        }
        //本地标点
        List<MarkLocationModel> markLocalList = model.getMarkLocalList();
        if (markLocalList != null && !markLocalList.isEmpty()) {
            map.put("makeLocalJson", OkhttpDownloadUtil.toJson2(markLocalList));
        }
        //点赞步数统计
        map.put("count", String.valueOf(model.getCount()));
        //封面图宽度
        map.put("noteCoverWidth", model.getNoteCoverWidth());
        //封面图高度
        map.put("noteCoverHeight", model.getNoteCoverHeight());
        //推荐等级
        map.put("recommendedLevel", model.getRecommendedLevel());
        //状态
        map.put("status", model.getStatus());
        //文件类型
        map.put("type", model.getType());
        //可见性
        map.put("visible", model.getVisible());
        //是否自动绑定 true
        map.put("isAutoBinding", model.isAutoBinding());
        //文件Url列表
        map.put("fileUrls", model.getFileUrls());
        // The finished map goes to saveNote, the same endpoint that saveCookbook uses.
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .saveNote(map);
    }

    /**
     * 回复一级笔记评论
     */
    public static Observable replyNoteComment(NoteCommentModel model, ArrayList images) {
        // Sends a comment reply. pid and the model's id are each optional, and the id is sent
        // under the key "replyId".
        HashMap<String, Object> map = new HashMap<>();
        //笔记ID
        map.put("nid", model.getNid());
        //一级评论Id
        String pid = model.getPid();
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        //二级评论Id
        String id = model.getId();
        if (!TextUtils.isEmpty(id)) {
            map.put("replyId", id);
        }
        //评论内容
        map.put("content", model.getContentNonNull());
        //图片
        if (!images.isEmpty()) {
            // images is dereferenced without a null check, so callers must pass a list, possibly
            // empty. An empty list leaves the key out.
            map.put("images", images);
        }
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .saveComment(map);
    }

    /**
     * 投诉内容
     */
    public static Observable submitReportContent(ReportContentModel model) {
        // The three fields are sent as given, with no emptiness checks, to submitAiReport.
        HashMap<String, Object> map = new HashMap<>();
        // 举报类型
        map.put("reportType", model.getReportType());
        // 内容
        map.put("content", model.getContent());
        // 截屏图
        map.put("screenshot", model.getScreenshot());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .submitAiReport(map);
    }

    /**
     * 更新菜谱
     */
    public static Observable updateCookbook(CookbookModel model) {
        // Mirrors saveCookbook field for field but adds the existing id and targets
        // updateNoteByDto, so both methods must change together when a recipe field is added.
        HashMap<String, Object> map = new HashMap<>();
        // 文件类型 saveType 0 保存为笔记 1 保存为菜谱'
        map.put("saveType", 1);
        //Id
        map.put("id", model.getId());
        //可选 分类节点
        map.put("cid", model.getCid());
        //可选 分类PID
        map.put("cpid", model.getCpid());
        //标签
        map.put("classification", model.getClassification());
        //封面图UrL
        map.put("noteCover", model.getCookBookCoverUrl());
        //封面图宽度
        map.put("noteCoverWidth", model.getCookBookCoverWidth());
        //封面图高度
        map.put("noteCoverHeight", model.getCookBookCoverHeight());
        //对应笔记的分类(详细)
        map.put("cookBookDetail", model.getCookBookDetail());
        //对应笔记的分类(故事)
        map.put("story", model.getCookBookStory());
        // 标题
        map.put("title", model.getCookBookTitleNonNull());
        // 烹饪难度
        map.put("cookingDifficulty", model.getCookingDifficulty());
        // 烹饪时间（秒）
        map.put("cookingTime", model.getCookingTime());
        //展示热量
        map.put("displayHeat", model.getDisplayHeat());
        //厨具设备
        map.put("kitchenware", model.getKitchenware());
        //经度
        map.put("lon", model.getLon());
        //纬度
        map.put("lat", model.getLat());
        //本地标点
        List<MarkLocationModel> markLocalList = model.getMarkLocalList();
        if (markLocalList != null && !markLocalList.isEmpty()) {
            // Same rule as saveCookbook: the JSON string is sent only when at least one mark
            // exists.
            map.put("makeLocalJson", OkhttpDownloadUtil.toJson2(markLocalList));
        }
        //主材料
        map.put("materialsUsed", model.getMaterialsUsed());
        //主要工序
        map.put("process", model.getProcess());
        //生产数量
        map.put("productionCount", model.getProductionCount());
        //生产单位
        map.put("productionUnit", model.getProductionUnit());
        //推荐等级
        map.put("recommendedLevel", model.getRecommendedLevel());
        //状态
        map.put("status", model.getStatus());
        //权限管理 ALL 100 全部权限 ,ONLY_I_SEE 101关注的人可见
        map.put("switchTags", model.getSwitchTags());
        //文件类型 COMMON 0 普通文件 时间轴
        map.put("type", model.getType());
        //文件Url列表
        map.put("fileUrls", model.getFileUrls());
        //可见性 0 笔记内不可见 1 笔记内可见 默认可见
        map.put("visible", model.getVisible());
        //是否自动绑定 true
        map.put("isAutoBinding", model.isAutoBinding());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .updateNoteByDto(map);
    }

    /**
     * 发布私厨菜品
     */
    public static Observable publishDelicacyGoods(DelicacyDishesModel model) {
        // Sends a PRIVATE_HOME goods item for editing. The model's id is sent as goodsId, and the
        // map goes to updateDelicacyGoods.
        HashMap<String, Object> map = new HashMap<>();
        //商品ID(发布商品时不用传，编辑商品时传)
        map.put("goodsId", model.getId());
        //商品类型
        map.put("goodsModelType", "PRIVATE_HOME");
        //商品分类
        map.put("categoryPath", model.getCategoryPath());
        //商品所对应的分类
        map.put("categoryNameJson", model.getCategoryName());
        //商城分类
        map.put("goodsType", model.getGoodsType());
        //商品名称
        map.put("goodsName", model.getGoodsName());
        //商品图片
        map.put("goodsGalleryList", model.getGoodsGalleryList());
        //视频
        map.put("goodsVideo", model.getGoodsVideoNonNull());
        //计量单位
        map.put("goodsUnit", model.getGoodsUnit());
        //店铺商品类型
        map.put("storeCategoryPath", model.getStoreCategoryPath());
        //销售模式
        map.put("salesModel", model.getSalesModel());
        //商品规格项
        map.put("specOptions", model.getSpecOptionList());
        //商品sku列表
        map.put("skuList", model.getUploadSkuList());
        //是否套餐，如果是需要Group
        if (model.isSetMeal()) {
            // The group list is included only for set meals; for single dishes the key is absent
            // rather than an empty list.
            map.put("goodGroupDTOList", model.getGroupList());
        }
        //商品价格
        map.put("price", model.getPrice());
        //详情
        map.put("intro", model.getIntroNonNull());
        //卖点
        map.put("sellingPoint", model.getSellingPoint());
        //推荐位商品
        map.put("recommend", model.isRecommend());
        //是否上架
        map.put("release", model.isMarketUpper());
        //详情模板id
        map.put("templateId", model.getTemplateId());
        // createDelicacyGoods builds the same fields minus goodsId and posts to createGoods
        // instead.
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .updateDelicacyGoods(map);
    }

    /**
     * 提交商品评论
     */
    public static Observable submitGoodsComment(GoodsCommentModel model) {
        // Sends a whole-order evaluation keyed by orderId, with three scores, content, optional
        // images and the anonymous flag.
        HashMap<String, Object> map = new HashMap<>();
        //订单id
        map.put("orderId", model.getOrderId());
        //描述评分
        map.put("descriptionScore", (int) model.getDescriptionScore());
        //物流评分
        map.put("deliveryScore", (int) model.getDeliveryScore());
        //服务评分
        map.put("serviceScore", (int) model.getServiceScore());
        //评论内容
        map.put("content", model.getContentNonNull());
        //评论图片
        List<String> fileImages = model.getFileImages();
        // Images are included only when the list is non-null and non-empty.
        if (fileImages != null && !fileImages.isEmpty()) {
            map.put("images", fileImages);
        }
        //是否匿名评论
        map.put("anonymous", model.isAnonymous());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .submitOrderEvaluation(map);
    }

    /**
     * 更新会员的个人信息
     */
    public static Observable updateMemberInfo(MemberModel model) {
        // Only the fields the user actually set are sent, so a partial edit leaves the other
        // profile values untouched on the server side.
        HashMap<String, Object> map = new HashMap<>();
        //头像
        String face = model.getFace();
        if (!TextUtils.isEmpty(face)) {
            map.put("face", face);
        }
        //昵称
        String nickName = model.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            map.put("nickName", nickName);
        }
        //个人简介
        String intro = model.getIntro();
        if (!TextUtils.isEmpty(intro)) {
            map.put("intro", intro);
        }
        //性别
        int sex = model.getSex();
        // Only sex values 0 and 1 are sent; any other value, such as -1 or 2, leaves the sex key
        // out.
        if (sex == 0 || sex == 1) {
            map.put("sex", sex);
        }
        //生日
        String birthday = model.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        String region = model.getRegion();
        String regionId = model.getRegionId();
        // Region text and region id are sent only as a pair; if either one is empty, neither is
        // sent.
        if (!TextUtils.isEmpty(region) && !TextUtils.isEmpty(regionId)) {
            //所在地区中文
            map.put("region", region);
            //所在地区id
            map.put("regionId", regionId);
        }
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .editOwnMember(map);
    }

    /**
     * 批量提交评论
     */
    public static Observable submitGoodsComments(ArrayList<GoodsCommentModel> models) {
        // Builds one map per evaluated order item and sends the whole list in one request. An
        // empty input list sends an empty list.
        ArrayList<Object> maps = new ArrayList<>();
        for (GoodsCommentModel model : models) {
            HashMap<String, Object> map = new HashMap<>();
            //订单id
            map.put("orderItemSn", model.getOrderItemSn());
            //商品id
            map.put("goodsId", model.getGoodsId());
            //商品的skuId
            map.put("skuId", model.getSkuId());
            //描述评分
            map.put("descriptionScore", (int) model.getDescriptionScore());
            //物流评分
            map.put("deliveryScore", (int) model.getDeliveryScore());
            //服务评分
            map.put("serviceScore", (int) model.getServiceScore());
            //评论内容
            map.put("content", model.getContentNonNull());
            //评论图片
            List<String> fileImages = model.getFileImages();
            if (fileImages != null && !fileImages.isEmpty()) {
                map.put("images", fileImages);
            }
            //是否匿名评论
            map.put("anonymous", model.isAnonymous());
            // Each map is added only after all of its fields are set, so the list order matches
            // the input order.
            maps.add(map);
        }
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .addMemberEvaluation(maps);
    }

    /**
     * 更新笔记
     */
    public static Observable updateNote(NoteModel model) {
        // Same fields as saveNote plus the note id, sent to updateNote. Field changes must be kept
        // in step with saveNote and createNote.
        HashMap<String, Object> map = new HashMap<>();
        //Id
        map.put("id", model.getId());
        // 文件类型 saveType 0 保存为笔记 1 保存为菜谱'
        map.put("saveType", 0);
        //标题
        map.put("title", model.getTitleNonNull());
        //内容
        map.put("content", model.getContentNonNull());
        //封面图
        map.put("noteCover", model.getNoteCover());
        //笔记标签
        List<String> tagList = model.getTagList();
        if (tagList != null && !tagList.isEmpty()) {
            map.put("tagList", tagList);
        }
        //经度
        map.put("lon", model.getLon());
        //纬度
        map.put("lat", model.getLat());
        //可见店铺
        List<String> storeIdList = model.getStoreIdList();
        if (storeIdList != null && !storeIdList.isEmpty()) {
            map.put("storeIdList", storeIdList);
        }
        //商品信息集合的JSON
        List<NoteModel.GoodsBean> goodsRelation = model.getGoodsRelation();
        if (goodsRelation != null && !goodsRelation.isEmpty()) {
            map.put("goodsRelation", goodsRelation);
        }
        //本地标点
        List<MarkLocationModel> markLocalList = model.getMarkLocalList();
        if (markLocalList != null && !markLocalList.isEmpty()) {
            map.put("makeLocalJson", OkhttpDownloadUtil.toJson2(markLocalList));
        }
        //点赞步数统计
        map.put("count", String.valueOf(model.getCount()));
        //封面图宽度
        map.put("noteCoverWidth", model.getNoteCoverWidth());
        //封面图高度
        map.put("noteCoverHeight", model.getNoteCoverHeight());
        //推荐等级
        map.put("recommendedLevel", model.getRecommendedLevel());
        //状态
        map.put("status", model.getStatus());
        //文件类型
        map.put("type", model.getType());
        //可见性
        map.put("visible", model.getVisible());
        //是否自动绑定 true
        map.put("isAutoBinding", model.isAutoBinding());
        //文件Url列表
        map.put("fileUrls", model.getFileUrls());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .updateNote(map);
    }

    /**
     * 提交订单投诉
     */
    public static Observable submitOrderComplain(OrderComplainModel model, List<String> images) {
        // Complaint fields are copied as given; only the images are optional.
        HashMap<String, Object> map = new HashMap<>();
        //订单sn
        map.put("orderSn", model.getOrderSn());
        //商品id
        map.put("goodsId", model.getGoodsId());
        //SkuId
        map.put("skuId", model.getSkuId());
        //投诉主题
        map.put("complainTopic", model.getComplainTopic());
        //内容
        map.put("content", model.getContent());
        //图片信息
        if (images != null && !images.isEmpty()) {
            // Unlike the other image fields, complaint images are merged into one value by
            // OkhttpDownloadUtil.joinList before being sent.
            map.put("images", OkhttpDownloadUtil.joinList(images));
        }
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .addOrderComplain(map);
    }

    /**
     * 商铺选项
     */
    public static Observable getStoreOptions(String storeId) {
        // Sends only the storeId to addStoreCollection.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("storeId", storeId);//店铺Id
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .addStoreCollection(map);
    }

    /**
     * 发布商品
     */
    public static Observable publishWares(WaresModel model) {
        // Supplier-market goods update. It carries the licence numbers, introductory video and
        // guarantee list that the PRIVATE_HOME payload lacks. The goodsModelType is fixed to
        // SUPPLIER_MARKET.
        HashMap<String, Object> map = new HashMap<>();
        //商品ID(发布商品时不用传，编辑商品时传)
        map.put("goodsId", model.getGoodsId());
        //商品类型
        map.put("goodsModelType", "SUPPLIER_MARKET");
        //商品分类
        map.put("categoryPath", model.getCategoryPath());
        //商品所对应的分类
        map.put("categoryNameJson", model.getCategoryName());
        //食品经营许可证号
        map.put("foodManagementLicense", model.getFoodManagementLicense());
        //食品生产许可证号
        map.put("foodProductionLicenseNumber", model.getFoodProductionLicenseNumber());
        //商城分类
        map.put("goodsType", model.getGoodsType());
        //商品名称
        map.put("goodsName", model.getGoodsName());
        //商品图片
        map.put("goodsGalleryList", model.getGoodsGalleryList());
        //视频
        map.put("goodsVideo", model.getGoodsVideoNonNull());
        //介绍视频
        map.put("introductoryVideo", model.getIntroductoryVideoNonNull());
        //保障列表
        map.put("guaranteeList", model.getGuaranteeListNonNull());
        //计量单位
        map.put("goodsUnit", model.getGoodsUnit());
        //店铺商品类型
        map.put("storeCategoryPath", model.getStoreCategoryPath());
        //销售模式
        map.put("salesModel", model.getSalesModel());
        //商品规格项
        map.put("specOptions", model.getSpecOptionList());
        //商品sku列表
        map.put("skuList", model.getUploadSkuList());
        //商品价格
        map.put("price", model.getPrice());
        //详情
        map.put("intro", model.getIntroNonNull());
        //卖点
        map.put("sellingPoint", model.getSellingPoint());
        //推荐位商品
        map.put("recommend", model.isRecommend());
        //是否上架
        map.put("release", model.isMarketUpper());
        //详情模板id
        map.put("templateId", model.getTemplateId());
        // createWares builds the same fields without goodsId and posts to createSupplierGoods.
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .updateGoods(map);
    }

    /**
     * 提交商品评论
     */
    public static Observable submitGoodsCommentSimple(GoodsCommentModel model) {
        // Sends a reduced evaluation with no scores and no anonymous flag, to the same
        // submitOrderEvaluation endpoint as submitGoodsComment.
        HashMap<String, Object> map = new HashMap<>();
        //订单id
        map.put("orderId", model.getOrderId());
        //评论内容
        map.put("content", model.getContentNonNull());
        //评论图片
        List<String> fileImages = model.getFileImages();
        if (fileImages != null && !fileImages.isEmpty()) {
            map.put("images", fileImages);
        }
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .submitOrderEvaluation(map);
    }

    /**
     * 上传多个文件
     */
    public static Observable uploadFiles(ArrayList<File> files) {
        // The flag starts true only when there is at least one file, so an empty list goes
        // straight to the empty upload and the builder is never built without parts.
        boolean large = !files.isEmpty();
        // The application context is needed by the image compress and scale helpers below.
        MyApplication application = MyApplication.instance;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (File file : files) {
            String mimeType = ImageUtils.getMimeType(file.getAbsolutePath(), "image/*");
            // Images over 4L*1024*1024 = 4,194,304 bytes are compressed and then scaled. The file
            // variable is replaced, so the part uses the smaller file and its name. For example, a
            // 5 MB photo is shrunk before being attached.
            if (mimeType.startsWith("image/") && file.length() > 4L * 1024 * 1024) {
                file = CommonUtils.scaleImageFile(application, CommonUtils.compressImageFile(application, file));
            } else if (mimeType.startsWith("video/") && file.length() > 300L * 1024 * 1024) {
                // A video over 300 MiB (314,572,800 bytes) stops the loop and clears the flag, so
                // the entire batch, including files already added, is replaced by the empty upload
                // call.
                large = false;
                break;
            }
            // The part keeps the MIME type detected on the original file, even when an image was
            // recompressed.
            RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
            // Every part uses the same form field name "files", so the server receives them as one
            // repeated field in list order.
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
        return buildUploadRequest(large, builder);
    }

    /**
     * 追评
     */
    public static Observable appendGoodsComment(GoodsCommentModel model, List<String> images) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderItemSn", model.getOrderItemSn());
        map.put("addedContent", model.getContentNonNull());
        if (images != null && !images.isEmpty()) {
            map.put("addedImageList", images);
        }
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .addEvaluation(map);
    }

    /**
     * 上传多个文件
     */
    public static Observable uploadUris(String mimeType, ArrayList<Uri> uris) {
        // Same flow as uploadFiles, but each Uri must first be resolved to a readable File. The
        // caller's MIME type is the fallback for detection.
        boolean large = !uris.isEmpty();
        MyApplication application = MyApplication.instance;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (Uri uri : uris) {
            // The direct lookup is tried first, and only when it fails is the content copied into
            // the cache.
            File file = ImageUtils.getFileFromUri(application, uri);
            if (file == null) {
                // The copy is named after the Uri's display name inside the "/upload/" cache
                // subdirectory.
                String name = AppUtils.getCacheSubDir("/upload/", ImageUtils.getDisplayName(application, uri));
                file = ImageUtils.copyUriToFile(application, uri, name);
            }
            // If neither lookup nor copy produced a file, the whole upload is abandoned by
            // clearing the flag, just as for an oversized video.
            if (file == null) {
                large = false;
                break;
            }
            String mimeType2 = ImageUtils.getMimeType(file.getAbsolutePath(), mimeType);
            RequestBody requestBody;
            // Same 4 MiB image threshold as uploadFiles. The compressed and scaled file becomes
            // the part, while the detected MIME type stays unchanged.
            if (mimeType2.startsWith("image/") && file.length() > 4L * 1024 * 1024) {
                file = CommonUtils.scaleImageFile(application, CommonUtils.compressImageFile(application, file));
                requestBody = RequestBody.create(MediaType.parse(mimeType2), file);
                builder.addFormDataPart("files", file.getName(), requestBody);
            } else if (mimeType2.startsWith("video/") && file.length() > 300L * 1024 * 1024) {
                // An oversized video also ends the loop here; parts added earlier are discarded
                // along with the builder.
                large = false;
                break;
            } else {
                requestBody = RequestBody.create(MediaType.parse(mimeType2), file);
                builder.addFormDataPart("files", file.getName(), requestBody);
            }
        }
        return buildUploadRequest(large, builder);
    }

    /**
     * 提交售后
     */
    public static Observable submitAfterSale(AfterSaleModel model, List<String> images) {
        // Builds an after-sale request. The order item, quantity, reason, description, amount and
        // service type are always sent; images, exchange SKU and delivery status are sent only
        // when present.
        HashMap<String, Object> map = new HashMap<>();
        //订单itemId
        map.put("orderItemSn", model.getOrderItemSn());
        if (images != null && !images.isEmpty()) {
            //仅退款必传
            map.put("images", images);
        }
        String exchangeSkuId = model.getExchangeSkuId();
        if (!TextUtils.isEmpty(exchangeSkuId)) {
            //仅换货时
            map.put("exchangeSkuId", exchangeSkuId);
        }
        String deliveryStatus = model.getDeliveryStatus();
        if (!TextUtils.isEmpty(deliveryStatus)) {
            //货物状态
            map.put("deliveryStatus", deliveryStatus);
        }
        // The quantity comes from getNumNonZero, so the request never relies on a zero count being
        // rejected later.
        map.put("num", model.getNumNonZero());//数量
        map.put("reason", model.getReason());//申请原因
        map.put("problemDesc", model.getProblemDescNonNull());//问题描述
        map.put("applyRefundPrice", model.getApplyRefundPrice());//申请金额
        String serviceType = model.getServiceType();
        map.put("serviceType", serviceType);//售后类型
        // TextUtils.equals also handles a null serviceType. RETURN_MONEY and RETURN_GOODS get
        // refundWay ORIGINAL, while any other type, such as an exchange, sends no refundWay.
        if (TextUtils.equals(serviceType, "RETURN_MONEY") || TextUtils.equals(serviceType, "RETURN_GOODS")) {
            map.put("refundWay", "ORIGINAL");//仅退款时
        }
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .applyAfterSale(map);
    }

    /**
     * 上传多张图片并在成功后返回提交
     */
    public static Observable uploadUrisWithCallback(String mimeType, List<Uri> uris, RestResultConverter callback) {
        // Identical file gathering to uploadUris, but the upload result is then passed to the
        // caller's converter.
        boolean large = !uris.isEmpty();
        MyApplication application = MyApplication.instance;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (Uri uri : uris) {
            File file = ImageUtils.getFileFromUri(application, uri);
            if (file == null) {
                String name = AppUtils.getCacheSubDir("/upload/", ImageUtils.getDisplayName(application, uri));
                file = ImageUtils.copyUriToFile(application, uri, name);
            }
            // A Uri that yields no file aborts the batch the same way as in uploadUris.
            if (file == null) {
                large = false;
                break;
            } else {
                String mimeType2 = ImageUtils.getMimeType(file.getAbsolutePath(), mimeType);
                RequestBody requestBody;
                // Images over 4,194,304 bytes are shrunk before upload; the 300 MiB video limit
                // below aborts the batch.
                if (mimeType2.startsWith("image/") && file.length() > 4L * 1024 * 1024) {
                    file = CommonUtils.scaleImageFile(application, CommonUtils.compressImageFile(application, file));
                    requestBody = RequestBody.create(MediaType.parse(mimeType2), file);
                    builder.addFormDataPart("files", file.getName(), requestBody);
                } else if (mimeType2.startsWith("video/") && file.length() > 300L * 1024 * 1024) {
                    large = false;
                    break;
                } else {
                    requestBody = RequestBody.create(MediaType.parse(mimeType2), file);
                    builder.addFormDataPart("files", file.getName(), requestBody);
                }
            }
        }
        // The upload response is cast to RestResponse and handed to callback.toResult, whose
        // Observable replaces the upload's own. The empty-upload path is also cast this way, so
        // its result must be a RestResponse too.
        return buildUploadRequest(large, builder)
                .flatMap(response -> callback.toResult((RestResponse) response));
    }

    /**
     * 品类售后
     */
    public static Observable submitCateAfterSale(String orderItemSn, CateAfterSaleModel model) {
        // The orderItemSn argument is sent under the key "orderId", followed by the category
        // after-sale fields.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("orderId", orderItemSn);//订单Id
        map.put("reason", model.getReason());//原因
        map.put("problemDesc", model.getProblemDesc());//问题描述
        map.put("isFullRefund", model.isFullRefund());//全退
        map.put("selectSkuList", model.getSelectSkuList());//选中的商品
        // Images come from the NonNull getter, so the key is always sent, even with no images.
        map.put("afterSaleImage", model.getAfterSaleImageListNonNull());//图片信息
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .applyDelicacyAfterSale(map);
    }

    /**
     * 上传多张图片
     */
    public static Observable buildUploadRequest(boolean large, MultipartBody.Builder builder) {
        // A true flag means at least one part was added, so building the MultipartBody is safe.
        // OkHttp's builder throws when asked to build a body with no parts.
        if (large) {
            // Uploads go to a different base URL from the other requests, through uploadTempFiles.
            return AppUtils2.createServer("https://master.common-api.example/")
                    .uploadTempFiles(builder.build());
        } else {
            // When the input was empty or the batch was aborted, uploadEmptyFiles is called with
            // no body, so subscribers still receive a result instead of an error from this class.
            return AppUtils2.createServer("https://master.common-api.example/")
                    .uploadEmptyFiles();
        }
    }

    /**
     * 提交商家核验信息
     */
    public static Observable submitCompanyVerify(String storeName, String taxpayerId, String licensePhoto) {
        // The store name and taxpayer id are sent under "name" and "idNumber". The licence photo
        // and a fixed distributionRole constant are then added, and all go to applyPromoter.
        HashMap<String, Object> map = ConcatHelper.mapOf("name", storeName, "idNumber", taxpayerId);
        map.put("businessLicense", licensePhoto);
        map.put("distributionRole", "TGDS");
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .applyPromoter(map);
    }

    /** uploadUris, under the name the mall shop's settle-in form calls. */
    public static Observable uploadPhotos(String mimeType, ArrayList<Uri> uris) {
        // Delegates unchanged, so it follows the same 4 MiB and 300 MiB rules as uploadUris.
        return uploadUris(mimeType, uris);
    }

    /** uploadUrisWithCallback, under the name the order complaint form calls. */
    public static Observable uploadFiles(String mimeType, List<Uri> uris, RestResultConverter callback) {
        // Overloads uploadFiles with a MIME type and converter, which leads to
        // uploadUrisWithCallback rather than to the File-based upload above.
        return uploadUrisWithCallback(mimeType, uris, callback);
    }

    /** uploadUrisWithCallback, under the name the mall shop's settle-in form calls. */
    public static Observable uploadPhotosWithCallback(String mimeType, List<Uri> uris, RestResultConverter callback) {
        return uploadUrisWithCallback(mimeType, uris, callback);
    }

    /** registerStore, for the mall shop's application (goodsModelType UP_MARKET). */
    public static Observable registerShoppe(StoreRegistrationInfoModel model) {
        // The goodsModelType actually sent is whatever the model carries, because registerStore
        // copies it from getGoodsModelType.
        return registerStore(model);
    }

    /**
     * 注册店铺 供货商
     */
    public static Observable registerStore(StoreRegistrationInfoModel model) {
        // Every registration field is copied from the model unconditionally, so a missing value is
        // sent as null rather than left out.
        HashMap<String, Object> map = new HashMap<>();
        //商品类型
        map.put("goodsModelType", model.getGoodsModelType());
        //商品所对应的分类,逗号分割
        map.put("goodsManagementCategory", model.getGoodsManagementCategory());
        //公司地址ID链
        map.put("companyAddressIdPath", model.getCompanyAddressIdPath());
        //公司地址名链
        map.put("companyAddressPath", model.getCompanyAddressPath());
        //店铺详细地址
        map.put("storeAddressDetail", model.getStoreAddressDetail());
        //店铺地址ID链
        map.put("storeAddressIdPath", model.getStoreAddressIdPath());
        //店铺地址名链
        map.put("storeAddressPath", model.getStoreAddressPath());
        //食品经营许可证图片
        map.put("foodLicensePhoto", model.getFoodLicensePhoto());
        //法人身份证图片
        map.put("legalPhoto", model.getLegalPhotoFrontAndBack());
        //营业执照图片
        map.put("licensePhoto", model.getLicensePhoto());
        //店铺封面
        map.put("storeCover", model.getStoreCover());
        //门面照
        map.put("frontPhoto", model.getFrontPhoto());
        //店铺logo
        map.put("storeLogo", model.getStoreLogo());
        //店铺名称
        map.put("storeName", model.getStoreName());
        //联系电话
        map.put("linkPhone", model.getLinkPhone());
        //联系人名称
        map.put("linkName", model.getLinkName());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .applyStoreRegistration(map);
    }

    /**
     * 注册供货商
     */
    public static Observable registerSupplier(SupplierModel model) {
        // Supplier registration sends the address as id chain, name chain and detail, followed by
        // contact and company fields. updateSupplier sends the same set plus id.
        HashMap<String, Object> map = new HashMap<>();
        //所属类目
        map.put("goodsManagementCategory", model.getGoodsManagementCategory());
        //公司地址ID链
        map.put("addressIdPath", model.getAddressIdPath());
        //公司地址名链
        map.put("addressPath", model.getAddressPath());
        //公司详细地址
        map.put("addressDetail", model.getAddressDetail());
        //法人身份证图片
        map.put("legalPhoto", model.getLegalPhotoFrontAndBack());
        //营业执照图片
        map.put("licensePhoto", model.getLicensePhoto());
        //联系电话
        map.put("linkPhone", model.getLinkPhone());
        //电子邮箱
        map.put("linkEmail", model.getLinkEmail());
        //联系人姓名
        map.put("linkName", model.getLinkName());
        //国家
        map.put("country", model.getCountry());
        //公司名称
        map.put("supplierName", model.getSupplierName());
        //交期
        map.put("deliveryCycle", model.getDeliveryCycle());
        //邮编
        map.put("postalCode", model.getPostalCode());
        //类型
        map.put("type", model.getType());
        //是否分销商
        map.put("isDistributor", model.isDistributor());
        //法人身份证号码
        map.put("legalIdNumber", model.getLegalIdNumber());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .addSupplier(map);
    }

    /**
     * 发布笔记
     */
    public static Observable createNote(NoteModel model) {
        // Same fields as saveNote, but posted to submitNote; of the three note builders, only
        // updateNote adds an id.
        HashMap<String, Object> map = new HashMap<>();
        // 文件类型 saveType 0 保存为笔记 1 保存为菜谱'
        map.put("saveType", 0);
        //标题
        map.put("title", model.getTitleNonNull());
        //内容
        map.put("content", model.getContentNonNull());
        //封面图
        map.put("noteCover", model.getNoteCover());
        //笔记标签
        List<String> tagList = model.getTagList();
        if (tagList != null && !tagList.isEmpty()) {
            map.put("tagList", tagList);
        }
        //经度
        map.put("lon", model.getLon());
        //纬度
        map.put("lat", model.getLat());
        //可见店铺
        List<String> storeIdList = model.getStoreIdList();
        if (storeIdList != null && !storeIdList.isEmpty()) {
            map.put("storeIdList", storeIdList);
        }
        //商品信息集合的JSON
        List<NoteModel.GoodsBean> goodsRelation = model.getGoodsRelation();
        if (goodsRelation != null && !goodsRelation.isEmpty()) {
            map.put("goodsRelation", goodsRelation);
        }
        //本地标点
        List<MarkLocationModel> markLocalList = model.getMarkLocalList();
        if (markLocalList != null && !markLocalList.isEmpty()) {
            map.put("makeLocalJson", OkhttpDownloadUtil.toJson2(markLocalList));
        }
        //点赞步数统计
        map.put("count", String.valueOf(model.getCount()));
        //封面图宽度
        map.put("noteCoverWidth", model.getNoteCoverWidth());
        //封面图高度
        map.put("noteCoverHeight", model.getNoteCoverHeight());
        //推荐等级
        map.put("recommendedLevel", model.getRecommendedLevel());
        //状态
        map.put("status", model.getStatus());
        //文件类型
        map.put("type", model.getType());
        //可见性
        map.put("visible", model.getVisible());
        //是否自动绑定 true
        map.put("isAutoBinding", model.isAutoBinding());
        //文件Url列表
        map.put("fileUrls", model.getFileUrls());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .submitNote(map);
    }

    /**
     * 上传私厨菜品
     */
    public static Observable createDelicacyGoods(DelicacyDishesModel model) {
        // New PRIVATE_HOME goods: the same fields as publishDelicacyGoods except goodsId, posted
        // to createGoods.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("goodsModelType", "PRIVATE_HOME");//商品类型
        map.put("categoryPath", model.getCategoryPath());//商品分类
        map.put("categoryNameJson", model.getCategoryName());//商品所对应的分类
        map.put("goodsType", model.getGoodsType());//商城分类
        map.put("goodsName", model.getGoodsName());//商品名称
        map.put("goodsGalleryList", model.getGoodsGalleryList());//商品图片
        map.put("goodsVideo", model.getGoodsVideoNonNull());//视频
        map.put("goodsUnit", model.getGoodsUnit());//计量单位
        map.put("storeCategoryPath", model.getStoreCategoryPath());//店铺商品类型
        map.put("salesModel", model.getSalesModel());//销售模式
        map.put("specOptions", model.getSpecOptionList());//商品规格项
        map.put("skuList", model.getUploadSkuList());//商品sku列表
        // As in publishDelicacyGoods, the group list is sent only for set meals.
        if (model.isSetMeal()) {//是否套餐，如果是需要Group
            map.put("goodGroupDTOList", model.getGroupList());
        }
        map.put("price", model.getPrice());//商品价格
        map.put("intro", model.getIntroNonNull());//详情
        map.put("sellingPoint", model.getSellingPoint());//卖点
        map.put("recommend", model.isRecommend());//推荐位商品
        map.put("release", model.isMarketUpper());//是否上架
        map.put("templateId", model.getTemplateId());//详情模板id
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .createGoods(map);
    }

    /**
     * 上传商品
     */
    public static Observable createWares(WaresModel model) {
        // New SUPPLIER_MARKET goods: the same fields as publishWares without goodsId, sent to
        // createSupplierGoods.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("goodsModelType", "SUPPLIER_MARKET");//商品类型
        map.put("categoryPath", model.getCategoryPath());//商品分类
        map.put("categoryNameJson", model.getCategoryName());//商品对应的分类 json格式
        map.put("foodManagementLicense", model.getFoodManagementLicense());//食品经营许可证号
        map.put("foodProductionLicenseNumber", model.getFoodProductionLicenseNumber());//食品生产许可证号
        map.put("goodsType", model.getGoodsType());//商城分类
        map.put("goodsName", model.getGoodsName());//商品名称
        map.put("goodsGalleryList", model.getGoodsGalleryList());//商品图片
        map.put("goodsVideo", model.getGoodsVideoNonNull());//视频
        map.put("introductoryVideo", model.getIntroductoryVideoNonNull());//介绍视频
        map.put("guaranteeList", model.getGuaranteeListNonNull());//保障列表
        map.put("goodsUnit", model.getGoodsUnit());//计量单位
        map.put("storeCategoryPath", model.getStoreCategoryPath());//店铺商品类型
        map.put("salesModel", model.getSalesModel());//销售模式
        map.put("specOptions", model.getSpecOptionList());//商品规格项
        map.put("skuList", model.getUploadSkuList());//商品sku列表
        map.put("price", model.getPrice());//商品价格
        map.put("intro", model.getIntroNonNull());//详情
        map.put("sellingPoint", model.getSellingPoint());//卖点
        map.put("recommend", model.isRecommend());//推荐位商品
        map.put("release", model.isMarketUpper());//是否上架
        map.put("templateId", model.getTemplateId());//详情模板id
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .createSupplierGoods(map);
    }

    /**
     * 保存发票
     */
    public static Observable saveReceipt(ReceiptModel model, boolean defaultAddress) {
        // The receipt id is encoded with encodeOrEmpty and passed as a separate argument to
        // editReceipt, outside the map.
        String id = OkhttpDownloadUtil.encodeOrEmpty(model.getId());//发票id
        HashMap<String, Object> map = new HashMap<>();
        // The receipt is default when either the argument or the model says so.
        map.put("isDefault", defaultAddress || model.isDefault());//是否为默认发票
        map.put("receiptType", model.getReceiptType());//发票类型
        map.put("titleType", model.getTitleType());//抬头类型
        map.put("receiptTitle", model.getReceiptTitle());//发票抬头
        // The taxpayer id is sent only for company titles; personal titles leave the key out.
        if (model.isTitleCompany()) {//纳税人识别号
            map.put("taxpayerId", model.getTaxpayerId());
        }
        // The four registration fields are sent only for a special invoice; any other receipt type
        // sends none of them.
        if (model.isSpecialInvoice()) {
            map.put("registerAddress", model.getRegisterAddress());//注册地址
            map.put("registerMobile", model.getRegisterMobile());//注册电话
            map.put("registerBank", model.getRegisterBank());//开户银行
            map.put("registerBankAccount", model.getRegisterBankAccount());//银行账户
        }
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .editReceipt(id, map);
    }

    /**
     * 更新供应商
     */
    public static Observable updateSupplier(SupplierModel model) {
        // Same fields as registerSupplier plus the supplier id, sent to editSupplierBasic.
        HashMap<String, Object> map = new HashMap<>();
        //所属类目
        map.put("goodsManagementCategory", model.getGoodsManagementCategory());
        //公司地址ID链
        map.put("addressIdPath", model.getAddressIdPath());
        //公司地址名链
        map.put("addressPath", model.getAddressPath());
        //公司详细地址
        map.put("addressDetail", model.getAddressDetail());
        //法人身份证图片
        map.put("legalPhoto", model.getLegalPhotoFrontAndBack());
        //营业执照图片
        map.put("licensePhoto", model.getLicensePhoto());
        //联系电话
        map.put("linkPhone", model.getLinkPhone());
        //电子邮箱
        map.put("linkEmail", model.getLinkEmail());
        //联系人姓名
        map.put("linkName", model.getLinkName());
        //国家
        map.put("country", model.getCountry());
        //公司名称
        map.put("supplierName", model.getSupplierName());
        //交期
        map.put("deliveryCycle", model.getDeliveryCycle());
        //邮编
        map.put("postalCode", model.getPostalCode());
        //类型
        map.put("type", model.getType());
        //Id
        map.put("id", model.getId());
        //是否分销商
        map.put("isDistributor", model.isDistributor());
        //法人身份证号码
        map.put("legalIdNumber", model.getLegalIdNumber());
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .editSupplierBasic(map);
    }

    /**
     * 所有商品分页
     */
    public static Observable getFirstPageList() {
        // Fetches page 1 with 100 entries in one request; there is no paging argument, so entries
        // beyond the first 100 are not requested.
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentPage", 1);
        map.put("pageSize", 100);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchDeliveryAddressPage(map);
    }

    /**
     * 查询当前位置具体信息
     */
    public static Observable getStoreLocation(String storeId, String lon, String lat) {
        // Seeds storeId and the longitude, adds latitude, and sends all three to fetchCheckedCart.
        HashMap<String, Object> map = ConcatHelper.mapOf("storeId", storeId, "lon", lon);
        map.put("lat", lat);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchCheckedCart(map);
    }

    /**
     * 获取会员订单数据
     */
    public static Observable getMemberOrders(int pageNumber, String memberId, String tabStatus) {
        // Member, tab status and page go to fetchDiningOrderPage at 10 per page;
        // searchMemberOrders uses the same endpoint with an optional keyword.
        HashMap<String, Object> map = ConcatHelper.mapOf("memberId", memberId, "tabStatus", tabStatus);
        map.put("currentPage", pageNumber <= 0 ? 1 : pageNumber);//页码
        map.put("pageSize", 10);//一页多少
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchDiningOrderPage(map);
    }

    /**
     * 获取会员订单数据
     */
    public static Observable searchMemberOrders(String memberId, String tabStatus, String keyword, int pageNumber) {
        HashMap<String, Object> map = ConcatHelper.mapOf("memberId", memberId, "tabStatus", tabStatus);
        // A null or empty keyword makes this request identical to getMemberOrders.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("currentPage", pageNumber <= 0 ? 1 : pageNumber);//页码
        map.put("pageSize", 10);//一页多少
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchDiningOrderPage(map);
    }

    /**
     * 获取距离信息
     */
    public static Observable getStoreNearby(String storeId, String longitude, String latitude) {
        // The page size of 1 on page 1 means only the first matching store comes back, which is
        // enough for reading one store's distance.
        HashMap<String, Object> map = ConcatHelper.mapOf("longitude", longitude, "latitude", latitude);
        map.put("storeId", storeId);
        map.put("currentPage", 1);
        map.put("pageSize", 1);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .searchStores(map);
    }

    /**
     * 根据类型搜索附近的店铺
     */
    public static Observable searchNearbyStores(String longitude, String latitude, boolean isTakeout, boolean isDeliveryFree, boolean isSelfPickup,
                                                boolean isDineIn, int minPrice, int maxPrice, int distance, boolean isSortDistance, boolean isSortScore, int pageNumber) {
        // The service modes are exclusive in order: takeout wins over self pickup, which wins over
        // dine-in. deliveryFree is sent only together with takeout.
        HashMap<String, Object> map = ConcatHelper.mapOf("longitude", longitude, "latitude", latitude);
        if (isTakeout) {
            map.put("takeout", true);//是否为外卖
            if (isDeliveryFree) {
                map.put("deliveryFree", true);//是否免配送费
            }
        } else if (isSelfPickup) {
            map.put("selfPickup", true);//上门自取
        } else if (isDineIn) {
            map.put("dineIn", true);//店内用餐
        }
        // A price range is sent only when min is non-negative and max is strictly greater. For
        // example 0 and 50 are sent, while 30 and 30, or -1 and 50, send no price filter.
        if (minPrice >= 0 && maxPrice > minPrice) {
            map.put("minPrice", minPrice);//最小值
            map.put("maxPrice", maxPrice);//最大值
        }
        // A non-positive distance sends no distance limit.
        if (distance > 0) {
            map.put("distance", distance);//距离
        }
        // Both sort flags may be sent together; only true values are added.
        if (isSortDistance) {
            map.put("sortDistance", true);//距离排序
        }
        if (isSortScore) {
            map.put("sortScore", true);//评分排序
        }
        map.put("currentPage", pageNumber <= 0 ? 1 : pageNumber);//页码
        map.put("pageSize", 10);//一页多少
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .searchStores(map);
    }

    /**
     * 获取私厨商品分页
     */
    public static Observable searchPrivateGoods(String id, String keyword, String goodsType, String marketEnable, String authFlag, String sort, int pageNumber, int pageSize) {
        // Every filter besides the fixed PRIVATE_HOME type is optional and added only when
        // non-empty; the keyword is sent as goodsName.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.mapOf("goodsModelType", "PRIVATE_HOME");//商品类型
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);//商品ID
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("goodsName", keyword);//商品搜索关键字
        }
        if (!TextUtils.isEmpty(goodsType)) {
            map.put("goodsType", goodsType);//使用商品分类
        }
        if (!TextUtils.isEmpty(marketEnable)) {
            map.put("marketEnable", marketEnable);//是否上架
        }
        if (!TextUtils.isEmpty(authFlag)) {
            map.put("authFlag", authFlag);//审核状态
        }
        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);//排序字段
        }
        // The direction is fixed to descending regardless of the sort field chosen.
        map.put("order", "desc");//排序方式
        map.put("pageNumber", pageNumber <= 0 ? 1 : pageNumber);//页码
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);//每页条数
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchBuyerGoodsPage(map);
    }

    /**
     * 获取全部列表分页
     */
    public static Observable getAllGoods() {
        // Asks for everything in one page by using Integer.MAX_VALUE as the page size.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", 1);
        map.put("pageSize", Integer.MAX_VALUE);
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchUnitPage(map);
    }

    /**
     * 获取订单分页
     */
    public static Observable getMergedOrders(int pageNumber, int pageSize, String orderStatus, boolean isMerge) {
        // orderStatus is sent as "status" only when non-empty; isMerge is always sent, including
        // false.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderStatus)) {
            map.put("status", orderStatus);//订单状态
        }
        map.put("isMerge", isMerge);//是否合并
        map.put("currentPage", pageNumber <= 0 ? 1 : pageNumber);//页码
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);//每页多少
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchCouponPage(map);
    }

    /**
     * 发布供应商商品
     */
    public Observable saveWaresWithSpecs(WaresModel model) {
        // Unlike every other method here, this is an instance method. It also rewrites the SKU
        // models it sends, filling in their optionValues.
        HashMap<String, Object> map = new HashMap<>();
        List<String> categoryName = model.getCategoryName();
        // The category names are sent as a JSON string via toJson2, or as null when the model has
        // no list.
        map.put("categoryNameJson", categoryName != null ? OkhttpDownloadUtil.toJson2(categoryName) : null);
        map.put("categoryPath", model.getCategoryPath());//商品分类
        map.put("goodsGalleryList", model.getGoodsGalleryList());//商品图片列表
        map.put("goodsId", model.getGoodsId());//商品id
        map.put("goodsModelType", model.getGoodsModelType());//商品类型
        map.put("goodsName", model.getGoodsName());//商品名字
        map.put("goodsType", model.getGoodsType());//使用商城分类
        map.put("goodsUnit", model.getGoodsUnit());//计量单位
        map.put("intro", model.getIntroNonNull());//详情
        map.put("price", model.getPrice());//商品价格
        map.put("recommend", model.isRecommend());//推荐位商品
        map.put("salesModel", model.getSalesModel());//销售模式
        map.put("sellingPoint", model.getSellingPoint());//卖点
        // For each SKU, its spec list becomes an ordered name-to-value map. For example, specs
        // (colour, red) and (size, L) give {colour=red, size=L}. A repeated spec name keeps its
        // first position but takes the later value.
        List<SkuModel> skuList = model.getSkuListNonNull();
        for (int i = 0; i < skuList.size(); i++) {
            LinkedHashMap<String, String> optionValues = new LinkedHashMap<>();
            List<SpecModel> specList = skuList.get(i).getSpecListNonNull();
            for (SpecModel model2 : specList) {
                optionValues.put(model2.getSpecName(), model2.getSpecValue());
            }
            // optionValues is set on the SkuModel objects themselves before the list is put, so
            // the sent list carries the new maps.
            skuList.get(i).setOptionValues(optionValues);
        }
        map.put("skuList", skuList);//sku信息集合
        List<SpecOptionModel> specOptionModels = new ArrayList<>();
        // An empty or null specOptions string sends an empty list. A non-empty string is parsed as
        // a JSON array of SpecOptionModel with Gson.
        String specOptions = model.getSpecOptions();
        if (!TextUtils.isEmpty(specOptions)) {
            Type type = new TypeToken<List<SpecOptionModel>>() {
            }.getType();
            List<SpecOptionModel> parsed = null;
            try {
                parsed = new Gson().fromJson(specOptions, type);
            } catch (Exception e) {
                // 解析失败时规格项提交为 null
            }
            // When Gson throws, parsed is still null, and that null replaces the empty default.
            specOptionModels = parsed;
        }
        map.put("specOptions", specOptionModels);//规格项
        map.put("storeCategoryPath", model.getStoreCategoryPath());//店铺商品类型
        map.put("templateId", model.getTemplateId());//详情模板id
        // The supplier id, name and goods id are copied as given and sent to updateSupplierGoods
        // with the rest of the map.
        map.put("supplierId", model.getSupplierId());//供应商Id
        map.put("supplierName", model.getSupplierName());//供应商名字
        map.put("supplierGoodsId", model.getSupplierGoodsId());//供应商商品Id
        return AppUtils2.createServer("https://master.buyer-api.example/")
                .updateSupplierGoods(map);
    }
}
