/*
 * Lists the user's shipping addresses and lets them pick one as the delivery address, or add, edit
 * and delete addresses. initData loads the list through execute with an AddressSubscriber, which
 * stores it in t and attaches a fresh AddressAdapter; the adapter reads t and collects each
 * inflated row checkbox into checkText. A confirmed row tap calls switchAddress, whose successful
 * select request leads to getDataDollect, which refetches the currency, caches its name, posts a
 * sticky change_currency event and closes with result 6. Add and edit go out to AddressActivity
 * under REQUEST_CODE, and onActivityResult either selects the returned addressId the same way or
 * reloads the list.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemSelectAddressBinding
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.ACache
import com.garrivan.domain.entity.CurecyEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.utils.TextUtils

import io.reactivex.Observable

import java.net.UnknownHostException

import kotlinx.android.synthetic.main.activity_select_address.*

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The type argument matches the list that AddressSubscriber receives; showIndicator, execute,
 * showSnackBar, applicationComponent and mContext are inherited, not declared here.
 */
class SelectAddressActivity : RxActivity<ArrayList<ShippingAddressEntity>>() {

    /**
     * Last currency returned by getDataDollect; set only on a successful response, and its name is
     * cached right after.
     */
    var curecyEntity:CurecyEntity?=null
    /**
     * Address list from the latest successful load, replaced by each
     * AddressSubscriber.onHandleSuccess; adapter positions are indexes into it, and null gives
     * zero rows.
     */
    var t:ArrayList<ShippingAddressEntity>?=null
    var mAdapter: AddressAdapter?=null
    /**
     * Checkboxes of rows in the order their view holders were inflated; switchAddress ticks the
     * one whose index equals the chosen address's index in t.
     */
    var checkText:ArrayList<CheckBox>?=null
    /**
     * Index in t of the selected address: -1 until a default row is bound or switchAddress runs.
     */
    private var currentSelect = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_address)
        //移除背景
        window.setBackgroundDrawable(null)
        // The header back button returns RESULT_OK, while the system back key in onBackPressed
        // returns 6.
        ib_back.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        tv_title.text = resources.getString(R.string.address_book)
        tv_add.setOnClickListener {
            addNewAddress()
        }
        // The adapter is attached only when the first response arrives, so the list is empty until
        // then.
        initData()
    }

    /**
     * Receives the list request started by initData; the indicator shown in onStart is hidden on
     * both completion and error.
     */
    inner class AddressSubscriber : BaseObserver<ArrayList<ShippingAddressEntity>>(){
        override fun onStart() {
            super.onStart()
            showIndicator()
        }
        override fun onComplete() {
            hideIndicator()
        }

        override fun onHandleSuccess(result: ArrayList<ShippingAddressEntity>?) {
            // Each successful load builds a new layout manager and adapter instead of notifying
            // the old one, so every row is rebound from the new t.
            rc_address.layoutManager = LinearLayoutManager(this@SelectAddressActivity)
            t = result
            mAdapter = AddressAdapter()
            rc_address.adapter = mAdapter
        }

        override fun onError(e: Throwable) {
            hideIndicator()
            // Only HTTP and unknown-host errors offer a retry that reruns initData; any other
            // error just hides the indicator and leaves the list as it was.
            if (e is HttpException || e is UnknownHostException) {
                showSnackBar(getString(R.string.net_unavailble_retry), getString(R.string.retry), View.OnClickListener { initData() }, null)
            }
        }

    }

    /**
     * checkText is cleared first because the new adapter inflates fresh rows that re-add their
     * boxes; keeping old boxes would shift the indexes switchAddress compares.
     */
    internal fun initData(){
        if (checkText==null){
            checkText = ArrayList<CheckBox>()
        }
        checkText?.clear()
        var observable: Observable<BaseResponse<ArrayList<ShippingAddressEntity>>> = applicationComponent.api().allAddress()
        execute(AddressSubscriber(),observable)
    }

    private fun initData(id:String){
        if (checkText==null){
            checkText = ArrayList<CheckBox>()
        }
        checkText?.clear()
        var observable: Observable<BaseResponse<ArrayList<ShippingAddressEntity>>> = applicationComponent.api().allAddress()
        execute(AddressSubscriber(),observable)
    }

    inner class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
        override fun getItemCount(): Int {
            return if (t==null)0 else t!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val binding = ItemSelectAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The contains check keeps one entry per inflated checkbox, so the list stays in
            // creation order without duplicates.
            if (!checkText!!.contains(binding.ctvAddress)) {
                checkText?.add(binding.ctvAddress)
            }
            return AddressViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val e = t?.get(position)
            holder.binding.address = e
            // Binding a default row records its position; if several rows are default, the last
            // one bound wins.
            if (e!=null && e.isDefaultAddress){
                currentSelect = position
            }
            // tvDefault reads set_default on the default row and set_default_address on every
            // other row.
            if (e!!.isDefaultAddress) {
                holder.binding.tvDefault.text = mContext.resources.getString(R.string.set_default)
            }else{
                holder.binding.tvDefault.text = mContext.resources.getString(R.string.set_default_address)
            }
            holder.binding.ctvAddress?.setOnClickListener {
                // The selection is sent only when the dialog is confirmed.
                val mBuilder = AlertDialog.Builder(this@SelectAddressActivity)
                        .setMessage("Do you want to confirm the change of delivery address?")
                        .setPositiveButton("OK") { dialogInterface, _ ->

                            switchAddress(e, false)
                            // The last tracking argument records the dialog outcome: "true" on OK,
                            // "false" on cancel.
                            AmazonEventNameUtils.SensorsEditAddressTrack("delivery_address_page","change_address","Select Address","true")
                        }
                        .setNegativeButton("Canel"){dialogInterface,_ ->
                            AmazonEventNameUtils.SensorsEditAddressTrack("delivery_address_page","change_address","Select Address","false")
                        }

                mBuilder.setCancelable(true)
                val dialog = mBuilder.create()
                dialog.show()
            }
            // A 'personal' extra that TextUtils.isEmpty rejects switches rows to management mode:
            // arrow, delete, second checkbox and default label show, edit and first checkbox hide;
            // otherwise only edit and the first checkbox show.
            if (!TextUtils.isEmpty(this@SelectAddressActivity.intent.getStringExtra("personal"))) {
                holder.binding.btEdit.visibility = View.GONE
                holder.binding.ctvAddress.visibility = View.GONE
                holder.binding.ivRight.visibility = View.VISIBLE
                holder.binding.btDelete.visibility = View.VISIBLE
                holder.binding.ctvAddressv1.visibility = View.VISIBLE
                holder.binding.tvDefault.visibility = View.VISIBLE
            } else {
                holder.binding.ivRight.visibility = View.GONE
                holder.binding.tvDefault.visibility = View.GONE
                holder.binding.btDelete.visibility = View.GONE
                holder.binding.btEdit.visibility = View.VISIBLE
                holder.binding.ctvAddressv1.visibility = View.GONE
                holder.binding.ctvAddress.visibility = View.VISIBLE
            }
            // Same confirm-then-switch flow as the first checkbox, tagged "me" as the source for
            // tracking.
            holder.binding.ivRight.setOnClickListener {
                val mBuilder = AlertDialog.Builder(this@SelectAddressActivity)
                        .setMessage("Do you want to confirm the change of delivery address?")
                        .setPositiveButton("OK") { dialogInterface, _ ->

                            switchAddress(e, false)
                            AmazonEventNameUtils.SensorsEditAddressTrack("delivery_address_page","change_address","me","true")
                        }
                        .setNegativeButton("Canel"){dialogInterface,_ ->
                            AmazonEventNameUtils.SensorsEditAddressTrack("delivery_address_page","change_address","me","false")
                        }

                mBuilder.setCancelable(true)
                val dialog = mBuilder.create()
                dialog.show()
            }
            // Same flow again, tagged "Select Address" like the first checkbox.
            holder.binding.ctvAddressv1?.setOnClickListener {
                val mBuilder = AlertDialog.Builder(this@SelectAddressActivity)
                        .setMessage("Do you want to confirm the change of delivery address?")
                        .setPositiveButton("OK") { dialogInterface, _ ->

                            switchAddress(e, false)
                            AmazonEventNameUtils.SensorsEditAddressTrack("delivery_address_page","change_address","Select Address","true")
                        }
                        .setNegativeButton("Canel"){dialogInterface,_ ->
                            AmazonEventNameUtils.SensorsEditAddressTrack("delivery_address_page","change_address","Select Address","false")
                        }

                mBuilder.setCancelable(true)
                val dialog = mBuilder.create()
                dialog.show()
            }
            // Deleting goes through preDeleteAddress's own dialog; this tracking call fires on the
            // tap, before any confirmation.
            holder.binding.btDelete?.setOnClickListener {
                preDeleteAddress(e)
                AmazonEventNameUtils.SensorsEditAddressTrack("delivery_address_page","delete_address","me","")
            }
            holder.binding.btEdit?.setOnClickListener {
                editAddress(e)
                AmazonEventNameUtils.SensorsEditAddressTrack("delivery_address_page","edit_address","Select add","")
            }
            // Makes the binding apply the new address now, so a recycled row does not briefly show
            // its previous address.
            holder.binding.executePendingBindings()
        }

        inner class AddressViewHolder(var binding: ItemSelectAddressBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Add and edit share REQUEST_CODE, so onActivityResult tells them apart only by whether an
     * addressId comes back.
     */
    private fun addNewAddress() {
        startActivityForResult(AddressActivity.navigator(this), REQUEST_CODE)
    }

    internal fun editAddress(address: ShippingAddressEntity?) {
        startActivityForResult(AddressActivity.navigator(this, address), REQUEST_CODE)
    }

    /**
     * Only the yes button deletes; no or dismissing the dialog does nothing.
     */
    internal fun preDeleteAddress(address: ShippingAddressEntity?) {
        val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.delete_address)
                .setMessage(R.string.sure_to_delete_address)
                .setPositiveButton(R.string.yes, { di, _ -> deleteAddress(di, address) })
                .setNegativeButton(R.string.no, null)
                .create()
        dialog.show()
    }

    private fun deleteAddress(di: DialogInterface, address: ShippingAddressEntity?) {
        // The dialog is dismissed before the indicator shows; the first tracking call has an empty
        // outcome, and a second records "true" or "false" once the server answers.
        di.dismiss()
        showIndicator()
        AmazonEventNameUtils.SensorsEditAddressTrack("me","delete","Select Address","");
        applicationComponent.api().deleteAddress(address?.id).enqueue(object : Callback<BaseResponse<Any>> {
            override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                hideIndicator()
                showSnackBar(getString(R.string.net_unavailable))
            }

            override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
                hideIndicator()
                // Success needs both an HTTP 2xx and success in the body; anything else counts as
                // a failed delete and the list is not reloaded.
                if (response!!.isSuccessful) {
                    if (response.body()!!.success) {
                        // After a delete the list is reloaded from the server rather than edited
                        // locally.
                        initData()
                        showSnackBar(getString(R.string.delete_success))
                        AmazonEventNameUtils.SensorsEditAddressTrack("me","delete","Select Address","true");
                        return
                    }
                }
                AmazonEventNameUtils.SensorsEditAddressTrack("me","delete","Select Address","false");
                showSnackBar(getString(R.string.delete_failed))
            }
        })
    }

    /**
     * Selects the address on the server and ticks the matching checkbox. Row clicks call this with
     * false once their dialog is confirmed. Only a false call goes on to getDataDollect, which
     * reloads currency and closes the screen.
     */
    internal fun switchAddress(address: ShippingAddressEntity?,isDelete:Boolean?) {
        // indexOf compares with ShippingAddressEntity equality; an address missing from t gives
        // -1, so no box is ticked and currentSelect becomes -1.
        val position = t?.indexOf(address)
        if (checkText != null) {
            for ((index,ctvAddress) in checkText!!.withIndex()){
                ctvAddress.isChecked = index == position
            }
        }
        currentSelect = position!!
        // The checkbox state changes before the request, so it stays changed even if the server
        // rejects the selection.
        applicationComponent.api().selectShippingAddress(address?.id).enqueue(object : Callback<BaseResponse<Any>> {
            override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
                hideIndicator()

                if (response!!.isSuccessful) {
                    if (response.body()!!.success) {
                        showSnackBar(getString(R.string.change_address_success))
                        // With isDelete true a successful selection only shows the message and
                        // keeps the screen open.
                        if (!isDelete!!) {
                            getDataDollect()
                        }
                        return
                    }
                }
                // The message appends the body's result; Kotlin string concatenation writes "null"
                // when the body or result is missing.
                showSnackBar(getString(R.string.change_address_failed) + ": " + response.body()?.result)
            }

            override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                hideIndicator()
                showSnackBar(getString(R.string.net_unavailable))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result, such as a cancel, leaves the list untouched.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A returned addressId is selected on the server right away; success then refreshes
            // currency and closes the screen, just as a confirmed row tap does.
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("addressId"))) {
                //当添加成功切换到最新添加的地址
                applicationComponent.api().selectShippingAddress(data.getStringExtra("addressId")).enqueue(object : Callback<BaseResponse<Any>> {
                    override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
                        hideIndicator()
                        if (response!!.isSuccessful) {
                            if (response.body()!!.success) {
                                showSnackBar(getString(R.string.change_address_success))
                                getDataDollect()
                                return
                            }
                        }
                        showSnackBar(getString(R.string.change_address_failed) + ": " + response.body()?.result)
                    }

                    override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                        hideIndicator()
                        showSnackBar(getString(R.string.net_unavailable))
                    }
                })
                return
            }
            // Without an addressId the list is reloaded so an edited address shows its new data.
            initData()
        }
    }

    override fun onBackPressed() {
        // Result 6 is the same code getDataDollect sets after a currency refresh, so the caller
        // gets it whether or not the address changed.
        setResult(6)
        finish()
    }

    /**
     * Request code for both AddressActivity launches, in addNewAddress and editAddress.
     */
    private val REQUEST_CODE = 10

    /**
     * Refreshes the currency tied to the newly selected address and, only on success, notifies
     * listeners and closes the screen.
     */
    fun getDataDollect() {
        //清除currency数据重新获取
        ACache.get(this).remove("currency")
        // A separate API instance is built here rather than using applicationComponent.api(),
        // which every other request in this activity uses.
        var appApi: AppApi = ApiConnection.getInstance(this).createApi(AppApi::class.java)

        appApi.currencryAddress.enqueue(object :Callback<BaseResponse<CurecyEntity>>{
            override fun onResponse(call: Call<BaseResponse<CurecyEntity>>?, response: Response<BaseResponse<CurecyEntity>>?) {
                if (response!!.isSuccessful) {
                    if (response.body()!!.success) {
                        // Only the name is cached under "currency"; the event is posted sticky so
                        // subscribers that register later still receive it.
                        curecyEntity = response.body()!!.result
                        //设置currency缓存数据
                        ACache.get(this@SelectAddressActivity).put("currency",curecyEntity!!.name)
                        EventBus.getDefault().postSticky(MessageEvent("change_currency"))
                        setResult(6)
                        finish()
                        return
                    }
                }
                showSnackBar(getString(R.string.change_address_failed) + ": " + response.body()?.result)
            }

            // On failure the "currency" entry removed above stays removed and the screen stays
            // open.
            override fun onFailure(call: Call<BaseResponse<CurecyEntity>>?, t: Throwable?) {
                showSnackBar(getString(R.string.net_unavailable))
            }

        })
    }

}
