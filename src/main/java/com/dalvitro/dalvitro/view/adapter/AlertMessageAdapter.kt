/*
 * Feeds a RecyclerView list of alert messages, with one row per BaseAlertEntity plus one trailing
 * footer row at index data.size. getItemViewType maps each entity's runtime class to an integer
 * view type, and onCreateItemViewHolder inflates the data-binding layout for that type.
 * onBindItemViewHolder then casts the holder and the entity back to the pair chosen for that type
 * before calling the holder's bind. Every holder shows the entity's send time and, on tap, logs a
 * notification event and then opens the entity's deep link through handlerDeepLinc, which uses the
 * base adapter's context.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.AlertItemCollectionBinding
import com.dalvitro.dalvitro.databinding.AlertItemCouponBinding
import com.dalvitro.dalvitro.databinding.AlertItemCreditBinding
import com.dalvitro.dalvitro.databinding.AlertItemOnlyTextBinding
import com.dalvitro.dalvitro.databinding.AlertItemProductBinding
import com.dalvitro.dalvitro.databinding.AlertItemProductListBinding
import com.dalvitro.dalvitro.databinding.AlertItemSmallImageBinding
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.NavigatorUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.garrivan.domain.entity.AlertBannerEntity
import com.garrivan.domain.entity.AlertCouponEntity
import com.garrivan.domain.entity.AlertCreditEntity
import com.garrivan.domain.entity.AlertOnlyTextEntity
import com.garrivan.domain.entity.AlertProductListEntity
import com.garrivan.domain.entity.AlertSmallImageAndTextEntity
import com.garrivan.domain.entity.BaseAlertEntity
import com.garrivan.domain.entity.DeepLinkEntity
import com.garrivan.domain.utils.DateUtils

class AlertMessageAdapter : BaseLinerLoadMoreAdapter<BaseAlertEntity>() {
    /**
     * These ids must stay distinct from each other and from VIEW_TYPE_FOOTER, because both
     * creating and binding rows choose the layout and the casts only by comparing against them.
     */
    private val VIEW_TYPE_PRODUCT = 1
    private var VIEW_TYPE_BANNER = 0
    private val VIEW_TYPE_CREDITS = 2
    private val VIEW_TYPE_COUPON = 3
    private val VIEW_TYPE_SMALL_IMAGE = 4
    private val VIEW_TYPE_ONLY_TEXT = 5
    private val VIEW_TYPE_FOUR_IMAGE = 6


    /**
     * Tests the view type against each constant in turn; a value that matches none of the checks,
     * VIEW_TYPE_ONLY_TEXT included, gets the text-only layout.
     */
    override fun onCreateItemViewHolder(context: Context?, inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {


        if (viewType == VIEW_TYPE_PRODUCT) {
            return AlertProductViewHolder(AlertItemProductBinding.inflate(inflater, parent, false))
        }

        if (viewType == VIEW_TYPE_BANNER)
            return AlertCollectionViewHolder(AlertItemCollectionBinding.inflate(inflater, parent, false))

        if (viewType == VIEW_TYPE_SMALL_IMAGE)
            return AlertSmallImageViewHolder(AlertItemSmallImageBinding.inflate(inflater, parent, false))

        if (viewType == VIEW_TYPE_CREDITS)
            return AlertCreditViewHolder(AlertItemCreditBinding.inflate(inflater, parent, false))

        if (viewType == VIEW_TYPE_COUPON)
            return AlertCouponViewHolder(AlertItemCouponBinding.inflate(inflater, parent, false))

        if (viewType == VIEW_TYPE_FOUR_IMAGE)
            return AlertProductListViewHolder(AlertItemProductListBinding.inflate(inflater, parent, false))

        return AlertOnlyTextViewHolder(AlertItemOnlyTextBinding.inflate(inflater, parent, false))
    }

    /**
     * The extra row is the footer that getItemViewType reports at index data.size, so an empty
     * list still yields one row.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out from the same position so that the casts below match the holder
        // created for it.
        val type = getItemViewType(position)
        // A null entry is skipped without binding, so a recycled holder keeps whatever it showed
        // before.
        if (data[position] == null) return

        // Each branch casts to the holder and entity classes paired with this type; a mismatched
        // pair throws ClassCastException.
        if (type == VIEW_TYPE_PRODUCT) {
            val tempHolder = holder as AlertProductViewHolder
            tempHolder.bind((data[position]) as AlertSmallImageAndTextEntity, position)
        } else if (type == VIEW_TYPE_BANNER) {
            val tempHolder = holder as AlertCollectionViewHolder
            tempHolder.bind((data[position]) as AlertBannerEntity, position)

        } else if (type == VIEW_TYPE_SMALL_IMAGE) {
            val tempHolder = holder as AlertSmallImageViewHolder
            tempHolder.bind((data[position]) as AlertSmallImageAndTextEntity, position)

        } else if (type == VIEW_TYPE_CREDITS) {
            val tempHolder = holder as AlertCreditViewHolder
            tempHolder.bind((data[position]) as AlertCreditEntity, position)

        } else if (type == VIEW_TYPE_COUPON) {
            val tempHolder = holder as AlertCouponViewHolder
            val temp = (data[position]) as AlertCouponEntity
            // the suffix is added to the shared entity, so a rebind must not add it again
            if (temp.model.name?.endsWith("OFF") != true) {
                temp.model.name = temp.model.name + "OFF"
            }
            tempHolder.bind(temp, position)

        } else if (type == VIEW_TYPE_ONLY_TEXT) {
            val tempHolder = holder as AlertOnlyTextViewHolder
            tempHolder.bind((data[position]) as AlertOnlyTextEntity, position)
        }else if(type == VIEW_TYPE_FOUR_IMAGE){
            var tempHolder = holder as AlertProductListViewHolder
            tempHolder.bind((data[position]) as AlertProductListEntity,position)
        }

    }

    /**
     * The checks run in this order and the first match wins, so AlertSmallImageAndTextEntity
     * always maps to VIEW_TYPE_PRODUCT here. An entity of any class not listed falls back to
     * VIEW_TYPE_ONLY_TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        // The index one past the last entity is the footer row added by getItemCount.
        if (position == data.size) return VIEW_TYPE_FOOTER

        val alertModule = data[position]

        if (alertModule is AlertSmallImageAndTextEntity) return VIEW_TYPE_PRODUCT

        if (alertModule is AlertBannerEntity) return VIEW_TYPE_BANNER

        if (alertModule is AlertCreditEntity) return VIEW_TYPE_CREDITS

        if (alertModule is AlertCouponEntity) return VIEW_TYPE_COUPON

        if (alertModule is AlertOnlyTextEntity) return VIEW_TYPE_ONLY_TEXT
        if(alertModule is AlertProductListEntity) return VIEW_TYPE_FOUR_IMAGE
        return VIEW_TYPE_ONLY_TEXT
    }

    fun handlerDeepLinc(deepLink: DeepLinkEntity) {
        // Without a context no navigation happens, and this check guards the non-null assertion on
        // the next line.
        if (context == null) return
        NavigatorUtils.navigate(deepLink, context!!)
    }

    /**
     * Shows a product-style alert; the layout reads its fields from alertModule through data
     * binding, and only the send time text is set by hand.
     */
    inner class AlertProductViewHolder(var binding: AlertItemProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AlertSmallImageAndTextEntity, position: Int) {
            binding.alertModule = item
            binding.tvTime.text = DateUtils.formatDate2(item.sendTime)

            // The tracking call reads params[0], the deep link type, and the taskId of data at the
            // position captured when this row was bound, at the time of the tap. Any exception it
            // throws, such as from an empty params list, is dropped so the deep link is still
            // opened afterwards.
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId,item.model.deepLink.type.toString(),"APP_NOTIFICATION")
                } catch (e: Exception) {
                }
                handlerDeepLinc(item.model.deepLink)
            }
        }
    }

    /**
     * Binds a banner alert in the same way: the binding variable, the formatted send time, then
     * tracking followed by deep-link navigation on tap.
     */
    inner class AlertCollectionViewHolder(var binding: AlertItemCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AlertBannerEntity, position: Int) {
            binding.alertModule = item
            binding.tvTime.text = DateUtils.formatDate2(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId,item.model.deepLink.type.toString(),"APP_NOTIFICATION")
                } catch (e: Exception) {
                }
                handlerDeepLinc(item.model.deepLink)
            }
        }

    }

    /**
     * Binds an AlertSmallImageAndTextEntity into the small-image layout, using the same flow as
     * the product holder.
     */
    inner class AlertSmallImageViewHolder(var binding: AlertItemSmallImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AlertSmallImageAndTextEntity, position: Int) {
            binding.alertModule = item

            binding.tvTime.text = DateUtils.formatDate2(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId,item.model.deepLink.type.toString(),"APP_NOTIFICATION")
                } catch (e: Exception) {
                }
                handlerDeepLinc(item.model.deepLink)

            }
        }

    }

    /**
     * Binds a credit alert; on tap it runs the same tracking-then-navigate sequence, with any
     * failure in tracking swallowed.
     */
    inner class AlertCreditViewHolder(var binding: AlertItemCreditBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AlertCreditEntity, position: Int) {
            binding.alertModule = item
            binding.tvTime.text = DateUtils.formatDate2(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId,item.model.deepLink.type.toString(),"APP_NOTIFICATION")
                } catch (e: Exception) {
                }
                handlerDeepLinc(item.model.deepLink)
            }
        }

    }

    /**
     * Binds a coupon alert, whose name has already had the suffix applied in onBindItemViewHolder.
     */
    inner class AlertCouponViewHolder(var binding: AlertItemCouponBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AlertCouponEntity, position: Int) {
            binding.alertModule = item
            // Shows only the dates of the coupon's validity range, from startDate to endDate,
            // which formatDateRange takes as epoch milliseconds.
            binding.tvTimeRange.text = android.text.format.DateUtils.formatDateRange(context, item.model.startDate, item.model.endDate, android.text.format.DateUtils.FORMAT_SHOW_DATE)
            binding.tvTime.text = DateUtils.formatDate2(item.sendTime)

            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId,item.model.deepLink.type.toString(),"APP_NOTIFICATION")
                } catch (e: Exception) {
                }
                handlerDeepLinc(item.model.deepLink)
            }
        }
    }

    /**
     * Binds a text-only alert, which is also the holder used for any view type the create step
     * does not recognise.
     */
    inner class AlertOnlyTextViewHolder(var binding: AlertItemOnlyTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AlertOnlyTextEntity, position: Int) {
            binding.alertModule = item
            binding.tvTime.text = DateUtils.formatDate2(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId,item.model.deepLink.type.toString(),"APP_NOTIFICATION")
                } catch (e: Exception) {
                }
                handlerDeepLinc(item.model.deepLink)
            }
        }

    }
    /**
     * Binds an alert that shows four product images in one row, sizing the images from the screen
     * width on every bind.
     */
    inner class AlertProductListViewHolder(var binding: AlertItemProductListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AlertProductListEntity, position: Int) {
            binding.alertEntity = item
            // four images side by side with 3:4 aspect, between three inner gaps and two outer margins
            var marginSize: Float = context?.resources?.getDimension(R.dimen.x20) !!*3 + context?.resources?.getDimension(R.dimen.x30) !!*2

            // On a 1080 px wide screen this gives (1080 - 120) / 4 = 240 px per image, with any
            // fraction truncated to whole pixels, and each height below becomes 240 * 4 / 3 = 320
            // px.
            var imageWidth:Int  = ((ScreenUtils.getScreenWidth() -marginSize) /  4).toInt()
            binding!!.iv1.layoutParams.width = imageWidth
            binding!!.iv1.layoutParams.height = (imageWidth * 4f / 3f).toInt()
            binding!!.iv2.layoutParams.width = imageWidth
            binding!!.iv2.layoutParams.height = (imageWidth * 4f / 3f).toInt()
            binding!!.iv3.layoutParams.width = imageWidth
            binding!!.iv3.layoutParams.height = (imageWidth * 4f / 3f).toInt()
            binding!!.iv4.layoutParams.width = imageWidth
            binding!!.iv4.layoutParams.height = (imageWidth * 4f / 3f).toInt()
            // Assigning each params object back makes its view request a new layout, which
            // changing the fields alone does not do, so the new sizes take effect on a recycled
            // row.
            binding.iv1.layoutParams = binding.iv1.layoutParams
            binding.iv2.layoutParams = binding.iv2.layoutParams
            binding.iv3.layoutParams = binding.iv3.layoutParams
            binding.iv4.layoutParams = binding.iv4.layoutParams
            binding.tvTime.text = DateUtils.formatDate2(item.sendTime)
            // The same tracking-then-navigate sequence as the other holders, reading data at the
            // position captured during this bind.
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId,item.model.deepLink.type.toString(),"APP_NOTIFICATION")
                } catch (e: Exception) {
                }
                handlerDeepLinc(item.model.deepLink)
            }
        }
    }
}
