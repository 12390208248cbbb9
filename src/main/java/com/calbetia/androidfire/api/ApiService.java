/*
 * Declares every HTTP call the app makes as a Retrofit interface whose methods return RxJava
 * Observables that emit the parsed response body. Most calls pack their arguments into the URL as
 * path segments after an "android.php/Controller/action" prefix, resolved against the base URL the
 * Retrofit instance is built with. Others send a form-encoded body through @FieldMap, or a
 * multipart body for image uploads. A few use an absolute URL on another host, or take the whole
 * URL as an argument, so they bypass that base. Many methods share a response type, so callers
 * must know which endpoint produced a given bean.
 */
package com.calbetia.androidfire.api;

import com.calbetia.androidfire.bean.CancelOrderBean;
import com.calbetia.androidfire.bean.CreateOrderResultBean;
import com.calbetia.androidfire.bean.GirlData;
import com.calbetia.androidfire.bean.GoodsAddressBean;
import com.calbetia.androidfire.bean.HomeBean;
import com.calbetia.androidfire.bean.InviteListBean;
import com.calbetia.androidfire.bean.MessageBean;
import com.calbetia.androidfire.bean.MessageDetailBean;
import com.calbetia.androidfire.bean.NavigationBean;
import com.calbetia.androidfire.bean.NewsDetail;
import com.calbetia.androidfire.bean.NewsSummary;
import com.calbetia.androidfire.bean.RemoveShoppingCart;
import com.calbetia.androidfire.bean.ShoppingCartBean;
import com.calbetia.androidfire.bean.User;
import com.calbetia.androidfire.bean.VideoData;
import com.calbetia.androidfire.ui.discover.bean.AudienceListBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceLiveTokenBean;
import com.calbetia.androidfire.ui.discover.bean.AudienceStatusOnlineOffline;
import com.calbetia.androidfire.ui.discover.bean.BannerViewForLiveBean;
import com.calbetia.androidfire.ui.discover.bean.CheckIsFollowBean;
import com.calbetia.androidfire.ui.discover.bean.FollowUnfollowCertainRoomBean;
import com.calbetia.androidfire.ui.discover.bean.LikeBean;
import com.calbetia.androidfire.ui.discover.bean.LivePrivilegeCheckBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomDetailBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomListBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomOnlineBean;
import com.calbetia.androidfire.ui.discover.bean.LiveRoomSearchBean;
import com.calbetia.androidfire.ui.discover.bean.OnClickLikeBean;
import com.calbetia.androidfire.ui.discover.bean.PushStreamBean;
import com.calbetia.androidfire.ui.discover.bean.SystemNoticeResult;
import com.calbetia.androidfire.ui.goods.entity.GoodsDetailBean;
import com.calbetia.androidfire.ui.goods.entity.GoodsListBean;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageResult;
import com.calbetia.androidfire.ui.hierarchy.entity.CustomVIPPackageToCartResult;
import com.calbetia.androidfire.ui.hierarchy.entity.GiftsResult;
import com.calbetia.androidfire.ui.hierarchy.entity.GoodsForXumei;
import com.calbetia.androidfire.ui.hierarchy.entity.JudgeFirstResult;
import com.calbetia.androidfire.ui.hierarchy.entity.PackageAddToCartResult;
import com.calbetia.androidfire.ui.hierarchy.entity.RecycleUpdateCartResult;
import com.calbetia.androidfire.ui.hierarchy.entity.UpdateShoppingCartResultBean;
import com.calbetia.androidfire.ui.hierarchy.packagebean.PackageResult;
import com.calbetia.androidfire.ui.home.bean.VipPackageResult;
import com.calbetia.androidfire.ui.login_register.bean.FlashingResult;
import com.calbetia.androidfire.ui.login_register.bean.HelpResult;
import com.calbetia.androidfire.ui.login_register.bean.MemberStatusResult;
import com.calbetia.androidfire.ui.login_register.bean.RetrievePasswordResult;
import com.calbetia.androidfire.ui.main.bean.TeamSumResult;
import com.calbetia.androidfire.ui.me.bean.AddBankcardResult;
import com.calbetia.androidfire.ui.me.bean.AuthenticationResult;
import com.calbetia.androidfire.ui.me.bean.ConfirmReceiveResult;
import com.calbetia.androidfire.ui.me.bean.CreditCardResult;
import com.calbetia.androidfire.ui.me.bean.CreditsAndVCoinResult;
import com.calbetia.androidfire.ui.me.bean.CreditsListResult;
import com.calbetia.androidfire.ui.me.bean.DeleteBankcardResult;
import com.calbetia.androidfire.ui.me.bean.DistanceUpgradeResult;
import com.calbetia.androidfire.ui.me.bean.DuijieResult;
import com.calbetia.androidfire.ui.me.bean.EditNickNameAndGenderResult;
import com.calbetia.androidfire.ui.me.bean.GetPrizeResult;
import com.calbetia.androidfire.ui.me.bean.GetSignResult;
import com.calbetia.androidfire.ui.me.bean.GoPayResult;
import com.calbetia.androidfire.ui.me.bean.GrantCertificateResult;
import com.calbetia.androidfire.ui.me.bean.GrantCheckResult;
import com.calbetia.androidfire.ui.me.bean.MyAccumulateResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForJuniorResult;
import com.calbetia.androidfire.ui.me.bean.MyAgencyForSeniorResult;
import com.calbetia.androidfire.ui.me.bean.MyInvitationResult;
import com.calbetia.androidfire.ui.me.bean.MyPrizeResult;
import com.calbetia.androidfire.ui.me.bean.OrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SellModuleOrderDetailResult;
import com.calbetia.androidfire.ui.me.bean.SetDefaultBankcardResult;
import com.calbetia.androidfire.ui.me.bean.SetInvalidResult;
import com.calbetia.androidfire.ui.me.bean.UploadResult;
import com.calbetia.androidfire.ui.news.entity.ShareBean;
import com.calbetia.androidfire.ui.news.ordercenterbean.OrderCenterBean;
import com.calbetia.androidfire.ui.sale.bean.ExpressResult;
import com.calbetia.androidfire.ui.sale.bean.GetGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.MyMoneyResult;
import com.calbetia.androidfire.ui.sale.bean.RedHotListResult;
import com.calbetia.androidfire.ui.sale.bean.RewardsResult;
import com.calbetia.androidfire.ui.sale.bean.SaleConfirmOrderResult;
import com.calbetia.androidfire.ui.sale.bean.ScanQRCodeResult;
import com.calbetia.androidfire.ui.sale.bean.SendGoodsOnGoAcResult;
import com.calbetia.androidfire.ui.sale.bean.SeniorConfirmPaidOrderResult;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnItemDetail;
import com.calbetia.androidfire.ui.sale.bean.TeamReturnResult;
import com.calbetia.androidfire.ui.sale.bean.ToPurchasingResult;
import com.calbetia.androidfire.ui.sale.bean.VerificationQRCodeResult;
import com.calbetia.common.basebean.BaseRespose;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from the annotations, so the interface holds no
 * state and its methods can be called in any order. Each returned Observable is cold: no request
 * is sent until it is subscribed, and each new subscription sends the request again. Path
 * arguments are turned into text with toString and URL-encoded, so a slash inside a String such as
 * a keyword is escaped rather than adding a segment. A double such as packageprice 100 is written
 * as "100.0". Where a method takes a Cache-Control header argument, that value is sent unchanged
 * and drives the HTTP client's cache behaviour for that call.
 */
