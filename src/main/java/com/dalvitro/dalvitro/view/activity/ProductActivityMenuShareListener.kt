/*
 * Handles the choice made in a share sheet that was opened from the menu. A Facebook choice shows
 * the link in the activity's shareDialog and then closes the sheet, allowing state loss. An
 * Instagram choice does nothing.
 */
package com.dalvitro.dalvitro.view.activity

import com.facebook.share.model.ShareLinkContent
import com.dalvitro.dalvitro.view.customview.ShareBottomDialog

class ProductActivityMenuShareListener(
    private val menuListener: ProductActivityMenuClickListener
): ShareBottomDialog.OnSelectShareMethod {
    override fun onInstagramShare(imageUrl: String) {
        // not implemented
    }

    override fun onFacebookShare(shareLink: ShareLinkContent) {
        // If shareDialog is null, nothing is shown, but the sheet on the next line still closes.
        menuListener.productActivity.shareDialog?.show(shareLink)
        menuListener.productActivity.shareBottomDialog?.dismissAllowingStateLoss()
    }
}
