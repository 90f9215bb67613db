/*
 * Drives a RecyclerView for the account screen: position 0 is a header with profile, order
 * counters and menu entries, and later positions map to product cards, with a load footer
 * available as a third row type. The host sets context-free state on the public fields (feeds,
 * imageUri/imagePath, products, onButtonListener), and HeadViewHolder.bind reads those fields
 * together with the login state in BaseApplication.mSession to choose between a signed-in and a
 * signed-out layout. Most click paths go through checkLoginIn: when signed in they start an
 * activity from the captured context, otherwise they call onButtonListener.onLogin. The context is
 * only captured in onCreateViewHolder, so the navigation helpers that dereference it with !! need
 * a holder to have been created first.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.HeaderMeFragmentBinding
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.pattern.strategy.IStrategy
import com.dalvitro.dalvitro.pattern.strategy.StrategyScenario
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.BrowHistoryActivity
import com.dalvitro.dalvitro.view.activity.FollowingActivity
import com.dalvitro.dalvitro.view.activity.MyCreditCardsActivity
import com.dalvitro.dalvitro.view.activity.OrdersActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.activity.WishListActivity
import com.dalvitro.dalvitro.view.customview.OneFuncDialog
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ApiProjectName
import com.garrivan.domain.entity.FeedsEntity
import com.garrivan.domain.entity.ProductEntity

/**
 * Holders are created by view type: header, footer or product card; the same adapter instance is
 * referenced from the header's click listener objects.
 */
class MeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item type code; getItemViewType returns it for every position other than 0.
     */
    private val VIEW_TYPE_ITEM = 1
    /**
     * Footer type code; onCreateViewHolder and onViewAttachedToWindow handle it, but
     * getItemViewType never returns it.
     */
    private val VIEW_TYPE_REFRESH_FOOTER = 2
    /**
     * Assigned in onAttachedToRecyclerView.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the most recently created footer holder; until one exists, setFooterStatus does
     * nothing because every access goes through safe calls.
     */
    private var footerViewHolder: FooterViewHolder? = null

    /**
     * Product at list index i is shown at adapter position i + 1, because position 0 is reserved
     * for the header.
     */
    var products = arrayListOf<ProductEntity>()
    /**
     * When null, the signed-in header shows 0 on every counter instead of the feed values.
     */
    var feeds: FeedsEntity? = null
    /**
     * Captured from the parent in onCreateViewHolder; enterSupport, enterWebPage,
     * enterProductDetail and the header bind use it with !! and throw if it is still null.
     */
    var context: Context? = null
    var onButtonListener: OnButtonListener? = null
    /**
     * Avatar source order in the signed-in header: imageUri first, then imagePath, then the server
     * face image for the customer id.
     */
    var imageUri: Uri? = null
    var imagePath: String? = null
    var isWishlist = true
    var isWishlistProduct = true
    /**
     * Header type code 0, returned for position 0 only.
     */
    private var VIEW_TYPE_HEAD = 0

    var scenario: StrategyScenario = StrategyScenario()

    /**
     * Count shown on the unpaid-orders badge, and only in the signed-in header branch.
     */
    private var TYPECHAGE: Int = 0

    /**
     * Stores the unpaid count and rebinds only position 0, so just the header redraws; for example
     * passing 3 makes the next header bind show 3 on the unpaid badge when signed in.
     */
    fun NotichangePositon(number: Int) {
        TYPECHAGE = number
        notifyItemChanged(0)
    }

    // 0: loading, 1: no more data, 2: finished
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


    /**
     * Under a StaggeredGridLayoutManager, header and footer rows are made full span so they
     * stretch across every column while product cards keep one column; with other layout managers
     * the params are left alone.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Layout params can be null before the view is laid out, in which case nothing is changed.
        if (layoutParams != null) {
            val viewType = holder.itemViewType
            if ((viewType == VIEW_TYPE_HEAD || viewType == VIEW_TYPE_REFRESH_FOOTER) && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

    /**
     * Keeps the RecyclerView reference for as long as the adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder creation refreshes the shared context from the parent, which is what the
        // navigation helpers later rely on.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_HEAD) {
            val binding = HeaderMeFragmentBinding.inflate(inflater, parent, false)
            return HeadViewHolder(binding)
        } else if (viewType == VIEW_TYPE_REFRESH_FOOTER) {
            val view = inflater.inflate(R.layout.view_load_footer, parent, false)
            // The reference is kept so setFooterStatus can reach the footer views without a
            // position lookup.
            footerViewHolder = FooterViewHolder(view)
            return footerViewHolder!!
        } else {
            val binding = ItemProductViewBinding.inflate(inflater, parent, false)
            return ItemProductViewHolder(binding)
        }
    }

    /**
     * The type is recomputed from the position instead of read from holder.itemViewType, so the
     * cast below relies on getItemViewType giving the same answer it gave at creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // For product rows the position is shifted down by one: position 1 binds products[0] and
        // passes index 0.
        if (viewType == VIEW_TYPE_HEAD) {
            (holder as HeadViewHolder).bind()
        } else if (viewType == VIEW_TYPE_REFRESH_FOOTER) {
            //do nothing
        } else {
            (holder as ItemProductViewHolder).bind(products[position - 1], position - 1)
        }
    }

    /**
     * Reports a single row, so only the header at position 0 is laid out and bound.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Position 0 is the header; every other position is treated as a product card.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_HEAD
        }
        return VIEW_TYPE_ITEM
    }

    inner class ItemProductViewHolder(var binding: ItemProductViewBinding) : RecyclerView
    .ViewHolder(binding.root) {
        // Sizes the product image from the view model's width and height, wires the click
        // handlers, then flushes the data binding.
        fun bind(product: ProductEntity, position: Int) {
            val viewModule = ProductListViewModule(product)
            binding.product = viewModule
            // The cast requires the image to sit in a FrameLayout; any other parent type throws
            // ClassCastException here.
            val layoutParams = binding.ivProduct.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = viewModule.itemWidth
            layoutParams.height = viewModule.itemHeight
            binding.ivProduct.layoutParams = layoutParams
            // Both the image and the buy button are gated on login; onButtonListener is
            // dereferenced with !!, so a click with no listener set throws.
            binding.ivProduct.setOnClickListener { v ->
                if (checkLoginIn()) {
                    enterProductDetail(product, viewModule)
                } else {
                    onButtonListener!!.onLogin()
                }
            }
            binding.ivBuy.setOnClickListener { v ->
                if (checkLoginIn()) {
                    onButtonListener!!.onBuy(product)
                } else {
                    onButtonListener!!.onLogin()
                }
            }
            // Applies the binding immediately rather than on the next frame, so a recycled card
            // does not briefly show the previous product's data.
            binding.executePendingBindings()
        }
    }

    /**
     * Binds the header in one of two modes chosen by the session's login state, then attaches the
     * click handlers used in both modes.
     */
    inner class HeadViewHolder(var binding: HeaderMeFragmentBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {
        /**
         * Exposes the enclosing adapter through the holder.
         */
        val adapter: MeAdapter get() = this@MeAdapter

        fun bind() {
            // Clears the flipper first so repeated binds do not stack duplicate children.
            binding!!.marqueeView.removeAllViews()
            if (BaseApplication.mSession.hasLogin()) {
                binding!!.ivEdit.visibility = View.VISIBLE
                binding!!.tvRegister.visibility = View.GONE
                if (!BaseApplication.mSession.customer.isConfirmEmail) {
                    binding!!.marqueeView.visibility = View.VISIBLE
                    // Any exception while inflating or filling the flipper view is swallowed, and
                    // the rest of the header still binds.
                    try {
                        val view2 = View.inflate(context!!, R.layout.item_viewflipper_view, null)
                        val tv_register = view2.findViewById<TextView>(R.id.tv_register)
                        val messageEntities = BaseApplication.mSession.allMessages.get("M1543")
                        // The view is added to the flipper only when the session message exists
                        // and is non-empty, but its click listener is attached either way.
                        if (messageEntities != null && !TextUtils.isEmpty(messageEntities.message)) {
                            tv_register.text = Html.fromHtml(messageEntities.message)
                            binding!!.marqueeView.addView(view2)
                        }
                        tv_register.setOnClickListener(HeadViewHolderEmailClickListener(this))
                    } catch (e: Exception) {
                    }
                } else {
                    binding!!.marqueeView.visibility = View.GONE
                }

                // Flipper advances every 5000 ms and starts on its own; these are set even when
                // the flipper is hidden.
                binding!!.marqueeView.setFlipInterval(5000)
                binding!!.marqueeView.isAutoStart = true

                // With feed data every counter comes from the feed; without it the badges and
                // texts are reset to 0 so a recycled header shows no stale numbers.
                if (feeds != null) {
                    binding!!.ivProcessing.setNotificationNum(feeds!!.awaitingDeliveryCount)
                    binding!!.ivShipped.setNotificationNum(feeds!!.orderShippedCount)
                    binding!!.ivReview.setNotificationNum(feeds!!.orderAwaitingReviewCount)
                    binding!!.tvFollowing.text = feeds!!.followingNum.toString()
                    binding!!.tvFollower.text = feeds!!.followedNum.toString()
                    binding!!.tvLike.text = feeds!!.likeNumOfShowing.toString()
                    binding!!.tvPoint.text = feeds!!.points.toString()
                    binding!!.tvCoupons.text = feeds!!.canUseCouponCount.toString()
                } else {
                    binding!!.ivProcessing.setNotificationNum(0)
                    binding!!.ivShipped.setNotificationNum(0)
                    binding!!.ivReview.setNotificationNum(0)
                    binding!!.tvFollowing.text = "0"
                    binding!!.tvFollower.text = "0"
                    binding!!.tvLike.text = "0"
                    binding!!.tvPoint.text = "0"
                    binding!!.tvCoupons.text = "0"
                }

                // An empty or null bio falls back to the placeholder string resource.
                if (!TextUtils.isEmpty(BaseApplication.mSession.customer.bio)) {
                    binding!!.tvEdit.text = BaseApplication.mSession.customer.bio
                } else {
                    binding!!.tvEdit.text = context!!.getResources().getText(R.string.dont_be_not_for)
                }
                val customerName = BaseApplication.mSession.customer.name
                // The trim drops every character at or below the space code, so a name made only
                // of spaces or control characters falls back to the email.
                if (customerName != null && !TextUtils.isEmpty(customerName.toString().trim { it <= ' ' })) {
                    binding!!.tvSignUp.text = customerName.toString()
                } else {
                    binding!!.tvSignUp.text = BaseApplication.mSession.customer.email.toString()
                }

                binding!!.ivUnpaid.setNotificationNum(TYPECHAGE)
                // Signed in: the coupon and points icons are hidden and their numeric texts shown;
                // the signed-out branch reverses this.
                binding!!.ivCoupon.visibility = View.GONE
                binding!!.ivPonits.visibility = View.GONE
                binding!!.tvCoupons.visibility = View.VISIBLE
                binding!!.tvPoint.visibility = View.VISIBLE
                // Glide shows ic_head if loading fails from any of the three sources.
                if (imageUri != null) {
                    Glide.with(context!!).load(imageUri).error(R.drawable.ic_head).fitCenter().into(
                    binding!!.ivHead)
                } else if (imagePath != null) {
                    Glide.with(context!!).load(imagePath).error(R.drawable.ic_head).fitCenter().into(
                    binding!!.ivHead)
                } else {
                    Glide.with(context!!).load(UrlMapper.getFaceImageUrl(
                            BaseApplication.mSession.customer.id)).error(R.drawable.ic_head).fitCenter(
                            ).into(binding!!.ivHead)
                }
            } else {
                // Signed out: the edit icon is hidden, the register text appears only when its
                // session message is non-empty, counters reset to 0 and the default avatar is
                // loaded.
                binding!!.ivEdit.visibility = View.GONE
                val message = BaseApplication.mSession.allMessages.get("M1518")
                if (message != null && !TextUtils.isEmpty(message.message)) {
                    binding!!.tvRegister.text = message.message
                    binding!!.tvRegister.visibility = View.VISIBLE
                } else {
                    binding!!.tvRegister.visibility = View.GONE
                }
                // The register listener is set even when the text is hidden.
                binding!!.tvRegister.setOnClickListener(HeadViewHolderRegisterClickListener(this))
                binding!!.tvEdit.text = context!!.getResources().getText(R.string.dont_be_not_for)
                binding!!.tvSignUp.text = context!!.getResources().getText(R.string
                        .sign_in_register)
                binding!!.tvFollowing.text = "0"
                binding!!.tvFollower.text = "0"
                binding!!.tvLike.text = "0"
                binding!!.tvPoint.text = "0"
                Glide.with(context!!).load(R.drawable.ic_head).fitCenter().into(binding!!.ivHead)
                binding!!.ivProcessing.setNotificationNum(0)
                binding!!.ivShipped.setNotificationNum(0)
                binding!!.ivReview.setNotificationNum(0)
                binding!!.ivCoupon.visibility = View.VISIBLE
                binding!!.ivPonits.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the space of the numeric texts, so the
                // surrounding layout does not shift between the two states.
                binding!!.tvCoupons.visibility = View.INVISIBLE
                binding!!.tvPoint.visibility = View.INVISIBLE
            }

            // These listeners are attached in both login states; each handler checks login itself
            // where needed.
            binding!!.linearUnpaid.setOnClickListener(UnpaidClickListener(this))
            // bindPayPal 0 opens the bind form page, any other value opens the wallet page, both
            // with the customer id as a query parameter; enterWebPage then applies its
            // package-name and login rules.
            binding!!.linearWallet.setOnClickListener(View.OnClickListener { v: View ->
                if (BaseApplication.mSession.bindPayPal == 0) {
                    enterWebPage(context,
                            context!!.getString(R.string.bind_paypal),
                            UrlMapper.getDalvitroServer() + "/pp/acceptable/bondform?customer_id=" +
                                    BaseApplication.mSession.customer.id)
                } else {
                    enterWebPage(context,
                            context!!.getString(R.string.btn_to_your_wallet),
                            UrlMapper.getDalvitroServer() + "/pp/acceptable/wallet?customer_id=" +
                                    BaseApplication.mSession.customer.id)
                }
            })
            binding!!.linearProcessing.setOnClickListener(ProcessingClickListener(this))

            binding!!.linearShipped.setOnClickListener(ShippedClickListener(this))
            binding!!.linearReview.setOnClickListener(ReviewClickListener(this))
            binding!!.linearReturn.setOnClickListener(ReturnsClickListener(this))
            // Opens the order list with the all-orders filter; enterOrderListPage does the login
            // check.
            binding!!.tvViewall.setOnClickListener { view ->
                enterOrderListPage(OrderTypeFlag.ALL_ORDER)
            }

            binding!!.linearSupport.setOnClickListener(HeadViewHolderSupportClickListener(this))
            binding!!.linearSurvey.setOnClickListener(HeadViewHolderSurveyClickListener(this))
            binding!!.ivHead.setOnClickListener(HeadViewHolderEditProfileClickListener(this))


            binding!!.linearFollowing.setOnClickListener(HeadViewHolderFollowingClickListener(this))
            binding!!.linearFollowers.setOnClickListener(HeadViewHolderFollowersClickListener(this))
            binding!!.linearLike.setOnClickListener(HeadViewHolderLikesClickListener(this))
            binding!!.tvEdit.setOnClickListener {
                if (checkLoginIn()) {
                    onButtonListener!!.onEditBio(binding!!.tvEdit.text.toString())
                } else {
                    onButtonListener!!.onLogin()
                }
            }

            // History opens only when signed in; otherwise the login callback runs.
            binding!!.linearGet.setOnClickListener { enterHistoryPage() }
            binding!!.linearSuggestion.setOnClickListener(HeadViewHolderSuggestionClickListener(this))

            binding!!.relativeCoupons.setOnClickListener(HeadViewHolderCouponsClickListener(this))
            binding!!.tvSignUp.setOnClickListener(HeadViewHolderProfileClickListener(this))
            binding!!.relativePoint.setOnClickListener(HeadViewHolderPointsClickListener(this))
            // Setting a click listener again on tvEdit replaces the lambda assigned earlier in
            // this method, so this listener is the one in effect.
            binding!!.tvEdit.setOnClickListener(BioEditClickListener(this))
        }

    }

    /**
     * Callbacks implemented by the host; in the code shown the adapter calls onLogin for gated
     * actions while signed out, onBuy from the card's buy button and onEditBio with the current
     * bio text.
     */
    interface OnButtonListener {
        fun onEditBio(edit: String)

        fun onWishlist(isWishlist: Boolean)

        fun onBuy(productEntity: ProductEntity)

        fun onSave(position: Int, id: String, like: Boolean)

        fun onLogin()

        fun onLoginReferfriend()

        fun onRegister()

        fun onEditProfile()

        fun onLikes()
    }

    /**
     * Looks up the progress bar and the no-data text once, at creation, for setFooterStatus to
     * toggle.
     */
    private inner class FooterViewHolder (footer_view:View): RecyclerView.ViewHolder(footer_view){
        var tv_no_data: TextView = footer_view.findViewById<TextView>(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById<ProgressBar>(R.id.pb_load)
    }

    /**
     * Signed in: opens the order list for typeFlag, then records an analytics event with customer
     * id, ip and page; any exception from analytics is swallowed so navigation is unaffected. The
     * event is recorded even when context is null and no activity starts.
     */
    fun enterOrderListPage(typeFlag: Int) {
        if (checkLoginIn()) {
            if (context != null) {
                val intent = OrdersActivity.navigator(context!!, typeFlag)
                context!!.startActivity(intent)
            }
            try {
                val client = BaseApplication.analytics.eventClient
                val event = client.createEvent(AmazonEventName.ORDERS)
                event.withAttribute("customerId", BaseApplication.mSession.customer.id)
                event.withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                event.withAttribute("currentPage", ApiProjectName.MAIN_ME)
                BaseApplication.recordAmazonEvent(event)
            } catch (ex: Exception) {
                //ignore if so
            }

        } else {
            onButtonListener?.onLogin()
        }
    }

    /**
     * Opens browsing history when signed in, otherwise asks the host to log in.
     */
    private fun enterHistoryPage() {
        if (checkLoginIn()) {
            if (context != null) {
                val intent = Intent(context, BrowHistoryActivity::class.java)
                context!!.startActivity(intent)
            }
        } else {
            onButtonListener?.onLogin()
        }
    }

    /**
     * Same login gate as the history page, leading to the saved credit cards screen.
     */
    fun enterCreditAndCouponPage() {
        if (checkLoginIn()) {
            if (context != null) {
                val intent = Intent(context, MyCreditCardsActivity::class.java)
                context!!.startActivity(intent)
            }
        } else {
            onButtonListener?.onLogin()
        }
    }

    /**
     * For the two listed package names the FAQ page opens without any login check; for every other
     * package the support page needs login, and signed-out users get the login callback.
     */
    fun enterSupport() {
        val packageName = context!!.getPackageName()
        if (packageName == "com.geeko.ladifit" || packageName == "com.geeko.joyshoetique") {
            context!!.startActivity(WebActivity.navigator(context!!,
                    "https://www.shop.example/fs/faq-app",
                    "FAQ"))
        } else {
            if (BaseApplication.mSession.hasLogin()) {
                val title = context?.getString(R.string.contact_us)
                val url = "https://www.shop.example/support"
                val intent = WebActivity.navigator(context!!, url, title)
                context?.startActivity(intent)
            } else {
                onButtonListener?.onLogin()
            }
        }
    }

    /**
     * Uses the given context, not the adapter field, and throws if it is null. For the two listed
     * package names the passed title and url are ignored and the FAQ page opens instead; otherwise
     * the page opens only when signed in.
     */
    fun enterWebPage(context: Context?, title: String, url: String) {
        val packageName = context!!.getPackageName()
        if (packageName == "com.geeko.ladifit" || packageName == "com.geeko.joyshoetique") {
            context.startActivity(WebActivity.navigator(context,
                    "https://www.shop.example/fs/faq-app",
                    "FAQ"))
        } else {
            if (BaseApplication.mSession.hasLogin()) {
                context.startActivity(WebActivity.navigator(context, url, title))
            } else {
                onButtonListener?.onLogin()
            }
        }
    }

    /**
     * Opens the wish list when signed in, otherwise asks the host to log in.
     */
    private fun enterWishListPage() {
        if (checkLoginIn()) {
            if (context != null) {
                val intent = Intent(context, WishListActivity::class.java)
                context!!.startActivity(intent)
            }
        } else {
            onButtonListener?.onLogin()
        }
    }

    /**
     * Every login gate in the adapter goes through this single session check.
     */
    fun checkLoginIn(): Boolean {
        return BaseApplication.mSession.hasLogin()
    }

    /**
     * Passes the product id, the view model's main images and the source tag "me" to the product
     * screen; context is dereferenced with !! for the intent.
     */
    fun enterProductDetail(product: ProductEntity, item: ProductListViewModule) {
        val intent = ProductActivity.navigator(context!!,
                product.id,
                item.productMainImages,
                "me")
        context?.startActivity(intent)
    }

    /**
     * Returns false when the notification check throws, so a failure reads the same as
     * notifications being turned off.
     */
    private fun isNotificationEnabled(context: Context): Boolean {
        var enable = false
        try {
            val notification = NotificationManagerCompat.from(context)
            enable = notification.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return enable
    }


    /**
     * Shows a one-button dialog for a successfully sent email; its button handler is empty.
     */
    class SendEmailSuccessStrategy : IStrategy {
        override fun operate(context: FragmentActivity) {
            val msg = context.getString(R.string.send_email_success)
            val buttonText = context.getString(R.string.ok)
            val dialog = OneFuncDialog.forMessage(msg, buttonText).setClickListener(object : OneFuncDialog.OnBottomBottonClickListener {
                override fun onFirstButtonClick() {
                }
            })
            val fragment = context.supportFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the dialog be added even after the activity saved its
            // state, at the cost of the dialog possibly not being restored.
            fragment.add(dialog, "send_email_success").commitAllowingStateLoss()
        }
    }
}
