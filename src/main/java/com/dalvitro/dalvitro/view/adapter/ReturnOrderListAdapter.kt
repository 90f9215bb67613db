/*
 * Binds return-and-refund orders into a RecyclerView list, one card per ReturnOrderEntity taken
 * from the inherited data list. The adapter inflates an ItemOrderReturnBinding for each row, and
 * OrderListViewHolder.bind fills it from a ReturnOrderListViewModule. bind also shows or hides the
 * payment buttons and a countdown according to fulfillmentStatus, and wires every button. Most
 * clicks go to the shared onButtonClickListener, and payment links open in Custom Tabs. Cancelling
 * a return runs a confirm dialog, then an asynchronous network call, and posts a sticky EventBus
 * message on success.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemOrderReturnBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ReturnOrderListViewModule
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.view.ConfirmDialog
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.ReturnOrderEntity
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 退货退款订单adapter
 */
class ReturnOrderListAdapter : BaseLinerLoadMoreAdapter<ReturnOrderEntity>() {

    /**
     * Lateinit field that is filled only when something injects this adapter; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: AppApi

    /**
     * Host callback for row actions; some call sites null-check it, but enterDetailPage and the
     * root click dereference it with !!, so those throw if it is unset.
     */
    var onButtonClickListener: OnButtonClickListener? = null

    /**
     * Creates one holder per row without attaching it to the parent; all per-position content is
     * set later in bind.
     */
    override fun onCreateItemViewHolder(context: Context?, inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemOrderBinding = ItemOrderReturnBinding.inflate(inflater, parent, false)
        return OrderListViewHolder(itemOrderBinding)
    }

    /**
     * The cast throws ClassCastException if a holder of any other type reaches this method.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orderListViewHolder = holder as OrderListViewHolder
        orderListViewHolder.bind(position)
    }

    /**
     * Callbacks the host implements; onConfirm receives the bound position alongside the order id.
     */
    interface OnButtonClickListener {
        fun enterDetailPage(returnOrderEntity: ReturnOrderEntity)

        fun onConfirm(id: String, position: Int)

        fun onDetail(id: String, transactionId: String)

        fun onstartActivity(id: ReturnOrderEntity)

        fun onReturnReceipt(returnOrderEntity: ReturnOrderEntity)

    }

