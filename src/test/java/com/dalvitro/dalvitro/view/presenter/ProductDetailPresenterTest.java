package com.dalvitro.dalvitro.view.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.ProductDetailView;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.repository.ProductDataRepository;
import com.dalvitro.server.ShopServer;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.interactor.GetCouponMsgUseCase_Factory;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.interactor.ProductBuyUseCase_Factory;
import com.garrivan.domain.interactor.ProductClothesUserCase_Factory;
import com.garrivan.domain.interactor.ProductDetailsUseCase_Factory;
import com.garrivan.domain.interactor.ProductFirstOderUseCase_Factory;
import com.garrivan.domain.interactor.ProductKlarnaUseCase_Factory;
import com.garrivan.domain.interactor.ProductListUseCase_Factory;
import com.garrivan.domain.interactor.ProductShareToUseCase_Factory;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The product page's presenter, built as its Dagger component builds it, against the backend
 * stand-in (one per JVM: ApiConnection reads the dalvitro.server property once). Work and
 * delivery run on the calling thread. "p-rose" has size S in stock and size M sold out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailPresenterTest {
    private final ThreadExecutor sameThread = Runnable::run;
    private final PostExecutionThread trampoline = Schedulers::trampoline;
    private final Page page = new Page();
    private ProductDetailPresenter presenter;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(ApiConnection.SERVER_PROPERTY) == null) {
            System.setProperty(ApiConnection.SERVER_PROPERTY, ShopServer.start(0).url());
        }
    }

    /**
     * ApiConnection keeps the context of the first test's application, whose cache goes with that
     * test: the next test class builds its own connections.
     */
    @AfterClass
    public static void forgetConnections() throws Exception {
        StandIn.forgetConnections();
    }

    @Before
    public void signInAndAttach() throws Exception {
        Context app = BaseApplication.getContext();
        HeadInterceptor.setAccessToken(ApiConnection.getNoRxjavaInstance(app).createApi(AppApi.class)
                .loginNoRxJava("", "ana@mail.example", "rose1234").execute().body().result.accessToken);
        ProductDataRepository repository = new ProductDataRepository(app);
        presenter = ProductDetailPresenter_Factory.newProductDetailPresenter(
                ProductDetailsUseCase_Factory.newProductDetailsUseCase(repository, sameThread, trampoline),
                ProductListUseCase_Factory.newProductListUseCase(repository, sameThread, trampoline),
                ProductBuyUseCase_Factory.newProductBuyUseCase(repository, sameThread, trampoline),
                ProductFirstOderUseCase_Factory.newProductFirstOderUseCase(repository, sameThread, trampoline),
                ProductKlarnaUseCase_Factory.newProductKlarnaUseCase(repository, sameThread, trampoline),
                ProductClothesUserCase_Factory.newProductClothesUserCase(repository, sameThread, trampoline));
        ProductDetailPresenter_MembersInjector.injectLikeProductUseCase(presenter, LikeProductUseCase_Factory.newLikeProductUseCase(repository, sameThread, trampoline));
        ProductDetailPresenter_MembersInjector.injectProductShareToUseCase(presenter, ProductShareToUseCase_Factory.newProductShareToUseCase(repository, sameThread, trampoline));
        ProductDetailPresenter_MembersInjector.injectGetCouponMsgUseCase(presenter, GetCouponMsgUseCase_Factory.newGetCouponMsgUseCase(repository, sameThread, trampoline));
        presenter.attachView(page);
    }

    @After
    public void signOut() {
        HeadInterceptor.setAccessToken("");
    }

    // P1: the page's product with its colours and sizes, and the lists under it
    @Test
    public void openingThePageLoadsTheProductAndItsLists() {
        presenter.initialize();
        assertEquals("p-rose", page.detail.selectedProductId);
        assertEquals("Rose Midi Dress", page.detail.product.name);
        assertEquals(2, page.detail.product.variants.size());
        assertEquals(4.5f, page.comments.commentSummary.averageScore(), 0.01f);
        assertTrue(page.alsoLike != null && page.alsoLike.size() > 0);
        assertTrue(page.oftenBoughtWith != null);
    }

    // P1: add to bag says so; buy now only reports, the page then opens the bag
    @Test
    public void addToBagAndBuyNow() {
        presenter.productBuy("v-rose-red-s", 1, null, null, null, false, false);
        assertEquals(Boolean.FALSE, page.bought);
        assertEquals(BaseApplication.getContext().getString(R.string.add_to_cart), page.error);

        page.error = null;
        presenter.productBuy("v-rose-red-s", 1, null, null, null, true, false);
        assertEquals(Boolean.TRUE, page.bought);
        assertEquals(null, page.error);
    }

    // P1 rule: a sold-out size is refused with the stand-in's reason, nothing counts as bought
    @Test
    public void aSoldOutSizeIsRefused() {
        presenter.productBuy("v-rose-red-m", 1, null, null, null, false, false);
        assertEquals(null, page.bought);
        assertEquals("Sorry, this item is out of stock", page.error);
    }

    // P2: a finished share is reported and the answer shown
    @Test
    public void aShareIsReported() {
        presenter.initialize();
        presenter.shareSuccess("facebook");
        assertEquals("Thanks for sharing", page.error);
    }

    /** The page as the presenter sees it. */
    private static class Page implements ProductDetailView {
        ProductDetailEntity detail;
        ProductCommentEntity comments;
        List<ProductEntity> alsoLike;
        List<ProductEntity> oftenBoughtWith;
        Boolean bought;
        String error;

        @Override public String getProductId() { return "p-rose"; }
        @Override public void productDetail(ProductDetailEntity entity) { detail = entity; }
        @Override public void productComments(ProductCommentEntity comments) { this.comments = comments; }
        @Override public void clothematchList(List<Object> items) {}
        @Override public void relativeProduct(List<ProductEntity> products, boolean isLoadMore) { alsoLike = new ArrayList<>(products); }
        @Override public void relativeProduct(List<ProductEntity> products) { oftenBoughtWith = new ArrayList<>(products); }
        @Override public void refreshItem(int position) {}
        @Override public void likeSuccess(boolean isLiked, int position, String productId) {}
        @Override public void productBuy(boolean isBuy) { bought = isBuy; }
        @Override public void productFirst(boolean isFirstOrder) {}
        @Override public void productKlarna(KlarnaOrAfterpayModule module) {}
        @Override public void getCouponMsg(String message) {}
        @Override public void showLoading() {}
        @Override public void hideLoading() {}
        @Override public void showRetry() {}
        @Override public void hideRetry() {}
        @Override public void showError(String message) { error = message; }
        @Override public Context context() { return BaseApplication.getContext(); }
    }
}
