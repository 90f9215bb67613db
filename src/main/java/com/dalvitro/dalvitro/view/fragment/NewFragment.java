/*
 * Shows a "new" product screen: a vertical list of shop modules, a row of category tabs and a
 * staggered product grid that loads 24 products per page. The first lazyLoad calls getData, and
 * its response fills the module list and the menus. updateMenuView then builds one tab per menu
 * and calls refresh, which requests the selected category's first page through
 * ObservableProductEntity. The fields menus, selectPostion, skip and loadMore are shared across
 * this paging flow. Scrolling schedules an exposure report, and buyNow adds a chosen variant to
 * the cart, updating the bag badge through a sticky EventBus event.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.TypefaceCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentNewBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.NotificationActivity;
import com.dalvitro.dalvitro.view.activity.SearchActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.ProductListV2Adapter;
import com.dalvitro.dalvitro.view.adapter.ShopFragmentAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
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

public class NewFragment extends RxFragment {
    /**
     * Inflated in onCreateView and replaced each time the view is recreated; every view access
     * below goes through it.
     */
    private FragmentNewBinding mBinding;
    /**
     * Injected in onActivityCreated, so refresh and loadMoreData must not run before that point.
     */
    @Inject
    AppApi appApi;
    /**
     * Set before the first request so repeated lazyLoad calls send nothing; cleared again in
     * getData's onFailure so a later lazyLoad retries.
     */
    private boolean hasLoadOnce;
    private ProductListV2Adapter productListAdapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Paging offset passed to collectionNewIn: reset to 0 by refresh and raised by the size of
     * each non-empty page.
     */
    int skip = 0;
    /**
     * Handle of the pending exposure timer; it is disposed when a new timer starts, when scrolling
     * resumes and after the report is sent.
     */
    public Disposable subscribe;
    /**
     * Index into menus of the chosen tab; set by onTabSelected and put back to 0 when tabs are
     * rebuilt or when refresh hits an exception.
     */
    public int selectPostion = 0;//默认是new里面的第一个
    /**
     * Stays null until a shop view response holds a type 27 module with categories; refresh and
     * loadMoreData do nothing while it is null.
     */
    private ArrayList<Shopv2Module.ResultBean.ShopViewBean.categoriesModule> menus;
    private ShopFragmentAdapter shopFragmentAdapter;
    private String currentMenuId;
    /**
     * Reused array for the staggered layout's per-span last positions, sized to the span count on
     * the first scroll.
     */
    private int[] last;
    /**
     * Becomes true once a page returns fewer than 24 items, so later scrolls keep footer status 1;
     * refresh clears it.
     */
    private boolean loadMore = false;
    /**
     * getData replaces this whole list with the response's list, so the shop adapter is handed the
     * new list through setData.
     */
    public List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = FragmentNewBinding.inflate(inflater, container, false);

        // Runs on every view creation, so listeners, adapters and tabs are bound to the new views
        // each time.
        initView();
        return mBinding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // Data is loaded at most once per successful shop request, even though lazyLoad may be
        // called many times.
        if (hasLoadOnce) {
            return;
        }
        hasLoadOnce = true;
        initData();
        getData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        final MainActivityComponent activityComponent = getComponent(MainActivityComponent.class);
        // Injection comes before super.onActivityCreated, so appApi is set by the time the base
        // class continues.
        activityComponent.inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    public void initView() {
        // initView runs on every view creation while unregister happens only in onDestroy, and
        // EventBus throws when a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Built from the current shopViewBeans, so a recreated view shows modules that were
        // already loaded.
        shopFragmentAdapter = new ShopFragmentAdapter(shopViewBeans);
        mBinding.rcvShop.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rcvShop.setAdapter(shopFragmentAdapter);
        // The product adapter is created only on the first call, so later calls keep the same
        // adapter and its data. The new view gets its layout manager, listeners and tabs each time.
        if (productListAdapter == null) {
            productListAdapter = new ProductListV2Adapter();
        }
        // Keeps the staggered manager the helper returns, because ListScrollListener reads span
        // positions from it.
        layoutManager = RecyclerViewHelper.StaggeredLayoutHightDisplay(mBinding.rcvProductList, productListAdapter);
        mBinding.rcvProductList.addOnScrollListener(new ListScrollListener());
        mBinding.srl.setOnRefreshListener(() -> refresh());
        mBinding.rcvProductList.setOnLoadMoreListener(() -> loadMoreData());
        // When the view is recreated after menus arrived, the tabs are rebuilt on the new
        // TabLayout from the first tab, and updateMenuView reloads that category.
        if (menus != null) {
            selectPostion = 0;
            updateMenuView();
        }
        // The tag passed to onBuy reaches buyNow as its position and is only used in the
        // add-to-cart analytics event.
        shopFragmentAdapter.onButtonListener = new ShopFragmentAdapter.OnButtonListener() {
            @Override
            public void onBuy(ProductEntity productEntity, int tag) {
                buyNow(productEntity, tag);
            }

            @Override
            public void setTabSelectId(String id) {

            }
        };
        mBinding.includeToolbar.ibSearch.setOnClickListener((view) -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        productListAdapter.setOnLikeClickListener(new ProductListV2Adapter.OnLikeClickListener() {

            @Override
            public void onLikeClick(int position, String productId, boolean isLiked) {
                // The adapter reports the new liked state: true sends the like request and false
                // sends the unlike request.
                if (isLiked)
                    likeProduct(productId);
                else unLikeProduct(productId);
            }
        });
        // The wish list and notifications need a signed-in session and open the login screen
        // otherwise; search and bag open directly.
        mBinding.includeToolbar.ivLike.setOnClickListener((view) -> {
            if (!BaseApplication.mSession.hasLogin()) {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
            } else
                getContext().startActivity(new Intent(getContext(), WishListActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.includeToolbar.ibBag.setOnClickListener((view) -> {
            startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.includeToolbar.notificationView.setOnClickListener((view) -> {
            if (!BaseApplication.mSession.hasLogin()) {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
            } else {
                getActivity().startActivity(new Intent(getActivity(), NotificationActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badges are capped at 99, so for example 150 unread notifications show as 99; they are
        // re-read on each resume because the session counts change elsewhere.
        if (BaseApplication.mSession.noReadNotificationCount > 99) {
            mBinding.includeToolbar.notificationView.setNotificationNum(99);
        } else
            mBinding.includeToolbar.notificationView.setNotificationNum(BaseApplication.mSession.noReadNotificationCount);
        if (BaseApplication.mSession.shoppingCartItemCount > 99) {
            mBinding.includeToolbar.ibBag.setNotificationNum(99);
        } else
            mBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);

    }

    /**
     * Sticky, so a bag_count event posted while the fragment was not registered is delivered when
     * it registers. Only "bag_count" acts; "change_currency" is accepted and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("WrongConstant")
    public void onCurrencyChanged(MessageEvent event) {
        String msg = event.message;
        if (msg.equals("change_currency")) {
        } else if (msg.equals("bag_count")) {
            // A count of 0 leaves the badge as it was.
            if (BaseApplication.mSession.shoppingCartItemCount > 0) {
                mBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);
            }
        }

    }

    /**
     * Restarts the grid for the selected category: clears the end-of-list flag, stops the refresh
     * spinner at once, resets skip to 0 and replaces the adapter data with the first page.
     */
    public void refresh() {
        loadMore = false;
        mBinding.srl.setRefreshing(false);
        skip = 0;
        String menuId = "";
        // If selectPostion is out of range, for example 5 when only 3 menus exist, get throws, and
        // the catch falls back to the first category and sends the same request.
        try {
            if (menus != null) {
                menuId = menus.get(selectPostion).id;
                FilterEntity filterEntity = new FilterEntity();
                filterEntity.categoryId = menuId;
                Observable<BaseResponse<List<ProductEntity>>> objectObservable = appApi.collectionNewIn(skip, 24, filterEntity);
                this.execute(new ObservableProductEntity(false), objectObservable);
            }
        } catch (Exception e) {
            selectPostion = 0;
            if (menus != null) {
                menuId = menus.get(selectPostion).id;
                FilterEntity filterEntity = new FilterEntity();
                filterEntity.categoryId = menuId;
                Observable<BaseResponse<List<ProductEntity>>> objectObservable = appApi.collectionNewIn(skip, 24, filterEntity);
                this.execute(new ObservableProductEntity(false), objectObservable);

            }
        }

    }

    /**
     * Requests the page after the current skip and appends it. If the index is past the end it
     * uses the first menu without changing selectPostion. Nothing happens before menus are loaded.
     */
    public void loadMoreData() {
        String menuId = "";
        if (menus != null) {
            if (selectPostion < menus.size()) {
                menuId = menus.get(selectPostion).id;
            } else {
                menuId = menus.get(0).id;
            }
            FilterEntity filterEntity = new FilterEntity();
            filterEntity.categoryId = menuId;
            Observable<BaseResponse<List<ProductEntity>>> objectObservable = appApi.collectionNewIn(skip, 24, filterEntity);
            this.execute(new ObservableProductEntity(true), objectObservable);
        }


    }

    /**
     * Handles a product page: isFlag false replaces the adapter data (refresh), true appends to it
     * (load more).
     */
    private class ObservableProductEntity extends BaseObserver<List<ProductEntity>> {
        boolean isFlag = false;

        public ObservableProductEntity(boolean isFlag) {
            this.isFlag = isFlag;
        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> data) {
            // A non-null page is passed through ProductListViewItem.getLstInfoList, and that
            // returned list is what gets displayed and counted.
            if (data != null) {
                List<ProductEntity> lstInfoList = ProductListViewItem.getLstInfoList(getActivity(), data);
                data = lstInfoList;
            }
            if (!isFlag) {
                productListAdapter.setData(data);
                productListAdapter.notifyDataSetChanged();
            } else {
                productListAdapter.addMoreData(data);
            }
            // Ends the load-more indicator whichever path was taken.
            mBinding.rcvProductList.stopLoadMore();
            productListAdapter.setMenuId("New");
            // A short page means the last one. For example, 10 items set footer status 1, set
            // loadMore and raise skip by 10, while a null or empty page sets the footer only.
            if (data == null || data.size() == 0 || data.size() < 24) {
                productListAdapter.setFooterStatus(1);
                loadMore = true;
            }
            if (null != data && data.size() > 0) {
                // After two full pages skip is 48, which is the offset of the next loadMoreData
                // request.
                skip += data.size();
            }
            if (productListAdapter != null && productListAdapter.getData() != null) {
                // Reports the adapter's total item count after every page, not just the size of
                // the new page.
                AmazonEventNameUtils.productListRefreshFilter(productListAdapter.getData().size(), "New", "indexhome");
            }

        }
    }

    /**
     * Fetches the shop layout with a plain Retrofit callback, which Android delivers on the main
     * thread, so the adapter and tabs can be updated directly.
     */
    public void getData() {
        ApiConnection.getInstance(getActivity()).createApi(AppApi.class).shopV2MessageCode("M1388")
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            shopViewBeans.clear();
                            Gson gson = new Gson();
                            // The untyped result is serialized and parsed again with Gson to turn
                            // it into a typed ResultBean.
                            String dataResult = gson.toJson(response.body().result);
                            Shopv2Module.ResultBean resultBeans = gson.fromJson(dataResult, Shopv2Module.ResultBean.class);
                            if (resultBeans != null && resultBeans.getShopView() != null) {
                                shopViewBeans = resultBeans.getShopView();
                                shopFragmentAdapter.setData(shopViewBeans);
                                for (Shopv2Module.ResultBean.ShopViewBean shopViewBean :
                                        shopViewBeans) {
                                    // type 27 is the category menu module
                                    if (shopViewBean.getType() == 27) {
                                        if (shopViewBean.categories != null && shopViewBean.categories.size() > 0) {
                                            // Keeps that module's categories as the tab source and
                                            // builds the tabs, which also starts the first product
                                            // request.
                                            menus = shopViewBean.categories;
                                            updateMenuView();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Only a transport failure clears the flag; an HTTP error response leaves
                        // it set.
                        hasLoadOnce = false;
                    }
                });
    }

    /**
     * Callers reach this only with menus non-null, and menus is only assigned a non-empty list, so
     * get(0) has an element.
     */
    public void updateMenuView() {
        this.currentMenuId = menus.get(0).id;
        try {
            // Tabs are added before the listener is attached, so TabLayout selecting the first
            // added tab triggers no listener; refresh is then called once.
            for (int i = 0; i < menus.size(); i++) {
                TabLayout.Tab tab = mBinding.tabProduct.newTab();
                tab.setCustomView(getTabView(i));
                mBinding.tabProduct.addTab(tab);
            }
            refresh();
            mBinding.tabProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tvItem = customView.findViewById(R.id.tv_tab_title);
                        if (menus != null) {
                            // Selecting a tab makes its position the current category and reloads
                            // its first page.
                            selectPostion = tab.getPosition();
                            refresh();
                        }
                        tvItem.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                        tvItem.getPaint().setFakeBoldText(true);
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tvItem = customView.findViewById(R.id.tv_tab_title);
                        tvItem.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                        tvItem.setTypeface(TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(), R.font.futura_book_font, "", 0));
                        tvItem.getPaint().setFakeBoldText(false);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Inflates one tab view for the menu at position. Position 0 gets the selected look and the
     * rest the regular font, matching TabLayout's default selection of the first tab.
     */
    View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
        if (position == 0) {
            textView.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            textView.setTypeface(TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(), R.font.futura_book_font, "", 0));
            textView.getPaint().setFakeBoldText(false);
        }
        textView.setText(menus.get(position).title);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_tag);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tag);
        return view;
    }

    /**
     * Countdown in timer ticks before the exposure report is sent; setTimeLong sets it to 1.
     */
    public int adsTime = 0;

    public void initData() {
    }

    /**
     * The report fires about two seconds after scrolling stops: at 1 s adsTime drops from 1 to 0,
     * and at 2 s the else branch sends the report with the position captured at stop, then
     * disposes the timer.
     */
    public void setTimeLong(int lastVisibleItemPosition) {
        // Disposing the previous timer leaves at most one report pending.
        if (subscribe != null)
            subscribe.dispose();
        adsTime =1;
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
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("column", "new");
                                jsonObject.put("page_sort", "home");
                                AmazonEventNameUtils.AddListItemProductListExposureV1(productListAdapter.getData(), lastVisibleItemPosition, null, jsonObject);
                                subscribe.dispose();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A timer error ends the timer without sending a report.
                        if (subscribe != null) {
                            subscribe.dispose();
                        }
                    }
                });
    }

    /**
     * Shows the loading indicator, fetches product detail and hides the indicator on both
     * outcomes. On success it opens a variant sheet, whose choice is posted as a one-item cart
     * request.
     */
    public void buyNow(ProductEntity productEntity, int position) {
        showLoading();
        AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("newin", "true", "", "newin", productEntity);
        ApiConnection.getNoRxjavaInstance(getActivity())
                .createApi(AppApi.class)
                .productDetail2(productEntity.id, null)
                .enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null && response.body().success) {
                    EditVariantOutFitsBottomSheet editVariantBottomSheet = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                    // The activity may have gone while the request ran; commitAllowingStateLoss
                    // still lets the sheet be added after state is saved.
                    if (getActivity() != null && getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().beginTransaction() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(editVariantBottomSheet, "edit").commitAllowingStateLoss();
                        editVariantBottomSheet.setOnEditVariantListener((variantSlelect, quantity) -> {
                            ShopthisOutfitModule addProductEntity = new ShopthisOutfitModule();
                            // Stores the chosen variant on the product entity that the analytics
                            // call below also receives.
                            productEntity.variantSlelect = variantSlelect;
                            List<ShopthisOutfitModule> addProductEntities = new ArrayList<>();
                            addProductEntity.variantId = variantSlelect.id;
                            addProductEntity.quantity = quantity;
                            addProductEntities.add(addProductEntity);
                            RequestBody bodyRequest =
                                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(addProductEntities));
                            ApiConnection.getNoRxjavaInstance(BaseApplication.getContext())
                                    .createApi(AppApi.class)
                                    .addProductsAll(bodyRequest)
                                    .enqueue(new Callback<BaseResponse>() {
                                        @Override
                                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                            Log.e("tag", call.toString());
                                            if (response.isSuccessful() && response.body() != null && response.body().success) {
                                                // The local count rises by 1 per add whatever the
                                                // quantity, for example quantity 3 still adds 1. The
                                                // sticky event then updates the bag badge through
                                                // onCurrencyChanged.
                                                BaseApplication.mSession.shoppingCartItemCount += 1;
                                                EventBus.getDefault().postSticky(new MessageEvent("bag_count"));
                                                UIUitls.showToast(BaseApplication.getContext().getString(R.string.add_success));

                                            }
                                            // Recorded after every response, successful or not.
                                            AmazonEventNameUtils.SensorsHomeAddToCartDetail("", "", String.valueOf(position), productEntity.id, productEntity, "newin");
                                        }

                                        @Override
                                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                                        }
                                    });
                        });
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                hideLoading();
            }
        });

    }


    /**
     * Assumes the host activity is a BaseActivity; the cast fails otherwise.
     */
    public void showLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showIndicator();
        }
    }

    public void hideLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideIndicator();
        }
    }

    /**
     * Any HTTP response, success or error, toggles the id in the session's wish set; a transport
     * failure leaves the set unchanged.
     */
    public void likeProduct(String productId) {
        ApiConnection.getInstance(BaseApplication.getContext())
                .createApi(AppApi.class).likeProductEdit(productId)
                .enqueue(new Callback<BaseResponse<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        if (BaseApplication.mSession.allWannalistIds.contains(productId)) {
                            BaseApplication.mSession.allWannalistIds.remove(productId);
                        } else {
                            BaseApplication.mSession.allWannalistIds.add(productId);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {

                    }
                });
    }

    /**
     * Also toggles rather than removes, so the resulting membership depends on what the set held
     * before the response.
     */
    public void unLikeProduct(String productId) {
        ApiConnection.getInstance(BaseApplication.getContext())
                .createApi(AppApi.class).unlikeProductEdit(productId)
                .enqueue(new Callback<BaseResponse<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        if (BaseApplication.mSession.allWannalistIds.contains(productId)) {
                            BaseApplication.mSession.allWannalistIds.remove(productId);
                        } else {
                            BaseApplication.mSession.allWannalistIds.add(productId);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tracks the furthest visible grid position and starts or cancels the exposure timer as
     * scrolling stops or begins.
     */
    private class ListScrollListener extends RecyclerView.OnScrollListener {
        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Allocated once on the first scroll, then reused for every later position query.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            int[] positions = layoutManager.findLastVisibleItemPositions(last);
            // After sorting, the last entry is the furthest span end, for example spans ending at
            // 7 and 9 give 9.
            Arrays.sort(positions);
            lastVisibleItemPosition = positions[positions.length - 1];
            // Once the last page is reached, each scroll sets the footer status to 1 again.
            if (loadMore) {
                if (productListAdapter != null) {
                    productListAdapter.setFooterStatus(1);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // State 0 is RecyclerView's idle state, which starts the timer; dragging or settling
            // cancels a pending report.
            if (newState == 0) {
                setTimeLong(lastVisibleItemPosition);
            } else {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            }
        }

    }
}
