/*
 * Plain Int constants 0 to 5, usable wherever a page index is passed as a number.
 */
package com.dalvitro.dalvitro.view.adapter

/**
 * Page indexes of OrdersActivity (OrdersActivity.navigator(context, pageType)): all orders, then
 * the status tabs; RETURN_ORDER is the returns page.
 */
object OrderTypeFlag {
    const val ALL_ORDER = 0
    const val UNPROCESSED_ORDER = 1
    const val PROCESSING_ORDER = 2
    const val SHIPPED_ORDER = 3
    const val UNREVIEWED_ORDER = 4
    const val RETURN_ORDER = 5
}
