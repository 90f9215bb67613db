/*
 * Shows an order's detail screen as a RecyclerView list. Position 0 is a header, then comes one
 * row per entry in data, and the last position is a loading footer. The header feeds either an
 * OrderHistoryEntity or, when order is null, a ReturnOrderV2Entity into a nested
 * OrderDetailHeadAdapter. It passes that adapter's button events on to onButtonClickListener.
 * Product rows report purchases through the same listener and open the product page with the
 * context captured in onCreateViewHolder. setFooterStatus only changes the footer once a footer
 * holder has been created.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.OrderDetail01HeadviewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.mapper.OrderDetailMapper
import com.dalvitro.dalvitro.view.activity.ContactSupportActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.SelfSupportActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.OrderItem
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ReturnOrderV2Entity
import com.garrivan.domain.entity.ShippingAddressEntity

class OrderDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Product rows; the row at adapter position p shows data[p - 1].
     */
    var data: ArrayList<ProductEntity> = arrayListOf()
    /**
     * When non-null, the header shows this order with its cancel and return-label buttons; when
     * null, the header falls back to returnOrderEntity.
     */
    var order: OrderHistoryEntity? = null
    var returnOrderEntity: ReturnOrderV2Entity? = null
    var viewModule: OrderDetailViewModule? = null
    /**
     * Taken from the parent in every onCreateViewHolder, so it stays null until the first holder
     * exists; getTabView, enterContactPage and enterProductDetail dereference it with !!.
     */
    private var context: Context? = null
    /**
     * Only enterContactPage reads this: a non-empty value opens ContactSupportActivity, an empty
     * one SelfSupportActivity.
     */
    var message = ""
    var onButtonClickListener: OnButtonClickListener? = null
    var selectPosition =0

    /**
     * getItemViewType returns these codes and onCreateViewHolder and onBindViewHolder switch on
     * them.
     */
    private var VIEW_TYPE_HEAD = 0
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_REFRESH_FOOTER = 2

    /**
     * Two extra slots for the header and footer; with empty data the count is 2, header at 0 and
     * footer at 1.
     */
    override fun getItemCount(): Int = data.size +2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_HEAD -> {
                val binding: OrderDetail01HeadviewBinding =
                    OrderDetail01HeadviewBinding.inflate(layoutInflater, parent, false)
                HeaderViewHolder(binding);
            }
            VIEW_TYPE_REFRESH_FOOTER -> {
                val footer_view = layoutInflater.inflate(R.layout.view_load_footer, parent, false)
                // Keeps the most recently created footer holder so setFooterStatus can reach it; a
                // newly created footer holder replaces the reference.
                footerViewHolder = FooterViewHolder(footer_view)
                footerViewHolder!!
            }
            else -> {
                val binding = ItemProductViewBinding.inflate(layoutInflater, parent, false)
                ItemProductViewHolder(binding)
            }
        }
    }

    inner class HeaderViewHolder(var binding: OrderDetail01HeadviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Each bind creates a fresh layout manager and OrderDetailHeadAdapter, so every rebind
            // rebuilds the nested header list from the current order or returnOrderEntity.
            binding.recyclerHead.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            val adapter = OrderDetailHeadAdapter()
            // Return-order mode sets no viewModule and attaches no cancel or return-label click
            // handlers.
            if (order == null) {
                adapter.list = OrderDetailMapper.mapper(returnOrderEntity)
                adapter.returnOrderEntity = returnOrderEntity
                binding.recyclerHead.adapter = adapter
                adapter.notifyDataSetChanged()
            } else {
                adapter.list = OrderDetailMapper.mapper(order as OrderHistoryEntity?)
                adapter.orderHistoryEntity = order
                binding.recyclerHead.adapter = adapter
                adapter.notifyDataSetChanged()

                // Rebuilt on each bind and stored on the outer adapter, so viewModule always
                // reflects the last header binding in order mode.
                viewModule = OrderDetailViewModule(order, context)
                binding.orderModule = viewModule
                // Any orderType other than 0 hides linearLine.
                if(order!!.orderType!=0){
                    binding.linearLine.visibility = View.GONE
                }else{
                    binding.linearLine.visibility = View.VISIBLE
                }
                //取消
                binding.btCancel.setOnClickListener {
                    if (onButtonClickListener != null)
                        onButtonClickListener!!.onCancel()
                }
                //查看退货标签
                binding.btHasReturnLabel.setOnClickListener {
                    if (onButtonClickListener != null)
                        onButtonClickListener!!.onhasReturnLabel(order!!.id)
                }

                // The view module decides whether the return-label button is shown; its click
                // handler is attached either way.
                if (viewModule!!.gethasReturnLabel()) {
                    binding.btHasReturnLabel.visibility = View.VISIBLE
                } else {
                    binding.btHasReturnLabel.visibility = View.GONE
                }

                // A fulfillmentStatus of 0 hides tvOften; every other value shows it.
                if(order!!.fulfillmentStatus==0){
                    binding.tvOften.visibility = View.GONE
                }else{
                    binding.tvOften.visibility = View.VISIBLE
                }

            }
            // Registered in both modes, so header rows built from either entity can raise these
            // callbacks.
            adapter.setOnButtonListener(object : OrderDetailHeadAdapter.OnButtonListener{
                override fun onTicket() {
                    // Appends the order id to the ticket page address and uses the contact_us
                    // string as the page title.
                    val intent = WebActivity.navigator(context!!,"https://www.shop.example/support/ticketadd/"+order!!.id,context!!.getString(R.string.contact_us))
                    context!!.startActivity(intent)
                }

                override fun onFinishViewOrder() {
                }

                override fun onFinishRerurnViewOrder() {
                    if (onButtonClickListener != null)
                        onButtonClickListener!!.onFinishRerurnViewOrder()
                }

                override fun onUpdateReturnLogisticsActivity() {
                    if (onButtonClickListener != null)
                        onButtonClickListener!!.onUpdateReturnLogisticsActivity()
                }

                override fun onChangeAddress(shippingAddressEntity: ShippingAddressEntity?) {
                    if (onButtonClickListener != null)
                        // The address is forced non-null before it is passed on, because the
                        // listener method takes a non-null ShippingAddressEntity.
                        onButtonClickListener!!.onChangeAddress(shippingAddressEntity!!)
                }
            })
        }
    }

    fun addOrderItems(orderItem: List<OrderItem>,liearView:LinearLayout){

    }

    /**
     * Under a StaggeredGridLayoutManager the header and footer span the full row; other layout
     * managers skip this because their params are not that type.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder without layout params is left untouched.
        val lp: ViewGroup.LayoutParams = holder.itemView?.layoutParams ?: return
        val type: Int = holder.itemViewType
        if (type == VIEW_TYPE_HEAD || type == VIEW_TYPE_REFRESH_FOOTER) {
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                //占满整行
                lp.isFullSpan = true;
            }
        }
    }


    /**
     * The footer binds nothing here; its visible state comes only from setFooterStatus.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type: Int = getItemViewType(position)
        if (type == VIEW_TYPE_HEAD) {
            (holder as HeaderViewHolder).bind()
        } else if (type == VIEW_TYPE_REFRESH_FOOTER) {

        } else {
            (holder as ItemProductViewHolder).bind(data[position - 1], position - 1)
        }
    }

    /**
     * For example, with data.size 3, position 0 is the header, positions 1 to 3 are products and
     * position 4 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return VIEW_TYPE_HEAD
        return if (position == data.size + 1) {
            VIEW_TYPE_REFRESH_FOOTER
        } else
            VIEW_TYPE_ITEM
    }

    inner class ItemProductViewHolder(var binding: ItemProductViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The image is resized from the module's itemWidth and itemHeight; the cast requires
         * ivProduct's layout params to be FrameLayout.LayoutParams.
         */
        fun bind(product: ProductEntity, position: Int) {
            val productModule = ProductListViewModule(product)
            binding.product = productModule
            val params = binding.ivProduct.layoutParams as FrameLayout.LayoutParams
            params.width = productModule.itemWidth!!
            params.height = productModule.itemHeight!!
            binding.ivProduct.layoutParams = params
            binding.ivProduct.setOnClickListener {
                enterProductDetail(product, productModule)
            }
            binding.ivBuy.setOnClickListener {
                if (onButtonClickListener != null)
                    onButtonClickListener!!.onBuy(product)
            }
            // Applies the bound values right away so a recycled row does not briefly show the
            // previous product.
            binding.executePendingBindings()
        }
    }

    /**
     * Status 0 shows the progress bar, 1 shows the no-data text and 2 hides both; other values
     * change nothing. Before any footer exists, the safe calls make it a no-op. It synchronizes on
     * the adapter instance.
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        when (status) {
            0 -> {
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
        }

    }

    private var footerViewHolder: FooterViewHolder? = null

    private inner class FooterViewHolder(footer_view: View) :
        RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)
    }

    /**
     * Returns the milliseconds until endTime, clamped at zero: an endTime 5000 ms ahead gives
     * 5000, and one already past gives 0.
     */
    fun leftTime(endTime: Long): Long {
        val leftTime = endTime - System.currentTimeMillis()
        if (leftTime <= 0)
            return 0
        return leftTime
    }

    /**
     * Stores the message and rebinds every row, which also rebuilds the header's nested adapter.
     */
    fun getLastMessge(lastmessge: String) {
        message = lastmessge
        notifyDataSetChanged()
    }

    /**
     * Inflates a tab without a parent and labels it with packages[position].name; position 0 is
     * black and the rest use color_666666. position must be inside packages, and context must
     * already be set.
     */
    internal fun getTabView(position: Int, packages: List<OrderHistoryEntity.LogisticsMoudle.packagesModule>): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_tab, null)
        val textView = view.findViewById(R.id.tv_tab_title) as TextView
        if (position == 0) {
            textView.setTextColor(context!!.resources.getColor(R.color.black))
        } else {
            textView.setTextColor(context!!.resources.getColor(R.color.color_666666))
        }
        textView.setText(packages.get(position).name)
        return view;
    }

    /**
     * Both branches pass the current order, which may be null, to the chosen activity's navigator.
     */
    private fun enterContactPage() {
        val intent: Intent
        if (message != "") {
            intent = ContactSupportActivity.navigator(context!!, order)
            context?.apply {
                startActivity(intent)
            }

        } else {
            intent = SelfSupportActivity.navigator(context!!, order)
            context?.apply {
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the product page with the product id, the module's main images and the "order_detail"
     * source tag.
     */
    fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule) {
        val intent = ProductActivity.navigator(
            context!!, product.id,
            viewModule.getProductMainImages(), "order_detail"
        )
        context?.apply {
            startActivity(intent)
        }
    }

    /**
     * In this adapter, header buttons call onCancel and onhasReturnLabel, product rows call onBuy,
     * and the nested header adapter's callbacks reach onChangeAddress, onFinishRerurnViewOrder and
     * onUpdateReturnLogisticsActivity.
     */
    interface OnButtonClickListener {
        fun onCancel()
        fun onhasReturnLabel(order: String)
        fun onChangeAddress(address: ShippingAddressEntity)
        fun onBuy(productEntity: ProductEntity)
        fun onLogistics()
        fun onConfirm()
        fun addBag(order: OrderItem)
        fun onSave(position: Int, id: String, like: Boolean)
        fun onFinishRerurnViewOrder()
        fun onFinishViewOrder()
        fun onUpdateReturnLogisticsActivity()
    }

}
