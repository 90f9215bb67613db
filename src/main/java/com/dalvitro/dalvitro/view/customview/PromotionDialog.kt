/*
 * Builds a plain alert dialog with the home title and an OK button; forPromotions creates it and
 * stores the promotions list on the instance.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.DeskPromotion

/**
 * The home page promotion dialog (HomeFragment.showPromotionDialog, shown with the framework
 * fragment manager). It holds the promotions it was made for; HomeFragment never reaches it in
 * this program.
 */
class PromotionDialog : DialogFragment() {
    var promotions: ArrayList<DeskPromotion> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The OK button has a null listener but still closes the dialog, as AlertDialog dismisses
        // after a button click.
        return AlertDialog.Builder(activity)
            .setTitle(R.string.home)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        fun forPromotions(promotions: ArrayList<DeskPromotion>): PromotionDialog {
            val dialog = PromotionDialog()
            dialog.promotions = promotions
            return dialog
        }
    }
}
