/*
 * Shows a list of products in a RecyclerView followed by one footer row that reports loading
 * progress or the end of the data. The footer sits at position products.size, and it is counted
 * only while the list is non-empty. In a staggered grid the footer is stretched to the full row
 * width. Item holders wrap each product in a ProductListViewModule and size the image from it.
 * Image taps go to enterProductDetail and buy taps go to onButtonClickListener. The footer holder
 * and noMoreData are shared by setFooterStatus and onCreateViewHolder, so an end state that is set
 * before the footer exists is applied once it is created.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductflashViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.NavigatorUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.ProductEntity

import java.util.ArrayList

class ProductFlashAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions 0 to size-1 map to these items and position size maps to the footer, so callers
     * that change the list must notify the adapter to keep the two in step.
     */
    var products: ArrayList<ProductEntity>
//↑↑↑↑↑数据源
    private lateinit var recyclerView: RecyclerView
    /**
     * enterProductDetail dereferences this with !!, so it relies on onCreateViewHolder having run
     * at least once.
     */
    var context : Context?=null//部分需要使用上下文的方法

    private var VIEW_TYPE_ITEM = 0//view的item
    private val VIEW_TYPE_FOOTER = 1//view的footer

    var noMoreData=false
    /**
     * These four values are read only in enterProductDetail, as extras for the product page and as
     * parameters for the click events.
     */
    var fromPage:String?=null
    var collectionID:String?=null
    var collectionString:String?=null
    var filter: FilterEntity?=null
    /**
     * Only the most recently created footer holder is kept, and it is the only one that
     * setFooterStatus updates.
     */
    private var footerViewHolder: FooterViewHolder?=null

    init {
        products= ArrayList()
    }
//↑↑↑↑↑构造方法，完成数据源的初始化

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if(products.size==0)return

        // The footer is not bound to data; its look comes entirely from setFooterStatus.
        if (viewType==VIEW_TYPE_ITEM) {
            (holder as ItemProductViewHolder).bind(products.get(position), position)
        }
    }
//↑↑↑↑↑绑定数据依照模版类型

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context=parent.context

        val inflater = LayoutInflater.from(parent.context)

        if (viewType == VIEW_TYPE_ITEM) {
            val binding = ItemProductflashViewBinding.inflate(inflater, parent, false)
            val holder = ItemProductViewHolder(binding)
            return holder
        }

        // Any view type other than VIEW_TYPE_ITEM gets a footer, and the new holder replaces the
        // stored footerViewHolder.
        val layout = inflater.inflate(R.layout.view_load_footer, parent, false)
        footerViewHolder = FooterViewHolder(layout)
        // If the end of the data was reached before this footer was inflated, show the end state
        // right away.
        if(noMoreData){
            setFooterStatus(1)
        }
        return footerViewHolder!!
    }
//↑↑↑↑↑绑定父视图依照模版类型

    override fun getItemViewType(position: Int): Int{//不同类型的布局通过类型返回
        // For example, with 5 products, positions 0 to 4 are items and position 5 is the footer.
        if (position == products.size) {
            return VIEW_TYPE_FOOTER
        }
        return VIEW_TYPE_ITEM
    }
//↑↑↑↑↑返回模版类型

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the footer.
        if(products.size==0)return 0
        return products.size + 1//始终 返回foot
    }
//↑↑↑↑↑返回数据源数量



    @Synchronized
    fun setFooterStatus(status: Int) {
        //对于底部加载的更改
        if (status == 0) {
            if(footerViewHolder!=null){
                footerViewHolder!!.pb_load.visibility = View.VISIBLE//显示加载进度
            }
            if(footerViewHolder!=null){
                footerViewHolder!!.tv_no_data.visibility = View.GONE
            }
        } else if (status == 1) {
            // Only status 1 changes noMoreData, and it only sets it to true; statuses 0 and 2
            // leave the flag as it is, and other values change nothing.
            noMoreData=true
            if(footerViewHolder!=null){
                footerViewHolder!!.pb_load.visibility = View.GONE//无数据
            }
            if(footerViewHolder!=null){
                footerViewHolder!!.tv_no_data.visibility = View.VISIBLE
            }
        }else if(status == 2){
            if(footerViewHolder!=null){
                footerViewHolder!!.pb_load.visibility = View.GONE

            }
            if(footerViewHolder!=null){
                footerViewHolder!!.tv_no_data.visibility = View.GONE
            }
        }
    }
