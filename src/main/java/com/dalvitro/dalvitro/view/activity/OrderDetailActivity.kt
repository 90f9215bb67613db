/*
 * Shows one order, or one return request, in a RecyclerView whose header row at position 0 holds
 * the order data and whose later rows list related products. Intent extras built by the companion
 * navigators decide in initData whether the injected OrderDetailPresenter loads an order or a
 * return. The presenter then answers through the OrderDetailView callbacks, chiefly orderDetail,
 * orderRetrun, relativeProduct and lastMessage. Those callbacks store the entity in order or in
 * the adapter and choose which bottom buttons inside linear_boleto are visible and what each one
 * launches. Confirm and add-to-cart calls go straight through the injected AppApi and patch order
 * before redrawing row 0, and a scroll listener with an RxJava timer reports product exposure once
 * scrolling stops.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.internal.dl.components.DaggerOrderDetailComponent
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.ConfirmDialog
import com.dalvitro.dalvitro.view.MyOrderTimeDialog
import com.dalvitro.dalvitro.view.adapter.OrderDetailAdapter
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.serializer.JsonSerializerUtil
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.OrderItem
import com.garrivan.domain.entity.OrderTicket
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ReturnOrderV2Entity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.garrivan.domain.entity.orderRateListModule
import com.garrivan.domain.module.BaseResponse
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_order_detail.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity that both renders the screen and serves as the MVP view; onCreate must inject before
 * anything reads orderDetailPresenter or api.
 */
class OrderDetailActivity : MvpActivity<OrderDetailView, OrderDetailPresenter>(), OrderDetailView {

    /**
     * The retry, error and loading hooks are empty, so the showError calls in confirmOrder and
     * addCard put nothing on screen.
     */
    override fun showRetry() {}

    override fun hideRetry() {}

    override fun showError(message: String?) {}

    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * Returns the Dagger-injected field; because it is lateinit, reading it before initialInjector
     * has run throws UninitializedPropertyAccessException.
     */
    override fun getPresenter(): OrderDetailPresenter {
        return orderDetailPresenter
    }

    /**
     * Handle of the running exposure timer, kept so that a new idle period or a new scroll can
     * dispose the previous timer before it fires.
     */
    var subscribe: Disposable? = null
    /**
     * Ticks left before the exposure event is sent; setTimeLong resets it to 1.
     */
    var adsTime = 0

