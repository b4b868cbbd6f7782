/*
 * Declares, as one Retrofit interface, the HTTP calls a buyer-side client makes to its back end:
 * login and account, goods and carts, orders and after-sale, notes and follows, messaging, wallet
 * and payment, and store and supplier management. Each method pairs an HTTP verb and a path with
 * the way its arguments travel (a serialized HashMap or List body, a query map, single query
 * values or path segments) and with the RestResponse type its reply is converted to. All methods
 * but refreshLogin return an RxJava 3 Observable; refreshLogin returns a Retrofit Call, which can
 * also be executed synchronously. The interface holds no state of its own. The Retrofit instance
 * that implements it supplies the base URL, converters and call adapters. Several methods are only
 * aliases for one endpoint.
 */
package com.velromex.heybang.framework.repository.server;

import com.velromex.heybang.cate.CateOrderAdapterModel;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;
import com.velromex.heybang.framework.repository.model.ApplyAfterSaleModel;
import com.velromex.heybang.framework.repository.model.ArticleModel;
import com.velromex.heybang.framework.repository.model.AssociationModel;
import com.velromex.heybang.framework.repository.model.AssociationStoreModel;
import com.velromex.heybang.framework.repository.model.BannerModel;
import com.velromex.heybang.framework.repository.model.BriefMessageModel;
import com.velromex.heybang.framework.repository.model.CardInfoModel;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.model.CardRecordModel;
import com.velromex.heybang.framework.repository.model.CartModel;
import com.velromex.heybang.framework.repository.model.CashOutModel;
import com.velromex.heybang.framework.repository.model.CateAfterSaleModel;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateCommentModel;
import com.velromex.heybang.framework.repository.model.CateOrderDetailModel;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateOrderTabModel;
import com.velromex.heybang.framework.repository.model.CateStoreModel;
import com.velromex.heybang.framework.repository.model.CateTableModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.model.ChatInfoModel;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.ConsigneeAddressModel;
import com.velromex.heybang.framework.repository.model.ConsumptionModel;
import com.velromex.heybang.framework.repository.model.ConsumptionSituationModel;
import com.velromex.heybang.framework.repository.model.CookOptionsModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.DistributionMemberModel;
import com.velromex.heybang.framework.repository.model.DistributionOrderModel;
import com.velromex.heybang.framework.repository.model.DistributionSubordinateModel;
import com.velromex.heybang.framework.repository.model.DoingsCouponModel;
import com.velromex.heybang.framework.repository.model.DoingsRechargeOrderModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeDetailModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.LoginModel;
import com.velromex.heybang.framework.repository.model.LogisticCompanyDetailModel;
import com.velromex.heybang.framework.repository.model.LogisticCompanyModel;
import com.velromex.heybang.framework.repository.model.LogisticModel;
import com.velromex.heybang.framework.repository.model.LogisticsModel;
import com.velromex.heybang.framework.repository.model.MealModel;
import com.velromex.heybang.framework.repository.model.MealSkuBriefModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.MemberSuppleModel;
import com.velromex.heybang.framework.repository.model.MenuIconModel;
import com.velromex.heybang.framework.repository.model.NewcomerDoingsModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.NoteOperationModel;
import com.velromex.heybang.framework.repository.model.OrderCartModel;
import com.velromex.heybang.framework.repository.model.OrderComplainModel;
import com.velromex.heybang.framework.repository.model.OrderComplaintCommunicationModel;
import com.velromex.heybang.framework.repository.model.OrderDetailModel;
import com.velromex.heybang.framework.repository.model.OrderInfoModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.model.OrderTabModel;
import com.velromex.heybang.framework.repository.model.PrizeModel;
import com.velromex.heybang.framework.repository.model.PromotionModel;
import com.velromex.heybang.framework.repository.model.ReasonModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.RechargeOrderModel;
import com.velromex.heybang.framework.repository.model.RecordModel;
import com.velromex.heybang.framework.repository.model.ReminderModel;
import com.velromex.heybang.framework.repository.model.ReportContentModel;
import com.velromex.heybang.framework.repository.model.ReportTypeModel;
import com.velromex.heybang.framework.repository.model.ReservationModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.StoreBusinessModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel;
import com.velromex.heybang.framework.repository.model.StoreTableModel;
import com.velromex.heybang.framework.repository.model.StoreTalkModel;
import com.velromex.heybang.framework.repository.model.SupplierBillModel;
import com.velromex.heybang.framework.repository.model.SupplierFlowModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.model.SupplierOrderDetailModel;
import com.velromex.heybang.framework.repository.model.SupplierOrderModel;
import com.velromex.heybang.framework.repository.model.SystemMessageModel;
import com.velromex.heybang.framework.repository.model.TagModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.framework.repository.model.ThirdPartyModel;
import com.velromex.heybang.framework.repository.model.TradeModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.model.UnitModel;
import com.velromex.heybang.framework.repository.model.UseCardModel;
import com.velromex.heybang.framework.repository.model.UseCouponModel;
import com.velromex.heybang.framework.repository.model.VersionModel;
import com.velromex.heybang.framework.repository.model.WalletBillModel;
import com.velromex.heybang.framework.repository.model.WalletModel;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;
import com.velromex.heybang.framework.repository.model.WaresCouponModel;
import com.velromex.heybang.framework.repository.model.WaresModel;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.rxjava3.core.Observable;

/**
 * Implementations come from Retrofit.create with this interface. By default Retrofit parses a
 * method's annotations the first time that method is invoked, so a malformed annotation surfaces
 * as an exception on first call rather than at create time. Invoking a method only builds a
 * request: an Observable sends it when subscribed, and each new subscription sends it again, so
 * resubscribing after an error repeats a POST such as createCartTrade. Every path begins with a
 * slash, which Retrofit resolves against the host of the base URL, dropping any path part the base
 * URL has.
 */
public interface BuyerService {

    /************************************
     * 模块：通用信息
     ***********************************/