//↑↑↑↑↑底部加载刷新效果 status 0 加载动画 1 加载到底 2 全部隐藏

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams != null) {
            // Only footers laid out by a StaggeredGridLayoutManager are widened; under other
            // layout managers the params are left unchanged.
            if (holder.itemViewType == VIEW_TYPE_FOOTER && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val params = layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
            }
        }
    }
    //↑↑↑↑↑使用瀑布流布局的LayoutParams，使item占据整行


    private fun checkLogin():Boolean{
        // When the session is not logged in, the listener is asked to start a login; the login
        // state is returned in either case.
        val hasLogin=BaseApplication.mSession.hasLogin()
        if(!hasLogin)
            onButtonClickListener?.let { it.onLogin() }
        return hasLogin
    }
    inner class ItemProductViewHolder(binding: ItemProductflashViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemProductflashViewBinding = binding

        fun bind(product: ProductEntity, position: Int) {
            val viewModule=ProductListViewModule(product)
            binding.product=viewModule
            val layoutParams = binding.ivProduct.layoutParams as FrameLayout.LayoutParams

            // A collection card takes its size from the item before it rather than from its own
            // data, unless it is the first item.
            if(viewModule.isCollectionFlag && position > 0){
                // For a collection at position 3, a view module is built from products[2] only to
                // read its width and height.
                val firstVM=ProductListViewModule(products.get(position-1))//使用前一项的尺寸
                layoutParams.width=firstVM.itemWidth
                layoutParams.height=firstVM.itemHeight
            }else{
                layoutParams.width=viewModule.itemWidth
                layoutParams.height=viewModule.itemHeight
            }
            // Assigning the params again makes the view lay itself out with the new size.
            binding.ivProduct.layoutParams=layoutParams

            // Listeners are set again on every bind so that a recycled holder acts on its current
            // product and position.
            binding.ivProduct.setOnClickListener {
                enterProductDetail(product, viewModule, position)
            }
            binding.ivBuy.setOnClickListener {
                onButtonClickListener?.onBuy(product)
            }

            // Applies the pending binding changes now rather than on the next frame, so a recycled
            // view shows the new product at once.
            binding.executePendingBindings()
        }
    }

    private fun enterProductDetail(
        product: ProductEntity,
        viewModule: ProductListViewModule,
        position: Int
    ) {
        // A deep link takes precedence, then a collection opens CollectionActivity; only the plain
        // product branch sends click events.
        if(product.deepLink!=null){
            NavigatorUtils.navigate(product.deepLink,context!!)
        }else if (product.isCollection){
            context!!.startActivity(CollectionActivity.navigator(context!!,product.id, ""))
        } else {
            val intent = ProductActivity.navigator(
                    context!!, product.id, viewModule.productMainImages, "collection"
                ).putExtra("frompage",fromPage)
                .putExtra("relatedId3",collectionID)
            if(context!=null)
                context!!.startActivity(intent)

            // This event is sent only when collectionID is set, and collectionString must then be
            // non-null as well.
            collectionID?.let { AmazonEventNameUtils.PRODUCT_CLICK(
                product.id, it,collectionString!!,fromPage) }

            // The product is tagged with this value before it is passed to the list-click event
            // below.
            product.page_sort="flashDetail"
            filter?.let {
                // Without a filter, empty strings are sent in place of the sorter and the list
                // attribute.
                AmazonEventNameUtils.SensorsHomeProductListClick(it.sorter,it.listAttribute,position.toString(),product.id,collectionString,product)
            }?:AmazonEventNameUtils.SensorsHomeProductListClick("","",position.toString(),product.id,collectionString,product)
        }
    }

    /**
     * When this is null, buy taps and login prompts do nothing.
     */
    var onButtonClickListener: OnButtonClickListener?=null
    //创建商品按钮的监听器内部类，完成部分交互逻辑
    interface OnButtonClickListener {
        fun onLike(position: Int, id: String, like: Boolean)
        fun onBuy(product: ProductEntity)
        fun onLogin()
    }

    private class FooterViewHolder internal constructor(footer_view: View) :
        RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView
        var pb_load: ProgressBar

        init {
            tv_no_data = footer_view.findViewById(R.id.tv_no_data)
            pb_load = footer_view.findViewById(R.id.pb_load)
        }
    }
//↑↑↑↑↑加载更多部分的ViewHolder组件

}
