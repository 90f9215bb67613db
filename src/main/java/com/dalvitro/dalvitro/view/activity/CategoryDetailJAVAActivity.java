/*
 * Shows one category's products in a staggered grid, with a filter drawer, horizontal tag chips, a
 * sort popup, infinite scrolling and delayed exposure reporting. The static intent builders pass
 * the category id, the title and either a filter URL or parent SKUs, and initData turns these into
 * a FilterEntity. It then asks the presenter for the drawer definition and the first page, which
 * come back through filter() and products(). Each user action rebuilds the request filter with
 * createFilter from drawer selections, tags, the price range and sortPosition, then calls
 * refreshByFilter, which resets the skip offset. The scroll listener pages through loadMore, and
 * when scrolling stops it starts a timer that reports which items were seen.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bar.DoubleHeadedDragonBar;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.HotCollectionAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter;
import com.dalvitro.dalvitro.view.adapter.SingleChoiceAdapter;
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.SortMoudle;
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
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The presenter drives loading through productFilter and productWithFilter and answers through the
 * ProductFilterView callbacks implemented here, mainly filter() and products().
 */
public class CategoryDetailJAVAActivity extends MvpActivity<ProductFilterView, ProductCategoryDetailPresenter> implements
        ProductFilterView {

    @Inject
    ProductCategoryDetailPresenter presenter;
    ActivityCategoryDetailBinding viewDataBinding;
    private ProductCollectionAdapter mAdapter;
    /**
     * Category id from the "id" extra; it is copied into every filter built by createFilter and
     * sent with the refresh-filter analytics event.
     */
    private String id;
    /**
     * Offset of the next page. refreshByFilter resets it to 0, and products() advances it by the
     * size of each non-empty page it adds.
     */
    private int skip;
    /**
     * Set by loadMore and cleared at the end of products(); the scroll listener won't request
     * another page while it is true.
     */
    private boolean isLoading;
    /**
     * Drawer definition from the presenter, after the hidden items and the tags item have been
     * removed. Its items' selectionEntity lists hold what the user picked in the drawer.
     */
    private FilterEntity mFilter;
    /**
     * Adapter for the drawer list, created in filter(). The clear button refreshes it after wiping
     * the selections.
     */
    ViewDrawerFilterAdapter viewDrawerFilterAdapter;
    /**
     * Index of the chosen sort, 0 to 4, in the order of the product_sorter array. createFilter
     * maps it back to a sorter constant.
     */
    private int sortPosition;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Buffer reused by the scroll listener for per-span last-visible positions. It is created on
     * the first scroll, with one slot per span.
     */
    private int[] last;
    /**
     * The "tags" item taken out of the drawer definition; it is shown as chips and merged back
     * into the request filter by createFilter.
     */
    FilterItemEntity filterTags;
    /**
     * Filter sent with each product request. It is replaced, not mutated, on every createFilter
     * call, so the adapter and the analytics read whichever instance is current.
     */
    FilterEntity filter = null;
    public String unit = "";
    /**
     * Top of the price slider. filter() overwrites it from the server only once the currency unit
     * is known, and uses 100 when the server gives 0.
     */
    public int maxPrice = 100;
    /**
     * The slider's chosen range, truncated to int. createFilter sends them as startPrice and
     * endPrice; maxMoney stays 0 until the slider is moved or filter() sets it.
     */
    public int maxMoney;
    public int minMoney = 0;
    public static ArrayList<ProductEntity> listData = new ArrayList<>();
    /**
     * Analytics context from the sticky PRODUCTLISTEXPOSURE event; it stays null if none was
     * posted.
     */
    public JSONObject jsonObject;
    /**
     * The running exposure timer, if any. It is disposed before each restart, on scroll, when it
     * fires, on error and in onDestroy.
     */
    public Disposable subscribe;
    public int adsTime = 0;//曝光上报倒计时
    public String parentSkus;
        /**
         * Builds a launch intent with a filter URL whose query parameters (color, size,
         * startPrice, endPrice, tags, sort_by, sort) initData parses into the first request.
         */
        public static Intent navigator(Context context, String categoryID, String categoryName, String filter) {
        Intent intent = new Intent(context, CategoryDetailJAVAActivity.class);
        intent.putExtra("id", categoryID);
        intent.putExtra("name", categoryName);
        intent.putExtra("filter", filter);
        return intent;
    }
    /**
     * Builds a launch intent that narrows the list to the given parent SKUs; initData applies this
     * extra after any filter URL, so it wins for parentSkus.
     */
    public static Intent navigatorDeeplink(Context context, String categoryID, String categoryName, String sku) {
        Intent intent = new Intent(context, CategoryDetailJAVAActivity.class);
        intent.putExtra("id", categoryID);
        intent.putExtra("name", categoryName);
        intent.putExtra("parentSkus", sku);
        return intent;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is already set when the
        // base class and initData use it.
        initialInjector();//注册依赖
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail);
        viewDataBinding.srl.setColorSchemeResources(R.color.colorAccent);
        initData();
        initEvent();
    }

    /**
     * Registers for EventBus before any request goes out, so a sticky exposure event posted
     * earlier is delivered right away. It then builds the initial filter from the extras and
     * starts both the drawer and first-page requests.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            viewDataBinding.includeToolbar.tvTitle.setText(name);
        }
        presenter.productFilter(id);//加载筛选抽屉
        //初始化 filter
        if (filter == null) {
            filter = new FilterEntity();
            createFilter();
        }
        // Both branches hide the delivery sorter; only the overseas branch also sets its label.
        if (BaseApplication.mSession.oversea != null) {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
            viewDataBinding.viewFilter.tvSorter.setText(BaseApplication.mSession.oversea.label);
        } else {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
        }
        // Each query parameter of the filter URL is read separately. For example,
        // "...?color=red&sort=sort_real_price asc" gives sortPosition 3 and one color item with
        // the single selection "red".
        if (getIntent().getStringExtra("filter") != null) {
            String instanceUrl = getIntent().getStringExtra("filter");
            //分类列表 color
            String color = UrlParamFetcher.Companion.getParamByKey(instanceUrl, "color");
            //分类列表 size
            String size = UrlParamFetcher.Companion.getParamByKey(instanceUrl, "size");
            //分类列表 start price
            String startPrice = UrlParamFetcher.Companion.getParamByKey(instanceUrl, "startPrice");
            //分类列表 end price
            String endPrice = UrlParamFetcher.Companion.getParamByKey(instanceUrl, "endPrice");
            //分类列表 tags
            String tags = UrlParamFetcher.Companion.getParamByKey(instanceUrl, "tags");
            //分类列表 sku
            String sku = UrlParamFetcher.Companion.getParamByKey(instanceUrl, "sort_by");
            //分类列表 sorter
            String sorter = UrlParamFetcher.Companion.getParamByKey(instanceUrl, "sort");
            // Maps the URL's sort string to the popup index, so later createFilter calls and the
            // popup's highlighted row match the link. Unknown strings leave sortPosition
            // unchanged.
            switch (sorter) {
                case "amour_sort_001 desc":
                    sortPosition = 0;
                    break;
                case "pc_best_seller_001 desc":
                    sortPosition = 1;
                    break;
                case "pc_new_arrival_001 desc":
                    sortPosition = 2;
                    break;
                case "sort_real_price asc":
                    sortPosition = 3;
                    break;
                case "sort_real_price desc":
                    sortPosition = 4;
                    break;
            }
          
            // filter.sorter only takes the URL value when it equals one of the FilterEntity sorter
            // constants.
            if (!sorter.equals("")) {
                if (sorter.equals(FilterEntity.RECOMMENDATION_SORTER)) {
                    filter.sorter = sorter;
                } else if (sorter.equals(FilterEntity.RECOMMENDATION_OVER_SEAS_SORTER)) {
                    filter.sorter = sorter;
                } else if (sorter.equals(FilterEntity.BEST_SELLER_SORTER)) {
                    filter.sorter = sorter;
                } else if (sorter.equals(FilterEntity.NEW_ARRIVAL_SORTER)) {
                    filter.sorter = sorter;
                } else if (sorter.equals(FilterEntity.PRICE_LOW_TO_HIGH_SORTER)) {
                    filter.sorter = sorter;
                } else if (sorter.equals(FilterEntity.PRICE_HIGH_TO_LOW_SORTER)) {
                    filter.sorter = sorter;
                }
            }
            // Currency is fixed to USD here, and isUsd is set only when a start price came from
            // the link.
            filter.categoryId = id;
            filter.currency = "USD";//默认美元
            filter.parentSkus = sku;
            parentSkus = sku;
            if (!TextUtils.isEmpty(startPrice)) {
                filter.startPrice = startPrice;
                filter.isUsd = true;
            }
            if (!TextUtils.isEmpty(endPrice)) {
                filter.endPrice = endPrice;
            }
            // Each non-empty color, size or tags value becomes one FilterItemEntity with a single
            // selection, appended to the filter's items.
            if (color != null && !color.equals("")) {
                FilterItemEntity filterItemEntity = new FilterItemEntity();
                filterItemEntity.fieldName = "color";
                filterItemEntity.title = "color";
                FilterSelectionEntity filterSelectionEntity = new FilterSelectionEntity();
                filterSelectionEntity.value = color;
                List<FilterSelectionEntity> filterSelectionEntityArrayList = new ArrayList<>();
                filterSelectionEntityArrayList.add(filterSelectionEntity);
                filterItemEntity.selections = filterSelectionEntityArrayList;
                filter.filterItems.add(filterItemEntity);
            }

            if (size != null && !size.equals("")) {
                FilterItemEntity filterItemEntity = new FilterItemEntity();
                filterItemEntity.fieldName = "size";
                filterItemEntity.title = "size";
                FilterSelectionEntity filterSelectionEntity = new FilterSelectionEntity();
                filterSelectionEntity.value = size;
                List<FilterSelectionEntity> filterSelectionEntityArrayList = new ArrayList<>();
                filterSelectionEntityArrayList.add(filterSelectionEntity);
                filterItemEntity.selections = filterSelectionEntityArrayList;
                filter.filterItems.add(filterItemEntity);
            }
            if (tags != null && !tags.equals("")) {
                FilterItemEntity filterItemEntity = new FilterItemEntity();
                filterItemEntity.fieldName = "tags";
                filterItemEntity.title = "tags";
                FilterSelectionEntity filterSelectionEntity = new FilterSelectionEntity();
                filterSelectionEntity.value = tags;
                List<FilterSelectionEntity> filterSelectionEntityArrayList = new ArrayList<>();
                filterSelectionEntityArrayList.add(filterSelectionEntity);
                filterItemEntity.selections = filterSelectionEntityArrayList;
                filter.filterItems.add(filterItemEntity);
            }
        }
        // The deeplink SKU extra overrides any sort_by value taken from the filter URL.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("parentSkus"))) {
            parentSkus = getIntent().getStringExtra("parentSkus");
            filter.parentSkus = parentSkus;
        }
        // The sorter is cleared here whatever the URL set, so the first page is requested with an
        // empty sorter. sortPosition keeps the parsed index for later rebuilds.
        filter.sorter = "";
        presenter.productWithFilter(filter,
                skip,
                parentSkus,
                false);
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()//构建注册依赖关系
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .productFilterModule(new ProductFilterModule())
                .build()
                .inject(this);
    }


    /**
     * Wires every control. Each click listener passes its view to the auto-track helper on every
     * exit path, including the early returns.
     */
    private void initEvent() {
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(getIntent().getStringExtra("id"),
                "category");
        // Pull-to-refresh re-requests page 0 with the current filter without rebuilding it, so
        // slider moves that haven't been applied are not sent.
        viewDataBinding.srl.setOnRefreshListener(() -> refreshByFilter(filter));
        viewDataBinding.includeToolbar.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewDataBinding.viewFilter.barPrice.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public String getMinMaxString(int min, int max) {
                // Label text for the slider, for example "10~80".
                return min + "~" + max;
            }
            @Override
            public void onEndTouch(float minx, float maxx) {
                // Floats are truncated, so 12.7 becomes 12. The values are only stored and shown;
                // they reach a request only through the next createFilter.
                minMoney = (int) minx;
                maxMoney = (int) maxx;
                viewDataBinding.viewFilter.tvPerceV1.setText(unit + minMoney);
                viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxMoney);
            }
        });
        viewDataBinding.includeToolbar.ibBag.setVisibility(View.VISIBLE);
        viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            startActivity(new Intent(this, ShoppingCartActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Resets the drawer: it clears every selection list in the definition, then rebuilds the
        // filter, which keeps any tag chip selections, the price range and the sort, and reloads
        // from offset 0.
        viewDataBinding.viewFilter.tvClear.setOnClickListener(view -> {
            // Does nothing until filter() has supplied a drawer definition with items.
            if (mFilter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mFilter.filterItems == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            filter.filterItems.clear();
            for (int i = 0; i < mFilter.filterItems.size(); i++) {//恢复出厂
                mFilter.filterItems.get(i).selectionEntity.clear();
            }
            createFilter();
            refreshByFilter(filter);
            viewDrawerFilterAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewDataBinding.viewFilter.lineTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewDataBinding.viewFilter.ivFilterClose.setOnClickListener(view -> {
            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Apply rebuilds the filter from the drawer's current state before closing it and
        // reloading, then hides the soft keyboard.
        viewDataBinding.viewFilter.tvApply.setOnClickListener(v -> {
            createFilter();
            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            refreshByFilter(filter);
            hintKbTwo();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewDataBinding.linerSearch.setOnClickListener(v -> {
            startActivity(new Intent(this, SearchActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The refine button opens the drawer only after a drawer definition with items has
        // arrived.
        viewDataBinding.llRefine.setOnClickListener(v -> {
            if (mFilter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mFilter.filterItems == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            viewDataBinding.viewFilter.getRoot().setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewDataBinding.llSort.setOnClickListener(v -> {
            showSortList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewDataBinding.rcvProduct.addOnScrollListener(new ScrollListener());
        getDataDollect();
    }

    /**
     * Fetches the currency unit used as the price-label prefix. filter() updates the price ceiling
     * only when this unit is already set, so if the drawer arrives first the slider keeps 100 and
     * maxMoney stays 0. Failures are ignored and leave the unit empty.
     */
    public void getDataDollect() {
        ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).getCurrencry().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() == null) return;
                if (response.body().success) {
                    if (response.body().result.toString() == null) return;

                    JSONObject jsonObject = null;
                    try {
                        // The result is re-parsed from its string form. Any missing "unit" key
                        // throws JSONException, which is printed and leaves the labels as they
                        // were.
                        jsonObject = new JSONObject(response.body().result.toString());
                        viewDataBinding.viewFilter.tvPrice01.setText(jsonObject.getString("unit"));
                        viewDataBinding.viewFilter.tvPrice02.setText(jsonObject.getString("unit"));
                        unit = UIUitls.toUpperCaseFirstOne(jsonObject.getString("unit"));
                        viewDataBinding.viewFilter.tvPerceV1.setText(unit + "0");
                        viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Coming back from a detail screen that flagged an insertion, the stored insertion product
        // is added into the list at its own position, and the list is re-run through
        // getLstInfoList.
        super.onResume();//再回来时刷新
        if (mAdapter != null) {
            if (mAdapter.getisInsertion()) {//详情页插入了运营位，返回时更新插入数据
                if (mAdapter.getProducts() == null) return;
                // The flag is cleared before the size check, so each insertion is tried once. If
                // its position is not below the current list size, it is dropped.
                mAdapter.setInsertion(false);
                if (mAdapter.getInsertionProductEntity() != null)
                    if (mAdapter.getProducts().size() > mAdapter.getInsertionProductEntity().insertionPostion) {
                        // The static listData now points to the adapter's own list object, not a
                        // copy, so the insertion below shows through it too.
                        listData = mAdapter.getProducts();
                        mAdapter.getProducts().add(mAdapter.getInsertionProductEntity().insertionPostion, mAdapter.getInsertionProductEntity());
                        mAdapter.setProducts((ArrayList<ProductEntity>) ProductListViewItem.getLstInfoList(this, mAdapter.getProducts()));
                        mAdapter.notifyDataSetChanged();
                    }
            }
        }
    }

    /**
     * Rebuilds the request filter from scratch. It adds one item for each drawer entry with at
     * least one selection, plus the tags item if any tag is chosen, then the category id, the
     * price range and the sorter for sortPosition.
     */
    private void createFilter() {
        filter = new FilterEntity();
        try {
            if (mFilter != null && mFilter.filterItems != null) {
                for (int i = 0; i < mFilter.filterItems.size(); i++) {
                    if (mFilter.filterItems.get(i).selectionEntity.size() > 0) {
                        FilterItemEntity entity = new FilterItemEntity();
                        entity.fieldName = mFilter.filterItems.get(i).fieldName;
                        // The selections list is shared with the drawer entry by reference, so
                        // later clears of selectionEntity also empty this filter's selections.
                        entity.selections = mFilter.filterItems.get(i).selectionEntity;
                        filter.filterItems.add(entity);
                    }
                }
            }
            if (filterTags != null) {
                if (filterTags.selectionEntity != null)
                    if (filterTags.selectionEntity.size() > 0) {
                        FilterItemEntity entity = new FilterItemEntity();
                        entity.fieldName = filterTags.fieldName;
                        entity.selections = filterTags.selectionEntity;
                        filter.filterItems.add(entity);
                    }
            }
            filter.categoryId = id;
            // Prices are sent as whole-number strings; with the slider untouched and no drawer
            // price yet, this gives "0" and "0".
            filter.startPrice = String.valueOf(minMoney);
            filter.endPrice = String.valueOf(maxMoney);
            switch (sortPosition) {
                case 0:
                    // Index 0 means the recommended sort, which picks the overseas variant when
                    // the session has an overseas setting.
                    if (BaseApplication.mSession.oversea != null)
                        filter.sorter = FilterEntity.RECOMMENDATION_OVER_SEAS_SORTER;
                    else
                        filter.sorter = FilterEntity.RECOMMENDATION_SORTER;
                    break;
                case 1:
                    filter.sorter = FilterEntity.BEST_SELLER_SORTER;
                    break;
                case 2:
                    filter.sorter = FilterEntity.NEW_ARRIVAL_SORTER;
                    break;
                case 3:
                    filter.sorter = FilterEntity.PRICE_LOW_TO_HIGH_SORTER;
                    break;
                case 4:
                    filter.sorter = FilterEntity.PRICE_HIGH_TO_LOW_SORTER;
                    break;
            }
        } catch (Exception e) {
            filter = new FilterEntity();
        }
    }

    /**
     * Shows the sort options as a drop-down under the sort button, built fresh on each open, with
     * the current sortPosition highlighted.
     */
    private void showSortList() {
        String[] arr = getResources().getStringArray(R.array.product_sorter);
        View view = LayoutInflater.from(this).inflate(R.layout.sortby_popowindows, null, false);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        SingleChoiceAdapter adapter = new SingleChoiceAdapter(Arrays.asList(arr));
        //如果filter 为空 重新构建对象
        if (filter == null) {
            createFilter();
        }
        ListView listView = view.findViewById(com.dalvitro.dalvitro.R.id.list_sortby);
        LinearLayout liner_01 = view.findViewById(com.dalvitro.dalvitro.R.id.liner_01);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        // Choosing a row writes the sorter straight onto the current filter, so other filter
        // fields are kept; it then records the index, closes the popup and reloads from offset 0.
        listView.setOnItemClickListener((parent, view1, position, id) -> {

            if (filter == null) {
                createFilter();
            }
            // This dismiss-on-touch listener for the inner container is attached only once a row
            // has been clicked.
            liner_01.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (null != popupWindow) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
            switch (position) {
                case 0:
                    if (BaseApplication.mSession.oversea != null)
                        filter.sorter = FilterEntity.RECOMMENDATION_OVER_SEAS_SORTER;
                    else
                        filter.sorter = FilterEntity.RECOMMENDATION_SORTER;
                    break;
                case 1:
                    filter.sorter = FilterEntity.BEST_SELLER_SORTER;
                    break;
                case 2:
                    filter.sorter = FilterEntity.NEW_ARRIVAL_SORTER;
                    break;
                case 3:
                    filter.sorter = FilterEntity.PRICE_LOW_TO_HIGH_SORTER;
                    break;
                case 4:
                    filter.sorter = FilterEntity.PRICE_HIGH_TO_LOW_SORTER;
                    break;
            }
            sortPosition = position;
            // Unchecks the drawer's sorter checkbox so its state doesn't stay set after a popup
            // choice.
            viewDataBinding.viewFilter.cbSorter.setChecked(false);
            adapter.setSelect(sortPosition);
            popupWindow.dismiss();
            refreshByFilter(filter);
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Any touch that reaches the popup's root view, and is not consumed by a child, dismisses
        // the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != popupWindow) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();

                    }
                }
                return false;
            }
        });


        popupWindow.showAsDropDown(viewDataBinding.llSort);
        adapter.setSelect(sortPosition);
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

    @Override
    public void showLoading() {
        // The swipe-refresh spinner is the only loading indicator the presenter drives.
        viewDataBinding.srl.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        viewDataBinding.srl.setRefreshing(false);
    }
    @Override
    public void products(List<ProductEntity> products, boolean loadMore) {
        // The product-list page-view event is sent only once, on the first page, and only if the
        // sticky analytics context has arrived.
        if (mAdapter == null) {//if adapter is null,init
            if (jsonObject!=null){
                try {
                    jsonObject.put("page_sort","category");
                    AmazonEventNameUtils.SensorsHomePitProductListPageView(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mAdapter = new ProductCollectionAdapter();
            if (jsonObject!=null){
                try {
                    mAdapter.setPage_content(jsonObject.getString("resource_content"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding.rcvProduct, mAdapter);
            mAdapter.setOnButtonClickListener(new ProductCollectionAdapter.OnButtonClickListener() {
                @Override
                public void onBuy(@NotNull ProductEntity entity, int position) {
                    CategoryDetailJAVAActivity.this.showIndicator();
                    AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("category", "true", "", "category", entity);
                    ApiConnection.getNoRxjavaInstance(CategoryDetailJAVAActivity.this)
                            .createApi(AppApi.class)
                            .productDetail2(entity.id, null).enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                            CategoryDetailJAVAActivity.this.hideIndicator();
                            if(!response.isSuccessful() || response.body() == null || !response.body().success) {
                                return;
                            }
                            EditVariantOutFitsBottomSheet fits = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                            // commitAllowingStateLoss lets the sheet be added even if the response
                            // lands after the activity saved its state.
                            getSupportFragmentManager().beginTransaction().add(fits,"edit").commitAllowingStateLoss();
                            fits.setOnEditVariantListener((variantSlelect, q) -> {
                                ShopthisOutfitModule module = new ShopthisOutfitModule();
                                entity.variantSlelect = variantSlelect;
                                List list = new ArrayList<ShopthisOutfitModule>();
                                module.variantId = variantSlelect.id;
                                module.quantity = q;
                                list.add(module);
                                RequestBody jsonBodyObject = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(list));
                                ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class)
                                        .addProductsAll(jsonBodyObject).enqueue(new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                                            // The badge count goes up by one per successful
                                            // request, not by the chosen quantity.
                                            BaseApplication.mSession.shoppingCartItemCount = BaseApplication.mSession.shoppingCartItemCount + 1;
                                            viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);
                                            UIUitls.showToast(getString(R.string.add_success));
                                        }
                                        // The add-to-cart detail event is sent after every server
                                        // reply, successful or not, with the current sorter and
                                        // filter attributes when a filter exists.
                                        if (filter != null)
                                            AmazonEventNameUtils.SensorsHomeAddToCartDetail(filter.sorter, filter.getListAttribute(), String.valueOf(position), entity.id, entity,"category");
                                        else if (filter == null)
                                            AmazonEventNameUtils.SensorsHomeAddToCartDetail("", "", String.valueOf(position), entity.id, entity,"category");
                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    }
                                });
                            });
                        }
                        @Override
                        public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                            CategoryDetailJAVAActivity.this.hideIndicator();
                        }
                    });
                }

                @Override
                public void onLike(int position, String productId, boolean isLike) {
                    presenter.likeProduct(position, productId, isLike);
                }

                @Override
                public void onLogin() {
                    startActivity(new Intent(CategoryDetailJAVAActivity.this, LoginBtfeelActivity.class));
                }
            });
        }
        mAdapter.setFilter(filter);
        mAdapter.setCollectionID(getIntent().getStringExtra("id"));
        mAdapter.setCollectionString("category");
        // The source page comes from the "fromPage" extra and falls back to the "menu" extra.
        if (getIntent().getStringExtra("fromPage") != null) {
            mAdapter.setFromPage(getIntent().getStringExtra("fromPage"));
        } else {
            mAdapter.setFromPage(getIntent().getStringExtra("menu"));
        }
        viewDataBinding.tvMore.setVisibility(View.GONE);
        // An empty refresh clears the grid and shows the empty-state view; an empty load-more only
        // changes the footer. Both return before the offset or the loading flag change.
        if (products == null || products.isEmpty()) {
            if (!loadMore) {
                mAdapter.setProducts(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                viewDataBinding.tvMore.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setFooterStatus(1);
            }
            return;
        }else if (products.size() == 0) return;
        List<ProductEntity> lstInfoList = null;
        // Pages with an odd count drop their last item before the transform; for example 21
        // becomes 20, and 1 becomes 0.
        if (products.size() % 2 == 0) {
            lstInfoList = (List<ProductEntity>) ProductListViewItem.getLstInfoList(this, products);
        } else {
            products.remove(products.size() - 1);
            lstInfoList = (List<ProductEntity>) ProductListViewItem.getLstInfoList(this, products);
        }
        viewDataBinding.tvMore.setVisibility(View.GONE);
        // A refresh replaces the list and scrolls to the top. Then the exposure timer starts with
        // last index min(5, size - 1): 20 items give 5 and 3 items give 2.
        if (!loadMore) {//refresh list initial refresh
            mAdapter.setProducts((ArrayList<ProductEntity>) lstInfoList);
            mAdapter.notifyDataSetChanged();
            layoutManager.scrollToPosition(0);
            // Fewer than 10 items suggests no further page; the scroll listener makes the same
            // size check before paging.
            if (lstInfoList.size() < 10) {
                mAdapter.setFooterStatus(1);
            }
            if (mAdapter.getProducts().size() > 5) {
                setTimeLong(5);
            } else {
                setTimeLong(mAdapter.getProducts().size() - 1);
            }
        } else {
            // Load-more appends to the adapter's existing list and notifies only the new range,
            // starting at the old size.
            ArrayList<ProductEntity> tmp = mAdapter.getProducts();
            int preSize = tmp.size();
            if (!lstInfoList.isEmpty()) {
                tmp.addAll(lstInfoList);
                mAdapter.setProducts(tmp);
                mAdapter.notifyItemRangeInserted(preSize, lstInfoList.size());
            }
        }

        if (!lstInfoList.isEmpty()) {
            // The offset grows by the transformed list's size, which is what the grid holds.
            skip += lstInfoList.size();
            mAdapter.setFooterStatus(0);
        } else {
            mAdapter.setFooterStatus(2);
        }
        hideLoading();
        isLoading = false;
        // The refresh-filter event needs the drawer definition, so it is skipped until filter()
        // has stored one.
        if (mFilter == null) return;
        if (mFilter.filterItems == null) return;

        AmazonEventNameUtils.productListRefreshFilter(mFilter, skip, id);
    }

    @Override
    public void filter(FilterEntity filterEntity) {
        if (filterEntity == null) {
            viewDataBinding.llFilter.setVisibility(View.GONE);
            return;
        }
        // The ceiling also resets maxMoney, so a later createFilter sends the full range unless
        // the slider is moved.
        if (!TextUtils.isEmpty(unit)) {
            if (filterEntity.getMaxPrice() != 0) {
                maxPrice = filterEntity.getMaxPrice();
            } else {
                maxPrice = 100;
            }
            maxMoney = maxPrice;
            viewDataBinding.viewFilter.barPrice.setMaxValue(maxPrice);
            viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
        }
        if (filterEntity == null) return;
        if (filterEntity.filterItems == null) return;
        mFilter = filterEntity;
        if (mFilter.filterItems != null) {
            // Hidden items are removed only when there are two or more. The index steps back after
            // each removal so the item that shifts into that slot is still checked: with [A
            // hidden, B hidden, C], both A and B are removed.
            if (mFilter.filterItems.size() >= 2) {
                //移除不能显示的
                for (int i = 0; i < mFilter.filterItems.size(); i++) {
                    if (!mFilter.filterItems.get(i).isDisplay) {
                        mFilter.filterItems.remove(i);
                        i--;
                    }
                }
                //移除后仍有两个及以上时显示前两个的标题
                if (mFilter.filterItems.size() >= 2) {
                    viewDataBinding.tv01.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(0).fieldName));
                    viewDataBinding.tv02.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(1).fieldName));
                }
            }
        }
        //tags 单独以横向标签显示
        for (FilterItemEntity entity : mFilter.filterItems
        ) {
            if (entity.fieldName.equals("tags")) {//只要是tags
                filterTags = entity;
                mFilter.filterItems.remove(entity);
                break;
            }
        }

        if (filterTags != null) {
            viewDataBinding.recyclerTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            HotCollectionAdapter hotCollectionAdapter = new HotCollectionAdapter(filterTags.selections);
            hotCollectionAdapter.setEntityArrayList(filterTags.selectionEntity);
            viewDataBinding.recyclerTags.setAdapter(hotCollectionAdapter);
            viewDataBinding.recyclerTags.setVisibility(View.VISIBLE);
            // Tapping a chip rebuilds the filter and reloads it right away, without going through
            // the drawer's Apply button.
            hotCollectionAdapter.setOnButtonClickListener(new HotCollectionAdapter.updataProductFilterColltion() {
                @Override
                public void updateProduct() {
                    createFilter();
                    refreshByFilter(filter);
                    hintKbTwo();
                }
            });

        } else {
            viewDataBinding.recyclerTags.setVisibility(View.GONE);
        }

        // With one drawer item left, only the first title is shown and the color control is
        // hidden.
        if (mFilter.filterItems.size() == 1) {
            viewDataBinding.tv01.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(0).fieldName));
            viewDataBinding.llColor.setVisibility(View.GONE);
        }
        viewDrawerFilterAdapter = new ViewDrawerFilterAdapter();
        //设置viewFilter
        viewDataBinding.viewFilter.rcvFilter.setLayoutManager(new LinearLayoutManager(this));
        //添加筛选item
        viewDataBinding.viewFilter.rcvFilter.setAdapter(viewDrawerFilterAdapter);
        viewDrawerFilterAdapter.setProductEntities(mFilter.filterItems);
    }

    @Override
    public void refreshItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshItem(List<SortMoudle> lists) {
    }

    @Override
    public void productsGals(List<PruductsGalsModule> products, boolean loadMore) {
    }

    @Override
    public void likeProduct(boolean like) {
        if (like) {
            View.OnClickListener listener = view -> {
                startActivity(new Intent(context(), WishListActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), listener, null);
        } else {
            showSnackBar(getString(R.string.remove_wishlist));
        }
        AmazonEventNameUtils.SensorsHomeAddToWishList("category", "true", "", "category");
    }

    @Override
    public ProductCategoryDetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * 刷新
     */
    private void refreshByFilter(FilterEntity filter) {
        skip = 0;
        presenter.productWithFilter(filter,
                skip,
                parentSkus,
                false);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        isLoading = true;
        presenter.productWithFilter(filter,
                skip,
                parentSkus,
                true);
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view still has a
     * window token.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Because the subscription is sticky, the last exposure event posted before registration is
     * delivered when initData registers. The event's JSONObject is tagged with the category page
     * sort and kept by reference.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//获取jsonObject
    public void onTabChange(MessageEvent messageEvent) throws JSONException {
        if (messageEvent.message == MessageEvent.PRODUCTLISTEXPOSURE) {
            if (messageEvent.option != null && messageEvent.option instanceof JSONObject) {
                jsonObject = (JSONObject) messageEvent.option;
                jsonObject.put("page_sort","category");
            }
        }
    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText closes the keyboard before normal
     * dispatch. Other actions go to the window and then onTouchEvent, the same order the default
     * Activity dispatch uses.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. For a field at (40,200) sized 300x60, a touch at (100,230) keeps the keyboard
     * and (100,300) hides it. Edges count as outside because the comparisons are strict.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 延时上报列表曝光数据
     */
    public void setTimeLong(int lastVisibleItemPosition) {
        if (null != subscribe) {
            subscribe.dispose();
        }
        adsTime = 1;
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())               //在子线程中执行任务
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中更新UI
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // adsTime is shared, so each restart resets the countdown as well as
                        // replacing the subscription.
                        if (adsTime > 0) {
                            adsTime--;
                        } else {//倒计时结束时，上报曝光
                            if (null != subscribe) {
                                // The four branches pass the filter and analytics context when
                                // present and null otherwise. The adapter must already exist,
                                // since its product list is read here.
                                if (filter != null && jsonObject != null)
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastVisibleItemPosition, filter, jsonObject);
                                else if (filter != null)
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastVisibleItemPosition, filter, null);
                                else if (jsonObject != null)
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastVisibleItemPosition, null, jsonObject);
                                else
                                    AmazonEventNameUtils.AddListItemProductListExposure(mAdapter.getProducts(), lastVisibleItemPosition, null, null);
                                subscribe.dispose();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error in the stream stops the timer without reporting.
                        if (null != subscribe) {
                            subscribe.dispose();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing the timer stops it from reaching the adapter or views after the screen is
        // gone. Unregistering balances the registration made in initData.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Drives paging and exposure timing. Scroll deltas trigger loadMore near the end of the grid,
     * and scroll-state changes start or cancel the exposure timer.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (last == null) {
                // The staggered grid returns one last-visible position per span, so the buffer's
                // size matches the span count.
                last = new int[layoutManager.getSpanCount()];//按列数创建int数组
            }
            int[] lastPositions = layoutManager.findLastVisibleItemPositions(last);//赋值

            // Sorting puts the largest position last; that is the furthest visible item across all
            // columns.
            Arrays.sort(lastPositions);//排序，得到最大值
            int lastPos = lastPositions[lastPositions.length - 1];//取最后一个下标
            lastVisibleItemPosition = lastPos;
            //判断是否滚动到底部，并且是向下滚动
            if (dy > 0 && lastPos == mAdapter.getProducts().size() &&
                    !viewDataBinding.srl.isRefreshing() && !isLoading) {
                mAdapter.setFooterStatus(0);
                // Lists shorter than 10 are treated as complete: the footer is set to 1 and no
                // request is made.
                if (mAdapter.getProducts().size() < 10) {
                    mAdapter.setFooterStatus(1);
                } else
                    loadMore();//加载更多
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, the timer restarts with the furthest visible position. Any
            // other scroll state cancels the pending report, so only items that stay on screen
            // long enough are reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                setTimeLong(lastVisibleItemPosition);
            } else {//滑动中
                if (null != subscribe) {
                    subscribe.dispose();
                }
            }
        }

    }


}