    /**
     * 服务：用户登录
     *
     * @param body 请求体
     * @return 登录返回信息
     */
    @Headers({"accessToken:_", "uuid:_"})
    @POST("/buyer/passport/member/userLogin")
    Observable<RestResponse<LoginModel>> userLogin(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：用户一键登录
     *
     * @param body 请求体
     * @return 登录返回信息
     */
    @Headers({"uuid:_"})
    @POST("/buyer/passport/member/oneClickLogin")
    Observable<RestResponse<LoginModel>> oneClickLogin(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：用户短信登录
     *
     * @param body 请求体
     * @return 登录返回信息
     */
    @Headers({"accessToken:_", "uuid:_"})
    @POST("/buyer/passport/member/smsLogin")
    Observable<RestResponse<LoginModel>> smsLogin(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：刷新
     *
     * @param body 请求体
     * @return 登录返回信息
     */
    @Headers({"accessToken:_"})
    @POST("/buyer/passport/member/refresh")
    Call<RestResponse<LoginModel>> refreshLogin(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：短信验证码
     *
     * @param body 请求参数
     * @return 反馈信息
     */
    @Headers({"accessToken:_", "uuid:_"})
    @GET("/common/common/sms/getSmsCode")
    Observable<RestResponse> getSmsCode(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：二要素验证
     *
     * @param body 请求体
     * @return 校验信息
     */
    @POST("/buyer/passport/member/verify/twoMetaCheck")
    Observable<RestResponse> verifyTwoMetaCheck(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：检查密码
     *
     * @param body 请求体
     * @return 校验信息
     */
    @POST("/buyer/passport/member/passwordVerify")
    Observable<RestResponse> verifyPassword(
            @Body HashMap<String, Object> body
    );

    @POST("/buyer/passport/member/mobileVerify")
    Observable<RestResponse> verifyMobile(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：绑定手机号
     *
     * @param body 请求体
     * @return 校验信息
     */
    @Headers({"uuid:_"})
    @POST("/buyer/passport/member/bindMobile")
    Observable<RestResponse> bindMobile(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：修改密码
     *
     * @param body 请求体
     * @return 校验信息
     */
    @PUT("/buyer/passport/member/modifyPass")
    Observable<RestResponse> modifyPassword(
            @Body HashMap<String, Object> body
    );

    @Headers({"uuid:_"})
    @PUT("/buyer/passport/member/modifyPassByMobile")
    Observable<RestResponse> modifyPasswordByMobile(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：退出登录
     *
     * @return 反馈信息
     */
    @POST("/buyer/passport/member/logout")
    Observable<RestResponse> logout();

    /**
     * 信息：获取当前用户信息
     *
     * @return 用户信息
     */
    @GET("/buyer/passport/member")
    Observable<RestResponse<MemberModel>> fetchMemberProfile();

    /**
     * 信息：获取验证状态
     *
     * @return 认证资料信息
     */
    @GET("/buyer/passport/member/verify/getChecked")
    Observable<RestResponse<IdentityModel>> fetchVerificationStatus();

    /**
     * 信息：根据用户ID获取用户信息
     *
     * @param memberId 用户ID
     * @return 用户信息
     */
    @GET("/buyer/passport/member/getTargetUser")
    Observable<RestResponse<MemberModel>> fetchTargetUser(
            @Query("memberId") String memberId
    );

    /**
     * 服务：绑定unionId
     *
     * @param body 请求体
     * @return 第三方平台信息
     */
    @POST("/buyer/passport/connect/bind/unionIdBind")
    Observable<RestResponse<ThirdPartyModel>> bindUnionId(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：与第三方解除绑定
     *
     * @param type 类型
     * @return 反馈信息
     */
    @POST("/buyer/passport/connect/bind/unbind/{type}")
    Observable<RestResponse> unbindConnect(
            @Path("type") String type
    );

    /**
     * 服务：查询绑定信息
     *
     * @return 绑定信息详情
     */
    @GET("/buyer/passport/connect/bind/list")
    Observable<RestResponse<List<ThirdPartyModel>>> fetchBoundThirdParties();

    /**
     * 服务：修改个人信息
     *
     * @param body 表单数据
     * @return 用户信息
     */
    @PUT("/buyer/passport/member/editOwn")
    Observable<RestResponse<MemberModel>> editOwnMember(
            @Body HashMap<String, Object> body
    );

    @PUT("/buyer/passport/member/cancellation")
    Observable<RestResponse> cancelAccount();

    /**
     * 服务：写入registrationId
     *
     * @param body 请求体
     * @return 反馈信息
     */
    @POST("/buyer/passport/member/setRegistrationId")
    Observable<RestResponse> setRegistrationId(
            @Body HashMap<String, Object> body
    );

    @Deprecated
    @POST("/common/common/upload/uploadFilesEmpty")
    Observable<RestResponse<List<String>>> uploadEmptyFiles();

    @POST("/common/common/upload/uploadFilesTemp")
    Observable<RestResponse<List<String>>> uploadTempFiles(
            @Body RequestBody file
    );

    /**
     * 信息：获取微信签名
     *
     * @param body 请求参数
     * @return 签名信息
     */
    @GET("/buyer/wechat/getSignature")
    Observable<RestResponse<ShareSignatureModel>> fetchWechatSignature(
            @QueryMap HashMap<String, Object> body
    );


    /************************************
     * 模块：我的
     ***********************************/

    /**
     * 服务：获取店铺入驻申请信息
     *
     * @param params 请求参数
     * @return 入驻申请信息
     */
    @GET("/buyer/store/store/apply")
    Observable<RestResponse<StoreRegistrationInfoModel>> fetchStoreApplication(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：申请开店
     *
     * @param body 请求参数
     * @return 反馈信息
     */
    @POST("/buyer/store/store/apply/store")
    Observable<RestResponse> applyStoreRegistration(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：查询收货地址列表
     *
     * @param params 请求参数
     * @return 地址列表
     */
    @GET("/buyer/member/address")
    Observable<RestResponse<ListModel<AddressModel>>> fetchAddressPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：新增收货地址
     *
     * @param body 请求参数
     * @return 地址信息
     */
    @POST("/buyer/member/address")
    Observable<RestResponse<AddressModel>> addMemberAddress(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：修改收货地址
     *
     * @param body 请求参数
     * @return 地址信息
     */
    @HTTP(method = "PUT", path = "/buyer/member/address", hasBody = true)
    Observable<RestResponse<AddressModel>> updateMemberAddress(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：删除收货地址
     *
     * @param id 地址id
     * @return 反馈信息
     */
    @DELETE("/buyer/member/address/delById/{id}")
    Observable<RestResponse> deleteAddressById(
            @Path("id") String id
    );

    /**
     * Reads a page of footprint records. Each entry of the query map becomes one query parameter
     * whose value is the entry's toString, so a map holding key page with Integer 2 adds page=2 to
     * the URL. Retrofit throws IllegalArgumentException for a null key or value. HashMap keeps no
     * iteration order, so the order of parameters in the URL can differ between calls with the
     * same entries.
     */
    @GET("/buyer/member/footprint")
    Observable<RestResponse<ListModel<RecordModel>>> fetchFootprintPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * Shares its path with fetchFootprintPage and differs only in method: a DELETE with no id,
     * parameters or body. The request therefore targets the whole resource at that path, not
     * single records; deleteFootprintsByIds below is the call that names records.
     */
    @DELETE("/buyer/member/footprint")
    Observable<RestResponse> clearFootprints();

    @DELETE("/buyer/member/footprint/delByIds/{ids}")
    Observable<RestResponse> deleteFootprintsByIds(
            @Path("ids") String ids
    );

    /**
     * Adds a store collection through a POST body map. It pairs with deleteStoreCollection, which
     * sends its map with DELETE, and with checkStoreCollection, which reads the state through a
     * storeId query parameter. The add and delete calls carry their data in the body, not in the
     * URL, and both return an untyped reply.
     */
    @POST("/buyer/member/storeCollection/addStoreCollection")
    Observable<RestResponse> addStoreCollection(
            @Body HashMap<String, Object> body
    );

    @HTTP(method = "DELETE", path = "/buyer/member/storeCollection/deleteStoreCollection", hasBody = true)
    Observable<RestResponse> deleteStoreCollection(
            @Body HashMap<String, Object> body
    );


    /************************************
     * 模块：消费与评价
     ***********************************/

    /**
     * 信息：查询消费记录
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @POST("/buyer/member/memberExpenseRecord/getByPage")
    Observable<RestResponse<ListModel<ConsumptionModel>>> fetchConsumptionPage(
            @Body HashMap<String, Object> params
    );

    /**
     * Posts a criteria map and expects a boxed Double. Because the declared type is Double, not
     * double, a payload that converts to null reaches the caller as null, and auto-unboxing it to
     * a primitive would throw NullPointerException.
     */
    @POST("/buyer/member/memberExpense/getSumExpense")
    Observable<RestResponse<Double>> fetchSumExpense(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：查询商品评论
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @POST("/buyer/member/evaluation/getGoodsEvaluationById")
    Observable<RestResponse<ListModel<GoodsCommentModel>>> fetchGoodsEvaluations(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：查询可预约的餐桌
     *
     * @param body 查询参数
     * @return 餐桌列表
     */
    @POST("/buyer/order/delicacy/order/getReserveDiningTable")
    Observable<RestResponse<List<CateTableModel>>> fetchReserveDiningTable(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：追加评论
     *
     * @param body 表单数据
     * @return 评论信息
     */
    @POST("/buyer/member/evaluation/addedEvaluation")
    Observable<RestResponse<GoodsCommentModel>> addEvaluation(
            @Body HashMap<String, Object> body
    );

    /**
     * Submits evaluations as one List body. The converter serializes the whole list into a single
     * request, so several entries go together, and an empty list still sends a request. The reply
     * is an untyped RestResponse, unlike addEvaluation, which sends a map and returns a
     * GoodsCommentModel.
     */
    @POST("/buyer/member/evaluation/addMemberEvaluation")
    Observable<RestResponse> addMemberEvaluation(
            @Body List<Object> body
    );

    /************************************
     * 模块：商品
     ***********************************/

    /**
     * 信息：查询推荐商品
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/goods/goods/getRecommendBySkuId")
    Observable<RestResponse<ListModel<WaresModel>>> fetchRecommendedGoods(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：获取全部子分类
     *
     * @param body 请求体
     * @return 分类列表
     */
    @POST("/buyer/goods/category/getAllChildren")
    Observable<RestResponse<List<WaresClassifyModel>>> fetchAllChildCategories(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：获取子分类
     *
     * @param params 请求参数
     * @return 分类列表
     */
    @GET("/buyer/goods/category/getChildren")
    Observable<RestResponse<List<WaresClassifyModel>>> fetchCategoryChildren(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * Reads the activity filter list with a POST, so the criteria travel as a serialized body
     * instead of a query string. The reply is a plain List of PromotionModel, not wrapped in
     * ListModel as the page reads are.
     */
    @POST("/buyer/goods/category/buyerGetActivityFilter")
    Observable<RestResponse<List<PromotionModel>>> fetchActivityFilter(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：获取商品提供的保证
     *
     * @param body 请求体
     * @return 保证信息
     */
    @POST("/buyer/goods/guarantee/list")
    Observable<RestResponse<List<GuaranteeModel>>> fetchGuaranteeList(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：根据商品ID查询商品
     *
     * @param goodsId 商品ID
     * @return 商品信息
     */
    @GET("/buyer/goods/goods/getGoodsById")
    Observable<RestResponse<WaresModel>> fetchGoodsById(
            @Query("goodsId") String goodsId
    );

    /**
     * 服务：收藏商品
     *
     * @param body 商品Id
     * @return 反馈信息
     */
    @POST("/buyer/member/collection/addGoodsCollection")
    Observable<RestResponse> addGoodsCollections(
            @Body List<String> body
    );

    /**
     * 服务：判断是否收藏商品
     *
     * @param goodsId 商品Id
     * @return 判断信息
     */
    @GET("/buyer/member/collection/isCollection")
    Observable<RestResponse<Boolean>> checkCollection(
            @Query("goodsId") String goodsId
    );

    /**
     * 服务：取消收藏商品
     *
     * @param body 商品Id集合
     * @return 反馈信息
     */
    @HTTP(method = "DELETE", path = "/buyer/member/collection/deleteGoodsCollection", hasBody = true)
    Observable<RestResponse> deleteGoodsCollections(
            @Body List<String> body
    );

    /**
     * 服务：查询套餐信息
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/goods/comboGroup/getByPage")
    Observable<RestResponse<ListModel<SetMenuGroupModel>>> fetchComboGroupPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：查询商品信息
     *
     * @param body 请求参数
     * @return 列表信息
     */
    @POST("/buyer/goods/goods/getGoodsByPageFromEs")
    Observable<RestResponse<ListModel<WaresModel>>> fetchGoodsPageFromEs(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：加载商品列表
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @POST("/buyer/goods/goods/getGoodsByPage")
    Observable<RestResponse<ListModel<WaresModel>>> fetchGoodsPage(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：根据SKU获取商品规格
     *
     * @param body skuId
     * @return 商品规格
     */
    @POST("/buyer/goods/goods/getGoodsSkuByPage")
    Observable<RestResponse<List<SkuModel>>> fetchGoodsSkuList(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：商品树结构
     *
     * @param params 条件查询参数
     * @return 商品树
     */
    @GET("/buyer/goods/goods/getGoodsTreeByStoreCategory")
    Observable<RestResponse<List<MealModel>>> fetchGoodsTree(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：根据商品ID判断是否配送范围
     *
     * @param body 商品ID
     * @return true 范围内，false 范围外
     */
    @HTTP(method = "PUT", path = "/buyer/trade/carts/memberAddressDelivery", hasBody = true)
    Observable<RestResponse<Boolean>> updateMemberAddressDelivery(
            @Query("goodsId") String body
    );

    /**
     * 信息：查询套餐详情
     *
     * @param params 商品ID
     * @return 套餐分组列表
     */
    @GET("/buyer/goods/goods/getSetMenuDetail")
    Observable<RestResponse<List<SetMenuGroupModel>>> fetchSetMenuDetail(
            @Query("goodsId") String params
    );

    /**
     * 信息：根据套餐组ID查询套餐信息
     *
     * @param params 套餐组ID
     * @return 套餐列表
     */
    @GET("/buyer/goods/comboGroup/getGroupDetail")
    Observable<RestResponse<List<SetMenuModel>>> fetchComboGroupDetail(
            @Query("groupId") String params
    );


    /************************************
     * 模块：订单
     ***********************************/

    /**
     * 信息：获取订单tab切换
     *
     * @return 订单tab切换信息
     */
    @GET("/buyer/order/order/getOrderTabCount")
    Observable<RestResponse<OrderTabModel>> fetchOrderTabCount();

    /**
     * 信息：根据订单sn查询订单信息
     *
     * @param orderSn 订单sn
     * @return 订单详情
     */
    @GET("/buyer/order/order/getOrderDetailBySn")
    Observable<RestResponse<OrderDetailModel>> fetchOrderDetailBySn(
            @Query("orderSn") String orderSn
    );

    /**
     * 信息：获取订单收货地址
     *
     * @param orderSn 订单Sn
     * @return 订单收货地址
     */
    @GET("/buyer/order/order/getConsigneeListBySn/{orderSn}")
    Observable<RestResponse<List<AddressModel>>> fetchConsigneesByOrderSn(
            @Path("orderSn") String orderSn
    );

    /**
     * 信息：查询订单物流轨迹
     *
     * @param orderSn 订单sn
     * @return 物流信息
     */
    @GET("/buyer/order/order/getTracesBySn")
    Observable<RestResponse<LogisticModel>> fetchOrderTraces(
            @Query("orderSn") String orderSn
    );

    /**
     * 信息：查询订单列表
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/order/order/getOrderByParams")
    Observable<RestResponse<ListModel<OrderModel>>> fetchOrdersByParams(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：修改收货地址
     *
     * @param orderSn 订单sn
     * @param body    表单数据
     * @return 反馈信息
     */
    @HTTP(method = "PUT", path = "/buyer/order/order/updateConsigneeBySn/{orderSn}", hasBody = true)
    Observable<RestResponse> updateConsigneeBySn(
            @Path("orderSn") String orderSn,
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：取消订单
     *
     * @param body 取消表单数据
     * @return 反馈信息
     */
    @HTTP(method = "PUT", path = "/buyer/order/order/cancelOrderBySn", hasBody = true)
    Observable<RestResponse> cancelOrderBySn(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：修改收货状态
     *
     * @param body 订单表单数据
     * @return 反馈信息
     */
    @HTTP(method = "PUT", path = "/buyer/order/order/receivingOrderBySn", hasBody = true)
    Observable<RestResponse> receivingOrder(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：删除订单
     *
     * @param body orderSn
     * @return 反馈信息
     */
    @HTTP(method = "DELETE", path = "/buyer/order/order/deleteOrderBySn", hasBody = true)
    Observable<RestResponse> deleteOrderBySn(
            @Body HashMap<String, Object> body
    );

    /**
     * Submits an after-sale application as a POST body map and receives the resulting
     * AfterSaleModel. It opens the /buyer/order/afterSale calls that follow, most of which look
     * records up by a value sent as query parameter sn. Each subscription posts again, so
     * resubscribing submits a second application request.
     */
    @POST("/buyer/order/afterSale/applyAfterSale")
    Observable<RestResponse<AfterSaleModel>> applyAfterSale(
            @Body HashMap<String, Object> body
    );

    @GET("/buyer/order/afterSale/getAfterSaleBySn")
    Observable<RestResponse<AfterSaleModel>> fetchAfterSaleBySn(
            @Query("sn") String sn
    );

    /**
     * Reads after-sale records a page at a time. The query map supplies the criteria: each entry
     * becomes one query parameter, and Retrofit rejects a null key or value with
     * IllegalArgumentException.
     */
    @GET("/buyer/order/afterSale/getAfterSaleByPage")
    Observable<RestResponse<ListModel<AfterSaleModel>>> fetchAfterSalePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * Reads an ApplyAfterSaleModel by sn from getApplyAfterSaleBySn. This is a different path and
     * result type from fetchAfterSaleBySn, though both take the same single sn query parameter. As
     * there, a null sn is simply left out of the URL.
     */
    @GET("/buyer/order/afterSale/getApplyAfterSaleBySn")
    Observable<RestResponse<ApplyAfterSaleModel>> fetchApplyAfterSaleBySn(
            @Query("sn") String sn
    );

    /**
     * Reads the ConsigneeAddressModel for an after-sale sn. Like the other sn lookups, it sends sn
     * as a query parameter. Retrofit percent-encodes the value, so spaces or ampersands in it
     * cannot split the query string.
     */
    @GET("/buyer/order/afterSale/getStoreAfterSaleAddressBySn")
    Observable<RestResponse<ConsigneeAddressModel>> fetchStoreAfterSaleAddress(
            @Query("sn") String sn
    );

    /**
     * Lists ReasonModel entries for one serviceType passed as a query parameter. The reply is a
     * plain List, so an empty list is a normal result rather than an error.
     */
    @GET("/buyer/order/afterSale/getAfterSaleReasonByServiceType")
    Observable<RestResponse<List<ReasonModel>>> fetchAfterSaleReasons(
            @Query("serviceType") String serviceType
    );

    /**
     * Posts the body map to deliveryAfterSaleBySn. Although the path ends in BySn, no value is
     * bound into the URL here, so whatever identifies the record has to be placed in the map by
     * the caller.
     */
    @POST("/buyer/order/afterSale/deliveryAfterSaleBySn")
    Observable<RestResponse> deliverAfterSale(
            @Body HashMap<String, Object> body
    );

    @HTTP(method = "PUT", path = "/buyer/order/afterSale/cancelAfterSaleBySn", hasBody = true)
    Observable<RestResponse> cancelAfterSaleBySn(
            @Body HashMap<String, Object> body
    );

    @POST("/buyer/order/afterSale/confirmAfterSale/{orderItemSn}")
    Observable<RestResponse> confirmAfterSale(
            @Path("orderItemSn") String orderItemSn
    );

    /**
     * Reads complaints a page at a time from query map criteria. The result is a ListModel of
     * OrderComplainModel, the model that fetchOrderComplainById and addOrderComplain also return
     * for a single complaint.
     */
    @GET("/buyer/order/complain/getOrderComplainByPage")
    Observable<RestResponse<ListModel<OrderComplainModel>>> fetchOrderComplainPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * Reads one complaint by the id query parameter. A null id is left out of the URL by Retrofit
     * rather than rejected, so the request still goes out.
     */
    @GET("/buyer/order/complain/getOrderComplainById")
    Observable<RestResponse<OrderComplainModel>> fetchOrderComplainById(
            @Query("id") String id
    );

    /**
     * Creates a complaint from a POST body map and returns it as an OrderComplainModel, the same
     * model the page and by-id reads use. Resubscribing to the Observable posts the creation
     * again.
     */
    @POST("/buyer/order/complain/addOrderComplain")
    Observable<RestResponse<OrderComplainModel>> addOrderComplain(
            @Body HashMap<String, Object> body
    );

    /**
     * Adds a communication entry to a complaint through a POST body map. The reply is only the
     * created OrderComplaintCommunicationModel, not the updated complaint; the complaint as a
     * whole is read with fetchOrderComplainById.
     */
    @POST("/buyer/order/complain/addCommunication")
    Observable<RestResponse<OrderComplaintCommunicationModel>> addComplainCommunication(
            @Body HashMap<String, Object> body
    );

    @HTTP(method = "DELETE", path = "/buyer/order/complain/cancelComplaint", hasBody = true)
    Observable<RestResponse> cancelComplaint(
            @Body HashMap<String, Object> body
    );

    /************************************
     * 模块：点餐
     ***********************************/

    /**
     * 服务：取消售后
     *
     * @param orderId 订单ID
     * @return 反馈信息
     */
    @PUT("/buyer/order/delicacy/order/cancelAfterSale/{orderId}")
    Observable<RestResponse> cancelDelicacyAfterSale(
            @Path("orderId") String orderId
    );

    /**
     * 信息：查询订单列表
     *
     * @param params 请求参数
     * @return 列表信息
     */
    @GET("/buyer/order/delicacy/order/page")
    Observable<RestResponse<ListModel<CateOrderAdapterModel>>> fetchDiningOrderPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：订单tab切换
     *
     * @return 订单tab切换信息
     */
    @GET("/buyer/order/delicacy/order/getOrderTabCount")
    Observable<RestResponse<CateOrderTabModel>> fetchDelicacyOrderTabCount();

    /**
     * 信息：根据订单Id查询订单信息
     *
     * @param id 订单ID
     * @return 订单信息详情
     */
    @GET("/buyer/order/delicacy/order/get/{id}")
    Observable<RestResponse<CateOrderDetailModel>> fetchDiningOrderDetail(
            @Path("id") String id
    );

    /**
     * 服务：取消点餐
     *
     * @param body cancelCause|orderId
     * @return 反馈信息
     */
    @HTTP(method = "PUT", path = "/buyer/order/delicacy/order/cancel", hasBody = true)
    Observable<RestResponse> cancelDelicacyOrder(
            @Body HashMap<String, Object> body
    );

    @PUT("/buyer/order/delicacy/order/completed/{id}")
    Observable<RestResponse> completeDelicacyOrder(
            @Path("id") String id
    );

    /**
     * 服务：删除点餐
     *
     * @param id 订单ID
     * @return 反馈信息
     */
    @DELETE("/buyer/order/delicacy/order/delete/{id}")
    Observable<RestResponse> deleteDiningOrder(
            @Path("id") String id
    );

    /**
     * 服务：一键加入购物车
     *
     * @param body 订单ID
     * @return 反馈信息
     */
    @POST("/buyer/order/delicacy/order/oneClickAddCart/{orderId}")
    Observable<RestResponse> oneClickAddCart(
            @Path("orderId") String body
    );

    /**
     * 服务：评论订单
     *
     * @param body 参数
     * @return 反馈信息
     */
    @POST("/buyer/order/delicacy/order/evaluation")
    Observable<RestResponse> submitOrderEvaluation(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：申请售后
     *
     * @param body 参数
     * @return 售后信息
     */
    @POST("/buyer/order/delicacy/order/applyAfterSale")
    Observable<RestResponse<CateAfterSaleModel>> applyDelicacyAfterSale(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：查询售后信息
     *
     * @param body 订单sn
     * @return 进行中的售后信息
     */
    @GET("/buyer/order/delicacy/order/getAfterSale/{orderSn}")
    Observable<RestResponse<CateAfterSaleModel>> fetchAfterSaleByOrderSn(
            @Path("orderSn") String body
    );


    /************************************
     * 模块：购物车
     ***********************************/

    /**
     * 信息：查询购物车信息
     *
     * @param body 条件查询参数
     * @return 购物车信息
     */
    @GET("/buyer/trade/delicacy/cart/getCart")
    Observable<RestResponse<CateCartModel>> fetchCheckedCart(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 服务：查询店铺交易地址列表
     *
     * @param storeId 店铺ID
     * @return 地址列表
     */
    @GET("/buyer/trade/delicacy/cart/getTradeAddressList/{storeId}")
    Observable<RestResponse<List<DeliveryAddressModel>>> fetchTradeAddresses(
            @Path("storeId") String storeId
    );

    /**
     * 服务：修改收货地址
     *
     * @param body 选中地址
     * @return 结算信息
     */
    @HTTP(method = "PUT", path = "/buyer/trade/delicacy/cart/selectAddress", hasBody = true)
    Observable<RestResponse<CateCartModel>> selectAddress(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：加入购物车
     *
     * @param body 请求参数
     * @return 购物车信息
     */
    @POST("/buyer/trade/delicacy/cart/add")
    Observable<RestResponse<CateCartModel>> addDelicacyCart(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：选中优惠券
     *
     * @param body 请求参数
     * @return 购物车信息
     */
    @HTTP(method = "PUT", path = "/buyer/trade/delicacy/cart/selectCoupon", hasBody = true)
    Observable<RestResponse<CateCartModel>> selectDelicacyCoupon(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：选中发票
     *
     * @param body 请求参数
     * @return 购物车信息
     */
    @HTTP(method = "PUT", path = "/buyer/trade/delicacy/cart/selectReceipt", hasBody = true)
    Observable<RestResponse<CateCartModel>> selectDelicacyReceipt(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：创建订单
     *
     * @param body 创建订单表单数据
     * @return 交易信息
     */
    @POST("/buyer/trade/delicacy/cart/crateTrade")
    Observable<RestResponse<CateTradeModel>> createDelicacyTrade(
            @Body HashMap<String, Object> body
    );

    /**
     * Creates a trade through crateTradePrize, with the same POST body map form and CateTradeModel
     * result as createDelicacyTrade above; the two paths differ only in their final segment. Each
     * subscription to the returned Observable posts again, so resubscribing repeats the creation
     * request.
     */
    @POST("/buyer/trade/delicacy/cart/crateTradePrize")
    Observable<RestResponse<CateTradeModel>> createDelicacyPrizeTrade(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：取消选中发票
     *
     * @param params 店铺ID
     * @return 购物车信息
     */
    @PUT("/buyer/trade/delicacy/cart/cancelSelectReceipt/{storeId}")
    Observable<RestResponse<CateCartModel>> cancelSelectCartReceipt(
            @Path("storeId") String params
    );

    /**
     * 服务：删除购物车中的某个商品
     *
     * @param skuId skuId
     * @return 购物车信息
     */
    @DELETE("/buyer/trade/delicacy/cart/remove/{skuId}")
    Observable<RestResponse<CateCartModel>> removeDelicacyCartItem(
            @Path("skuId") String skuId
    );

    /**
     * 服务：清空购物车
     *
     * @param skuId 店铺ID
     * @return 购物车信息
     */
    @DELETE("/buyer/trade/delicacy/cart/removeAll/{storeId}")
    Observable<RestResponse<CateCartModel>> removeAllCartItems(
            @Path("storeId") String skuId
    );

    /**
     * 服务：查询结算信息
     *
     * @param params 店铺ID
     * @return 结算信息
     */
    @GET("/buyer/trade/delicacy/cart/getSettlement/{storeId}")
    Observable<RestResponse<CateCartModel>> fetchSettlement(@Path("storeId") String params);

    /**
     * Reads the whole cart as one CartModel from the /buyer/trade/carts family. That family is
     * separate from the /buyer/trade/delicacy/cart calls above, which return CateCartModel. This
     * is a GET with no arguments, so nothing in the call selects which cart is read.
     */
    @GET("/buyer/trade/carts/getAllTrade")
    Observable<RestResponse<CartModel>> fetchAllTrade();

    /**
     * Reads the CartModel from checkedTheCart, with criteria from the query map, whose entries
     * become query parameters. Several cart-changing calls below return an untyped reply, so this
     * read is one way to see the cart after them.
     */
    @GET("/buyer/trade/carts/checkedTheCart")
    Observable<RestResponse<CartModel>> fetchCheckedTheCart(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * Reads the cart item count as a boxed Integer. A null payload stays null and would throw
     * NullPointerException if unboxed to int.
     */
    @GET("/buyer/trade/carts/getCartNum")
    Observable<RestResponse<Integer>> fetchCartNum();

    /**
     * Adds goods to the cart from a POST body map. The untyped reply carries no cart, so a count
     * or cart view needs a follow-up read such as fetchCartNum or fetchAllTrade.
     */
    @POST("/buyer/trade/carts/addGoodsBySkuId")
    Observable<RestResponse> addGoodsBySkuId(
            @Body HashMap<String, Object> body
    );

    /**
     * Adds several entries at once. The List of OrderCartModel is serialized as one body, so a
     * single request covers all of them, and an empty list still sends a request. Unlike
     * addGoodsBySkuId, it returns an Integer.
     */
    @POST("/buyer/trade/carts/addGoodsBySkuIds")
    Observable<RestResponse<Integer>> addGoodsBySkuIds(
            @Body List<OrderCartModel> body
    );

    @HTTP(method = "PUT", path = "/buyer/trade/carts/updateGoodsNumBySkuId", hasBody = true)
    Observable<RestResponse> updateCartGoodsNum(
            @Body HashMap<String, Object> body
    );

    @HTTP(method = "DELETE", path = "/buyer/trade/carts/deleteGoodsBySkuIds", hasBody = true)
    Observable<RestResponse> deleteCartGoodsBySkuIds(
            @Body List<String> body
    );

    /**
     * Empties the cart with a bodiless DELETE and no parameters. deleteCartGoodsBySkuIds is the
     * call that removes only listed SKUs.
     */
    @DELETE("/buyer/trade/carts/cleanCart")
    Observable<RestResponse> cleanCart();

    /**
     * Changes checked state in the cart with a PUT body map. Like checkCartGoodsBySkuId and
     * checkCartStore after it, it returns an untyped RestResponse. The cart after the change can
     * be read with fetchCheckedTheCart or fetchAllTrade.
     */
    @HTTP(method = "PUT", path = "/buyer/trade/carts/checkedTheGoods", hasBody = true)
    Observable<RestResponse> checkCartGoods(
            @Body HashMap<String, Object> body
    );

    /**
     * Uses the same PUT-with-body form as checkCartGoods but on the checkedTheGoodsBySkuId path.
     * The two differ only in endpoint, so the path alone decides which server action runs, and
     * neither returns the cart.
     */
    @HTTP(method = "PUT", path = "/buyer/trade/carts/checkedTheGoodsBySkuId", hasBody = true)
    Observable<RestResponse> checkCartGoodsBySkuId(
            @Body HashMap<String, Object> body
    );

    @HTTP(method = "PUT", path = "/buyer/trade/carts/checkedTheStore", hasBody = true)
    Observable<RestResponse> checkCartStore(
            @Body HashMap<String, Object> body
    );

    /**
     * Sets the shipping address for the cart with a PUT body map. The reply is untyped, unlike
     * selectAddress in the delicacy cart, which returns a CateCartModel.
     */
    @HTTP(method = "PUT", path = "/buyer/trade/carts/shippingAddress", hasBody = true)
    Observable<RestResponse> updateShippingAddress(
            @Body HashMap<String, Object> body
    );

    /**
     * Selects a receipt for the cart through a PUT body map. cancelCartReceipt below clears the
     * selection using a cart type in the path instead of a body.
     */
    @HTTP(method = "PUT", path = "/buyer/trade/carts/selectReceipt", hasBody = true)
    Observable<RestResponse> selectCartReceipt(
            @Body HashMap<String, Object> body
    );

    @PUT("/buyer/trade/carts/cancelSelectReceipt/{cartType}")
    Observable<RestResponse> cancelCartReceipt(
            @Path("cartType") String cartType
    );

    /**
     * Selects coupons for one cart type. The path template puts cartType before the literal
     * segment APP, so cartType X gives /buyer/trade/carts/selectCoupon/X/APP. The List of
     * UseCouponModel is the PUT body, and an empty list still sends a request. The reply carries a
     * CartModel.
     */
    @HTTP(method = "PUT", path = "/buyer/trade/carts/selectCoupon/{cartType}/APP", hasBody = true)
    Observable<RestResponse<CartModel>> selectCartCoupons(
            @Path("cartType") String cartType,
            @Body List<UseCouponModel> body
    );

    /**
     * Mirrors selectCartCoupons for cards, with the same cartType-then-APP path shape. For
     * cartType X the path becomes /buyer/trade/carts/selectCard/X/APP. A List of UseCardModel is
     * the PUT body, and the reply carries a CartModel.
     */
    @HTTP(method = "PUT", path = "/buyer/trade/carts/selectCard/{cartType}/APP", hasBody = true)
    Observable<RestResponse<CartModel>> selectCartCards(
            @Path("cartType") String cartType,
            @Body List<UseCardModel> body
    );

    /**
     * Creates a trade from the cart with a POST body map and returns a TradeModel. Each
     * subscription to the Observable posts again, so retrying by resubscribing sends a second
     * create request.
     */
    @POST("/buyer/trade/carts/crateTrade")
    Observable<RestResponse<TradeModel>> createCartTrade(
            @Body HashMap<String, Object> body
    );

    /**
     * Saves a receipt through /buyer/trade/receipt and returns the saved ReceiptModel. The wallet
     * section has its own receipt calls on /buyer/wallet/receipt, which use the same model type.
     */
    @POST("/buyer/trade/receipt/saveReceipt")
    Observable<RestResponse<ReceiptModel>> saveTradeReceipt(
            @Body HashMap<String, Object> body
    );

    /**
     * Reads the ReceiptModel attached to an order, keyed by the orderSn query parameter. A null
     * orderSn is dropped from the URL by Retrofit instead of failing.
     */
    @GET("/buyer/trade/receipt/getReceiptByOrderSn")
    Observable<RestResponse<ReceiptModel>> fetchReceiptByOrderSn(
            @Query("orderSn") String orderSn
    );


    /************************************
     * 模块：点餐地址
     ***********************************/

    /**
     * 服务：获取店铺信息
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @POST("/buyer/store/store/getStoreByPage")
    Observable<RestResponse<ListModel<StoreBriefModel>>> fetchStorePage(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：获取地区编码及名称
     *
     * @param params 地址信息
     * @return 地址格式化信息
     */
    @GET("/common/common/region/adCodeAndName")
    Observable<RestResponse<String>> fetchAdCodeName(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：查询地区列表
     *
     * @return 地区列表
     */
    @GET("/common/common/region/allCity")
    Observable<RestResponse<List<CityModel>>> fetchAllCities();

    /**
     * 信息：查询地区详情
     *
     * @param regionId 地区id
     * @return 地址列表
     */
    @GET("/common/common/region/getItemById")
    Observable<RestResponse<List<CityModel>>> fetchRegionItem(
            @Query("regionId") String regionId
    );

    /************************************
     * 模块：资产
     ***********************************/

    /**
     * 信息：查询拥有的卡券信息
     *
     * @param id id
     * @return 卡券信息
     */
    @GET("/buyer/promotion/card/getCard")
    Observable<RestResponse<CardModel>> fetchCard(
            @Query("id") String id
    );

    /**
     * 信息：获取用户的卡券记录信息
     *
     * @param body 请求参数
     * @return 列表信息
     */
    @POST("/buyer/promotion/cardRecord/getCardsByMemberId")
    Observable<RestResponse<ListModel<CardRecordModel>>> fetchMemberCardRecords(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：获取用户的卡券信息
     *
     * @param body 请求参数
     * @return 列表信息
     */
    @POST("/buyer/promotion/card/getCardsByMemberId")
    Observable<RestResponse<ListModel<CardModel>>> fetchMemberCards(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：激活卡券信息
     *
     * @param params 请求参数
     * @return 激活信息
     */
    @GET("/buyer/promotion/card/activationCard")
    Observable<RestResponse<CardModel>> activateCard(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：统计vip卡总数，核销总数，总消费金额
     *
     * @return 卡统计信息
     */
    @POST("/buyer/promotion/card/getCardsStatisticsByDistributionMemberId")
    Observable<RestResponse<CardInfoModel>> fetchCardStatistics();

    /**
     * 信息：查询分销员名下的卡券信息
     *
     * @param body 请求参数
     * @return 列表信息
     */
    @POST("/buyer/promotion/card/getCardsByDistributionMemberId")
    Observable<RestResponse<ListModel<CardModel>>> fetchCardsByDistributionMember(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：查询券信息
     *
     * @return 反馈信息
     */
    @GET("/buyer/promotion/coupon/activity")
    Observable<RestResponse> fetchActivityCoupons();

    /**
     * 服务：领取优惠券
     *
     * @param body 优惠券id
     * @return 反馈信息
     */
    @GET("/buyer/promotion/coupon/receiveCouponById")
    Observable<RestResponse> receiveCouponById(
            @Query("couponId") String body
    );

    /**
     * 信息：查询商品折扣券
     *
     * @param body 商品id
     * @return 优惠券信息
     */
    @GET("/buyer/promotion/coupon/getCouponListByGoodsId/{goodsId}")
    Observable<RestResponse<WaresCouponModel>> fetchCouponsByGoods(
            @Path("goodsId") String body
    );

    /**
     * 信息：查询我的折扣券
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @POST("/buyer/promotion/coupon/getMemberCouponList")
    Observable<RestResponse<ListModel<CouponModel>>> fetchMemberCouponList(
            @Body HashMap<String, Object> body
    );

    /************************************
     * 模块：充值卡券
     ***********************************/

    /**
     * 信息：查询优惠券列表
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/promotion/rechargeActivity/couponPage")
    Observable<RestResponse<ListModel<DoingsCouponModel>>> fetchCouponPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：获取新人活动
     *
     * @return 列表信息
     */
    @GET("/buyer/promotion/rechargeActivity/list")
    Observable<RestResponse<List<NewcomerDoingsModel>>> fetchNewcomerDoings();

    /**
     * 服务：领取专题优惠券
     *
     * @return 优惠券信息
     */
    @POST("/buyer/promotion/rechargeActivity/receiveCoupon/{ticketCode}")
    Observable<RestResponse<CouponModel>> receiveCoupon(
            @Path("ticketCode") String ticketCode
    );

    /**
     * 服务：获取优惠券链接
     *
     * @return 优惠券链接
     */
    @GET("/buyer/promotion/rechargeActivity/getCouponLink")
    Observable<RestResponse<String>> fetchCouponLink(
            @Query("ticketCode") String ticketCode
    );

    /**
     * 信息：查询充值卡券记录
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/promotion/rechargeActivity/recordPage")
    Observable<RestResponse<ListModel<DoingsRechargeOrderModel>>> fetchRechargeRecordPage(
            @QueryMap HashMap<String, Object> params
    );

    /************************************
     * 模块：收货地址
     ***********************************/

    /**
     * 信息：查看交易地址
     *
     * @param cartType 购物车类型
     * @return 地址列表
     */
    @GET("/buyer/trade/carts/getTradeAddressList/{cartType}")
    Observable<RestResponse<List<AddressModel>>> fetchCartAddresses(
            @Path("cartType") String cartType
    );

    /**
     * 信息：查看收货地址
     *
     * @param params 查询表单
     * @return 地址列表
     */
    @GET("/buyer/member/delivery/page")
    Observable<RestResponse<ListModel<DeliveryAddressModel>>> fetchDeliveryAddressPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：保存或修改收货地址
     *
     * @param params 表单数据
     * @return 地址信息
     */
    @POST("/buyer/member/delivery/saveOrUpdate")
    Observable<RestResponse<DeliveryAddressModel>> saveDeliveryAddress(
            @Body HashMap<String, Object> params
    );

    /**
     * 服务：删除收货地址
     *
     * @param id 地址Id
     * @return 反馈信息
     */
    @DELETE("/buyer/member/delivery/remove/{id}")
    Observable<RestResponse> deleteDeliveryAddress(
            @Path("id") String id
    );

    /************************************
     * 模块：中奖记录
     ***********************************/

    /**
     * 信息：查询中奖记录
     *
     * @param params 请求参数
     * @return 列表信息
     */
    @POST("/buyer/memberRewardRecord/getByPage")
    Observable<RestResponse<ListModel<PrizeModel>>> fetchPrizeRecordPage(
            @Body HashMap<String, Object> params
    );

    /**
     * Adds a reward record from a POST body map and gets an untyped reply. It shares the
     * /buyer/memberRewardRecord base path with fetchPrizeRecordPage above, which reads pages of
     * PrizeModel.
     */
    @POST("/buyer/memberRewardRecord/add")
    Observable<RestResponse> addRewardRecord(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：查询饮品奖池中奖记录
     *
     * @param params 请求参数
     * @return 列表信息
     */
    @POST("/buyer/storePrizePool/getMemberReceivePrizeByPage")
    Observable<RestResponse<ListModel<ConsumptionSituationModel>>> fetchMemberRewardPage(
            @QueryMap HashMap<String, Object> params
    );


    /************************************
     * 模块：钱包
     ***********************************/

    /**
     * 信息：获取用户的钱包
     *
     * @return 钱包信息
     */
    @GET("/buyer/wallet/wallet/getMemberWallet")
    Observable<RestResponse<WalletModel>> fetchMemberWallet();

    /**
     * The member's wallet, as the mall checkout (OrderPaymentActivity) reads it before it loads
     * the checked cart: the balance that the WALLET pay method draws on.
     */
    @GET("/buyer/wallet/wallet/getMemberWallet")
    Observable<RestResponse<WalletModel>> getPaymentInfo();

    /**
     * 信息：查询余额流水
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/wallet/log/getWalletLogByPage")
    Observable<RestResponse<ListModel<WalletBillModel>>> fetchWalletLogPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * Creates a recharge order under /buyer/trade/recharge, while the recharge listing below sits
     * under /buyer/wallet/recharge; both use RechargeOrderModel. As a POST behind an Observable,
     * every subscription sends the creation request again.
     */
    @POST("/buyer/trade/recharge/createRecharge")
    Observable<RestResponse<RechargeOrderModel>> createRecharge(
            @Body HashMap<String, Object> body
    );

    /**
     * Reads recharge orders a page at a time. Query map entries are sent as query parameters, and
     * Retrofit rejects null keys or values with IllegalArgumentException.
     */
    @GET("/buyer/wallet/recharge/getRechargeByPage")
    Observable<RestResponse<ListModel<RechargeOrderModel>>> fetchRechargePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * Adds a receipt under /buyer/wallet/receipt from a POST body map. The reply is untyped, so
     * the new receipt can only be read back through fetchReceiptPage.
     */
    @POST("/buyer/wallet/receipt/addReceipt")
    Observable<RestResponse> addReceipt(
            @Body HashMap<String, Object> body
    );

    /**
     * Edits a receipt: the id goes into the path and the fields into the PUT body, so both
     * arguments are required. A null id or a null map throws IllegalArgumentException when the
     * request is built.
     */
    @HTTP(method = "PUT", path = "/buyer/wallet/receipt/editReceipt/{id}", hasBody = true)
    Observable<RestResponse> editReceipt(
            @Path("id") String id,
            @Body HashMap<String, Object> body
    );

    /**
     * Deletes one receipt by the id in the path, using a bodiless DELETE; a null id throws
     * IllegalArgumentException.
     */
    @DELETE("/buyer/wallet/receipt/deleteReceiptById/{id}")
    Observable<RestResponse> deleteReceiptById(
            @Path("id") String id
    );

    /**
     * Reads receipts a page at a time through POST, so the paging criteria go in a body map rather
     * than in a query map as with many other page reads here.
     */
    @POST("/buyer/wallet/receipt/getReceiptByPage")
    Observable<RestResponse<ListModel<ReceiptModel>>> fetchReceiptPage(
            @Body HashMap<String, Object> body
    );


    /************************************
     * 模块：支付
     ***********************************/

    /**
     * 服务：查询订单
     *
     * @param params sn id
     * @return 交易信息
     */
    @GET("/buyer/payment/cashier/tradeDetail")
    Observable<RestResponse<OrderPayDetailModel>> fetchPaymentTradeDetail(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：获取支付结果
     *
     * @param body 请求参数
     * @return 支付结果
     */
    @GET("/buyer/payment/cashier/result")
    Observable<RestResponse<Boolean>> fetchCashierResult(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 服务：支付
     *
     * @param body 支付信息
     * @return 反馈信息
     */
    @POST("/buyer/payment/cashier/pay")
    Observable<RestResponse> payCashier(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：付款完成
     *
     * @param body 订单参数
     * @return 反馈信息
     */
    @POST("/buyer/payment/cashier/paymentCompleted")
    Observable<RestResponse> paymentCompleted(
            @Body HashMap<String, Object> body
    );


    /************************************
     * 模块：心情笔记
     ***********************************/

    /**
     * 信息：判断是否收藏店铺
     *
     * @param body 店铺ID
     * @return 判断信息
     */
    @GET("/buyer/member/storeCollection/isCollection")
    Observable<RestResponse<Boolean>> checkStoreCollection(
            @Query("storeId") String body
    );

    /**
     * 信息：查询热词
     *
     * @param body 数量
     * @return 热词列表
     */
    @GET("/buyer/note/getHotWords")
    Observable<RestResponse<List<String>>> fetchHotWords(
            @Query("count") int body
    );

    /**
     * 服务：笔记查询
     *
     * @param params 查询参数
     * @return 结果数据
     */
    @GET("/buyer/note/noteSearch")
    Observable<RestResponse<ListModel<UgcModel>>> searchNotes(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：查询收藏的店铺
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/member/storeCollection/getStoreCollection")
    Observable<RestResponse<ListModel<StoreBriefModel>>> fetchStoreCollections(
            @QueryMap HashMap<String, Object> params
    );


    /**
     * 信息：查看热门标签
     *
     * @return 标签列表
     */
    @GET("/buyer/tag/getHotTagList")
    Observable<RestResponse<List<TagModel>>> fetchHotTags();

    /**
     * 信息：查看标签
     *
     * @param body 查询表单
     * @return 标签列表
     */
    @GET("/buyer/tag/getPageTagByKeyword")
    Observable<RestResponse<ListModel<TagModel>>> fetchTagPage(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：查询笔记
     *
     * @param body 笔记Id
     * @return 笔记信息
     */
    @GET("/buyer/note/getNoteById")
    Observable<RestResponse<CookbookModel>> fetchNoteById(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：查询笔记
     *
     * @param params 笔记Id
     * @return 笔记信息
     */
    @GET("/buyer/note/getNoteById")
    Observable<RestResponse<NoteModel>> fetchNoteDetail(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：点赞笔记
     *
     * @param params 请求参数
     * @return 反馈信息
     */
    @POST("/buyer/note/likeOrCollectionNote")
    Observable<RestResponse> likeNote(@Body HashMap<String, Object> params);

    /**
     * 信息：收藏笔记
     *
     * @param params 请求参数
     * @return 反馈信息
     */
    @POST("/buyer/note/likeOrCollectionNote")
    Observable<RestResponse> collectNote(@Body HashMap<String, Object> params);

    /**
     * 信息：点赞或收藏笔记
     *
     * @param params 请求参数
     * @return 反馈信息
     */
    @POST("/buyer/note/likeOrCollectionNote")
    Observable<RestResponse> likeOrCollectNote(@Body HashMap<String, Object> params);

    /**
     * 信息：点赞或收藏笔记
     *
     * @param params 请求参数
     * @return 反馈信息
     */
    @POST("/buyer/note/likeOrCollectionNote")
    Observable<RestResponse> toggleNoteCollection(@Body HashMap<String, Object> params);

    /**
     * 服务：添加供应商关联
     *
     * @param params 请求参数
     * @return 反馈信息
     */
    @POST("/buyer/supplier/association/add")
    Observable<RestResponse> addSupplierAssociation(@Body HashMap<String, Object> params);

    /**
     * 信息：获取搜索建议
     *
     * @param body 查询参数
     * @return 建议列表
     */
    @GET("/buyer/note/getSearchSuggest")
    Observable<RestResponse<List<String>>> fetchSearchSuggest(@QueryMap HashMap<String, Object> body);

    /**
     * 服务：修改笔记
     *
     * @param params 表单数据
     * @return 反馈信息
     */
    @HTTP(method = "PUT", path = "/buyer/note/updateNoteByDTO", hasBody = true)
    Observable<RestResponse> updateNote(@Body HashMap<String, Object> params);

    /**
     * 服务：修改笔记
     *
     * @param body 请求参数
     * @return 反馈信息
     */
    @HTTP(method = "PUT", path = "/buyer/note/updateNoteByDTO", hasBody = true)
    Observable<RestResponse> updateNoteByDto(@Body HashMap<String, Object> body);

    /**
     * 服务：保存笔记
     *
     * @param body 表单数据
     * @return 反馈信息
     */
    @POST("/buyer/note/saveNote")
    Observable<RestResponse> saveNote(@Body HashMap<String, Object> body);

    /**
     * Posts to saveNote, the same endpoint as saveNote above. The two names build identical
     * requests, so a change of path or types made to one has to be repeated on the other to keep
     * them alike.
     */
    @POST("/buyer/note/saveNote")
    Observable<RestResponse> submitNote(@Body HashMap<String, Object> body);

    /**
     * Reads a page of notes from pageBuyerNote using the query map. The result is a ListModel of
     * UgcModel, the same item type as searchNotes and the other note lists.
     */
    @GET("/buyer/note/pageBuyerNote")
    Observable<RestResponse<ListModel<UgcModel>>> fetchBuyerNotePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：根据用户ID获取笔记列表
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @GET("/buyer/note/getPageByUid")
    Observable<RestResponse<ListModel<UgcModel>>> fetchNotesByUid(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：获取用户收藏的笔记列表
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @GET("/buyer/note/getCollectionPageByUid")
    Observable<RestResponse<ListModel<UgcModel>>> fetchCollectedNotePage(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：查询点赞或收藏笔记列表
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @GET("/buyer/note/getLikeOrCollectionPageByUser")
    Observable<RestResponse<ListModel<NoteOperationModel>>> fetchLikeCollectionPage(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：根据ID查询互动统计
     *
     * @param body ID
     * @return 互动统计
     */
    @GET("/buyer/note/getMemberEngagementCountsById")
    Observable<RestResponse<MemberSuppleModel>> fetchEngagementCountsById(
            @Query("id") String body
    );

    /**
     * 信息：查询浏览记录
     *
     * @return 列表信息
     */
    @GET("/buyer/note/getBrowserHistory")
    Observable<RestResponse<ListModel<UgcModel>>> fetchBrowseHistory(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：查询相关搜索
     *
     * @param body 笔记ID
     */
    @GET("/buyer/note/relatedSearch")
    Observable<RestResponse<String>> fetchRelatedSearch(
            @Query("noteId") String body
    );

    /**
     * 信息：查询互动统计
     *
     * @return 互动统计
     */
    @GET("/buyer/note/getMemberEngagementCounts")
    Observable<RestResponse<MemberSuppleModel>> fetchEngagementCounts();

    /**
     * 信息：查询分享笔记
     *
     * @param body 笔记Id
     * @return UGC模型
     */
    @GET("/buyer/note/share/{id}")
    Observable<RestResponse<UgcModel>> fetchSharedNote(
            @Path("id") String body
    );

    /**
     * 信息：自动保存笔记
     */
    @POST("/buyer/note/autoSaveNote")
    Observable<RestResponse<String>> autoSaveNote(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：根据条件查询笔记
     *
     * @return 列表信息
     */
    @GET("/buyer/note/getNoteByCondition")
    Observable<RestResponse<ListModel<UgcModel>>> fetchNotesByCondition(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 服务：删除笔记
     *
     * @param body 笔记Id集合
     * @return 反馈信息
     */
    @HTTP(method = "DELETE", path = "/buyer/note/deleteNoteByIds", hasBody = true)
    Observable<RestResponse> removeNotes(
            @Body List<String> body
    );

    /**
     * 服务：删除笔记
     *
     * @param body 笔记Id集合
     * @return 反馈信息
     */
    @HTTP(method = "DELETE", path = "/buyer/note/deleteNoteByIds", hasBody = true)
    Observable<RestResponse> deleteNotesByIds(
            @Body List<String> body
    );


    /************************************
     * 模块：关注
     ***********************************/

    /**
     * 服务：切换关注状态
     *
     * @param uid 用户id
     * @return 反馈信息
     */
    @PUT("/buyer/follower/followOrCancel/{uid}")
    Observable<RestResponse> toggleFollow(@Path("uid") String uid);

    @PUT("/buyer/follower/followOrCancel/{uid}")
    Observable<RestResponse> followOrCancel(@Path("uid") String uid);

    /**
     * 服务：查询关注用户列表
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/follower/getIFollowPage")
    Observable<RestResponse<ListModel<FollowerModel>>> fetchFollowingPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：查询关注店铺列表
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/follower/getFollowStorePage")
    Observable<RestResponse<ListModel<FollowerModel>>> fetchFollowedStorePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：查询关注我的用户列表
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/follower/getFollowMePage")
    Observable<RestResponse<ListModel<FollowerModel>>> fetchFollowMePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：判断是否已关注
     *
     * @param body 用户id
     * @return 判断信息
     */
    @GET("/buyer/follower/getIsFollowById")
    Observable<RestResponse<Boolean>> checkFollowById(
            @Query("id") String body
    );

    /**
     * 信息：查看可能感兴趣的用户
     *
     * @return 用户列表
     */
    @GET("/buyer/follower/getPeopleInterested")
    Observable<RestResponse<List<FollowerModel>>> fetchInterestedPeople();

    /**
     * 信息：查看互相关注用户
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @GET("/buyer/follower/getMutualPage")
    Observable<RestResponse<ListModel<FollowerModel>>> fetchFollowMutualPage(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：查看关注动态
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @GET("/buyer/follower/getFollowTrendPage")
    Observable<RestResponse<ListModel<UgcModel>>> fetchFollowTrendPage(
            @QueryMap HashMap<String, Object> body
    );


    /************************************
     * 模块：评论
     ***********************************/

    /**
     * 信息：查看笔记评论列表
     *
     * @param body 笔记Id
     * @return 评论列表
     */
    @GET("/buyer/comment/getCommentPageWithCommentByNoteId/{noteId}")
    Observable<RestResponse<ListModel<NoteCommentModel>>> fetchCommentPageByNote(
            @Path("noteId") String body,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );

    /**
     * 信息：分页查询顶级评论的二级评论
     *
     * @param body 笔记Id
     * @return 评论列表
     */
    @GET("/buyer/comment/getCommentPageWithCommentByNoteId/{noteId}")
    Observable<RestResponse<ListModel<NoteCommentModel>>> fetchCommentPageTop(
            @Path("noteId") String body,
            @Query("topCommentId") String topCommentId,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );

    /**
     * 信息：保存评论
     *
     * @param body 请求参数
     * @return 评论信息
     */
    @POST("/buyer/comment/saveComment")
    Observable<RestResponse<NoteCommentModel>> saveComment(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：查询我的评论
     *
     * @param params 条件查询参数
     * @return 列表信息
     */
    @GET("/buyer/comment/getMyComment")
    Observable<RestResponse<ListModel<NoteCommentModel>>> fetchMyComments(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：获取评论通知
     *
     * @param body 查询参数
     * @return 列表信息
     */
    @GET("/buyer/comment/getNoticeComment")
    Observable<RestResponse<ListModel<NoteCommentModel>>> fetchNoticeComments(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：点赞笔记评论
     *
     * @param body 评论Id
     * @return 反馈信息
     */
    @POST("/buyer/comment/likeComment/{commentId}")
    Observable<RestResponse> likeComment(
            @Path("commentId") String body
    );

    /**
     * 服务：删除笔记评论
     *
     * @param body 评论Id
     * @return 反馈信息
     */
    @DELETE("/buyer/comment/deleteCommentById/{commentId}")
    Observable<RestResponse> deleteComment(
            @Path("commentId") String body
    );


    /************************************
     * 模块：IM
     ***********************************/

    /**
     * 服务：删除IM消息
     *
     * @param body 请求参数
     * @return 反馈信息
     */
    @POST("/im/message/deleteByIds")
    Observable<RestResponse> deleteImMessages(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：分页查询IM消息
     *
     * @param body 请求参数
     * @return 消息列表
     */
    @POST("/im/message/getImMessageByPage")
    Observable<RestResponse<List<ChatMessageModel>>> fetchImMessagePage(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：置顶对话
     *
     * @param body 请求参数
     * @return 反馈信息
     */
    @GET("/im/talk/topTalk")
    Observable<RestResponse> fetchTopTalks(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：根据ID获取对话
     *
     * @param body 请求参数
     * @return 对话信息
     */
    @GET("/im/talk/getTalkById")
    Observable<RestResponse<ChatInfoModel>> fetchTalkById(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：根据用户ID获取对话
     *
     * @param body 请求参数
     * @return 对话信息
     */
    @GET("/im/talk/getTalkByUserId")
    Observable<RestResponse<ChatInfoModel>> fetchTalkByUserId(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：获取对话列表
     *
     * @param body 请求参数
     * @return 对话列表
     */
    @POST("/im/talk/getUserTalkByPage")
    Observable<RestResponse<List<TalkMessageModel>>> fetchUserTalks(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：删除对话
     *
     * @param body 对话ID
     * @return 反馈信息
     */
    @GET("/im/talk/deleteTalkById")
    Observable<RestResponse> deleteTalkById(
            @Query("id") String body
    );

    /**
     * Posts a body map to getStoreTalkByPage and receives a single StoreTalkModel, not a ListModel
     * or a List. Whatever the page holds is therefore read from that one model.
     */
    @POST("/buyer/store/message/getStoreTalkByPage")
    Observable<RestResponse<StoreTalkModel>> fetchStoreTalkPage(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：获取AI对话窗口列表
     *
     * @param body 请求参数
     * @return 列表信息
     */
    @GET("/buyer/deepseek/windowPage")
    Observable<RestResponse<ListModel<AiDialogueModel>>> fetchAiDialoguePage(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：获取未读及最新消息
     *
     * @return 消息概要
     */
    @GET("/buyer/message/member/getUnReadAndNewMessage")
    Observable<RestResponse<BriefMessageModel>> fetchUnreadMessages();

    /**
     * 信息：获取提醒数量
     *
     * @return 提醒信息
     */
    @GET("/buyer/message/member/reminderCount")
    Observable<RestResponse<ReminderModel>> fetchReminderCount();

    /**
     * 信息：已读提醒
     *
     * @param params 请求参数
     * @return 反馈信息
     */
    @POST("/buyer/message/member/readReminder")
    Observable<RestResponse> readReminder(
            @Body HashMap<String, Object> params
    );

    /**
     * 信息：查询系统消息
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/message/member/getMemberMessageByPage")
    Observable<RestResponse<ListModel<SystemMessageModel>>> fetchSystemMessagePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：删除系统消息
     *
     * @param body 消息ID
     */
    @GET("/buyer/message/member/deleteMessageById")
    Observable<RestResponse> deleteMessageById(
            @Query("messageId") String body
    );

    /**
     * 信息：阅读消息
     */
    @GET("/buyer/message/member/readMessage")
    Observable<RestResponse> readMessage();

    /**
     * 信息：查询杯具奖池
     *
     * @param body 奖池Id
     * @return 奖池详情
     */
    @POST("/buyer/storePrizePool/getById")
    Observable<RestResponse<DrinksPrizeDetailModel>> fetchDrinksPrizeById(
            @Query("id") String body
    );


    /************************************
     * 模块：杯具
     ***********************************/

    /**
     * 信息：查询奖池列表
     *
     * @param params 查询表单
     * @return 奖池列表
     */
    @POST("/buyer/storePrizePool/getByPage")
    Observable<RestResponse<ListModel<DrinksPrizeModel>>> fetchDrinksPrizePage(
            @Body HashMap<String, Object> params
    );

    /**
     * 服务：领取奖品
     *
     * @param params 领取参数
     * @return 领取信息
     */
    @POST("/buyer/storePrizePool/getMemberReceivePrize")
    Observable<RestResponse<ClaimDrinksPrizeModel>> claimDrinksPrize(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：获取店铺杯具中奖信息
     *
     * @param params 查询表单
     * @return 中奖列表
     */
    @GET("/buyer/order/updatePrize/order/page")
    Observable<RestResponse<ListModel<StorePrizeModel>>> fetchOrderPrizePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：查询奖品订单列表
     *
     * @param params 查询表单
     * @return 中奖列表
     */
    @GET("/buyer/order/addPrize/order/page")
    Observable<RestResponse<ListModel<StorePrizeModel>>> fetchAddPrizePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * Reads one addPrize order by the id in the path. fetchStorePrizeById below takes the same id
     * form from the updatePrize path, and both return StorePrizeModel, so the path alone decides
     * which records are read.
     */
    @GET("/buyer/order/addPrize/order/get/{id}")
    Observable<RestResponse<StorePrizeModel>> fetchAddPrizeById(
            @Path("id") String id
    );

    /**
     * 服务：根据ID获取奖品订单
     *
     * @param params 订单ID
     * @return 奖品订单信息
     */
    @GET("/buyer/order/updatePrize/order/get/{id}")
    Observable<RestResponse<StorePrizeModel>> fetchStorePrizeById(
            @Path("id") String params
    );

    /**
     * 服务：提交地址
     *
     * @param params 下单信息
     * @return 交易信息
     */
    @POST("/buyer/order/updatePrize/order/createTrade")
    Observable<RestResponse<CateTradeModel>> createPrizeTrade(
            @Body HashMap<String, Object> params
    );

    /**
     * 服务：确认中奖信息
     *
     * @param body 订单ID
     * @return 反馈信息
     */
    @PUT("/buyer/order/addPrize/order/confirmPrizeOrder/{id}")
    Observable<RestResponse> confirmPrizeOrder(
            @Path("id") String body
    );

    /**
     * 服务：获取物流信息
     *
     * @param body 订单sn
     * @return 物流列表信息
     */
    @GET("/buyer/order/addPrize/order/getTracesBySn")
    Observable<RestResponse<LogisticModel>> fetchPrizeOrderTraces(
            @Query("orderSn") String body
    );

    /**
     * 服务：获取物流信息
     *
     * @param body 订单sn
     * @return 物流列表信息
     */
    @GET("/buyer/order/storePrize/order/getTracesBySn")
    Observable<RestResponse<LogisticModel>> fetchStoreOrderTraces(
            @Query("orderSn") String body
    );

    /**
     * Reads a StorePrizeModel from storePrize/order/get with no id or parameters. The addPrize and
     * updatePrize lookups put an id in the path, but here nothing in the call selects the record.
     */
    @GET("/buyer/order/storePrize/order/get")
    Observable<RestResponse<StorePrizeModel>> fetchStorePrizeDefault();

    /**
     * 服务：提交地址
     *
     * @param params 下单信息
     * @return 交易信息
     */
    @POST("/buyer/order/storePrize/order/createTrade")
    Observable<RestResponse<CateTradeModel>> createStorePrizeTrade(
            @Body HashMap<String, Object> params
    );

    /**
     * 服务：确认中奖信息
     *
     * @param body 订单ID
     * @return 反馈信息
     */
    @PUT("/buyer/order/storePrize/order/confirmPrizeOrder/{id}")
    Observable<RestResponse> confirmStorePrizeOrder(
            @Path("id") String body
    );


    /************************************
     * 模块：反馈投诉
     ***********************************/

    /**
     * 服务：获取反馈类型列表
     *
     * @return 反馈类型列表
     */
    @POST("/buyer/report/getReportType")
    Observable<RestResponse<List<ReportTypeModel>>> fetchReportTypes();

    /**
     * 服务：反馈投诉
     *
     * @return 反馈信息
     */
    @POST("/buyer/report/submitReport")
    Observable<RestResponse> submitReport(@Body HashMap<String, Object> params);


    /************************************
     * 模块：AI助手
     ***********************************/

    /**
     * 服务：获取AI反馈类型列表
     *
     * @return 反馈类型列表
     */
    @POST("/buyer/deepseek/getAiReportType")
    Observable<RestResponse<List<ReportTypeModel>>> fetchAiReportTypes();

    /**
     * 服务：获取AI反馈记录
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/deepseek/pageAiReport")
    Observable<RestResponse<ListModel<ReportContentModel>>> fetchAiReportPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：删除Deepseek对话框
     *
     * @return 反馈信息
     */
    @DELETE("/buyer/deepseek/delete/{chatWindowId}")
    Observable<RestResponse> deleteDeepseekChat(
            @Path("chatWindowId") String chatWindowId
    );

    /**
     * 服务：AI反馈投诉
     *
     * @return 反馈信息
     */
    @POST("/buyer/deepseek/submitAiReport")
    Observable<RestResponse> submitAiReport(@Body HashMap<String, Object> params);

    /**
     * 服务：获取聊天记录
     *
     * @return 列表信息
     */
    @GET("/buyer/deepseek/chatPage")
    Observable<RestResponse<ListModel<AiDialogueModel>>> fetchChatPage(
            @QueryMap HashMap<String, Object> params
    );

    /************************************
     * 模块：分销
     ***********************************/

    /**
     * 信息：查询分销人的基本信息
     *
     * @return 分销信息
     */
    @GET("/buyer/distribution/distribution/getDistributionInfo")
    Observable<RestResponse<DistributionInfoModel>> fetchDistributionInfo();

    /**
     * 信息：查询分销提现记录
     *
     * @param params 查询表单
     * @return 列表信息
     */
    @GET("/buyer/distribution/cash/getCashHistoryByPage")
    Observable<RestResponse<ListModel<CashOutModel>>> fetchCashHistoryPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：获取邀请码
     *
     * @return 邀请码
     */
    @GET("/buyer/distribution/distribution/getInvitationCode")
    Observable<RestResponse<String>> fetchInvitationCode();

    /**
     * 服务：绑定分销关系
     *
     * @param body 邀请码
     * @return 反馈信息
     */
    @GET("/buyer/distribution/distribution/bindingRelationship")
    Observable<RestResponse> bindRelationship(
            @Query("code") String body
    );

    /**
     * 服务：根据手机号绑定分销
     *
     * @param body 手机号
     * @return 分销成员信息
     */
    @GET("/buyer/distribution/distribution/bindingDistributionByMobile")
    Observable<RestResponse<DistributionMemberModel>> bindDistributionByMobile(
            @Query("mobile") String body
    );

    /**
     * 服务：立即提现
     *
     * @param params 提现参数
     * @return 反馈信息
     */
    @GET("/buyer/distribution/cash/distributionCash")
    Observable<RestResponse> fetchDistributionCash(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：查询分销订单
     *
     * @return 分销订单列表
     */
    @POST("/buyer/distribution/distribution/getDistributionOrderByPage")
    Observable<RestResponse<ListModel<DistributionOrderModel>>> fetchDistributionOrderPage(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：获取分销手册
     *
     * @return 文章信息
     */
    @GET("/buyer/distribution/distribution/getDistributionManual")
    Observable<RestResponse<ArticleModel>> fetchDistributionManual();

    /**
     * 信息：查询分销下级
     *
     * @param params 查询参数
     * @return 列表
     */
    @GET("/buyer/distribution/distribution/memberRelationPage")
    Observable<RestResponse<ListModel<DistributionSubordinateModel>>> fetchMemberRelationPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：申请分销员
     *
     * @param body 请求参数
     * @return 分销信息
     */
    @POST("/buyer/distribution/distribution/applyDistribution")
    Observable<RestResponse<DistributionInfoModel>> applyDistribution(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：申请推广员
     *
     * @param params 请求参数
     * @return 分销信息
     */
    @POST("/buyer/distribution/distribution/applyPromoter")
    Observable<RestResponse<DistributionInfoModel>> applyPromoter(
            @Body HashMap<String, Object> params
    );

    /**
     * 服务：移除分销
     *
     * @return 反馈信息
     */
    @GET("/buyer/distribution/distribution/removeDistributionById")
    Observable<RestResponse> removeDistribution();

    /**
     * 服务：笔记自动绑定
     *
     * @return 反馈信息
     */
    @GET("/buyer/distribution/distribution/noteAutoBinding")
    Observable<RestResponse> autoBindNote(
            @Query("id") String body
    );


    /************************************
     * 模块：聚合
     ***********************************/

    /**
     * 信息：根据类型获取文章
     *
     * @param body 文章类型
     * @return 文章信息
     */
    @GET("/buyer/other/article/getByType")
    Observable<RestResponse<ArticleModel>> fetchArticleByType(
            @Query("type") String body
    );

    /**
     * 信息：根据页面类型查询图标
     *
     * @param body 页面类型
     * @return 列表信息
     */
    @GET("/buyer/other/pageData/getIconByPageType")
    Observable<RestResponse<List<MenuIconModel>>> fetchMenuIcons(
            @Query("pageType") String body
    );

    /**
     * 信息：获取最新版本
     *
     * @param body 包名
     * @return 版本信息
     */
    @GET("/buyer/other/appVersion/getVersion")
    Observable<RestResponse<VersionModel>> fetchAppVersion(
            @Query("packageName") String body
    );

    /**
     * 信息：获取页面横幅列表
     *
     * @return 横幅列表
     */
    @GET("/buyer/other/pageData/pageBanner")
    Observable<RestResponse<List<BannerModel>>> fetchPageBanners();

    /************************************
     * 模块：门店
     ***********************************/

    /**
     * 信息：获取店铺经营首页
     *
     * @return 经营信息
     */
    @GET("/buyer/storeManage/delicacy/home")
    Observable<RestResponse<StoreBusinessModel>> fetchStoreHome();

    /**
     * 服务：接单操作
     *
     * @param id 订单id
     * @return 反馈信息
     */
    @PUT("/buyer/storeManage/delicacy/accept/{id}")
    Observable<RestResponse> acceptOrder(@Path("id") String id);

    /**
     * 服务：校验验证码
     *
     * @param code 验证码
     * @return 校验结果
     */
    @PUT("/buyer/storeManage/delicacy/verification/{code}")
    Observable<RestResponse<String>> verifyCode(@Path("code") String code);

    /**
     * 服务：核销操作
     *
     * @param body 订单id
     * @return 反馈信息
     */
    @PUT("/buyer/storeManage/delicacy/delivered/{id}")
    Observable<RestResponse> markDelivered(@Path("id") String body);

    /**
     * 服务：制餐完成操作
     *
     * @param body 订单id
     * @return 反馈信息
     */
    @PUT("/buyer/storeManage/delicacy/mealReady/{id}")
    Observable<RestResponse> markMealReady(@Path("id") String body);

    /**
     * 信息：查看订单列表
     *
     * @param params 查询表单
     * @return 列表信息
     */
    @GET("/buyer/storeManage/delicacy/orderPage")
    Observable<RestResponse<ListModel<CateOrderModel>>> fetchStoreOrderPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：查看菜品列表
     *
     * @param params 查询表单
     * @return 列表信息
     */
    @GET("/buyer/storeManage/delicacy/buyerManagementGetGoodsByPage")
    Observable<RestResponse<ListModel<DelicacyDishesModel>>> fetchBuyerGoodsPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：根据Id查询菜品
     *
     * @param body 菜品ID
     * @return 菜品信息
     */
    @GET("/buyer/storeManage/delicacy/buyerManagementGetGoodsById")
    Observable<RestResponse<DelicacyDishesModel>> fetchBuyerGoodsById(
            @Query("goodsId") String body
    );

    /**
     * 信息：修改商品信息
     *
     * @param body 请求实体
     * @return 反馈信息
     */
    @POST("/buyer/storeManage/delicacy/updateGoods")
    Observable<RestResponse> updateDelicacyGoods(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：查看店铺分类列表
     *
     * @return 分类列表
     */
    @GET("/buyer/storeManage/delicacy/buyerManagementGetStoreCategory")
    Observable<RestResponse<List<WaresClassifyModel>>> fetchStoreCategories();

    /**
     * 服务：批量删除商品
     *
     * @param body 商品Id
     * @return 反馈信息
     */
    @POST("/buyer/storeManage/delicacy/deleteGoodsByIds")
    Observable<RestResponse> deleteGoodsByIds(
            @Body List<String> body
    );

    /**
     * 服务：批量下架商品
     *
     * @param body 商品Id
     * @return 反馈信息
     */
    @POST("/buyer/storeManage/delicacy/buyerManagementUnderGoodsByIds")
    Observable<RestResponse> removeManagedGoods(
            @Body List<String> body
    );

    /**
     * 服务：批量上架商品
     *
     * @param body 商品Id
     * @return 反馈信息
     */
    @POST("/buyer/storeManage/delicacy/upGoodsByIds")
    Observable<RestResponse> upGoodsByIds(
            @Body List<String> body
    );

    /**
     * 信息：查看商品标签列表
     *
     * @return 列表信息
     */
    @GET("/buyer/storeManage/delicacy/buyerManagementGetStoreGoodsLabel")
    Observable<RestResponse<List<CategoryModel>>> fetchStoreGoodsLabels();

    /**
     * 服务：创建商品
     *
     * @return 反馈信息
     */
    @POST("/buyer/storeManage/delicacy/createGoods")
    Observable<RestResponse> createGoods(@Body HashMap<String, Object> params);

    /**
     * 信息：查看套餐列表
     *
     * @return 列表信息
     */
    @GET("/buyer/storeManage/delicacy/buyerManagementGetGroupByPage")
    Observable<RestResponse<ListModel<SetMenuGroupModel>>> fetchBuyerComboGroupPage(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：创建或修改规格配置
     *
     * @return 反馈信息
     */
    @POST("/buyer/goods/comboGroup/sellerSaveOrUpdateComboItem")
    Observable<RestResponse> saveComboItem(@Body HashMap<String, Object> params);

    /**
     * 信息：创建或修改套餐信息
     *
     * @return 反馈信息
     */
    @POST("/buyer/goods/comboGroup/sellerSaveOrUpdateGroup")
    Observable<RestResponse<String>> saveComboGroup(@Body HashMap<String, Object> params);

    /**
     * 信息：修改规格库存
     *
     * @return 反馈信息
     */
    @POST("/buyer/storeManage/delicacy/update/stocks")
    Observable<RestResponse> updateDelicacyStocks(@Body List<MealSkuBriefModel> params);

    /**
     * 信息：查询商品单位列表
     *
     * @return 列表信息
     */
    @POST("/buyer/storeManage/delicacy/buyerManagementGetGoodsUnitByPage")
    Observable<RestResponse<ListModel<UnitModel>>> fetchUnitPage(@Body HashMap<String, Object> params);

    /**
     * 服务：根据ids批量删除
     *
     * @param ids 删除表单
     * @return 反馈信息
     */
    @HTTP(method = "DELETE", path = "/buyer/goods/comboGroup/sellerDeleteGroupByIds", hasBody = true)
    Observable<RestResponse> deleteComboGroups(
            @Body List<String> ids
    );

    /**
     * 信息：获取菜谱选项数据
     *
     * @return 选项信息
     */
    @GET("/buyer/cookBook/getCookBookOptionData")
    Observable<RestResponse<CookOptionsModel>> fetchCookOptions();

    /**
     * 信息：查询餐桌公共配置
     *
     * @return 配置信息
     */
    @GET("/buyer/delicacy/diningTable/getTablePublicConfig")
    Observable<RestResponse<StoreTableModel>> fetchTablePublicConfig();

    /**
     * 信息：完成餐桌预约
     *
     * @return 反馈信息
     */
    @POST("/buyer/delicacy/diningTable/completeTableReservation")
    Observable<RestResponse> completeTableReservation(@Body HashMap<String, Object> params);

    /**
     * 信息：查询其他配置
     *
     * @return 配置信息
     */
    @GET("/buyer/store/delicacy/getOtherConfig")
    Observable<RestResponse<StoreTableModel>> fetchOtherConfig(@Query("storeId") String body);

    /**
     * 服务：更新营业状态
     *
     * @return 反馈信息
     */
    @PUT("/buyer/storeManage/delicacy/updateOpeningStatus/{openingStatus}")
    Observable<RestResponse> updateOpeningStatus(
            @Path("openingStatus") String openingStatus
    );


    /************************************
     * 模块：预约
     ***********************************/

    /**
     * 服务：预约管理
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/delicacy/diningTable/getTableReservationsPage")
    Observable<RestResponse<ListModel<ReservationModel>>> fetchTableReservationsPage(
            @QueryMap HashMap<String, Object> params);


    /************************************
     * 模块：门店
     ***********************************/

    /**
     * 信息：列表查询
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/store/delicacy/page")
    Observable<RestResponse<ListModel<StoreModel>>> fetchDelicacyStorePage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：店铺搜索
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/store/delicacy/search")
    Observable<RestResponse<ListModel<StoreModel>>> searchStores(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：查询店铺信息
     *
     * @param body 店铺ID
     * @return 店铺信息
     */
    @GET("/buyer/store/delicacy/getStoreInfo")
    Observable<RestResponse<CateStoreModel>> fetchStoreInfo(@Query("storeId") String body);

    /**
     * 信息：评价列表
     *
     * @param params 查询参数
     * @return 列表信息
     */
    @GET("/buyer/store/delicacy/evaluationPage")
    Observable<RestResponse<ListModel<CateCommentModel>>> fetchStoreEvaluationPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：查询店铺详情
     *
     * @param id 店铺ID
     * @return 店铺详情
     */
    @GET("/buyer/store/store/getStoreDetailById")
    Observable<RestResponse<StoreDetailModel>> fetchStoreDetail(
            @Query("storeId") String id
    );


    /************************************
     * 模块：供应商
     ***********************************/

    /**
     * 信息：根据类型查询供应商信息
     *
     * @param body 类型
     * @return 供应商信息
     */
    @POST("/buyer/supplier/getSupplierById")
    Observable<RestResponse<SupplierModel>> fetchSupplierById(
            @Query("type") int body
    );

    /**
     * Posts the body map to addSupplier and gets an untyped reply. fetchSupplierById above reads
     * supplier data by an int type query parameter, not by anything returned here.
     */
    @POST("/buyer/supplier/addSupplier")
    Observable<RestResponse> addSupplier(@Body HashMap<String, Object> body);

    /**
     * 信息：列表查询
     *
     * @param body 查询条件
     * @return 加盟商家列表
     */
    @POST("/buyer/supplier/association/getByPage")
    Observable<RestResponse<ListModel<AssociationModel>>> fetchAssociationPage(
            @Body HashMap<String, Object> body
    );

    /**
     * 信息：列表查询
     *
     * @return 关联店铺列表
     */
    @POST("/buyer/supplier/association/getOpenStores")
    Observable<RestResponse<ListModel<AssociationStoreModel>>> fetchOpenStores(
            @Body HashMap<String, Object> params
    );

    /**
     * 服务：获取当前供应商信息
     *
     * @return 供应商信息
     */
    @GET("/buyer/supplier/manager/getSupplierInfo")
    Observable<RestResponse<SupplierModel>> fetchSupplierInfo();

    /**
     * Edits supplier data through /buyer/supplier/manager/editSupplier. This is a different
     * endpoint from editSupplierBasic on /buyer/supplier/editSupplier, although both post a body
     * map and return an untyped reply.
     */
    @POST("/buyer/supplier/manager/editSupplier")
    Observable<RestResponse> editManagedSupplier(@Body HashMap<String, Object> body);

    /**
     * Posts a prebuilt OkHttp RequestBody, which Retrofit sends without the converter, so its
     * media type and content are set entirely by the caller. A null body throws
     * IllegalArgumentException.
     */
    @POST("/buyer/supplier/manager/importSupplier")
    Observable<RestResponse> importSupplier(@Body RequestBody body);

    /**
     * Reads supplier orders a page at a time through POST, with the criteria in the body map.
     * fetchSupplierOrderDetail and fetchSupplierOrderTraces below look up single orders by
     * orderSn.
     */
    @POST("/buyer/supplier/manager/getOrderList")
    Observable<RestResponse<ListModel<SupplierOrderModel>>> fetchSupplierOrderList(
            @Body HashMap<String, Object> body
    );

    /**
     * 服务：根据ID获取账单
     *
     * @return 账单信息
     */
    @GET("/buyer/supplier/manager/getSupplierBillById")
    Observable<RestResponse<SupplierBillModel>> fetchSupplierBillById(
            @Query("id") String params
    );

    /**
     * 服务：查看所有物流公司
     *
     * @param disabled 是否禁用
     * @return 物流公司列表
     */
    @GET("/buyer/other/logistics")
    Observable<RestResponse<List<LogisticsModel>>> fetchLogistics(
            @Query("disabled") String disabled
    );

    /**
     * 信息：查看物流列表
     *
     * @return 物流列表信息
     */
    @GET("/buyer/other/supplier/logistics/getLogistics")
    Observable<RestResponse<List<LogisticCompanyModel>>> fetchLogisticsCompanies();

    /**
     * 服务：查看已选择的物流
     *
     * @return 物流列表信息
     */
    @GET("/buyer/other/supplier/logistics/getCheckedLogistics")
    Observable<RestResponse<List<LogisticCompanyModel>>> fetchCheckedLogistics();

    /**
     * 服务：根据logisticsId获取详细信息
     *
     * @return 物流公司详情
     */
    @GET("/buyer/other/supplier/logistics/getSupplierLogisticsById")
    Observable<RestResponse<LogisticCompanyDetailModel>> fetchLogisticsCompanyById(
            @Query("logisticsId") String id
    );

    /**
     * 服务：取消物流公司的选择
     *
     * @return 取消结果
     */
    @GET("/buyer/other/supplier/logistics/cancelById")
    Observable<RestResponse> cancelLogisticsById(
            @Query("id") String id
    );

    /**
     * 服务：修改物流公司配置
     *
     * @param body 配置信息
     * @return 反馈信息
     */
    @POST("/buyer/other/supplier/logistics/updateSupplierLogistics")
    Observable<RestResponse> updateSupplierLogistics(
            @Query("logisticsId") String params,
            @Body HashMap<String, Object> body);

    /**
     * 信息：对账账单查询
     *
     * @param body 查询表单
     * @return 账单列表信息
     */
    @GET("/buyer/supplier/manager/getSupplierBillByPage")
    Observable<RestResponse<ListModel<SupplierBillModel>>> fetchSupplierBillPage(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：对账账单流水查询
     *
     * @param body 查询表单
     * @return 流水列表信息
     */
    @GET("/buyer/supplier/manager/getSupplierFlowByPage")
    Observable<RestResponse<ListModel<SupplierFlowModel>>> fetchSupplierFlowPage(
            @QueryMap HashMap<String, Object> body
    );

    /**
     * 信息：确认供应商账单
     *
     * @param body 账单id
     * @return 反馈信息
     */
    @GET("/buyer/supplier/manager/checkSupplierBillById")
    Observable<RestResponse> checkSupplierBill(
            @Query("id") String body
    );

    /**
     * 服务：订单发货
     *
     * @param params 请求参数
     * @return 订单信息
     */
    @GET("/buyer/supplier/manager/deliveryOrder")
    Observable<RestResponse<OrderInfoModel>> fetchDeliveryOrder(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 服务：编辑供应商资料
     *
     * @param body 编辑表单
     * @return 反馈信息
     */
    @POST("/buyer/supplier/editSupplier")
    Observable<RestResponse> editSupplierBasic(@Body HashMap<String, Object> body);

    /**
     * 服务：创建供应商货物
     *
     * @param body 表单数据
     * @return 反馈信息
     */
    @POST("/buyer/supplier/goods/createGoods")
    Observable<RestResponse> createSupplierGoods(@Body HashMap<String, Object> body);

    /**
     * 服务：修改规格库存
     *
     * @return 反馈信息
     */
    @POST("/buyer/supplier/goods/update/stocks")
    Observable<RestResponse> updateSupplierStocks(@Body List<MealSkuBriefModel> body);

    /**
     * 信息：商品池审核查询
     *
     * @param params 查询表单
     * @return 列表信息
     */
    @GET("/buyer/supplier/goods/getGoodsPoolAuditByPage")
    Observable<RestResponse<ListModel<WaresModel>>> fetchGoodsPoolAuditPage(@QueryMap HashMap<String, Object> params);

    /**
     * Reads the goods pool a page at a time. It differs from fetchGoodsPoolAuditPage above only by
     * path, with the same query map form and the same ListModel of WaresModel result.
     */
    @GET("/buyer/supplier/goods/getGoodsPoolByPage")
    Observable<RestResponse<ListModel<WaresModel>>> fetchGoodsPoolPage(@QueryMap HashMap<String, Object> params);

    /**
     * Sends an audit action as a GET, so every value in the query map ends up in the URL,
     * percent-encoded there. Retrofit rejects a null key or value, and the reply is untyped.
     */
    @GET("/buyer/supplier/goods/auditGoods")
    Observable<RestResponse> auditSupplierGoods(@QueryMap HashMap<String, Object> params);

    /**
     * 信息：查看商品列表
     *
     * @param params 查询表单
     * @return 列表信息
     */
    @GET("/buyer/supplier/goods/getGoodsByPage")
    Observable<RestResponse<ListModel<WaresModel>>> fetchSupplierGoodsPage(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 信息：根据商品ID查询商品
     *
     * @param params 商品ID
     * @return 商品信息
     */
    @GET("/buyer/supplier/goods/getGoodsById")
    Observable<RestResponse<WaresModel>> fetchSupplierGoodsById(@Query("goodsId") String params);

    /**
     * 信息：修改供应商商品
     *
     * @return 反馈信息
     */
    @POST("/buyer/supplier/manager/updateSupplierGoods")
    Observable<RestResponse> updateSupplierGoods(@Body HashMap<String, Object> params);

    /**
     * 信息：批量下架商品
     *
     * @return 反馈信息
     */
    @POST("/buyer/supplier/goods/underGoodsByIds")
    Observable<RestResponse> takeGoodsOffShelf(@Body List<String> params);

    /**
     * 信息：修改商品信息
     *
     * @return 反馈信息
     */
    @POST("/buyer/supplier/goods/updateGoods")
    Observable<RestResponse> updateGoods(@Body HashMap<String, Object> params);

    /**
     * 信息：批量上架商品
     *
     * @return 反馈信息
     */
    @POST("/buyer/supplier/goods/upGoodsByIds")
    Observable<RestResponse> upSupplierGoodsByIds(@Body List<String> params);

    /**
     * 信息：批量删除商品
     *
     * @return 反馈信息
     */
    @POST("/buyer/supplier/goods/deleteGoodsByIds")
    Observable<RestResponse> deleteSupplierGoods(@Body List<String> params);

    /**
     * 信息：根据订单sn查询订单
     *
     * @param params 订单sn
     * @return 订单详情
     */
    @GET("/buyer/supplier/manager/getOrderDetailBySn")
    Observable<RestResponse<SupplierOrderDetailModel>> fetchSupplierOrderDetail(
            @Query("orderSn") String params
    );

    /**
     * 信息：根据订单sn查询物流
     *
     * @param params 订单sn
     * @return 物流信息
     */
    @GET("/buyer/supplier/manager/getTracesBySn")
    Observable<RestResponse<LogisticModel>> fetchSupplierOrderTraces(
            @Query("orderSn") String params
    );

    /**
     * 信息：获取供应商商品分类
     *
     * @return 分类列表
     */
    @GET("/buyer/supplier/association/getSupplierCategory")
    Observable<RestResponse<List<WaresClassifyModel>>> fetchSupplierCategories();

    /**
     * 信息：获取供应商标签列表
     *
     * @return 标签列表
     */
    @GET("/buyer/supplier/goods/label/getSupplierGoodsLabel")
    Observable<RestResponse<List<CategoryModel>>> fetchSupplierGoodsLabels();

    /**
     * 信息：根据id获取标签
     *
     * @return 标签信息
     */
    @GET("/buyer/supplier/goods/label/getSupplierGoodsLabelById")
    Observable<RestResponse<CategoryModel>> fetchSupplierGoodsLabelById(
            @Query("id") String params
    );

    /**
     * 信息：根据id删除标签
     *
     * @return 反馈信息
     */
    @GET("/buyer/supplier/goods/label/deleteSupplierGoodsLabelById")
    Observable<RestResponse> deleteSupplierGoodsLabel(@Query("id") String params);

    /**
     * 信息：新增商家标签
     *
     * @return 标签信息
     */
    @POST("/buyer/supplier/goods/label/addSupplierGoodsLabel")
    Observable<RestResponse<CategoryModel>> addSupplierGoodsLabel(
            @Body HashMap<String, Object> params
    );

    /**
     * 信息：编辑商家标签
     *
     * @return 标签信息
     */
    @POST("/buyer/supplier/goods/label/editSupplierGoodsLabel")
    Observable<RestResponse<CategoryModel>> editSupplierGoodsLabel(
            @Body HashMap<String, Object> params
    );

    /**
     * 信息：查看店铺标签
     *
     * @return 标签列表
     */
    @GET("/buyer/goods/label/getStoreGoodsLabel")
    Observable<RestResponse<List<CategoryModel>>> fetchStoreGoodsLabelList();

    /**
     * 信息：查看店铺标签
     *
     * @return 标签信息
     */
    @GET("/buyer/goods/label/getStoreGoodsLabelById")
    Observable<RestResponse<CategoryModel>> fetchStoreGoodsLabel(
            @Query("id") String params
    );

    /**
     * 信息：删除店铺标签
     *
     * @return 反馈信息
     */
    @GET("/buyer/goods/label/deleteStoreGoodsLabelById")
    Observable<RestResponse> deleteGoodsLabel(@Query("id") String params);

    /**
     * 信息：新增店铺标签
     *
     * @return 标签信息
     */
    @POST("/buyer/goods/label/addStoreGoodsLabel")
    Observable<RestResponse<CategoryModel>> addStoreGoodsLabel(
            @Body HashMap<String, Object> params
    );

    /**
     * 信息：编辑店铺标签
     *
     * @return 标签信息
     */
    @POST("/buyer/goods/label/editStoreGoodsLabel")
    Observable<RestResponse<CategoryModel>> editStoreGoodsLabel(
            @Body HashMap<String, Object> params
    );

    /**
     * 信息：根据用户ID获取用户信息（用户主页）；同 fetchTargetUser
     */
    @GET("/buyer/passport/member/getTargetUser")
    Observable<RestResponse<MemberModel>> queryMember(
            @Query("memberId") String memberId
    );

    /**
     * 信息：根据ID查询互动统计（用户主页）；同 fetchEngagementCountsById
     */
    @GET("/buyer/note/getMemberEngagementCountsById")
    Observable<RestResponse<MemberSuppleModel>> queryMemberSupplement(
            @Query("id") String id
    );

    /**
     * 信息：判断是否已关注（用户主页）；同 checkFollowById
     */
    @GET("/buyer/follower/getIsFollowById")
    Observable<RestResponse<Boolean>> isFollow(
            @Query("id") String id
    );

    /**
     * 服务：取消关注（关注列表）；同 followOrCancel
     */
    @PUT("/buyer/follower/followOrCancel/{uid}")
    Observable<RestResponse> unfollow(@Path("uid") String uid);

    /** A store's table settings for a member reserving a table there. */
    @GET("/buyer/delicacy/diningTable/getTablePublicConfig")
    Observable<RestResponse<StoreTableModel>> fetchStoreTablePublicConfig(@Query("storeId") String storeId);

    /** A dining dish's detail (getGoodsById), under the name the dish detail calls. */
    @GET("/buyer/goods/goods/getGoodsById")
    Observable<RestResponse<WaresModel>> queryGoodsDetail(@Query("goodsId") String goodsId);

    /** A set menu's dish groups (getSetMenuDetail), under the name the dish detail calls. */
    @GET("/buyer/goods/goods/getSetMenuDetail")
    Observable<RestResponse<List<SetMenuGroupModel>>> getWaresDetail(@Query("goodsId") String goodsId);

    /** Whether the member collects the goods, under the name the dish detail calls. */
    @GET("/buyer/member/collection/isCollection")
    Observable<RestResponse<Boolean>> getCollectState(@Query("goodsId") String goodsId);

    /** Takes a dish out of the store cart (cart/remove), under the name the dish detail calls. */
    @DELETE("/buyer/trade/delicacy/cart/remove/{skuId}")
    Observable<RestResponse<CateCartModel>> deleteCartItem(@Path("skuId") String skuId);

    /** Empties the member's cart at a store (cart/removeAll), under the name the dish detail calls. */
    @DELETE("/buyer/trade/delicacy/cart/removeAll/{storeId}")
    Observable<RestResponse<CateCartModel>> queryStoreDetail(@Path("storeId") String storeId);

}
