/*
 * Declares an online store's HTTP client as a Retrofit interface: Retrofit.create builds an
 * implementation that turns each annotated method into one request, filling path placeholders,
 * query parameters, form fields, multipart parts or a body from the arguments. Most responses are
 * parsed into the shared BaseResponse envelope with a payload type chosen per method, while a few
 * return OkHttp's raw ResponseBody. Methods come in two styles, a retrofit2 Call that callers run
 * with execute or enqueue, and an RxJava Observable that only works if an RxJava call adapter is
 * registered on the Retrofit instance. The interface keeps no state of its own, and many endpoints
 * are declared more than once with a different payload type or call style.
 */
package com.dalvitro.data.net.Api;

import com.garrivan.domain.entity.AmountrateEntil;
import com.garrivan.domain.entity.ApacpayModule;
import com.garrivan.domain.entity.AppConfigEntity;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagSettleEntity;
import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.BaseAlertEntity;
import com.garrivan.domain.entity.BaseInfoResponse;
import com.garrivan.domain.entity.BoletoBancarioModule;
import com.garrivan.domain.entity.BoletoRanMoudle;
import com.garrivan.domain.entity.BoughtProduct;
import com.garrivan.domain.entity.CartNotification;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.entity.CityZipMoulde;
import com.garrivan.domain.entity.ClearanceModule;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.CollectionsSpotlightModule;
import com.garrivan.domain.entity.ComentOrderIdModule;
import com.garrivan.domain.entity.ComentOrderIdV2Module;
import com.garrivan.domain.entity.ComleteModule;
import com.garrivan.domain.entity.CommentEntity;
import com.garrivan.domain.entity.CommentPonitsModule;
import com.garrivan.domain.entity.CommnetImagesModule;
import com.garrivan.domain.entity.CompanyModule;
import com.garrivan.domain.entity.ConfigInfoEntity;
import com.garrivan.domain.entity.CountryEntity;
import com.garrivan.domain.entity.CrazyZoneEntity;
import com.garrivan.domain.entity.CreditEntity;
import com.garrivan.domain.entity.CreditsModule;
import com.garrivan.domain.entity.CurecyEntity;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.DaliNewTitleModule;
import com.garrivan.domain.entity.DeskPromotion;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.FollowsListModule;
import com.garrivan.domain.entity.GoogleAdsMoudle;
import com.garrivan.domain.entity.InstallmentsModule;
import com.garrivan.domain.entity.KlarnaAddressModule;
import com.garrivan.domain.entity.KlarnaModule;
import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.entity.KlarnaTransactionIdModule;
import com.garrivan.domain.entity.LiveVidieoModule;
import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.MenuEntity;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.MessageEntityM1392;
import com.garrivan.domain.entity.MessageEntityM1544;
import com.garrivan.domain.entity.NormalDictionary;
import com.garrivan.domain.entity.NotificationTypeEntity;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.OttdsListModule;
import com.garrivan.domain.entity.OutSizeModel;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.entity.PayPalAddressEntity;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.entity.PaymentTypeModule;
import com.garrivan.domain.entity.PickColletionEntity;
import com.garrivan.domain.entity.PlaceOrderModule;
import com.garrivan.domain.entity.PoLiModule;
import com.garrivan.domain.entity.PointEntity;
import com.garrivan.domain.entity.PonitsAllModule;
import com.garrivan.domain.entity.PonitsRuleModule;
import com.garrivan.domain.entity.PreferenceModule;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ProductShowCaseModule;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.entity.RateDataModule;
import com.garrivan.domain.entity.ReturnLogisticsModule;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.entity.SafaChangeModule;
import com.garrivan.domain.entity.SearchHotEntity;
import com.garrivan.domain.entity.SearchResultResponseEntity;
import com.garrivan.domain.entity.SelfContactQuestion;
import com.garrivan.domain.entity.ShareMessageEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.entity.ShopCrazyZone;
import com.garrivan.domain.entity.ShopNoticeModule;
import com.garrivan.domain.entity.ShowingComment;
import com.garrivan.domain.entity.ShowingDetailInfo;
import com.garrivan.domain.entity.Showingv1Comment;
import com.garrivan.domain.entity.ShowrealityMoudle;
import com.garrivan.domain.entity.SucessEntity;
import com.garrivan.domain.entity.TicketRate;
import com.garrivan.domain.entity.TrackOrderEntity;
import com.garrivan.domain.entity.UseCouponEntity;
import com.garrivan.domain.entity.UtmSourceModule;
import com.garrivan.domain.entity.VoteRange;
import com.garrivan.domain.entity.VoteShowing;
import com.garrivan.domain.entity.WelcomeModule;
import com.garrivan.domain.entity.ZipSelctMoudle;
import com.garrivan.domain.entity.ZoneProductEntity;
import com.garrivan.domain.entity.byPaymethodModule;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit binds every parameter by the name in its annotation, not by position, so the argument
 * order of a method can differ from the order of placeholders in its path. A path with a leading
 * slash resolves from the root of the base URL's host, while a path without one is appended to the
 * base URL's own path; with a base path of /api/, "version/get" becomes /api/version/get but
 * "/appConfiguration/get" becomes /appConfiguration/get. A Call object runs only once, so a retry
 * needs clone(), while each subscription to an Observable issues a new request.
 */
public interface AppApi {
    String CHICME_HOME_URL = "http://www.shop.example";
    String threeDPayUrl = "https://www.pay.example//i/threeDPay";
    String OCEAN_CREATE_URL = "https://secure.oceanpayment.com/gateway/service/create";

    /**
     * Relative path without a leading slash, so it is appended to the base URL's path. The Call
     * payload is parsed straight into UtmSourceModule, and the caller must run it with execute or
     * enqueue.
     */
    @GET("context/anon/get-cross-platform-tracking-information")
    Call<BaseResponse<UtmSourceModule>> trackingInformation();

    /**
     * This and configInfo below send the identical GET. This one declares the raw BaseResponse, so
     * its payload has no compile-time type and callers must cast or inspect it themselves.
     */
    @GET("version/get")
    Observable<BaseResponse> configInfov1();

    /**
     * The same request as configInfov1, but the payload type ConfigInfoEntity is passed to the
     * converter, which then produces typed fields.
     */
    @GET("version/get")
    Observable<BaseResponse<ConfigInfoEntity>> configInfo();

    /**
     * A POST with no body, form or multipart annotation: Retrofit still sends a POST, with an
     * empty request body.
     */
    @POST("context/anon/get-collection-sorters")
    Observable<BaseResponse<Object>> getSorters();


    /**
     * Returns the payload as a single String inside the envelope; any parsing into a time value is
     * left to the caller.
     */
    @POST("context/anon/get-server-time")
    Call<BaseResponse<String>> timeRefresh();


    /**
     * This Observable and the Call in getSuidV2 target the same root-relative path, so the leading
     * slash keeps them independent of whatever path the base URL carries.
     */
    @GET("/context/anon/get-suid")
    Observable<BaseResponse> getSuid();

    @GET("/context/anon/get-suid")
    Call<BaseResponse> getSuidV2();

    /**
     * getCurrencry and getCurrencryAddress post to the same path with an empty body; only the
     * declared payload differs, raw BaseResponse here and CurecyEntity in the next method.
     */
    @POST("/context/anon/get-currency")
    Call<BaseResponse> getCurrencry();

    @POST("/context/anon/get-currency")
    Call<BaseResponse<CurecyEntity>> getCurrencryAddress();


    @FormUrlEncoded
    @POST("/context/anon/get-cities")
    Call<BaseResponse<ArrayList<CityZipMoulde.ResultBean>>> getCities(@Field("countryCode") String countryCode, @Field("stateCode") String stateCode);

    /**
     * The payload is the nested ResultBean of ZipSelctMoudle, not the outer class, so the
     * converter maps the envelope's data directly onto that inner type.
     */
    @FormUrlEncoded
    @POST("/context/anon/get-address")
    Call<BaseResponse<ZipSelctMoudle.ResultBean>> getAddress(@Field("countryCode") String countryCode, @Field("zipCode") String zipCode);

    @GET("/context/anon/get-welcome-page-configs")
    Call<BaseResponse<WelcomeModule>> appSplashImg();

    /**
     * The Java parameter accountId goes out under the form key "id"; the server sees only the
     * annotation name.
     */
    @FormUrlEncoded
    @POST("google-advertisement/anon/get")
    Call<BaseResponse<GoogleAdsMoudle>> getAdvertisement(@Field("id") String accountId);


    /**
     * Another bodiless POST; Retrofit supplies an empty body and the payload is parsed as
     * CompanyModule.
     */
    @POST("context/anon/get-logistics-companies")
    Observable<BaseResponse<CompanyModule>> getLogisticsCompanies();

    @GET("/appConfiguration/get")
    Call<BaseResponse<AppConfigEntity>> appConfig();

    /**
     * Relative to the base URL's path because there is no leading slash; the payload is a List of
     * CategoryEntity rather than a single object.
     */
    @GET("menu/anon/show")
    Observable<BaseResponse<List<CategoryEntity>>> allCategory();


    /**
     * Payload parsed into CommentPonitsModule; no arguments, so every call builds the same
     * empty-bodied POST.
     */
    @POST("context/anon/get-product-comment-config")
    Observable<BaseResponse<CommentPonitsModule>> getCommentConfig();

    /**
     * Root-relative GET whose payload is a List of DaliNewTitleModule.
     */
    @GET("/v9/product/anon/get-new-product-time-ranges")
    Call<BaseResponse<List<DaliNewTitleModule>>> getDaliyNew();

    @GET("/v9/product/anon/{index}/{skip}/{limit}/get-new-products-by-time-range")
    Call<BaseResponse<List<ProductEntity>>> getNewProductsbyTimerange(@Path("skip") int skip, @Path("limit") int limit, @Path("index") String index);

    /**
     * Same request template as getNewProductsbyTimerange, delivered as an Observable instead of a
     * Call.
     */
    @GET("/v9/product/anon/{index}/{skip}/{limit}/get-new-products-by-time-range")
    Observable<BaseResponse<List<ProductEntity>>> getDailyNew(@Path("skip") int skip, @Path("limit") int limit, @Path("index") String index);


    @GET("/v9/collection/anon/get-flash-deals")
    Observable<BaseResponse<List<ProductEntity>>> flashDeals();

    @GET("/v9/collection/anon/theme")
    Observable<BaseResponse<List<BannerEntity>>> banner();

    /**
     * num is declared as a String, so the caller supplies the exact text that goes into the form
     * field.
     */
    @FormUrlEncoded
    @POST("live-show/inc-number-of-like")
    Observable<BaseResponse> addNumberLike(@Field("id") String id, @Field("num") String num);

