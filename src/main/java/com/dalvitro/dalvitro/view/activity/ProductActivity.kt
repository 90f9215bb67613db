/*
 * Shows one product page in a two-column RecyclerView. Its adapter owns all selection state: the
 * colour index, size index, chosen variant, quantity and image number, and it rebuilds rows 0 and
 * 1 from that state on each notify. The presenter loads the detail, comments, match-with list and
 * also-like list, then calls the ProductDetailView methods here, which fill the adapter and
 * refresh rows. buy() either adds a chosen size through the presenter or fetches details and opens
 * the variant sheet through ProductActivityBuyCallback. productBuy() then raises the session's bag
 * count. A sticky EventBus event may supply the product before loading finishes.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.ViewViewPagerBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductDetailComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductMatchWithAdapter
import com.dalvitro.dalvitro.view.customview.GuidePopWin
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.dalvitro.view.customview.PopWinShare
import com.dalvitro.dalvitro.view.customview.ShareBottomDialog
import com.dalvitro.dalvitro.view.customview.SizePopWindow
import com.dalvitro.dalvitro.view.mvpview.ProductDetailView
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.ACache
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.garrivan.domain.entity.KlarnaOrAfterpayModule
import com.garrivan.domain.entity.ProductCommentEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.VariantEntity
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The product page of extra "productId": the image pager, the head (name, prices, colours, sizes,
 * policies, match-with list) and the "You May Also Like" grid in one list, a bag badge, add to
 * bag, buy now, share, the overflow menu and "notify me" for a sold-out size.
 */
class ProductActivity : MvpActivity<ProductDetailView, ProductDetailPresenter>(), ProductDetailView {

    /**
     * Set by the Dagger component in onCreate; getPresenter() reads it, so it throws if read
     * before injection.
     */
    @Inject
    lateinit var productDetailPresenter: ProductDetailPresenter

    /**
     * The product a buy came from: a match-with row, or (messages) the product opened with, as the
     * list that opened the page posted it, else as loaded.
     */
    var productListEvent: ProductEntity? = null
    var productMessageEvent: ProductEntity? = null
    var sorter: String = ""
    var listAttribute: String = ""
    /**
     * Read fresh each time from the shown product's minimum price; it is empty until productDetail
     * has set the view module.
     */
    val currency: String get() = mAdapter?.productViewModule?.productEntity?.minPrice()?.currency ?: ""
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    var shareBottomDialog: ShareBottomDialog? = null
    var shareDialog: ShareDialog? = null
    var mAdapter: ProductAdapter? = null
    /**
     * Gets Facebook share results only because onActivityResult forwards every result to it.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Shared holders: the menu's click and focus listeners get the holder before the popup exists,
     * then reach the popup through element once it is assigned.
     */
    private val popWinShare = Ref.ObjectRef<PopWinShare?>()
    private val guidePopWin = Ref.ObjectRef<GuidePopWin?>()

    override fun getPresenter(): ProductDetailPresenter = productDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenter is already set if the
        // base class asks getPresenter() for it during its own onCreate.
        DaggerProductDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .productDataModule(ProductDataModule(this))
                .build().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The share dialog needs the Facebook SDK set up with an application id.
        if (FacebookSdk.isInitialized()) {
            // Without an initialised SDK, shareDialog stays null and the share sheet's Facebook
            // choice only closes the sheet.
            shareDialog = ShareDialog(this)
            shareDialog!!.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result?) {
                    // Only a completed share is reported to the presenter; a cancel or an error is
                    // ignored.
                    productDetailPresenter.shareSuccess("facebook")
                }