public interface ApiService {

    /**
     * 首页数据
     */
    @GET("android.php/Index/index")
    Observable<HomeBean> getXumeiHome(@Header("Cache-Control") String cache_control);

    /**
     * 该接口无用
     */
    @GET("")
    Observable<Object> cateList();

    /**
     * 新闻列表
     */
    @GET("nc/article/{type}/{id}/{startPage}-20.html")
    Observable<Map<String, List<NewsSummary>>> getNewsList(@Header("Cache-Control") String cache_control, @Path("type") String type, @Path("id") String id, @Path("startPage") int startPage);

    /**
     * 新闻详情
     */
    @GET("nc/article/{postId}/full.html")
    Observable<Map<String, NewsDetail>> getNewDetail(@Header("Cache-Control") String cache_control, @Path("postId") String postId);

    /**
     * 视频列表
     */
    @GET("nc/video/list/{type}/n/{startPage}-10.html")
    Observable<Map<String, List<VideoData>>> getVideoList(@Header("Cache-Control") String cache_control, @Path("type") String type, @Path("startPage") int startPage);

    /**
     * 获取新闻正文的HTML
     * @param photoId
     * @return
     */
    @GET
    Observable<ResponseBody> getNewsBodyHtmlPhoto(@Header("Cache-Control") String cache_control, @Url String photoId);

    /**
     * 获取IM token
     * */
    @FormUrlEncoded
    @POST("https://api.cn.ronghub.com/user/getToken.json")
    Observable<Object> getImToken(@FieldMap Map<String,String> param);

    /**
     * 图片接口
     * @param mPage
     * @return
     */
    @GET("data/福利/{size}/{page}")
    Observable<GirlData> getPhotoList(@Header("Cache-Control") String cache_control, @Path("size") int size, @Path("page") int mPage);

    /**
     * 登录
     *
     * @param string
     * @param toString
     * @return
     */
    @GET("android.php/Login/login/username/{username}/password/{password}")
    Observable<User> requestLoginData(@Header("Cache-Control") String cache_control, @Path("username") String string, @Path("password") String toString);


    /**
     * 商品详情
     * @param gid
     * @return
     */
    @GET("android.php/Goods/info/gid/{gid}")
    Observable<GoodsDetailBean> requestGoodsDetailData(@Header("Cache-Control")String cache_control, @Path("gid")int gid);
    /**
     *商品分类
     */
    @GET("android.php/Category/all")
    Observable<NavigationBean> requestGoodsHierarchy(@Header("Cache-Control")String cache_control);

