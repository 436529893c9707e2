package com.zalralia.huoladuo.network;

import com.zalralia.huoladuo.bean.AbcPayResultBean;
import com.zalralia.huoladuo.bean.BaseData;
import com.zalralia.huoladuo.bean.ChangYongSiJi;
import com.zalralia.huoladuo.bean.CommentItem;
import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.bean.LuRu;
import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.bean.OrderInfo;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.bean.ShangYou;
import com.zalralia.huoladuo.bean.YingShouLuRu;
import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.model.BanBenHao;
import com.zalralia.huoladuo.model.GongYong;
import com.zalralia.huoladuo.model.HeTong;
import com.zalralia.huoladuo.model.LSSDriverDelete;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.model.RenZheng;
import com.zalralia.huoladuo.model.YinHangKaLieBiao;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The jeecg-boot routes called through Retrofit. Paths are relative to {@link Const#BASE}; every
 * reply is the {code, message, result} envelope, code 200 meaning success.
 */
public interface ApiService {

    // ---------------------------- 运单 ---------------------------- //

    /**
     * One page of the shipper's transport notes; type selects the list (e.g. "0").
     */
    @GET(Const.TMSTRANSPORTNOTEQUERYLIST)
    Observable<YunDan> tmsTransportNoteQueryList(@Header("X-Access-Token") String token,
                                                 @Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("type") String type);

    /**
     * The same list, only the rows whose waybill or order number contains search.
     */
    @GET(Const.TMSTRANSPORTNOTEQUERYLIST)
    Observable<YunDan> tmsTransportNoteQueryList(@Header("X-Access-Token") String token,
                                                 @Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("type") String type,
                                                 @Query("search") String search);

    /**
     * One page of the orders marked as common (常发).
     */
    @GET(Const.CHANGFALIEBIAO)
    Observable<YunDan> ChangFaLieBiao(@Header("X-Access-Token") String token,
                                      @Query("pageNo") int pageNo,
                                      @Query("pageSize") int pageSize,
                                      @Query("type") String type);

    /**
     * Marks or unmarks an order as common; map carries the new state.
     */
    @PUT(Const.SETORCANCALCHANGFA)
    Observable<GongYong> SetOrCancalChangFa(@Query("id") String id, @Body Map map);

    @GET(Const.QUERYDETAILSBYID)
    Observable<OrderInfo> queryDetailsById(@Query("id") String orderId,
                                           @Query("orderType") String orderType);

    @PUT(Const.CANCELORDER)
    Observable<Res> cancelOrder(@Query("id") String id, @Body Map params);

    @PUT(Const.UNLOADORDER)
    Observable<Res> unloadOrder(@Header("X-Access-Token") String token, @Body Map params);

    @PUT(Const.CONFIRMUNLOADORDER)
    Observable<Res> confirmUnloadOrder(@Header("X-Access-Token") String token, @Body Map params);

    /**
     * Deposit balance payment. The caller passes the full endpoint url (normally
     * Const.BASE + Const.MANAGEDEPOSITORDER).
     */
    @POST
    Observable<OrderBean> manageDepositOrder(@Url String url, @Body Map params);

    /**
     * Deposit refund or deduction. The caller passes the full endpoint url (normally
     * Const.BASE + Const.MANAGEDEPOSIT).
     */
    @POST
    Observable<Res> manageDeposit(@Url String url, @Body Map params);

    // ---------------------------- 发货 / 司机 ---------------------------- //

    @POST(Const.TMSORDERADD)
    Observable<BaseData> TmsorderAdd(@Header("X-Access-Token") String token, @Body Map params);

    /**
     * Hands an order to a chosen driver, which creates the transport note.
     */
    @POST(Const.APPOINTDRIVER)
    Observable<GongYong> appointDriver(@Header("X-Access-Token") String token, @Body Map params);

    @GET(Const.DRIVERQUERYLIST)
    Observable<ChangYongSiJi> DriverQueryList(@Header("X-Access-Token") String token,
                                              @Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize,
                                              @Query("keyword") String keyword);

    @DELETE(Const.DRIVERDELETE)
    Observable<LSSDriverDelete> Driverdelete(@Header("X-Access-Token") String token,
                                             @Query("id") String id);

    /**
     * Searches all registered drivers, not only the common ones.
     */
    @GET(Const.SIJISOUSUO)
    Observable<ChangYongSiJi> SiJiSouSuo(@Header("X-Access-Token") String token,
                                         @Query("keyword") String keyword);

    // ---------------------------- 货类 / 字典 ---------------------------- //

    /**
     * POST, as the OkGo callers of the same route use; the sys/category routes below follow it.
     */
    @POST(Const.QUERYCARGOTYPELIST)
    Observable<HuoWuLeiXing> queryCargoTypeList(@Query("pid") String parentId);

    @POST(Const.QUERYPACKAGINGTYPELIST)
    Observable<HuoWuLeiXing> queryPackeingTypeList(@Query("pid") String parentId);

    @POST(Const.QUERYGOODSTYPELIST)
    Observable<HuoWuLeiXing> queryGoodsTypeList(@Query("id") String id);

    /**
     * Dictionary items by code, with the login token as header. The raw body is returned because
     * callers parse it into different beans (SubscriberUtil).
     */
    @GET(Const.QUERYLIST)
    Observable<ResponseBody> QueryLists(@Header("X-Access-Token") String token,
                                        @Query("dictCode") String dictCode,
                                        @Query("pageSize") int pageSize);

    /**
     * Freight rate list; raw body, parsed by the caller into BDHuoWuLeiXing or BaoZhuang.
     */
    @GET(Const.BAOZHUANG)
    Observable<ResponseBody> BaoZhuang(@Header("X-Access-Token") String token,
                                       @Query("fleetLength") int fleetLength);

    // ---------------------------- 评价 ---------------------------- //

    @GET(Const.QUERYCOMMENTITEM)
    Observable<CommentItem> queryCommentItem(@Query("driverId") String driverId);

    @POST(Const.ADDCOMMENT)
    Observable<Res> addComment(@Query("driverId") String driverId, @Body Map map);

    // ---------------------------- 应收录入 ---------------------------- //

    @GET(Const.RECONCILIATIONLIST)
    Observable<ShangYou> reconciliationList(@Header("X-Access-Token") String token);

    @GET(Const.HETONG)
    Observable<HeTong> hetong(@Header("X-Access-Token") String token,
                              @Query("begin") String begin,
                              @Query("end") String end,
                              @Query("value") String value);

    @POST(Const.ADDSHANGYOU)
    Observable<LuRu> addshangyou(@Header("X-Access-Token") String token,
                                 @Body YingShouLuRu yingShouLuRu);

    // ---------------------------- 用户 ---------------------------- //

    @GET(Const.QUERYSHIPPERINFO)
    Observable<LSSOwn> QueryShipperInfo(@Header("X-Access-Token") String token);

    @GET(Const.TMSBANKCARDQUERYLIST)
    Observable<YinHangKaLieBiao> TmsbankCardQueryList(@Header("X-Access-Token") String token,
                                                      @Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("keyword") String keyword);

    /**
     * Result of a face verification, looked up by the flowId the verification started with.
     */
    @GET(Const.ESIGNDETAIL)
    Observable<RenZheng> EsignDetail(@Header("X-Access-Token") String token,
                                     @Query("flowId") String flowId);

    // ---------------------------- 登录 / 首页 / 设置 ---------------------------- //

    /**
     * Sends an SMS code to params.phone.
     */
    @POST(Const.VERIFYCODE)
    Observable<Res> VerifyCode(@Body Map<String, Object> params);

    /**
     * Login with phone and SMS code (captcha).
     */
    @POST(Const.CAPTCHALOGIN)
    Observable<LSSLogin> Login(@Body Map<String, Object> params);

    /**
     * Login with phone and Base64 password.
     */
    @POST(Const.MOBLIELOGIN)
    Observable<LSSLogin> MiMaLogin(@Body Map<String, Object> params);

    /**
     * Signed parameters for clearing the bank SDK's user data.
     */
    @GET(Const.ABC_CLEAR_USER_INFO)
    Observable<AbcPayResultBean> getClearData(@Header("X-Access-Token") String token);

    @GET(Const.BanBenHao)
    Observable<BanBenHao> BanBenHao();

    @PUT(Const.SHANGCHUANTOUXIANG)
    Observable<Res> ShangChuanTouXiang(@Header("X-Access-Token") String token, @Body Map map);

    /**
     * code 200 when the user has settled as a merchant of merchantType.
     */
    @GET(Const.MERCHANTTYPEJUDGMENT)
    Observable<Res> getMerchantTypeCode(@Header("X-Access-Token") String token,
                                        @Query("merchantType") String merchantType);

    /**
     * Deletes the logged-in account.
     */
    @DELETE(Const.CANCEL_LOGIN)
    Observable<Res> cancelLogin(@Header("X-Access-Token") String token);

    /**
     * New login password by phone and SMS code.
     */
    @POST(Const.FORGETLOGPASSWORD)
    Observable<LSSLogin> WangJiMiMa(@Body Map<String, Object> params);

    /**
     * New shipper account by phone, SMS code and password.
     */
    @POST(Const.REGISTER)
    Observable<LSSLogin> ZhuCe(@Body Map<String, Object> params);
}
