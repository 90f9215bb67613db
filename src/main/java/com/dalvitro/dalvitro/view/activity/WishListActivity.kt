/*
 * Shows the signed-in customer's wish list in a staggered grid, loaded page by page from the
 * repository with a skip offset and a fixed limit, with pull-to-refresh and a load-more triggered
 * by scrolling. WishListSubscriber creates the adapter on the first successful page, then either
 * replaces or appends the data and updates the skip offset and the end-of-list flag. The header
 * switches through Scenario between a multi-select edit mode, where taps fill deleteIds and
 * productEntity, and the normal mode, which clears them. A single delete and a bulk delete both
 * pass through showDialog to likeProduct, and LikeSubscriber then updates the session id set and
 * removes the rows. A buy tap fetches the product detail, opens a variant sheet and posts the
 * chosen variant to the cart.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductListComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.pattern.Scenario
import com.dalvitro.dalvitro.pattern.SelectStatus
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.dalvitro.dalvitro.view.customview.GuidePopWin
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.dalvitro.view.customview.TwoButtonDialog
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.repository.ProductDataRepository
import com.dalvitro.data.serializer.JsonSerializerUtil
import com.garrivan.domain.entity.DialogEntity
import com.garrivan.domain.entity.LikeEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import com.garrivan.domain.module.BaseResponse
import com.git.navmenu.PixelUtil
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback

/**
 * Calls execute, showIndicator, hideIndicator, showSnackBar and applicationComponent, none of
 * which are defined in this class.
 */
class WishListActivity : RxActivity<List<ProductEntity>>() {
    @Inject
    lateinit var productRepository: ProductDataRepository
    @Inject
    lateinit var likeProductUseCase: LikeProductUseCase
    @Inject
    lateinit var scenario: Scenario
    /**
     * Set by RecyclerViewHelper when the first page arrives; until then ScrollListenr treats the
     * last visible position as 0.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Reusable buffer with one slot per span, filled by findLastVisibleItemPositions on each
     * scroll.
     */
    private var last: IntArray? = null
    /**
     * Set by ScrollListenr when a load-more starts and cleared only in
     * WishListSubscriber.onHandleSuccess, so a second request cannot start while one is pending.
     */
    private var isLoading = false

    /**
     * Offset sent to allWishList: refresh resets it to 0, and each non-empty page advances it by
     * the number of products that page produced.
     */
    var skip = 0
    /**
     * Page size requested from the repository on every refresh and load-more.
     */
    private val limit = 26
    var mAdapter: ProductListAdapter? = null
    /**
     * True means the end of the list has been reached, not that a load is running: it is set when
     * a page has fewer than 10 items or is null, and refresh clears it.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Kept in step with productEntity: the item-click listener adds or removes both together, and
     * every reset clears both.
     */
    var deleteIds: MutableList<LikeEntity> = mutableListOf()
    /**
     * Products matching the selected likes, removed from the adapter data in one call after a bulk
     * delete succeeds.
     */
    var productEntity: MutableList<ProductEntity> = mutableListOf()

