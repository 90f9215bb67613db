/*
 * Shows product search results in a two-level flow: onCreate injects dependencies, builds the
 * adapter and grid, wires the controls in initEvent, then initData reads the intent and starts the
 * first page load. Pages of 26 come from productRepository.searchProduct. ProductSubscriber
 * replaces or appends them and advances skip, and ScrollListener asks for the next page, guarded
 * by isLoading and the refresh spinner. Sort options are fetched into mFilterList for the sort
 * popup. The filter panel's picks live in mFilter, and createFilter turns them into filter, the
 * object sent with every request, so it must run before loadData for new picks to apply. When
 * scrolling stops, a short timer reports which items were on screen.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductListComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter
import com.dalvitro.dalvitro.view.adapter.SingleChoiceV2Adapter
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.repository.ProductDataRepository
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterItemEntity
import com.garrivan.domain.entity.FilterSelectionEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.utils.TextUtils
import com.google.gson.internal.LinkedTreeMap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_category_detail.*
import kotlinx.android.synthetic.main.include_filter_view.*
import kotlinx.android.synthetic.main.view_normal_toolbar.*
import kotlinx.android.synthetic.main.sortby_popowindows.view.*

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchResultActivity : RxActivity<List<ProductEntity>>() {

    /**
     * Both fields are set by initialInjector, which onCreate calls first, so they are ready before
     * any load starts.
     */
    @Inject lateinit var productRepository: ProductDataRepository
    @Inject lateinit var likeProductUseCase: LikeProductUseCase

    private var mAdapter: ProductCollectionAdapter? = null
    /**
     * Holds the filter panel's definitions, and each item's selectionEntity list holds the user's
     * picks. The refine button does nothing while it is null.
     */
    internal var mFilter: FilterEntity? = null
    /**
     * The filter sent with each search request. initData seeds it from the intent, createFilter
     * rebuilds it and the clear button replaces it with an empty one.
     */
    private var filter: FilterEntity? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Highest last-visible adapter position across all grid spans. ScrollListener updates it and
     * uses it both for paging and for the idle timer.
     */
    var lastVisibleItemPosition: Int = 0
    /**
     * Set when ScrollListener requests a page and cleared by ProductSubscriber on success or
     * error, so a page is never requested twice at once.
     */
    private var isLoading: Boolean = false
    /**
     * Reused output array for findLastVisibleItemPositions. It is sized to the span count on first
     * scroll.
     */
    private var last: IntArray? = null
    /**
     * Offset of the next page. loadData resets it to 0 for a first page, and each successful page
     * adds the number of items shown.
     */
    private var skip: Int = 0
    private var searchValue: String? = null
    private var sort: String? = null
    /**
     * createFilter copies minMoney and maxMoney into the request as strings, so untouched values
     * send a price range of "0" to "100".
     */
    var minMoney: Int = 0
    var maxMoney: Int = 100
    var maxPrice: Int = 0
    var unit: String? = null
    internal var viewdrawerAdapter: ViewDrawerFilterAdapter? = null
    var filterTags: FilterItemEntity? = null
    private var mFilterList: ArrayList<FilterSelectionEntity>? = null
    var subscribe: Disposable? = null
    /**
     * Countdown in seconds for the idle timer started by setTimeLong.
     */
    var adsTime: Int = 0    //游览时间

    /**
     * Taken from the intent's sort_by parameter so that createFilter keeps it when it rebuilds
     * filter.
     */
    private var parentSkus = ""
    var savedInstanceStateV2: Bundle? = null
    /**
     * Index of the chosen sort option, used to highlight it when the popup opens again.
     */
    private var sortSelecct: Int = 0

    /**
     * Builds the Dagger component and injects productRepository and likeProductUseCase into this
     * activity.
     */
    private fun initialInjector() {
        DaggerProductListComponent.builder()
                .applicationComponent(applicationComponent)
                .productDataModule(ProductDataModule(BaseApplication.getContext()))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initialInjector()
        super.onCreate(savedInstanceState)
        savedInstanceStateV2 = savedInstanceState
        setContentView(R.layout.activity_category_detail)
        mAdapter = ProductCollectionAdapter()
        // The returned manager must be a StaggeredGridLayoutManager, or ScrollListener never
        // updates lastVisibleItemPosition and paging stops.
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(rcv_product, mAdapter)
        initEvent()
        ib_bag.visibility = View.VISIBLE
        // The cart badge count is read from the session once, at creation.
        ib_bag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount)
        ib_bag.setOnClickListener {
            startActivity(Intent(this@SearchResultActivity, ShoppingCartActivity::class.java))
        }
        liner_search.setOnClickListener {
            startActivity(Intent(this@SearchResultActivity, SearchActivity::class.java))
        }

        initData()
    }

    private fun initEvent() {
        rcv_product.addOnScrollListener(ScrollListener())
        srl.setColorSchemeResources(R.color.colorAccent)
        // The spinner stays on until the first page finishes or fails. While it spins,
        // ScrollListener will not start a load-more.
        srl.setRefreshing(true)
        mAdapter!!.collectionID = "search"
        mAdapter!!.collectionString = "search"
        mAdapter?.setOnButtonClickListener(ButtonClickListener(this@SearchResultActivity))
        // Pull-to-refresh reloads from skip 0 with the current filter unchanged.
        srl.setOnRefreshListener { loadData(false) }
        ll_refine?.setOnClickListener {
            if (mFilter == null) {
                return@setOnClickListener
            }
            view_filter.visibility = View.VISIBLE
        }

        ll_sort?.setOnClickListener {
            showSortList()
        }
        // Apply rebuilds filter from the panel's picks first, then reloads the first page with it.
        view_filter.findViewById<TextView>(R.id.tv_apply)?.setOnClickListener {
            createFilter()
            view_filter.visibility = View.GONE
            loadData(false)
        }
        iv_filter_close.setOnClickListener { v -> view_filter.visibility = View.GONE }
        // Clearing empties filter and every selection in mFilter, so the next request carries no
        // sort, parent SKUs or price range. mFilter and viewdrawerAdapter must already be set when
        // this runs.
        view_filter?.findViewById<TextView>(R.id.tv_clear)?.setOnClickListener {
            this@SearchResultActivity.filter = FilterEntity()
            this@SearchResultActivity.filter!!.filterItems.clear()
            val size = mFilter!!.filterItems.size
            for (i in 0 until size) {
                this@SearchResultActivity.mFilter!!.filterItems[i].selectionEntity.clear()
            }
            viewdrawerAdapter!!.notifyDataSetChanged()
            view_filter.visibility = View.GONE
            loadData(false)
        }
    }

    private fun initData() {
        ib_back.setOnClickListener { finish() }
        searchValue = intent.getStringExtra("value")
        tv_title.text = searchValue
        //本地筛选情况下
        if (intent.getStringExtra("filter") != null) {
            var filterStr = intent.getStringExtra("filter")
            //color  size   price   tags   sort
            val colorV = UrlParamFetcher.getParamByKey(filterStr, "color")
            val sizeV = UrlParamFetcher.getParamByKey(filterStr, "size")
            val startPrice = UrlParamFetcher.getParamByKey(filterStr, "startPrice")
            val endPrice = UrlParamFetcher.getParamByKey(filterStr, "endPrice")
            val tags = UrlParamFetcher.getParamByKey(filterStr, "tags")
            val parentSKu = UrlParamFetcher.getParamByKey(filterStr, "sort_by")
            try {
                // A sort value is kept only when non-empty. If the lookup throws, sort becomes an
                // empty string.
                if (UrlParamFetcher.getParamByKey(filterStr, "sort") != "") {
                    sort = UrlParamFetcher.getParamByKey(filterStr, "sort")
                }
            } catch (e: Exception) {
                sort = ""
            }

            filter = FilterEntity()
            filter!!.sorter = sort.toString()
            filter!!.endPrice = endPrice
            filter!!.currency = "USD"
            filter!!.parentSkus = parentSKu
            // Also kept in parentSkus so later createFilter calls keep it.
            parentSkus = parentSKu
            filter!!.startPrice = startPrice

            // Each non-empty color, size or tags value becomes one FilterItemEntity with a single
            // selection. If only color and size are present, filterItems gets two entries, color
            // first.
            if (colorV != null && colorV != "") {
                var fi = FilterItemEntity()
                fi.fieldName = "color"
                fi.title = "color"
                var fser = FilterSelectionEntity()
                fser.value = colorV
                var fserList = ArrayList<FilterSelectionEntity>()
                fserList.add(fser)
                fi.selections = fserList
                filter!!.filterItems.add(fi)
            }
            if (sizeV != null && sizeV != "") {
                var fi = FilterItemEntity()
                fi.fieldName = "size"
                fi.title = "size"
                var fser = FilterSelectionEntity()
                fser.value = sizeV
                var fserList = ArrayList<FilterSelectionEntity>()
                fserList.add(fser)
                fi.selections = fserList
                filter!!.filterItems.add(fi)
            }

            if (tags != null && (tags != "")) {
                var fi = FilterItemEntity()
                fi.fieldName = "tags"
                fi.title = "tags"
                var fser = FilterSelectionEntity()
                fser.value = tags
                var fserList = ArrayList<FilterSelectionEntity>()
                fserList.add(fser)
                fi.selections = fserList
                filter!!.filterItems.add(fi)
            }
        }
        //产品筛选信息
        getFilterEntity()
        //商品排序信息
        getPaymentMethods()
        // The two fetches above are asynchronous and loadData does not wait for them, so the first
        // page uses only the filter built from the intent.
        loadData(false)
    }

    /***
     *    网络获取筛选信息   sesrch  sort
     */
    private fun getPaymentMethods() {
        var appApi = ApiConnection.getInstance(this@SearchResultActivity).createApi(AppApi::class.java)
        appApi.getSearchSorter(intent.getStringExtra("value")).enqueue(object : Callback<BaseResponse<Any>> {
            override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                if (response.isSuccessful && response.body()!!.success && response.body()!!.result != null) {
                    if (response.body()!!.result.toString().contains("label") && response.body()!!.result.toString().contains("value")) {
                        getPaymentMethodsV1()
                    } else {
                        mFilterList = ArrayList();
                        var selectMap = response.body()!!.result as LinkedTreeMap<String, String>
                        for ((key, value) in selectMap) {
                            var filterSelectionEntity = FilterSelectionEntity()
                            filterSelectionEntity.label = value
                            filterSelectionEntity.value = key
                            mFilterList!!.add(filterSelectionEntity)
                        }
                        // mFilterList was just created, so only an empty map hides the sort row
                        // here.
                        if (mFilterList == null || mFilterList!!.size == 0) {
                            ll_sort.visibility = View.GONE
                        }
                    }
                } else {
                    ll_sort.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                ll_sort.visibility = View.GONE
            }
        })
    }

    /**
     * Reads the sort options as a typed list. An empty or null list hides the sort row. On
     * failure, mFilterList and the row stay as they were.
     */
    fun getPaymentMethodsV1() {
        var appApi = ApiConnection.getInstance(this@SearchResultActivity).createApi(AppApi::class.java)
        appApi.getSearchSorterV1(intent.getStringExtra("value")).enqueue(object : Callback<BaseResponse<List<FilterSelectionEntity>>> {
            override fun onResponse(call: Call<BaseResponse<List<FilterSelectionEntity>>>, response: Response<BaseResponse<List<FilterSelectionEntity>>>) {
                if (response.isSuccessful && response.body()!!.success) {
                    mFilterList = response.body()!!.result as ArrayList<FilterSelectionEntity>?
                    if (mFilterList == null || mFilterList!!.size == 0) {
                        ll_sort.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse<List<FilterSelectionEntity>>>, t: Throwable) {

            }
        })
    }

    /**
     * The like request's result is handled by LikeSubscriber, which updates the session wishlist
     * and redraws the row at position.
     */
    internal fun likeProduct(position: Int, id: String, like: Boolean) {
        likeProductUseCase.executeCanEmitNull(LikeSubscriber(position, id, like),
                LikeProductUseCase.Params.forProduct(id, like))
    }

    /**
     * A first-page load restarts at skip 0 and replaces the list. A load-more keeps skip and
     * appends.
     */
    internal fun loadData(isLoadMore: Boolean) {

        if (!isLoadMore) {
            skip = 0
        }
        //filter 筛选信息 search 商品名称，skip，limit
        var observable = productRepository.searchProduct(filter, searchValue, skip, 26)
        execute(ProductSubscriber(isLoadMore), observable)

    }

    /**
     * Always starts from a new FilterEntity, so intent-derived color, size or tags items drop out
     * unless mFilter holds them. The sorter is added only after sort options have loaded and a
     * sort is chosen. Each mFilter item with at least one pick, plus filterTags, becomes a request
     * item with its field name and picks.
     */
    fun createFilter() {
        filter = FilterEntity()
        filter!!.filterItems = ArrayList<FilterItemEntity>()
        if (mFilterList != null && !TextUtils.isEmpty(sort)) {
            filter!!.sorter = sort.toString()
        }
        if (!TextUtils.isEmpty(parentSkus)) {
            filter!!.parentSkus = parentSkus
        }
        if (mFilter != null && mFilter!!.filterItems != null) {
            for (j in mFilter!!.filterItems.indices) {
                if (mFilter!!.filterItems[j].selectionEntity.size > 0) { //需要筛选过滤的一个对象
                    var filterItemEntity = FilterItemEntity()   //类型 filed  +  选中的值
                    filterItemEntity.fieldName = this.mFilter!!.filterItems[j].fieldName
                    filterItemEntity.selections = this.mFilter!!.filterItems[j].selectionEntity
                    this.filter!!.filterItems.add(filterItemEntity)
                }
            }
        }
        if (filterTags != null && filterTags!!.selectionEntity != null) {
            if (filterTags!!.selectionEntity.size > 0) {
                var filterItemEntity = FilterItemEntity()
                filterItemEntity.fieldName = filterTags!!.fieldName
                filterItemEntity.selections = filterTags!!.selectionEntity
                filter!!.filterItems.add(filterItemEntity)
            }
        }
        if (this.mFilter != null && this.mFilter!!.maxPrice != null) {
            filter!!.currency = mFilter!!.maxPrice.currency
        }
        // The search term is URL-encoded twice with the platform default charset. For example,
        // "red dress" becomes "red+dress" and then "red%2Bdress".
        filter!!.categoryId = URLEncoder.encode(URLEncoder.encode(searchValue))
        filter!!.startPrice = minMoney.toString()
        filter!!.endPrice = maxMoney.toString()
    }
    /**
     * 获取筛选条件   search
     */
    fun getFilterEntity() {
        var call = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi::class.java).filterBySearch(searchValue)
        call.enqueue(FilterEntityCallback(this@SearchResultActivity))
    }

    /**
     * Does nothing until sort options have loaded. Choosing an option stores its value in sort,
     * rebuilds filter so the new sorter is included, reloads the first page and closes the popup.
     */
    private fun showSortList() {
        if (mFilterList == null) {
            return
        }
        //显示筛选数据
        val view = LayoutInflater.from(this@SearchResultActivity).inflate(R.layout.sortby_popowindows, null)
        // The last argument makes the popup focusable, so it takes touches and key events while
        // open.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val adapter = SingleChoiceV2Adapter(mFilterList!!)
        view.list_sortby.adapter = adapter
        view.list_sortby.dividerHeight = 0
        view.list_sortby.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            sort = mFilterList!!.get(position).value
            sortSelecct = position
            showIndicator()
            createFilter()
            adapter.select = position
            loadData(false)
            popupWindow.dismiss()
        }
        // Highlights the option chosen earlier when the popup is reopened.
        adapter.select = sortSelecct
        popupWindow.setTouchable(true)
        //下面是两个触摸消失事件的处理
        view.findViewById<View>(R.id.liner_01).setOnTouchListener(OutsideTouchListener(popupWindow))
        popupWindow.setTouchInterceptor(TouchInterceptor())
        view.findViewById<View>(R.id.liner_01).setOnTouchListener(InnerTouchListener(popupWindow))
        popupWindow.setOnDismissListener(DismissListener)
        // The popup opens below the sort row.
        popupWindow.showAsDropDown(ll_sort)

    }

    /**
     * Restarts a one-second interval with adsTime at 1. The first tick lowers it to 0, and the
     * second reports the products with position and a JSON object marking page_sort and column as
     * Search, then disposes. The report therefore comes about two seconds after scrolling stops,
     * unless scrolling resumes first. An error also disposes the timer.
     */
    fun setTimeLong(position: Int) {

        subscribe?.dispose()
        adsTime = 1
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    @Throws(JSONException::class)
                    override fun accept(aLong: Long?) {
                        if (adsTime > 0) {
                            adsTime--
                        } else {
                            if (adsTime <= 0 && subscribe != null) {
                                var values = JSONObject()
                                values.put("page_sort", "Search")
                                values.put("column", "Search")
                                AmazonEventNameUtils.AddListItemProductListExposure(mAdapter!!.products, position, null, values)
                                subscribe!!.dispose()
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable?) {
                        if (subscribe != null) {
                            subscribe!!.dispose()
                        }

                    }
                })
    }


    /**
     * Applies one page of search results. isLoadMore selects between replacing and appending.
     */
    private inner class ProductSubscriber(var isLoadMore: Boolean) : BaseObserver<List<ProductEntity>>() {
        /**
         * Notifies the observer that the [Observable] has finished sending push-based notifications.
         *
         *
         * The [Observable] will not call this method if it calls [.onError].
         */
        override fun onComplete() {
            super.onComplete()
            srl.setRefreshing(false)
        }

        override fun onHandleSuccess(productEntities: List<ProductEntity>?) {
            hideIndicator()
            // A null or empty page sets footer status 1. On a first page it also clears the list
            // and shows tv_more, and it returns before skip changes.
            if (productEntities == null || productEntities.size == 0) {
                mAdapter?.footerStatus = 1
                if (!isLoadMore) {
                    mAdapter!!.setProducts(ArrayList())
                    mAdapter!!.notifyDataSetChanged()
                    tv_more.visibility = View.VISIBLE
                }
                return
            }
            val mProducts = productEntities as java.util.ArrayList<ProductEntity>
            // The list is passed through ProductListViewItem.getLstInfoList. The returned list is
            // what gets shown and counted into skip.
            val mm = ProductListViewItem.getLstInfoList(this@SearchResultActivity, mProducts)
            val mProductsV1 = mm as java.util.ArrayList<ProductEntity>

            AmazonEventNameUtils.ProductListRefresh()

            if (productEntities.isEmpty()) {
                mAdapter?.setFooterStatus(1)
                return
            }
            if (!isLoadMore) {
                mAdapter?.setProducts(mProductsV1)
                // A first page shorter than 20 items sets footer status 1. A full page of 26, as
                // loadData requests, leaves the footer unchanged.
                if (mProductsV1.size < 20) {
                    mAdapter?.footerStatus = 1
                }
                mAdapter?.notifyDataSetChanged()
            } else {
                // New rows are announced from the old size. With 26 shown and 20 more, the call is
                // notifyItemRangeInserted(26, 20).
                val preSize = mAdapter?.products?.size
                val currentProduct = mAdapter?.products
                currentProduct?.addAll(mProductsV1)
                mAdapter?.products = currentProduct!!
                mAdapter?.notifyItemRangeInserted(preSize!!, mProductsV1.size)
            }
            // skip grows by the count shown, so two full pages give skip 52.
            skip += mProductsV1.size
            // Clearing the ScrollListener's isLoading guard here lets the next page be requested.
            isLoading = false
            AmazonEventNameUtils.productListRefreshSearchFilter(mAdapter!!.products.size, searchValue)

        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            // The guard is cleared on errors too, so a later scroll can retry the page.
            isLoading = false
            srl.setRefreshing(false)
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            isLoading = false
            srl.setRefreshing(false)
            showSnackBar(e?.result)
            hidedialogProgressBar()
        }
    }

    /**
     * Handles a like or unlike request for one product row.
     */
    inner class LikeSubscriber(
            var position: Int,
            var id: String,
            var like: Boolean) : BaseObserver<Any>() {
        override fun onHandleSuccess(o: Any?) {
            // On success, the id's membership in the session wishlist set flips whatever like was,
            // and the row is redrawn.
            if (BaseApplication.mSession.allWannalistIds.contains(id)) {
                BaseApplication.mSession.allWannalistIds.remove(id)
            } else {
                BaseApplication.mSession.allWannalistIds.add(id)
            }
            refreshItem(position)
        }

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            showSnackBar(e.result)
            // On an error the message is shown and the row is redrawn so it matches the unchanged
            // session state.
            refreshItem(position)
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
            refreshItem(position)
        }

        override fun onComplete() {
            super.onComplete()
            // The snackbar text depends on like: the add message for true and the remove message
            // for false.
            likeProductResult(like)
        }
    }

    private fun likeProductResult(like: Boolean) {
        if (like) {
            showSnackBar(getString(R.string.snack_add_wishlist))
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }
    }

    private fun refreshItem(position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops a pending idle-timer report, so its callback cannot touch the adapter after the
        // activity is gone.
        if (subscribe != null) {
            subscribe!!.dispose()
            subscribe = null
        }
    }

    /**
     * Stops the refresh spinner on completion and shows a message on errors. A successful result
     * is not applied anywhere.
     */
    private inner class ProductFilterEntitySubscriber : BaseObserver<FilterEntity>() {

        override fun onComplete() {
            super.onComplete()
            srl.setRefreshing(false)
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            showSnackBar(e?.result)
        }

        override fun onHandleSuccess(filterEntity: FilterEntity?) {

        }

    }

    /**
     * Picks the largest last-visible position across spans after sorting. With two spans reporting
     * [25, 24], the result is 25.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            when (layoutManager) {
                is StaggeredGridLayoutManager -> {
                    if (last == null)
                        last = IntArray((layoutManager as StaggeredGridLayoutManager).getSpanCount())
                    val ii = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(last)
                    ii.sort()
                    lastVisibleItemPosition = ii.last()
                }
            }

            // Paging triggers only when scrolling down and the last visible position equals the
            // product count, one past the last product index. With 26 products, position 26 starts
            // a load-more, unless a load or refresh is already running.
            if (0 < dy && lastVisibleItemPosition == mAdapter?.products?.size!! && !isLoading && !srl.isRefreshing) {
                isLoading = true
                mAdapter?.setFooterStatus(0)
                loadData(true)
            }

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // State 0 is the idle state. Idle starts the report timer for the current last visible
            // position, and any other state cancels a pending report.
            if (newState == 0) {
                setTimeLong(lastVisibleItemPosition)
            } else {
                if (subscribe != null) {
                    subscribe!!.dispose()
                }
            }
        }
    }

    companion object {
        /**
         * Adds the filter query string that initData parses into the first request's filter.
         */
        fun navigator(context: Context, value: String, filter: String): Intent {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("value", value)
            intent.putExtra("filter", filter)
            return intent
        }

        /**
         * Without a filter extra, initData skips the local filter and the first request goes out
         * with filter null.
         */
        fun navigator(context: Context, value: String): Intent {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("value", value)
            return intent
        }
    }


}
