/*
 * Runs the home screen: a list of shop layout modules, optional menu tabs, and a paged staggered
 * grid of products for the selected menu. setDataAll drives the first load: onDrawView builds the
 * adapters and listeners, then getData fetches the modules. If a module of type 18 is present,
 * getMenus builds the tabs, and selecting a tab reloads the grid through refresh; otherwise the
 * modules show in a single list. Product pages share the skip offset: refresh resets it and
 * loadMoreData appends from it, and ObservableProductEntity handles both. Buying goes from a
 * product-detail request to a variant bottom sheet and then to an add-to-cart request, while an
 * idle scroll starts a short timer that reports which products were shown.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentHomeBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.mapper.ConstantsMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.CacheUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter;
import com.dalvitro.dalvitro.view.adapter.ShopFragmentAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.PromotionDialog;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.ACache;
import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.DeskPromotion;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.MenuEntity;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.NormalDictionary;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends RxFragment {

    /**
     * Set in onCreateView; every view update below goes through it, so none of the loading methods
     * may run before the view exists.
     */
    private FragmentHomeBinding viewDataBinding;
    /**
     * Injected in onActivityCreated; the Rx-based requests (banners, collections, menus, filters,
     * product pages) need it, so they must run after that point.
     */
    @Inject
    AppApi appApi;

    /**
     * Created only on the first onDrawView, so redraws keep the same product list, listeners and
     * scroll state.
     */
    private ProductCollectionAdapter productListAdapter;
    /**
     * Index into menus of the selected tab; refresh and loadMoreData read it, and each falls back
     * to index 0 when it is out of range.
     */
    public int selectPostion = 0;
    /**
     * Null until MenuSubscriber receives a response; while it is null refresh sends nothing and
     * updateMenuView shows the single-list layout.
     */
    private ArrayList<MenuEntity> menus;
    // Set by a failed menus request, so the shop data it reloads shows the single list once.
    private boolean menusFailed;
    /**
     * Filters keyed by ConstantsMapper.connect("app_cache", menuId); FilterSubscriber fills it and
     * MenuPageChangedListener reads it to avoid fetching a menu's filter twice.
     */
    private ArrayMap<String, FilterEntity> filters = new ArrayMap<>();
    /**
     * Saved and restored through the instance-state bundle; updateMenuView resets it to the first
     * menu, and a page change sets it to that page's menu.
     */
    private String currentMenuId;


    /**
     * Retaining the instance keeps menus, adapters and cached lists in memory when the activity is
     * recreated, so setDataAll's one-shot guard still holds afterwards.
     */
    public HomeFragment() {
        setRetainInstance(true);
    }

    /**
     * Create the fragment through this factory, because getMenuId and getSelectMenuId both read
     * "menuId" from the arguments bundle that only this path sets.
     */
    public static HomeFragment forMenu(String menuId) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("menuId", menuId);
        fragment.setArguments(args);
        return fragment;
    }

    public String getMenuId() {
        return getArguments().getString("menuId");
    }

    /**
     * Reads the same fixed argument as getMenuId, not the tab picked through selectPostion or
     * currentMenuId.
     */
    public String getSelectMenuId() {
        return getArguments().getString("menuId");
    }

    /**
     * Becomes true on the first state save and is never set back to false in this class, so after
     * that showPromotionDialog builds the dialog but does not show it.
     */
    private boolean hasSaveState;

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("currentMenuId", currentMenuId);
        }
        hasSaveState = true;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on a first creation, so currentMenuId keeps whatever value it already
        // has.
        if (savedInstanceState != null) {
            currentMenuId = savedInstanceState.getString("currentMenuId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // appApi stays null until this injection runs, so setDataAll and every method that calls
        // appApi must wait until the host activity has been created.
        getComponent(MainActivityComponent.class).inject(HomeFragment.this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Built by RecyclerViewHelper for the product grid; ListScrollListener reads its span
     * positions and ObservableProductEntity scrolls it to the top on a fresh page.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Each call builds a new ShopFragmentAdapter over the current shopViewBeans and new linear
     * managers for both module lists, but sets up the product adapter, its scroll listener and the
     * pull-to-refresh hook only once. Banners and collections already fetched are put back on the
     * new adapter, so a redraw after a currency change keeps them without a new request.
     */
    public void onDrawView() {
        shopFragmentAdapter = new ShopFragmentAdapter(shopViewBeans);
        viewDataBinding.rcvShop.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rcvshopAll.setLayoutManager(new LinearLayoutManager(getContext()));

        // A buy button in a module row goes through the same buyNow flow as the grid;
        // tab-selection callbacks from the adapter are ignored here.
        shopFragmentAdapter.onButtonListener = new ShopFragmentAdapter.OnButtonListener() {
            @Override
            public void onBuy(ProductEntity productEntity, int position) {
                buyNow(productEntity, position);
            }

            @Override
            public void setTabSelectId(String id) {

            }
        };

        viewDataBinding.srl.setColorSchemeResources(R.color.mpsdk_black);
            if (productListAdapter == null) {
                productListAdapter = new ProductCollectionAdapter();
                layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding.rcvProductList, productListAdapter);
                viewDataBinding.rcvProductList.addOnScrollListener(new ListScrollListener());
                // Pull-to-refresh reloads the first page of the selected menu's products.
                viewDataBinding.srl.setOnRefreshListener(() -> refresh());
            }
            //避免重复注册
            if (!EventBus.getDefault().isRegistered(HomeFragment.this)) {
                // EventBus delivers the latest sticky MessageEvent to onCurrencyChanged as soon as
                // the fragment registers, not only when a later event is posted.
                EventBus.getDefault().register(HomeFragment.this);
            }
            //设置diy布局的集合
            if (collectionEntityList != null) {
                shopFragmentAdapter.setCollections(collectionEntityList);
            }
            //设置diy布局的轮播图
            if (bannerEntityList != null) {
                shopFragmentAdapter.setBanners(bannerEntityList);
            }
        productListAdapter.setOnButtonClickListener(new ProductCollectionAdapter.OnButtonClickListener() {
            @Override
            public void onBuy(@NotNull ProductEntity productEntity, int position) {
                buyNow(productEntity, position);
            }

            @Override
            public void onLike(int position, @NotNull String productId, boolean isLike) {
                if (isLike)
                    likeProduct(productId);
                else unLikeProduct(productId);
            }

            @Override
            public void onLogin() {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
            }
        });
    }

    /**
     * Sends the like request on its own call; on any response, whatever the HTTP status, it
     * toggles productId in the session wishlist set and redraws the grid. For example, an id
     * already in the set is removed and a missing one is added. A failed call changes nothing.
     */
    public  void likeProduct(String productId)

    {

        Call<BaseResponse<Object>> objectCall = ApiConnection.getInstance(BaseApplication.getContext()).createApi
                (AppApi.class).likeProductEdit(productId);
        objectCall.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse<Object>> call, @NotNull Response<BaseResponse<Object>> response) {
                if (BaseApplication.mSession.allWannalistIds.contains(productId)) {
                    BaseApplication.mSession.allWannalistIds.remove(productId);

                } else {
                    BaseApplication.mSession.allWannalistIds.add(productId);

                }
                productListAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(@NotNull Call<BaseResponse<Object>> call, @NotNull Throwable t) {

            }
        });
    }

         /**
          * Mirrors likeProduct against the unlike endpoint, with the same toggle of the session
          * wishlist set on any response.
          */
         public  void unLikeProduct(String productId)

         {
             Call<BaseResponse<Object>> objectCall = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).unlikeProductEdit(productId);
             objectCall.enqueue(new Callback<BaseResponse<Object>>() {
                 @Override public void onResponse(@NotNull Call<BaseResponse<Object>> call, @NotNull Response<BaseResponse<Object>> response) {
                     if (BaseApplication.mSession.allWannalistIds.contains(productId)) {
                         BaseApplication.mSession.allWannalistIds.remove(productId);
                     } else {
                         BaseApplication.mSession.allWannalistIds.add(productId);
                     }
                     productListAdapter.notifyDataSetChanged();
                 }
                 @Override public void onFailure(@NotNull Call<BaseResponse<Object>> call, @NotNull Throwable t) {

                 }
             });

         }
    /**
     * Loads the layout modules for this fragment's fixed menu id and chooses the layout. A
     * response that contains a type-18 module leads to the tabbed layout through getMenus; any
     * other response puts the single list on screen. onDrawView must already have created
     * shopFragmentAdapter.
     */
    public void getData() {

        Call<BaseResponse> call = ApiConnection.getInstance(getActivity()).createApi(AppApi.class).shopV2MessageCode(getMenuId());
        call.enqueue(new Callback<BaseResponse>() {
            @Override public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        shopViewBeans.clear();
                        Gson gson = new Gson();
                        // The result field has no concrete type, so it goes through a Gson JSON
                        // round trip to become a Shopv2Module.ResultBean.
                        Shopv2Module.ResultBean resultBean = gson.fromJson(gson.toJson(response.body().result), Shopv2Module.ResultBean.class);
                        shopViewBeans = resultBean.getShopView();
                        // With no module list the method returns after clearing the old one, which
                        // leaves the current layout on screen unchanged.
                        if (shopViewBeans == null) {
                            return;
                        }
                        //把接口拿到的的数据放进shopFragmentAdapter里面
                        shopFragmentAdapter.setData(shopViewBeans);
                        boolean isflag = false;
                        // Example: modules of types [3, 18] set isflag and fetch menus; when the
                        // same response arrives after a menus failure, menusFailed skips this and
                        // the single list is shown.
                        for (Shopv2Module.ResultBean.ShopViewBean shopViewBean : shopViewBeans) {
                            if (shopViewBean.getType() == 18 && !menusFailed) {
                                isflag = true;
                                // Menus cached from an earlier load are drawn at once, before the
                                // fresh list requested by getMenus arrives.
                                if (menus != null) {
                                    updateMenuView();
                                }
                                getMenus();
                                break;
                            }
                        }
                        // Cleared after one pass, so a later getData can try the tabbed layout
                        // again.
                        menusFailed = false;
                        if (!isflag) {
                            viewDataBinding.linearHead.setVisibility(View.GONE);
                            viewDataBinding.rcvshopAll.setVisibility(View.VISIBLE);
                            viewDataBinding.rcvshopAll.setAdapter(shopFragmentAdapter);
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                // getString needs an attached context, so the toast is skipped once the fragment
                // is detached.
                if (getActivity() != null) {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }
            }
        });
    }

    /**
     * Last banners and collections from the server; onDrawView puts them back on each new
     * ShopFragmentAdapter.
     */
    List<BannerEntity> bannerEntityList;
    List<CollectionEntity> collectionEntityList;
    /**
     * Starts the banner request and the collection request independently; their responses can
     * arrive in either order, since each one only sets its own list.
     */
    private void getThemeCollectionFromServer() {
        {

            Observable<BaseResponse<List<BannerEntity>>> observable = appApi.banner();
            execute(new OverseaBannerSubscriber(), observable);
        }
        //Get collection data
        getCollections();

    }

    /**
     * Replaced on every onDrawView; subscribers and getData always write to whichever instance is
     * current at callback time.
     */
    private ShopFragmentAdapter shopFragmentAdapter;
    public List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans = new ArrayList<>();
    /**
     * Guards setDataAll so the initial loading chain runs once per retained instance.
     */
    public boolean isFlag = false;

    /**
     * Redraws and starts the shop, region-info, banner and collection requests together, then sets
     * the guard, so later calls return at once.
     */
    public void setDataAll() {
        if (isFlag) {
            return;
        }
        onDrawView();
        getData();
        getOverseaInfo();
        getThemeCollectionFromServer();
        isFlag = true;
    }

    public void getCollections() {
        Observable<BaseResponse<List<CollectionEntity>>> observable = appApi.collections();
        execute(new OverseaCollectionEntityNowSubscriber(), observable);
    }

    /**
     * Stores the returned dictionary in the application session; nothing on this screen reads it
     * directly.
     */
    private void getOverseaInfo() {
        Observable<BaseResponse<NormalDictionary>> observable = appApi.getOverSeaInfo();
        execute(new OverseaSubscriber(), observable);
    }

    /**
     * Starts the menus request, then replaces the tab listeners, since clearing first keeps
     * repeated calls from stacking duplicate listeners. It redraws with the current menus at once:
     * while menus is still null this shows the single list until MenuSubscriber redraws with the
     * response.
     */
    private void getMenus() {
        Observable<BaseResponse<ArrayList<MenuEntity>>> allMenusObservable = appApi.allMenus();
        execute(new MenuSubscriber(), allMenusObservable);
        viewDataBinding.tabProduct.clearOnTabSelectedListeners();
        viewDataBinding.tabProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Selecting a tab makes its position the active menu and reloads the grid, but only
            // once menus exist; the title turns dark and bold whether or not they do.
            @Override public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if(customView != null){
                    TextView textView = customView.findViewById(R.id.tv_tab_title);
                    if (menus != null) {
                        selectPostion = tab.getPosition();
                        refresh();
                    }
                    textView.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                    textView.getPaint().setFakeBoldText(true);
                }
                // Passes the selection to the analytics SDK's tab-tracking helper.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if(customView != null){
                    TextView textView = customView.findViewById(R.id.tv_tab_title);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                }
            }
            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        updateMenuView();
    }

    /**
     * Picks the layout from the menu count. For null or empty menus it shows the single list. For
     * 1 menu it hides the tabs, shows the "also like" label and loads that menu's products. For n
     * > 1 it rebuilds n custom tabs.
     */
    private void updateMenuView() {

        if (menus == null || menus.size() == 0) {
            viewDataBinding.linearHead.setVisibility(View.GONE);
            viewDataBinding.rcvshopAll.setVisibility(View.VISIBLE);
            viewDataBinding.rcvshopAll.setAdapter(shopFragmentAdapter);
        } else {
            // Resets to the first menu on every call, even if another tab was selected before.
            currentMenuId = menus.get(0).id;
            viewDataBinding.linearHead.setVisibility(View.VISIBLE);
            viewDataBinding.rcvshopAll.setVisibility(View.GONE);
            viewDataBinding.rcvShop.setAdapter(shopFragmentAdapter);
            if (menus.size() == 1) {
                viewDataBinding.tabProduct.setVisibility(View.GONE);
                viewDataBinding.tvAlsolike.setVisibility(View.VISIBLE);
                selectPostion = 0;
                refresh();
                return;
            } else {
                viewDataBinding.tvAlsolike.setVisibility(View.GONE);
                viewDataBinding.tabProduct.setVisibility(View.VISIBLE);
            }

            // Clearing first keeps redraws from duplicating tabs; TabLayout selects the first tab
            // added to an empty layout, and that fires onTabSelected, which loads the first menu's
            // products.
            viewDataBinding.tabProduct.removeAllTabs();
            for (int i = 0; i < menus.size(); i++) {

                TabLayout.Tab tab = viewDataBinding.tabProduct.newTab();
                // getTabView styles position 0 as selected to match the tab TabLayout selects
                // automatically.
                View tabView = getTabView(i);
                tab.setCustomView(tabView);
                viewDataBinding.tabProduct.addTab(tab);
            }
        }

    }

    /**
     * Puts back one product the adapter marked for insertion, at its stored index. The flag is
     * cleared first, so this happens once per mark. Example: with 30 products and insertionPostion
     * 5 it lands at index 5; with insertionPostion 30 or more it is dropped.
     */
    @SuppressLint("WrongConstant")
    @Override public void onResume() {
        super.onResume();
        if (productListAdapter != null) {
            if (productListAdapter.getisInsertion() && productListAdapter.getProducts() != null) {
                productListAdapter.setInsertion(false);
                if (productListAdapter.getInsertionProductEntity() != null) {
                    if (productListAdapter.getProducts().size() > productListAdapter.getInsertionProductEntity().insertionPostion) {
                        productListAdapter.getProducts().add(productListAdapter.getInsertionProductEntity().insertionPostion, productListAdapter.getInsertionProductEntity());
                        productListAdapter.notifyItemInserted(productListAdapter.getInsertionProductEntity().insertionPostion);
                    }
                }
            }
        }
    }

    /**
     * Does nothing without menus; otherwise i must be a valid menu index, and the filter is
     * requested for that menu's id.
     */
    private void getProductFilter(int i) {
        if (menus == null || menus.size() == 0) {
            return;
        }
        final MenuEntity menu = menus.get(i);
        Observable<BaseResponse<FilterEntity>> filterObservable = appApi.productFilter(menu.id);
        execute(new FilterSubscriber(menu.id), filterObservable);
    }

    /**
     * Inflated without a parent because the tab attaches the view. Menu flag 1 shows the image
     * tag, flag 2 shows the "new" text tag, and any other value shows neither.
     */
    View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_home, null);
        TextView textView = view.findViewById(R.id.tv_tab_title);
        if (position == 0) {
            textView.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
        }
        ImageView imageTag = view.findViewById(R.id.iv_tag);
        TextView tab_tv_tag = view.findViewById(R.id.tv_tag);
        int flag = menus.get(position).flag;
        switch (flag) {
            case 1:
                imageTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                tab_tv_tag.setText(getActivity().getResources().getString(R.string.newword));
                tab_tv_tag.setVisibility(View.VISIBLE);
                break;
        }
        textView.setText(menus.get(position).name);
        return view;
    }


    /**
     * Keeps each menu's filter in the in-memory map and also writes it as JSON to ACache under the
     * same key; completion and errors are ignored.
     */
    private class FilterSubscriber extends DefaultObserver<FilterEntity> {

        private final String menuId;

        FilterSubscriber(String menuId) {
            this.menuId = menuId;
        }

        @Override
        public void onNext(FilterEntity value) {
            // Uses the menu id captured when the request started, so a late response is still
            // filed under the menu it belongs to.
            final String cacheKey = ConstantsMapper.connect("app_cache", menuId);
            filters.put(cacheKey, value);
            final ACache aCache = ACache.get(BaseApplication.getContext());
            final String jsonValue = new JsonSerializerUtil().serialize(value);
            aCache.put(cacheKey, jsonValue);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }
    }

    private class MenuSubscriber extends DefaultObserver<ArrayList<MenuEntity>> {
        @Override
        protected void onStart() {
            super.onStart();
        }

        @Override
        public void onNext(ArrayList<MenuEntity> value) {
            // Replaces the menus and redraws the tabs; onComplete then requests the filter for the
            // first menu.
            menus = value;
            updateMenuView();
        }

        @Override
        public void onError(Throwable e) {
            // If menus fail, it falls back to the single list and reloads the shop data, which
            // then asks for no menus.
            menusFailed = true;
            viewDataBinding.linearHead.setVisibility(View.GONE);
            viewDataBinding.rcvshopAll.setVisibility(View.VISIBLE);
            viewDataBinding.rcvshopAll.setAdapter(shopFragmentAdapter);
            getData();
        }

        @Override
        public void onComplete() {
            // Runs after onNext; with an empty menu list getProductFilter returns without a
            // request.
            getProductFilter(0);
        }
    }

    /**
     * Records the menu of the selected page, reports the selection, and fetches that menu's filter
     * if it is not cached yet; position must index into a non-null menus.
     */
    private class MenuPageChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentMenuId = menus.get(position).id;
            AmazonEventNameUtils.EVENTS_ENENT(currentMenuId, "product_menu", "indexhome");
            // The reported position string is "20-" plus the page index; for example, page 2 gives
            // "20-2".
            String positions = "20-" + position;
            String module_name = "recommendation@titleBar";
            String id = "recommendation@titleBar@" + currentMenuId;
            AmazonEventNameUtils.SensorsHomePitPositionClick(positions, module_name, id, "home");
            final String cacheKey = ConstantsMapper.connect("app_cache", currentMenuId);
            final FilterEntity filterEntity = filters.get(cacheKey);
            // The filter is fetched once per menu for the fragment's lifetime, because a cached
            // entry stops any further request.
            if (filterEntity == null) {
                getProductFilter(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Static, so it holds no reference to the fragment and only writes to the application session.
     */
    private static class OverseaSubscriber extends BaseObserver<NormalDictionary> {
        @Override
        protected void onHandleSuccess(NormalDictionary normalDictionary) {
            BaseApplication.mSession.oversea = normalDictionary;
        }
    }

   //分类集合
    private class OverseaCollectionEntityNowSubscriber extends BaseObserver<List<CollectionEntity>> {

        @Override
        protected void onHandleSuccess(List<CollectionEntity> collectionEntities) {
            // Applies the list to the current adapter and caches it so onDrawView can put it back
            // after a redraw.
            shopFragmentAdapter.setCollections(collectionEntities);
            collectionEntityList = collectionEntities;
        }
    }
   //轮播图
    private class OverseaBannerSubscriber extends BaseObserver<List<BannerEntity>> {
        @Override
        protected void onHandleSuccess(List<BannerEntity> bannerEntities) {
            // Cached here for the same reason as collections, so a redrawn adapter still gets its
            // banners.
            bannerEntityList = bannerEntities;
            shopFragmentAdapter.setBanners(bannerEntities);
        }
    }



    private class PromotionSubscriber extends BaseObserver<ArrayList<DeskPromotion>> {

        @Override
        protected void onHandleSuccess(ArrayList<DeskPromotion> deskPromotions) {
            // Every filtering rule for promotions lives in showPromotion.
            showPromotion(deskPromotions);
        }
    }

    /**
     * Shows the dialog only when the list is non-empty, session message "M1084" exists, and either
     * CacheUtils reports the promotion is due or the message text equals "0"; it then clears the
     * cached status. For example, with a cached status of false and message "1" nothing is shown.
     * Exceptions from the cache are ignored.
     */
    private void showPromotion(ArrayList<DeskPromotion> deskPromotions) {
        if (deskPromotions == null || deskPromotions.isEmpty()) {
            //  no data
            return;
        }
        final MessageEntity messageEntity = BaseApplication.mSession.allMessages.get("M1084");
        if (messageEntity == null) {
            return;
        }
        try {
            final boolean promotionStatus = CacheUtils.needShowPromotion();
            if (promotionStatus || "0".equals(messageEntity.message)) {
                showPromotionDialog(deskPromotions);
                CacheUtils.setPromotionStatus(false);
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Uses the platform fragment manager of the host activity; the dialog is shown only before any
     * state save, because committing a transaction after onSaveInstanceState throws
     * IllegalStateException.
     */
    private void showPromotionDialog(ArrayList<DeskPromotion> deskPromotions) {
        PromotionDialog fragment = PromotionDialog.Companion.forPromotions(deskPromotions);
        final FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        if (hasSaveState){

        }else {
            fragment.show(transaction, "pro");
        }
    }

    /**
     * Requires the host to be a BaseActivity; it does nothing when the fragment is detached.
     * hideLoading follows the same rule.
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
     * Handles only "change_currency" on the main thread. When the tab header is visible it reloads
     * the grid, then rebuilds the tabs, redraws the adapters and fetches the modules again so
     * prices use the new currency. Since the event is sticky, it is also delivered when onDrawView
     * registers.
     */
    @SuppressLint("WrongConstant")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCurrencyChanged(MessageEvent message) {
        if (message.message.equals("change_currency")) {
            if (viewDataBinding.linearHead.getVisibility() != View.GONE) {
                refresh();
            }
            updateMenuView();
            onDrawView();
            getData();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering in onDestroy rather than in view teardown means the subscription outlives
        // each view, matching the retained instance.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //立即购买
    public void buyNow(ProductEntity productEntity, int position) {
        showLoading();
        AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("home","true","","home",productEntity);
        ApiConnection.getNoRxjavaInstance(getActivity()).createApi(AppApi.class).productDetail2(productEntity.id, null).enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {

                    if (response.body().success) {
                        EditVariantOutFitsBottomSheet editVariantOutFitsBottomSheet = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                        // Skips the sheet when the fragment is no longer attached to an activity.
                        if (getActivity() == null || getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().beginTransaction() == null) {
                            return;
                        }
                        // commitAllowingStateLoss lets the sheet be added even after state was
                        // saved, at the cost of not restoring it after process recreation.
                        getActivity().getSupportFragmentManager().beginTransaction().add(editVariantOutFitsBottomSheet, "edit").commitAllowingStateLoss();
                        // The listener is set right after the add; it receives the chosen variant
                        // and quantity when the user confirms.
                        editVariantOutFitsBottomSheet.setOnEditVariantListener((variantSlectNew,quantity)->{
                            ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
                            // Records the chosen variant on the passed product entity itself, so
                            // the grid's object sees the selection.
                            productEntity.variantSlelect = variantSlectNew;
                            List<ShopthisOutfitModule> cartBeans = new ArrayList<>();

                            shopthisOutfitModule.variantId = variantSlectNew.id;
                            shopthisOutfitModule.quantity = quantity;
                            cartBeans.add(shopthisOutfitModule);
                            // The body is a JSON array holding one entry with the chosen variant
                            // id and quantity.
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(cartBeans));
                            ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class).addProductsAll(body).enqueue(new Callback<BaseResponse>() {
                                @Override public void onResponse(Call<BaseResponse> call, Response<BaseResponse> apiResponse) {
                                    if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                                        if (apiResponse.body().success) {
                                            // Increments the local bag count by one per successful
                                            // request, then posts a sticky "bag_count" event so
                                            // subscribers can update their badge.
                                            BaseApplication.mSession.shoppingCartItemCount+=1;
                                            EventBus.getDefault().postSticky(new MessageEvent("bag_count"));
                                            UIUitls.showToast(getString(R.string.add_success));
                                        }
                                    }
                                    // The add-to-cart detail event is reported for every response,
                                    // successful or not.
                                    AmazonEventNameUtils.SensorsHomeAddToCartDetail("", "", String.valueOf(position),productEntity.id,productEntity,"home");

                                }
                                @Override public void onFailure(Call<BaseResponse> call, Throwable t) {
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
     * On each scroll it finds the furthest visible position across all spans; when scrolling down
     * reaches the end and no refresh or load is running, it asks for the next page.
     */
    private class ListScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (last == null) {
                // Allocated once with one slot per span and reused on every scroll.
                last = new int[layoutManager.getSpanCount()];
            }
            int[] lastPositions = layoutManager.findLastVisibleItemPositions(last);
            // Sorting puts the largest position last; for example, span positions [12, 10] become
            // [10, 12], so 12 is used.
            Arrays.sort(lastPositions);
            lastVisibleItemPosition = lastPositions[lastPositions.length - 1];

            if (dy > 0) {
                // 判断是否拉到最底部, 且不在刷新的时候
                if (lastVisibleItemPosition == productListAdapter.getProducts().size()
                        && !viewDataBinding.srl.isRefreshing()
                        && !isLoading) {
                    //防止重复加载
                    isLoading = true;
                    productListAdapter.setFooterStatus(0);
                    // With fewer than 10 products it sends no request and sets footer status 1;
                    // isLoading stays true until a product response is handled.
                    if (productListAdapter.getProducts().size() < 10) {
                        productListAdapter.setFooterStatus(1);
                    } else {

                        loadMoreData();
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //状态为静止时触发
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                setTimeLong(lastVisibleItemPosition);
            }else {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            }

        }
    }
    /**
     * Set before a load-more request and cleared at the end of
     * ObservableProductEntity.onHandleSuccess; it keeps page requests from overlapping.
     */
    private boolean isLoading;
    private int[] last;
    /**
     * The exposure timer, shared by setTimeLong and the scroll listener so each can cancel the
     * other's pending run.
     */
    public Disposable subscribe;

    /**
     * Uses the selected menu's id, or the first menu's when selectPostion is past the end, or an
     * empty id without menus. It requests the page of 24 that starts at skip; for example, skip 48
     * asks for products 48 to 71.
     */
    public void loadMoreData() {
        String id = "";
        if (menus != null) {
            if (selectPostion < menus.size()) {
                id = menus.get(selectPostion).id;
            } else {
                id = menus.get(0).id;
            }
        }

        Observable<BaseResponse<ArrayList<ProductEntity>>> observable = appApi.productList(skip, 24, 0, id);
        execute(new ObservableProductEntity(true), observable);
    }
    /**
     * Offset of the next page: refresh resets it to 0, and each handled non-empty page adds its
     * size.
     */
    int skip = 0;
    /**
     * isFlag false replaces the grid with a first page; true appends a further page.
     */
    private class ObservableProductEntity extends BaseObserver<List<ProductEntity>> {
        boolean isFlag = false;
        public ObservableProductEntity(boolean isFlag) {
            this.isFlag = isFlag;
        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> productEntities) {
            if(productEntities==null){
                return;
            }
            if(productEntities!=null){
                // The list is rebuilt by ProductListViewItem before use, so every size check below
                // counts the rebuilt list.
                productEntities = ProductListViewItem.getLstInfoListHome(getActivity(), productEntities);
            }
            productListAdapter.setMenuId(getMenuId());
            // A first page replaces the products and scrolls to the top; under 10 items it sets
            // footer status 1.
            if (!isFlag) {
                productListAdapter.setProducts((ArrayList<ProductEntity>) productEntities);
                productListAdapter.notifyDataSetChanged();
                layoutManager.scrollToPosition(0);
                if (productEntities.size() < 10) {
                    productListAdapter.setFooterStatus(1);
                }
                productListAdapter.notifyDataSetChanged();
            } else {
                // Appended items are announced as a range that starts at the old size; for
                // example, 24 existing plus 24 new inserts positions 24 to 47.
                ArrayList<ProductEntity> productEntityList = productListAdapter.getProducts();
                int size = productEntityList.size();
                if (!productEntities.isEmpty()) {
                    productEntityList.addAll(productEntities);
                    productListAdapter.setProducts(productEntityList);
                    productListAdapter.notifyItemRangeInserted(size, productEntities.size());
                }
            }
            // The final footer status: an empty page or any page under 24 items ends at 1, and a
            // full page of 24 ends at 0. For example, 24 items add 24 to skip and leave status 0.
            if (!productEntities.isEmpty()) {
                skip += productEntities.size();
                productListAdapter.setFooterStatus(0);
            } else {
                productListAdapter.setFooterStatus(2);
            }
            if (productEntities.size() == 0) {
                productListAdapter.setFooterStatus(1);
            }
            if (productEntities.size() < 24) {
                productListAdapter.setFooterStatus(1);
            }
            //埋点
            if (productListAdapter!=null) {
                if (productEntities!=null) {
                    AmazonEventNameUtils.productListRefreshFilter(productEntities.size(), getMenuId(), "indexhome");
                }
            }
            // Clearing here lets the scroll listener start the next page.
            isLoading = false;
        }
    }
    /**
     * Updated on every scroll and passed to the exposure timer once scrolling stops.
     */
    private int lastVisibleItemPosition =0;
    /**
     * Tick countdown for the exposure timer; setTimeLong sets it to 1, and -1 marks the report as
     * sent.
     */
    public int adsTime = 0;
    /**
     * Make a refresh prduct listview.
     */
    public void refresh() {
                viewDataBinding.srl.setRefreshing(false);
                skip = 0;
                try {
                    String id = "";
                    if (menus != null) {
                        id = menus.get(selectPostion).id;
                        Observable<BaseResponse<ArrayList<ProductEntity>>> observable = appApi.productList(skip, 24, 0, id);
                        execute(new ObservableProductEntity(false), observable);
                    }
                } catch (Exception e) {
                    selectPostion = 0;
                    if (menus != null) {
                        String menuId = menus.get(selectPostion).id;
                        Observable<BaseResponse<ArrayList<ProductEntity>>> observable = appApi.productList(skip, 24, 0, menuId);
                        execute(new ObservableProductEntity(false), observable);
                        return;
                    }
                }
    }
    /**
     * Replaces any running timer. With adsTime 1, the first tick after one second lowers it to 0,
     * and the second tick at two seconds sends the exposure event, sets -1 and stops the timer.
     */
    public void setTimeLong(int lastVisibleItemPosition) {
        //设置两秒后执行
        if (subscribe != null)
            subscribe.dispose();
        adsTime=1;
        // Ticks on an io thread and is observed on the main thread, so the adapter's products are
        // read on the UI thread.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Consumer<Long>() {
                     @Override
                     public void accept(Long aLong)  throws Exception {
                         //曝光事件
                         if(adsTime>0){
                             adsTime-=1;
                         }else if(adsTime==0){
                             adsTime=-1;
                             if (subscribe != null) {
                                 JSONObject jsonObject = new JSONObject();
                                 // Tags the exposure with this fragment's fixed menu id as the
                                 // column and "home" as the page.
                                 jsonObject.put("column", getMenuId());
                                 jsonObject.put("page_sort","home");
                                 AmazonEventNameUtils.AddListItemProductListExposureV1(productListAdapter.getProducts(), lastVisibleItemPosition, null, jsonObject);
                                 subscribe.dispose();
                             }
                         }
                     }
                 }, new Consumer<Throwable>() {
            // An error stops the timer without sending the exposure event.
            @Override
            public void accept(Throwable throwable)  throws Exception {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            }
        });
    }



}