    /**
     * 商品列表
     */
    @GET("android.php/Goods/lists/cid/{cid}/pindex/{pindex}/psize/{psize}")
    Observable<GoodsForXumei> requestGoodsListDataOnPlaceholder(@Path("cid") int cid,@Path("pindex")int pindex,@Path("psize")int psize);

    /**
     * Builds the same goods-list URL as requestGoodsListDataOnPlaceholder and parses the same
     * GoodsForXumei result. The only difference is the extra Cache-Control header, which lets the
     * caller pick cached or fresh data for each call. For example, cid 3, pindex 1 and psize 20
     * produce the path "android.php/Goods/lists/cid/3/pindex/1/psize/20". Page size and page index
     * go to the server as given, so any paging rules are the server's.
     */
    @GET("android.php/Goods/lists/cid/{cid}/pindex/{pindex}/psize/{psize}")
    Observable<GoodsForXumei> requestGoodsListWithId(@Header("Cache-Control")String cache_control,@Path("cid") int cid,@Path("pindex")int pindex,@Path("psize")int psize);

    /**
     * 商品搜索列表
     * @param requestParamMap
     * @return
     */
    @FormUrlEncoded
    @POST("android.php?s=Goods/lists.html")
    Observable<HomeBean> postRequestGoods(@FieldMap Map<String, String> requestParamMap);

    /**
     *购物车列表
     */
    @GET("android.php/Cart/lists/openid/{openid}")
    Observable<ShoppingCartBean> requestShoppingCartList(@Header("Cache-Control")String cache_control,@Path("openid")String openid);

    /**
     *购物车添加
     */
    @FormUrlEncoded
    @POST("android.php/Cart/add")
    Observable<GoodsListBean> requestAddShoppingCar(@FieldMap Map<String, String> requestParamMap);

    /**
     *购物车修改
     */
    @GET("android.php/Cart/update/openid/{openid}/id/{id}/total/{total}/optionid/{optionid}")
    Observable<UpdateShoppingCartResultBean> requestUpdateShoppingCart(@Path("openid")String openid, @Path("id")int id, @Path("total")int total, @Path("optionid")int optionid);

    /**
     * 购物车手动删除
     *
     */
    @FormUrlEncoded
    @POST("android.php/Cart/recycleUpdateCart")
    Observable<RecycleUpdateCartResult> recycleUpdateShoppingCart(@Field("openid")String openid, @Field("cartList")String cartList);

    /**
     * 购物车移除
     *
     */
    @GET("android.php/Cart/remove/Cart/remove/openid/{openid}/ids/{ids}")
    Observable<RemoveShoppingCart> requestRemoveShoppingCart(@Header("Cache-Control") String cache_control, @Path("openid")String openid,@Path("ids")String ids);

    /**
     * 订单 - 提交订单
     *
     */
    @GET("android.php/Order/create/openid/{openid}/cartids/{cartids}/addressid/{addressid}/ispackage/{ispackage}/packageprice/{packageprice}/zengpinId/{zengpinId}/gifts/{gifts}")
    Observable<CreateOrderResultBean> requestCreateOrder(@Path("openid")String openid, @Path("cartids")String cartids, @Path("addressid")int addressid, @Path("ispackage")int ispackage, @Path("packageprice")double packageprice, @Path("zengpinId")int zengpinId, @Path("gifts")int gifts);

    /**
     * 产品  地址  列表
     *
     */
    @GET("android.php/Address/index/openid/{openid}")
    Observable<GoodsAddressBean> requestGoodsAddressList(@Header("Cache-Control") String cache_control, @Path("openid")String openid);

    /**
     * 产品  地址  删除
     *
     */
    @GET("android.php/Address/delete/openid/{openid}/id/{id}")
    Observable<GoodsAddressBean> requestGoodsAddressDelete(@Path("openid")String openid,@Path("id")int id);

    /**
     * 产品  地址  设为默认
     *
     */
    @GET("android.php/Address/setDefault/openid/{openid}/id/{id}")
    Observable<GoodsAddressBean> requestGoodsAddressSetDefault(@Path("openid")String openid,@Path("id")int id);

    /**
     * 产品  地址  更新
     *
     */
    @FormUrlEncoded
    @POST("android.php/Address/update")
    Observable<GoodsAddressBean> requestGoodsAddressUpdate(@FieldMap Map<String, String> requestParamMap);

    /**
     * 产品  地址  添加
     *
     */
    @FormUrlEncoded
    @POST("android.php/Address/save")
    Observable<GoodsAddressBean> requestGoodsAddressAdd(@FieldMap Map<String, String> requestParamMap);

    /**
     * "我的订单" 按状态查询订单列表
     *
     */
    @GET("android.php/Order/orderByStatus/openid/{openid}/status/{status}/page/{page}/keyword/{keyword}")
    Observable<OrderCenterBean> requestOrderCenterBean(@Path("openid") String openid,
                                                       @Path("status") String status,
                                                       @Path("page") int page,
                                                       @Path("keyword") String keyword);

