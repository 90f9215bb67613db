/*
 * Shows the user's points data above a paged staggered grid of products, with swipe-to-refresh,
 * load-more on scroll and add-to-cart from each card. onCreate must inject before loading, because
 * refreshByFilter and loadMore call the injected appApi. It must also build the adapter and layout
 * manager in initView before the scroll listener and the list subscriber use them. Both loaders
 * share skip and isLoadMore with OverseaProductListSubscriber, which either replaces the list,
 * with a leading header entry, or appends to it. ScrollListener starts the next page at the end of
 * the list and, once scrolling stops, starts a short timer that reports which products were seen.
 */
package com.dalvitro.dalvitro.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityMyponitsBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.CreditsModule;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the paging state, adapter and exposure timer in fields so the callbacks below read and
 * change the same list state.
 */
public class MyPonitsActivity extends RxActivity {
    ProductCollectionAdapter mAdapter;
    ActivityMyponitsBinding binding;
    CreditsModule creditsModule;


    @Inject
    AppApi appApi;
    /**
     * Offset sent to productList; refreshByFilter resets it to 0 and each non-empty page advances
     * it.
     */
    public int skip;
    FilterEntity filter = null;
    /**
     * Page size for every productList request.
     */
    public int limit = 24;
    /**
     * True while a next page is requested; the scroll listener only starts another page while it
     * is false, and the subscriber clears it after handling a non-empty page.
     */
    public boolean isLoadMore;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Pending exposure timer from setTimeLong; it is disposed before a new one starts or when
     * scrolling resumes.
     */
    public Disposable subscribe;
    public JSONObject jsonObject;
    /**
     * Countdown, in timer ticks, before the exposure event is sent.
     */
    public int adsTime = 0;
    /**
     * Output array reused for findLastVisibleItemPositions, sized to the span count on the first
     * scroll.
     */
    private int[] last;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myponits);
        // Injection comes before refreshByFilter, which uses appApi.
        initialInjector();
        initView();
        // Must follow initView, since the scroll listener reads layoutManager and mAdapter created
        // there.
        initData();
        credisNumber();
        refreshByFilter();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }


    public void initView() {
        // The check avoids a second registration if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.includeToolbar.ivRight.setImageResource(R.mipmap.iv_wenhao);
        binding.includeToolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the points policy page in a web view titled with the bonus point string,
                // then records the click.
                startActivity(WebActivity.navigator(mContext,"https://www.storefront.example/fs/points-policy",getResources().getString(R.string.bonus_point)));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.my_points));
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // setOnClickListener keeps only one listener, so this one replaces the lambda above; both
        // finish the activity and record the click.
        binding.includeToolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.includeToolbar.tvTitle.setText(mContext.getResources().getString(R.string.my_points));

        // Pulling down reloads the grid from offset 0.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshByFilter();
            }
        });

        mAdapter = new ProductCollectionAdapter();
        // The helper attaches the adapter to the RecyclerView and returns its staggered layout
        // manager, kept for scrolling and for finding the last visible positions.
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(binding.recyclerPonits, mAdapter);

        mAdapter.setOnfinishClickListener(new ProductCollectionAdapter.OnFinishClickListener() {
            @Override
            public void onFinish() {
                // Posted sticky so a subscriber that registers after this activity closes still
                // receives it; result code 200 goes back to the caller.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.CLOGTAB));
                setResult(200);
                finish();
            }
        });


        // Like and login do nothing here; only buy does work.
        mAdapter.setOnButtonClickListener(new ProductCollectionAdapter.OnButtonClickListener() {
            @Override
            public void onLike(int position, @NonNull String productId, boolean isFav) {

            }

            @Override
            public void onBuy(@NonNull ProductEntity productEntity, int position) {
                // The indicator is hidden in both the response and the failure callback of the
                // detail request.
                showIndicator();
                AmazonEventNameUtils.SensorsHomeAddToCartButtonClick( "myponits", "true","","myponits",productEntity);
                ApiConnection.getNoRxjavaInstance(mContext)
                        .createApi(AppApi.class)
                        .productDetail2(productEntity.id, null)
                        .enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                            @Override
                            public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                                hideIndicator();
                                // Only a response with a body whose success flag is true opens the
                                // variant sheet; any other response just hides the indicator.
                                if (response.isSuccessful() && response.body() != null && response.body().success) {
                                    final EditVariantOutFitsBottomSheet dialog = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                                    // commitAllowingStateLoss lets the sheet be added even after
                                    // the activity state has been saved, where commit would throw.
                                    MyPonitsActivity.this.getSupportFragmentManager().beginTransaction()
                                            .add(dialog, "edit")
                                            .commitAllowingStateLoss();
                                    dialog.setOnEditVariantListener((variant, quantity) -> {
                                        // The add request carries a one-element list holding the
                                        // chosen variant id and quantity, serialized to JSON; the
                                        // chosen variant is also stored on the product entity.
                                        final ShopthisOutfitModule reqEntity = new ShopthisOutfitModule();
                                        productEntity.variantSlelect = variant;
                                        final List<ShopthisOutfitModule> productEntities = new ArrayList<>();
                                        reqEntity.variantId = variant.id;
                                        reqEntity.quantity = quantity;
                                        productEntities.add(reqEntity);
                                        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                                new JsonSerializerUtil().serialize(productEntities));
                                        ApiConnection.getNoRxjavaInstance(BaseApplication.getContext())
                                                .createApi(AppApi.class)
                                                .addProductsAll(body)
                                                .enqueue(new Callback<BaseResponse>() {
                                                             @Override
                                                             public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                                                 if (response.isSuccessful() && response.body() != null && response.body().success) {
                                                                     // The cart count grows by one per successful add,
                                                                     // whatever the quantity.
                                                                     BaseApplication.mSession.shoppingCartItemCount = BaseApplication.mSession.shoppingCartItemCount + 1;
                                                                     UIUitls.showToast(MyPonitsActivity.this.getString(R.string.add_success));
                                                                 }
                                                                 // The add-to-cart detail event is sent after any
                                                                 // HTTP response, successful or not, with the sort
                                                                 // and attribute values of filter, or empty strings
                                                                 // when filter is null.
                                                                 if (filter != null) {
                                                                     AmazonEventNameUtils.SensorsHomeAddToCartDetail(filter.sorter, filter.getListAttribute(), String.valueOf(position), productEntity.id, productEntity, "myponits");
                                                                 } else {
                                                                     AmazonEventNameUtils.SensorsHomeAddToCartDetail("", "", String.valueOf(position), productEntity.id, productEntity, "myponits");
                                                                 }
                                                             }

                                                             // Network failures of the add request are ignored
                                                             // with no message.
                                                             @Override
                                                             public void onFailure(Call<BaseResponse> call, Throwable t) {

                                                             }
                                                         }
                                                );
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                                hideIndicator();
                            }
                        });
            }

            @Override
            public void onLogin() {

            }

        });
    }


    public void initData() {

        // This listener drives both paging and exposure reporting.
        binding.recyclerPonits.addOnScrollListener(new ScrollListener());
    }


    /**
     * Loads the points data, hands it to the adapter and redraws every item; failures and
     * unsuccessful responses leave the adapter unchanged.
     */
    public void credisNumber() {
        ApiConnection.getInstance(mContext)
                .createApi(AppApi.class)
                .getPoints()
                .enqueue(new Callback<BaseResponse<CreditsModule>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CreditsModule>> call, Response<BaseResponse<CreditsModule>> response) {
                        if (response.isSuccessful() && response.body().success) {
                            creditsModule = response.body().result;
                            mAdapter.setCreditsModule(creditsModule);
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CreditsModule>> call, Throwable t) {

                    }
                });
    }

    /**
     * Starts a fresh list: offset 0 and isLoadMore false make the subscriber replace the adapter
     * contents.
     */
    public void refreshByFilter() {
        skip = 0;
        isLoadMore = false;

        Observable<BaseResponse<ArrayList<ProductEntity>>> observable =
                appApi.productList(skip, limit, 0, "APP0010");
        execute(new OverseaProductListSubscriber(), observable);
    }

    /**
     * Requests the page at the current skip; the flag makes the subscriber append and keeps the
     * scroll listener from starting another request meanwhile.
     */
    public void loadMore() {
        isLoadMore = true;
        Observable<BaseResponse<ArrayList<ProductEntity>>> observable =
                appApi.productList(skip, limit, 0, "APP0010");
        execute(new OverseaProductListSubscriber(), observable);
    }

    /**
     * Handles both first-page and next-page results, choosing between them by isLoadMore.
     */
    private class OverseaProductListSubscriber extends BaseObserver<List<ProductEntity>> {
        @Override
        protected void onHandleSuccess(List<ProductEntity> products) {
            // Stops the refresh spinner for either kind of load.
            binding.srl.setRefreshing(false);
            if (products != null && !products.isEmpty()) {

                // A fresh load puts an empty ProductEntity at index 0 as the header slot: a page
                // of 24 becomes 25 entries, the adapter switches to head mode, and skip then grows
                // by 24.
                if (!isLoadMore) {
                    //添加头部
                    products.add(0, new ProductEntity());
                    mAdapter.setHead(true);
                    mAdapter.setProducts((ArrayList<ProductEntity>) products);
                    mAdapter.notifyDataSetChanged();
                    layoutManager.scrollToPosition(0);

                    // A fresh list of fewer than 10 entries, header included, sets footer status
                    // 1.
                    if (products.size() < 10) {
                        mAdapter.setFooterStatus(1);
                    }
                } else {
                    // Appends to the adapter's current list and notifies only the inserted range,
                    // starting at the old size, so existing items are not rebound.
                    ArrayList<ProductEntity> newProducts = mAdapter.getProducts();
                    int size = newProducts.size();
                    if (!products.isEmpty()) {
                        newProducts.addAll(products);
                        mAdapter.setProducts(newProducts);
                        mAdapter.notifyItemRangeInserted(size, products.size());
                    }
                }
                if (!products.isEmpty()) {
                    // The skip value moves forward by the number of products just handled (not
                    // the header slot of a refresh) and becomes the offset of the next request.
                    skip += isLoadMore ? products.size() : products.size() - 1;
                    mAdapter.setFooterStatus(0);
                } else {
                    mAdapter.setFooterStatus(2);
                }
                // Clearing the flag lets the scroll listener request the next page.
                isLoadMore = false;
                return;
            } else {
                // A null or empty fresh load clears the grid; an empty next page sets footer
                // status 1 instead.
                if (!isLoadMore) {
                    //清空
                    mAdapter.setProducts(new ArrayList<>());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setFooterStatus(1);
                }
            }
            if (products == null || products.size() == 0) {
                return;
            }
            if (products.size() % 2 == 0) {
                ProductListViewItem.getLstInfoList(MyPonitsActivity.this, products);
            } else {
                products.remove(products.size() - 1);
                ProductListViewItem.getLstInfoList(MyPonitsActivity.this, products);
            }
        }
    }

    /**
     * Tracks the furthest visible position across all spans and uses it both to trigger paging and
     * as the exposure position.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Allocated once, with one slot per span, and reused on every scroll event.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            int[] ints = layoutManager.findLastVisibleItemPositions(last);
            // Sorting puts the largest position last: with two spans showing 12 and 13, 13 is
            // taken.
            Arrays.sort(ints);
            lastVisibleItemPosition = ints[ints.length - 1];

            // Only a downward scroll (dy > 0) that reaches the position equal to the list size,
            // outside a pull refresh, can load more; with 25 entries at positions 0 to 24,
            // position 25 triggers it.
            if (dy > 0 && lastVisibleItemPosition == mAdapter.getProducts().size() && !binding.srl.isRefreshing()) {
                if (!isLoadMore) {
                    mAdapter.setFooterStatus(0);
                    // A list of fewer than 10 entries is treated as complete: footer status 1 is
                    // set and no request is made.
                    if (mAdapter.getProducts().size() < 10) {
                        mAdapter.setFooterStatus(1);
                    } else {
                        loadMore();
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, the exposure timer restarts for the current last visible
            // position; any other state cancels the pending timer, so only positions that stay on
            // screen are reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTimeLong(lastVisibleItemPosition);
            } else {
                if (subscribe != null)
                    subscribe.dispose();
            }
        }
    }


    /**
     * Sends one exposure event for lastPosition through the event helper once the list has stayed
     * idle for about two seconds.
     */
    public void setTimeLong(int lastPosition) {
        if (subscribe != null)
            subscribe.dispose();
        adsTime = 1;
        // The interval emits on the io scheduler and each tick is handled on the main thread; the
        // first tick comes after one second.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // With adsTime 1, the first tick (about 1 s) lowers it to 0 and the second
                        // tick (about 2 s) sends the event and disposes the timer, so each timer
                        // sends at most one event.
                        if (adsTime > 0) {
                            adsTime--;
                        } else {
                            // Each branch passes filter and jsonObject when they are set, and null
                            // otherwise.
                            if (subscribe != null) {
                                if (filter != null && jsonObject != null) {
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastPosition, filter, jsonObject);
                                } else if (filter != null) {
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastPosition, filter, null);
                                } else if (jsonObject != null) {
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastPosition, null, jsonObject);
                                } else {
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastPosition, null, null);
                                }
                                subscribe.dispose();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error in the timer disposes it, so no exposure event is sent.
                        if (subscribe != null) {
                            subscribe.dispose();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus no longer holds this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("WrongConstant")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCurrencyChanged(MessageEvent event) {
    }

}
