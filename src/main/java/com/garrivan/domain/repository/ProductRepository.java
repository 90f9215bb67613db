/*
 * Lists every product request of the back end as an Observable of the server envelope. The use
 * cases above call into it and either pass the envelope on raw or map it through ResponseFilter.
 * Methods typed with a raw BaseResponse declare no result type, so their result is whatever the
 * JSON parser builds. Paged methods take a page or pageNum with a pageSize and leave the numbering
 * to the implementation.
 */
package com.garrivan.domain.repository;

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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Product calls of the back end (implemented by the data layer's ProductDataRepository).
 */
public interface ProductRepository {
    /**
     * ProductDetailsUseCase passes its productId as sku and its recommendIndex as this productId,
     * which may be null since it is an Integer.
     */
    Observable<BaseResponse<ProductDetailEntity>> productDetail(String sku,Integer productId);
    /**
     * Paired with productDetail in ProductDetailsUseCase, which requests comments only after the
     * detail stream completes.
     */
    Observable<BaseResponse<ProductCommentEntity>> productComment(String sku);
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProduct(String sku, int page, int pageSize, boolean isShow);
    /**
     * Same parameters as productListAll, but declared to return an ArrayList rather than a List.
     */
    Observable<BaseResponse<ArrayList<ProductEntity>>> productList(String select, int page, int pageSize,int category_id);
    Observable<BaseResponse<ArrayList<ProductEntity>>> productFilterList( int page, int pageSize, FilterEntity filterEntity);
    /**
     * ProductBuyUseCase fills these in order from productId, num, size, color, sku and isSubVisit;
     * the raw envelope reaches its observer unfiltered.
     */
    Observable<BaseResponse> buyProduct( String sku,int  qty,String  size, String color  ,String source,boolean isReset);
    Observable<BaseResponse<ArrayList<ProductEntity>>> orderRelatedProduct(String orderId, int page, int pageSize);
    Observable<BaseResponse<List<ProductEntity>>> preOrder(int page, int pageSize);
    Observable<BaseResponse<List<ProductEntity>>> flashDeals();
    Observable<BaseResponse<ShopCrazyZone>> crazyZone();
    Observable<BaseResponse<List<ProductEntity>>> meRelatedProduct(int page, int pageSize);
    Observable<BaseResponse<List<ProductEntity>>> allWishList(String collectionTypes, int page, int pageSize);
    Observable<BaseResponse<List<ProductEntity>>> categoryDetail(FilterEntity filterEntity, int page, int pageSize,String brandCodes);
    Observable<BaseResponse<List<ProductEntity>>> getDailyNew(int page, int pageSize, String dailyNewId);
    Observable<BaseResponse<List<ProductEntity>>> newArrivalDetail(FilterEntity filterEntity, int page, int pageSize);
    Observable<BaseResponse<List<ProductEntity>>> PromotionProducts(FilterEntity filterEntity, int page, int pageSize,String brandCodes);
    Observable<BaseResponse<List<ProductEntity>>> exclusiveDetail(FilterEntity filterEntity, int page, int pageSize, String brandCodes);
    Observable<BaseResponse<List<ProductEntity>>> productListAll(String select, int page, int pageSize, int category_id);
    /**
     * Declares an Object-typed result, so callers get no type guarantee for it; unLikeProduct has
     * the same shape for the same sku.
     */
    Observable<BaseResponse<Object>> likeProduct(String sku);
    Observable<BaseResponse<Object>> unLikeProduct(String sku);
    Observable<BaseResponse<List<ProductEntity>>> collectionProduct(int pageNum, int pageSize, String select);
    Observable<BaseResponse<List<ProductEntity>>> collectionWithFilter(FilterEntity filterEntity, int page, int pageSize);
    Observable<BaseResponse<List<CrazyZoneEntity>>> crazyZones();
    Observable<BaseResponse<List<ZoneProductEntity>>> crazyZoneProduct(String mainCategoryId, int pageNum, int pageSize);
    Observable<BaseResponse<List<ProductEntity>>> newArrivals(int pageNum, int pageSize, FilterEntity filter);
    /**
     * Unlike the other filtered listings, which take a FilterEntity, this one takes string
     * key-value pairs and puts the filter first.
     */
    Observable<BaseResponse<List<ProductEntity>>> trendingNow(HashMap<String,String> filter, int pageNum, int pageSize);
    Observable<BaseResponse<List<ProductEntity>>> shopTrendingNow();
    Observable<BaseResponse<List<ProductEntity>>> searchProduct(FilterEntity filterEntity, String keyword, int pageNum, int pageSize);
    Observable<BaseResponse<List<ProductEntity>>> browHistoryProduct(int pageNum, int pageSize);
    /**
     * Called by ProductShareToUseCase with its productId and channel.
     */
    Observable<BaseResponse<String>> shareTo(String sku, String shareType);
    Observable<BaseResponse<List<ZoneProductEntity>>> allCrazyZoneProduct(int pageNum, int pageSize);
    /**
     * Takes no arguments; ProductFirstOderUseCase ignores its Params and calls this directly.
     */
    Observable<BaseResponse> getFirstOrder();
    /**
     * ProductKlarnaUseCase passes its amount and currency strings here, in that order.
     */
    Observable<BaseResponse<KlarnaOrAfterpayModule>> getKlarnaPayParameter(String addressId, String shippingCost);
    Observable<BaseResponse<OutfitsProductModle.ResultBean>> getmatchClothes(String sku);
    /**
     * Used by UnpaidUseCase, which emits this envelope without unwrapping it.
     */
    Observable<BaseResponse> getUnpaid();
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProductOftenBoughtWith(String sku);
    Observable<BaseResponse<ArrayList<ProductEntity>>> getRankProducts(String timeType,int pageNum, int pageSize);
    Observable<BaseResponse<Object>> getSorters();
    Observable<BaseResponse<List<PruductsGalsModule>>> productGals(int pageNum, int pageSize);
    Observable<BaseResponse<String>> getCouponMsg(String sku);
}