                override fun onCancel() {}
                override fun onError(error: FacebookException?) {}
            })
        }
        // A missing "productId" extra passes null to the adapter, while getProductId() turns the
        // same case into an empty string.
        mAdapter = ProductAdapter(this, intent.getStringExtra("productId"))
        // The back arrow goes through this same listener's onFinish, so both exits share one path.
        mAdapter!!.onButtonClickListener = ProductActivityButtonClickListener(this)
        mAdapter!!.onVariantSelectListener = object : ProductAdapter.OnVariantSelectListener {
            override fun webviewShowDialog(url: String) {
                val dialog = Dialog(this@ProductActivity)
                val web = WebView(this@ProductActivity)
                dialog.setContentView(web)
                // Loads the given URL in a plain dialog; used by the adapter for links such as
                // policy pages.
                web.loadUrl(url)
                dialog.show()
            }

            override fun onVariantSelect(variant: VariantEntity) {
                // A size tap shows or hides the sold-out bar for that variant.
                showNotify(variant)
            }
        }
        val rcv = findViewById<RecyclerView>(R.id.rcv_product)!!
        // Two columns: the pager and the head span both, the also-like products take one each.
        val grid = GridLayoutManager(this, 2)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions 0 and 1 (pager and head) take both spans, and every also-like product
            // takes one. With 3 also-like products, rows 2 and 3 sit side by side and row 4 sits
            // alone on the left.
            override fun getSpanSize(position: Int) = if (position < 2) 2 else 1
        }
        rcv.layoutManager = grid
        rcv.adapter = mAdapter
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { mAdapter!!.onButtonClickListener?.onFinish() }
        findViewById<View>(R.id.ib_bag)!!.setOnClickListener { startActivity(Intent(this, ShoppingCartActivity::class.java)) }
        // The badge starts from the session-wide count, which other pages and productBuy also
        // change.
        findViewById<NotificationView>(R.id.ib_bag)!!.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount)
        findViewById<View>(R.id.iv_more)!!.setOnClickListener { v ->
            popWinShare.element = PopWinShare(this, ProductActivityMenuClickListener(this, popWinShare),
                    ProductActivityMenuFocusListener(popWinShare))
            // A new menu popup is built on each tap, replacing the holder's earlier element.
            popWinShare.element!!.showAsDropDown(v)
        }
        // Registering before initialize lets a sticky product event reach onProductEvent before
        // the detail arrives. Then productDetail keeps that product instead of the loaded one.
        EventBus.getDefault().register(this)
        productDetailPresenter.initialize()
    }

    /** The product a list opened this page with (posted sticky as the page starts; the page that posts it sees it too). */
    @Subscribe(sticky = true)
    fun onProductEvent(event: MessageEvent) {
        // The id check keeps a sticky event meant for another product from being taken by this
        // page.
        if (event.message == MessageEvent.PRODUCT_DEATAIL && (event.option as ProductEntity).id == getProductId()) {
            // Removing the sticky event stops it from being redelivered to pages opened later.
            EventBus.getDefault().removeStickyEvent(event)
            productMessageEvent = event.option as ProductEntity
        }
    }

    override fun onDestroy() {
        // EventBus holds registered subscribers, so a page that is not unregistered would keep
        // receiving events after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The guide shows once, on the first product page ever opened.
        val cache = ACache.get(this)
        // Focus returns when the guide itself closes, so the cache key is written before showing
        // to stop the guide from reappearing.
        if (hasFocus && cache.getAsString("product_guide") == null) {
            cache.put("product_guide")
            guidePopWin.element = GuidePopWin(this, ProductActivityPopupClickListener(guidePopWin),
                    ProductActivityPopupFocusListener(guidePopWin))
            guidePopWin.element!!.showAtLocation(findViewById<View>(R.id.rcv_product), android.view.Gravity.CENTER, 0, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /** Opens the variant sheet of product [id]; [flag] = the page's own product; [isBuy]: buy now (the bag opens after the add). */
    fun onBuyProduct(id: String, position: Int, flag: Boolean, isBuy: Boolean = false) {
        // The response is handled by ProductActivityBuyCallback, which opens the variant sheet for
        // this id.
        ApiConnection.getNoRxjavaInstance(this).createApi(AppApi::class.java)
                .productDetail2(id, 2)
                .enqueue(ProductActivityBuyCallback(this, flag, position, id, isBuy))
    }

    /** The page's own buttons: the chosen size goes straight to the bag in the head's quantity; without one the sheet opens. */
    fun buy(isBuy: Boolean) {
        val variant = mAdapter!!.currentVariant
        // No size chosen: fetch the page's own product (position 0, flag true) and let the sheet
        // pick the variant.
        if (variant == null) {
            onBuyProduct(mAdapter!!.productViewModule!!.productEntity.id, 0, true, isBuy)
        } else {
            // The request's other fields (plan, warehouse, shipping country) are left out.
            productDetailPresenter.productBuy(variant.id, mAdapter!!.quantity, null, null, null, isBuy, false)
        }
    }

    /** A "added to bag" message. */
    fun delayPopup() {
        // Shows a short toast with the add-to-bag text.
        Toast.makeText(this, getString(R.string.add_to_cart), Toast.LENGTH_SHORT).show()
    }

    /** The added product's image flies to the bag badge. */
    fun startAnim(productViewModule: ProductViewModule, flag: Boolean) {
        // The bag badge grows to 120%, and when that animation ends it shrinks back to its normal
        // size.
        findViewById<View>(R.id.ib_bag)!!.animate().scaleX(1.2f).scaleY(1.2f).withEndAction {
            findViewById<View>(R.id.ib_bag)?.animate()?.scaleX(1f)?.scaleY(1f)
        }
    }

    fun addFaceBookBuyEvent(variantId: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, variantId)
        // Logs Firebase's standard add-to-cart event keyed by the variant id; nothing is logged if
        // analytics was never obtained.
        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    fun notifyAdd(variantId: String) {
        // Fire-and-forget request; its outcome goes only to ProductActivityNotifyAddCallback.
        ApiConnection.getNoRxjavaInstance(this).createApi(AppApi::class.java)
                .notifyBackAdd(variantId).enqueue(ProductActivityNotifyAddCallback())
    }

    fun notifyRemove(variantId: String) {
        ApiConnection.getNoRxjavaInstance(this).createApi(AppApi::class.java)
                .notifyBackRemove(variantId).enqueue(ProductActivityNotifyRemoveCallback())
    }

    /** A sold-out size shows "notify me", worded by whether it is already subscribed. */
    fun showNotify(variant: VariantEntity) {
        val bar = findViewById<View>(R.id.ll_sold_out)!!
        // Any stock hides the bar. For example, inventory 3 hides it and inventory 0 shows it.
        if (variant.inventory > 0) {
            bar.visibility = View.GONE
            return
        }
        bar.visibility = View.VISIBLE
        // A cached entry under the variant's id marks the customer as already subscribed to this
        // size.
        val subscribed = ACache.get(this).getAsString(variant.id) != null
        findViewById<TextView>(R.id.bt_notify)!!.text = getString(if (subscribed) R.string.insubscribe else R.string.notify_me)
        findViewById<TextView>(R.id.tv_sold_out)!!.text = getString(if (subscribed) R.string.you_have_already_tothe else R.string.the_is_slod_out)
        // The button's tap is handled by UpdatePriceClickListener with this variant, and a fresh
        // listener is set on each showNotify.
        findViewById<View>(R.id.bt_notify)!!.setOnClickListener(UpdatePriceClickListener(this, variant))
    }

    override fun getProductId(): String = intent.getStringExtra("productId") ?: ""

    override fun productDetail(entity: ProductDetailEntity) {
        // Prefers the group member whose id matches selectedProductId; with no match or no list,
        // it uses entity.product.
        val product = entity.products?.firstOrNull { it.id == entity.selectedProductId } ?: entity.product
        // A product already taken from the sticky event wins over the loaded one.
        if (productMessageEvent == null) productMessageEvent = product
        mAdapter!!.productDetail = entity
        // indexOf gives -1 when the chosen product is not in the list (for example, the
        // entity.product fallback); that is lifted to 0. A null list also gives 0.
        mAdapter!!.currentIndex = entity.products?.indexOf(product)?.coerceAtLeast(0) ?: 0
        mAdapter!!.productViewModule = ProductViewModule(product)
        // A full refresh is needed because the row count goes from 0 to 2 or more once the view
        // module exists.
        mAdapter!!.notifyDataSetChanged()
    }

    override fun productComments(comments: ProductCommentEntity) {
        // Comments are attached to the view module without any row refresh; they show on the next
        // rebind.
        mAdapter!!.productViewModule?.setCommentEntity(comments)
    }

    override fun clothematchList(items: MutableList<Any>) {}

    override fun relativeProduct(products: MutableList<ProductEntity>, isLoadMore: Boolean) {
        // Each call replaces the grid's products, and the whole list is refreshed because the row
        // count changes.
        mAdapter!!.alsoLike = products
        mAdapter!!.notifyDataSetChanged()
    }

    override fun relativeProduct(products: MutableList<ProductEntity>) {
        mAdapter!!.matchWith = products
        // The match-with strip lives inside the head, so only row 1 is rebound.
        mAdapter!!.notifyItemChanged(1)
    }

    override fun refreshItem(position: Int) {
        mAdapter!!.notifyItemChanged(position)
    }

    override fun likeSuccess(isLiked: Boolean, position: Int, productId: String) {
        // The head's like button passes position 1, so this rebinds the head, and bind re-reads
        // the wish list to set the heart.
        mAdapter!!.notifyItemChanged(position)
    }

    /** Buy now goes to the bag to check out; add to bag counts the new line on the badge. */
    override fun productBuy(isBuy: Boolean) {
        // One add raises the badge by one whatever the quantity. For example, adding 3 of a size
        // moves 2 to 3.
        BaseApplication.mSession.shoppingCartItemCount++
        findViewById<NotificationView>(R.id.ib_bag)!!.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount)
        if (isBuy) {
            startActivity(Intent(this, ShoppingCartActivity::class.java))
        }
    }

    override fun productFirst(isFirstOrder: Boolean) {}

    override fun productKlarna(module: KlarnaOrAfterpayModule) {}

    override fun getCouponMsg(message: String?) {}

    override fun showLoading() = showIndicator()

    override fun hideLoading() = hideIndicator()

    override fun showRetry() {}

    override fun hideRetry() {}

    override fun showError(message: String?) {
        // A null message shows nothing.
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Row 0: the image pager; row 1: the head; then, on the "also like" tab, the also-like products. */
    class ProductAdapter(var context: Context?, var productId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds the whole colour group; the colour chips are built from its products.
         */
        var productDetail: ProductDetailEntity? = null
        var productViewModule: ProductViewModule? = null
        var currentIndex = 0
        /**
         * -1 means no size is chosen; a colour tap resets it to -1.
         */
        var currentSizeIndex = -1
        /**
         * Null until a size chip is tapped; buy() uses null to open the variant sheet instead of
         * adding directly.
         */
        var currentVariant: VariantEntity? = null
        /** The head's quantity field (1 or more). */
        var quantity = 1
        /** 1-based number of the image shown. */
        var currentSelect = 1
        /** Which list shows under the head's tabs: the match-with strip (true) or the also-like grid. */
        var canMatchWith = false
            set(value) {
                field = value
                // Switching tabs changes the row count (2 versus 2 plus the also-like list), so
                // every row must be redrawn.
                notifyDataSetChanged()
            }
        var alsoLike: List<ProductEntity> = emptyList()
        var matchWith: List<ProductEntity> = emptyList()
        /**
         * Rebuilt on each head bind and null when the product has no size chart.
         */
        var sizePopWindow: SizePopWindow? = null
        var onVariantSelectListener: OnVariantSelectListener? = null
        var onButtonClickListener: OnButtonClickListener? = null
        /**
         * One instance per adapter, fed the matchWith list on every head bind.
         */
        private val matchWithAdapter = ProductMatchWithAdapter()

        interface OnButtonClickListener {
            fun onBuy(productEntity: ProductEntity, position: Int)
            fun onFinish()
            fun onShare()
            fun onSave(position: Int, id: String, like: Boolean)
            fun onLogin()
        }

        interface OnVariantSelectListener {
            fun webviewShowDialog(url: String)
            fun onVariantSelect(variant: VariantEntity)
        }

        /**
         * Nothing shows before the detail loads. On the match-with tab only the pager and head
         * appear; otherwise, with 5 also-like products, there are 7 rows.
         */
        override fun getItemCount(): Int = if (productViewModule == null) 0 else if (canMatchWith) 2 else 2 + alsoLike.size

        /**
         * Caps the type at 2: row 0 is the pager, row 1 is the head, and every later row is an
         * also-like product.
         */
        override fun getItemViewType(position: Int): Int = minOf(position, 2)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> ImagesViewHolder(ViewViewPagerBinding.inflate(inflater, parent, false), this)
                1 -> HeadViewHolder(ProductHeadViewBinding.inflate(inflater, parent, false), this)
                else -> ItemProductViewHolder(ItemProductViewBinding.inflate(inflater, parent, false), this)
            }
        }

        /**
         * Also-like rows are offset by the two fixed rows, so position 2 binds alsoLike[0].
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ImagesViewHolder -> holder.bind()
                is HeadViewHolder -> holder.bind()
                is ItemProductViewHolder -> holder.bind(alsoLike[position - 2], position - 2)
            }
        }

        /** An also-like product: its image opens its page, its bag icon the variant sheet. */
        class ItemProductViewHolder(val binding: ItemProductViewBinding, val adapter: ProductAdapter) : RecyclerView.ViewHolder(binding.root) {
            fun bind(product: ProductEntity, position: Int) {
                val viewModule = ProductListViewModule(product)
                binding.product = viewModule
                // Sets the image size from the view module so grid cells have their final size
                // before Glide fills them.
                val layoutParams = binding.ivProduct.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = viewModule.itemWidth
                layoutParams.height = viewModule.itemHeight
                binding.ivProduct.layoutParams = layoutParams
                // The position passed is the index in alsoLike, not the adapter position.
                binding.ivProduct.setOnClickListener(ItemProductClickListener(this, product, position))
                binding.ivBuy.setOnClickListener { adapter.onButtonClickListener?.onBuy(product, position) }
                // Applies the data binding now rather than on the next frame, so a recycled row
                // does not briefly show its old product.
                binding.executePendingBindings()
            }
        }

        class ImagesViewHolder(val binding: ViewViewPagerBinding, val adapter: ProductAdapter) : RecyclerView.ViewHolder(binding.root) {
            init {
                // Added once per holder in init, so rebinding does not stack page listeners.
                binding.vpProductImage.addOnPageChangeListener(ImagePageChangeListener(this))
            }

            fun bind() {
                val images = adapter.productViewModule!!.productMainImages
                // A new pager adapter is built on each bind, for example after a colour tap
                // changes the images.
                binding.vpProductImage.adapter = object : PagerAdapter() {
                    override fun getCount() = images.size
                    // instantiateItem returns the ImageView itself, so a page matches its key only
                    // by identity.
                    override fun isViewFromObject(view: View, any: Any) = view === any
                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val image = android.widget.ImageView(container.context)
                        Glide.with(container.context).load(images[position].productImage).into(image)
                        container.addView(image)
                        return image
                    }

                    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                        container.removeView(any as View)
                    }
                }
                // For example, on the first of 4 images this reads "1/4"; currentSelect goes back
                // to 1 on a colour change.
                binding.tvPage.text = "" + adapter.currentSelect + "/" + images.size
            }
        }

        class HeadViewHolder(val binding: ProductHeadViewBinding, val adapter: ProductAdapter) : RecyclerView.ViewHolder(binding.root) {
            init {
                // All head listeners are set once here, not in bind, because bind reruns on every
                // row-1 refresh.
                binding.tvAlsolike.setOnClickListener(AlsoLikeClickListener(this))
                binding.tvCanmatchwith.setOnClickListener(CanMatchWithClickListener(this))
                binding.rlReturnPolicy.setOnClickListener(ReturnPolicyClickListener(this))
                binding.rlShippingInfo.setOnClickListener(ShippingPolicyClickListener(this))
                binding.rlSizeChart.setOnClickListener(SizePopWindowClickListener(this))
                binding.viewRank.setOnClickListener(RankingClickListener(this))
                binding.webAfterpay.setOnClickListener(InstalmentsClickListener(this))
                binding.ivShare.setOnClickListener { adapter.onButtonClickListener?.onShare() }
                // The wish list needs a signed-in customer.
                binding.linearLike.setOnClickListener {
                    val id = adapter.productViewModule!!.productEntity.id
                    if (BaseApplication.mSession.hasLogin()) {
                        // Position 1 is the head row, and the last argument asks to like when the
                        // id is not yet in the wish list and to unlike when it is.
                        adapter.onButtonClickListener?.onSave(1, id, !BaseApplication.mSession.allWannalistIds.contains(id))
                    } else {
                        adapter.onButtonClickListener?.onLogin()
                    }
                }
                // The quantity: typed (an empty or zero field keeps the last one) or set with + and -, never below 1.
                val qty = binding.includeVariantSelect.etProductQty
                qty.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // toIntOrNull gives null for an empty, non-numeric or overflowing field,
                        // and takeIf rejects 0 and negatives, so for example typing "0" leaves a
                        // quantity of 3 unchanged.
                        s.toString().toIntOrNull()?.takeIf { it > 0 }?.let { adapter.quantity = it }
                    }
                })
                // + only rewrites the field; the watcher then stores the new value. For example, 3
                // becomes "4" and then quantity 4.
                binding.includeVariantSelect.ibAdd.setOnClickListener { qty.setText((adapter.quantity + 1).toString()) }
                // - at quantity 1 does nothing, which keeps the floor at 1.
                binding.includeVariantSelect.ibDes.setOnClickListener { if (adapter.quantity > 1) qty.setText((adapter.quantity - 1).toString()) }
                // The adapter is always built with the activity as its context, which this cast
                // relies on.
                binding.btAddToCart.setOnClickListener { (adapter.context as ProductActivity).buy(false) }
                binding.btBuy.setOnClickListener { (adapter.context as ProductActivity).buy(true) }
                // A match-with row's buy goes to MatchWithBuyListener, which works with this
                // holder.
                adapter.matchWithAdapter.setOnMatchWithClickListener(MatchWithBuyListener(this))
                binding.recyclerViewMatchwith.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerViewMatchwith.adapter = adapter.matchWithAdapter
            }

            fun bind() {
                val product = adapter.productViewModule!!.productEntity
                binding.product = adapter.productViewModule
                binding.tvName.text = product.name
                binding.tvMinPrice.text = product.minPrice()?.toString()
                binding.linearLike.isSelected = BaseApplication.mSession.allWannalistIds.contains(product.id)
                // Rewriting the field re-fires the watcher with the same value, so quantity is
                // unchanged.
                binding.includeVariantSelect.etProductQty.setText(adapter.quantity.toString())
                // No chart, or an empty one, leaves sizePopWindow null.
                adapter.sizePopWindow = if (product.sizeChart.isNullOrEmpty()) null else SizePopWindow(adapter.context!!, product.sizeChart)
                binding.webAfterpay.visibility = if (product.instalments == null) View.GONE else View.VISIBLE
                // The match-with list is pushed to its adapter even while its strip is hidden.
                adapter.matchWithAdapter.setProductEntities(adapter.matchWith)
                binding.recyclerViewMatchwith.visibility = if (adapter.canMatchWith) View.VISIBLE else View.GONE
                // One chip per size of the shown colour; a tap makes it the current variant.
                val sizes = binding.includeVariantSelect.flexSize
                // Old chips are cleared first; otherwise each rebind would add a second set.
                sizes.removeAllViews()
                product.variants?.forEachIndexed { i, variant ->
                    chip(sizes, variant.size, i == adapter.currentSizeIndex) {
                        // The variant itself records which colour and size it was chosen at.
                        variant.currentIndex = adapter.currentIndex
                        variant.currentSizeIndex = i
                        adapter.currentSizeIndex = i
                        adapter.currentVariant = variant
                        adapter.onVariantSelectListener?.onVariantSelect(variant)
                        // Rebinding the head moves the selection highlight to the tapped chip.
                        adapter.notifyItemChanged(1)
                    }
                }
                // One chip per colour of the product's group; a tap shows that colour, no size chosen yet.
                val colours = binding.includeVariantSelect.flexColor
                colours.removeAllViews()
                // Colour chips come from productDetail, so no colour row appears until
                // productDetail has been set.
                adapter.productDetail?.products?.forEachIndexed { i, colour ->
                    chip(colours, colour.variants?.firstOrNull()?.color, i == adapter.currentIndex) {
                        // A new colour clears the size choice and the chosen variant, so buy()
                        // opens the sheet until a size is tapped again.
                        adapter.currentIndex = i
                        adapter.currentSizeIndex = -1
                        adapter.currentVariant = null
                        adapter.currentSelect = 1
                        // Replaces the shown product inside the existing view module, so currency
                        // and the head read the new colour.
                        adapter.productViewModule!!.productEntity = colour
                        (adapter.context as ProductActivity).findViewById<View>(R.id.ll_sold_out)!!.visibility = View.GONE
                        // Row 0 is rebound for the new colour's images and row 1 for its sizes and
                        // prices.
                        adapter.notifyItemChanged(0)
                        adapter.notifyItemChanged(1)
                    }
                }
            }

            /** A size or colour chip (item_product_size) added to its row. */
            private fun chip(row: ViewGroup, text: String?, selected: Boolean, onClick: () -> Unit) {
                // Inflating with the row as parent, but unattached, gives the chip the row's
                // layout params before addView.
                val chip = LayoutInflater.from(row.context).inflate(R.layout.item_product_size, row, false) as TextView
                chip.text = text
                chip.isSelected = selected
                chip.setOnClickListener { onClick() }
                row.addView(chip)
            }
        }
    }

    companion object {
        @JvmStatic
        fun navigator(context: Context, productId: String?): Intent =
                Intent(context, ProductActivity::class.java).putExtra("productId", productId)

        /** [images]: the list's main images of the product, when the caller has them. */
        @JvmStatic
        fun navigator(context: Context, productId: String?, images: Any?, source: String?): Intent {
            // "source" is stored even when it is null.
            val intent = navigator(context, productId).putExtra("source", source)
            // Only Serializable images travel in the intent; anything else, such as null, is left
            // out.
            if (images is Serializable) intent.putExtra("images", images)
            return intent
        }
    }
}
