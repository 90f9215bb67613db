/*
 * Binds a paged list of order history entries to rows built from ItemOrderHistoryBinding, on top
 * of BaseLinerLoadMoreAdapter. For each row, the view holder reads the entity at its position and
 * wraps it in an OrderListViewModule for data binding. It then sets which buttons show and the
 * payment countdown from the fulfillment status and payment URLs, colours the status badge, and
 * fills a nested horizontal ShopOrderAdapter. Clicks go to small listener objects that receive the
 * holder and the bean. Most user actions are forwarded to onButtonClickListener, which the hosting
 * screen assigns.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemOrderHistoryBinding
import com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule
import com.dalvitro.dalvitro.view.activity.ContactSupportActivity
import com.dalvitro.data.net.Api.AppApi
import com.garrivan.domain.entity.OrderHistoryEntity

import java.util.ArrayList

import javax.inject.Inject

class OrderListAdapter : BaseLinerLoadMoreAdapter<OrderHistoryEntity>() {
    /**
     * Callbacks the host implements: whole-entity callbacks for return receipt and detail
     * navigation, an id plus row position for confirm, and ids for detail.
     */
    interface OnButtonClickListener {
        fun onConfirm(id: String, position: Int)
        fun onDetail(id: String, transactionId: String)
        fun onReturnReceipt(orderHistoryEntity: OrderHistoryEntity)
        fun enterDetailPage(orderHistoryEntity: OrderHistoryEntity)
    }

    @Inject
    lateinit var api: AppApi
    /**
     * Must be assigned before enterDetailPage runs with a context present, because that call
     * dereferences it with !!; return receipt clicks are silently dropped while it is null.
     */
    var onButtonClickListener: OnButtonClickListener? = null
    override fun onCreateItemViewHolder(
        context: Context?,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemOrderHistoryBinding.inflate(inflater, parent, false)
        return OrderListViewHolder(binding)
    }

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateItemViewHolder is the only place shown that creates item
        // holders, and it always returns OrderListViewHolder.
        val orderListViewHolder = holder as OrderListViewHolder
        orderListViewHolder.bind(position)
    }

    //联系客服
    internal fun enterContactSupportPage(order: OrderHistoryEntity) {
        // With no attached context nothing happens; otherwise the order is handed to
        // ContactSupportActivity through its navigator intent.
        if (context != null) {
            context!!.startActivity(ContactSupportActivity.navigator(context!!, order))
        }
    }

    //进入详情界面
    internal fun enterDetailPage(orderHistoryEntity: OrderHistoryEntity) {
        // No callback is made while the adapter has no context.
        if (context == null) {
            return
        }
        onButtonClickListener!!.enterDetailPage(orderHistoryEntity)

    }
    /**
     * Returns the milliseconds from now until endTime, clamped at zero: an end 5000 ms ahead gives
     * 5000, and one 3000 ms past gives 0.
     */
    fun leftTime(endTime: Long): Long {
        val currentTime = System.currentTimeMillis()
        val resultTime = endTime - currentTime
        return if (resultTime <= 0) 0 else resultTime
    }
    /**
     * Declared inner so it can read getData(), context and onButtonClickListener of the enclosing
     * adapter.
     */
    inner class OrderListViewHolder internal constructor(var binding: ItemOrderHistoryBinding) :RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // position must be a valid index into the adapter's current data.
            val bean = getData()[position]
            val module = OrderListViewModule(bean)
            binding.orderModule = module
            // The boleto print button shows only for unpaid orders (status 0) that carry a boleto
            // URL.
            if (bean.boletoPayCodeURL != null && bean.fulfillmentStatus==0) {
                binding.btLmprimirBoleto.visibility = View.VISIBLE
            } else {
                binding.btLmprimirBoleto.visibility = View.GONE
            }
            if (bean.fulfillmentStatus==0&&bean.mercadopagoPayURL != null) {
                binding.btMercadopagoPayURL.visibility = View.VISIBLE
            } else {
                binding.btMercadopagoPayURL.visibility = View.GONE
            }
            // Each listener captures the bean present at bind time, so a recycled row acts on the
            // order it was last bound to.
            binding.btPaynow.setOnClickListener(PayNowClickListener(this,bean))
            // For example, 3 order items give the text "3 " followed by the product label.
            binding.tvItems.text = "" + bean.orderItems.size + " " + context!!.getString(R.string.sa_product)
            binding.tvTotal.text = bean.orderTotal.toString()
            binding.btMercadopagoPayURL.setOnClickListener(MercadopagoClickListener(this, bean))
            binding.btLmprimirBoleto.setOnClickListener(PrintBoletoClickListener(this, bean))
            binding.orders = module.orders as ArrayList<*>
            binding.executePendingBindings()
            val dimension = context!!.resources.getDimension(R.dimen.x30)
            binding.rvOrderView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A fresh nested adapter is created on every bind and is fed the module's shop orders.
            val adapter = ShopOrderAdapter()
            binding.rvOrderView.adapter = adapter
            adapter.setProductEntities(module.orders)
            //跳转详细
            adapter.setOnItemClickListener(ShopOrderItemClickListener(this, bean))
            binding.linerView.setOnClickListener(LinerClickListener(this, bean))
            binding.btView.setOnClickListener(ViewClickListener(this, bean))
            binding.nvMessage.setNotificationNum(bean.unReadTicketNum)
            // The three unpaid branches are checked in order: boleto first, then Mercado Pago,
            // then neither. Only the last branch also hides Pay Now once the deadline has passed.
            var leftTime = 0L
            if (bean.fulfillmentStatus == 0 && bean.boletoPayCodeURL != null) {
                binding.tvTitle.text = context!!.resources.getText(R.string.paymentDown)
                // orderTime + (expiredPaymentTime - orderTime) reduces to expiredPaymentTime, so
                // the countdown runs to the payment deadline; a deadline 60000 ms from now starts
                // the clock at 60000.
                leftTime = leftTime(bean.orderTime + (bean.expiredPaymentTime - bean.orderTime))
                // The string comparison is true exactly when leftTime is 0, meaning the deadline
                // has passed.
                if (leftTime.toString() == "0") {
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.setTime(leftTime)
                }
            } else if (bean.fulfillmentStatus == 0 && bean.mercadopagoPayURL != null) {
                leftTime = leftTime(bean.orderTime + (bean.expiredPaymentTime - bean.orderTime))
                if (leftTime.toString() == "0") {
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.tvTitle.text = "Tiempo restante para realizar el pago"
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.setTime(leftTime)
                }
            } else if (bean.fulfillmentStatus == 0) {
                // This branch handles unpaid orders that have neither a boleto nor a Mercado Pago
                // URL.
                leftTime = leftTime(bean.orderTime + (bean.expiredPaymentTime - bean.orderTime))
                if (leftTime.toString() == "0") {
                    binding.btPaynow.visibility = View.GONE
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.tvTitle.text = "Remaining Payment"
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.setTime(leftTime)
                }
            } else {
                binding.linerClock.visibility = View.GONE
            }
            binding.btLogistics.setOnClickListener(LogisticsClickListener(this, bean))
            binding.btConfirm.setOnClickListener(ConfirmClickListener(this, bean, position))
            binding.nvMessage.setOnClickListener(MessageClickListener(this, bean))
            // status badge background by fulfillment status
            when (bean.fulfillmentStatus) {
                //        未支付0
                0 -> {
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_yellow)
                }
                // Statuses 1 and 2 share the same badge. Any status outside 0–5 leaves the
                // recycled view's previous background unchanged.
                1 ->
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_d088e1)

                2 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_d088e1)
                3 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_process)
                4 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_green)
                5 -> {
                    binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_a4a4a7)
                }
            }
            // The listener is read at click time, so a host that sets onButtonClickListener after
            // binding still receives the callback.
            binding.btReturnReceipt.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onReturnReceipt(bean)
                }
            }
        }
    }



}
