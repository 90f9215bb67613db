/*
 * Shows a bottom sheet where the user picks a color, size and quantity for a product passed in as
 * a serialized argument, then hands the chosen variant and quantity to OnEditVariantListener.
 * onCreateView inflates the binding, hides parts of the layout according to the product's flags
 * and calls initData. initData picks the product entry, builds ProductDetailViewModule and runs
 * displayedVariant to fill the color and size flexbox rows and settle on a default variant. The
 * click listeners, the quantity text stream and preEditVariant all read and write the same fields:
 * currentVariant, currentSelectedColor, currentSelectedSize, defaultColorIndex, defaultSizeIndex
 * and num. Each click that changes the variant ends in changeImageAndPrice, which also decides
 * whether the buy button is enabled.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ViewEditVariantOutBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.adapter.EditVariantAdapter
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductVariantImage
import com.garrivan.domain.entity.VariantEntity
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.widget.RxTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Instances are meant to come from editProduct, because onCreateView and initData both cast the
 * "product" argument to a non-null ProductDetailEntity, and a missing argument throws at that
 * cast.
 */
class EditVariantOutFitsBottomSheet : BottomSheetDialogFragment() {


    /**
     * 当前选中的颜色，默认为 ""
     * 部分商品没有颜色, 颜色为 null
     */
    private var currentSelectedColor: String = ""
    //所有的可选颜色
    private var allVariantColorImage: ArrayList<ProductVariantImage>? = null


    /**
     * An empty string means no size has been chosen yet; displayedVariant only runs its
     * default-size search while this is still empty.
     */
    private var currentSelectedSize: String = ""//当前选中的尺寸，默认为 ""
    //所有的可选尺寸
    private var allVariantSize: List<String>? = null


    /**
     * Position in product.products of the entry matched by initData; it stays 0 when nothing
     * matches. selectDefaultColorAndSize highlights the color image at this same position, so the
     * code reads color images and products as lined up index for index.
     */
    private var selectIndex: Int = 0 //点击的商品颜色索引

    /**
     * Built from product in initData and rebuilt whenever a color click swaps product.product; it
     * stays null when initData finds no product, and later null-safe reads then see nothing.
     */
    private var viewModule: ProductDetailViewModule? = null

    /**
     * 默认选中的 Variant
     */
    private var defaultVariant: VariantEntity? = null

    /**
     * Read from the arguments; its product field is reassigned to the entry chosen in initData and
     * again on each color click.
     */
    var product: ProductDetailEntity? = null

    /**
     * 当前选中的 Variant
     */
    var currentVariant: VariantEntity? = null


    //数量

    private var num: Int = 1

    /**
     * Set first thing in onCreateView; every other method reaches the views through it.
     */
    var mViewBinding: ViewEditVariantOutBinding? = null


    /**
     * Feeds the main images of the currently shown product to the horizontal recyclerImg; it is
     * refilled after each color click.
     */
    var mAdapter: EditVariantAdapter? = null

    /**
     * Despite the name, updated on every color click too; preEditVariant copies it into
     * currentVariant.currentIndex before the variant is handed to the listener.
     */
    var defaultColorIndex: Int = 0 //设置默认颜色的下标
    /**
     * Updated on every size click and also reused by a color click to pick the new product's
     * variant at the same position; preEditVariant copies it into currentVariant.currentSizeIndex.
     */
    var defaultSizeIndex: Int = 0 //设置默认尺寸的下标

    /**
     * Receives the variant and quantity from the buy button, and the variant with -100 from the
     * bag button.
     */
    var onEditVariantListener: OnEditVariantListener? = null

