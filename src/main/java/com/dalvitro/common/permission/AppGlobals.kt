/*
 * Lazily obtains the running Application by reflectively calling the hidden
 * ActivityThread.currentApplication method, and caches the result for later calls.
 */
package com.dalvitro.common.permission

import android.annotation.SuppressLint
import android.app.Application

object  AppGlobals {

    private var application: Application? = null

    @SuppressLint("PrivateApi")
    fun get(): Application? {
        // A failed lookup leaves the cache null, so the next call retries it.
        if (application == null) {
            try {
                application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return application
    }
}
