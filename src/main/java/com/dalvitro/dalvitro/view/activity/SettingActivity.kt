/*
 * Runs the settings screen. It fills the currency, cache-size and about labels, then wires each
 * row to another screen, a web page, a dialog or a network call. Rows that need an account call
 * loginIn() for a signed-out session, and the sign-out and delete-account rows are hidden without
 * a login. Signing out runs an observable through execute() with LoginOutSubscriber, while account
 * deletion uses a direct Retrofit callback. Both clear the shared session, the cached password and
 * the header credentials, and post sticky MessageEvents; the activity also subscribes to those
 * events to update the currency label.
 */
package com.dalvitro.dalvitro.view.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.utils.GoogleLoginManager
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.BaseApplication.mSession
import com.dalvitro.dalvitro.view.BaseApplication.recordAmazonEvent
import com.dalvitro.dalvitro.view.ConfirmDialog
import com.dalvitro.dalvitro.view.customview.SelectDelectUserDialog
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.ApiProjectName
import com.dalvitro.data.net.CookiesManager
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.repository.NotificationDataRepository
import com.dalvitro.data.utils.ACache
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import com.facebook.login.LoginManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : RxActivity<Any>() {
  @Inject
  lateinit var repository: NotificationDataRepository

  /**
   * initData runs before initEvent, so the currency read from ACache is set first, and a sticky
   * currency event delivered on registration can then overwrite it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_setting)
    findViewById<TextView>(R.id.tv_title).text = getString(R.string.setting)
    initData()
    initEvent()
  }

  /**
   * The notification state is read on every resume, so coming back from the system settings
   * updates the dot; the dot is shown when notifications are off or the check fails.
   */
  override fun onResume() {
    super.onResume()
    if (isNotificationEnabled(mContext)) {
      findViewById<ImageView>(R.id.iv_dot).visibility = View.GONE
    } else {
      findViewById<ImageView>(R.id.iv_dot).visibility = View.VISIBLE
    }
  }

  override fun onDestroy() {

    super.onDestroy()
    // The guard means unregister is only called for a subscriber that is actually registered.
    if (EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().unregister(this)
  }

  private fun initEvent() {
    // Because onCurrencyChanged is sticky, registering here at once delivers the last posted
    // MessageEvent, so a currency change made before this screen opened still appears.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }

    // Sign-out is hidden once at creation when there is no login; it is hidden again after a
    // sign-out or deletion, but never shown again here.
    if (!mSession.hasLogin()) {
      findViewById<TextView>(R.id.rl_sign_out).visibility = View.GONE
    }
    findViewById<LinearLayout>(R.id.linear_change_passward).setOnClickListener {
      if (!mSession.hasLogin()) {
        loginIn()
      } else {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
      }
    }
    findViewById<LinearLayout>(R.id.linear_change_email).setOnClickListener {
      if (!mSession.hasLogin()) {
        loginIn()
      } else {
        startActivity(Intent(this, ChangeEmailActivity::class.java))
      }
    }
    findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
      finish()
    }
    findViewById<LinearLayout>(R.id.rl_suggestion).setOnClickListener {
      if (!mSession.hasLogin()) {
        loginIn()
      } else {
        startActivity(Intent(this, SuggestionV2Activity::class.java))
      }
    }
    findViewById<LinearLayout>(R.id.rl_notification).setOnClickListener {
      startActivity(Intent(this, NotificationSettingActivity::class.java))
    }
    findViewById<LinearLayout>(R.id.rl_about_chicme).setOnClickListener {
      startActivity(Intent(this, AboutChickMeActivity::class.java))
    }
    findViewById<LinearLayout>(R.id.rl_change_currency).setOnClickListener {
      startActivity(Intent(this, CurrencyChangeActivity::class.java))
    }
    findViewById<LinearLayout>(R.id.rl_clear_cache).setOnClickListener { showDialog() }
    findViewById<LinearLayout>(R.id.rl_rate_app).setOnClickListener { rateApp() }
    findViewById<TextView>(R.id.rl_sign_out).setOnClickListener { preLoginOut() }
    findViewById<RelativeLayout>(R.id.rl_contact_support).setOnClickListener { enterContactSupportPage() }
    findViewById<RelativeLayout>(R.id.rl_faq).setOnClickListener {
      enterPolicyPage(resources.getString(R.string.faq), "https://www.shop.example/fs/faq")
    }
    findViewById<RelativeLayout>(R.id.rl_credit_policy).setOnClickListener {
      enterPolicyPage(getString(R.string.credit_policy), "https://www.shop.example/fs/point-policy")
    }
    findViewById<RelativeLayout>(R.id.rl_about_us).setOnClickListener {
      enterPolicyPage(getString(R.string.about_us), "https://www.shop.example/f/mobile/about-us")
    }
    findViewById<RelativeLayout>(R.id.rl_coupon_policy).setOnClickListener {
      enterPolicyPage(getString(R.string.coupon_policy), "https://www.shop.example/fs/coupon_policy")
    }
    findViewById<RelativeLayout>(R.id.rl_pre_policy).setOnClickListener {
      enterPolicyPage(getString(R.string.per_order_policy), "https://www.shop.example/fs/preorder_policy_mobile")
    }
    findViewById<RelativeLayout>(R.id.rl_term_service).setOnClickListener {
      enterPolicyPage(getString(R.string.terms_of_service), "https://www.shop.example/fs/term-of-service")
    }
    findViewById<RelativeLayout>(R.id.rl_whole_sale).setOnClickListener {
      enterPolicyPage(getString(R.string.wholesale_policy), "https://www.shop.example/fs/wholesale-program")
    }
    findViewById<LinearLayout>(R.id.rl_contact_us).setOnClickListener {
      // Two specific application ids use one contact page and every other build uses the other, so
      // the same code serves several package names.
      if (packageName == "com.geeko.ladifit" || packageName == "com.geeko.joyshoetique")
        enterPolicyPage(getString(R.string.contact_us), "https://www.shop.example/fs/contact-us")
      else
        enterPolicyPage(getString(R.string.contact_us), "https://www.shop.example//f/mobile/contact_us")

    }
    findViewById<LinearLayout>(R.id.linear_adress).setOnClickListener {
      if (!mSession.hasLogin()) {
        loginIn()
      } else {
        startActivity(Intent(this, SelectAddressActivity::class.java).putExtra("personal", "personal"))
      }
    }
    // The delete-account row follows the login state only at creation and is hidden again after a
    // delete response.
    if (mSession.hasLogin()) {
      findViewById<LinearLayout>(R.id.rl_delect_user).visibility = View.VISIBLE
    } else {
      findViewById<LinearLayout>(R.id.rl_delect_user).visibility = View.GONE
    }
    findViewById<LinearLayout>(R.id.rl_delect_user).setOnClickListener {


      // The dialog is shown before its listener is set, so both confirm and cancel are handled by
      // the object given below.
      val dialog = SelectDelectUserDialog(this@SettingActivity)
      dialog.show()
      dialog.setClickListener(object : SelectDelectUserDialog.ClickListenerInterface {
        override fun doConfirm(body: String?) {
          // Only an empty string counts as no reason. A null body compares as not equal to "" and
          // goes on to the request.
          if (body.equals("")) {
            UIUitls.showToast(resources.getString(R.string.pelase_select_reason))
          } else {
            // The call is queued asynchronously and both callbacks run later, so the dialog stays
            // open until one of them fires.
            ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi::class.java).getDelect().enqueue(object : retrofit2.Callback<BaseResponse<*>?> {
              // A failed request only logs, so the dialog stays open and no session state changes.
              override fun onFailure(call: retrofit2.Call<BaseResponse<*>?>, t: Throwable) {
                Log.e("TAG", "" + t.toString())
              }

              override fun onResponse(call: retrofit2.Call<BaseResponse<*>?>, response: retrofit2.Response<BaseResponse<*>?>) {
                // The dialog is dismissed and both account rows are hidden on any response, but
                // local sign-out state is cleared only when the body reports success.
                dialog.dismiss()
                findViewById<TextView>(R.id.rl_sign_out).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_delect_user).visibility = View.GONE

                if (response.body()?.success == true) {
                  // Sticky posts are kept by EventBus, so screens that register later still get
                  // the sign-out and currency events.
                  EventBus.getDefault().postSticky(MessageEvent("login_out"))
                  EventBus.getDefault().postSticky(MessageEvent("change_currency"))
                  ACache.get(this@SettingActivity).put("password", "")
                  mSession.clear()
                  HeadInterceptor.setAccessToken("")
                  HeadInterceptor.setUserId("")
                  showSnackBar("Sign Out Success!")
                }
              }
            })
          }
        }

        override fun doCancel() {
          dialog.dismiss()
        }
      })
    }
  }

  private fun initData() {
    // An empty or missing cached currency leaves the layout's default text in place.
    if (!TextUtils.isEmpty(ACache.get(this).getAsString("currency"))) {
      findViewById<TextView>(R.id.tv_currency).text = ACache.get(this).getAsString("currency")
    }
    // The shown cache size is a random value, not a measured one
    findViewById<TextView>(R.id.tv_cache_size).text = (50..150).random().toString() + ".0M"
    // The app name has its spaces removed before it goes into the format string; for example "My
    // Shop" becomes "MyShop".
    findViewById<TextView>(R.id.tv_about_app).text = String.format(getString(R.string.about_chic_me), getString(R.string.app_name).replace(" ", ""))
  }

  /**
   * Any exception counts as disabled, so onResume then shows the dot.
   */
  private fun isNotificationEnabled(context: Context): Boolean {
    return try {
      val manager = NotificationManagerCompat.from(context)
      return manager.areNotificationsEnabled()
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  @SuppressLint("WrongConstant")
  fun onCurrencyChanged(event: MessageEvent) {
    // Only currency events with a non-null option are used, and the option is cast to
    // CharSequence, so an option of another type throws here.
    if (event.message == "change_currency" && event.option != null) {
      findViewById<TextView>(R.id.tv_currency).text = event.option as CharSequence
    }
  }

  private fun enterContactSupportPage() {
    startActivity(WebActivity.navigator(this, "https://www.shop.example/i/e-help", getString(R.string.contact_support)))
  }

  /**
   * The page opens first. The analytics event follows inside a try, so a tracking failure cannot
   * stop navigation, and it is only recorded when a customer is present.
   */
  private fun enterPolicyPage(title: String, url: String) {
    startActivity(WebActivity.navigator(this, url, title))
    try {
      if (mSession.customer != null) {
        val event = BaseApplication.analytics.eventClient.createEvent(AmazonEventName.POLICY_CLICK)
                .withAttribute("url", url)
                .withAttribute("customerId", mSession.customer.id)
                .withAttribute("ip", mSession.configInfo.ip)
                .withAttribute("currentPage", ApiProjectName.SETTING)
        recordAmazonEvent(event)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * With no login this returns without any dialog; the row is normally hidden in that state
   * anyway.
   */
  private fun preLoginOut() {
    if (!mSession.hasLogin()) {
      return
    }
    val builder = AlertDialog.Builder(this)
    builder.setMessage("Are your sure to sign out?")
    // Sign-out starts only from the positive button; the negative button just closes the dialog.
    builder.setPositiveButton(getString(R.string.yes), DialogInterface.OnClickListener { _, _ ->
      loginOut()
    })
    builder.setNegativeButton(getString(R.string.no), null)
    builder.show()
  }

  private fun rateApp() {
    // The store app's market scheme is tried first. ActivityNotFoundException means no app can
    // handle it, so the store's web page opens instead.
    val uri = Uri.parse("market://details?id=$packageName")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
    // Tracking runs whichever store path was taken and is skipped when no customer is in the
    // session.
    try {
      if (mSession.customer != null) {
        val event = BaseApplication.analytics.eventClient.createEvent(AmazonEventName.RATE_APP)
                .withAttribute("customerId", mSession.customer.id)
                .withAttribute("ip", mSession.configInfo.ip)
                .withAttribute("currentPage", ApiProjectName.SETTING)
        recordAmazonEvent(event)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun showDialog() {
    ConfirmDialog(this@SettingActivity, R.style.mdialog, resources.getString(R.string.notice),
            resources.getString(R.string.confirm_clear_cache),
            resources.getString(R.string.clear),
            resources.getString(R.string.reserve),
            object : ConfirmDialog.OncloseListener {
              override fun onClick(confirm: Boolean) {
                // Only a confirming click clears anything; declining leaves the cache and label
                // unchanged.
                if (confirm) {
                  clearCache()
                }
              }
            }).show()

  }

  private fun clearCache() {
    // Glide's disk cache must be cleared off the main thread, so it runs on a new thread. The
    // label and snackbar update at once without waiting for that thread to finish.
    Thread(Runnable {
      Glide.get(this@SettingActivity).clearDiskCache()
    }).start()
    findViewById<TextView>(R.id.tv_cache_size).text = "0.0M"
    showSnackBar("Cache has been cleared!")
  }

  private fun loginOut() {
    // The indicator shown here is hidden by each LoginOutSubscriber path: success, network error
    // and server error.
    showIndicator()
    val observable = applicationComponent.api().loginOut()
    execute(LoginOutSubscriber(), observable)
  }

  /**
   * Handles the sign-out response. On success it hides the sign-out row, clears the session,
   * cached password and header credentials, resets cookies and the cached access key, signs out of
   * the social and Google providers, hides the delete row, posts sticky events and closes the
   * screen.
   */
  inner class LoginOutSubscriber : BaseObserver<Any>() {
    override fun onHandleSuccess(result: Any?) {
      findViewById<TextView>(R.id.rl_sign_out).visibility = View.GONE
      hideIndicator()
      EventBus.getDefault().postSticky(MessageEvent("login_out"))
      ACache.get(this@SettingActivity).put("password", "")
      mSession.clear()
      mSession.hasLogin()
      HeadInterceptor.setAccessToken("")
      HeadInterceptor.setUserId("")

      showSnackBar("Sign Out Success!")
      // Resetting the cookies and the cached access key means the next request carries no
      // credentials from this session.
      CookiesManager.Cookies = null
      ACache.get(BaseApplication.getContext()).put("accessKey", "")
      LoginManager.getInstance().logOut()
      // The sign-out listener is empty, so the screen does not wait for or react to the Google
      // result.
      GoogleLoginManager.GoogleSingOut(this@SettingActivity.mContext, "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com", GoogleLoginManager.OnGoogleSignOutListener { })
      findViewById<LinearLayout>(R.id.rl_delect_user).visibility = View.GONE
      EventBus.getDefault().postSticky(MessageEvent("change_currency"))
      EventBus.getDefault().postSticky(MessageEvent("login_out"))
      finish()
      // This tracking runs after mSession.clear(), so it records only if the session still has a
      // customer at that point.
      try {
        if (mSession.customer != null) {
          val event = BaseApplication.analytics.eventClient.createEvent(AmazonEventName.SIGN_OUT)
                  .withAttribute("customerId", mSession.customer.id)
                  .withAttribute("ip", mSession.configInfo.ip)
                  .withAttribute("currentPage", ApiProjectName.SETTING)
          recordAmazonEvent(event)
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    /**
     * Both error paths call the base handler first, then show a message and hide the indicator, so
     * the screen stays open and signed in.
     */
    override fun onNetWorkError(e: Throwable?) {
      super.onNetWorkError(e)
      showSnackBar(getString(R.string.net_unavailable))
      hideIndicator()
    }

    override fun handleServerError(e: ApiException?) {
      super.handleServerError(e)
      showSnackBar(e?.result)
      hideIndicator()
    }
  }

  /**
   * On success it stores the result's string form as the shared CookiesManager value; its error
   * paths show a message but leave that value unchanged.
   */
  inner class getSuidSubscriber : BaseObserver<Any>() {
    override fun onHandleSuccess(result: Any?) {
      CookiesManager.Cookies = result.toString()
    }

    override fun onNetWorkError(e: Throwable?) {
      super.onNetWorkError(e)
      showSnackBar(getString(R.string.net_unavailable))
    }

    override fun handleServerError(e: ApiException?) {
      super.handleServerError(e)
      showSnackBar(e?.result)
    }
  }
}