    /**
     * Obtained only inside preEditVariant, just before the add-to-cart event is logged.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    /**
     * Order matters: the binding must exist before initData and displayedVariant touch views. When
     * product.products is null the method returns early with only tvClose wired and the buy button
     * disabled as sold out, so none of the later listeners or the quantity stream are set up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = ViewEditVariantOutBinding.inflate(inflater, container, false)
        //数量输入框在底部弹窗中自行处理触摸事件
        mViewBinding?.includeVariantSelect?.etProductQty?.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        // The as cast to a non-null type throws if the argument is missing or null.
        product = arguments?.get("product") as ProductDetailEntity
        if (product!!.products == null) {
            mViewBinding?.tvClose?.setOnClickListener {
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            mViewBinding?.btBuy?.setEnabled(false)
            mViewBinding?.btBuy?.text = getString(R.string.sold_out)
            return mViewBinding?.root

        }
        // In add-buy mode the image header, the image list, the color row and the size label are
        // hidden, leaving only the size and quantity controls.
        if (product!!.isProductAddbuy) {
            mViewBinding!!.relativeImg.visibility = View.GONE
            mViewBinding!!.recyclerImg.visibility = View.GONE
            mViewBinding?.includeVariantSelect?.flexColor!!.visibility = View.GONE
            mViewBinding?.includeVariantSelect?.tvSize!!.visibility = View.GONE

            mViewBinding?.includeVariantSelect?.tvSize!!.visibility = View.GONE
            mViewBinding!!.includeVariantSelect.tvMoreColor.visibility = View.GONE
        }


        // Cart mode turns the button into a confirm action; changeImageAndPrice repeats this
        // because it resets the button text to add_to_bag.
        if (product!!.isProductCart) {
            mViewBinding!!.ibLike.visibility = View.GONE
            mViewBinding!!.btBuy.text = activity!!.getString(R.string.confirm)
        }


        // Pop-up mode swaps the product header for the bag header and hides the details link.
        if (product!!.isPopw) {
            mViewBinding!!.relativeHead.visibility = View.GONE
            mViewBinding!!.relativeBag.visibility = View.VISIBLE
            mViewBinding!!.tvDetails.visibility = View.GONE
        }

        // Runs before the listeners below are wired, so the defaults it chooses are already in
        // place when any click arrives.
        initData()



        mViewBinding!!.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding!!.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding!!.ibBag.setOnClickListener {

            // Passes -100 in place of a quantity; preEditVariant never sends a value below 1, so
            // the two calls can be told apart by the receiver.
            onEditVariantListener?.onEdit(currentVariant, -100)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //弹窗显示时完全展开
        dialog!!.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // design_bottom_sheet is the Material container of the sheet; setting STATE_EXPANDED
            // on show opens the whole sheet instead of stopping at its collapsed peek height.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Opens the product page for the product currently shown, which after a color click is the
        // entry chosen by that click, not necessarily the one passed in.
        mViewBinding!!.tvDetails.setOnClickListener {
            val productDetailEntity = viewModule?.productDetailEntity
            if (productDetailEntity != null) {
                context!!.startActivity(ProductActivity.navigator(context!!, viewModule!!.productDetailEntity.product.id))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding?.tvClose?.setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding?.btBuy?.setOnClickListener {
            preEditVariant()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // handNum rewrites this same field when it caps a value, and that rewrite is itself a text
        // change that goes through the stream again.
        val editText = mViewBinding?.includeVariantSelect?.etProductQty
        // The debounce emits on a background scheduler, so results are moved back to the main
        // thread before touching views. Only non-empty text is parsed, and text beyond Int
        // range is read as Int.MAX_VALUE so that handNum caps it.
        RxTextView.textChanges(editText!!)
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS)
                .filter { !TextUtils.isEmpty(it) }
                .map { it.toString().toIntOrNull() ?: Int.MAX_VALUE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { integer -> handNum(integer) }

        mViewBinding?.includeVariantSelect?.ibAdd?.setOnClickListener {
            addNum()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding?.includeVariantSelect?.ibDes?.setOnClickListener {
            desNum()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return mViewBinding?.root
    }

    /**
     * Stops at 1, so the minus button never drives the field below one. Example: num 3 becomes 2
     * and the field shows "2"; the new text then reaches handNum through the text stream.
     */
    private fun desNum() {
        if (num == 1) {
            return
        }
        mViewBinding?.includeVariantSelect?.etProductQty?.setText((--num).toString())
    }

    /**
     * No upper bound here; the cap by inventory or 10000 is applied afterwards when the new text
     * reaches handNum.
     */
    private fun addNum() {
        mViewBinding?.includeVariantSelect?.etProductQty?.setText((++num).toString())

    }


