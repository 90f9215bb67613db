/*
 * Shows the daily-new product list in a staggered grid. It asks the presenter for pages by offset
 * and gets them back through products(), which builds the adapter on first use, replaces the list
 * on refresh and appends on load-more. The shared skip offset grows with each accepted page and
 * resets to zero on pull-to-refresh, while isLoading stops the scroll listener from asking again
 * until a page arrives. Once the list stops moving, a one-shot RxJava timer reports which items
 * were exposed, and a sticky EventBus event supplies the JSON context for page-view and exposure
 * reports. A touch outside a focused text field closes the soft keyboard.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter;
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.SortMoudle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyNewHomeActivity extends MvpActivity<ProductFilterView, ProductCategoryDetailPresenter> implements ProductFilterView {
    private FilterEntity mFilter;
    private int sortPosition;
    /**
     * Offset of the next page to request: reset to 0 by refreshByFilter and advanced by each
     * accepted page in products(), so after a first page of 20 a load-more asks from 20.
     */
    private int skip;
    private ActivityCategoryDetailBinding viewDataBinding;
    private StaggeredGridLayoutManager layoutManager;
    private ProductCollectionAdapter mAdapter;
    /**
     * Set by loadMore and cleared at the end of products(), so a scroll that reaches the footer
     * while a page is in flight does not request it twice.
     */
    private boolean isLoading;
    /**
     * Reused buffer for the last visible position of each grid column, created lazily once the
     * span count is known.
     */
    private int[] last;
    private String id;

    public String unit = "";
    public int maxPrice = 100;
    public int minMoney = 0;
    public static ArrayList<ProductEntity> listData = new ArrayList<>();
    public int maxMoney;
    /**
     * Countdown for the exposure timer in setTimeLong: set to 1, so the report fires on the second
     * one-second tick.
     */
    public int adsTime = 0;
    /**
     * Handle of the current exposure timer, disposed when scrolling starts, when a new timer
     * begins and in onDestroy.
     */
    public Disposable subscribe;
    /**
     * Reporting context taken from the sticky exposure event; when present it feeds the page-view
     * report and the adapter's page content.
     */
    public JSONObject jsonObject;
    public String index;


    @Inject
    ProductCategoryDetailPresenter presenter;
    /**
     * Package-visible so AddToCartCallback can read it; setTimeLong and AddToCartCallback both
     * branch on whether it is null.
     */
    FilterEntity filter;

    /**
     * Puts the title under "name" and the value read back as index under "index"; the id and
     * fromPage extras read later are not set here.
     */
    public static Intent navigator(Context context, String title, String id) {
        Intent intent = new Intent(context, DailyNewHomeActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("index", id);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set if the base class asks
        // getPresenter during creation.
        initialInjector();
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail);
        viewDataBinding.srl.setColorSchemeResources(R.color.colorAccent);
        initData();
        initEvent();
    }


    private void initData() {
        // Registering delivers the last sticky exposure event to onTabChange right away; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        index=getIntent().getStringExtra("index");
        String title = getIntent().getStringExtra("name");
        viewDataBinding.llFilter.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(title))
            viewDataBinding.includeToolbar.tvTitle.setText(title);
        presenter.productDailyNewWithFilter(skip, index, false);
    }

    @Override
    public void filter(FilterEntity filter) {

    }


    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .productFilterModule(new ProductFilterModule())
                .build().inject(this);
    }

    private void initEvent() {
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(getIntent().getStringExtra("id"), "DailyNew");
        viewDataBinding.includeToolbar.ibBag.setVisibility(View.VISIBLE);
        viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            startActivity(new Intent(this, ShoppingCartActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewDataBinding.srl.setOnRefreshListener(() -> refreshByFilter(filter));
        viewDataBinding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewDataBinding.includeToolbar.ibBag.setVisibility(View.VISIBLE);
        viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            startActivity(new Intent(this, ShoppingCartActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewDataBinding.viewFilter.lineTouch.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewDataBinding.rcvProduct.addOnScrollListener(new ScrollListener());
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {

        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (last == null)
                last = new int[layoutManager.getSpanCount()];
            layoutManager.findLastVisibleItemPositions(last);
            // Sorting puts the largest column position last, so the furthest visible item is read
            // from the end; columns at 18 and 19 give 19.
            Arrays.sort(last);

            lastVisibleItemPosition = last[last.length - 1];
            // The footer sits at index products.size(), so seeing it while scrolling down and not
            // refreshing is the cue to load the next page.
            if (dy > 0 && lastVisibleItemPosition == mAdapter.getProducts().size() && !viewDataBinding.srl.isRefreshing()) {
                if (!isLoading) {
                    mAdapter.setFooterStatus(0);
                    // A list under 10 items is taken as complete: footer status 1 is shown instead
                    // of requesting more.
                    if (mAdapter.getProducts().size() < 10) {
                        mAdapter.setFooterStatus(1);
                    } else
                        loadMore();
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, which starts the exposure timer for the
            // furthest item seen; any other state cancels a pending report.
            if (newState == 0) {
                setTimeLong(lastVisibleItemPosition);
            } else {
                if (subscribe != null)
                    subscribe.dispose();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When the screen returns, the adapter's pending insertion product goes back in at its
        // stored index, but only if the list is long enough to hold that index. The display list
        // is then rebuilt with getLstInfoList.
        if (mAdapter != null && mAdapter.getisInsertion()) {
            if (mAdapter.getProducts() != null) {
                mAdapter.setInsertion(false);
                if (mAdapter.getInsertionProductEntity() != null && mAdapter.getProducts().size() > mAdapter.getInsertionProductEntity().insertionPostion) {
                    listData = mAdapter.getProducts();
                    mAdapter.getProducts().add(mAdapter.getInsertionProductEntity().insertionPostion, mAdapter.getInsertionProductEntity());
                    mAdapter.setProducts((ArrayList<ProductEntity>) ProductListViewItem.getLstInfoList(this, mAdapter.getProducts()));
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    private void refreshByFilter(FilterEntity filter) {
        skip = 0;
        presenter.productDailyNewWithFilter(skip, index, false);
    }


    private void loadMore() {
        isLoading = true;
        // isFresh true means append: products() adds the page after the current items.
        presenter.productDailyNewWithFilter(skip, index, true);
    }


    @Override
    public void showLoading() {
        viewDataBinding.srl.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        viewDataBinding.srl.setRefreshing(false);
    }


    @Override
    public void productsGals(List<PruductsGalsModule> lstPlegal, boolean isFresh) {
    }


    @Override
    public void products(List<ProductEntity> lstProduct, boolean isFresh) {
        // The first result builds the adapter and attaches it to the RecyclerView; later results
        // reuse it.
        if (mAdapter == null) {
            if (jsonObject != null) {
                //首页数据上报
                try {
                    jsonObject.put("page_sort", "dailynew");
                    AmazonEventNameUtils.SensorsHomePitProductListPageView(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mAdapter = new ProductCollectionAdapter();
            if (jsonObject != null) {
                try {
                    mAdapter.setPage_content(jsonObject.getString("resource_content"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding.rcvProduct, mAdapter);
            mAdapter.setOnButtonClickListener(new ProductCollectionAdapter.OnButtonClickListener() {
                @Override
                public void onLike(int position, String id, boolean notLiked) {
                    presenter.likeProduct(position, id, notLiked);
                }

                @Override
                public void onBuy(@NotNull final ProductEntity model, final int position) {
                    showIndicator();
                    AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("newin", "true", "", "newin", model);
                    // Add to cart first fetches product detail through a plain Retrofit call;
                    // ProductDetailCallback receives the reply with this activity, the product and
                    // its position.
                    ApiConnection.getNoRxjavaInstance(DailyNewHomeActivity.this)
                            .createApi(AppApi.class)
                            .productDetail2(model.id, null)
                            .enqueue(new ProductDetailCallback(DailyNewHomeActivity.this, model, position));
                }

                @Override
                public void onLogin() {
                    startActivity(new Intent(DailyNewHomeActivity.this, LoginBtfeelActivity.class));
                }
            });
        }
        // Runs on every result, so the adapter follows the current filter and intent extras;
        // fromPage falls back to "dailyNew".
        mAdapter.setFilter(filter);
        mAdapter.setCollectionID(getIntent().getStringExtra("id"));
        mAdapter.setCollectionString("dailyNew");
        if (getIntent().getStringExtra("fromPage") != null) {
            mAdapter.setFromPage(getIntent().getStringExtra("fromPage"));
        } else {
            mAdapter.setFromPage("dailyNew");
        }

        viewDataBinding.tvMore.setVisibility(View.GONE);
        // Empty page: a replace clears the list and shows the no-more text, while an append only
        // sets footer status 1.
        if (lstProduct == null || lstProduct.isEmpty())//  没有更多时
        {
            if (!isFresh) {
                mAdapter.setProducts(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                viewDataBinding.tvMore.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setFooterStatus(1);
            }
            return;
        }
        if (lstProduct.size() == 0) return;
        List<ProductEntity> lstNew;
        // An odd-sized page loses its last item so the grid gets an even count; 21 products become
        // 20 before getLstInfoList builds the display list.
        if (lstProduct.size() % 2 == 0) {
            lstNew = ProductListViewItem.getLstInfoList(this, lstProduct);
        } else {
            lstProduct.remove(lstProduct.size() - 1);
            lstNew = ProductListViewItem.getLstInfoList(this, lstProduct);
        }
        viewDataBinding.tvMore.setVisibility(View.GONE);
        // Replace: swap in the new list, jump back to the top and start an exposure timer for the
        // first screen.
        if (!isFresh) {
            mAdapter.setProducts((ArrayList<ProductEntity>) lstNew);
            mAdapter.notifyDataSetChanged();
            layoutManager.scrollToPosition(0);
            if (lstNew.size() < 10) {
                mAdapter.setFooterStatus(1);
            }
            // Exposure covers up to index 5 when more than 5 items are shown, otherwise up to the
            // last index; 3 items give index 2.
            if (mAdapter.getProducts().size() > 5) {
                setTimeLong(5);

            } else {
                setTimeLong(mAdapter.getProducts().size() - 1);
            }


        } else {
            // Append: the page is added to the adapter's own list and only the inserted range is
            // notified; 20 current items plus 20 new notify positions 20 to 39.
            ArrayList<ProductEntity> lstCur = mAdapter.getProducts();
            int positionStart = lstCur.size();
            if (!lstNew.isEmpty()) {
                lstCur.addAll(lstNew);
                mAdapter.setProducts(lstCur);
                mAdapter.notifyItemRangeInserted(positionStart, lstNew.size());
            }
        }
        // Runs after both branches, so a non-empty page always ends with footer status 0,
        // replacing any status 1 set just above.
        if (!lstNew.isEmpty()) {
            // The offset grows by the size of the list getLstInfoList returned, not by the raw
            // page size.
            skip += lstNew.size();
            mAdapter.setFooterStatus(0);
        } else {
            mAdapter.setFooterStatus(2);
        }

        AmazonEventNameUtils.productListRefreshFilter(mFilter, skip, id);

        hideLoading();
        // Reached only after a non-empty page, which lets the scroll listener load again.
        isLoading = false;
    }

    @Override
    public void refreshItem(List<SortMoudle> lstSorted) {

    }

    @Override
    public void refreshItem(final int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void likeProduct(boolean notLiked) {
        // notLiked true means the product was just added to the wishlist, so the snackbar offers a
        // jump to WishListActivity; otherwise a plain removal message shows.
        if (notLiked) {
            //加入收藏
            View.OnClickListener listener = v -> {
                startActivity(new Intent(context(), WishListActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), listener, null);
        } else {
            //移除收藏
            showSnackBar(getString(R.string.remove_wishlist));
        }
        AmazonEventNameUtils.SensorsHomeAddToWishList("category", "true", "", "category");
    }


    @Override
    public ProductCategoryDetailPresenter getPresenter() {
        return presenter;
    }


    private void hintKbTwo() {
        InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm1.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTabChange(MessageEvent event) throws JSONException {
        // Only PRODUCTLISTEXPOSURE events carrying a JSONObject are kept; that same object is
        // stored and its page_sort set to "category", which products() later overwrites with
        // "dailynew".
        if (event.message == MessageEvent.PRODUCTLISTEXPOSURE) {
            if (event.option != null && event.option instanceof JSONObject) {
                jsonObject = (JSONObject) event.option;

                jsonObject.put("page_sort", "category");
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused text field closes the keyboard before normal
        // dispatch. Other actions go to the window first and fall back to onTouchEvent when
        // nothing consumes them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Non-text views never close the keyboard. A field at (40,100) sized 200x50 keeps it for
        // touches with x strictly between 40 and 240 and y strictly between 100 and 150; touches
        // on an edge close it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending exposure report so it cannot fire after the activity is gone.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        EventBus.getDefault().unregister(this);
    }

    //Rx计算相关曝光时长
    public void setTimeLong(final int lastVisibleItemPosition) {
        // Only one timer runs at a time, because a new call cancels the previous one.
        if (subscribe != null)
            subscribe.dispose();
        adsTime = 1;
        // Ticks every second. The first tick only counts adsTime down; the second reports exposure
        // up to lastVisibleItemPosition and disposes, so items must stay still about two seconds.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (adsTime > 0) {
                            adsTime--;
                        } else {

                            if (subscribe != null) {
                                // Each branch passes filter and jsonObject, with null for
                                // whichever is absent.
                                if (filter != null && jsonObject != null) {
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastVisibleItemPosition, filter, jsonObject);
                                } else if (filter != null) {
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastVisibleItemPosition, filter, null);
                                } else if (jsonObject != null) {
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastVisibleItemPosition, null, jsonObject);
                                } else {
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastVisibleItemPosition, null, null);
                                }

                                subscribe.dispose();
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable tThrowable) throws Exception {
                        if (subscribe != null)
                            subscribe.dispose();
                    }
                });
    }
}
