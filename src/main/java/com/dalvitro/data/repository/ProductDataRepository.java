/*
 * Implements ProductRepository by passing each call to an AppApi proxy that the constructor builds
 * once. Every method returns the RxJava Observable of BaseResponse from that proxy without
 * subscribing, so no network work starts until a caller subscribes. Most methods only reorder
 * their arguments to match AppApi's parameter order. categoryDetail, newArrivalDetail,
 * PromotionProducts, exclusiveDetail and searchProduct first turn a FilterEntity into a JSON
 * request body. relatedProduct picks one of two endpoints from a flag, and collectionWithFilter
 * derives an extra parentSkus argument from the filter.
 */
package com.dalvitro.data.repository;

import android.content.Context;
import android.util.Log;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.CrazyZoneEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.ShopCrazyZone;
import com.garrivan.domain.entity.ZoneProductEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.garrivan.domain.utils.TextUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductDataRepository implements ProductRepository {
    /**
     * Package-private and assigned only in the constructor; every method below reads it, so it
     * must be set before any request method runs.
     */
    AppApi appApi;

    @Inject
    public ProductDataRepository(Context context) {
        // ApiConnection.getInstance(context) builds the Retrofit-style proxy for the AppApi
        // interface; the Context is used only here and is not kept.
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<ProductDetailEntity>> productDetail(String sku,Integer productId) {
        // Same argument order as this method: sku first, then productId.
        return appApi.productDetail(sku,productId);
    }

    @Override
    public Observable<BaseResponse<ProductCommentEntity>> productComment(String sku) {
        return appApi.productComment(sku);
    }

    /**
     * isShow selects the endpoint: true calls relatedProductShow, false calls relatedProduct. Both
     * take (page, pageSize, sku), so sku moves from first to last.
     */
    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProduct(String sku, int page, int pageSize, boolean isShow) {
        if(isShow) {
            return appApi.relatedProductShow(page, pageSize, sku);
        }
        return appApi.relatedProduct(page,pageSize,sku);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> productList(String select, int page, int pageSize,int category_id) {
        // AppApi expects (page, pageSize, category_id, select), so select moves from first
        // position to last.
        return appApi.productList(page,pageSize,category_id,select);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> productFilterList( int page, int pageSize, FilterEntity filterEntity) {

        // Unlike categoryDetail, the FilterEntity is handed over as an object and not serialized
        // into a JSON body here.
        return appApi.productFilterList(page,pageSize,filterEntity);
    }

    @Override
    public Observable<BaseResponse> buyProduct( String sku,int  qty,String  size, String color  ,String source,boolean isReset){
        // All six values are passed in the same order; the response type is a raw BaseResponse
        // with no typed payload.
        return appApi.buyProduct(sku,qty,size,color,source,isReset);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> orderRelatedProduct(String orderId, int page, int pageSize) {
        // The AppApi method name differs from this one, orderRelativeList, but the arguments keep
        // the order (orderId, page, pageSize).
        return appApi.orderRelativeList(orderId,page,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> preOrder(int page, int pageSize) {
        return appApi.preOrder(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> flashDeals() {
        return appApi.flashDeals();
    }

    @Override
    public Observable<BaseResponse<ShopCrazyZone>> crazyZone() {
        // crazyZone maps to shopCrazyZones and returns a single ShopCrazyZone; crazyZones further
        // down returns a list of CrazyZoneEntity from a different AppApi method.
        return appApi.shopCrazyZones();
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> meRelatedProduct(int page, int pageSize) {
        return appApi.meRelativeProduct(page,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> allWishList(String collectionTypes, int page, int pageSize) {
        // Delegates to AppApi's allWishLish with unchanged argument order.
        return appApi.allWishLish(collectionTypes, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> categoryDetail(FilterEntity filterEntity, int page, int pageSize,String brandCodes) {
        // Serializes the filter to a JSON string with a fresh JsonSerializerUtil on each call; the
        // same three-step pattern (serialize, parse the media type, create the RequestBody)
        // repeats in newArrivalDetail, PromotionProducts, exclusiveDetail and searchProduct.
        String attr = new JsonSerializerUtil().serialize(filterEntity);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The JSON text becomes the HTTP body with content type application/json and UTF-8
        // charset; page, pageSize and brandCodes travel as separate arguments.
        RequestBody body = RequestBody.create(JSON, attr);
        return appApi.categoryDetail(body, page, pageSize,brandCodes);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> getDailyNew(int page, int pageSize, String dailyNewId) {
        return appApi.getDailyNew(page,pageSize,dailyNewId);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> newArrivalDetail(FilterEntity filterEntity, int page, int pageSize) {
        String attr = new JsonSerializerUtil().serialize(filterEntity);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, attr);
        return appApi.newArrivalDetail(body, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> PromotionProducts(FilterEntity filterEntity, int page, int pageSize,String brandCodes) {
        String attr = new JsonSerializerUtil().serialize(filterEntity);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, attr);
        // Same JSON-body pattern as categoryDetail; brandCodes is passed on unchanged.
        return appApi.PromotionProducts(body, page, pageSize,brandCodes);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> exclusiveDetail(FilterEntity filterEntity, int page, int pageSize, String brandCodes) {
        String attr = new JsonSerializerUtil().serialize(filterEntity);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, attr);
        return appApi.exclusiveDetail(body, page, pageSize, brandCodes);
    }


    @Override
    public Observable<BaseResponse<List<ProductEntity>>> productListAll(String select, int page, int pageSize, int category_id) {
        // Argument order is rearranged as in productList: (page, pageSize, category_id, select).
        return appApi.productListAll(page,pageSize,category_id,select);
    }

    @Override
    public Observable<BaseResponse<Object>> likeProduct(String sku) {
        return appApi.likeProduct(sku);
    }

    @Override
    public Observable<BaseResponse<Object>> unLikeProduct(String sku) {
        return appApi.unlikeProduct(sku);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> collectionProduct(int pageNum, int pageSize, String select) {
        return appApi.collectionProduct(pageNum,pageSize,select);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> collectionWithFilter(FilterEntity filterEntity, int page, int pageSize) {
        // parentSkus starts as "" and stays "" when filterEntity is null or its parentSkus is
        // empty; for example, a filter with parentSkus null yields "". A null filterEntity is
        // still passed to AppApi as is.
        String parentSkus = "";
        if (filterEntity != null) {
            parentSkus = !TextUtils.isEmpty(filterEntity.parentSkus) ? filterEntity.parentSkus : "";
        }
        return appApi.collectionWithFilter(page, pageSize, filterEntity, parentSkus);
    }

    @Override
    public Observable<BaseResponse<List<CrazyZoneEntity>>> crazyZones() {
        return appApi.crazyZones();
    }

    @Override
    public Observable<BaseResponse<List<ZoneProductEntity>>> crazyZoneProduct(String mainCategoryId, int pageNum, int pageSize) {
        return appApi.crazyZoneProduct(mainCategoryId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> newArrivals(int pageNum, int pageSize, FilterEntity filter) {
        // The FilterEntity goes to AppApi as an object; the argument order is unchanged.
        return appApi.newArrival(pageNum,pageSize,filter);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> trendingNow(HashMap<String,String> filter, int pageNum, int pageSize){
        // The HashMap is passed directly as the filter with no copy or serialization.
        return appApi.trendingNow(filter,pageNum,pageSize);
    }
    @Override
    public Observable<BaseResponse<List<ProductEntity>>> shopTrendingNow() {
        return appApi.shopTrendingNow();
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> searchProduct(FilterEntity filterEntity, String keyword, int pageNum, int pageSize) {
        String attr = new JsonSerializerUtil().serialize(filterEntity);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON,attr);
        // Logs the RequestBody object at error level under the tag "RequestBody:" on every search,
        // before the call.
        Log.e("RequestBody:",body.toString());
        // AppApi takes the keyword last, after pageNum and pageSize.
        return appApi.searchProduct(body, pageNum, pageSize, keyword);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> browHistoryProduct(int pageNum, int pageSize) {
        return appApi.browHistoryProduct(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> shareTo(String sku, String shareType) {
        return appApi.shareTo(sku, shareType);
    }

    @Override
    public Observable<BaseResponse<List<ZoneProductEntity>>> allCrazyZoneProduct(int pageNum, int pageSize) {
        return appApi.allCrazyZoneProduct(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse> getFirstOrder() {
        return appApi.getFirstOrder();
    }

    @Override
    public Observable<BaseResponse<KlarnaOrAfterpayModule>> getKlarnaPayParameter(String addressId, String shippingCost) {
        // Both values are passed as strings; shippingCost is not parsed or validated here.
        return appApi.getKlarnaPayParameter(addressId, shippingCost);
    }


    @Override
    public Observable<BaseResponse<OutfitsProductModle.ResultBean>> getmatchClothes(String sku) {
        // Delegates to getMatchClothes; the payload type is the nested ResultBean of
        // OutfitsProductModle.
        return appApi.getMatchClothes(sku);
    }

    @Override
    public Observable<BaseResponse> getUnpaid() {
        return appApi.getUnpaid();
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProductOftenBoughtWith(String sku) {
        return appApi.relatedProductOftenBoughtWith(sku);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> getRankProducts(String timeType,int pageNum, int pageSize) {
        return appApi.getRankProducts(timeType,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<Object>> getSorters() {
        return appApi.getSorters();
    }

    @Override
    public Observable<BaseResponse<List<PruductsGalsModule>>> productGals(int pageNum, int pageSize) {
        return appApi.productGals(pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getCouponMsg(String sku) {
        return appApi.getCouponMsg(sku);
    }
}
