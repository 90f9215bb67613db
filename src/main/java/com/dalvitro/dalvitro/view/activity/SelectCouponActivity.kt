/*
 * Shows the user's coupons in a list and lets them apply one, either by tapping a row or by typing
 * a code, or cancel the coupon in use. onCreate starts the coupon request through execute with
 * CouponsSubscriber, whose onNext installs CouponAdapter, and reads the ids of the current coupons
 * from the launching intent. Both ways of applying a coupon end in UseCouponCallBack, which
 * finishes with result code 6 on success. Cancelling goes through UnUseCouponCallBack and finishes
 * with RESULT_OK, so the caller can tell the two outcomes apart by code.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBinding
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog
import com.garrivan.domain.entity.UseCouponEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.DefaultObserver
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.utils.TextUtils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectCouponActivity : RxActivity<ArrayList<UseCouponEntity>>() {

    var isSelectCoupon = true

    var id: String? = null//使用优惠券的id
    /**
     * Second id from the intent extra "id2"; onBindViewHolder turns a null into an empty string,
     * and a coupon matching this id is shown checked only when it is also available.
     */
    var id2: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_coupon)
        window.setBackgroundDrawable(null)
        initData()
        initEvent()

    }

    /**
     * Reads the intent extras into id and id2, which onBindViewHolder consults when rows are
     * bound, and wires the toolbar: back finishes, the right-hand text cancels the coupon in use,
     * and bt_use applies a typed code.
     */
    private fun initEvent() {
        id = intent.getStringExtra("id")
        id2 = intent.getStringExtra("id2")
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = resources.getText(R.string.coupons)
        val backImview: ImageButton = findViewById(R.id.ib_back)
        backImview.setOnClickListener { finish() }
        val tvRight: TextView = findViewById(R.id.tv_right)
        tvRight.text = resources.getText(R.string.cancel)
        tvRight.setOnClickListener {
            cancelUseCoupon()
        }
        val btn: TextView = findViewById(R.id.bt_use)
        btn.setOnClickListener {
            useCouponCode()
        }

    }

    /**
     * Sends the trimmed contents of et_code to the server; a blank or whitespace-only entry such
     * as "  " trims to empty and only shows a prompt. No indicator is shown here, although
     * UseCouponCallBack hides it on both outcomes.
     */
    private fun useCouponCode() {
        val editText: EditText = findViewById(R.id.et_code)
        val strCode = editText.text.toString().trim()
        if (TextUtils.isEmpty(strCode)) {
            showSnackBar(getString(R.string.type_available_code))
            return
        }
        getApplicationComponent().api().useCouponCode(strCode).enqueue(UseCouponCallBack())
    }

    /**
     * Asks the server to drop the applied coupon; UnUseCouponCallBack finishes the screen with
     * RESULT_OK on an HTTP 200.
     */
    private fun cancelUseCoupon() {

        getApplicationComponent().api().unUseCoupon().enqueue(UnUseCouponCallBack())
    }

    /**
     * Loads every coupon; execute subscribes CouponsSubscriber to the request, and that subscriber
     * drives both the indicator and the list.
     */
    private fun initData() {
        val couponsSubscriber = getApplicationComponent().api().allCoupon()
        execute(CouponsSubscriber(), couponsSubscriber)
    }

    private fun ExpiredCoupons() {
        val couponsSubscriber = getApplicationComponent().api().ExpiredCoupons("2")
        execute(CouponsSubscriber(), couponsSubscriber)
    }

    /**
     * Shows the indicator when the request starts and hides it on completion or error.
     */
    inner class CouponsSubscriber() : DefaultObserver<ArrayList<UseCouponEntity>>() {
        override fun onStart() {
            super.onStart()
            showIndicator()
        }

        /**
         * On failure the list and tv2 are hidden and tv_validcoupons is made visible instead, so
         * the screen shows that text rather than an empty list.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            val tvString: TextView = findViewById(R.id.tv_validcoupons)
            tvString.visibility = View.VISIBLE
            val recyclerView: androidx.recyclerview.widget.RecyclerView =
                findViewById(R.id.rcv_coupon)
            recyclerView.visibility = View.GONE
            val tv2: TextView = findViewById(R.id.tv2)
            tv2.visibility = View.GONE
            hideIndicator()

        }

        override fun onComplete() {
            super.onComplete()
            hideIndicator()
        }

        /**
         * Each emitted list replaces the adapter outright, so a later emission rebuilds the whole
         * list instead of merging into it.
         */
        override fun onNext(t: ArrayList<UseCouponEntity>) {
            super.onNext(t)
            val recyclerView: androidx.recyclerview.widget.RecyclerView =
                findViewById(R.id.rcv_coupon)
            recyclerView.layoutManager =
                LinearLayoutManager(this@SelectCouponActivity)
            recyclerView.adapter = CouponAdapter(t)
        }

    }

    /**
     * Adapter over the fetched coupons; a null list counts as zero rows through getItemCount.
     */
    inner class CouponAdapter(var t: ArrayList<UseCouponEntity>?) :
        RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {

            val item = t?.get(position)
            holder.binding?.useCoupon = item
            if (id2 == null) {
                id2 = ""
            }
            // Selection state: with an id from the intent, a coupon whose id equals id is checked
            // whatever its availability, and one equal to id2 is checked only if available. Other
            // rows get the unchecked icon if available, or a disabled grey icon if not. Without
            // id, only availability decides.
            if (id != null) {
                if (id.equals(item!!.coupon.id) || (id2.equals(item.coupon.id) && item.isAvailable)) {
                    holder.binding?.btSelect?.isEnabled = true
                    holder.binding?.btSelect?.setImageResource(R.drawable.ic_check_l)
                } else if (item.isAvailable) {
                    holder.binding?.btSelect?.isEnabled = true
                    holder.binding?.recyclerViewCoupon?.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                    holder.binding?.btSelect?.setImageResource(R.drawable.ic_uncheck_l)
                } else {
                    holder.binding?.recyclerViewCoupon?.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                    holder.binding?.btSelect?.isEnabled = false
                    holder.binding?.btSelect?.setImageResource(R.mipmap.ic_uncheck_999999)
                }
            } else if (item!!.isAvailable) {
                holder.binding?.btSelect?.isEnabled = true
                holder.binding?.recyclerViewCoupon?.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                holder.binding?.btSelect?.setImageResource(R.drawable.ic_uncheck_l)
            } else {
                holder.binding?.recyclerViewCoupon?.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                holder.binding?.btSelect?.isEnabled = false
                holder.binding?.btSelect?.setImageResource(R.mipmap.ic_uncheck_999999)
            }

            // Second pass restyles the text colours and the tvName badge by availability alone,
            // and sets the row background again, so this pass decides the final background.
            if (item.isAvailable) {
                holder.binding?.recyclerViewCoupon?.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                holder.binding?.tvCouponName?.setTextColor(resources.getColor(R.color.color_ff782a))
                holder.binding?.tv2?.setTextColor(resources.getColor(R.color.color_ff782a))
                holder.binding?.tvDate?.setTextColor(resources.getColor(R.color.color_ff782a))
                holder.binding?.tvName?.setBackgroundResource(R.drawable.bg_rectangle_ff782a)
                holder.binding?.tvName?.setTextColor(resources.getColor(R.color.color_ff782a))
                holder.binding?.tv1?.setTextColor(resources.getColor(R.color.color_222222))
                holder.binding?.tvDate?.setTextColor(resources.getColor(R.color.color_222222))

            } else {
                holder.binding?.recyclerViewCoupon?.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                holder.binding?.tvCouponName?.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding?.tv2?.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding?.tvDate?.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding?.tvName?.setBackgroundResource(R.drawable.bg_rectangle_ff782a_expired)
                holder.binding?.tvName?.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding?.tv1?.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding?.tvDate?.setTextColor(resources.getColor(R.color.color_bbbbbb))
            }
            // Tapping the select button applies this coupon at once through selectCoupon; the
            // button is disabled for unavailable coupons.
            holder.binding?.btSelect?.setOnClickListener { selectCoupon(item) }
            holder.binding?.executePendingBindings()
        }

        override fun getItemCount(): Int = t?.size ?: 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val binding: ItemSelectCouponBinding =
                ItemSelectCouponBinding.inflate(
                    LayoutInflater.from(this@SelectCouponActivity),
                    parent,
                    false
                )
            return CouponViewHolder(
                binding
            )
        }

        inner class CouponViewHolder(var binding: ItemSelectCouponBinding) :
            RecyclerView.ViewHolder(binding.root) {


        }

    }


    /**
     * Null entries are ignored; otherwise the coupon's id is sent to the useCoupon endpoint, with
     * the indicator shown until UseCouponCallBack hides it.
     */
    fun selectCoupon(useCoupon: UseCouponEntity?) {
        useCoupon ?: return
        showIndicator()
        getApplicationComponent().api()
            .useCoupon(useCoupon.coupon.id)
            .enqueue(UseCouponCallBack())
    }


    /**
     * Shared by selectCoupon and useCouponCode, so a tapped coupon and a typed code report success
     * and errors the same way.
     */
    private inner class UseCouponCallBack : Callback<BaseResponse<Any>> {
        override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
            hideIndicator()
            // A server-side ApiException shows its result in a dialog, which is skipped once the
            // fragment manager is destroyed; any other throwable is reported as no network.
            if (t is ApiException) {
                if (fragmentManager != null && !fragmentManager.isDestroyed)
                    SimpleMessageDialog.forMessage(t.result).show(
                        fragmentManager,
                        "insuranceMsg"
                    )
            } else {
                showSnackBar(getString(R.string.net_unavailable))
            }
        }

        override fun onResponse(
            call: Call<BaseResponse<Any>>?,
            response: Response<BaseResponse<Any>>?
        ) {
            hideIndicator()
            // Retrofit's body() is null for non-2xx responses, so the else branch shows the
            // server's result only when HTTP succeeded but the body's success flag is false.
            // Result code 6 tells the caller a coupon was applied.
            if (response?.isSuccessful!! && response.body()!!.success) {
                setResult(6)
                finish()
            } else if (response.body() != null) {
                showSnackBar(response.body()!!.result.toString())
            }
        }
    }

    /**
     * Unlike UseCouponCallBack, this never touches the indicator, since cancelUseCoupon does not
     * show it.
     */
    private inner class UnUseCouponCallBack : Callback<BaseResponse<Any>> {
        override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
            // An ApiException without a result shows nothing.
            if (t is ApiException) {
                if (t.result != null) {
                    showSnackBar(t.result)
                }
            } else {
                showSnackBar(getString(R.string.net_unavailable))
            }

        }

        override fun onResponse(
            call: Call<BaseResponse<Any>>?,
            response: Response<BaseResponse<Any>>?
        ) {
            if (response != null) {
                if (response!!.isSuccessful) {
                    // isSuccessful covers every 2xx code, so a 201, for example, reaches the else
                    // branch and shows the body's result text instead of finishing.
                    if (response.code() == 200) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        showSnackBar(response.body()!!.result.toString())
                    }
                }
            };

        }

    }
}
