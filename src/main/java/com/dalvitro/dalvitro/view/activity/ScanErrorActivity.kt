/*
 * Shows a fixed scan-error screen whose title comes from a string resource; its back button just
 * finishes the activity.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import com.dalvitro.dalvitro.R

class ScanErrorActivity : RxActivity<Any>() {

    companion object {
        private val TAG = ScanErrorActivity::class.java.simpleName
    }
    /**
     * These views are looked up in onCreate after setContentView and stay null until then.
     */
    private var ibBack: ImageButton?= null
    private var tvTitle: TextView?= null
    private var tvPointsTitle: TextView?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_error)

        ibBack = findViewById(com.dalvitro.dalvitro.R.id.ib_back)
        ibBack?.setOnClickListener {
            finish()
        }
        tvTitle = findViewById(com.dalvitro.dalvitro.R.id.tv_title)
        tvTitle?.text = getString(R.string.scan_title)
        tvPointsTitle = findViewById(R.id.tv_points_title)

    }
}