    /**
     * 订单 - 全部订单
     */
    @GET("android.php/Order/allorder/uniacid/{uniacid}/mid/{mid}/page/{page}")
    Observable<OrderCenterBean> allOrder(@Path("uniacid") int uniacid, @Path("mid") int mid, @Path("page") int page);

    /**
     * 订单 - 已关闭订单
     */
    @GET("android.php/Order/close/uniacid/{uniacid}/mid/{mid}/page/{page}")
    Observable<OrderCenterBean> closeOrder(@Path("uniacid") int uniacid, @Path("mid") int mid, @Path("page") int page);

    /**
     * 订单 - 已失效订单
     */
    @GET("android.php/Order/invalid/uniacid/{uniacid}/mid/{mid}/page/{page}")
    Observable<OrderCenterBean> invalidOrder(@Path("uniacid") int uniacid, @Path("mid") int mid, @Path("page") int page);

    /**
     * 订单 - 取消订单
     *
     */
    @GET("android.php/Order/setStatus/openid/{openid}/id/{id}")
    Observable<CancelOrderBean> requestCancelOrder(@Path("openid") String openid,@Path("id") int id);

    /**
     * 订单详情
     *
     */
    @GET("android.php/Order/detail/openid/{openid}/orderid/{orderid}/uniacid/{uniacid}")
    Observable<OrderDetailResult> getOrderDetail(@Path("openid")String openid, @Path("orderid")int order_id, @Path("uniacid")int uniacid);

    /**
     * 财务系统 - 我的余额
     * @param mid
     * @param uniacid
     * @return
     */
    @GET("android.php/sell/getTotal/mid/{mid}/uniacid/{uniacid}")
    Observable<RedHotListResult> sellRedHotList(@Path("mid") int mid, @Path("uniacid") int uniacid);
    /**
     * Returns the same RedHotListResult type as sellRedHotList, but from the Personal controller,
     * keyed by uniacid and openid instead of by mid. Code that renders the result therefore cannot
     * tell from the type alone which of the two endpoints produced it. The path segments follow
     * the argument order, so uniacid 2 with openid "abc" gives
     * "android.php/Personal/getTotal/uniacid/2/openid/abc".
     */
    @GET("android.php/Personal/getTotal/uniacid/{uniacid}/openid/{openid}")
    Observable<RedHotListResult> meRedHotList(@Path("uniacid") int uniacid, @Path("openid") String openid);
    /**
     * Takes openid before uniacid, which is the reverse of meRedHotList just above. Because the
     * two arguments differ in type, String and int, swapping them at a call site fails to compile
     * rather than sending the values in the wrong segments. For example, openid "abc" with uniacid
     * 2 requests "android.php/Personal/mymoney/openid/abc/uniacid/2".
     */
    @GET("android.php/Personal/mymoney/openid/{openid}/uniacid/{uniacid}")
    Observable<MyMoneyResult> mymoney(@Path("openid") String openid, @Path("uniacid") int uniacid);


    /**
     * VIP - 获取VIP套餐列表的"VIP视图"
     * @param uniacid
     * @param openid
     * @return
     */
    @GET("android.php/Link/vipPackage/openid/{openid}/uniacid/{uniacid}")
    Observable<VipPackageResult> vipPackage(@Path("openid") String openid, @Path("uniacid") int uniacid);

    /**
     * VIP - 定制VIP套餐列表的"内容"
     */
    @GET("android.php/Package/vipPackage/openid/{openid}")
    Observable<CustomVIPPackageResult> customVipPackageForProduct(@Path("openid") String openid);

    /**
     * 定制VIP -     定制VIP套餐到购物车
     */
    @GET("android.php/package/vipToCart/openid/{openid}/goodsid/{goodsid}/tcnum/{tcnum}")
    Observable<CustomVIPPackageToCartResult> customVIPPackageToCart(@Path("openid")String openid,
                                                                    @Path("goodsid")int goodId,
                                                                    @Path("tcnum")int oneOfTeams);

    /**
     * 定制VIP - ** 创建定制VIP的订单
     *
     * @param openid
     * @param cartids
     * @param addressid
     * @param ispackage
     * @param packageprice
     * @param shuiqian
     * @return
     */
    @GET("android.php/Order/create/openid/{openid}/cartids/{cartids}/addressid/{addressid}/ispackage/{ispackage}/packageprice/{packageprice}/tcid/{tcid}")
    Observable<CreateOrderResultBean> createOrderForCustomVIP(@Path("openid") String openid,
                                                              @Path("cartids")String cartids,
                                                              @Path("addressid")int addressid,
                                                              @Path("ispackage")int ispackage,
                                                              @Path("packageprice")double packageprice,
                                                              @Path("tcid")int shuiqian);




    /**
     * 套餐  - 升级套餐
     *
     * @param uniacid
     * @return
     */
    @GET("android.php/Package/getPackageList/uniacid/{uniacid}")
    Observable<PackageResult> getPackageList( @Path("uniacid") int uniacid);

    /**
     * 套餐 - 套餐到购物车
     */
    @GET("android.php/Package/packageAddToCart/packageId/{packageId}/openid/{openid}/uniacid/{uniacid}")
    Observable<PackageAddToCartResult> packageAddToCart(  @Path("packageId") int packageId,
                                                          @Path("openid")String openid,
                                                          @Path("uniacid")int uniacid);