    /**
     * 订单item ViewHolder
     */
    private inner class OrderListViewHolder(var binding: ItemOrderReturnBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field and listener is reset on each bind because holders are recycled, so nothing
         * from a previously shown order can remain; the listeners capture position as it was at
         * bind time.
         */
        fun bind(position: Int) {
            // Throws if data is null or position is out of range.
            val ReturnOrderEntity = data!![position]
            val viewModule = ReturnOrderListViewModule(ReturnOrderEntity)
            binding.orderModule = viewModule
            // The boleto button is shown only for unpaid orders (status 0) that have a boleto URL.
            if (ReturnOrderEntity.boletoPayCodeURL != null && ReturnOrderEntity.fulfillmentStatus == 0) {
                binding.btLmprimirBoleto.visibility = View.VISIBLE
            } else {
                binding.btLmprimirBoleto.visibility = View.GONE
            }

            if (ReturnOrderEntity.fulfillmentStatus == 0 && ReturnOrderEntity.mercadopagoPayURL != null) {
                binding.btMercadopagoPayURL.visibility = View.VISIBLE
            } else {
                binding.btMercadopagoPayURL.visibility = View.GONE
            }
            // 直接支付
            binding.btPaynow!!.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onDetail(ReturnOrderEntity.id, ReturnOrderEntity.transactionId)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            //产品数
            binding.tvItems.text = ReturnOrderEntity.returnOrderItems.size.toString() + " " + context!!.getString(R.string.sa_product)
            //退款金额
            binding.tvTotal.text = ReturnOrderEntity.refundTotal.toString()

            // Opens the MercadoPago URL in a Custom Tab with a dark toolbar; the button is visible
            // only when that URL is non-null, so Uri.parse gets a real string.
            binding.btMercadopagoPayURL.setOnClickListener {
                val builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context!!.resources.getColor(R.color.trans_80_black))
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(context!!, Uri.parse(ReturnOrderEntity.mercadopagoPayURL))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            binding.btLmprimirBoleto.setOnClickListener {
                val builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context!!.resources.getColor(R.color.trans_80_black))
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(context!!, Uri.parse(ReturnOrderEntity.boletoPayCodeURL))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // The cast throws ClassCastException if viewModule.orders is not an ArrayList;
            // executePendingBindings applies the binding at once, so the row holds its data before
            // RecyclerView measures it.
            binding.orders = viewModule.orders as ArrayList<*>
            binding.executePendingBindings()

            context!!.resources.getDimension(R.dimen.x30)
            // Each bind installs a fresh horizontal LinearLayoutManager and
            // ReturnShopOrderAdapter, so thumbnails never carry over from a recycled row; tapping
            // a thumbnail opens the same detail page as tapping the card.
            binding!!.rvOrderView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val orderImageAdapter = ReturnShopOrderAdapter()
            binding!!.rvOrderView.adapter = orderImageAdapter
            orderImageAdapter.setProductEntities(viewModule.orders)
            orderImageAdapter.setOnItemClickListener { enterDetailPage(ReturnOrderEntity) }

            binding!!.linerView.setOnClickListener { enterDetailPage(ReturnOrderEntity);SensorsDataAutoTrackHelper.trackViewOnClick(it) }
            binding!!.btView.setOnClickListener { enterDetailPage(ReturnOrderEntity);SensorsDataAutoTrackHelper.trackViewOnClick(it) }


            binding.nvMessage.setNotificationNum(ReturnOrderEntity.unReadTicketNum)

            // The countdown branches are checked in order: boleto first, then MercadoPago, then
            // any other unpaid order; any non-zero status hides the clock.
            if (ReturnOrderEntity.fulfillmentStatus == 0 && ReturnOrderEntity.boletoPayCodeURL != null) {
                binding.tvTitle.text = context!!.resources.getText(R.string.paymentDown)
                // orderTime + (expiredPaymentTime - orderTime) reduces to expiredPaymentTime, e.g.
                // 1000 + (5000 - 1000) = 5000, so leftTime returns 5000 minus the current millis,
                // clamped at 0.
                val leftTime = leftTime(ReturnOrderEntity.orderTime + (ReturnOrderEntity.expiredPaymentTime - ReturnOrderEntity.orderTime))
                // The string comparison with "0" is true exactly when leftTime clamped the value,
                // meaning the deadline has passed, and in that case the clock is hidden.
                if (leftTime.toString() == "0") {
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.time = leftTime
                }
            } else if (ReturnOrderEntity.fulfillmentStatus == 0 && ReturnOrderEntity.mercadopagoPayURL != null) {
                val l = leftTime(ReturnOrderEntity.orderTime + (ReturnOrderEntity.expiredPaymentTime - ReturnOrderEntity.orderTime))
                if (l.toString() == "0") {
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.tvTitle.text = "Tiempo restante para realizar el pago"
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.time = l
                }
            } else if (ReturnOrderEntity.fulfillmentStatus == 0) {
                // For unpaid orders without an external payment link, the Pay Now button is shown
                // only while time remains.
                val l = leftTime(ReturnOrderEntity.orderTime + (ReturnOrderEntity.expiredPaymentTime - ReturnOrderEntity.orderTime))
                if (l.toString() == "0") {
                    binding.btPaynow.visibility = View.GONE
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.tvTitle.text = "Remaining Payment"
                    binding.btPaynow.visibility = View.VISIBLE
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.time = l
                }
            } else {
                binding.linerClock.visibility = View.GONE
            }

            //物流
            binding!!.btLogistics.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
            // confirm receive
            binding.btConfirm.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onConfirm(ReturnOrderEntity.id, position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //contact support
            binding!!.nvMessage.setOnClickListener { enterContactSupportPage(ReturnOrderEntity);SensorsDataAutoTrackHelper.trackViewOnClick(it) }
            //订单状态显示
            when (ReturnOrderEntity.fulfillmentStatus) {
                0 ->
                    //未付款
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_yellow)
                1 ->
                    //已付款
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_d088e1)
                2 ->
                    //审核
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_d088e1)
                3 ->
                    //待发货
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_process)
                4 ->
                    //完结
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_green)
                5 ->
                    //被取消
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_a4a4a7)
            }

            binding.btReturnReceipt.setOnClickListener {
                onButtonClickListener?.onReturnReceipt(ReturnOrderEntity)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            binding.btEditReturnReceipt.setOnClickListener {
                onButtonClickListener?.onReturnReceipt(ReturnOrderEntity)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // With no context, the click is only tracked and no dialog opens.
            binding.btCancelReturn.setOnClickListener {
                if (context == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                showDialog(context!!, ReturnOrderEntity)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Tapping the card outside its buttons calls onstartActivity; the !! makes this throw
            // if no listener was set.
            binding.root.setOnClickListener {
                onButtonClickListener!!.onstartActivity(ReturnOrderEntity)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        /**
         * Shows a dialog with an empty title; the cancel request is sent only when the listener's
         * check argument is true.
         */
        private fun showDialog(context: Context, returnOrderEntity: ReturnOrderEntity) {
            ConfirmDialog(
                context,
                R.style.mdialog,
                "",
                context.resources.getString(R.string.ccontent_cancel_return),
                context.resources.getString(R.string.confirm),
                context.resources.getString(R.string.cancel),
                object : ConfirmDialog.OncloseListener {
                    override fun onClick(check: Boolean) {
                        if (check) {
                            cancelReturnOrder(context, returnOrderEntity)
                        }
                    }
                }
            ).show()
        }

        /**
         * Builds an AppApi from ApiConnection for this call and enqueues cancelReturnOrder with
         * the order id. The list is not changed here; success is announced through a sticky
         * MessageEvent "cancel_return_order", which subscribers receive even if they register
         * after it was posted.
         */
        fun cancelReturnOrder(context: Context, returnOrderEntity: ReturnOrderEntity) {
            ApiConnection.getInstance(context).createApi(AppApi::class.java).cancelReturnOrder(returnOrderEntity.id).enqueue(object : Callback<BaseResponse<*>> {
                override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
                    // A missing body ends handling silently; after this check, the !! on the next
                    // line cannot throw.
                    response.body() ?: return
                    val body = response.body()!!
                    // The event is posted only when the body reports success true; any other
                    // result is dropped without notice.
                    if (body.success) {
                        EventBus.getDefault().postSticky(MessageEvent("cancel_return_order"))
                    }
                }

                override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {

                }
            })
        }

        //进入详情页
        fun enterDetailPage(returnOrderEntity: ReturnOrderEntity) {
            // Does nothing when context is null; otherwise it delegates to the listener, which
            // must be set.
            if (context == null) return
            onButtonClickListener!!.enterDetailPage(returnOrderEntity)
        }

        //计算剩余时间
        fun leftTime(endTime: Long): Long {
            val l = endTime - System.currentTimeMillis()
            return if (l <= 0) 0 else l
        }

        //进入客服界面
        fun enterContactSupportPage(returnOrderEntity: ReturnOrderEntity) {

        }
    }
}