    /**
     * setContentView must run first because initializeInjector already looks up views, and
     * injection must happen before refresh because refresh reads productRepository.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        initializeInjector()
        initEvent()
        refresh()

        val title: TextView = findViewById(R.id.tv_title)
        title.text = getString(R.string.wishlist)

        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.srl).setColorSchemeResources(R.color.colorAccent)

        // The spinner stays on until a WishListSubscriber callback turns it off.
        findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true

        initMenu()
    }

    /**
     * Builds a guide popup three quarters of the screen wide and one twelfth of its height (for
     * example 810 by 160 pixels on a 1080 by 1920 screen), which closes on click or on losing
     * focus.
     */
    private fun initMenu() {
        var guidePopWin: GuidePopWin? = null
        if (guidePopWin == null) {
            guidePopWin = GuidePopWin(
                this,
                View.OnClickListener { guidePopWin?.dismiss() },
                ScreenUtils.getScreenWidth() * 3 / 4,
                ScreenUtils.getScreenHeight() / 12)

            // Closing on focus loss lets a tap elsewhere dismiss the popup, since isFocusable is
            // set below.
            guidePopWin.contentView?.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            guidePopWin.dismiss()
                        }
                    }
        }
        guidePopWin.isFocusable = true
        //显示PopupWindow
        window.decorView.post(object : Runnable {
            override fun run() {
                // The activity may be destroyed before the posted runnable runs; in that case
                // nothing is shown.
                val activity = (if (isDestroyed) null else this@WishListActivity) ?: return

                PopupWindowCompat.showAsDropDown(
                    guidePopWin, activity.findViewById(R.id.iv_right),
                    PixelUtil.dpToPx(activity, 32), 0, Gravity.END
                )
            }
        })
        guidePopWin.update()
    }

    private fun initEvent() {
        findViewById<NotificationView>(R.id.ib_bag).visibility = View.VISIBLE
        // Enters multi-select mode: hides the header icons, shows tv_right as Cancel, turns on
        // adapter editing and sets up selection tracking.
        findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            scenario.setState(object : SelectStatus.MultipleSelect() {
                override fun process() {
                    findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
                    findViewById<NotificationView>(R.id.ib_bag).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_right).text = getString(R.string.cancel)
                    // Toggles the bottom bar (linear_move) that holds the delete action.
                    if (findViewById<LinearLayout>(R.id.linear_move).visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.linear_move).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.linear_move).visibility = View.VISIBLE
                    }
                    if (mAdapter != null && !mAdapter!!.isEditable) {
                        mAdapter?.isEditable = true
                    }
                    mAdapter?.notifyDataSetChanged()
                    // Keeps deleteIds and productEntity matching each entity's selected flag; the
                    // contains checks stop repeat taps from adding duplicates or removing items
                    // that were never added.
                    mAdapter?.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
                        override fun onItemClick(entity: LikeEntity, product: ProductEntity) {
                            if (entity.selected) {
                                if (!deleteIds.contains(entity)) {
                                    deleteIds.add(entity)
                                    productEntity.add(product)
                                }
                            } else {
                                if (deleteIds.contains(entity)) {
                                    deleteIds.remove(entity)
                                    productEntity.remove(product)
                                }
                            }

                        }
                    })
                }
            })
            scenario.process()
        }

        findViewById<NotificationView>(R.id.ib_bag).setOnClickListener {
            startActivity(Intent(this@WishListActivity, ShoppingCartActivity::class.java))
        }

        // A bulk delete joins all selected ids into one comma-separated string with position -1,
        // which LikeSubscriber uses to pick the bulk path; like is false.
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            val strings = ArrayList<String>()
            for (entity in deleteIds) {
                entity.id.let { strings.add(it) }
            }
            showDialog(
                DialogEntity(
                    getString(R.string.delete_item),
                    getString(R.string.delete_item),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                ),
                LikeEntity(
                    -1,
                    strings.joinToString(","),
                    false, true
                )
            )
        }

        // A pull starts again from offset 0 and replaces the adapter data.
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener { refresh() }
        findViewById<RecyclerView>(R.id.rcv_product).addOnScrollListener(ScrollListenr())
    }


    /**
     * Initializes this activity's dependencies.
     */
    private fun initializeInjector() {
        // Fills the @Inject fields; productRepository, likeProductUseCase and scenario cannot be
        // used before this runs.
        DaggerProductListComponent.builder()
            .applicationComponent(applicationComponent)
            .productDataModule(ProductDataModule(BaseApplication.getContext()))
            .build().inject(this)

        // tv_right acts as Cancel or Done in edit mode: it toggles the bottom bar and its label,
        // then switches Scenario back to SingleSelect.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.linear_move).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.linear_move).visibility = View.GONE
                findViewById<TextView>(R.id.tv_right).text = getString(R.string.edit)
            } else {
                findViewById<LinearLayout>(R.id.linear_move).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_right).text = getString(R.string.done)
            }
            // The single-select state restores the header icons, turns off editing, clears every
            // selected flag and empties both selection lists, so no stale selection is left for
            // the next edit session.
            scenario.setState(object : SelectStatus.SingleSelect() {
                override fun process() {

                    findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
                    findViewById<NotificationView>(R.id.ib_bag).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_right).visibility = View.GONE

                    if (mAdapter != null && mAdapter!!.isEditable) {
                        mAdapter?.isEditable = false
                    }

                    if (mAdapter?.data != null) {
                        for (entity in mAdapter!!.data!!) {
                            entity.selected = false
                        }
                    }
                    deleteIds.clear()
                    productEntity.clear()
                    mAdapter?.notifyDataSetChanged()

                }
            })
            scenario.process()
        }
    }

    /**
     * Requests the next page at the current skip; the true flag makes WishListSubscriber append
     * instead of replace.
     */
    private fun loadMore() {
        val observable = productRepository.allWishList(
            BaseApplication.mSession.customer.id, skip, limit)
        execute(WishListSubscriber(true), observable)
    }

    /**
     * Resets paging and the end flag, then requests the first page only when the session has a
     * customer with an id.
     */
    private fun refresh() {
        skip = 0
        isLoadingMore = false
        if(BaseApplication.mSession.customer != null && BaseApplication.mSession.customer.id != null){
            val observable = productRepository.allWishList(
                BaseApplication.mSession.customer.id, skip, limit)
           execute(WishListSubscriber(false), observable)
        }
    }

    /**
     * Sends the like or unlike request; position and like go to LikeSubscriber so it can update
     * the right row and choose the snackbar text.
     */
    private fun likeProduct(position: Int, id: String, like: Boolean) {
        this.likeProductUseCase.executeCanEmitNull(
            LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like))
    }

    /**
     * isLoadMore selects append (true, from loadMore) or replace (false, from refresh).
     */
    inner class WishListSubscriber(var isLoadMore: Boolean) : BaseObserver<List<ProductEntity>>() {
        override fun onHandleSuccess(result: List<ProductEntity>?) {
            // The adapter, the layout manager and all adapter listeners are created once, on the
            // first successful page; later pages reuse them.
            if (mAdapter == null) {
                mAdapter = ProductListAdapter()
                layoutManager = RecyclerViewHelper.StaggeredLayoutDisplayV2(
                    findViewById(R.id.rcv_product), mAdapter
                )

                // A heart tap on a row asks for confirmation before the request, carrying the row
                // position so only that row is removed on success.
                mAdapter!!.setOnLikeClickListener(object : ProductListAdapter.OnLikeClickListener {
                    override fun onLikeClick(position: Int, id: String?, like: Boolean) {
                        showDialog(
                            DialogEntity(
                                getString(R.string.delete_item),
                                getString(R.string.delete_item),
                                getString(R.string.confirm),
                                getString(R.string.cancel)
                            ),
                            LikeEntity(position, id, like, false)
                        )
                    }

                })
                //加入购物车
                mAdapter?.setOnBuyClickListener(object : ProductListAdapter.OnBuyClickListener {

                    // Shows the indicator, fetches the product detail, then opens the variant
                    // sheet; each branch that ends the flow hides the indicator again.
                    override fun onBuyClick(entity: ProductEntity, i: Int) {
                        showIndicator()
                        ApiConnection.getNoRxjavaInstance(this@WishListActivity).createApi(AppApi::class.java).productDetail2(
                            entity.id
                        ,null).enqueue(object : Callback<BaseResponse<ProductDetailEntity>> {
                            override fun onResponse(
                                call: Call<BaseResponse<ProductDetailEntity>>,
                                response: retrofit2.Response<BaseResponse<ProductDetailEntity>>
                            ) {
                                // An empty body hides the indicator and ends the flow without
                                // opening the sheet.
                                val body = response.body() ?: run { hideIndicator(); return }
                                val result = body.result as ProductDetailEntity
                                val editVariantBottomSheet =
                                    EditVariantOutFitsBottomSheet.editProduct(
                                        result)
                                // Adding a fragment after the state is saved is not allowed; in
                                // that case the sheet is skipped.
                                if (!supportFragmentManager.isStateSaved) {
                                    supportFragmentManager.beginTransaction().add(
                                        editVariantBottomSheet,
                                        "edit"
                                    ).commitAllowingStateLoss()
                                    // The listener is assigned right after the add is committed;
                                    // the transaction runs later on the main thread, so the
                                    // listener is set before the user can pick a variant.
                                    editVariantBottomSheet.onEditVariantListener = object : EditVariantOutFitsBottomSheet.OnEditVariantListener {
                                        override fun onEdit(v: VariantEntity?, num: Int) {
                                            showIndicator()
                                            val model = ShopthisOutfitModule()
                                            entity.variantSlelect = v
                                            val list = ArrayList<ShopthisOutfitModule>()
                                            // The cart call needs a variant id, so a null variant
                                            // throws here before any request is built.
                                            model.variantId = v?.id ?: throw  NullPointerException()
                                            model.quantity = num
                                            list.add(model)
                                            // The cart endpoint gets a JSON array holding one item
                                            // with the chosen variant id and quantity.
                                            val body =
                                                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                                    JsonSerializerUtil().serialize(list))
                                            ApiConnection.getNoRxjavaInstance(this@WishListActivity)
                                                .createApi(AppApi::class.java)
                                                .addProductsAll(body)
                                                .enqueue(object : Callback<BaseResponse<Any>> {
                                                    override fun onFailure(
                                                        call: Call<BaseResponse<Any>>?,
                                                        t: Throwable?
                                                    ) {
                                                        Log.e("tag", call.toString())
                                                        hideIndicator()
                                                    }

                                                    override fun onResponse(
                                                        call: Call<BaseResponse<Any>>,
                                                        response: retrofit2.Response<BaseResponse<Any>>
                                                    ) {
                                                        // The success toast needs an HTTP success, a
                                                        // non-null body and a true success flag; the
                                                        // indicator is hidden in every case.
                                                        if (response.isSuccessful &&response.body() != null) {
                                                            if (response.body()!!.success) {
                                                                UIUitls.showToast(getString(R.string.add_success))
                                                            }
                                                        }
                                                        hideIndicator()
                                                    }
                                                })
                                        }
                                    }
                                    hideIndicator()
                                }
                            }

                            override fun onFailure(
                                call: Call<BaseResponse<ProductDetailEntity>>,
                                t: Throwable
                            ) {
                                hideIndicator()
                            }

                        })

                    }
                })
            }
            // Adds each returned id to the session's wish-list id set, skipping ids that are
            // already there.
            for (entity in result!!) {
                if(!BaseApplication.mSession.allWannalistIds.contains(entity.id))
                    BaseApplication.mSession.allWannalistIds.add(entity.id)
            }
            // newProducts is what ProductListViewItem returns for this page; it is used for
            // appending and for advancing skip, while a refresh sets the raw result.
            val newProducts = ProductListViewItem.getLstInfoList(
                this@WishListActivity, result as ArrayList<ProductEntity>) as ArrayList<ProductEntity>
            AmazonEventNameUtils.ProductListRefresh()
            if (!isLoadMore) {
                mAdapter!!.setData(result)
                mAdapter?.notifyDataSetChanged()
            } else {
                // Size taken before appending: the new items are inserted from there.
                val itemCount = mAdapter?.data?.size ?:throw TypeCastException("null cannot be cast to non-null type kotlin.Int")
                if(!newProducts.isNullOrEmpty()) {
                    mAdapter!!.addMoreData(newProducts)
                    mAdapter?.notifyItemRangeInserted(itemCount, newProducts.size)
                }
            }
            // For example, a first page of 26 items moves skip from 0 to 26, so the next loadMore
            // asks for items starting at 26.
            if(!newProducts.isNullOrEmpty()){
                skip += newProducts.size
            }
            // A short page marks the end: after pages of 26 and then 7 items, the footer goes to
            // status 1 and ScrollListenr stops loading.
            if (newProducts != null && newProducts.size < 10) {
                if (mAdapter != null)
                    mAdapter!!.setFooterStatus(1)
                isLoadingMore = true
            }

            if (newProducts == null) {
                isLoadingMore = true
                if (mAdapter != null)
                    mAdapter!!.setFooterStatus(1)

            }
            // Clearing isLoading here lets ScrollListenr start the next load-more.
            isLoading = false
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            // Only a refresh drops the pending delete ids; appended pages keep the current
            // selection.
            if (!isLoadMore) {
                deleteIds.clear()
            }
        }

        /**
         * Server errors show their message and stop the pull-to-refresh spinner.
         */
        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            showSnackBar(e?.result)
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }
    }

    /**
     * The confirm button passes the LikeEntity's position, id and like flag to likeProduct; the
     * cancel button does nothing.
     */
    private fun showDialog(dialogEntity: DialogEntity, likeEntity: LikeEntity) {

        val dialog = TwoButtonDialog.forMessage(
            dialogEntity.title,
            dialogEntity.firstFunc,
            dialogEntity.secondFunc
        )

        dialog.setClickListener(object : TwoButtonDialog.OnBottomBottonClickListener {
            override fun onFirstButtonClick() {
                val position = likeEntity.position
                val id = likeEntity.id
                val like = likeEntity.like
                likeProduct(position, id, like)
            }

            override fun onSecondButtonClick() {

            }
        })
        dialog.show(this@WishListActivity.supportFragmentManager, "wishList")
    }

    /**
     * Starts a load-more when the user scrolls down to the row after the last data item, unless
     * the end has been reached or a request is already running.
     */
    inner class ScrollListenr : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            super.onScrolled(recyclerView, dx, dy)
            val lastVisibleItemPosition: Int
            if (layoutManager is StaggeredGridLayoutManager) {
                if (last == null) {
                    last = IntArray((layoutManager as StaggeredGridLayoutManager).spanCount)
                }
                (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(last)
                // Sorting the per-span positions and taking the last gives the largest; for two
                // spans reporting [13, 12] the result is 13.
                last?.sort()
                lastVisibleItemPosition = last!!.last()
            } else {
                lastVisibleItemPosition = 0
            }

            // Once the end has been reached, every scroll only keeps the footer at status 1.
            if (isLoadingMore) {
                mAdapter?.setFooterStatus(1)
                return
            }

            // With 26 data items this matches position 26, the row just after the data; dy > 0
            // limits it to downward scrolls.
            if (dy > 0 && lastVisibleItemPosition == mAdapter!!.data.size) {

                if (isLoadingMore) {
                    mAdapter?.setFooterStatus(1)
                    return
                }

                // A request is already running, so a second one is not started.
                if (isLoading) {
                    return
                }
                isLoading = true
                mAdapter?.setFooterStatus(0)
                loadMore()
            }
        }

    }

    /**
     * Rebinds one row so it redraws from the adapter's current data.
     */
    private fun refreshItem(position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    private fun likeProductResult(like: Boolean) {
        if (like) {
            showSnackBar(getString(R.string.snack_add_wishlist))
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }
    }

    private fun showError(result: String) {
        showSnackBar(result)
    }

    /**
     * position -1 means a bulk delete whose id holds comma-separated ids; any other position is a
     * single row.
     */
    inner class LikeSubscriber(var position: Int, var id: String, var like: Boolean) : BaseObserver<Any>() {

        override fun onHandleSuccess(result: Any?) {
            // Toggles each id (a bulk delete joins them with commas) in the session set, mirroring
            // the like/unlike that just succeeded.
            for (one in id.split(",")) {
            if (BaseApplication.mSession.allWannalistIds.contains(one)) {
                BaseApplication.mSession.allWannalistIds.remove(one)
            } else {
                BaseApplication.mSession.allWannalistIds.add(one)
            }
            }
            // Bulk path: removes every selected product, empties the selection lists and puts the
            // header and bottom bar back to normal mode with editing off.
            if (position == -1) {
                mAdapter?.data?.removeAll(productEntity)
                mAdapter?.notifyDataSetChanged()
                deleteIds.clear()
                productEntity.clear()
                findViewById<NotificationView>(R.id.ib_bag).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_right).visibility = View.GONE
                findViewById<LinearLayout>(R.id.linear_move).visibility = View.GONE
                mAdapter?.editable = false
            } else {
                // The range update rebinds the rows after the removed one, whose positions have
                // shifted; removing index 3 from 10 rows leaves 9 and rebinds 6 rows from index 3.
                mAdapter?.data?.removeAt(position)
                mAdapter?.notifyItemRemoved(position)
                mAdapter?.notifyItemRangeChanged(position, mAdapter?.data!!.size - position)
            }
        }

        /**
         * On a server error the row is rebound so it shows the state still held by the adapter.
         */
        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            showError(e.result)
            refreshItem(position)
        }

        /**
         * On a network error a fixed unavailable message is shown and the row is rebound.
         */
        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            showError(getString(R.string.net_unavailable))
            refreshItem(position)
        }

        /**
         * The snackbar text follows the like flag sent with the request, so a bulk delete (like
         * false) shows the removed message.
         */
        override fun onComplete() {
            super.onComplete()
            likeProductResult(like)
        }
    }
}
