/*
 * Each call styles a tab for one state only, so it has to be called for both the newly selected
 * tab and the one that lost selection.
 */
package com.dalvitro.dalvitro.utils

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.google.android.material.tabs.TabLayout

/**
 * Tab title styling: a tab shows its title from titles in black bold when selected and in grey
 * otherwise.
 */
class TabUtils {
    companion object {
        fun changeTabStyle(context: Context, tab: TabLayout.Tab, titles: Array<String>, selected: Boolean) {
            if (tab.customView == null) {
                // Inflated once and reused on later calls. Because the parent is null, the layout
                // root's own layout params are not applied.
                tab.customView = LayoutInflater.from(context).inflate(R.layout.view_custom_tab, null)
            }
            val title = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
            // A position outside titles keeps the current text, so a short array leaves the later
            // tabs unchanged.
            if (tab.position in titles.indices) {
                title.text = titles[tab.position]
            }
            title.setTextColor(context.resources.getColor(if (selected) R.color.black else R.color.color_666666))
            title.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