    /**
     * Clamps the typed quantity to what can be bought and shows an "Only N left" label when the
     * cap is hit. It does nothing while no variant is selected.
     */
    private fun handNum(integer: Int?) {
        if (currentVariant == null) {
            return
        }
        if (integer == null) {
            num = 1
            mViewBinding?.includeVariantSelect?.etProductQty?.setText(1.toString())
            mViewBinding?.includeVariantSelect?.etProductQty?.setSelection(1)
            return
        }
        if (integer < 0) {
            num = 0
            mViewBinding?.includeVariantSelect?.etProductQty?.setText("")
        }
        num = integer
        // With domestic delivery the cap is the domestic inventory. Example: inventory 5 and typed
        // 8 gives the text "5", the cursor at the end and "Only 5 left". This branch has no 10000
        // cap.
        if (currentVariant?.domesticDelivery!!.enabled) {
            if (num >= currentVariant?.domesticDelivery?.inventory as Int) {
                mViewBinding?.includeVariantSelect?.etProductQty?.setText(currentVariant!!.domesticDelivery.inventory.toString())
                mViewBinding?.includeVariantSelect?.etProductQty?.setSelection(mViewBinding?.includeVariantSelect?.etProductQty?.text!!.length)
                mViewBinding?.includeVariantSelect?.tvNumLeft?.text = "Only " + currentVariant!!.domesticDelivery.inventory + " left"
                mViewBinding?.includeVariantSelect?.tvNumLeft?.visibility = View.VISIBLE
            } else {
                mViewBinding?.includeVariantSelect?.tvNumLeft?.visibility = View.GONE
            }
        } else {
            // Without domestic delivery, products that do not use auto inventory are capped at the
            // variant's own inventory and return early; otherwise only the 10000 limit applies.
            if (!viewModule?.productDetailEntity?.product?.isAutoInventory!!) {
                if (num >= currentVariant!!.inventory) {
                    mViewBinding?.includeVariantSelect?.etProductQty?.setText(currentVariant!!.inventory.toString())
                    mViewBinding?.includeVariantSelect?.etProductQty?.setSelection(mViewBinding!!.includeVariantSelect.etProductQty.text.length)
                    mViewBinding?.includeVariantSelect?.tvNumLeft?.text = "Only " + currentVariant!!.inventory + " left"
                    mViewBinding?.includeVariantSelect?.tvNumLeft?.visibility = View.VISIBLE
                    return
                }
            }
            mViewBinding?.includeVariantSelect?.tvNumLeft?.visibility = View.GONE
            // Example: 12000 typed on an auto-inventory product sets num and the text to 10000 and
            // puts the cursor at 5, the length of "10000". Text beyond Int range arrives here as
            // Int.MAX_VALUE and ends the same way.
            if (num > 10000) {
                num = 10000
                mViewBinding?.includeVariantSelect?.etProductQty?.setText(10000.toString())
                mViewBinding?.includeVariantSelect?.etProductQty?.setSelection(5)

            }

        }

    }


    /**
     * Reads the quantity from the field itself rather than from num, so a value still waiting in
     * the 200 ms debounce is used as typed. Checks run in order: quantity, product present, status
     * 1, non-zero minimum price; any failure shows a toast and leaves the sheet open.
     */
    private fun preEditVariant() {
        val toString = mViewBinding?.includeVariantSelect?.etProductQty?.text?.toString()
        if (TextUtils.isEmpty(toString)) {
            UIUitls.showToast("Qty. is  inViable.")
            return
        }
        // Non-numeric or out-of-range text becomes 0 here and is rejected by the next check. This
        // local num shadows the field.
        val num = toString!!.toIntOrNull() ?: 0
        if (num < 1) {
            UIUitls.showToast("Qty. is  inViable.")
            return
        }

        if (product == null || product!!.product == null) {
            UIUitls.showToast(resources.getString(R.string.sold_out))
            return
        }
        // Any status other than 1 is treated as sold out.
        if (product!!.product.status != 1) {
            UIUitls.showToast(resources.getString(R.string.sold_out))
            return
        }
        if (product!!.product.minPrice() != null) {
            if (product!!.product.minPrice().isZero) {
                UIUitls.showToast(resources.getString(R.string.sold_out))
                return

            }
        }
        // currentVariant is not null-checked here; changeImageAndPrice disables the buy button
        // whenever it finds no variant.
        currentVariant!!.currentSizeIndex = defaultSizeIndex
        currentVariant!!.currentIndex = defaultColorIndex
        onEditVariantListener?.onEdit(currentVariant, num)
        dismissAllowingStateLoss()
        // Analytics run after the listener call and the dismiss, inside a try whose exceptions are
        // dropped, so a failure here never undoes the edit already delivered. Firebase gets the
        // currency unit, price and variant id; AppsFlyer gets the fixed quantity string "1".
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
            val mBundle2 = Bundle()
            mBundle2.putString(FirebaseAnalytics.Param.CURRENCY, currentVariant!!.minPrice().unit)
            mBundle2.putString(FirebaseAnalytics.Param.PRICE, currentVariant!!.minPrice().amount)
            mBundle2.putString(FirebaseAnalytics.Param.VALUE, currentVariant!!.id)
            mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, mBundle2)