    /**
     * 创建升级套餐的订单
     *
     * @param openid
     * @param cartids
     * @param addressid
     * @param ispackage
     * @param packageprice
     * @param is_upgrade
     * @return
     */
    @GET("android.php/Order/create/openid/{openid}/cartids/{cartids}/addressid/{addressid}/ispackage/{ispackage}/packageprice/{packageprice}/is_upgrade/{is_upgrade}")
    Observable<CreateOrderResultBean> createOrderForUpgrade(@Path("openid") String openid,
                                                            @Path("cartids")String cartids,
                                                            @Path("addressid")int addressid,
                                                            @Path("ispackage")int ispackage,
                                                            @Path("packageprice")double packageprice,
                                                            @Path("is_upgrade")int is_upgrade);
    /**
     * 领取赠品
     * @param openId
     * @param ids
     * @return
     */
    @GET("android.php/Cart/gifts/openid/{openid}/ids/{ids}")
    Observable<GiftsResult> gifts(@Path("openid")String openId, @Path("ids")String ids);

    /**
     * 提交订单后 - 微信下单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("android.php/Order/goPay")
    Observable<GoPayResult> goPay(@FieldMap Map<String, String> requestParamMap);

    /**
     * 消息通知
     *
     */
    @GET("android.php/Message/{type}")
    Observable<MessageBean> requestMessageList(@Header("Cache-Control")String cache_control,@Path("type")String type);

    /**
     * 消息通知-详情
     *
     */
    @GET("android.php/Message/detail/id/{id}")
    Observable<MessageDetailBean> requestMessageDetailBean(@Header("Cache-Control")String cache_control,@Path("id")int id);

    /**
     * 修改密码-获取验证码
     *
     * @param phone
     * @return
     */
    @GET("android.php/Pass/check/select/{select}/mobile/{mobile}")
    Observable<RetrievePasswordResult> check(@Path("select") String select, @Path("mobile")String phone);

    /**
     * 修改密码-确认修改密码
     *
     * @param phone
     * @param password
     * @return
     */
    @GET("android.php/Pass/updatePass/tel/{tel}/password/{password}/password2/{password2}")
    Observable<RetrievePasswordResult> modifyPassword(@Path("tel")String phone, @Path("password")String password,@Path("password2")String password2);


    /**
     * 上传头像文件（File）,上传类型用ｍultipart/form-data
     */
    @Multipart
    @POST("android.php/Personal/uploadAvatar")
    Observable<UploadResult> uploadAvatar(@Part("openid") RequestBody openId, @Part MultipartBody.Part image);


    /**
     * 修改昵称和性别
     *
     */
    @FormUrlEncoded
    @POST("android.php/Personal/editNickName")
    Observable<EditNickNameAndGenderResult> editNickNameGender(@FieldMap Map<String, String> requestParamMap);

    /**
     * --个人信息认证--写入数据库里面的接口
     *
     */
    @FormUrlEncoded
    @POST("android.php/Personal/realName")
    Observable<DeleteBankcardResult> updatePersonalInfo(@FieldMap Map<String, String> requestParamMap);


    /**
     * 上传文件（File）,上传类型用ｍultipart/form-data
     * @param image
     * @return
     */
    @Multipart
    @POST("android.php/Order/upload")
    Observable<UploadResult> uploadImage(@Part MultipartBody.Part image);

    /**
     * 上传头像文件（File），上传类型用ｍultipart/form-data
     * 例如 ： attribute 传的值是 “返佣打款截图”
     * 只用于上传获取网络图片地址
     * */
    @Multipart
    @POST("android.php/Order/upload")
    Observable<ResponseBody> uploadAvatarToNet(@Part("attribute") RequestBody attribute, @Part MultipartBody.Part file);

    /**
     * 直播房间列表
     */
    @POST("api/live/room")
    Observable<LiveRoomListBean> liveRoomList();


    /**
     * 直播房间在线人数
     */
    @GET("api/live/getonline/id/{id}")
    Observable<LiveRoomOnlineBean> liveRoomOnlineCount(@Path("id") int getIdForOnlineCount);

    /**
     * 直播房间内上下线通知
     */
    @FormUrlEncoded
    @POST("api/live/getaddonline")
    Observable<AudienceStatusOnlineOffline> audienceStatusOnlineOffline(@FieldMap Map<String, String> requestParamMap);

    /**
     * 获取在线观众列表
     */
    @FormUrlEncoded
    @POST("api/live/getonline")
    Observable<AudienceListBean> audienceList(@FieldMap Map<String, String> requestParamMap);

    /**
     * 获取chatRoomToken
     */
    @FormUrlEncoded
    @POST("api/live/tokend")
    Observable<AudienceLiveTokenBean> getChatRoomToken(@FieldMap Map<String, String> requestParamMap);

