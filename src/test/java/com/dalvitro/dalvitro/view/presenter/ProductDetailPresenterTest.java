/*
 * Builds ProductDetailPresenter by hand from the Dagger-generated factories and members injectors.
 * Every use case shares one ProductDataRepository, a same-thread executor and the trampoline
 * scheduler, so each RxJava chain has delivered before the call that started it returns. The setup
 * signs in through StandIn before the repository is created, so requests carry the signed-in
 * session. The Page view records only the message passed to showError and ignores every other
 * callback, which is what the single test reads after reporting a share.
 */
package com.dalvitro.dalvitro.view.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.ProductDetailView;
import com.dalvitro.data.repository.ProductDataRepository;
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

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The product page's presenter, built as its Dagger component builds it, against the backend
 * stand-in; work and delivery run on the calling thread. The page's own paths are in
 * ProductActivityTest; this is the one it can't reach: Facebook reporting a finished share.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailPresenterTest {
    /**
     * ThreadExecutor is written as a lambda, so every task it gets runs at once on the calling
     * thread instead of a worker pool.
     */
    private final ThreadExecutor sameThread = Runnable::run;
    /**
     * PostExecutionThread's one method supplies the observing scheduler; trampoline queues work on
     * the current thread and runs it in order, so results arrive synchronously.
     */
    private final PostExecutionThread trampoline = Schedulers::trampoline;
    /**
     * One Page per test instance, attached below, so the assertions read the same object the
     * presenter calls back.
     */
    private final Page page = new Page();
    private ProductDetailPresenter presenter;

    @Before
    public void signInAndAttach() throws Exception {
        // use() has to run first: it points ApiConnection at the server and drops clients built on
        // an earlier test's Application before signIn builds one.
        StandIn.use();
        StandIn.signIn("ana@mail.example", "rose1234");
        Context app = BaseApplication.getContext();
        ProductDataRepository repository = new ProductDataRepository(app);
        // Six use cases go through the generated constructor factory and the other three through
        // the members injector below, matching how the component fills @Inject fields after
        // construction.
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
        // The view is attached only after all nine use cases are set, the same state the component
        // hands over.
        presenter.attachView(page);
    }

    @After
    public void signOut() {
        // Clears the session, the HTTP clients and the java.vm.name setting, so the next test
        // signs in from nothing.
        StandIn.signOut();
    }

    // P2: a finished share is reported and the answer shown
    @Test
    public void aShareIsReported() {
        // initialize() runs before shareSuccess, as the page does on creation; with same-thread
        // execution its requests have answered by the time it returns.
        presenter.initialize();
        presenter.shareSuccess("facebook");
        // The reply to the share report comes back through showError, which is why Page records
        // that one callback.
        assertEquals("Thanks for sharing", page.error);
    }

    /** The page as the presenter sees it. */
    private static class Page implements ProductDetailView {
        /**
         * Last message the presenter passed to showError; null until it calls it.
         */
        String error;

        /**
         * The product id the presenter reads for every request it makes for this page.
         */
        @Override public String getProductId() { return "p-rose"; }
        @Override public void productDetail(ProductDetailEntity entity) {}
        @Override public void productComments(ProductCommentEntity comments) {}
        @Override public void clothematchList(List<Object> items) {}
        @Override public void relativeProduct(List<ProductEntity> products, boolean isLoadMore) {}
        @Override public void relativeProduct(List<ProductEntity> products) {}
        @Override public void refreshItem(int position) {}
        @Override public void likeSuccess(boolean isLiked, int position, String productId) {}
        @Override public void productBuy(boolean isBuy) {}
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
