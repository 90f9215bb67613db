/*
 * Reads the product back from the fragment arguments that shareProduct stores, and turns each tap
 * into one listener call: a link-share model for Facebook or a large image address for Instagram.
 * The listener lives only in a field, so until setOnShareSelect is called the ?. calls make both
 * share taps do nothing.
 */
package com.dalvitro.dalvitro.view.customview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.facebook.share.model.ShareLinkContent
import com.garrivan.domain.entity.ProductEntity

/**
 * A bottom sheet of the ways to share a product (argument "product"); the chosen way goes to
 * the OnSelectShareMethod, which also closes the sheet.
 */
class ShareBottomDialog : BottomSheetDialogFragment() {
    private var onSelectShareMethod: OnSelectShareMethod? = null

    interface OnSelectShareMethod {
        fun onFacebookShare(shareLink: ShareLinkContent)
        fun onInstagramShare(imageUrl: String)
    }

    fun setOnShareSelect(listener: OnSelectShareMethod) {
        onSelectShareMethod = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_share_bottom, container, false)
        // requireArguments throws when the sheet was made without shareProduct's bundle, and the
        // cast needs a ProductEntity stored under "product".
        val product = requireArguments().getSerializable("product") as ProductEntity
        view.findViewById<View>(R.id.tv_facebook)!!.setOnClickListener {
            // The shared link is built from product.id, and the quote is product.name.
            onSelectShareMethod?.onFacebookShare(ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("https://www.shop.example/product/" + product.id))
                    .setQuote(product.name)
                    .build())
        }
        view.findViewById<View>(R.id.tv_instagram)!!.setOnClickListener {
            onSelectShareMethod?.onInstagramShare(UrlMapper.getLargeBitmapUrl(product.pcMainImage))
        }
        // dismissAllowingStateLoss still works after the host has saved its state, when a plain
        // dismiss would throw.
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    companion object {
        fun shareProduct(product: ProductEntity): ShareBottomDialog {
            val dialog = ShareBottomDialog()
            // Arguments survive the fragment being recreated, which is why the product is read
            // from them in onCreateView and not kept in a field.
            dialog.arguments = Bundle().apply { putSerializable("product", product) }
            return dialog
        }
    }
}