    /**
     * 直播房间内的搜索
     */
    @FormUrlEncoded
    @POST("api/live/search")
    Observable<LiveRoomSearchBean> searchLiveRoom(@FieldMap Map<String, String> requestParamMap);
    /**
     * 获取直播间详情信息
     */
    @FormUrlEncoded
    @POST("api/Live/roomdetails")
    Observable<LiveRoomDetailBean> liveRoomDetails(@FieldMap Map<String, String> requestParamMap);

    /**
     * 查询主播是否已经关注Ta
     */
    @FormUrlEncoded
    @POST("api/live/getobtainfollow")
    Observable<CheckIsFollowBean> checkIsFollowCertainRoom(@FieldMap Map<String, String> requestParamMap);
    /**
     * 关注/取消关注 某直播房间
     */
    @FormUrlEncoded
    @POST("api/live/getfollow")
    Observable<FollowUnfollowCertainRoomBean> followUnfollowCertainRoom(@FieldMap Map<String, String> requestParamMap);

    /**
     * 获取推流URL
     */
    @FormUrlEncoded
    @POST("api/live/pushflow")
    Observable<PushStreamBean> getPushStreamURL(@FieldMap Map<String, String> requestParamMap);

    /**
     * 判断是否有权限推流
     */
    @FormUrlEncoded
    @POST("api/live/livection")
    Observable<LivePrivilegeCheckBean> livePrivilegeCheck(@FieldMap Map<String, String> requestParamMap);

    /**
     * 实时点赞 前端自加1
     */
    @FormUrlEncoded
    @POST("api/live/getdianzan")
    Observable<LikeBean> getLike(@FieldMap Map<String, String> requestParamMap);

    /**
     * 给主播点赞 后端数据库统计次数
     */
    @FormUrlEncoded
    @POST("api/live/getgive")
    Observable<OnClickLikeBean> clickLike(@FieldMap Map<String, String> requestParamMap);

    /**
     * 获取banner图
     */
    @GET("api/live/index")
    Observable<BannerViewForLiveBean> bannerViewIndexForLive();


    /**
     * 系统信息
     *
     */
    @GET("http://api.shop.example/android.php/Message/systemNotice/openid/{openid}/page/{page}")
    Observable<SystemNoticeResult> systemNotice(@Path("openid") String openid,@Path("page") int page);

    /**
     * 登录
     */
    @GET("login")
    Observable<BaseRespose<User>> login(@Query("username") String username, @Query("password") String password);

    /**
     * 会员状态
     */
    @GET("android.php/Personal/getMemberStatus/openid/{openid}")
    Observable<MemberStatusResult> getMemberStatus(@Path("openid") String openid);

    /**
     * A plain GET keyed by the same openid and uniacid pair as the other Personal calls, parsed
     * into DuijieResult. For example, openid "abc" with uniacid 2 becomes
     * "android.php/Personal/duijie/openid/abc/uniacid/2". It sends no Cache-Control header, so
     * caching follows the HTTP client's defaults.
     */
    @GET("android.php/Personal/duijie/openid/{openid}/uniacid/{uniacid}")
    Observable<DuijieResult> duijie(@Path("openid") String openid, @Path("uniacid") int uniacid);

    /**
     * 业务模块  - 积分、V币 历史记录
     *
     */
    @GET("android.php/Personal/creditsList/openid/{openid}/uniacid/{uniacid}/page/{page}")
    Observable<CreditsListResult> creditsList(@Path("openid") String openid, @Path("uniacid") int uniacid, @Path("page") int page);

    /**
     * 业务模块  - 积分、V币
     *
     */
    @GET("android.php/Personal/creditsVbi/openid/{openid}/uniacid/{uniacid}")
    Observable<CreditsAndVCoinResult> creditsVbi(@Path("openid") String openid, @Path("uniacid") int uniacid);




    /**
     * 产品 - 删除银行卡
     *
     */
    @GET("android.php/Bankcard/delete/openid/{openid}/id/{id}")
    Observable<DeleteBankcardResult> deleteBankcard(@Path("openid") String openid, @Path("id") int id);

    /**
     * 上传奖励凭证
     */
    @Multipart
    @POST("android.php/sell/rewardsUpload")
    Observable<RewardsResult> rewardsUpload(@Part("rewardsid") RequestBody rewardsId, @Part MultipartBody.Part file);

    /**
     * 业务模块 - 获取流动奖发放列表
     *
     */
    @GET("android.php/Winlist/getWin/openid/{openid}/page/{page}")
    Observable<MyPrizeResult> getWin(@Path("openid") String openid, @Path("page") int page);

    /**
     * 业务模块 - 中奖填写地址
     *
     */
    @FormUrlEncoded
    @POST("android.php/Winlist/address")
    Observable<GetPrizeResult> fillAddressForPrize(@FieldMap Map<String, String> requestParamMap);

    /**
     * 业务模块 - 获取奖金
     *
     */
    @GET("android.php/Winlist/updateWin/id/{id}/openid/{openid}")
    Observable<GetPrizeResult> getPrize(@Path("id") int id,@Path("openid") String openid);

