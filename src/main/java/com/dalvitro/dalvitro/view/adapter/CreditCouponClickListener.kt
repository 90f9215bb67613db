/*
 * Opens CreditAndCouponActivity from the adapter's context when the header is tapped.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder

internal class CreditCouponClickListener(
    private val holder: HeadViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The intent comes from the activity's navigator, given the adapter context and 0, so the
        // context must be non-null.
        holder.adapter.context!!.startActivity(
            CreditAndCouponActivity.navigator(
                holder.adapter.context!!,
                0
            )
        )
    }
}
