/*
 * Handles the choice made in the share sheet by using the activity reached through the button
 * listener.
 */
package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.view.customview.ShareBottomDialog
import com.facebook.share.model.ShareLinkContent

/**
 * The share sheet opened from the page's share button: Facebook shares the link and closes it.
 */
class ProductActivityShareSelectListener(
    private val buttonListener: ProductActivityButtonClickListener
) : ShareBottomDialog.OnSelectShareMethod {
    override fun onFacebookShare(shareLink: ShareLinkContent) {
        // shareDialog is null when the Facebook SDK was not initialised, and then only the sheet
        // closes.
        buttonListener.productActivity.shareDialog?.show(shareLink)
        buttonListener.productActivity.shareBottomDialog?.dismissAllowingStateLoss()
    }

    override fun onInstagramShare(imageUrl: String) {
        // not implemented
    }
}