    /**
     * skip and limit are ints written into the path with toString, so skip 40 and limit 20 give
     * /live-show/anon/40/20/get-list.
     */
    @GET("/live-show/anon/{skip}/{limit}/get-list")
    Observable<BaseResponse<List<LiveVidieoModule.ResultBean>>> getLiveVideo(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * collectionId becomes a query parameter; Retrofit leaves it out entirely when the argument is
     * null.
     */
    @GET("/live-show/anon/{skip}/{limit}/get-products")
    Observable<BaseResponse<List<ProductEntity>>> getVideoProduct(@Path("skip") int skip, @Path("limit") int limit, @Query("collectionId") String collectionId);


    /**
     * The path has no placeholders, so every call sends exactly the same GET.
     */
    @GET("/v9/collection/anon/20/20/get-collections")
    Observable<BaseResponse<ArrayList<CollectionsSpotlightModule>>> getCollectionsPotlight();

    @FormUrlEncoded
    @POST("live-show/anon/get")
    Observable<BaseResponse<LiveVidieoModule.ResultBean>> getPlayDetails(@Field("id") String id);

    /**
     * num is an int here, unlike addNumberLike, so it is sent as its decimal text and cannot be
     * omitted.
     */
    @FormUrlEncoded
    @POST("live-show/inc-number-of-like-on-comment")
    Call<BaseResponse> addCommentLike(@Field("commentId") String commentId, @Field("num") int num);

    /**
     * Both values are form fields; a null comment is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("live-show/add-comment")
    Observable<BaseResponse> addCommentLive(@Field("liveShowId") String liveShowId, @Field("comment") String comment);


    /**
     * Fixed message code in the path; the payload is parsed as MessageEntity.
     */
    @GET("/v9/message/get/M1250")
    Call<BaseResponse<MessageEntity>> getMessage1250();

    /**
     * The argument recordId is posted under the form key "id".
     */
    @FormUrlEncoded
    @POST("return-order/cancel")
    Call<BaseResponse> cancelReturnOrder(@Field("id") String recordId);

    /**
     * The caller must build the RequestBody itself; Retrofit passes a RequestBody through
     * unconverted, and the static headers declare JSON for both request and response.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("return-order/add-return-logistics")
    Observable<BaseResponse> addReturnLogistics(@Body RequestBody body);

    /**
     * Same JSON pattern as addReturnLogistics but aimed at the edit path; the caller again owns
     * the body's content.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("return-order/edit-return-logistics")
    Observable<BaseResponse> editReturnLogistics(@Body RequestBody body);

    /**
     * Relative path without a leading slash, whereas returnOrderGet uses "/return-order/get". When
     * the base URL's path is just "/", both hit the same endpoint; under a deeper base path they
     * resolve to different URLs.
     */
    @FormUrlEncoded
    @POST("return-order/get")
    Observable<BaseResponse<ReturnOrderEntity>> getReturnLogistics(@Field("id") String recordId);

    /**
     * Parsed as ReturnOrderV2Entity instead of ReturnOrderEntity, and returned as a Call rather
     * than an Observable.
     */
    @FormUrlEncoded
    @POST("/return-order/get")
    Call<BaseResponse<ReturnOrderV2Entity>> returnOrderGet(@Field("id") String recordId);

    /**
     * The open flag is a String query value, so the caller decides its exact text; null omits the
     * parameter.
     */
    @GET("/v9/customer/open-push")
    Call<BaseResponse<Object>> openPush(@Query("open") String open);

    /**
     * bagDetail and bagDetailV1 both GET the cart; pick the Observable or the Call to match the
     * caller's threading style.
     */
    @GET("/v9/shopping-cart/show")
    Observable<BaseResponse<BagEntity>> bagDetail();


    @GET("/v9/shopping-cart/show")
    Call<BaseResponse<BagEntity>> bagDetailV1();

    /**
     * quantity is an int written into the path: variantId "v1" with quantity 3 gives
     * /v9/shopping-cart/v1/3/update. The response is parsed as a BagEntity.
     */
    @GET("/v9/shopping-cart/{variantId}/{quantity}/update")
    Observable<BaseResponse<BagEntity>> adjustInventory(@Path("variantId") String variantId, @Path("quantity") int quantity);

    //选择地址
    @GET("/v9/customer/get-shipping-details")
    Observable<BaseResponse<ArrayList<ShippingAddressEntity>>> allAddress();

    //选择地址
    @GET("/v9/customer/get-shipping-details")
    Call<BaseResponse<ArrayList<ShippingAddressEntity>>> allAddressV2();


    /**
     * Arguments fill {skip} and {limit} only; unlike crazyZoneProduct there is no id segment.
     */
    @GET("/v9/collection/anon/{skip}/{limit}/get-flash-deals-products2")
    Observable<BaseResponse<List<ZoneProductEntity>>> allCrazyZoneProduct(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * id, skip and limit fill the path in that order, so id "z" with skip 0 and limit 10 gives
     * /v9/collection/anon/z/0/10/get-flash-deals-products.
     */
    @GET("/v9/collection/anon/{id}/{skip}/{limit}/get-flash-deals-products")
    Observable<BaseResponse<List<ZoneProductEntity>>> crazyZoneProduct(@Path("id") String id, @Path("skip") int skip, @Path("limit") int limit);

    /**
     * Same template as crazyZoneProduct, returned as a Call for callers that need execute or
     * enqueue.
     */
    @GET("/v9/collection/anon/{id}/{skip}/{limit}/get-flash-deals-products")
    Call<BaseResponse<List<ZoneProductEntity>>> crazyZoneProductSelect(@Path("id") String id, @Path("skip") int skip, @Path("limit") int limit);


    @GET("/v9/shopping-cart/{oldId}/{newId}/{quantity}/change-product")
    Observable<BaseResponse<BagEntity>> changeBagProduct(@Path("oldId") String oldId, @Path("newId") String newId, @Path("quantity") int quantity);

    /**
     * Identical request to changeBagProduct, exposed as a Call.
     */
    @GET("/v9/shopping-cart/{oldId}/{newId}/{quantity}/change-product")
    Call<BaseResponse<BagEntity>> changeProduct(@Path("oldId") String oldId, @Path("newId") String newId, @Path("quantity") int quantity);

    /**
     * The Java parameter countryCode is sent as the query key typeCode. The payload is parsed as a
     * list of CountryEntity, while the two following methods parse the same endpoint as
     * NormalDictionary lists.
     */
    @GET("/dictionary/anon/get")
    Observable<BaseResponse<ArrayList<CountryEntity>>> countryDictionary(@Query("typeCode") String countryCode);

    @GET("/dictionary/anon/get")
    Observable<BaseResponse<List<NormalDictionary>>> normalDictionary(@Query("typeCode") String typeCode);

    /**
     * Call variant of normalDictionary; the request and the payload type are the same.
     */
    @GET("/dictionary/anon/get")
    Call<BaseResponse<List<NormalDictionary>>> normalV2Dictionary(@Query("typeCode") String typeCode);

    @GET("/v9/customer/get-base-info")
    Observable<BaseResponse<BaseInfoResponse>> getCustomerBaseInfo();

    /**
     * Root-relative GET whose payload is CartNotification.
     */
    @GET("/v9/message/anon/exit-app-msg2")
    Call<BaseResponse<CartNotification>> homeExitMsg();


    /**
     * One of four methods (likeProductV1, likeProduct, likeProductEdit, likeProductV2) that POST
     * to the same add-product path with an empty body; they differ only in call style.
     */
    @POST("/v9/wanna-list/{id}/add-product")
    Call<BaseResponse<Object>> likeProductV1(@Path("id") String productId);


    /**
     * Both page numbers are path segments, so skip 0 and limit 20 produce
     * /pointsHistory/0/20/getAll. getReceviedCredit and getUsedCredit follow the same layout with
     * getGet and getUse.
     */
    @GET("/pointsHistory/{skip}/{limit}/getAll")
    Observable<BaseResponse<ArrayList<CreditEntity>>> getAllCredit(@Path("skip") int skip,
                                                                   @Path("limit") int limit);

    @GET("/pointsHistory/{skip}/{limit}/getGet")
    Observable<BaseResponse<ArrayList<CreditEntity>>> getReceviedCredit(@Path("skip") int skip,
                                                                        @Path("limit") int limit);

    @GET("/pointsHistory/{skip}/{limit}/getUse")
    Observable<BaseResponse<ArrayList<CreditEntity>>> getUsedCredit(@Path("skip") int skip,
                                                                    @Path("limit") int limit);

    /**
     * Payload parsed as PointEntity; the request takes no arguments.
     */
    @GET("/luck-draw/get-big-fat-surprise")
    Observable<BaseResponse<PointEntity>> getSurprise();

    /**
     * Overloaded: this form POST takes two strings, while the one-string getParamsBoleto further
     * down is a GET with an orderId query, so the argument count picks the endpoint. The argument
     * pixId is posted under the key cpfNumber.
     */
    @FormUrlEncoded
    @POST("apacpay/get-pay-params")
    Call<BaseResponse<BoletoBancarioModule.ResultBean>> getParamsBoleto(@Field("cpfNumber") String pixId, @Field("payMethod") String payMethod);

    /**
     * The argument cardNumber is sent under the form key cpfNumber, and the payload is the nested
     * ResultBean of BoletoRanMoudle.
     */
    @FormUrlEncoded
    @POST("/v9/apacpay/pay")
    Call<BaseResponse<BoletoRanMoudle.ResultBean>> getParamsPay(
            @Field("cpfNumber") String cardNumber,@Field("payMethod") String payMethod);

    @POST("/v9/wanna-list/{id}/add-product")
    Observable<BaseResponse<Object>> likeProduct(@Path("id") String productId);

    /**
     * getCredisNumber and getCredisNumberV2 GET the same path; the response is parsed as
     * CreditsModule here and as CustomerEntity in the V2 method.
     */
    @GET("/v9/customer/get")
    Call<BaseResponse<CreditsModule>> getCredisNumber();

    @GET("/v9/customer/get")
    Call<BaseResponse<CustomerEntity>> getCredisNumberV2();

    @POST("/v9/wanna-list/{id}/add-product")
    Call<BaseResponse<Object>> likeProductEdit(@Path("id") String productId);

    /**
     * The argument customerId fills the {userId} placeholder.
     */
    @GET("/v9/customer/anon/{userId}/feed-summary")
    Observable<BaseResponse<FeedsEntity>> userFeed(@Path("userId") String customerId);


    /**
     * code selects the message; this method reads a single PreferenceModule from get-object, while
     * MessageCodexM1538 reads a list from get-list.
     */
    @GET("/v9/message/anon/get-object/{code}")
    Observable<BaseResponse<PreferenceModule>> MessageCodexM1521(@Path("code") String code);

    @GET("/v9/message/anon/get-list/{code}")
    Observable<BaseResponse<List<PonitsRuleModule>>> MessageCodexM1538(@Path("code") String code);

    /**
     * Fixed-code message fetch, parsed like getMessage1250 into MessageEntity.
     */
    @GET("/v9/message/get/M1328")
    Call<BaseResponse<MessageEntity>> getMessage1328();

    @GET("/v9/message/get/M1392")
    Call<BaseResponse<MessageEntity>> getMessage1392();


    /**
     * The four title methods here differ only in path and share the payload type List of
     * FilterSelectionEntity.
     */
    @GET("/v9/showing/anon/get-collocation-show-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getCollocationTitles();

    @GET("/v9/showing/anon/get-video-show-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getVideoTitles();

    @GET("/v9/showing/anon/get-reality-show-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getShowtitles();

    @GET("/v9/showing/anon/get-mix-and-match-show-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getMixShowtitles();

    /**
     * getCollocationShows and getOddtdList send the same GET; the payload is read as
     * ShowrealityMoudle items here and as OttdsListModule items in the next method.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-collocation-shows")
    Call<BaseResponse<ArrayList<ShowrealityMoudle>>> getCollocationShows(@Path("skip") int skip, @Path("limit") int limit, @Query("value") String value);

    @GET("/v9/showing/anon/{skip}/{limit}/get-collocation-shows")
    Call<BaseResponse<List<OttdsListModule>>> getOddtdList(@Path("skip") int skip, @Path("limit") int limit, @Query("value") String value);

    /**
     * A POST whose value travels in the query string and whose body is empty; getShowingRealityV1
     * posts to the same path with value as a form field instead. value "x" yields ?value=x on this
     * URL but value=x in the body of the other.
     */
    @POST("/v9/showing/anon/{skip}/{limit}/get-reality-shows")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getShowingReality(@Path("skip") int skip, @Path("limit") int limit, @Query("value") String value);

    @FormUrlEncoded
    @POST("/v9/showing/anon/{skip}/{limit}/get-reality-shows")
    Call<BaseResponse<ArrayList<ShowrealityMoudle>>> getShowingRealityV1(@Path("skip") int skip, @Path("limit") int limit, @Field("value") String value);

    @GET("/v9/showing/anon/{skip}/{limit}/get-video-shows")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getVideoshows(@Path("skip") int skip, @Path("limit") int limit, @Query("value") String value);

    /**
     * Overloaded with the three-argument getMatchShows below, which adds a value query; this one
     * never sends value.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-mix-and-match-shows")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getMatchShows(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/showing/anon/{skip}/{limit}/get-mix-and-match-shows")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getMatchShows(@Path("skip") int skip, @Path("limit") int limit, @Query("value") String value);

    /**
     * Call form of the two-argument getMatchShows.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-mix-and-match-shows")
    Call<BaseResponse<List<ShowrealityMoudle>>> getMatchShowss(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * Posts a full address as form fields. defaultAddress is a primitive boolean sent as "true" or
     * "false", while each null String field is dropped from the body.
     */
    @FormUrlEncoded
    @POST("/v9/pay/save-address")
    Call<BaseResponse> addNewAddressLogin(@Field("name") String name, @Field("streetAddress1") String streetAddress1, @Field("country") String country,
                                          @Field("state") String state, @Field("zipCode") String zipCode, @Field("phoneNumber") String phoneNumber,
                                          @Field("city") String city, @Field("unit") String unit, @Field("cpf") String cpf, @Field("email") String email,
                                          @Field("phoneArea") String phoneArea, @Field("defaultAddress") boolean defaultAddress);

    /**
     * Payload parsed as BagSettleEntity for the given orderId.
     */
    @FormUrlEncoded
    @POST("/v9/order/checkout")
    Call<BaseResponse<BagSettleEntity>> getSettleDetails(@Field("orderId") String orderId);

    /**
     * Overloaded: the version with a payMethod argument further down inserts it as a path segment
     * before /history.
     */
    @GET("/quickpay-record/history")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> cardRecord();

    /**
     * deviceToken travels in the form body here, whereas login sends its deviceToken as a header.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/update-device-token")
    Call<BaseResponse<SucessEntity>> UpdateDeviceToken(@Field("deviceToken") String deviceToken);

    /**
     * Places an order for the given payMethod and reads the result as PlaceOrderModule.
     */
    @FormUrlEncoded
    @POST("/v9/pay/place-order")
    Call<BaseResponse<PlaceOrderModule>> getOrderId(@Field("payMethod") String payMethod);

    /**
     * Mixes path and form parameters: skip and limit go into the URL while liveShowId goes into
     * the form body.
     */
    @FormUrlEncoded
    @POST("live-show/anon/{skip}/{limit}/get-comments")
    Observable<BaseResponse<List<Showingv1Comment>>> getCommentsList(@Path("skip") int skip, @Path("limit") int limit, @Field("liveShowId") String liveShowId);

    @GET("/v9/push-notification/settings")
    Observable<BaseResponse<List<NotificationTypeEntity>>> allSettingType();

    /**
     * The int goes into the path, so open 1 gives /v9/push-notification/1/set-all.
     */
    @GET("/v9/push-notification/{open}/set-all")
    Observable<BaseResponse> allTypeOpen(@Path("open") int open);

    /**
     * The parameter named open fills {type}, and open1 fills {open}: type "t" with open1 0 gives
     * /v9/push-notification/t/0/set.
     */
    @GET("/v9/push-notification/{type}/{open}/set")
    Observable<BaseResponse> settingTypeOpen(@Path("type") String open, @Path("open") int open1);

    /**
     * Payload is a list of the nested ResultBean of ShopNoticeModule.
     */
    @GET("/v9/message/anon/index-tips")
    Call<BaseResponse<List<ShopNoticeModule.ResultBean>>> getShopViewFlipper();

    /**
     * FilterEntity is not a RequestBody, so the configured converter serializes it, and the
     * Retrofit instance must have one that can write this type. The four-argument overload below
     * adds a difference query.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/get-recommended-products")
    Call<BaseResponse<List<ProductEntity>>> getRecommendedProducts(@Body FilterEntity filterEntity, @Path("skip") int skip, @Path("limit") int limit);

    /**
     * range is a primitive int, so the difference query parameter is always present; use the
     * three-argument overload to omit it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/get-recommended-products")
    Call<BaseResponse<List<ProductEntity>>> getRecommendedProducts(@Body FilterEntity filterEntity, @Path("skip") int skip, @Path("limit") int limit, @Query("difference") int range);

    /**
     * Same template as getRelatedProductsByProductId and relatedProductShow; only the name and
     * call style differ.
     */
    @GET("product/{skip}/{limit}/{productId}/scp/show")
    Call<BaseResponse<ArrayList<ProductEntity>>> relatedMoreLikethis(@Path("skip") int skip, @Path("limit") int limit, @Path("productId") String productId);

    /**
     * likeThisProduct and unLikeThisProduct post collectionId to the like and unlike paths,
     * respectively.
     */
    @FormUrlEncoded
    @POST("/v9//collection/like")
    Call<BaseResponse> likeThisProduct(@Field("collectionId") String collectionId);

    /**
     * Payload is a list of the nested ResultBean of OutfitsProductModle.
     */
    @GET("/v9/collection/anon/{skip}/{limit}/get-match-clothes")
    Call<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>> relatedOutfits(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * productId is a query value; null omits it.
     */
    @GET("/v9/collection/anon/get-match-clothes-by-product-id")
    Observable<BaseResponse<OutfitsProductModle.ResultBean>> getMatchClothes(@Query("productId") String productId);

    @FormUrlEncoded
    @POST("/v9//collection/unlike")
    Call<BaseResponse> unLikeThisProduct(@Field("collectionId") String collectionId);

    /**
     * followId and UnFollow use GET, so each call carries only the customerId path segment and no
     * body.
     */
    @GET("/v9/follow/{customerId}/follow")
    Call<BaseResponse<Object>> followId(@Path("customerId") String customerId);

    @GET("/v9/follow/{customerId}/un-follow")
    Call<BaseResponse<Object>> UnFollow(@Path("customerId") String customerId);


    /**
     * Form POST for liking a showing comment; num is an int counter value.
     */
    @FormUrlEncoded
    @POST("showing/inc-number-of-like-on-comment")
    Call<BaseResponse> addShowIngCommentLike(@Field("commentId") String commentId, @Field("num") int num);

    /**
     * customerId, skip and limit fill their placeholders around a fixed segment; the path is
     * relative, with no leading slash.
     */
    @GET("showing/{customerId}/1/{skip}/{limit}/me")
    Call<BaseResponse<List<VoteShowing>>> getPostedByCustomerIdUrl(@Path("customerId") String customerId, @Path("skip") int skip, @Path("limit") int limit);

    /**
     * startPosition plays the role that skip plays elsewhere; the path places it before limit.
     */
    @GET("showing/{showingId}/{startPosition}/{limit}/comments")
    Call<BaseResponse<List<ShowingComment>>> getCommentsByShowingIdUrl(@Path("showingId") String showingId, @Path("startPosition") int startPosition, @Path("limit") int limit);

    /**
     * The unnamed List of parts is added as is, so each MultipartBody.Part must already carry its
     * own name and content; the named RequestBody parts are added as comments, isAllowShare and
     * productIds.
     */
    @Multipart
    @POST("/showing/add")
    Call<BaseResponse> getAddShowing(@Part List<MultipartBody.Part> imageUrlInfos, @Part("comments") RequestBody comments,
                                     @Part("isAllowShare") RequestBody isAllowShare, @Part("productIds") RequestBody productIds);

    /**
     * postShowing builds the same multipart request as getAddShowing, exposed as an Observable.
     */
    @Multipart
    @POST("/showing/add")
    Observable<BaseResponse> postShowing(@Part List<MultipartBody.Part> imageUrlInfos, @Part("comments") RequestBody comments,
                                         @Part("isAllowShare") RequestBody isAllowShare, @Part("productIds") RequestBody productIds);

    /**
     * showingLikeUrlV2 and showingUnLikeUrlV2 differ only in the last path segment.
     */
    @GET("/v9/showing/{showingId}/like")
    Call<BaseResponse> showingLikeUrlV2(@Path("showingId") String showingId);


    @GET("/v9/showing/{showingId}/unlike")
    Call<BaseResponse> showingUnLikeUrlV2(@Path("showingId") String showingId);

    /**
     * The payload is a boxed Boolean, so it may come back null if the envelope carries no value.
     */
    @GET("/v9/customer/anon/{customerId}/is-new")
    Observable<BaseResponse<Boolean>> isNewUser(@Path("customerId") String customerId);

    /**
     * getShowingDetailByShowingIdUrl and getShowDetail send the same GET; choose by call style.
     */
    @GET("showing/{showingId}/detail")
    Call<BaseResponse<ShowingDetailInfo>> getShowingDetailByShowingIdUrl(@Path("showingId") String showingId);

    @GET("showing/{showingId}/detail")
    Observable<BaseResponse<ShowingDetailInfo>> getShowDetail(@Path("showingId") String showingId);

    /**
     * cpId is posted under the key "id", and the payload is a plain String.
     */
    @FormUrlEncoded
    @POST("/v9/coupon/anon/get-coupon-msg")
    Observable<BaseResponse<String>> getCouponMsg(@Field("id") String cpId);


    /**
     * JSON body built by the caller; the path has no leading slash, so it resolves under the base
     * URL's path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("showing/add/comment")
    Call<BaseResponse> getShowingAddComment(@Body RequestBody body);

    /**
     * getBoughtProductsUrl and getHistoyProduct share this template and parse the list as
     * BoughtProduct or ProductShowCaseModule, respectively.
     */
    @GET("showing/{skip}/{limit}/products")
    Call<BaseResponse<ArrayList<BoughtProduct>>> getBoughtProductsUrl(@Path("skip") int skip, @Path("limit") int limit);

    @GET("showing/{skip}/{limit}/products")
    Observable<BaseResponse<ArrayList<ProductShowCaseModule>>> getHistoyProduct(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * A Call with a raw envelope; the id is a query value.
     */
    @GET("/v9/showing/anon/inc-views")
    Call<BaseResponse> addViews(@Query("id") String id);


    /**
     * Unlike getRecommendedProducts, the path values come first and the FilterEntity body last;
     * order does not matter to Retrofit, which binds by annotation.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/newin")
    Observable<BaseResponse<List<ProductEntity>>> collectionNewIn(@Path("skip") int skip, @Path("limit") int limit, @Body FilterEntity filterEntity);

    /**
     * shareTo is the only form field; its value is passed through as given.
     */
    @FormUrlEncoded
    @POST("/v9//customer/get-register-share-key")
    Call<BaseResponse> getRefriendData(@Field("shareTo") String shareTo);


    /**
     * The relative path contains an empty segment after v9, which is sent as written.
     */
    @GET("/v9//pay/get-cards")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> DlocalQuickpayList(@Query("payMethod") String payMethod);

    /**
     * computopGetPay selects parameters by payMethod, while computopV2GetPay selects them by
     * orderId on a separate path; both parse PoLiModule.
     */
    @GET("/v9/computop/get-pay-params")
    Call<BaseResponse<PoLiModule>> computopGetPay(@Query("payMethod") String payMethod);

    @GET("/v9/computop/get-pay-params-by-order")
    Call<BaseResponse<PoLiModule>> computopV2GetPay(@Query("orderId") String orderId);

    @GET("/v9/oversea-filter/anon/get")
    Observable<BaseResponse<NormalDictionary>> getOverSeaInfo();

    @GET("/v9/index-promotion/anon/get2")
    Observable<BaseResponse<ArrayList<DeskPromotion>>> getPromotions();

    /**
     * Payload is the deeply nested packagesModule type, so the server's data object must match
     * that inner class.
     */
    @FormUrlEncoded
    @POST("/v9/tracking/get-by-id")
    Call<BaseResponse<OrderHistoryEntity.LogisticsMoudle.packagesModule>> getTrackingId(@Field("type") String type, @Field("id") String id);

    /**
     * token becomes the deviceToken header, while key is posted as the form field "token";
     * Retrofit skips a null header, so login still proceeds without a device token. randcode,
     * token and source are optional in the same way because null fields are dropped.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login")
    Observable<BaseResponse<LoginInEntity>> login(@Header("deviceToken") String token, @Field("email") String email, @Field("password") String password,
                                                  @Field("randcode") String code, @Field("token") String key, @Field("source") String source);

    /**
     * Only token and source are sent; no header is attached.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login-by-google")
    Observable<BaseResponse<LoginInEntity>> loginGoogle(@Field("token") String token, @Field("source") String source);


    /**
     * Forwards a caller-built JSON body; the raw envelope leaves the payload untyped.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("fb-server-side/anon/event")
    Call<BaseResponse> faceBookEvent(@Body RequestBody body);

    /**
     * fbId and access fill two path segments, percent-encoded, so token characters such as "/" or
     * "?" cannot break the URL. token and source go into the query and are omitted when null.
     */
    @GET("/v9/login-customer/anon/login-by-facebook/{fbId}/{accessToken}")
    Observable<BaseResponse<LoginInEntity>> faceBookLogin(@Path("fbId") String fbId, @Path("accessToken") String access, @Query("token") String token, @Query("source") String source);

    /**
     * The parameter named page fills {skip}, so callers pass an offset here, not a page index.
     */
    @GET("/v9/follow/anon/{customerId}/{skip}/{limit}/follow-list")
    Observable<BaseResponse<List<FollowsListModule>>> getFollowData(@Path("customerId") String customerId, @Path("skip") int page, @Path("limit") int limit);

    @GET("/v9/follow/anon/{customerId}/{skip}/{limit}/be-follow-list")
    Observable<BaseResponse<List<FollowsListModule>>> getBeFollowData(@Path("customerId") String customerId, @Path("skip") int page, @Path("limit") int limit);

    @GET("/v9/collection/anon/get-flash-deals-tabs3")
    Observable<BaseResponse<List<CrazyZoneEntity>>> crazyZones();

    @GET("/v9/collection/anon/get-crazy-price-zone")
    Observable<BaseResponse<ShopCrazyZone>> shopCrazyZones();

    @GET("/v9/collection/anon/get-trending-selling")
    Observable<BaseResponse<List<ProductEntity>>> shopTrendingNow();

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException if the map
     * itself, any key or any value is null, so callers must filter nulls out first.
     */
    @FormUrlEncoded
    @POST("/v9/collection/anon/{skip}/{limit}/filter-trending-selling")
    Observable<BaseResponse<List<ProductEntity>>> trendingNow(@FieldMap HashMap<String, String> fields, @Path("skip") int skip, @Path("limit") int limit);

    /**
     * newArrivalDetail takes a prebuilt RequestBody, while newArrival posts a FilterEntity through
     * the converter; both target the same path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/collection/anon/{skip}/{limit}/get-new-product-selling")
    Observable<BaseResponse<List<ProductEntity>>> newArrivalDetail(@Body RequestBody body, @Path("skip") int skip, @Path("limit") int limit);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/collection/anon/{skip}/{limit}/get-new-product-selling")
    Observable<BaseResponse<List<ProductEntity>>> newArrival(@Path("skip") int skip, @Path("limit") int limit, @Body FilterEntity filterEntity);

    @GET("/v9/filter/anon/get-exclusive-filter")
    Observable<BaseResponse<FilterEntity>> productExclusiveFilter();

    /**
     * The body, two path values and the categoryId query combine into one request; a null
     * categoryId leaves the query off.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/get-exclusive")
    Observable<BaseResponse<List<ProductEntity>>> exclusiveDetail(@Body RequestBody body, @Path("skip") int skip, @Path("limit") int limit, @Query("categoryId") String categoryId);

    /**
     * The Java parameter key is sent as the query parameter parentSkus.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/collection/anon/{skip}/{limit}/filter")
    Observable<BaseResponse<List<ProductEntity>>> collectionWithFilter(@Path("skip") int skip, @Path("limit") int limit, @Body FilterEntity filterEntity, @Query("parentSkus") String key);

    /**
     * Three methods (collectionNewShopProduct, collectionProduct and collectionShopProduct) use
     * this template; the first two are Observables and the third is a Call.
     */
    @GET("/product/{skip}/{limit}/{collectionId}/c/show")
    Observable<BaseResponse<List<ProductEntity>>> collectionNewShopProduct(@Path("skip") int skip, @Path("limit") int limit, @Path("collectionId") String collectionId);

    @GET("/product/{skip}/{limit}/{collectionId}/c/show")
    Observable<BaseResponse<List<ProductEntity>>> collectionProduct(@Path("skip") int skip, @Path("limit") int limit, @Path("collectionId") String collectionId);

    @GET("/product/{skip}/{limit}/{collectionId}/c/show")
    Call<BaseResponse<List<ProductEntity>>> collectionShopProduct(@Path("skip") int skip, @Path("limit") int limit, @Path("collectionId") String collectionId);

    /**
     * parentSkus is optional in the URL because null query values are skipped, but the body must
     * not be null.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/w-filter")
    Observable<BaseResponse<List<ProductEntity>>> categoryDetail(@Body RequestBody body, @Path("skip") int skip, @Path("limit") int limit, @Query("parentSkus") String parentSkus);

    @GET("/v9/product/anon/{skip}/{limit}/get-presell-products")
    Observable<BaseResponse<List<ProductEntity>>> preOrder(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * productCategoryIds is a single String query; any joining of several ids is left to the
     * caller.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/promotion-products-by-engine")
    Observable<BaseResponse<List<ProductEntity>>> PromotionProducts(@Body RequestBody body, @Path("skip") int skip, @Path("limit") int limit, @Query("productCategoryIds") String productCategoryIds);

    /**
     * The path holds no placeholders, so only the status query varies between calls.
     */
    @GET("/v9/coupon/0/20/history")
    Observable<BaseResponse<ArrayList<UseCouponEntity>>> ExpiredCoupons(@Query("status") String status);


    /**
     * allCoupon and allCouponV1 are the Observable and Call forms of the same coupon-selection
     * GET.
     */
    @GET("/v9/coupon/anon/get-coupon-selections")
    Observable<BaseResponse<ArrayList<UseCouponEntity>>> allCoupon();

    @GET("/v9/coupon/anon/get-coupon-selections")
    Call<BaseResponse<ArrayList<UseCouponEntity>>> allCouponV1();

    /**
     * Overloaded by arity: this two-argument Call sends only variantId and quantity, while the
     * six-argument Observable adds fields.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/add-product")
    Call<BaseResponse> buyProduct(@Field("variantId") String variantId, @Field("quantity") int count);

    /**
     * planId is posted as unifiedId and countryCode as shippedCountryCode; isCrazy is a primitive
     * boolean, always sent as limitedTimePurchasePromotion=true or false.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/add-product")
    Observable<BaseResponse> buyProduct(@Field("variantId") String variantId, @Field("quantity") int count, @Field("unifiedId") String planId, @Field("warehouseId") String warehouseId, @Field("shippedCountryCode") String countryCode, @Field("limitedTimePurchasePromotion") boolean isCrazy);

    /**
     * useExitCoupon, unUseCoupon and useCoupon all act on the cart by GET; only useCoupon carries
     * an argument, the coupon id in the path.
     */
    @GET("/v9/shopping-cart/anon/set-coupon-use")
    Call<BaseResponse> useExitCoupon();

    @GET("/v9/shopping-cart/anon/unuse-coupon")
    Call<BaseResponse> unUseCoupon();

    @GET("/v9/shopping-cart/anon/use-coupon/{couponId}")
    Call<BaseResponse> useCoupon(@Path("couponId") String couponId);

    @GET("/v9/order/anon/giving")
    Call<BaseResponse> setCouponNumber();

    /**
     * Returns the raw ResponseBody, so no converter parses the response; it is buffered in memory
     * and the caller must close it.
     */
    @POST("/v9/customer/anon/use-customer-register-validate-code")
    Call<ResponseBody> registerCode();

    /**
     * Three plain form fields; emails is one String, so the caller controls how several addresses
     * are combined.
     */
    @FormUrlEncoded
    @POST("/v9//customer/send-share-via-emails")
    Call<BaseResponse> setEmailNone(@Field("subject") String subject, @Field("content") String content, @Field("emails") String emails);

    /**
     * methodId fills {shippingMethodId}; the response is the raw envelope.
     */
    @GET("/v9/shopping-cart/anon/{shippingMethodId}/update-shipping-method")
    Call<BaseResponse> changeShippingMethod(@Path("shippingMethodId") String methodId);

    /**
     * check becomes the path segment as a number, so 1 gives
     * /v9/shopping-cart/anon/1/update-insurance.
     */
    @GET("/v9/shopping-cart/anon/{isChecked}/update-insurance")
    Call<BaseResponse> useInsurance(@Path("isChecked") int check);

    @GET("/v9/oceanpayment/get-pay-params")
    Observable<BaseResponse<OceanPrePayEntity>> oceanPrePay();

    /**
     * v fills {orderNumber}, and suc is a String, so the caller chooses the exact text of
     * {isSuccess}.
     */
    @GET("/v9/oceanpayment/client/call/{orderNumber}/{isSuccess}")
    Call<BaseResponse> recordOcean3DPay(@Path("orderNumber") String v, @Path("isSuccess") String suc);

    /**
     * The boolean is rendered as "true" or "false" in the path. clearpayBagItems uses the same
     * pattern under /v9/pay but returns an unparsed ResponseBody.
     */
    @GET("/v9/computop/client-call/{transactionId}/{isSuccess}")
    Call<BaseResponse> clearBagItems(@Path("transactionId") String transactionId, @Path("isSuccess") boolean success);

    @GET("/v9/pay/client-call/{transactionId}/{isSuccess}")
    Call<ResponseBody> clearpayBagItems(@Path("transactionId") String transactionId, @Path("isSuccess") boolean success);

    /**
     * oceanNonePay and oceanPay target the same path; since null query values are dropped,
     * oceanPay(null, null) sends the same request as oceanNonePay.
     */
    @GET("/quickpay/pay")
    Observable<BaseResponse<OceanPayResult>> oceanNonePay();

    @GET("/quickpay/pay")
    Observable<BaseResponse<OceanPayResult>> oceanPay(@Query("payInstallments") String installmentsId, @Query("payCpf") String cpf);

    /**
     * oceanPayV2All sends the same request plus a cpf query parameter.
     */
    @GET("/pay/quickpay-by-order")
    Call<BaseResponse<OceanPayResult>> oceanPayV2(@Query("payInstallments") String installmentsId, @Query("orderId") String orderId);

    @GET("/pay/quickpay-by-order")
    Call<BaseResponse<OceanPayResult>> oceanPayV2All(@Query("payInstallments") String installmentsId, @Query("orderId") String orderId, @Query("cpf") String cpf);

    /**
     * Query names are case-sensitive, so the values go out as Len and Data exactly; the key
     * parameter supplies Data.
     */
    @GET("/computop/decrypt")
    Observable<BaseResponse<OceanPayResult>> getGiroPayResult(@Query("Len") String Len, @Query("Data") String key);

    @GET("order/{orderId}/receipt")
    Call<BaseResponse> orderReceipt(@Path("orderId") String orderId);

    /**
     * The body object is serialized by the converter; only Content-Type is fixed here, with no
     * Accept header, unlike the two-header JSON endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("product-comment/save")
    Observable<BaseResponse<Object>> commentSave(@Body ComentOrderIdModule body);

    /**
     * Same endpoint as commentSave, taking the ComentOrderIdV2Module body shape.
     */
    @Headers("Content-Type: application/json")
    @POST("product-comment/save")
    Observable<BaseResponse<Object>> commentSaveV2(@Body ComentOrderIdV2Module body);

    /**
     * codes is sent as one form value; the response is a list of MessageEntity.
     */
    @FormUrlEncoded
    @POST("/v9/message/get-by-codes")
    Observable<BaseResponse<ArrayList<MessageEntity>>> allMessage(@Field("codes") String codes);

    @GET("/v9/share-message/anon/get-all")
    Observable<BaseResponse<ArrayList<ShareMessageEntity>>> shareMessage();

    /**
     * shareTo and shareToV2 post the same form to a root-relative path, differing only in call
     * style.
     */
    @FormUrlEncoded
    @POST("/product/share/success")
    Observable<BaseResponse<String>> shareTo(@Field("productId") String productId, @Field("shareTo") String shareTo);

    @FormUrlEncoded
    @POST("/product/share/success")
    Call<BaseResponse<String>> shareToV2(@Field("productId") String productId, @Field("shareTo") String shareTo);

    @GET("/v9/oceanpayment-cc-on-bra/bind-card{params}")
    Call<BaseResponse> addBtNewCard(@Path("params") String cardNO);

    /**
     * Same segment-suffix behaviour as addBtNewCard, under the /v9/oceanpayment prefix.
     */
    @GET("/v9/oceanpayment/bind-card{params}")
    Call<BaseResponse> addNewCard(@Path("params") String cardNO);

    /**
     * Form fields come from the map; a null map, key or value makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("/v9/pay/bind-card")
    Call<BaseResponse> addNewCardV2(@FieldMap HashMap<String, String> fields);

    /**
     * One of four methods (unlikeProduct, unlikeProductEdit, unlikeProductV1, unlikeProductV2)
     * posting productIds to the same remove path.
     */
    @FormUrlEncoded
    @POST("/v9/wanna-list/remove-products")
    Observable<BaseResponse<Object>> unlikeProduct(@Field("productIds") String str);

    @FormUrlEncoded
    @POST("/v9/wanna-list/remove-products")
    Call<BaseResponse<Object>> unlikeProductEdit(@Field("productIds") String str);


    /**
     * POST with an empty body; the request carries no product ids.
     */
    @POST("/v9/wanna-list/clear-products")
    Call<BaseResponse> clearProducts();

    /**
     * Targets the add-product path with GET, while the likeProduct methods use POST.
     */
    @GET("/v9/wanna-list/{productId}/add-product")
    Call<BaseResponse> addProductToMiscellaneous(@Path("productId") String str);


    @GET("/v9/collection/anon/0/10/get")
    Observable<BaseResponse<List<CollectionEntity>>> collections();

    @GET("/v9/coupon/anon/get-shopping-cart-message")
    Call<BaseResponse<String>> couponshoppingMessage();


    /**
     * skip and limit fill the path of a root-relative GET.
     */
    @GET("/browseProductHistory/{skip}/{limit}/show")
    Observable<BaseResponse<List<ProductEntity>>> browHistoryProduct(@Path("skip") int skip,
                                                                     @Path("limit") int limit);

    /**
     * customerId comes first in the path, ahead of skip and limit.
     */
    @GET("/v9/wanna-list/anon/{customerId}/{skip}/{limit}/all-products")
    Observable<BaseResponse<List<ProductEntity>>> allWishLish(@Path("customerId") String customerId,
                                                              @Path("skip") int skip,
                                                              @Path("limit") int limit);


    /**
     * The argument videoId fills {skip} and parentId fills {limit}, so callers must pass an offset
     * and a page size in that order.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/list")
    Observable<BaseResponse<List<PruductsGalsModule>>> productGals(@Path("skip") int videoId, @Path("limit") int parentId);

    /**
     * Call form of productGals with the same argument-to-placeholder mapping.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/list")
    Call<BaseResponse<List<PruductsGalsModule>>> productGalsHome(@Path("skip") int videoId, @Path("limit") int parentId);

    /**
     * getSorterObservable and getSorter share a path; getSorterV2 uses the separate get-sorters2
     * path.
     */
    @GET("/context/anon/get-sorters")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getSorterObservable();

    @GET("/context/anon/get-sorters")
    Call<BaseResponse<List<FilterSelectionEntity>>> getSorter();

    @GET("/context/anon/get-sorters2")
    Call<BaseResponse<List<FilterSelectionEntity>>> getSorterV2();

    /**
     * getSearchSorter, getSearchSorterV1 and getSearchSorterV2 post identical forms; only V1
     * parses a typed list, and the other two leave the payload as Object.
     */
    @FormUrlEncoded
    @POST("/context/anon/get-search-sorters")
    Call<BaseResponse<Object>> getSearchSorter(@Field("searchValue") String searchValue);

    @FormUrlEncoded
    @POST("/context/anon/get-search-sorters")
    Call<BaseResponse<List<FilterSelectionEntity>>> getSearchSorterV1(@Field("searchValue") String searchValue);

    @FormUrlEncoded
    @POST("/context/anon/get-search-sorters")
    Call<BaseResponse<Object>> getSearchSorterV2(@Field("searchValue") String searchValue);

    /**
     * Variant ids and quantities travel as two parallel strings; their element counts must match
     * by the caller's own convention.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/save-update")
    Observable<BaseResponse<BagEntity>> editBag(@Field("variantIds") String productIds, @Field("quantities") String countList);

    /**
     * Removes the listed variant ids; the response is parsed as a BagEntity.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/remove")
    Observable<BaseResponse<BagEntity>> removeVariants(@Field("variantIds") String productIds);

    /**
     * Sends both variantIds and productIds, which lets the server update cart and wish list in one
     * request.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/move-to-wish-list")
    Observable<BaseResponse<BagEntity>> moveToWishList(@Field("variantIds") String variantIds, @Field("productIds") String productIds);

    @FormUrlEncoded
    @POST("/v9/shopping-cart/move-to-overseas")
    Observable<BaseResponse<BagEntity>> moveToOverseas(@Field("variantId") String variantId);

    /**
     * select is an int sent as form text, for example 1 giving select=1.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/select")
    Observable<BaseResponse<BagEntity>> selectProduct(@Field("variantIds") String variantIds, @Field("select") int select);

    /**
     * Removes one gift variant; returns Object rather than BagEntity, unlike the other cart edits.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/remove-gift")
    Observable<BaseResponse<Object>> removeGiftVariants(@Field("variantId") String variantId);

    /**
     * The path has an empty segment after v9 and is sent as written; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("/v9//shopping-cart/update-gift")
    Call<BaseResponse> addGiftProducts(@Field("variantId") String variantId);


    /**
     * Bodiless POST; Retrofit sends an empty body.
     */
    @POST("/v9/shopping-cart/get-shopping-cart-recommended-products")
    Observable<BaseResponse<List<ProductEntity>>> shoppingCartProducts();

    /**
     * page fills {skip} after a fixed segment in the path.
     */
    @GET("/product/1/{skip}/{limit}/show")
    Observable<BaseResponse<List<ProductEntity>>> meRelativeProduct(@Path("skip") int page,
                                                                    @Path("limit") int limit);

    @GET("/v9/customer/{id}/set-default-shipping-detail")
    Call<BaseResponse> selectShippingAddress(@Path("id") String id);


    /**
     * Posts to the same login path as login but sends only email and password, with no randcode,
     * token or source fields.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login")
    Call<BaseResponse<LoginInEntity>> loginNoRxJava(@Header("deviceToken") String token, @Field("email") String email, @Field("password") String password);

    /**
     * Signs in with a single key field.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login-by-key")
    Call<BaseResponse<LoginInEntity>> loginNoRxJavaV2(@Field("key") String key);

    @GET("/v9/login-customer/logout")
    Observable<BaseResponse> loginOut();


    /**
     * Same path as faceBookLogin without the token and source queries.
     */
    @GET("/v9/login-customer/anon/login-by-facebook/{fbId}/{accessToken}")
    Call<BaseResponse<LoginInEntity>> faceBookLoginNoRxJava(@Path("fbId") String fbId, @Path("accessToken") String access);

    @FormUrlEncoded
    @POST
    Call<BaseResponse<String>> tokenRefresh(@Url String token, @Field("key") String key);

    /**
     * Same fields as addNewAddressLogin except email, posted to the customer add-address path.
     */
    @FormUrlEncoded
    @POST("/v9/customer/add-address")
    Call<BaseResponse> addNewAddress(@Field("name") String name, @Field("streetAddress1") String streetAddress1, @Field("country") String country,
                                     @Field("state") String state, @Field("zipCode") String zipCode, @Field("phoneNumber") String phoneNumber,
                                     @Field("city") String city, @Field("unit") String unit, @Field("cpf") String cpf, @Field("phoneArea") String phoneArea, @Field("defaultAddress") boolean defaultAddress);

    /**
     * A GET that carries the id as a query parameter, so nothing is sent in a body.
     */
    @GET("/customer/delete-address")
    Call<BaseResponse> deleteAddress(@Query("shippingDetailId") String shippingDetailId);

    /**
     * addressID is posted as "id"; field order in the signature differs from addNewAddress, and
     * only the names matter.
     */
    @FormUrlEncoded
    @POST("/customer/update-address")
    Call<BaseResponse> updateAddress(@Field("id") String addressID, @Field("name") String name, @Field("streetAddress1") String streetAddress1,
                                     @Field("country") String country,
                                     @Field("state") String state, @Field("zipCode") String zipCode, @Field("phoneNumber") String phoneNumber,
                                     @Field("city") String city, @Field("unit") String unit, @Field("phoneArea") String phoneArea, @Field("cpf") String cpf, @Field("defaultAddress") boolean defaultAddress);

    /**
     * transactionId selects the order and addressID goes out as "id"; updateOrderBillingAddress
     * takes the identical parameter list but posts to the billing path.
     */
    @FormUrlEncoded
    @POST("/v9/order/anon/shipping-detail-update")
    Call<BaseResponse> updateOrderAddress(@Field("transactionId") String transactionId, @Field("name") String name, @Field("streetAddress1") String streetAddress1,
                                          @Field("country") String country,
                                          @Field("state") String state, @Field("zipCode") String zipCode, @Field("phoneNumber") String phoneNumber,
                                          @Field("city") String city, @Field("unit") String unit, @Field("id") String addressID, @Field("defaultAddress") boolean defaultAddress,
                                          @Field("cpf") String cpf, @Field("phoneArea") String phoneArea);

    @FormUrlEncoded
    @POST("/v9/order/anon/update-billing-address")
    Call<BaseResponse> updateOrderBillingAddress(@Field("transactionId") String transactionId, @Field("name") String name, @Field("streetAddress1") String streetAddress1,
                                                 @Field("country") String country,
                                                 @Field("state") String state, @Field("zipCode") String zipCode, @Field("phoneNumber") String phoneNumber,
                                                 @Field("city") String city, @Field("unit") String unit, @Field("id") String addressID, @Field("defaultAddress") boolean defaultAddress,
                                                 @Field("cpf") String cpf, @Field("phoneArea") String phoneArea);

    /**
     * Includes token and email alongside the address fields; each null string is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("/v9/paypal2/anon/shipping-details-save")
    Call<BaseResponse> updateQuickPayAddress(@Field("id") String addressID, @Field("token") String token, @Field("name") String name,
                                             @Field("streetAddress1") String streetAddress1, @Field("country") String country,
                                             @Field("state") String state, @Field("zipCode") String zipCode, @Field("phoneNumber") String phoneNumber,
                                             @Field("city") String city, @Field("unit") String unit, @Field("cpf") String cpf,
                                             @Field("phoneArea") String phoneArea, @Field("email") String email, @Field("defaultAddress") boolean defaultAddress);


    /**
     * Four methods fetch this same app-message path and differ only in payload type; the caller
     * chooses the one whose type matches the code it passes.
     */
    @GET("/v9/message/anon/app-message/{code}")
    Call<BaseResponse<MessageEntityM1392>> shopV2MessageCodeM1392(@Path("code") String code);

    @GET("/v9/message/anon/app-message/{code}")
    Call<BaseResponse> shopV2MessageCode(@Path("code") String code);

    @GET("/v9/message/anon/app-message/{code}")
    Call<BaseResponse<MessageEntityM1544>> shopV2MessageCodeM1544(@Path("code") String code);

    @GET("/v9/message/anon/app-message/{code}")
    Call<BaseResponse<ClearanceModule>> shopV2MessageCodeM1398(@Path("code") String code);


    /**
     * search and the one-argument searchProduct post the same form; the four-argument
     * searchProduct overload instead sends a JSON body with the keyword in the query.
     */
    @FormUrlEncoded
    @POST("/v9/search/anon/simple")
    Observable<BaseResponse<SearchResultResponseEntity>> search(@Field("searchValue") String searchValue);

    @GET("/v9/search/anon/get-hot-words2")
    Observable<BaseResponse<List<SearchHotEntity>>> hotSearch();

    @FormUrlEncoded
    @POST("/v9/search/anon/simple")
    Call<BaseResponse<SearchResultResponseEntity>> searchProduct(@Field("searchValue") String keyWord);

    /**
     * Overload of searchProduct: body, paging and a searchValue query; a null keyword drops the
     * query while the body is still required.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/search/anon/{skip}/{limit}/products2")
    Observable<BaseResponse<List<ProductEntity>>> searchProduct(@Body RequestBody body, @Path("skip") int skip, @Path("limit") int limit, @Query("searchValue") String keyWord);


    /**
     * Caller-built JSON body; its path also contains an empty segment after v9.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9//shopping-cart/add-products")
    Call<BaseResponse> addProductsAll(@Body RequestBody requestBody);

    @GET("/v9/place-auto-complete/get-by-place-id")
    Call<BaseResponse<ShippingAddressEntity>> getShippingAddressEntity(@Query("placeId") String placeId);

    /**
     * cpUnique is sent as country, coordinate as input, and containerValue as container; a null
     * value removes that query parameter.
     */
    @GET("/v9/place-auto-complete/get")
    Call<BaseResponse<ArrayList<ComleteModule>>> completeGetAddress(@Query("country") String cpUnique, @Query("input") String coordinate, @Query("container") String containerValue);

    @FormUrlEncoded
    @POST("/v9//customer/send-confirm-email")
    Call<BaseResponse> senEmail(@Field("email") String email);

    @GET("/v9/customer/anon/get-rand-code")
    @Streaming
    Call<ResponseBody> registerImaview();

    /**
     * Overloaded: this form adds randcode and token, while the two-argument version posts only
     * email and password to the same path.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/register2")
    Observable<BaseResponse<LoginInEntity>> createAccount(@Field("email") String email, @Field("password") String psd, @Field("randcode") String code, @Field("token") String token);

    @FormUrlEncoded
    @POST("/v9/customer/anon/register2")
    Observable<BaseResponse<LoginInEntity>> createAccount(@Field("email") String email, @Field("password") String psd);

    /**
     * The parameter named password is posted as the email field, and changeType is posted as the
     * password field.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/change-pwd")
    Observable<BaseResponse<Object>> setPassword(@Field("email") String password, @Field("password") String changeType);

    @FormUrlEncoded
    @POST("/v9/customer/anon/get-change-password-url")
    Observable<BaseResponse<Object>> resetPassword(@Field("email") String email);

    /**
     * Form fields email and customerId; changeContactV2Email posts email with transactionId to a
     * different root-relative path.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/change-email")
    Observable<BaseResponse<Object>> changeContactEmail(@Field("email") String email, @Field("customerId") String customerId);

    /**
     * The argument order is posted as the transactionId field.
     */
    @FormUrlEncoded
    @POST("/order/anon/change-communication-email")
    Observable<BaseResponse<Object>> changeContactV2Email(@Field("email") String email, @Field("transactionId") String order);

    /**
     * Field names containing dots, such as name.firstName, are sent literally as the form keys.
     */
    @FormUrlEncoded
    @POST("/v9/customer/edit")
    Observable<BaseResponse<Object>> updateProfile(@Field("id") String id, @Field("birthday") String birthday, @Field("gender") String gender, @Field("name.firstName") String firstName, @Field("name.lastName") String lastName);

    /**
     * The single unnamed part must be a MultipartBody.Part that already carries its form name and
     * file body.
     */
    @Multipart
    @POST("/v9/customer/upload-icon")
    Observable<BaseResponse<Object>> uploadCustomerIcon(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/v9/customer/update-password")
    Observable<BaseResponse<Object>> updatePassword(@Field("oldPassword") String oldPsd, @Field("newPassword") String newWord);

    /**
     * The argument wrod is posted as the password field.
     */
    @FormUrlEncoded
    @POST("/v9/customer/send-change-account-email")
    Observable<BaseResponse<Object>> changeRegisteredEmail(@Field("email") String email, @Field("password") String wrod);

    /**
     * changeCurrency posts to the customer path, while changeLoginCurrency posts to the anonymous
     * context path; both send one currency field.
     */
    @FormUrlEncoded
    @POST("/v9/customer/update-currency")
    Observable<BaseResponse> changeCurrency(@Field("currency") String currency);

    @FormUrlEncoded
    @POST("/context/anon/update-currency")
    Observable<BaseResponse> changeLoginCurrency(@Field("currency") String currency);


    /**
     * orderId is sent as the multipart part "id"; a null file part is skipped, so a reply can go
     * without an attachment.
     */
    @Multipart
    @POST("/ticket/v2/reply")
    Observable<BaseResponse<Object>> replyPlatformTicket(@Part("id") RequestBody orderId,
                                                         @Part("message") RequestBody message,
                                                         @Part("subject") RequestBody subject,
                                                         @Part MultipartBody.Part file);


    /**
     * {type} sits inside a segment: type "abc" with skip 0 and limit 10 gives
     * /v9/msite/order/0/10/get-abc-list. orderListshipping uses the same layout with a list2
     * suffix.
     */
    @GET("/v9/msite/order/{skip}/{limit}/get-{type}-list")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderList(@Path("type") String type, @Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/msite/order/{skip}/{limit}/get-{type}-list2")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListshipping(@Path("type") String type, @Path("skip") int skip, @Path("limit") int limit);


    /**
     * These order-list methods share the skip/limit path pattern and the List of
     * OrderHistoryEntity payload, differing only in the final segment.
     */
    @GET("/v9/order/{skip}/{limit}/get-orders2")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListOrders(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/order/{skip}/{limit}/get-proccessing-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListProcessing(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/order/{skip}/{limit}/get-shipped-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListShipped(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/order/{skip}/{limit}/get-receipt-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListReceipt(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/order/{skip}/{limit}/get-paid-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListPaid(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/order/{skip}/{limit}/get-unpaid-orders2")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListUnPaid(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/order/{skip}/{limit}/get-canceled-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListCanceled(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * No leading slash, so this one resolves under the base URL's path, and its payload is
     * ReturnOrderEntity rather than OrderHistoryEntity.
     */
    @GET("return-order/{skip}/{limit}/get-return-orders")
    Observable<BaseResponse<List<ReturnOrderEntity>>> orderListReturn(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * Form POST keyed by orderId and parsed as OrderHistoryEntity.
     */
    @FormUrlEncoded
    @POST("/v9/order/get-order-details")
    Observable<BaseResponse<OrderHistoryEntity>> orderDetail(@Field("orderId") String orderId);

    /**
     * Both orderId and cancelReasonCode are form fields; a null reason code is simply omitted.
     */
    @FormUrlEncoded
    @POST("/v9/order/cancel")
    Call<BaseResponse> cancelOrder(@Field("orderId") String orderId, @Field("cancelReasonCode") String reasonCode);

    /**
     * getUnpaid and getUnpaidV1 send the same GET with a raw envelope; the caller must interpret
     * the untyped payload.
     */
    @GET("/v9/order/unpaid-orders-count2")
    Observable<BaseResponse> getUnpaid();

    @GET("/v9/order/unpaid-orders-count2")
    Call<BaseResponse> getUnpaidV1();

    @GET("/v9/order/anon/is-first-order")
    Observable<BaseResponse> getFirstOrder();

    /**
     * payId is posted as payMethod, and the response is the cart as BagEntity.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/anon/use-pay-method")
    Call<BaseResponse<BagEntity>> selectPaymentId(@Field("payMethod") String payId);

    /**
     * Switches the payment method of an existing order and reads the settlement as
     * BagSettleEntity.
     */
    @FormUrlEncoded
    @POST("/v9/order/update-pay-method")
    Call<BaseResponse<BagSettleEntity>> selectPaymentAccountId(@Field("payMethod") String payId,@Field("orderId") String orderId);


    /**
     * getSettleAccount, getApacPayLocais, getParamsBoleto (one argument) and getSettleAccountV2
     * all GET this path with an orderId query, each parsing a different payload type.
     */
    @GET("/v9/pay/get-pay-params-by-order")
    Call<BaseResponse<SafaChangeModule>> getSettleAccount(@Query("orderId") String orderId);

    @GET("/v9/pay/get-pay-params-by-order")
    Call<BaseResponse<ApacpayModule>> getApacPayLocais(@Query("orderId") String orderId);

    @GET("/v9/pay/get-pay-params-by-order")
    Call<BaseResponse<BoletoBancarioModule.ResultBean>> getParamsBoleto(@Query("orderId") String orderId);

    /**
     * Selects parameters by payMethod rather than by order and parses ApacpayModule.
     */
    @GET("/v9/apacpay/get-pay-params")
    Call<BaseResponse<ApacpayModule>> cartaoDeCreditoLocais(@Query("payMethod") String payMethod);


    @GET("/v9/pay/get-pay-params-by-order")
    Call<BaseResponse> getSettleAccountV2(@Query("orderId") String orderId);

    /**
     * safeChange and safeChangeV2 send the same GET; V2 leaves the payload untyped.
     */
    @GET("/v9/safe-charge/get-pay-params")
    Call<BaseResponse<SafaChangeModule>> safeChange(@Query("payMethod") String payMethod);

    @GET("/v9/safe-charge/get-pay-params")
    Call<BaseResponse> safeChangeV2(@Query("payMethod") String payMethod);

    /**
     * Both ids are query values and are left off when null.
     */
    @GET("/v9/pay/pay-by-order")
    Call<BaseResponse<MeXiModule>> payByOrder(@Query("orderId") String orderId, @Query("paymentMethodId") String paymentMethodId);


    /**
     * key is posted as the form field "token".
     */
    @FormUrlEncoded
    @POST("/v9/paypal2/anon/get-express-checkout-details")
    Call<BaseResponse<PayPalAddressEntity>> payPalAddress(@Field("token") String key);


    /**
     * key fills {token} in the path; the three-method family here differs in call style and in the
     * extra orderId query.
     */
    @GET("/v9/paypal2/anon/{token}/client-call")
    Observable<BaseResponse<PayPalResultEntity>> payPalResult(@Path("token") String key);

    @GET("/v9/paypal2/anon/{token}/client-call")
    Call<BaseResponse<PayPalResultEntity>> payPalV2Result(@Path("token") String key);

    /**
     * The argument status is sent as the orderId query, which Retrofit omits when it is null.
     */
    @GET("/v9/paypal2/anon/{token}/client-call")
    Call<BaseResponse<PayPalResultEntity>> payPalV2Result(@Path("token") String key, @Query("orderId") String status);

    /**
     * Relative path without a leading slash, so it resolves under the base URL's path; recordID is
     * sent as the orderId query.
     */
    @GET("quickpay/pay-by-order")
    Call<BaseResponse<PayPalPlaceOrderEntity>> payPalOrderV2(@Query("orderId") String recordID);

    /**
     * payPalNormalPay takes no arguments, while payPalNormalPayV2 adds an orderId query on the
     * pay-by-order path.
     */
    @GET("/v9/paypal2/pay")
    Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalNormalPay();

    @GET("/v9/paypal2/pay-by-order")
    Call<BaseResponse<PayPalPlaceOrderEntity>> payPalNormalPayV2(@Query("orderId") String recordID);

    @GET("/v9/paypal2/anon/set-express-checkout")
    Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalQuickPay();

    /**
     * placeId is posted as token and status as PayerID; the key is case-sensitive.
     */
    @FormUrlEncoded
    @POST("/v9/paypal2/anon/android/do-express-checkout")
    Observable<BaseResponse<PayPalQuickPayResult>> payPalQuickPlaceOrder(@Field("token") String placeId, @Field("PayerID") String status);


    /**
     * Payload is a list of the nested ResultBean of PaymentTypeModule.
     */
    @FormUrlEncoded
    @POST("/v9/dlocal/get-payment-methods")
    Call<BaseResponse<List<PaymentTypeModule.ResultBean>>> dlocalMethods(@Field("payMethod") String payMethod);

    /**
     * amount and Currency are Strings, so the caller fixes their formatting before sending.
     */
    @FormUrlEncoded
    @POST("/v9/dlocal/get-installments-plans")
    Call<BaseResponse<InstallmentsModule.ResultBean>> getDlocalInstallments(@Field("payMethod") String payMethod, @Field("country") String country,
                                                                            @Field("amount") String amount, @Field("currency") String Currency);


    /**
     * payNoWMexiBind and payNoWMexi post to the same path; the latter adds an email field, which a
     * null argument would drop.
     */
    @FormUrlEncoded
    @POST("/v9/mercadopago/pay")
    Call<BaseResponse<MeXiModule>> payNoWMexiBind(@Field("installments") String installments, @Field("paymentMethodId") String paymentMethodId, @Field("token") String token);


    /**
     * Adds the orderId field to the bind-style payment, on the pay-by-order path.
     */
    @FormUrlEncoded
    @POST("/v9/mercadopago/pay-by-order")
    Call<BaseResponse<MeXiModule>> payNoWV2MexiBind(@Field("installments") String installments, @Field("paymentMethodId") String paymentMethodId, @Field("token") String token, @Field("orderId") String recordId);

    /**
     * placeId is posted as paymentMethodId, and MexicoPayMonryTransfer does the same on the
     * money-transfer path.
     */
    @FormUrlEncoded
    @POST("/v9/cash/pay")
    Call<BaseResponse<MeXiModule>> MexicoPayOxxo(@Field("paymentMethodId") String placeId);

    @FormUrlEncoded
    @POST("/v9/money-transfer/pay")
    Call<BaseResponse<MeXiModule>> MexicoPayMonryTransfer(@Field("paymentMethodId") String placeId);

    @FormUrlEncoded
    @POST("/v9/mercadopago/pay")
    Call<BaseResponse<MeXiModule>> payNoWMexi(@Field("email") String email, @Field("installments") String installments, @Field("paymentMethodId") String paymentMethodId, @Field("token") String token);


    @FormUrlEncoded
    @POST("/v9/mercadopago/pay-by-order")
    Call<BaseResponse<MeXiModule>> payNoWV2Mexi(@Field("email") String email, @Field("installments") String installments, @Field("paymentMethodId") String paymentMethodId, @Field("token") String token, @Field("orderId") String recordId);

    /**
     * Form built from the map; null map entries cause an exception before any request is made.
     */
    @FormUrlEncoded
    @POST("/v9/pay/quickpay")
    Call<BaseResponse<MeXiModule>> NewCardPay(@FieldMap HashMap<String, String> fields);


    /**
     * The argument Currency is posted as the document field. An overload with five arguments posts
     * token, installments and bin to the same path instead of paymentMethodId.
     */
    @FormUrlEncoded
    @POST("/v9/pay/pay")
    Call<BaseResponse<MeXiModule>> dlocalPaypal(@Field("payMethod") String payMethod, @Field("paymentMethodId") String paymentMethodId, @Field("document") String Currency);

    //dlocal 分期的
    @FormUrlEncoded
    @POST("/v9/pay/pay")
    Call<BaseResponse<MeXiModule>> dlocalPaypal(@Field("payMethod") String payMethod, @Field("token") String paymentMethodId, @Field("installments") String installments, @Field("bin") String bin, @Field("document") String Currency);


    /**
     * palpayDlocalByOrder and palpayDlocalPayByOrder both post to pay-by-order but take their
     * arguments in different orders; the annotations, not the positions, decide the field names.
     */
    @FormUrlEncoded
    @POST("/v9/pay/pay-by-order")
    Call<BaseResponse<MeXiModule>> palpayDlocalByOrder(@Field("payMethod") String payMethod, @Field("paymentMethodId") String paymentMethodId,
                                                       @Field("document") String Currency, @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("/v9/pay/pay-by-order")
    Call<BaseResponse<MeXiModule>> palpayDlocalPayByOrder(@Field("orderId") String orderId, @Field("payMethod") String payMethod,
                                                          @Field("token") String paymentMethodId, @Field("installments") String installments, @Field("bin") String bin,
                                                          @Field("document") String Currency);


    /**
     * dlocalCardCheckoutPay adds orderId on the quickpay-by-order path, while dlocalCardPay sends
     * the same four fields to the quickpay path.
     */
    @FormUrlEncoded
    @POST("/v9/pay/quickpay-by-order")
    Call<BaseResponse<MeXiModule>> dlocalCardCheckoutPay(@Field("payMethod") String payMethod, @Field("installments") String installments,
                                                         @Field("document") String document, @Field("token") String token, @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("/v9/pay/quickpay")
    Call<BaseResponse<MeXiModule>> dlocalCardPay(@Field("payMethod") String payMethod, @Field("installments") String installments, @Field("document") String document, @Field("token") String token);


    /**
     * amount and currency are query strings; the payload is KlarnaOrAfterpayModule.
     */
    @GET("/v9/pay/get-pay-parameter")
    Observable<BaseResponse<KlarnaOrAfterpayModule>> getKlarnaPayParameter(@Query("amount") String amount, @Query("currency") String currency);

    /**
     * Overloaded: one argument posts payMethod to create-session, while two arguments post orderId
     * and payMethod to create-session-by-order.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/create-session")
    Call<BaseResponse<KlarnaModule.ResultBean>> createSessionKlarna(@Field("payMethod") String payMethod);

    @FormUrlEncoded
    @POST("/v9/klarna/create-session-by-order")
    Call<BaseResponse<KlarnaModule.ResultBean>> createSessionKlarna(@Field("orderId") String orderId, @Field("payMethod") String payMethod);

    /**
     * getAuthorizations overloads also split by arity: two arguments go to authorizations-order,
     * three to authorizations-by-order.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/authorizations-order")
    Observable<BaseResponse<KlarnaTransactionIdModule.ResultBean>> getAuthorizations(@Field("authorizationToken") String authorizationToken, @Field("payMethod") String payMethod);

    @FormUrlEncoded
    @POST("/v9/klarna/authorizations-by-order")
    Observable<BaseResponse<KlarnaTransactionIdModule.ResultBean>> getAuthorizations(@Field("authorizationToken") String authorizationToken, @Field("orderId") String orderId,
                                                                                     @Field("payMethod") String payMethod);

    /**
     * getBillingAddress overloads follow the same pattern: payMethod alone, or orderId plus
     * payMethod on the by-order path.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/get-order-details")
    Call<BaseResponse<KlarnaAddressModule.ResultBean>> getBillingAddress(@Field("payMethod") String payMethod);

    @FormUrlEncoded
    @POST("/v9/klarna/get-order-details-by-order")
    Call<BaseResponse<KlarnaAddressModule.ResultBean>> getBillingAddress(@Field("orderId") String orderId, @Field("payMethod") String payMethod);

    @FormUrlEncoded
    @POST("/v9/afterpay/capture")
    Call<BaseResponse> afterpayCapture(@Field("token") String token, @Field("payMethod") String payMethod);

    /**
     * Payload parsed as byPaymethodModule; payMethod is a query value.
     */
    @GET("/v9/anon/get-amount-rate-by-pay-method")
    Call<BaseResponse<byPaymethodModule>> getByPayMethed(@Query("payMethod") String payMethod);

    /**
     * useCouponCode and useCouponCodeId post the same form; only the latter parses the payload as
     * a String.
     */
    @FormUrlEncoded
    @POST("/v9/coupon/anon/use-coupon-by-code")
    Call<BaseResponse> useCouponCode(@Field("code") String coupon);

    @FormUrlEncoded
    @POST("/v9/coupon/anon/use-coupon-by-code")
    Call<BaseResponse<String>> useCouponCodeId(@Field("code") String coupon);

    /**
     * Each named RequestBody becomes a part named after its annotation, and Retrofit skips null
     * parts, so absent measurements such as bust are simply left out. The unnamed image list must
     * already carry its own part names.
     */
    @Multipart
    @POST("/product-comment/add")
    Observable<BaseResponse<Object>> addComment(@Part("variantId") RequestBody variantId, @Part("content") RequestBody content,
                                                @Part("score") RequestBody score,
                                                @Part("sizingRecommendation") RequestBody sizingRecommendation,
                                                @Part List<MultipartBody.Part> listIn,
                                                @Part("height") RequestBody height,
                                                @Part("weight") RequestBody weight,
                                                @Part("bust") RequestBody bust,
                                                @Part("hips") RequestBody hips,
                                                @Part("waist") RequestBody waist, @Part("orderId") RequestBody orderId);

    /**
     * The argument variantId is sent as the part "id" here, unlike addComment, which sends a
     * variantId part.
     */
    @Multipart
    @POST("/product-comment/update")
    Observable<BaseResponse<Object>> addCommentUpdate(@Part("id") RequestBody variantId, @Part("content") RequestBody content,
                                                      @Part("score") RequestBody score,
                                                      @Part("sizingRecommendation") RequestBody sizingRecommendation,
                                                      @Part List<MultipartBody.Part> listIn,
                                                      @Part("height") RequestBody height,
                                                      @Part("weight") RequestBody weight,
                                                      @Part("bust") RequestBody bust,
                                                      @Part("hips") RequestBody hips,
                                                      @Part("waist") RequestBody waist, @Part("orderId") RequestBody orderId);


    /**
     * The parameter amount is sent as the "message" part and currency as the "subject" part.
     */
    @Multipart
    @POST("/ticket/v2/add")
    Observable<BaseResponse<Object>> createPlatformTicket(@Part("message") RequestBody amount,
                                                          @Part("subject") RequestBody currency,
                                                          @Part("type") RequestBody type,
                                                          @Part MultipartBody.Part listIn);

    @Multipart
    @POST("/outsite-comment/add")
    Observable<BaseResponse> uploadOutSizeReviewShot(@Part List<MultipartBody.Part> listIn);

    /**
     * The query ?type=comment is fixed inside the annotation, while uploadFile sends type as a
     * multipart part instead.
     */
    @Multipart
    @POST("context/upload?type=comment")
    Observable<BaseResponse<List<CommnetImagesModule>>> uploadComment(@Part List<MultipartBody.Part> listIn);

    /**
     * type is a part rather than a query parameter; the payload lists ReceiptFilesBean items.
     */
    @Multipart
    @POST("/context/upload")
    Observable<BaseResponse<List<ReturnLogisticsModule.ReceiptFilesBean>>> uploadFile(@Part List<MultipartBody.Part> listIn, @Part("type") RequestBody type);


    /**
     * recordId is posted as transactionId.
     */
    @FormUrlEncoded
    @POST("/v9/order/anon/order-confim")
    Observable<BaseResponse<OrderConfirmEntity>> orderConfirm(@Field("transactionId") String recordId);

    @GET("/v9/collection/anon/get-products-by-main-product-category-id")
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProductOftenBoughtWith(@Query("productId") String productId);

    /**
     * orderId travels in the form body while paging sits in the path.
     */
    @FormUrlEncoded
    @POST("/v9/order/anon/{skip}/{limit}/get-same-category-products")
    Observable<BaseResponse<ArrayList<ProductEntity>>> orderRelativeList(@Field("orderId") String recordId, @Path("skip") int skip, @Path("limit") int limit);


    /**
     * productNotify and notifyBackAdd post to the same path; productNotify adds an email field.
     */
    @FormUrlEncoded
    @POST("notify-product-back/add")
    Call<BaseResponse> productNotify(@Field("variantId") String variantId, @Field("email") String email);

    @FormUrlEncoded
    @POST("notify-product-back/add")
    Call<BaseResponse<Object>> notifyBackAdd(@Field("variantId") String variantId);

    @FormUrlEncoded
    @POST("notify-product-back/remove")
    Call<BaseResponse<Object>> notifyBackRemove(@Field("variantId") String variantId);

    /**
     * productListAll and productList post to this template with an empty body; parentSkus fills
     * {skip}, time fills {limit}, and productId fills {groupNo}.
     */
    @POST("/v9/product/anon/{skip}/{limit}/{groupNo}/{menuId}/list-by-menu")
    Observable<BaseResponse<List<ProductEntity>>> productListAll(@Path("skip") int parentSkus, @Path("limit") int time,
                                                                 @Path("groupNo") int productId, @Path("menuId") String menuId);

    /**
     * key is a boxed Integer, so null omits recommendIndex entirely, while 0 sends
     * recommendIndex=0.
     */
    @GET("/v9/product/anon/{productId}/show2")
    Observable<BaseResponse<ProductDetailEntity>> productDetail(@Path("productId") String productId, @Query("recommendIndex") Integer key);

    @GET("/v9/product/anon/{productId}/show2")
    Call<BaseResponse<ProductDetailEntity>> productDetail2(@Path("productId") String productId, @Query("recommendIndex") Integer key);

    /**
     * page fills {skip}; the template matches relatedMoreLikethis.
     */
    @GET("product/{skip}/{limit}/{productId}/scp/show")
    Call<BaseResponse<ArrayList<ProductEntity>>> getRelatedProductsByProductId(@Path("skip") int page, @Path("limit") int limit, @Path("productId") String productId);

    /**
     * The three notification methods share the layout and the BaseAlertEntity list payload,
     * differing only in the notification category segment.
     */
    @GET("/notification/{skip}/{limit}/get-order-notifications")
    Observable<BaseResponse<List<BaseAlertEntity>>> orderNotification(@Path("skip") int skip, @Path("limit") int limit);


    @GET("/notification/{skip}/{limit}/get-other-notifications")
    Observable<BaseResponse<List<BaseAlertEntity>>> otherNotification(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/notification/{skip}/{limit}/get-promotion-notifications")
    Observable<BaseResponse<List<BaseAlertEntity>>> promotionNotification(@Path("skip") int skip, @Path("limit") int limit);

    //个人中心积分部分
    @GET("points-history-record/get-points")
    Call<BaseResponse<CreditsModule>> getPoints();

    /**
     * Four points-history lists differ only in the last segment; the relative path resolves under
     * the base URL's path.
     */
    @GET("points-history-record/{skip}/{limit}/get-all")
    Observable<BaseResponse<ArrayList<PonitsAllModule>>> getPointsAll(@Path("skip") int skip, @Path("limit") int limit);

    @GET("points-history-record/{skip}/{limit}/get-used")
    Observable<BaseResponse<ArrayList<PonitsAllModule>>> getUsed(@Path("skip") int skip, @Path("limit") int limit);

    @GET("points-history-record/{skip}/{limit}/get-recived")
    Observable<BaseResponse<ArrayList<PonitsAllModule>>> getRecived(@Path("skip") int skip, @Path("limit") int limit);

    @GET("points-history-record/{skip}/{limit}/get-expired")
    Observable<BaseResponse<ArrayList<PonitsAllModule>>> getEpired(@Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/order/anon/get-amount-rate")
    Call<BaseResponse<AmountrateEntil.ResultBean>> getAmountrate();

    @GET("/v9/showing/anon/range-selections")
    Call<BaseResponse<List<VoteRange>>> getLookCartVoteRange();

    /**
     * The parameter named limit fills {skip}, and page fills {limit}; getLikeBody and
     * getLikeBodyV1 use the same mapping.
     */
    @GET("/v9/showing/anon/{customerId}/{skip}/{limit}/like-list")
    Call<BaseResponse<List<VoteShowing>>> getLikeByCustomerId(@Path("customerId") String customer, @Path("skip") int limit, @Path("limit") int page);

    @GET("/v9/showing/anon/{customerId}/{skip}/{limit}/list")
    Observable<BaseResponse<List<VoteShowing>>> getLikeBodyV1(@Path("customerId") String customer, @Path("skip") int limit, @Path("limit") int page);

    @GET("/v9/showing/anon/{customerId}/{skip}/{limit}/like-list")
    Observable<BaseResponse<List<VoteShowing>>> getLikeBody(@Path("customerId") String customer, @Path("skip") int limit, @Path("limit") int page);

    /**
     * The parameter End fills {endDate}; both dates are percent-encoded path segments.
     */
    @GET("/v9/showing/anon/{startDate}/{endDate}/{skip}/{limit}/vote")
    Call<BaseResponse<List<VoteShowing>>> getVoteProduct(@Path("startDate") String startDate, @Path("endDate") String End, @Path("skip") int skip, @Path("limit") int limit);

    @GET("/v9/collection/anon/{skip}/{limit}/get")
    Observable<BaseResponse<List<PickColletionEntity>>> picksList(@Path("skip") int skip, @Path("limit") int limit);


    @GET("/v9/product/anon/{productId}/get-product-comment")
    Observable<BaseResponse<ProductCommentEntity>> productComment(@Path("productId") String productId);

    @GET("/comment/{productId}/{skip}/{limit}/show")
    Observable<BaseResponse<ArrayList<CommentEntity>>> allProductReviews(@Path("productId") String productId, @Path("skip") int skip, @Path("limit") int limit);

    /**
     * Only Content-Type is declared; the FilterEntity is serialized by the converter, and
     * parentSkus and time fill {skip} and {limit}.
     */
    @Headers("Content-Type: application/json")
    @POST("/v9/product/anon/{skip}/{limit}/filter")
    Observable<BaseResponse<ArrayList<ProductEntity>>> productFilterList(@Path("skip") int parentSkus, @Path("limit") int time, @Body FilterEntity filterEntity);

    @GET("/v9/product-menu/anon/get")
    Observable<BaseResponse<ArrayList<MenuEntity>>> allMenus();

    @GET("/v9/filter/anon/{menuId}/get-by-menu-id")
    Observable<BaseResponse<FilterEntity>> productFilter(@Path("menuId") String menuId);

    @GET("/v9/filter/anon/{id}/get-by-category-id")
    Observable<BaseResponse<FilterEntity>> filterByCategoryId(@Path("id") String categoryId);

    /**
     * filterBySearch is the only filter method that keys on a query value rather than a path id.
     */
    @GET("/v9/search/anon/get-product-search-filter")
    Call<BaseResponse<FilterEntity>> filterBySearch(@Query("searchValue") String serachValue);

    /**
     * Same path as productFilter but sent as a POST with an empty body and returned as a Call.
     */
    @POST("/v9/filter/anon/{menuId}/get-by-menu-id")
    Call<BaseResponse<FilterEntity>> productv2Filter(@Path("menuId") String menuId);

    @GET("/v9/filter/anon/{collectionId}/get-by-collection-id")
    Observable<BaseResponse<FilterEntity>> productCollectionFilter(@Path("collectionId") String collectionId);

    @POST("/v9/product/anon/{skip}/{limit}/{groupNo}/{menuId}/list-by-menu")
    Observable<BaseResponse<ArrayList<ProductEntity>>> productList(@Path("skip") int parentSkus,
                                                                   @Path("limit") int time,
                                                                   @Path("groupNo") int productId,
                                                                   @Path("menuId") String menuId);


    /**
     * The scp-show2 path ends in one segment, while relatedProductShow uses scp/show; both are
     * relative to the base URL's path.
     */
    @GET("product/{skip}/{limit}/{productId}/scp-show2")
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProduct(@Path("skip") int page,
                                                                      @Path("limit") int limit,
                                                                      @Path("productId") String productId);


    @GET("product/{skip}/{limit}/{productId}/scp/show")
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProductShow(@Path("skip") int page,
                                                                          @Path("limit") int limit,
                                                                          @Path("productId") String productId);

    @GET("/ticket/platform/get")
    Observable<BaseResponse<OrderTicket>> platformTicket();

    /**
     * The argument conflictId fills {ticketId}.
     */
    @GET("/ticket/{ticketId}/get")
    Observable<BaseResponse<OrderTicket>> getTicket(@Path("ticketId") String conflictId);

    @GET("/ticket/{orderNo}/order/get")
    Observable<BaseResponse<OrderTicket>> orderTicket(@Path("orderNo") String orderNo);

    @GET("/csq/anon/get-questions")
    Observable<BaseResponse<List<SelfContactQuestion>>> selfQuestions();


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/customer/save")
    Observable<BaseResponse<Object>> customerSave(@Body RequestBody body);

    /**
     * Overload of cardRecord: payMethod becomes a path segment before /history.
     */
    @GET("/quickpay-record/{payMethod}/history")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> cardRecord(@Path("payMethod") String pay);

    @GET("/mercadopago/get-cards")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> cardMexiGoRecord();

    /**
     * selectPayCard and removeCard both return the card list after acting on the given record id.
     */
    @GET("/quickpay-record/{id}/use")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> selectPayCard(@Path("id") String recordId);

    @GET("/quickpay-record/{id}/remove")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> removeCard(@Path("id") String recordId);

    @GET("/v9/quickpay-record/{cardId}/use")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> choseDolocalUsaQuickPay(@Path("cardId") String cardId);

    /**
     * cardId is posted as token.
     */
    @FormUrlEncoded
    @POST("/mercadopago/remove-card")
    Call<BaseResponse> removeCardId(@Field("token") String cardId);

    /**
     * Sends quickpayId and payMethod as form fields.
     */
    @FormUrlEncoded
    @POST("/v9/pay/unbind-card")
    Call<BaseResponse> removeQuickpayId(@Field("quickpayId") String cardId, @Field("payMethod") String payMethod);

    /**
     * The argument mercadopago is posted as cardId.
     */
    @FormUrlEncoded
    @POST("/v9/mercadopago/use-card")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> mercadopagoselectPayCard(@Field("cardId") String mercadopago);


    /**
     * recordId is posted as orderId; the payload reuses ComentOrderIdModule.
     */
    @FormUrlEncoded
    @POST("product-comment/get-product-comments-by-order-id")
    Observable<BaseResponse<ComentOrderIdModule>> getProductComments(@Field("orderId") String recordId);

    /**
     * A null imageUrl part is skipped, so a ticket can be sent without an image.
     */
    @Multipart
    @POST("/ticket/order/add")
    Observable<BaseResponse<Object>> sendOrderTicket(@Part("operaId") RequestBody operaId,
                                                     @Part("message") RequestBody message,
                                                     @Part("subject") RequestBody subject,
                                                     @Part MultipartBody.Part imageUrl);

    /**
     * Two parts share the name "time"; multipart allows repeats, so both values are sent. The
     * overload below adds a list of file parts in front.
     */
    @Multipart
    @POST("/ticket/add")
    Observable<BaseResponse> sendV2Suggestion(@Part("label") RequestBody lable, @Part("time") RequestBody time1, @Part("time") RequestBody time2);

    @Multipart
    @POST("/ticket/add")
    Observable<BaseResponse> sendV2Suggestion(@Part List<MultipartBody.Part> files, @Part("label") RequestBody lable, @Part("time") RequestBody time1, @Part("time") RequestBody time2);

    /**
     * Files must be prebuilt named parts; subject and message are named text parts.
     */
    @Multipart
    @POST("/ticket/add")
    Observable<BaseResponse> sendSuggestion(@Part List<MultipartBody.Part> files, @Part("subject") RequestBody subject, @Part("message") RequestBody message);


    /**
     * rateServiceV2 and rateService post the same four fields; rateMessage is posted as message
     * and comments as reviewMsg.
     */
    @FormUrlEncoded
    @POST("/ticket/rate-service")
    Call<BaseResponse<Object>> rateServiceV2(@Field("id") String id, @Field("rate") String rate, @Field("message") String rateMessage,@Field("reviewMsg") String comments);

    @FormUrlEncoded
    @POST("/ticket/rate-service")
    Observable<BaseResponse<Object>> rateService(@Field("id") String id, @Field("rate") String rate, @Field("message") String rateMessage,@Field("reviewMsg") String comments);

    @GET("/v9/order/report-return-label")
    Call<ResponseBody> downloadPdf(@Query("orderId") String orderId);

    //评论reviews
    @GET("comment/{productId}/get")
    Call<BaseResponse<RateDataModule.ResultBean>> getDataRate(@Path("productId") String productId);

    @GET("/v9/message/getByType/{type}")
    Observable<BaseResponse<ArrayList<OutSizeModel>>> outSizeReviewLists(@Path("type") @NotNull String beatyType);

    /**
     * Bodiless POST; the raw envelope leaves the payload untyped.
     */
    @POST("/v9/login-customer/close")
    Call<BaseResponse> getDelect();

    /**
     * Either field may be null; Retrofit then leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("/app-error-log/anon/log")
    Call<BaseResponse> uploadAppError(@Field("errorMessage") String errorMessage, @Field("customerId") String customerId);

    /**
     * status becomes the path number, for example 0 giving /v9/shopping-cart/set-point/0; the
     * response is the cart.
     */
    @GET("/v9/shopping-cart/set-point/{open}")
    Observable<BaseResponse<BagEntity>> useCredits(@Path("open") int status);


    @GET("/ticket/rate-service/{ticketId}/get")
    Observable<BaseResponse<TicketRate>> getHistoryServiceRate(@Path("ticketId") String ticketId);

    @GET("/ticket/rate-service/{ticketId}/get")
    Call<BaseResponse<TicketRate>> getHistoryServiceRateV2(@Path("ticketId") String ticketId);

    /**
     * page is posted as the skip field, and both ints are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/v9/tracking/get-packages")
    Call<BaseResponse<ArrayList<TrackOrderEntity.ResultBean>>> getPackages(@Field("skip") int page, @Field("limit") int limit);

    /**
     * Payload is the LogisticsMoudle type nested in OrderHistoryEntity.
     */
    @FormUrlEncoded
    @POST("/v9/tracking/get-by-order-id")
    Call<BaseResponse<OrderHistoryEntity.LogisticsMoudle>> getTackingV2AllMessage(@Field("orderId") String orderId);


    /**
     * Bodiless POST returning the unparsed ResponseBody, which the caller must close.
     */
    @POST("/v9/login-customer/anon/use-validate-code")
    Call<ResponseBody> registerCodeV2();


    @POST("/v9/wanna-list/{id}/add-product")
    Call<BaseResponse<Object>> likeProductV2(@Path("id") String productId);


    @FormUrlEncoded
    @POST("/v9/wanna-list/remove-products")
    Call<BaseResponse<Object>> unlikeProductV1(@Field("productIds") String productId);

    @FormUrlEncoded
    @POST("/v9/wanna-list/remove-products")
    Call<BaseResponse<Object>> unlikeProductV2(@Field("productIds") String productId);


    /**
     * Posts couponCode and parses the cart as BagEntity.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/use-mercadopago-coupon")
    Call<BaseResponse<BagEntity>> selsectUseCoupon(@Field("couponCode") String couponCode);

    /**
     * productCategoryId is a form field while paging is in the path.
     */
    @FormUrlEncoded
    @POST("/v9/product/anon/{skip}/{limit}/best-sellers-on-product-category")
    Observable<BaseResponse<ArrayList<ProductEntity>>> getRankProducts(@Field("productCategoryId") String productCategoryId, @Path("skip") int skip, @Path("limit") int limit);


    /**
     * Only the last count is a placeholder; the value before it is fixed in the path.
     */
    @GET("/v9/collection/anon/0/{limit}/get")
    Call<BaseResponse<ArrayList<CollectionEntity>>> getHotCollections(@Path("limit") int limit);


    /**
     * The parameter named limit fills {skip}, and page fills {limit}; keyWords is posted as
     * searchValue.
     */
    @FormUrlEncoded
    @POST("/v9/search/anon/{skip}/{limit}/products")
    Call<BaseResponse<List<ProductEntity>>> searchProductPopu(@Field("searchValue") String keyWords, @Path("skip") int limit, @Path("limit") int page);

    /**
     * recordId is sent as the productIds query in one String, so any list formatting is the
     * caller's choice.
     */
    @GET("/v9/product/anon/get-by-ids")
    Call<BaseResponse<List<ProductEntity>>> getProductIds(@Query("productIds") String recordId);
}