    /**
     * 产品 - 添加银行卡
     *
     */
    @FormUrlEncoded
    @POST("android.php/Bankcard/save")
    Observable<AddBankcardResult> addBankcard(@FieldMap Map<String, String> requestParamMap);

    /**
     * 产品 - 修改银行卡
     *
     */
    @FormUrlEncoded
    @POST("android.php/Bankcard/update")
    Observable<AddBankcardResult> updateBankcard(@FieldMap Map<String, String> requestParamMap);

    /**
     * 产品 - 银行卡列表
     *
     */
    @GET("android.php/Bankcard/index/openid/{openid}")
    Observable<CreditCardResult> bankIndex(@Path("openid") String openid);

    /**
     * 产品 - 读银行卡
     *
     */
    @GET("android.php/Bankcard/read/openid/{openid}/id/{id}")
    Observable<CreditCardResult.Data.CreditCardObject> readOneItemBackCard(@Path("openid") String openid, @Path("id") int id);

    /**
     * 产品 - 设为默认银行卡
     *
     */
    @GET("android.php/Bankcard/setDefault/openid/{openid}/id/{id}")
    Observable<SetDefaultBankcardResult> setDefaultBankcard(@Path("openid") String openid,@Path("id") int id);

    /**
     * 产品 - 获取快递公司列表
     *
     */
    @GET("android.php/Order/getExpress")
    Observable<ExpressResult> getExpressOnGoSendAc();

    /**
     * 产品 - 获取订单商品
     *
     */
    @GET("android.php/Order/getGoods/uniacid/{uniacid}/mid/{mid}/orderid/{orderid}")
    Observable<GetGoodsOnGoAcResult> getGoodsOnGoSendAc(@Path("uniacid") int uniacid,@Path("mid") int mid,@Path("orderid") int orderid);

    /**
     * 产品 - 提交快递信息
     *
     */
    @FormUrlEncoded
    @POST("android.php/Order/sendGoods")
    Observable<SendGoodsOnGoAcResult> sendGoodsOnGoSendAc(@FieldMap Map<String, String> requestParamMap);

    /**
     * 业务模块 - 扫码下单
     *
     */
    @FormUrlEncoded
    @POST("android.php/Bdsite/code")
    Observable<ScanQRCodeResult> scanQRCodeToSendGoods(@FieldMap Map<String, String> requestParamMap);

    /**
     * 业务模块 - 删除二维码
     *
     */
    @FormUrlEncoded
    @POST("android.php/Bdsite/delete")
    Observable<ScanQRCodeResult> deleteQRCode(@FieldMap Map<String, String> requestParamMap);

    /**
     * 业务模块 - 扫码验证
     *
     */
    @GET("android.php/Bdsite/verify/val/{val}")
    Observable<VerificationQRCodeResult> verificationQRCode(@Path("val") String val);

    /**
     * 产品：订单-确认收货
     *
     */
    @GET("android.php/Order/receive/openid/{openid}/uniacid/{uniacid}/id/{id}")
    Observable<ConfirmReceiveResult> confirmReceive(@Path("openid") String openid,@Path("uniacid") int uniacid,@Path("id") int id);

    /*
    *认证
     */
    @GET("android.php/Personal/authentication/openid/{openid}")
    Observable<AuthenticationResult> authentication(@Path("openid") String openid);

    /**
     * 邀请好友
     *
     */
    @GET("android.php/Link/levels/openid/{openid}")
    Observable<InviteListBean> requestInviteAgencyList(@Path("openid") String openid);


    //========================以下的API都是营销模块的========================================

    /**
     * 营销 - ** 进货
     */
    @GET("android.php/JuniorOrder/toPurchasing/id/{id}/orderid/{orderid}")
    Observable<ToPurchasingResult> requestToPurchasing(@Path("id")int id, @Path("orderid")int orderid);

    /**
     * 营销 - ** 上家通过 订单列表
     */
    @GET("android.php/JuniorOrder/index/id/{id}/status/{status}/page/{page}/keyword/{keyword}")
    Observable<OrderCenterBean> requestJuniorOrderListWithStatus(@Path("id")int id, @Path("status")int status,
                                                                 @Path("page")int page, @Path("keyword")String keyword);
    /**
     * 营销 - ** 上家通过 确认代付款订单
     */
    @GET("android.php/JuniorOrder/confirmOrder/id/{id}/orderid/{orderid}/yf/{yf}")
    Observable<SaleConfirmOrderResult> requestJuniorOrderConfirm(@Path("id")int id,
                                                                 @Path("orderid")int orderid,
                                                                 @Path("yf")double yf);
    /**
     * 营销 - ** 上家通过 确认已付款订单
     */
    @GET("android.php/JuniorOrder/verify/id/{id}/orderid/{orderid}/uniacid/{uniacid}")
    Observable<SeniorConfirmPaidOrderResult> seniorVerifyPaidOrder(@Path("id")int id,
                                                                   @Path("orderid")int orderid,
                                                                   @Path("uniacid")int uniacid);