            val eventValues = HashMap<String, Any>()
            eventValues["af_content_id"] = currentVariant!!.id
            eventValues["af_price"] = currentVariant!!.minPrice().amount
            eventValues["af_currency"] = currentVariant!!.minPrice().currency
            eventValues["af_quantity"] = "1"
            AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.ADD_TO_CART, eventValues)

        } catch (e: Exception) {
        }
    }

    /**
     * Chooses which entry of product.products is shown. In add-buy mode the entry at position
     * selectColor wins; otherwise the entry whose id equals selectedProductId. Example: products
     * [A, B, C] with selectedProductId equal to B's id sets product.product to B and selectIndex
     * to 1. With no match both keep their earlier values.
     */
    private fun initData() {
        product = arguments?.get("product") as ProductDetailEntity

        if (product!!.products != null) {
            var i = 0
            for (entity in product!!.products!!) {
                if (product!!.isProductAddbuy) {

                    if (product!!.selectColor == i) {
                        product!!.product = entity
                        selectIndex = i

                        break
                    }

                } else {
                    if (product!!.selectedProductId.equals(entity.id)) {
                        product!!.product = entity
                        selectIndex = i

                        break
                    }
                }
                i++
            }
        } else {
            UIUitls.showToast(resources.getString(R.string.sold_out))
        }
        // Without a product the method stops here, leaving viewModule and mAdapter null and the
        // variant rows empty.
        if (product!!.product == null) {
            UIUitls.showToast(resources.getString(R.string.sold_out))
            return
        }
        viewModule = ProductDetailViewModule(product)

        mAdapter = EditVariantAdapter()
        mViewBinding!!.recyclerImg.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The image list comes from the view module, so it shows the chosen entry's images.
        mAdapter!!.setData(viewModule!!.productMainImages)
        mViewBinding!!.recyclerImg.adapter = mAdapter

        mViewBinding?.setProduct(viewModule)
        // Runs before the like state is set; it fills both variant rows and selects the default
        // variant.
        displayedVariant()
        // The heart icon starts filled only for a logged-in user whose wannalist ids already
        // contain this product id.
        if (BaseApplication.mSession.hasLogin()) {
            val log = BaseApplication.mSession.allWannalistIds
            if (log.contains(product!!.product.id)) {
                mViewBinding!!.ibLike.setLike(true)
            } else {
                mViewBinding!!.ibLike.setLike(false)
            }
        } else {
            mViewBinding!!.ibLike.setLike(false)
        }
        //切换当前商品的收藏状态
        mViewBinding!!.ibLike.setOnClickListener {
            // Adds or removes the id in the list returned by the session and flips the icon; when
            // not logged in only the click is tracked.
            if (BaseApplication.mSession.hasLogin()) {
                val wannalistIds = BaseApplication.mSession.allWannalistIds
                val productId = product!!.product.id
                if (wannalistIds.contains(productId)) {
                    wannalistIds.remove(productId)
                    mViewBinding!!.ibLike.setLike(false)
                } else {
                    wannalistIds.add(productId)
                    mViewBinding!!.ibLike.setLike(true)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }


    /**
     * 显示产品的颜色，尺寸等内容，以及默认选中的颜色和尺寸下标
     */
    private fun displayedVariant() {
        // Builds the color images first and the size texts second. During each loop, while no
        // color or size is chosen, it searches for the first color and size pair that
        // selectedVariant resolves to a variant, which becomes defaultVariant and currentVariant.
        val productDetailEntity = viewModule?.productDetailEntity
        allVariantColorImage = productDetailEntity?.allVariantColorImage()
        allVariantSize = productDetailEntity?.product?.allVariantSize()
        mViewBinding?.includeVariantSelect?.flexColor?.removeAllViews()
        if (allVariantColorImage != null) {
            val resources = context!!.resources
            val height = resources.getDimension(R.dimen.x110).toInt()
            val width = resources.getDimension(R.dimen.x82).toInt()
            val layoutParamsColorImage = FlexboxLayout.LayoutParams(width, height)


            // The more-colors label shows only when the images would not all fit across one screen
            // width, and never in add-buy mode. Example: if x82 resolves to 180 px on a 1080 px
            // screen, 1080 / 180 = 6, so 5 colors hide the label and 6 colors show it.
            if (ScreenUtils.getScreenWidth() / width > allVariantColorImage!!.size) {
                mViewBinding!!.includeVariantSelect.tvMoreColor.visibility = View.GONE

            } else {
                if (product!!.isProductAddbuy) {
                    mViewBinding!!.includeVariantSelect.tvMoreColor.visibility = View.GONE
                } else {
                    mViewBinding!!.includeVariantSelect.tvMoreColor.visibility = View.VISIBLE

                }
            }

            // Tapping the label only hides it; the color row itself is not changed here.
            mViewBinding!!.includeVariantSelect.tvMoreColor.setOnClickListener {
                mViewBinding!!.includeVariantSelect.tvMoreColor.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            allVariantColorImage!!.forEachIndexed { index, variantImage ->
                val imageView = createFlexColorImageView(index)
                imageView.layoutParams = layoutParamsColorImage
                Glide.with(context!!)
                        .load(UrlMapper.getSmallImage(variantImage.image))
                        .into(imageView)


                // Only the first color with any variant sets the default. For that color the first
                // size with a variant is used, unless bagVariantEntity names a size, in which case
                // every matching entry of allVariantSize overrides it. Example: colors [red,
                // blue], sizes [S, M], only blue-M exists gives color index 1 and size index 1. A
                // color with a null name leaves currentSelectedColor empty, so later images repeat
                // the search.
                if (TextUtils.isEmpty(currentSelectedColor)) {
                    if (allVariantSize != null) {
                        for (i in 0 until allVariantSize!!.size) {

                            defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![index].color, allVariantSize!![i])
                            currentVariant = defaultVariant
                            if (currentVariant != null) {
                                if (allVariantColorImage!![index].color != null) {
                                    currentSelectedColor = allVariantColorImage!![index].color
                                }
                                if (product!!.bagVariantEntity != null && product!!.bagVariantEntity.size != null) {
                                    var num = -1
                                    for (s in allVariantSize!!) {
                                        num++
                                        if (product!!.bagVariantEntity.size.equals(s)) {
                                            currentSelectedSize = s
                                            defaultSizeIndex = num
                                            defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![index].color, allVariantSize!![num])
                                            currentVariant = defaultVariant
                                        }
                                    }
                                } else {
                                    currentSelectedSize = allVariantSize!![i]
                                    defaultSizeIndex = i
                                }
                                defaultColorIndex = index
                                break
                            }
                        }
                    } else {
                        // When the product has no size list, the variant is looked up by color
                        // alone with a null size.
                        defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![index].color, null)
                        currentVariant = defaultVariant
                        if (currentVariant != null) {
                            if (allVariantColorImage!![index].color != null) {
                                currentSelectedColor = allVariantColorImage!![index].color
                            }
                            defaultColorIndex = index
                        }
                    }
                }
                val flexColor = mViewBinding?.includeVariantSelect?.flexColor
                flexColor?.addView(imageView)
            }
        }

        // Size views are only added while flexSize holds at most one child, so a row that already
        // holds sizes is not filled again.
        val childCount = mViewBinding?.includeVariantSelect?.flexSize?.childCount

        if (allVariantSize != null && childCount!! <= 1) {
            val resources = context!!.resources
            val height = resources.getDimension(R.dimen.x55).toInt()
            val width = resources.getDimension(R.dimen.x110).toInt()
            val layoutParamsSizeText = FlexboxLayout.LayoutParams(width, height)

            // Opens the size chart page with the product id appended as a productId query
            // parameter, titled with the size_chart string.
            mViewBinding?.includeVariantSelect?.tvSizeChart?.setOnClickListener {
                if (context != null) {
                    context!!.startActivity(WebActivity.navigator(context!!, viewModule?.productDetailEntity?.product?.sizeChart!! + "?productId=" + viewModule?.productDetailEntity?.product?.id, context!!.getString(R.string.size_chart)))

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            val sizeChart = viewModule?.productDetailEntity?.product?.sizeChart
            // INVISIBLE rather than GONE keeps the label's space in the layout when there is no
            // chart.
            if (!TextUtils.isEmpty(sizeChart)) {
                mViewBinding?.includeVariantSelect?.tvSizeChart?.visibility = View.VISIBLE
            } else {
                mViewBinding?.includeVariantSelect?.tvSizeChart?.visibility = View.INVISIBLE
            }
            var j = 0
            for (size in allVariantSize!!) {
                val textView = createFlexSizeView(j)
                textView.layoutParams = layoutParamsSizeText
                textView.text = size
                textView.setOnClickListener(FlexSizeClickListener(j))


                // Searches again by size when the color pass left no size, for example when there
                // are no color images. Example: no colors, sizes [S, M, L] and only M has a
                // variant gives size M and defaultSizeIndex 1.
                if (TextUtils.isEmpty(currentSelectedSize)) {
                    if (allVariantColorImage != null) {
                        for (i in 0 until allVariantColorImage!!.size) {
                            defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![i].color, allVariantSize!![j])
                            currentVariant = defaultVariant
                            if (currentVariant != null) {
                                if (allVariantColorImage!![i].color != null) {
                                    currentSelectedColor = allVariantColorImage!![i].color
                                }
                                currentSelectedSize = allVariantSize!![j]
                                defaultColorIndex = i
                                defaultSizeIndex = j
                                break
                            }
                        }
                    } else {
                        defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(null, allVariantSize!![j])
                        currentVariant = defaultVariant
                        if (currentVariant != null) {
                            currentSelectedSize = allVariantSize!![j]
                            defaultSizeIndex = j
                        }
                    }
                }
                // Rewritten on every pass, so after the loop it shows the size chosen by the
                // search, or no size when none was found.
                mViewBinding?.includeVariantSelect!!.tvSize.text = context!!.resources.getString(R.string.size) + ": " + currentSelectedSize
                // Each size is inserted at position j, so any child already in flexSize ends up
                // after the size texts and the size at index j is child j.
                mViewBinding?.includeVariantSelect?.flexSize?.addView(textView, j)
                j++
            }
        }

        // Highlighting comes first, then the buy button and price for currentVariant, then the
        // description of defaultVariant; both variants are the same object after the searches
        // above.
        selectDefaultColorAndSize()

        changeImageAndPrice()

        changeVariantSizeDescription(defaultVariant)

    }


    /**
     * 创建颜色图标
     *
     * @param index 索引
     */
    private fun createFlexColorImageView(index: Int): ImageView {
        // The 3 px padding leaves a margin where the selection background set by the click
        // listeners shows around the image.
        val imageView = ImageView(context)
        imageView.setPadding(3, 3, 3, 3)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setOnClickListener(FlexColorImageClickListener(index))
        return imageView
    }

    /**
     * 创建尺寸视图
     *
     * @param index 索引
     */
    private fun createFlexSizeView(index: Int): TextView {
        // Inflated with a null parent, so the root's XML layout parameters are not applied;
        // displayedVariant sets layoutParams itself.
        val textView = LayoutInflater.from(context).inflate(R.layout.edit_textview, null) as TextView
        return textView
    }


    /**
     * Handles a tap on the color image at index: it highlights that image, shows the color name
     * and theme, and switches the shown product to the entry of products at the same index. The
     * size position is kept, and the quantity text is rewritten with num so handNum checks it
     * against the new variant.
     */
    private inner class FlexColorImageClickListener(index: Int) : View.OnClickListener {

        private var index = -1

        init {
            this.index = index
        }

        override fun onClick(v: View) {

            // Walks all color images so that exactly one carries the selection background after
            // the tap.
            for (i in 0 until mViewBinding?.includeVariantSelect?.flexColor?.childCount!!) {
                val imageView = mViewBinding?.includeVariantSelect?.flexColor?.getChildAt(i) as ImageView
                if (index == i) {
                    defaultColorIndex = i
                    imageView.setBackgroundResource(R.drawable.layer_list_imagview)
                    val variantImage = if (allVariantColorImage != null) allVariantColorImage!![index] else null
                    if (!TextUtils.isEmpty(variantImage?.color)) {
                        if (!TextUtils.isEmpty(viewModule?.productDetailEntity?.products?.get(i)!!.theme)) {
                            mViewBinding?.includeVariantSelect?.tvColorDec?.text = UIUitls.toUpperCaseFirstOne(variantImage?.color + "-" + viewModule?.productDetailEntity?.products?.get(i)!!.theme)
                        } else {
                            mViewBinding?.includeVariantSelect?.tvColorDec?.text = UIUitls.toUpperCaseFirstOne(variantImage?.color)
                        }

                        // Gift products keep their current product entry and only take the variant
                        // from the tapped entry.
                        if (!product!!.isGift) {
                            product!!.product = viewModule?.productDetailEntity?.products?.get(i)
                            viewModule = ProductDetailViewModule(product)
                            mAdapter!!.setData(viewModule!!.productMainImages)
                        }
                        try {
                            mViewBinding?.setProduct(viewModule)
                            currentSelectedColor = variantImage!!.color!!
                            // The size is carried over by position: the new product's variant at
                            // defaultSizeIndex is taken. A missing index leaves no variant, which
                            // disables the buy button.
                            val selectedVariant = viewModule?.productDetailEntity?.products?.get(i)!!.variants.getOrNull(defaultSizeIndex)
                            currentVariant = selectedVariant
                            changeImageAndPrice()
                            mViewBinding?.includeVariantSelect?.etProductQty?.setText(num.toString())

                        } catch (e: Exception) {
                        }
                    }
                } else {

                    imageView.setBackgroundResource(R.color.white)
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)

        }
    }

    /**
     * Handles a tap on the size text at index: it highlights it, resolves the variant for the
     * current color and that size, and resets the quantity to 1. Writing the quantity text sends
     * it through the text stream to handNum again.
     */
    private inner class FlexSizeClickListener(index: Int) : View.OnClickListener {

        private var index = -1

        init {
            this.index = index
        }

        override fun onClick(v: View) {

            for (i in 0 until mViewBinding?.includeVariantSelect?.flexSize?.childCount!!) {
                val textView = mViewBinding?.includeVariantSelect?.flexSize?.getChildAt(i) as TextView
                if (i == index) {
                    textView.setBackgroundResource(R.drawable.bg_product_solid)
                    textView.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    // The trim drops spaces and control characters, so the size string passed to
                    // selectedVariant matches the entry in allVariantSize.
                    currentSelectedSize = textView.text.toString().trim { it <= ' ' }
                    defaultSizeIndex = index
                    val selectedVariant = viewModule?.productDetailEntity?.product?.selectedVariant(currentSelectedColor, currentSelectedSize)
                    num = 1
                    currentVariant = selectedVariant
                    mViewBinding?.includeVariantSelect?.etProductQty?.setText(num.toString())
                    changeImageAndPrice()

                    changeVariantSizeDescription(selectedVariant)

                    mViewBinding?.includeVariantSelect!!.tvSize.text = context!!.resources.getString(R.string.size) + ": " + currentSelectedSize

                } else {
                    textView.setBackgroundResource(R.drawable.bg_product_solid_f6f6f6)
                    textView.setTextColor(context!!.resources.getColor(R.color.color_9b9b9b))

                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * 根据当前的 variant 切换主图
     */
    private fun changeImageAndPrice() {
        // A null variant disables the buy button and labels it sold out; that disabled state keeps
        // preEditVariant from running without a variant.
        if (currentVariant == null) {
            mViewBinding?.btBuy?.setEnabled(false)
            mViewBinding?.btBuy?.text = getString(R.string.sold_out)
            return
        }
        mViewBinding?.btBuy?.setEnabled(true)
        mViewBinding?.btBuy?.text = getString(R.string.add_to_bag)
        if (product!!.isProductCart) {
            mViewBinding!!.ibLike.visibility = View.GONE
            mViewBinding!!.btBuy.text = activity!!.getString(R.string.confirm)
        }
        Glide.with(this)
                .load(UrlMapper.getMediumBitmapUrl(currentVariant!!.image))
                .into(mViewBinding?.ivProduct!!)
        // Gift products leave the price and discount views unchanged.
        if (product!!.isGift) {
            //自定义品是不需要显示价格
        } else {
            mViewBinding?.tvMaxPrice?.text = currentVariant!!.maxPrice().toString()
            mViewBinding?.tvMinPrice?.text = currentVariant!!.minPrice().toString()
            mViewBinding?.tvOff?.text = currentVariant!!.discount
        }
    }

    /**
     * 显示 size 的描述内容
     * description
     */
    private fun changeVariantSizeDescription(currentVariant: VariantEntity?) {
        // Does nothing for a null variant, so the previous description stays on screen.
        if (currentVariant == null) return
        if (!TextUtils.isEmpty(currentVariant.description)) {
            // The description is wrapped by UIUitls.getDescriptionHtml and rendered as HTML.
            mViewBinding?.includeVariantSelect?.tvSizeDec?.text = Html.fromHtml(UIUitls.getDescriptionHtml(currentVariant.description))
            mViewBinding?.includeVariantSelect?.tvSizeDec?.visibility = View.VISIBLE

        } else {
            mViewBinding?.includeVariantSelect?.tvSizeDec?.visibility = View.GONE

        }
    }

    /**
     * 设置填充颜色描述，选中效果和文字
     */
    private fun selectDefaultColorAndSize() {
        //设置默认选中的颜色边框效果和颜色的描述文字
        if ( selectIndex != -1) {
            // Highlights the color at selectIndex, the entry initData matched, and copies it into
            // defaultColorIndex. The range is empty when flexColor has no children, so products
            // without colors skip this block.
            for (i in 0..mViewBinding?.includeVariantSelect?.flexColor?.childCount!! - 1) {

                val imageView = mViewBinding?.includeVariantSelect?.flexColor?.getChildAt(i) as ImageView
                if (selectIndex== i) {
                    defaultColorIndex=selectIndex
                    imageView.setBackgroundResource(R.drawable.layer_list_imagview)
                    val variantImage = if(allVariantColorImage!=null) allVariantColorImage!![selectIndex] else null
                    if (!TextUtils.isEmpty(variantImage?.color)) {
                        if (!TextUtils.isEmpty(viewModule?.productDetailEntity?.products?.get(i)!!.theme)) {
                            mViewBinding?.includeVariantSelect?.tvColorDec?.text = UIUitls.toUpperCaseFirstOne(variantImage?.color + "-" + viewModule?.productDetailEntity?.products?.get(i)!!.theme)
                        } else {
                            mViewBinding?.includeVariantSelect?.tvColorDec?.text = UIUitls.toUpperCaseFirstOne(variantImage?.color)
                        }

                        mViewBinding?.includeVariantSelect?.tvColorDec?.text = UIUitls.toUpperCaseFirstOne(variantImage?.color)

                    }


                } else {

                    imageView.setBackgroundResource(R.color.white)
                }
            }

        }
        //设置默认选中的 size 的边框效果
        if (defaultSizeIndex != -1) {
            // Highlights the size at defaultSizeIndex and greys out every other child of flexSize,
            // using the same colors as the size click listener.
            for (i in 0..mViewBinding?.includeVariantSelect?.flexSize?.childCount!! - 1) {
                val textView = mViewBinding?.includeVariantSelect?.flexSize?.getChildAt(i) as TextView
                if (i == defaultSizeIndex) {
                    textView.setBackgroundResource(R.drawable.bg_product_solid)
                    textView.setTextColor(context!!.resources.getColor(R.color.color_222222))
                } else {
                    textView.setBackgroundResource(R.drawable.bg_product_solid_f6f6f6)
                    textView.setTextColor(context!!.resources.getColor(R.color.color_9b9b9b))
                }
            }
        }


    }

    /**
     * super.show runs first, so the dialog is shown before the reflection below. That block looks
     * up the support DialogFragment class by name, builds a new instance and sets its private
     * mDismissed and mShownByMe fields to false; any exception, such as the class not existing, is
     * printed and ignored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        try {
            val dialogFragmentClass = Class.forName("android.support.v4.app.DialogFragment")
            val dialogFragment = dialogFragmentClass.getConstructor().newInstance()
            val dismissed = dialogFragmentClass.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(dialogFragment, false)
            val shownByMe = dialogFragmentClass.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe.set(dialogFragment, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the caller to receive the chosen variant and quantity; a quantity of -100
     * comes from the bag button, not from the buy button.
     */
    interface OnEditVariantListener {
        fun onEdit(v: VariantEntity?, num: Int)
    }

    companion object {

        /**
         * Stores the product as a Serializable under the key "product", the key onCreateView and
         * initData read back. Because it lives in the arguments, the product is available again if
         * the fragment is recreated.
         */
        @JvmStatic
        fun editProduct(product: ProductDetailEntity): EditVariantOutFitsBottomSheet {
            val kotlinManager = EditVariantOutFitsBottomSheet()
            val arguments = Bundle()
            arguments.putSerializable("product", product)
            kotlinManager.arguments = arguments
            return kotlinManager
        }
    }


}
