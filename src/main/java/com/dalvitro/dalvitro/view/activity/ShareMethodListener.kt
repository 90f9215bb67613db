/*
 * Connects the share bottom sheet to the activity: a Facebook choice shows the activity's share
 * dialog with the link and closes the sheet.
 */
package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.view.customview.ShareBottomDialog
import com.facebook.share.model.ShareLinkContent

class ShareMethodListener internal constructor(private val activity: ProductActivity) : ShareBottomDialog.OnSelectShareMethod {
    override fun onFacebookShare(shareLink: ShareLinkContent) {
        activity.shareDialog?.show(shareLink)
        // The sheet is dismissed allowing state loss, so closing it after the activity state is
        // saved does not throw.
        activity.shareBottomDialog?.dismissAllowingStateLoss()
    }

    override fun onInstagramShare(imageUrl: String) {
        // Not implemented here
    }

}