    /**
     * 营销 - 下级代付款订单-付款详情
     */
    @GET("android.php/Sell/orderDetail/uniacid/{uniacid}/orderid/{orderid}/mid/{mid}")
    Observable<SellModuleOrderDetailResult> sellModuleOrderDetail(@Path("uniacid")int uniacid,
                                                                  @Path("orderid")int orderid,
                                                                  @Path("mid")int mid);

    /**
     * 营销 - 设置订单失效
     */
    @GET("android.php/Sell/setInvalid/orderid/{orderid}")
    Observable<SetInvalidResult> setInvalidOrder(@Path("orderid") int orderid);


    /**
     *使用帮助
     *
     */
    @GET("android.php/Login/useHelp")
    Observable<HelpResult> useHelp();

    /**
     *闪屏
     *
     */
    @GET("android.php/Login/flashing")
    Observable<FlashingResult> flashing(@Header("Cache-Control") String cache_control);

    /**
     *活动
     * year    int年
     * month  int月
     */
    @GET("android.php/Personal/accumulate/uniacid/{uniacid}/openid/{openid}/year/{year}/month/{month}")
    Observable<MyAccumulateResult> myAccumulate(@Path("uniacid")int uniacid, @Path("openid") String openid, @Path("year") int year,@Path("month") int month);

    /**
     *领取证书
     *
     */
    @GET("android.php/Personal/result/openid/{openid}")
    Observable<GrantCertificateResult> grantCertificate(@Path("openid") String openid);

    /**
     *判断是否是首次消费
     *
     */
    @GET("android.php/Order/judgeFirst/openid/{openid}/orderid/{orderid}")
    Observable<JudgeFirstResult> isCancelFirstOrder(@Path("openid") String openid,@Path("orderid") int orderid);

    /**
     *判断是否是首次消费
     *
     */
    @GET("android.php/Category/judgeFirst/openid/{openid}")
    Observable<JudgeFirstResult> judgeFirstOrder(@Path("openid") String openid);

    /**
     *可移交单位约
     */
    @GET("android.php/Personal/myAgency/type/{type}/mid/{mid}/uniacid/{uniacid}/page/{page}")
    Observable<MyAgencyForJuniorResult> myAgencyForJunior(@Path("type") int type,
                                                          @Path("mid")int mid,
                                                          @Path("uniacid") int uniacid,
                                                          @Path("page") int page);


    /**
     *我的邀请名单
     * keyword   String 搜索关键词
     */
    @GET("android.php/Personal/myInvitation/mid/{mid}/page/{page}/keyword/{keyword}")
    Observable<MyInvitationResult> myInvitation(@Path("mid")int mid,
                                                @Path("page") int page,
                                                @Path("keyword")String keyword);

    /**
     * 公开课
     *
     * @return
     */
    @GET("android.php/Personal/distanceUpgrade/openid/{openid}")
    Observable<DistanceUpgradeResult> distanceUpgrade(@Path("openid") String openid);

    /**
     *可移交单位约
     *type  int1-店家  2-女神
     * uniacid  int公众号id
     */
    @GET("android.php/Personal/myAgency/type/{type}/openid/{openid}/uniacid/{uniacid}")
    Observable<MyAgencyForSeniorResult> myAgencyForSenior(@Path("type") int type,
                                                          @Path("openid") String openid,
                                                          @Path("uniacid") int uniacid);


    /**
     * 判断是否已经签到
     *
     * @return
     */
    @GET("android.php/Personal/getSign/openid/{openid}")
    Observable<GetSignResult> getSign(@Path("openid") String openid);

    /**
     * 分享返回url
     */
    @FormUrlEncoded
    @POST("android.php/Link/sha1")
    Observable<ShareBean> requestInviteAgencyShare(@FieldMap Map<String, String> requestParamMap);


    /**
     * 业务模块 - 获取团队总数
     *
     */
    @GET("android.php/Personal/teamSum/uniacid/{uniacid}/openid/{openid}")
    Observable<TeamSumResult> teamSum(@Path("uniacid")int uniacid, @Path("openid")String openid);

    /**
     * 业务模块 - 检查是否授予证书
     *
     */
    @GET("android.php/Personal/query/value/{value}")
    Observable<GrantCheckResult> checkOtherGrantCertificate(@Path("value") String value);

    /**
     * 兑现中心 - 团队奖励
     *
     */
    // 列表视图
    @GET("android.php/sell/teamBenefit/type/{type}/openid/{openid}/uniacid/{uniacid}/year/{year}/month/{month}")
    Observable<TeamReturnResult> teamBenefit(@Path("type") int type,@Path("openid") String openid,@Path("uniacid") int uniacid,@Path("year") int year,@Path("month") int month);

    // 详情视图
    @GET("android.php/sell/detail/uniacid/{uniacid}/oid/{oid}/openid/{openid}/year/{year}/month/{month}/status/{status}/page/{page}")
    Observable<TeamReturnItemDetail> teamBenefitDetail(@Path("uniacid") int uniacid,@Path("oid") String oid,
                                                       @Path("openid") String openid,@Path("year")int year,
                                                       @Path("month") int month,@Path("status") int status,
                                                       @Path("page") int page);

}
