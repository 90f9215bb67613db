/*
 * Shows the app's notification settings: a label that mirrors whether the system allows
 * notifications, a row that opens the system settings, and a list of switches built from types the
 * server returns, plus a master switch for all of them. Types load once in onCreate through
 * NotificationTypeSubscriber, and createSettingType turns them into rows kept in list. Per-type
 * and master switches call each other through their listeners, and the isAllAll flag stops the
 * master from pushing its state back onto every row. On each resume the system state is re-read,
 * shown, and reported to the server when it differs from the cached value.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater

import androidx.core.app.NotificationManagerCompat

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemNotificationSettingBinding
import com.dalvitro.dalvitro.internal.dl.components.DaggerNotificationComponent
import com.dalvitro.dalvitro.internal.dl.modules.NotificationModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.repository.NotificationDataRepository
import com.dalvitro.data.utils.ACache
import com.garrivan.domain.entity.NotificationTypeEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_notification_setting.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationSettingActivity : RxActivity<List<NotificationTypeEntity>>() {

    /**
     * Row bindings in display order; openType scans these to decide the master switch state.
     */
    val list = ArrayList<ItemNotificationSettingBinding>()

    @Inject
    lateinit var repository: NotificationDataRepository
    private var isAllSetting: Boolean = false
    /**
     * While true, setAllState returns at once, so openType can change sc_all without switching
     * every row.
     */
    private var isAllAll = false
    /**
     * Starts at -1; set to 0 when notifications are seen off, and the event fires once when they
     * are next seen on, moving it to 1.
     */
    var skip = -1
    /**
     * Set once a loaded type is found closed; then the master switch stays unchecked.
     */
    var flagOpne = false
    private var number = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so repository is set before anything later uses it.
        initInjector()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_setting)
        ib_back.setOnClickListener {
            finish()
        }
        tv_title.text = getString(R.string.notifications)
        tv_when.text = "${getString(R.string.when_01)} ${getString(R.string.app_name)} ${getString(R.string.when_02)}"
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isNotificationEnabled(mContext)) {
            tv_off!!.text = getString(R.string.new_message_on)
            // Only the off-then-on path fires this: skip is -1 on first open, so opening with
            // notifications already on logs nothing.
            if (skip == 0) {
                AmazonEventNameUtils.SensorsMePitPositionCick("notification", "notification", true)
                skip++
            }
        } else {
            tv_off!!.text = getString(R.string.new_message_off)
            skip = 0
        }
        // If the user is not logged in the cache is left alone, so the same comparison runs again
        // on the next resume.
        if (UrlParamFetcher.isNotificationEnabled(mContext).toString() != ACache.get(BaseApplication.getContext()).getAsString("OpenPush")) {
            if (BaseApplication.mSession.hasLogin()) {
                ACache.get(BaseApplication.getContext()).put("OpenPush", UrlParamFetcher.isNotificationEnabled(mContext).toString())
                openPush()
            }
        }
    }

    fun openPush() {

        // Sends the value just cached under "OpenPush", so the put in onResume must come first;
        // success and failure are both ignored.
        ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi::class.java)
                .openPush(ACache.get(mContext).getAsString("OpenPush"))
                .enqueue(object : Callback<BaseResponse<Any>> {
                    override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {

                    }

                    override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {

                    }

                })
    }

    /**
     * 初始化Dependents
     */
    private fun initInjector() {
        DaggerNotificationComponent.builder()
                .applicationComponent(applicationComponent)
                .notificationModule(NotificationModule())
                .build().inject(this)
    }

    private fun initData() {

        /** 通知开关点击 **/
        relative_notification.setOnClickListener {
            gotoSet()
        }
        execute(NotificationTypeSubscriber(), applicationComponent.api().allSettingType())
    }

    private fun createSettingType(result: List<NotificationTypeEntity>?) {
        if (result == null) return
        var inflate = LayoutInflater.from(this)

        // Keeps the child at index 0 and removes every row after it; with one child nothing is
        // removed.
        ll_setting.removeViews(1, ll_setting.childCount - 1)


        // The listener is set before the loop, so setting sc_all below also runs setAllState when
        // its state actually changes.
        sc_all.setOnCheckedChangeListener { buttonView, isChecked ->
            setAllState(isChecked)
        }
        for (item in result) {
            val binding = ItemNotificationSettingBinding.inflate(inflate, ll_setting, true)
            binding.type = item

            // Example: types open, closed, open give sc_all unchecked at the second item; the rest
            // are not checked again.
            if (!flagOpne) {
                if (item.open) {

                } else {
                    sc_all.isChecked = false
                    flagOpne = true
                }
            }
            binding.scSetting.setOnCheckedChangeListener { buttonView, isChecked ->
                openType(item, isChecked)
            }
            list.add(binding)
        }
        if (!flagOpne) {
            sc_all.isChecked = true
        }


    }


    private fun openType(item: NotificationTypeEntity, checked: Boolean) {

        // With isAllAll set, unchecking sc_all here does not cascade into setAllState.
        if (!checked) {
            isAllAll = true
            sc_all.isChecked = false
        }

        var otherFalg = false
        // Any unchecked row leaves the master unchecked; when the last row turns on, sc_all turns
        // on and setAllState also sends allTypeOpen(1).
        for (i in 0 until list.size) {
            val o = list[i]

            if (!o.scSetting.isChecked) {
                otherFalg = true
            }
        }
        if (otherFalg) {
            sc_all.isChecked = false
        } else {
            sc_all.isChecked = true
        }
        isAllAll = false
        // Sends 1 for on and 0 for off; the switch keeps the user's state even if the request
        // fails.
        var observable = repository.typeOpen(item.pushNotificationType, if (checked) 1 else 0)
        observable
                .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                .observeOn(applicationComponent.postExecutionThread().scheduler)
                .subscribeWith(TypeOpenSubscriber())

    }

    private fun setAllState(checked: Boolean) {
        if (isAllAll) {
            return
        }
        // Each row whose state changes fires its own listener, so openType also sends a per-type
        // request besides allTypeOpen.
        for (item in list) {
            item.scSetting.isChecked = checked
        }
        isAllSetting = true

        val observable = repository.allTypeOpen(if (checked) 1 else 0)
        observable
                .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                .observeOn(applicationComponent.postExecutionThread().scheduler)
                .subscribeWith(AllTypeOpenSubscriber())
    }


    /**
     * Errors show a snackbar, with the server's result text for server errors; success does
     * nothing and switches are not rolled back.
     */
    inner class AllTypeOpenSubscriber : BaseObserver<Any>() {
        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun onHandleSuccess(result: Any?) {
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            showSnackBar(e?.result)
        }
    }

    inner class TypeOpenSubscriber : BaseObserver<Any>() {
        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun onHandleSuccess(result: Any?) {
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            showSnackBar(e?.result)
        }
    }

    /**
     * Rows are built only on success; a null result leaves the screen unchanged.
     */
    inner class NotificationTypeSubscriber : BaseObserver<List<NotificationTypeEntity>>() {

        override fun onHandleSuccess(result: List<NotificationTypeEntity>?) {
            createSettingType(result)
        }
    }


    /**
     * 获取通知权限
     * @param context 上下文
     */
    private fun isNotificationEnabled(context: Context): Boolean {
        // Any exception counts as disabled, so the label then reads off.
        return try {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     *
     * 跳往页面
     */
    private fun gotoSet() {
        var intent = Intent()

        // Android 8 and later take the package in the standard extra, 5.0 to 7.x take package and
        // uid extras, and older versions open the app details page by package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0引导
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName())
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
//5.0以后适配
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", getPackageName())
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
//5.0以前去设置 适配
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", getPackageName(), null)
        }
        // After the user returns, onResume refreshes the label and reports any change.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
