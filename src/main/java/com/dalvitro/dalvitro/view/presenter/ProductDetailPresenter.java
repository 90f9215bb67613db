/*
 * Drives a product detail screen: initialize reads the product id from the view and starts four
 * separate requests (detail, related products, matching outfit items, often-bought-together), and
 * the other public methods start cart, wishlist, share, coupon and first-order requests when the
 * user acts. Each request runs through a use case with its own inner subscriber, which passes
 * results to ProductDetailView methods; most of them first return if the view has detached. The
 * detail subscriber keeps the ProductDetailEntity and then starts a ProductKlarnaUseCase request
 * using the first product's minimum price. productId and skip are shared state, so initialize must
 * run before the methods that read productId. detachView disposes the use cases it lists.
 */
package com.dalvitro.dalvitro.view.presenter;

import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.ProductDetailView;
import com.dalvitro.data.utils.ACache;
import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.GetCouponMsgUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductBuyUseCase;
import com.garrivan.domain.interactor.ProductClothesUserCase;
import com.garrivan.domain.interactor.ProductDetailsUseCase;
import com.garrivan.domain.interactor.ProductFirstOderUseCase;
import com.garrivan.domain.interactor.ProductKlarnaUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductShareToUseCase;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailPresenter extends MvpBasePresenter<ProductDetailView> {
    private final ProductDetailsUseCase productDetailsUseCase;
    private final ProductListUseCase productListUseCase;
    private final ProductBuyUseCase productBuyUseCase;
    private final ProductFirstOderUseCase productFirstOderUseCase;
    private final ProductKlarnaUseCase productKlarnaUseCase;
    private final ProductClothesUserCase productClothesUserCase;
    @Inject
    LikeProductUseCase likeProductUseCase;
    @Inject
    ProductShareToUseCase productShareToUseCase;
    @Inject
    GetCouponMsgUseCase getCouponMsgUseCase;
    /**
     * 商品id
     */
    private String productId;
    /**
     * Offset for the next related-products page. A fresh load resets it to 0, and each page that
     * reaches an attached view adds its size to it.
     */
    private int skip;
    /**
     * Holds the most recent detail entity; it stays null until ProductDetailSubscriber receives
     * one.
     */
    private ProductDetailEntity productDetailEntity;

    /**
     * Returns null if it is called before the detail response has arrived.
     */
    public ProductDetailEntity getProductDetailEntity() {
        return productDetailEntity;
    }

    @Inject
    public ProductDetailPresenter(ProductDetailsUseCase productDetailsUseCase, ProductListUseCase productListUseCase, ProductBuyUseCase productBuyUseCase, ProductFirstOderUseCase productFirstOderUseCase, ProductKlarnaUseCase productKlarnaUseCase, ProductClothesUserCase productClothesUserCase) {
        this.productDetailsUseCase = productDetailsUseCase;
        this.productListUseCase = productListUseCase;
        this.productBuyUseCase = productBuyUseCase;
        this.productFirstOderUseCase = productFirstOderUseCase;
        this.productKlarnaUseCase = productKlarnaUseCase;
        this.productClothesUserCase = productClothesUserCase;
    }

    @Override
    public void initialize() {
        // productId is read once, here. getRelativeProduct, getOftenBoughtWithProduct,
        // getProductData, getProductClothes and shareSuccess all read this field, so calling them
        // before initialize passes a null id. saveProduct and productBuy take their own id
        // instead.
        this.productId = getView().getProductId();
        // 获取商品信息
        getProductData();
        // 获取相关商品信息
        getRelativeProduct(false);
        //获取适配商品
        getProductClothes();
        // 经常一起购买的商品
        getOftenBoughtWithProduct();
    }

    public void getRelativeProduct(boolean isLoadMore) {
        // On a fresh load the offset goes back to 0. On load-more it keeps the running total:
        // after pages of 10 and 8 items, the next request uses skip 18.
        if (!isLoadMore) {
            skip = 0;
        }
        // The isLoadMore flag travels with the subscriber, so the view receives it together with
        // the matching page.
        productListUseCase.execute(new RelativeProductSubscriber(isLoadMore),
                ProductListUseCase.Params.relativeProduct(productId, skip, true));
    }

    public void getOftenBoughtWithProduct() {
        productListUseCase.execute(new OftenBoughtWithProductSubscriber(),
                ProductListUseCase.Params.oftenBoughtWithProduct(productId));
    }

    public void getProductData() {
        // The subscriber is typed on Object because this one request can emit both
        // ProductDetailEntity and ProductCommentEntity, which are handled by type.
        productDetailsUseCase.execute(new ProductDetailSubscriber(), ProductDetailsUseCase.Params.forProduct(productId, 2));
    }

    /**
     * 获取商品适配
     */
    public void getProductClothes() {
        ProductClothesUserCase.Params params = ProductClothesUserCase.Params.getProductId(productId);
        // The result is rebuilt into a mixed list in ProductClothesSubscriber before it reaches
        // the view.
        productClothesUserCase.execute(new ProductClothesSubscriber(), params);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        productDetailsUseCase.dispose();
        productBuyUseCase.dispose();
        productListUseCase.dispose();
        likeProductUseCase.dispose();
        productShareToUseCase.dispose();
        productFirstOderUseCase.dispose();
        productKlarnaUseCase.dispose();
    }

    public void getCouponMsg(String code) {
        getCouponMsgUseCase.executeCanEmitNull(new CouponMsgSubscriber(code),
                GetCouponMsgUseCase.Params.forCouponMsg(code));
    }

    public void saveProduct(int position, String productId, boolean isSelected) {
        // The id comes from the parameter, not the field, so any product shown on the screen can
        // be liked. position is passed along so the view can refresh or confirm that item.
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, productId, isSelected),
                LikeProductUseCase.Params.forProduct(productId, isSelected));
    }

    public void shareSuccess(String channel) {
        productShareToUseCase.executeCanEmitNull(new ShareToSubscriber(),
                ProductShareToUseCase.Params.shareProduct(productId, channel));
    }

    /**
     * 商品加入购物车
     *
     * @param num        数量
     * @param size       size
     * @param color      颜色
     * @param sku        sku
     * @param isBuy      是否是buyNow
     * @param isSubVisit 是否是子站点
     */
    public void productBuy(String productId, int num, String size, String color, String sku, boolean isBuy, boolean isSubVisit) {
        ProductBuyUseCase.Params params = ProductBuyUseCase.Params.buyProduct(productId, num, size, color, sku, isSubVisit);
        // isBuy is not part of the request parameters; it only decides how ProductBuySubscriber
        // reports a success.
        productBuyUseCase.execute(new ProductBuySubscriber(isBuy), params);
    }

    /**
     * 判断下单
     */
    public void productFirstOder() {
        ProductFirstOderUseCase.Params params = ProductFirstOderUseCase.Params.getFirstOrder();
        productFirstOderUseCase.execute(new ProductFirstSubscriber(), params);
    }

    /**
     * 获取klarna信息
     */
    public void getKlarnaLearnMore(String minPrice, String currency) {
        ProductKlarnaUseCase.Params params = ProductKlarnaUseCase.Params.getFirstOrder(minPrice, currency);
        // minPrice and currency come from the first product's minPrice in the detail response; see
        // ProductDetailSubscriber.
        productKlarnaUseCase.execute(new ProductKlarnaSubscriber(), params);
    }


    /**
     * 商品详情
     */
    private class ProductDetailSubscriber extends DefaultObserver<Object> {
        @Override
        protected void onStart() {
            super.onStart();
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            // The response can arrive after the view has detached; returning early then skips all
            // view calls, including the follow-up request.
            if (getView() == null) {
                return;
            }

            if (object instanceof ProductDetailEntity) {
                // Stored before the view is notified, so getProductDetailEntity already returns it
                // while productDetail runs.
                productDetailEntity = (ProductDetailEntity) object;
                getView().productDetail(productDetailEntity);
                //请求klarna接口
                if (!(productDetailEntity == null || productDetailEntity.products == null || productDetailEntity.products.size() <= 0 || productDetailEntity.products.get(0).minPrice() == null)) {
                    // This is reached only when the entity has at least one product and that
                    // product's minPrice is non-null; otherwise no installment request is made.
                    getKlarnaLearnMore(productDetailEntity.products.get(0).minPrice().amount, productDetailEntity.products.get(0).minPrice().currency);
                }
            } else if (object instanceof ProductCommentEntity) {
                getView().productComments((ProductCommentEntity) object);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }


    /**
     * 获取适配商品
     */
    private class ProductClothesSubscriber extends DefaultObserver<BaseResponse<OutfitsProductModle.ResultBean>> {
        @Override
        public void onNext(BaseResponse<OutfitsProductModle.ResultBean> response) {
            super.onNext(response);
            if (getView() == null) {
                return;
            }
            // The view is updated only for code 200 with a non-null result; any other response
            // leaves the list as it was.
            if (response.code == 200 && response.result != null) {
                OutfitsProductModle.ResultBean resultBean = response.result;
                List<Object> objects = new ArrayList<>();
                // When mainImage is present, it is wrapped in a CollectionBean and placed first.
                // For example, a main image plus 3 products gives a 4-item list with the image at
                // index 0, so the view must handle both element types.
                if (!TextUtils.isEmpty(resultBean.mainImage)) {
                    OutfitsProductModle.ResultBean.CollectionBean collectionBean = new OutfitsProductModle.ResultBean.CollectionBean();
                    collectionBean.mainImageV2 = resultBean.mainImage;
                    objects.add(collectionBean);
                }
                if (resultBean.getProducts() != null) {
                    for (ProductEntity products : resultBean.getProducts()
                    ) {
                        objects.add(products);
                    }
                }
                getView().clothematchList(objects);
            }

        }
    }

    /**
     * 获取相关商品Subscriber
     */
    private class RelativeProductSubscriber extends DefaultObserver<List<ProductEntity>> {
        private final boolean isLoadMore;

        public RelativeProductSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onNext(List<ProductEntity> productEntities) {
            super.onNext(productEntities);
            if (getView() == null) {
                return;
            }
            getView().relativeProduct(productEntities, isLoadMore);
            // The offset grows by the number of items actually returned: skip 0 plus 12 items
            // gives 12. It is not updated if the view has detached.
            skip += productEntities.size();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    /**
     * 经常一起购买的商品Subscriber
     */
    private class OftenBoughtWithProductSubscriber extends DefaultObserver<List<ProductEntity>> {

        public OftenBoughtWithProductSubscriber() {
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
        }

        @Override
        public void onNext(List<ProductEntity> productEntities) {
            super.onNext(productEntities);
            if (getView() == null) {
                return;
            }
            String geeko_request_id = "";
            String apiVersion = "";
            // Only when the cache has a non-empty "geeko_request_id" is every product stamped with
            // it and with the cached "apiVersion"; otherwise the products are passed on unchanged.
            if (!TextUtils.isEmpty(ACache.get(BaseApplication.getContext()).getAsString("geeko_request_id"))) {
                geeko_request_id = ACache.get(BaseApplication.getContext()).getAsString("geeko_request_id");
                apiVersion = ACache.get(BaseApplication.getContext()).getAsString("apiVersion");

                for (ProductEntity productEntitie : productEntities) {
                    productEntitie.geeko_request_id = geeko_request_id;
                    productEntitie.apiVersion = apiVersion;
                }
            }
            // This is the one-argument relativeProduct overload, not the two-argument one that
            // related-product pages use.
            getView().relativeProduct(productEntities);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    private class LikeSubscriber extends BaseObserver<Object> {
        private final int position;
        private final String productId;
        private final boolean isSelected;

        public LikeSubscriber(int position, String productId, boolean isSelected) {
            this.position = position;
            this.productId = productId;
            this.isSelected = isSelected;
        }

        @Override
        protected void onHandleSuccess(Object response) {
            // 本地的WishList的productId如果不存在的话就要加上，否则就要删除了
            if (BaseApplication.mSession.allWannalistIds.contains(productId)) {
                // Membership is flipped based on whether productId is already in the session set,
                // not on isSelected.
                BaseApplication.mSession.allWannalistIds.remove(productId);
            } else {
                BaseApplication.mSession.allWannalistIds.add(productId);
            }
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            // The server's message is shown, and the item at position is redrawn by the view.
            getView().showError(e.result);
            getView().refreshItem(position);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Success is reported in onComplete with the isSelected value the caller asked for,
            // followed by an analytics event marked "true".
            getView().likeSuccess(isSelected, position, productId);
            AmazonEventNameUtils.SensorsHomeAddToWishList("productDetail", "true", "", "collection");
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            getView().showError(getView().context().getString(R.string.net_unavailable));
            getView().refreshItem(position);
            // On a network failure the same analytics event is sent marked "false", with the
            // net-unavailable text as its reason.
            AmazonEventNameUtils.SensorsHomeAddToWishList("productDetail", "false", getView().context().getString(R.string.net_unavailable), "collection");
        }
    }

    private class ShareToSubscriber extends BaseObserver<String> {
        @Override
        protected void onHandleSuccess(@Nullable String response) {
            if (getView() == null) {
                return;
            }
            getView().showError(response);
        }
    }

    private class ProductBuySubscriber extends DefaultObserver<BaseResponse> {
        private final boolean isBuy;

        public ProductBuySubscriber(boolean isBuy) {
            this.isBuy = isBuy;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() == null) {
                return;
            }
            // The loading indicator shown here is hidden in onComplete or onError.
            getView().showLoading();
        }

        @Override
        public void onNext(BaseResponse response) {
            super.onNext(response);
            if (getView() == null) {
                return;
            }

            // Code 200 notifies productBuy(isBuy); the add-to-cart message appears only when this
            // was not buy-now. Any other code shows result.toString() and logs a buy-now click
            // marked "false".
            if (response.code == 200) {
                getView().productBuy(isBuy);
                if (!isBuy) {
                    getView().showError(getView().context().getString(R.string.add_to_cart));
                }
            } else {
                //BUY NOW点击
                AmazonEventNameUtils.SensorsSuperBuyNowClick("product", "product", "false", response.result.toString());
                getView().showError(response.result.toString());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().hideLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                // Only an ApiException with code 400 shows its message; every other error just
                // hides the loading indicator.
                if (apiException.code == 400) {
                    getView().showError(apiException.result);
                }
            }
            getView().hideLoading();
        }
    }

    /**
     * 判断是否下单
     */
    private class ProductFirstSubscriber extends DefaultObserver<BaseResponse> {
        @Override
        protected void onStart() {
            super.onStart();
        }

        @Override
        public void onNext(BaseResponse response) {
            super.onNext(response);
            if (getView() == null) {
                return;
            }
            // The view is called only when the result is a Boolean; results of any other shape are
            // ignored.
            if (response.code == 200 && response.result instanceof Boolean) {
                getView().productFirst((Boolean) response.result);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
        }
    }

    /**
     * 请求klarna接口
     */
    private class ProductKlarnaSubscriber extends DefaultObserver<BaseResponse<KlarnaOrAfterpayModule>> {
        @Override
        protected void onStart() {
            super.onStart();
        }

        @Override
        public void onNext(BaseResponse response) {
            super.onNext(response);
            if (getView() == null) {
                return;
            }
            if (response.code == 200 && response.result instanceof KlarnaOrAfterpayModule) {
                // The view is called only when afterpay or klarna is non-null; when both are null,
                // nothing happens.
                if (((KlarnaOrAfterpayModule) response.result).getAfterpay() == null && ((KlarnaOrAfterpayModule) response.result).getKlarna() == null) {

                } else {
                    getView().productKlarna((KlarnaOrAfterpayModule) response.result);
                }
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
        }
    }

    private class CouponMsgSubscriber extends BaseObserver<String> {
        private final String code;

        public CouponMsgSubscriber(String code) {
            this.code = code;
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() == null) {
                return;
            }
            // Shows the server's message for the coupon request.
            getView().showError(e.result);
        }

        @Override
        protected void onHandleSuccess(@Nullable String response) {
            if (getView() == null) {
                return;
            }
            // The response is @Nullable, so the view may receive null here.
            getView().getCouponMsg(response);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
        }
    }
}