    /**
     * Sends the product-exposure report only if the list stays idle for two ticks. Trace: adsTime
     * is set to 1, the tick at one second drops it to 0, and the tick at two seconds finds 0,
     * sends the exposure up to lastVisibleItemPosition and disposes the timer. A scroll in between
     * disposes the timer through onScrollStateChanged, so nothing is sent.
     */
    fun setTimeLong(lastVisibleItemPosition: Int) {
        // Cancels any earlier countdown so that only one timer runs at a time.
        subscribe?.dispose()
        adsTime = 1
        // interval ticks on a background scheduler, and observeOn moves each tick to the main
        // thread, where the adapter data is read.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (adsTime > 0) {
                        adsTime -= 1
                    } else {
                        if (subscribe != null) {
                            val jsonObject = JSONObject()
                            jsonObject.put("column", "orders")
                            jsonObject.put("page_sort", "orders")
                            // The column and page_sort attributes tag the exposure with the orders
                            // page. mAdapter exists by now because initData creates it before the
                            // scroll listener is added.
                            AmazonEventNameUtils.AddListItemProductListExposureV1(mAdapter!!.data, lastVisibleItemPosition, null, jsonObject)
                            subscribe!!.dispose()
                        }
                    }
                }, Consumer {
                    // An error in the timer stream just stops the countdown, and no exposure is
                    // sent.
                    if (subscribe != null) {
                        subscribe!!.dispose()
                    }
                })
    }

    /**
     * Marks the order as received on the server. A non-success body passes its result text to
     * showError. On success the local order switches to orderType 1 without a reload, the bottom
     * bar is hidden and row 0 is rebound. An HTTP error response only hides the indicator.
     */
    internal fun confirmOrder(id: String) {
        showIndicator()
        api.orderReceipt(id).enqueue(object : Callback<BaseResponse<Any>> {
            override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                hideIndicator()
                showError(getString(R.string.net_unavailable))
            }

            override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
                hideIndicator()
                if (response != null && response.isSuccessful) {
                    if (!response.body()!!.success) {
                        showError(response.body()!!.result.toString())
                    } else {
                        // mAdapter.order refers to this same object, so the new orderType is
                        // visible when row 0 is rebound.
                        order!!.orderType = 1
                        linear_boleto.visibility = View.GONE
                        mAdapter?.notifyItemChanged(0)
                    }
                }
            }
        })
    }

    /**
     * Reused buffer for findLastVisibleItemPositions, sized to the span count on first use.
     */
    private var last: IntArray? = null
    /**
     * Highest adapter position visible in any span; both the idle timer and the footer check read
     * it.
     */
    var lastVisibleItemPosition: Int = 0
    /**
     * Updates lastVisibleItemPosition and, when the list scrolls down with the last product on
     * screen after products have loaded, sets footer status 1. Example: with spanCount 2 the last
     * visible positions [9, 8] sort to [8, 9], so 9 is taken; with 9 products in data, occupying
     * rows 1 to 9 after the header, the check matches.
     */
    private fun loadMoreData(dy: Int) {
        (layoutManager as? StaggeredGridLayoutManager)?.let {
            if (last == null) {
                last = IntArray(it.spanCount)
            }
            val firstCompletelyItemPositions = it.findLastVisibleItemPositions(last)
            // Each span reports its own last position, so sorting and taking the last element
            // yields the largest.
            firstCompletelyItemPositions.sort()
            lastVisibleItemPosition = firstCompletelyItemPositions.last()
        }
        if (dy > 0) {
            // isLoading turns true only after relativeProduct has delivered a result. The adapter
            // and its data must not be null here, because of the !! on size.
            if (lastVisibleItemPosition == mAdapter?.data?.size!! && isLoading) {
                mAdapter?.setFooterStatus(1)
            }
        }
    }

    @Inject
    lateinit var orderDetailPresenter: OrderDetailPresenter

    /**
     * Set to true by relativeProduct when the first related-product response arrives, and never
     * reset in this class.
     */
    private var isLoading = false

    /**
     * Created in initData; item 0 is the order or return header, and items from 1 on are related
     * products.
     */
    internal var mAdapter: OrderDetailAdapter? = null

    private var layoutManager: StaggeredGridLayoutManager? = null

    /**
     * The payment popup currently shown, or null once it is dismissed; every dismiss path also
     * restores the window alpha to 1.
     */
    internal var pw: PopupWindow? = null


    /**
     * Injected Retrofit interface used for the receipt, cancel, cancel-reason and add-to-cart
     * calls.
     */
    @Inject lateinit var api: AppApi

    companion object {

        /**
         * Opens the screen with a full order already in hand; initData reads the "order" extra and
         * still refetches the details by its id.
         */
        fun navigator(context: Context, orderHistoryEntity: OrderHistoryEntity): Intent {
            return Intent(context, OrderDetailActivity::class.java).apply {
                putExtra("order", orderHistoryEntity as Serializable)
            }
        }

        /**
         * Opens by id only; with no "order" extra, initData loads the details, related products
         * and last message by the "orderId" extra.
         */
        fun navigatorId(context: Context, orderId: String, transactionId: String): Intent {
            return Intent(context, OrderDetailActivity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("transactionId", transactionId)
            }
        }

        /**
         * isFlag true switches initData to the return-request path, which loads by the "id" extra;
         * orderRetrun copies an orderType of 3 onto the loaded return entity.
         */
        fun navigatorReturn(context: Context, id: String, orderId: String, orderType: Int, isFlag: Boolean): Intent {
            return Intent(context, OrderDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("orderId", orderId)
                putExtra("orderType", orderType)
                putExtra("isFlag", isFlag)
            }
        }
    }

    /**
     * Injection runs before super.onCreate so that the lateinit presenter and api are set before
     * getPresenter or initData can read them. initData must come before initEvent, because
     * initEvent attaches the button listener to the adapter that initData creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initialInjector()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_detail)

        initData()

        initEvent()
    }

    /**
     * Current order, filled from the intent extra and then replaced by each orderDetail result;
     * field edits show in the header after notifyItemChanged(0).
     */
    var order: OrderHistoryEntity? = null

    /**
     * Wires the toolbar, the help icon, the storage permission request, scroll tracking and the
     * adapter's button handler.
     */
    private fun initEvent() {
        setSupportActionBar(toolbar)

        tv_title.text = getString(R.string.order_detail)

        iv_right.setImageResource(R.drawable.iv_my_online_help)
        if (supportActionBar != null) {
            supportActionBar!!.title = ""
        }

        iv_right.setOnClickListener {
            startActivity(WebActivity.navigator(mContext, "https://www.shop.example/support", getString(R.string.contact_us)))
        }

        ib_back.setOnClickListener { finish() }

        // SDK_INT > 21 means the request runs from API 22 up. Only the second entry is checked,
        // but both permissions are requested together.
        if (Build.VERSION.SDK_INT > 21) {
            //检查权限
            if (ActivityCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[1]) != PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE)
            }
        }

        rcv_order_detail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                loadMoreData(dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A list that comes to rest starts the exposure countdown, and any other state
                // cancels a pending one, so only a list that stays still is reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setTimeLong(lastVisibleItemPosition)
                } else if (subscribe != null) {
                    subscribe!!.dispose()
                }
            }
        })

        // mAdapter is non-null here because initData created it just before.
        mAdapter?.onButtonClickListener = OrderDetailActivityInitEvent(this)
    }

    /**
     * Asks for confirmation first; only a confirmed dialog goes on to load the cancel reasons
     * through getcancelOrder.
     */
    internal fun preCancelOrder(id: String) {
        MyOrderTimeDialog(mContext, R.style.mdialog, resources.getString(R.string.are_you_sure_you_want_to_unfollow), resources.getString(R.string.confirm_cancel), object : MyOrderTimeDialog.OncloseListener {
            override fun onClick(confirm: Boolean) {
                if (confirm) {
                    getcancelOrder(id)
                }
            }
        }).show()
    }

    /**
     * Builds the payment reminder for orders with a boletoPayCodeURL. It is a non-focusable
     * 280×390 dp popup centred on the decor view, with body text and image taken from session
     * message "M1134" when that message is present. While it is shown the window is dimmed to 0.7
     * alpha. Closing it by the icon, by the pay button or by any touch dismisses it, clears pw and
     * restores alpha 1, and the pay button first opens boletoPayCodeURL in a Custom Tab when that
     * URL is set.
     */
    fun shouPopwDiago() {
        val view = LayoutInflater.from(this).inflate(R.layout.popw_order_detail, null)
        pw = PopupWindow(view, UIUitls.dip2px(280), UIUitls.dip2px(390), false)

        val entity = BaseApplication.mSession.allMessages["M1134"]
        if (entity != null) {
            view.findViewById<TextView>(R.id.tv_body).text = Html.fromHtml(entity.message)
            Glide.with(this).load(entity.imageUrl).into(view.findViewById(R.id.img_view))
        }

        view.findViewById<TextView>(R.id.tv_total).text = "Atenção"
        view.findViewById<Button>(R.id.bt_lmprimir_boleto).text = "Pague agora"
        view.findViewById<ImageView>(R.id.img_delect).setOnClickListener {
            if (pw != null && pw!!.isShowing) {
                pw!!.dismiss()
                pw = null
                setwindow(1f)
            }
        }
        view.findViewById<Button>(R.id.bt_lmprimir_boleto).setOnClickListener {
            if (order!!.boletoPayCodeURL != null) {
                val builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(resources.getColor(R.color.trans_80_black))
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(this@OrderDetailActivity, Uri.parse(order!!.boletoPayCodeURL))
            }
            if (pw != null && pw!!.isShowing) {
                pw!!.dismiss()
                pw = null
                setwindow(1f)
            }
        }
        // Called only from onWindowFocusChanged, when the decor view is attached and can anchor
        // the popup.
        pw!!.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        setwindow(0.7f)

        view.setOnTouchListener { v, event ->
            if (pw != null && pw!!.isShowing) {
                pw!!.dismiss()
                pw = null
                setwindow(1f)
            }
            // Returning false leaves the touch unconsumed, so the child views still receive it.
            return@setOnTouchListener false
        }

    }

    /**
     * Same popup as shouPopwDiago, but for orders with a mercadopagoPayURL: it uses message key
     * "M1149", and its pay button opens mercadopagoPayURL. Here the title and button text are set
     * before the PopupWindow is created; dimming and dismissal work the same way.
     */
    fun shouPopwMexico() {
        val view = LayoutInflater.from(this).inflate(R.layout.popw_order_detail, null)
        view.findViewById<TextView>(R.id.tv_total).text = "Atención"

        view.findViewById<Button>(R.id.bt_lmprimir_boleto).text = "Pague ahora"
        pw = PopupWindow(view, UIUitls.dip2px(280), UIUitls.dip2px(390), false)

        val entity = BaseApplication.mSession.allMessages["M1149"]
        if (entity != null) {
            view.findViewById<TextView>(R.id.tv_body).text = Html.fromHtml(entity.message)
            Glide.with(this).load(entity.imageUrl).into(view.findViewById(R.id.img_view))
        }
        view.findViewById<ImageView>(R.id.img_delect).setOnClickListener {
            if (pw != null && pw!!.isShowing) {
                pw!!.dismiss()
                pw = null
                setwindow(1f)
            }
        }
        view.findViewById<Button>(R.id.bt_lmprimir_boleto).setOnClickListener {
            if (order!!.mercadopagoPayURL != null) {
                val builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(resources.getColor(R.color.trans_80_black))
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(this@OrderDetailActivity, Uri.parse(order!!.mercadopagoPayURL))
            }
            if (pw != null && pw!!.isShowing) {
                pw!!.dismiss()
                pw = null
                setwindow(1f)
            }
        }
        pw!!.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        setwindow(0.7f)

        view.setOnTouchListener { v, event ->
            if (pw != null && pw!!.isShowing) {
                pw!!.dismiss()
                pw = null
                setwindow(1f)
            }
            return@setOnTouchListener false
        }
    }

    //设置屏幕透明度
    fun setwindow(float: Float) {
        // The popups pass 0.7f while shown and 1f when closed. The change takes effect only when
        // the attributes are assigned back to window.
        val params = window.attributes
        params.alpha = float
        window.attributes = params
    }

    /**
     * Presenter callback with the fetched order; a null result leaves the screen unchanged. It
     * stores the order, rebuilds the header layout with index 0 as the header, then picks the
     * payment bar in branch order: boleto URL with status 0, mercadopago URL with status 0, status
     * 3, status 0 with neither URL, else everything hidden. Independent blocks then add tracking
     * for status 2, review for status 4, confirm for status 2 and the status-0 countdown. A final
     * check hides the countdown when no action button is visible.
     */
    override fun orderDetail(result: OrderHistoryEntity?) {
        if (result != null) {
            order = result
            val indexNumber = java.util.ArrayList<Int>()
            indexNumber.add(0)
            layoutManager = RecyclerViewHelper.headDisplay(rcv_order_detail, mAdapter, indexNumber)
            mAdapter?.order = order
            mAdapter?.notifyItemChanged(0)

            if (order!!.boletoPayCodeURL != null && order!!.fulfillmentStatus == 0) {
                bt_lmprimir_bb.visibility = View.VISIBLE
                linear_boleto.visibility = View.VISIBLE
                bt_mercadopagoPayURL.visibility = View.GONE

                bt_paynow.visibility = View.VISIBLE
                linear_boleto.visibility = View.VISIBLE

                bt_paynow.text = "Otro método de pago"
                bt_paynow.setOnClickListener {
                    // Request code 200: when the payment screen returns RESULT_OK,
                    // onActivityResult closes this screen with RESULT_OK.
                    startActivityForResult(Intent(context(), SettleAccountActivity::class.java).putExtra("orderId", order!!.id).putExtra("transactionId", order!!.transactionId), 200)
                }

                bt_lmprimir_bb.setOnClickListener {
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(resources.getColor(R.color.trans_80_black))
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(this, Uri.parse(order!!.boletoPayCodeURL))
                }
            } else if (order!!.mercadopagoPayURL != null && order!!.fulfillmentStatus == 0) {
                bt_mercadopagoPayURL.visibility = View.VISIBLE
                bt_lmprimir_bb.visibility = View.GONE

                bt_paynow.visibility = View.VISIBLE
                bt_paynow.text = "Otro método de pago"
                bt_paynow.setOnClickListener {
                    startActivityForResult(Intent(context(), SettleAccountActivity::class.java).putExtra("orderId", order!!.id).putExtra("transactionId", order!!.transactionId), 200)
                }

                linear_boleto.visibility = View.VISIBLE
                bt_mercadopagoPayURL.setOnClickListener {
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(resources.getColor(R.color.trans_80_black))
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(this, Uri.parse(order!!.mercadopagoPayURL))
                }
            } else if (order!!.fulfillmentStatus == 3) {
                bt_addcard.visibility = View.VISIBLE
                linear_boleto.visibility = View.VISIBLE
                bt_paynow.visibility = View.GONE
                bt_mercadopagoPayURL.visibility = View.GONE
                bt_lmprimir_bb.visibility = View.GONE
            } else if (order!!.fulfillmentStatus == 0 && order?.boletoPayCodeURL == null && order?.mercadopagoPayURL == null) {
                bt_paynow.visibility = View.VISIBLE
                linear_boleto.visibility = View.VISIBLE
                bt_paynow.setText(R.string.pay_now)

                bt_paynow.setOnClickListener {
                    startActivityForResult(Intent(context(), SettleAccountActivity::class.java).putExtra("orderId", order!!.id).putExtra("transactionId", order!!.transactionId), 200)
                }
            } else {
                bt_mercadopagoPayURL.visibility = View.GONE
                bt_lmprimir_bb.visibility = View.GONE
                linear_boleto.visibility = View.GONE
                bt_paynow.visibility = View.GONE
            }


            if (order!!.fulfillmentStatus == 2) {
                // isTrackingBtnShow!! throws if the flag is null. The click listener is attached
                // even while the button stays hidden.
                if (order?.isTrackingBtnShow!!) {
                    bt_logistics.visibility = View.VISIBLE
                }

                bt_logistics.setOnClickListener {
                    // Only the first package is used, and packages must hold at least one entry. A
                    // supplier website opens in a Custom Tab; failing that, a trackingId opens
                    // LogisticsTrackingActivity; with neither, the click does nothing.
                    if (order!!.logistics.packages[0].logisticsSupplierWebsiteURL != null) {
                        val builder = CustomTabsIntent.Builder()
                        builder.setToolbarColor(resources.getColor(R.color.trans_80_black))
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(this, Uri.parse(order!!.logistics.packages[0].logisticsSupplierWebsiteURL))
                    } else {
                        if (order!!.logistics.packages[0].trackingId != null) {
                            startActivity(LogisticsTrackingActivity.navigator(mContext, order!!.id, order))
                        }
                    }
                }
            } else {
                bt_logistics.visibility = View.GONE
            }


            if (order!!.fulfillmentStatus == 4) {
                linear_boleto.visibility = View.VISIBLE

                bt_toview.visibility = View.VISIBLE
                bt_addcard.visibility = View.VISIBLE

                // Flattens the products of every package into one list, serialises it with Gson
                // and hands the JSON to ProductRateAllActivity.
                bt_toview.setOnClickListener {
                    val obj = orderRateListModule()
                    val products = java.util.ArrayList<OrderItem>()
                    for (productList in order!!.logistics.packages) {
                        for (orderItem in productList.products) {
                            products.add(orderItem)

                        }
                    }
                    obj.orderItemList = products
                    val json = Gson().toJson(obj)
                    startActivity(ProductRateAllActivity.navigator(mContext, order!!.id, json))
                }
            }

            if (order!!.fulfillmentStatus == 2) {
                if (order?.isConfirmBtnShow!!) {
                    bt_order_confirm.visibility = View.VISIBLE
                }

                bt_order_confirm.setOnClickListener(OrderDetailClickListener(this))
            } else {
                bt_order_confirm.visibility = View.GONE
            }

            // Re-adds to the cart the products of the package chosen in the adapter's
            // selectPosition. qty is text, and Integer.parseInt throws NumberFormatException
            // unless it is a plain integer; for example, "2" gives quantity 2.
            bt_addcard.setOnClickListener {

                val products = order!!.logistics.packages[mAdapter!!.selectPosition].products!!
                val productList = java.util.ArrayList<ShopthisOutfitModule>()

                var i = 0
                val size = products.size
                while (i < size) {

                    val productListModule = ShopthisOutfitModule()
                    productListModule.variantId = products[i].variantId
                    productListModule.quantity = Integer.parseInt(products[i].qty)
                    productList.add(productListModule)

                    i++
                }

                addCard(productList)
            }


            //如果订单状态为0 并且有该链接  就显示支付按钮
            if (order!!.fulfillmentStatus == 0 && order!!.boletoPayCodeURL != null) {
                liner_time.visibility = View.VISIBLE

                tv_order_title.text = resources.getString(R.string.paymentDown)

                // orderTime + (expiredPaymentTime - orderTime) reduces to expiredPaymentTime, so
                // the countdown runs to the payment deadline. Example: a deadline 90,000 ms away
                // gives 90000 to cv_flash_deal; a passed deadline gives 0, which hides the timer
                // and the pay button.
                var number = leftTime(order!!.orderTime + (order!!.expiredPaymentTime - order!!.orderTime))

                // Comparing the string form with "0" amounts to number == 0L.
                if (number.toString().equals("0")) {
                    liner_time.visibility = View.GONE
                    bt_paynow.visibility = View.GONE
                } else {
                    cv_flash_deal.setTime(number)
                }

            } else if (order!!.fulfillmentStatus == 0 && order!!.mercadopagoPayURL != null) {
                liner_time.visibility = View.VISIBLE

                tv_order_title.text = "Tiempo restante para realizar el pago"

                var number = leftTime(order!!.orderTime + (order!!.expiredPaymentTime - order!!.orderTime))

                if (number.toString().equals("0")) {
                    liner_time.visibility = View.GONE
                    bt_paynow.visibility = View.GONE
                } else {
                    cv_flash_deal.setTime(number)
                }

            } else if (order!!.fulfillmentStatus == 0) {
                liner_time.visibility = View.VISIBLE
                tv_order_title.text = getString(R.string.ramaining_time)

                var number = leftTime(order!!.orderTime + (order!!.expiredPaymentTime - order!!.orderTime))

                if (number.toString().equals("0")) {
                    liner_time.visibility = View.GONE
                    bt_paynow.visibility = View.GONE
                } else {
                    cv_flash_deal.setTime(number)
                }
            } else {
                liner_time.visibility = View.GONE
            }

            // If no action button is visible, the countdown row is hidden; otherwise the bar is
            // forced visible even when an earlier branch hid it.
            if (bt_addcard.visibility != View.VISIBLE && bt_paynow.visibility != View.VISIBLE
                    && bt_order_confirm.visibility != View.VISIBLE && bt_logistics.visibility != View.VISIBLE
                    && bt_cancel.visibility != View.VISIBLE && bt_lmprimir_bb.visibility != View.VISIBLE
                    && bt_mercadopagoPayURL.visibility != View.VISIBLE) {
                liner_time.visibility = View.GONE
            } else {
                linear_boleto.visibility = View.VISIBLE
            }


        }
    }

    /**
     * Clamps at 0, so the result is never negative. Example: an endTime 5,000 ms after now returns
     * 5000, and an endTime already past returns 0.
     */
    fun leftTime(endTime: Long): Long {
        //总的剩余时间毫秒数
        val time = endTime - System.currentTimeMillis()
        return if (time <= 0) 0 else time
    }

    /**
     * Presenter callback for the return-request path; a null entity returns early. With status 0
     * it shows either the return-logistics entry, when there is no logistics yet, or the edit
     * entry, when logistics is present, plus cancel-return. Other statuses only render the header.
     * The layout manager is rebuilt after the adapter gets the entity, so row 0 binds with it.
     */
    override fun orderRetrun(returnOrderEntity: ReturnOrderV2Entity?) {
        val indexNumber = java.util.ArrayList<Int>()
        indexNumber.add(0)

        if (returnOrderEntity == null) {
            return
        }

        // A return opened through navigatorReturn with orderType 3 keeps that type on the entity,
        // overriding the server value.
        if (intent.getIntExtra("orderType", 0) == 3) returnOrderEntity.orderType = 3
        mAdapter!!.returnOrderEntity = returnOrderEntity
        if (returnOrderEntity.status == 0 && returnOrderEntity.logistics == null) {
            bt_return_receipt.visibility = View.VISIBLE
            linear_boleto.visibility = View.VISIBLE

            bt_return_receipt.setOnClickListener {
                // Checked again at click time, although this button is shown only while logistics
                // is null.
                if (returnOrderEntity.logistics == null) {
                    val intent = ReturnLogisticsActivity.navigator(mContext, returnOrderEntity.id)
                    startActivity(intent)
                } else {
                    val intent = ReturnLogisticsAgainActivity.navigator(mContext, returnOrderEntity.id)
                    startActivity(intent)
                }
            }
        }
        if (returnOrderEntity.status == 0 && returnOrderEntity.logistics != null) {
            bt_edit_return_receipt.visibility = View.VISIBLE
            linear_boleto.visibility = View.VISIBLE
            bt_edit_return_receipt.setOnClickListener {
                // The "id" extra is the return id from navigatorReturn; request code 200 with
                // RESULT_OK closes this screen.
                startActivityForResult(UpdateReturnLogisticsActivity.navigator(mContext, intent.getStringExtra("id")), 200)
            }
        }

        if (returnOrderEntity.status == 0) {
            bt_cancel_return.visibility = View.VISIBLE

            linear_boleto.visibility = View.VISIBLE
            bt_cancel_return.setOnClickListener { showDialog(mContext, returnOrderEntity) }
        }

        layoutManager = RecyclerViewHelper.headDisplay(rcv_order_detail, mAdapter, indexNumber)
        mAdapter?.notifyItemChanged(0)
    }

    /**
     * Confirm/cancel dialog; only the confirm choice sends the cancel-return request.
     */
    private fun showDialog(context: Context, returnOrderEntity: ReturnOrderV2Entity) {
        ConfirmDialog(context, R.style.mdialog, "", context.resources.getString(R.string.ccontent_cancel_return), context.resources.getString(R.string.confirm), context.resources.getString(R.string.cancel), object : ConfirmDialog.OncloseListener {
            override fun onClick(confirm: Boolean) {
                if (confirm) {
                    cancelReturnOrder(context, returnOrderEntity)
                }
            }
        }).show()
    }

    /**
     * Builds its own AppApi through ApiConnection instead of using the injected api;
     * CancelReturnOrderCallback handles the response.
     */
    fun cancelReturnOrder(context: Context, returnOrderEntity: ReturnOrderV2Entity) {
        ApiConnection.getInstance(context).createApi(AppApi::class.java).cancelReturnOrder(returnOrderEntity.id).enqueue(CancelReturnOrderCallback())
    }

    override fun orderLogistics(orderId: String?, like: Boolean) {}

    /**
     * Sends the cancellation with the given reason code; CancelOrderCallback, which gets this
     * activity, handles the result.
     */
    internal fun cancelOrder(id: String, cancelReasonCode: String) {
        api.cancelOrder(id, cancelReasonCode).enqueue(CancelOrderCallback(this))
    }

    /**
     * Shows the indicator, then fetches the "cancel-order-reasons" dictionary;
     * GetCancelOrderCallback receives the order id for the next step.
     */
    private fun getcancelOrder(id: String) {
        showIndicator()
        api.normalV2Dictionary("cancel-order-reasons").enqueue(GetCancelOrderCallback(this, id))
    }

    /**
     * initEvent checks index 1 of this array.
     */
    private val PERMISSIONS_STORAGE = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")//没有权限，请求权限
    private val REQUEST_PERMISSION_CODE = 1

    /**
     * Picks one of three load paths from the intent. With isFlag, the presenter gets orderId and
     * loads the return by "id". Otherwise a serialized "order" extra supplies the id: for status 0
     * no related products are requested and the footer is set at once, and for any other status
     * they are requested. Without that extra, "orderId" drives the details, related products and
     * last message.
     */
    private fun initData() {
        mAdapter = OrderDetailAdapter()

        if (!intent.getBooleanExtra("isFlag", false)) {

            if (intent.getSerializableExtra("order") != null) {
                order = intent.getSerializableExtra("order") as OrderHistoryEntity
            }
            if (order != null) {
                orderDetailPresenter.orderDetail(order?.id)

                if (order!!.fulfillmentStatus != 0) {
                    orderDetailPresenter.relativeProduct(false)
                } else {
                    mAdapter!!.setFooterStatus(1)
                }
                orderDetailPresenter.lastMessage(order?.id)
            } else {
                orderDetailPresenter.orderDetail(intent.getStringExtra("orderId"))
                orderDetailPresenter.relativeProduct(false)
                orderDetailPresenter.lastMessage(intent.getStringExtra("orderId"))
            }
        } else {
            orderDetailPresenter.orderId = intent.getStringExtra("orderId")
            orderDetailPresenter.getRerurnDetail(intent.getStringExtra("id"))
            orderDetailPresenter.relativeProduct(false)
        }
    }

    private fun initialInjector() {
        DaggerOrderDetailComponent.builder()
                .applicationComponent(applicationComponent)
                .orderModule(OrderModule(BaseApplication.getContext()))
                .build()
                .inject(this)
    }

    override fun getTransactionId(): String? {
        return order?.transactionId
    }

    //首次获得焦点时才弹出支付提示
    var flagBt = true

    /**
     * Prefers the loaded order's id and falls back to the "orderId" extra, so the id is available
     * on the id-only and return paths before any order arrives.
     */
    override fun getOrderId(): String? {

        return if (order != null && order?.id != null) order?.id else intent.getStringExtra("orderId")
    }

    /**
     * Shows a payment popup once, on the first focus gain after an order exists. flagBt is cleared
     * only when order is non-null, so focus that arrives before orderDetail delivers is ignored
     * and the check repeats on the next focus change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && flagBt) {
            if (order != null) {
                flagBt = false
                if (order!!.fulfillmentStatus == 0 && order!!.boletoPayCodeURL != null) { //待付款
                    shouPopwDiago()
                }
                if (order!!.fulfillmentStatus == 0 && order!!.mercadopagoPayURL != null) { //待付款
                    shouPopwMexico()
                }
            }
        }
    }

    /**
     * A null result or ticket leaves the adapter untouched.
     */
    override fun lastMessage(result: OrderTicket?) {
        if (result?.ticket != null) {
            if (!result?.ticket?.ticketReplies.isNullOrEmpty()) {
                // Only the latest reply is shown. An empty ticketReplies list shows nothing.
                mAdapter!!.getLastMessge(result!!.ticket?.ticketReplies!!.last().message!!)
            }
        }
    }


    /**
     * The subscription is sticky, so registering in onResume delivers the last posted sticky
     * MessageEvent right away. An "order_confirmed" message posted while this screen was in the
     * background therefore still triggers a reload; any other message is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderConfirmed(event: MessageEvent) {
        if (event.message == "order_confirmed") {
            refreshOrderDetail()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits events to a visible screen; the
        // calls must stay paired, because EventBus throws on a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads by the current order's id; the result comes back through orderDetail, which redraws
     * the bar.
     */
    private fun refreshOrderDetail() {
        orderDetailPresenter.orderDetail(order?.id)
    }

    /**
     * Request 200 with RESULT_OK passes success up and closes the screen. Request 210 with
     * RESULT_OK refreshes in place. A resultCode of 210 from any request closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        if (requestCode == 210 && resultCode == Activity.RESULT_OK) {
            refreshOrderDetail()
        }
        if (resultCode == 210) {
            finish()
        }
    }

    override fun refreshItem(position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    /**
     * Posts the list as a JSON body to addProductsAll. On a successful HTTP response the bar is
     * hidden, the local order is set to orderType 2 and marked not cancelable, row 0 is redrawn
     * and a toast confirms. An HTTP error shows the network toast.
     */
    fun addCard(productList: List<ShopthisOutfitModule>) {
        hideIndicator()
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonSerializerUtil().serialize(productList))//要加这个
        api.addProductsAll(requestBody).enqueue(object : Callback<BaseResponse<Any>> {
            override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                hideIndicator()
                showError(getString(R.string.net_unavailable))
            }

            override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
                hideIndicator()
                if (response != null && response!!.isSuccessful()) {
                    linear_boleto.visibility = View.GONE
                    order!!.orderType = 2
                    order!!.isCanCanceled = false
                    mAdapter!!.notifyItemChanged(0)
                    UIUitls.showToast(context().resources.getString(R.string.add_to_cart))
                } else {
                    UIUitls.showToast(resources.getString(R.string.net_unavailable))
                }
            }
        })
    }

    /**
     * Presenter callback for related products. The cast needs an ArrayList, so null or another
     * List type throws. An empty list only sets the footer; otherwise the items pass through
     * ProductListViewItem.getLstInfoList and then replace or extend data. Rows are offset by one
     * for the header: a first load of 8 inserts positions 1 to 8, and adding 6 to 10 existing
     * items inserts 6 rows from position 11.
     */
    override fun relativeProduct(productEntities: List<ProductEntity>?, isLoadMore: Boolean) {
        var productEntities = productEntities as ArrayList<ProductEntity>
        isLoading = true

        if (productEntities.size == 0) {
            mAdapter?.setFooterStatus(1)
        } else {

            productEntities = ProductListViewItem.getLstInfoList(this, productEntities) as ArrayList<ProductEntity>

            AmazonEventNameUtils.ProductListRefresh()
            if (!isLoadMore) {
                mAdapter?.data = productEntities
                mAdapter?.notifyItemRangeInserted(1, productEntities.size)
            } else {
                var start: Int? = null
                val productEntityItems = mAdapter?.data
                start = productEntityItems?.size
                productEntityItems?.addAll(productEntities)
                mAdapter?.data = productEntityItems!!
                if (start != null) {
                    mAdapter?.notifyItemRangeInserted(start + 1, productEntities.size)
                }
            }
            mAdapter?.setFooterStatus(1)
        }
    }

    /**
     * Snackbar after a wishlist change: adding offers an action that opens WishListActivity, and
     * removing only confirms.
     */
    override fun likeSuccess(like: Boolean) {
        if (like) {
            val listener = View.OnClickListener { startActivity(Intent(this@OrderDetailActivity, WishListActivity::class.java)) }
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), listener, null)
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }
    }

    /**
     * Records a RETURN_LABEL_DOWNLOAD analytics event with the session customer id and the order
     * id as relatedId. Any exception is printed and swallowed, so the caller continues.
     */
    fun addreturnLabel(orderId: String) {
        try {
            val event = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.RETURN_LABEL_DOWNLOAD).withAttribute("customerId", BaseApplication.mSession.customer.id)
                    .withAttribute("relatedId", orderId)
            BaseApplication.recordAmazonEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
