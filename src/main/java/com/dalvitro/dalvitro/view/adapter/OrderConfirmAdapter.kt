/*
 * Shows an order-confirmation screen in a RecyclerView as three kinds of rows. Position 0 is a
 * header built from orderConfirmEntity, positions 1 to data.size show product cards from data, and
 * the last position is a loading footer. Header binding picks which panels to show from isNewUser,
 * isNewUserRegister and which PaymentWrapper lists contain the order's payMethod. User actions are
 * passed to the host through buttonClickListener, and setNewUser re-binds the header through
 * notifyItemChanged(0). context is captured in onCreateViewHolder, so methods that dereference it
 * with !! need at least one holder to have been created first.
 */
package com.dalvitro.dalvitro.view.adapter

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.ViewOrderConfirmHeadBinding
import com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.modules.OrderConfirmNo
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.AssessActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.OrderConfirmEntity
import com.garrivan.domain.entity.PaymentWrapper
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderConfirmAdapter(
        var email: String?,
        var payPalShippingAddress: ShippingAddressEntity?,
        var transactionId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The header's bind returns at once while this is null, so assign it before the header row is
     * bound or rebound.
     */
    var orderConfirmEntity: OrderConfirmEntity? = null
    /**
     * Reassigned from the parent on every onCreateViewHolder call and null until the first one;
     * bind code, enterProductDetail and showChangeEmailDialog use it with !!.
     */
    internal var context: Context? = null
    /**
     * Product rows are shifted by one for the header: adapter position p shows data[p - 1].
     */
    var data:ArrayList<ProductEntity> = ArrayList()
    /**
     * The three view types: 0 is the header at position 0, 1 is a product row, and 2 is the footer
     * after the last product.
     */
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_HEAD = 0
    private val VIEW_TYPE_REFRESH_FOOTER = 2
    /**
     * When true, the header shows the coupon/registration panel instead of linearHead, shows the
     * reset-password button and hides the email row; editEmail also does nothing. Change it
     * through setNewUser so the header is refreshed.
     */
    internal var isNewUser = false
    /**
     * Only read when isNewUser is true: true shows the coupon details, false shows the password
     * form for registering.
     */
    var isNewUserRegister = false

    var buttonClickListener: ButtonClickListener? = null
    private var recyclerView: RecyclerView?=null
    /**
     * Rebuilt on every header bind and null until the first one; setNewUser forwards the flag to
     * it.
     */
    private var orderConfirmViewModule: OrderConfirmViewModule? = null

    /**
     * Holds only the most recently created footer holder; setFooterStatus changes this one and no
     * other.
     */
    private var footerViewHolder: FooterViewHolder? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
    /**
     * In a StaggeredGridLayoutManager, the header and footer are made to span all columns. With
     * other layout managers the params are a different type, so nothing changes.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemView = holder.itemView
        if (itemView != null) {
            val p = itemView.layoutParams
            if (p != null) {
                val type = holder.itemViewType

                if (type == VIEW_TYPE_HEAD || type == VIEW_TYPE_REFRESH_FOOTER) {
                    if (p is StaggeredGridLayoutManager.LayoutParams) {
                        p.isFullSpan = true
                    }
                }
            }
        }
    }
    /**
     * Any view type other than header or footer falls through to a product row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_HEAD) {
            val binding: ViewOrderConfirmHeadBinding = ViewOrderConfirmHeadBinding.inflate(inflater, parent, false)
            return HeadViewHolder(binding)
        }
        if (viewType == VIEW_TYPE_REFRESH_FOOTER){
            val view =  inflater.inflate(R.layout.view_load_footer, parent, false)
            // Kept so setFooterStatus can reach the footer later. If another footer holder is
            // created, it replaces this reference.
            footerViewHolder = FooterViewHolder(view)
            return  footerViewHolder!!
        }
        val binding : ItemProductViewBinding = ItemProductViewBinding.inflate(inflater, parent, false)
        return ItemProductViewHolder(binding)
    }

    private class  FooterViewHolder(footer_view: View) : ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data) as TextView
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load) as ProgressBar
    }

    @Synchronized
    fun setFooterStatus(status: Int) {
        when (status) {
            // loading
            0 ->{
                if (footerViewHolder != null) {
                    footerViewHolder?.pb_load?.visibility = View.VISIBLE
                }
                if (footerViewHolder != null) {
                    footerViewHolder?.tv_no_data?.visibility = View.GONE
                }
            }
            // finished
            2 ->{
                if (footerViewHolder != null) {
                    footerViewHolder?.pb_load?.visibility = View.GONE
                }
                if (footerViewHolder != null) {
                    footerViewHolder?.tv_no_data?.visibility = View.GONE
                }

            }
            // no more data
            1 ->{

                if (footerViewHolder != null) {
                    footerViewHolder?.pb_load?.visibility = View.GONE
                }
                if (footerViewHolder != null) {
                    footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * The view type decides the cast, so a holder from onCreateViewHolder always matches it. The
     * footer is not bound here; it changes only through setFooterStatus.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if(type==VIEW_TYPE_HEAD){
            val headHolder=holder as HeadViewHolder
            headHolder.bind()
        }else if(type!=VIEW_TYPE_REFRESH_FOOTER){
            val itemViewHolder = holder as ItemProductViewHolder
            itemViewHolder.bind(data[position - 1],position - 1)
        }
    }

    /**
     * One header plus one footer around the products: 3 products give 5 rows (0 header, 1–3
     * products, 4 footer); an empty list still gives 2.
     */
    override fun getItemCount(): Int {
        return data.size+2
    }

    /**
     * With data.size 3, position 0 is the header, 4 (size + 1) is the footer, and 1–3 are
     * products.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position==0) VIEW_TYPE_HEAD else if(position==data.size+1) VIEW_TYPE_REFRESH_FOOTER else VIEW_TYPE_ITEM
    }

    /**
     * Header row holder. The click listeners set in bind receive this holder itself.
     */
    inner class HeadViewHolder(var binding: ViewOrderConfirmHeadBinding) : ViewHolder(binding.root) {
        /** The adapter whose header this is: the header's click listeners read its state. */
        val adapter: OrderConfirmAdapter get() = this@OrderConfirmAdapter

        /**
         * Builds the whole header from orderConfirmEntity: view module, new-user panel, shipping
         * address, button listeners, payment text, and then one of two payment-specific layouts.
         * Each branch sets every view it changes, because recycled bindings keep earlier
         * visibility.
         */
        fun bind() {
            if(orderConfirmEntity==null){
                return
            }
            lateinit var shippingAddress:ShippingAddressEntity
            var showUpdateAddress = false
            // showUpdateAddress becomes true if any order item has a non-empty shippedCountryCode.
            // return@forEach only moves on to the next item, and the result is the same. The value
            // goes to the update-address listener.
            orderConfirmEntity!!.orderItems.forEach { orderItem ->
                if (!TextUtils.isEmpty(orderItem.shippedCountryCode)) {
                    showUpdateAddress = true
                    return@forEach
                }
            }
            orderConfirmViewModule = OrderConfirmViewModule(orderConfirmEntity,
                     email, payPalShippingAddress)
             if(binding!=null){
            binding?.orderConfirm = orderConfirmViewModule
             }
            // The list handed to the binding starts with an OrderConfirmNo built from the order id
            // and the first item's shippedCountry, followed by every order item. Index 0 requires
            // orderItems to be non-empty.
            val orderItems = ArrayList<Any>()
            orderItems.add(OrderConfirmNo(orderConfirmEntity!!.id,
                    orderConfirmEntity!!.orderItems[0].shippedCountry))
            orderItems.addAll(orderConfirmEntity!!.orderItems)
            if (isNewUser) {
                binding?.linearHead?.visibility = View.GONE
                binding?.includeCoupon?.root?.visibility = View.VISIBLE
                binding.includeCoupon.tvRegister.text=orderConfirmEntity!!.warnMsg
                // A registered new user sees the confirmation text, the welcome line formatted
                // with app_name, and the coupon name and validity. Otherwise the register form
                // shows, with the M1073 session message in tvThank when it is non-empty.
                if (isNewUserRegister) {
                    binding.includeCoupon.tvMessage.text = context!!.getString(R.string.you_order_comfired)
                    binding.includeCoupon.tvThank.text = String.format(context!!.getString(R.string.welcome),
                            context!!.getString(R.string.app_name))
                    binding.includeCoupon.linearCoupon.visibility = View.VISIBLE
                    binding.includeCoupon.tvRegister.visibility = View.GONE
                    binding.includeCoupon.linearRegister.visibility = View.GONE
                    binding.includeCoupon.tvOff.text = orderConfirmEntity!!.coupon.couponName
                    binding.includeCoupon.tvTime.text = orderConfirmEntity!!.coupon.formatValidityTime
                } else {
                    binding.includeCoupon.tvRegister.visibility = View.VISIBLE
                    val messageEntity = BaseApplication.mSession.allMessages["M1073"]
                    if(messageEntity!=null && !TextUtils.isEmpty(messageEntity.message)){
                        binding.includeCoupon.tvThank.text=messageEntity.message
                    }
                    binding.includeCoupon.linearCoupon.visibility = View.GONE
                    binding.includeCoupon.linearRegister.visibility = View.VISIBLE
                    binding.includeCoupon.tvMessage.text = Html.fromHtml(orderConfirmEntity!!.message)
                }
                binding.includeCoupon.tvCheck.setOnClickListener(CheckOrdersClickListener(this))
                binding.includeCoupon.editEmail.text = orderConfirmEntity!!.shippingDetail.email
                // A password of 7 or more characters is passed to onRegister, and then the
                // LinearLayout holding the save button is hidden. A password of 6 or fewer, such
                // as "abcdef", only shows a centred toast.
                binding.includeCoupon.tvSave.setOnClickListener { v: View ->
                    var password = binding.includeCoupon.editPassword.text.toString()
                    //密碼校驗
                    if (password.length>6 ) {  //判断密码大于6
                        buttonClickListener?.onRegister(password,
                                orderConfirmEntity)
                       var  edit = v.parent as LinearLayout
                        edit.visibility = View.GONE
                    } else {
                        val toast = Toast.makeText(this@OrderConfirmAdapter.context,
                                "Password available (the shortest seven), and does not accept special characters", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            } else {
                binding?.linearHead?.visibility = View.VISIBLE
                binding?.includeCoupon?.root?.visibility = View.GONE
            }
            // Set after the new-user branch; executePendingBindings applies the data binding now
            // instead of on the next frame, so the views below work on bound content.
            binding?.orderDisList = orderItems
            binding?.executePendingBindings()
            // Assigned here, before any use of the lateinit: the order's shippingDetail, unless
            // the constructor supplied payPalShippingAddress.
            shippingAddress = orderConfirmEntity!!.shippingDetail
            if (payPalShippingAddress != null) {
                shippingAddress = payPalShippingAddress!!
            }
            // The update-address button shows only when the session reports a login.
            if(!BaseApplication.mSession .hasLogin()){
                binding?.btUpdate?.visibility=View.GONE
            }else{
                binding?.btUpdate?.visibility=View.VISIBLE
            }
            if(isNewUser){
                binding?.btResetPassword?.visibility=View.VISIBLE
                binding?.llEmail?.visibility=View.GONE
            }else{
                binding?.btResetPassword?.visibility=View.GONE
                binding?.llEmail?.visibility=View.VISIBLE
            }
            binding?.tvEmail?.text = email
            binding?.llEmail?.setOnClickListener(EditEmailClickListener(this))
            binding?.btResetPassword?.setOnClickListener(ResetPasswordClickListener(this))
            // The listener receives the address and the flag as they are at this bind, wrapped in
            // Ref holders. A later bind installs a new listener with fresh values.
            binding?.btUpdate?.setOnClickListener(UpdateAddressClickListener(this,
                    Ref.ObjectRef<ShippingAddressEntity>().apply { element = shippingAddress }, Ref.BooleanRef().apply { element = showUpdateAddress }))
            binding?.btCheckOrders?.setOnClickListener(CheckOrdersClickListener(this))
            binding?.btContinue?.setOnClickListener(ContinueShopClickListener(this))

            binding?.tvPayMethod?.text = "card"
            // Builds the payment text. For example, payMethodName "A", accountNo "1234" and
            // zipCode "10001" give "A:1234\nZip/Postal Code:10001". A null payMethodName leaves
            // only the zip line, and an empty accountNo leaves out ":1234".
            var payMethodName=""
            if(orderConfirmEntity!!.payMethodName!=null){
                payMethodName=orderConfirmEntity!!.payMethodName
            }
            if(orderConfirmEntity!!.payMethodName!=null&& !TextUtils.isEmpty(orderConfirmEntity!!.accountNo) ){
                payMethodName=orderConfirmEntity!!.payMethodName+":"+orderConfirmEntity!!.accountNo
            }
            if (orderConfirmEntity!!.shippingDetail.zipCode!=null) {
                payMethodName = payMethodName + "\nZip/Postal Code:" + orderConfirmEntity!!.shippingDetail.zipCode
            }
            binding?.tvPayMethod?.text =payMethodName

            // For payMethod 19, 20 or 21 the text above stays. For any other value, a non-null
            // paymentTypeId replaces it, with the same zip suffix.
            if ((orderConfirmEntity!!.payMethod == 19 || orderConfirmEntity!!.payMethod == 20|| orderConfirmEntity!!.payMethod == 21 )) {
                // these methods keep the pay method name
            }else{
                if (orderConfirmEntity!!.paymentTypeId != null) {
                    var payMethod=orderConfirmEntity!!.paymentTypeId
                    if (orderConfirmEntity!!.shippingDetail.zipCode!=null) {
                        payMethod = payMethod + "\nZip/Postal Code:" + orderConfirmEntity!!.shippingDetail.zipCode
                    }
                    binding?.tvPayMethod?.text = payMethod
                }
            }

            // payMethod is turned into a string with "" + before the list lookup. This branch ends
            // with return, so the second payment layout and the default layout are skipped.
            if (PaymentWrapper.availableboletoSpainList().contains("" + orderConfirmEntity!!.payMethod)) {
                binding?.reLayboleto?.visibility = View.GONE
                binding?.tvEmail?.visibility = View.GONE
                binding?.imgEmail?.visibility = View.GONE
                binding?.llEmail?.visibility = View.GONE
                binding?.imgToOrder?.visibility = View.GONE
                binding?.tvM1073?.visibility = View.GONE
                binding?.btMercadopagoPayURL?.visibility = View.VISIBLE
                val message = BaseApplication.mSession.allMessages["M1187"]
                if (message != null) {
                    binding?.tvMeassge?.text = Html.fromHtml(message.message)
                }
                binding?.llPhonemexico?.visibility = View.VISIBLE
                binding?.llPhonemexico?.setOnClickListener {
                    // Uses shippingAddress, so the constructor's address wins here when one was
                    // given.
                    UIUitls.startDialPhone(context, shippingAddress.phoneNumber)
                }
                binding?.tvPhonemexico?.text = shippingAddress.phoneNumber
                binding?.btMercadopagoPayURL?.setOnClickListener {//点击这个跳转到评估页面
                    // The URL is read when the button is clicked, not when the row is bound, and
                    // is passed to AssessActivity under the key "url".
                    val url = orderConfirmEntity!!.mercadoPayURL
                    val intent = Intent(context, AssessActivity::class.java)
                    intent.putExtra("url", url)
                    context!!.startActivity(intent)
                }
                // The button label depends on which list contains payMethod, checked in this
                // order. If none does, the label stays as the layout set it.
                if (PaymentWrapper.boletoGenerarTicketList().contains("" + orderConfirmEntity!!.payMethod)) {
                    binding?.btMercadopagoPayURL?.text = context!!.getString(R.string.mercado_pagoPayURL)
                }
                else if (PaymentWrapper.boletoImprimirboletoList().contains("" + orderConfirmEntity!!.payMethod)) {
                    binding?.btMercadopagoPayURL?.text = context!!.getString(R.string.lmprimir_boleto)
                }else if (PaymentWrapper.boletoGerarTicketList().contains("" + orderConfirmEntity!!.payMethod)) {
                    binding?.btMercadopagoPayURL?.text = "Gerar Ticket"
                }
                 return
            }
            // Second payment layout: shows reLayboleto and imgToOrder, hides the email row and
            // M1073, and sets a fixed message text.
            if (PaymentWrapper.boletoPortugalList().contains("" + orderConfirmEntity!!.payMethod)) {
                binding?.btMercadopagoPayURL?.visibility = View.GONE
                binding?.tvM1073?.visibility = View.GONE
                binding?.llEmail?.visibility = View.GONE
                binding?.imgToOrder?.visibility = View.VISIBLE
                binding?.tvMeassge?.text = "Seu pedido de compra foi realizado! Pague agora seu Boleto Bancário para" +
                        "agilizar a confirmação do seu pedido."

                binding?.reLayboleto?.visibility = View.VISIBLE
                binding?.btLmprimirBoleto?.setOnClickListener {//点击这个跳转到评估页面
                   val url = orderConfirmEntity!!.mercadoCobroBancarioURL
                    val intent = Intent(context, AssessActivity::class.java)
                    intent.putExtra("url", url)
                    context!!.startActivity(intent)
                }
                if (PaymentWrapper.boletoGenerarTicketList().contains("" + orderConfirmEntity!!.payMethod)) {
                    binding?.btMercadopagoPayURL?.text = context!!.getString(R.string.mercado_pagoPayURL)
                }
                else if (PaymentWrapper.boletoImprimirboletoList().contains("" + orderConfirmEntity!!.payMethod)) {
                    binding?.btMercadopagoPayURL?.text = context!!.getString(R.string.lmprimir_boleto)
                }else if (PaymentWrapper.boletoGerarTicketList().contains("" + orderConfirmEntity!!.payMethod)) {
                    binding?.btMercadopagoPayURL?.text = "Gerar Ticket"
                }


                // The numbered message rows are cleared first, so rebinding does not add a second
                // set.
                binding.linerMessage.removeAllViews()
                val messageInfo = BaseApplication.mSession.allMessages["M1186"]
                if (messageInfo != null&&messageInfo.message!=null) {
                    // Each entry returned by UIUitls.getListBody becomes one item_order_message
                    // row, numbered from 1. Three entries give rows 1, 2 and 3.
                    val item = UIUitls.getListBody(messageInfo.message)
                        for (i in 0 until item.size) {
                            val orderView = View.inflate(context, R.layout.item_order_message, null)
                            val tv_number1: TextView = orderView.findViewById(R.id.tv_number_01) as TextView
                            val tv_text_1: TextView = orderView.findViewById(R.id.tv_text_01) as TextView
                            tv_number1.text = "" + (i + 1)
                            tv_text_1.text = item.get(i)
                            binding.linerMessage.addView(orderView)
                        }


                }
                // Unlike shippingAddress, this is always the order's own shipping detail, even
                // when the constructor supplied an address.
                var boletoAddress: ShippingAddressEntity = orderConfirmEntity!!.shippingDetail

                // The dialog shows the phone number. "Agree" starts an ACTION_CALL intent, but
                // only when CALL_PHONE is granted; otherwise the click returns without dialling.
                // "Back" only closes the dialog.
                binding?.llPhone?.setOnClickListener {
                    val builder = AlertDialog.Builder(context!!).setTitle(R.string.change_email).setMessage(boletoAddress.phoneNumber)
                            .setPositiveButton("Agree") { dialog, which ->
                                // 创建拨号的意图
                                val intent = Intent()
                                // 设置动作
                                intent.action = Intent.ACTION_CALL
                                // 设置数据
                                val data = Uri.parse("tel:" + boletoAddress.phoneNumber)
                                intent.data = data
                                // 注意：需要在AndroidManifest.xml中增加拨号权限：android.permission.CALL_PHONE
                                if ((context as Activity?)?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.CALL_PHONE) } != PackageManager.PERMISSION_GRANTED) {
                                    return@setPositiveButton
                                }
                                // 调用startActivity()方法发出拨号意图，并转入拨号界面。
                                context!!.startActivity(intent)
                            }.setNegativeButton("Back") { dialog, which -> }.create()
                    builder.show()
                }

                binding?.tvPhone?.setText(boletoAddress.phoneNumber)
                // The barcode row shows only when digitableLine and barcodeNumber are both
                // non-null and non-empty. The barcode image is made from barcodeNumber at 220 by
                // 60.
                if (orderConfirmEntity!!.digitableLine != null && orderConfirmEntity!!.barcodeNumber != null) {
                    if (!orderConfirmEntity!!.digitableLine.equals("") && !orderConfirmEntity!!.barcodeNumber.equals("")) {
                        binding?.lineDigitableline?.visibility = View.VISIBLE

                        val bitBarcode: Bitmap? = UIUitls.creatBarcode(orderConfirmEntity!!.barcodeNumber, 220, 60)
                        binding?.imgDigitableLine?.setImageBitmap(bitBarcode)
                        binding?.tvDigitableLine?.text = orderConfirmEntity!!.digitableLine
                        // Copies digitableLine as plain text with no label to the clipboard, then
                        // shows the COPYSUCCESS toast.
                        binding?.tvCopiar?.setOnClickListener(View.OnClickListener {
                            // 得到剪贴板管理器
                            val cmb: ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cmb!!.primaryClip = ClipData.newPlainText(null, orderConfirmEntity!!.digitableLine)
                            val toast = Toast.makeText(context, R.string.COPYSUCCESS, Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        })
                    }else{
                        binding?.lineDigitableline?.visibility = View.GONE
                    }
                }else{
                    binding?.lineDigitableline?.visibility = View.GONE
                }
                binding?.llPhonemexico?.visibility = View.GONE
            } else {
                // Default layout for every other payMethod: the order message as HTML, M1073
                // visible, the payment-specific views hidden, and the email views following
                // isNewUser.
                binding?.llPhonemexico?.visibility = View.GONE
                binding?.tvMeassge?.text = Html.fromHtml(orderConfirmEntity!!.message)
                binding?.tvM1073?.visibility = View.VISIBLE

                if (isNewUser) {
                    binding?.llEmail?.visibility = View.GONE
                    binding?.tvEmail?.visibility = View.GONE
                    binding?.imgEmail?.visibility = View.GONE
                } else {
                    binding?.llEmail?.visibility = View.VISIBLE
                    binding?.tvEmail?.visibility = View.VISIBLE
                    binding?.imgEmail?.visibility = View.VISIBLE
                }

                binding?.imgToOrder?.visibility = View.GONE
                binding?.reLayboleto?.visibility = View.GONE
                binding?.btMercadopagoPayURL?.visibility = View.GONE
            }
        }
    }

    /**
     * Opens ProductActivity for the product's id with its main images and the string
     * "order_confirm". Called from the product image click.
     */
    internal fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule) {
        context!!.startActivity(ProductActivity.navigator(context!!, product.id,
                viewModule.productMainImages, "order_confirm"))
    }

    /**
     * Forwards to the host listener; nothing happens if no listener is set.
     */
    internal fun resetPassword(orderConfirmEntity: OrderConfirmEntity?) {
        buttonClickListener?.resetPassword(orderConfirmEntity)
    }

    /**
     * New users have no email row, so the change-email dialog never opens for them.
     */
    internal fun editEmail() {
        if (isNewUser) {
            return
        }
        showChangeEmailDialog()
    }

    /**
     * The field is pre-filled with email, and the cursor is placed at its end. The x30 dimension
     * is used as left and right padding for the view. Confirm calls changeEmail only when
     * EmailUtils.isEmail accepts the text; otherwise it shows a toast. The email field is not
     * updated here.
     */
    private fun showChangeEmailDialog() {
        val editText = EditText(context)
        editText.setText(email)
        editText.setSelection(editText.text.length)
        val margin = context?.resources?.getDimension(R.dimen.x30)!!.toInt()
        val dialog = AlertDialog.Builder(context!!).setTitle(R.string.change_email)
                .setView(editText, margin, 0, margin, 0)
                .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm) { di: DialogInterface, i: Int ->
                    val newEmail = editText.text.toString()
                    if (EmailUtils.isEmail(newEmail)) {
                        di.dismiss()
                        buttonClickListener?.changeEmail(newEmail)
                    } else {
                        UIUitls.showToast("Please input a available email!")
                    }
                }.create()
        dialog.show()
    }

    /**
     * Updates the flag and the view module, then rebinds only the header row so it switches
     * layouts.
     */
    fun setNewUser(t: Boolean) {
        isNewUser = t
        orderConfirmViewModule?.setNewUser(t)
        notifyItemChanged(0)
    }

    /**
     * Retrofit callback for an address save. It shows success only when the HTTP call succeeded
     * and the body's success flag is true. On failure it shows the ApiException's result, or the
     * net_unavailable string for any other error.
     */
    inner class saveAddressCallBack : Callback<BaseResponse<Any?>> {
        override fun onResponse(call: Call<BaseResponse<Any?>>?, response: Response<BaseResponse<Any?>>?) {
            if (response!!.isSuccessful && response.body()!!.success) {
                UIUitls.showToast("Success")
            } else {
                UIUitls.showToast(context!!.getString(R.string.address_save_failed))
            }
        }

        override fun onFailure(call: Call<BaseResponse<Any?>>?, t: Throwable?) {
            if (t is ApiException) {
                UIUitls.showToast(t.result)
            } else {
                UIUitls.showToast(context!!.getString(R.string.net_unavailable))
            }
        }

    }

    /**
     * Product card holder. A new ProductListViewModule is built on every bind.
     */
    inner class ItemProductViewHolder(var binding: ItemProductViewBinding) : ViewHolder(binding.root) {

        fun bind(product: ProductEntity, i: Int) {
             val viewModle = ProductListViewModule(product)
            binding.product = viewModle

             // The cast requires ivProduct's parent to be a FrameLayout. The image takes the width
             // and height the view module computes.
             val layoutParams = binding.ivProduct.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = viewModle.itemWidth
            layoutParams.height = viewModle.itemHeight
            binding.ivProduct.layoutParams = layoutParams

            binding.ivProduct.setOnClickListener {
                this@OrderConfirmAdapter.enterProductDetail(product, viewModle)
            }
            // Buy clicks go straight to the host; nothing happens while buttonClickListener is
            // null.
            binding.ivBuy.setOnClickListener {
                this@OrderConfirmAdapter.buttonClickListener?.onBuy(product)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Set on buttonClickListener by the host. The adapter calls onBuy, onRegister, resetPassword
     * and changeEmail, and the header's click listeners receive the holder.
     */
    interface ButtonClickListener {
        fun onBuy(product: ProductEntity)

        fun onSave(position: Int, id: String, like: Boolean)
        fun updateAddress(addressEntity: ShippingAddressEntity, hasDomestic: Boolean)
        fun onRegister(password: String, orderConfirmEntity: OrderConfirmEntity?)
        fun resetPassword(orderConfirmEntity: OrderConfirmEntity?)
        fun changeEmail(email: String)
        fun checkOrders(isNewUser: Boolean)
        fun continueShop()

    }


}
