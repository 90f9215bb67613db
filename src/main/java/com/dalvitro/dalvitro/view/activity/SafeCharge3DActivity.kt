/*
 * Hosts the card payment web page in a WebView and turns its redirects into app navigation.
 * Callers build the launch Intent with forPayUrl (cart flow, extra "orderIdCart") or
 * forPayUrlCheckOut (checkout flow, extra "orderId"). onCreate configures the WebView, then
 * loadWeb fills the shared headers map and loads the payment URL. The WebViewClient inspects every
 * navigation. On a success marker it reads transactionId, asks the server to clear the bag and
 * opens order confirmation. On a failure marker it toasts the error and may reopen settlement. Any
 * other link is reloaded, with or without headers depending on its host. Back navigation walks
 * WebView history first, then asks once before leaving.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.MyTimeDialog
import com.dalvitro.dalvitro.view.customview.NormalDialog
import com.dalvitro.data.net.CookiesManager
import com.dalvitro.data.utils.DeviceUtils
import com.garrivan.domain.entity.OceanPayResult
import com.garrivan.domain.utils.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.activity_webview.*
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SafeCharge3DActivity : RxActivity<OceanPayResult>() {

    /**
     * Filled once in loadWeb and reused by shouldOverrideUrlLoading for same-host links; it stays
     * null until loadWeb runs.
     */
    private var headers: HashMap<String, String>? = null
    /**
     * Base of the payment page: the order id and query are appended to it, and its host is the one
     * isShopHost compares against.
     */
    private val payUrl = "https://www.shop.example/cart/credit/"

    private val payUrlAfterPay = "https://www.shop.example/i/pay-redirect?payMethod="
    private var normalDialog: NormalDialog?=null
    companion object {
        /**
         * Cart flow: storing the id under "orderIdCart" is what lets showDialog send a logged-in
         * user back to SettleAccountActivity on exit.
         */
        fun forPayUrl(context: Context, name: String, orderId: String, payMethod: String): Intent {
            val intent = Intent(context, SafeCharge3DActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("orderIdCart", orderId)
            intent.putExtra("payMethod", payMethod)
            return intent
        }

        /**
         * Checkout flow: the id goes under "orderId", which loadWeb and getMessageResult check
         * before "orderIdCart".
         */
        fun forPayUrlCheckOut(context: Context, name: String, orderId: String, payMethod: String): Intent {
            val intent = Intent(context, SafeCharge3DActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("orderId", orderId)
            intent.putExtra("payMethod", payMethod)
            return intent
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        // Mirrors onKeyDown: it steps back in page history first and only asks to leave when there
        // is no history.
        ib_back.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                showDialog()
            }
        }
        // configWeb must run before loadWeb so the client, JavaScript and cache settings already
        // apply to the first page load.
        configWeb()
        loadWeb()

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

    }

    private fun loadWeb() {
        headers = HashMap()
        headers?.put("accept-language", com.dalvitro.dalvitro.view.BaseApplication.getContext().getResources().getConfiguration().locale.getLanguage())
        headers?.put("deviceType", "android")
        headers?.put("appVersion", "3.8.155")
        // Token sources in priority order: the logged-in session, then CookiesManager.Cookies,
        // then the first cookie pair of getCookis() with "suid=" stripped. For example,
        // "suid=abc;path=/" gives "abc". If none applies, no accessToken header is sent.
        if (com.dalvitro.dalvitro.view.BaseApplication.mSession.customer != null) {
            headers?.put("accessToken", com.dalvitro.dalvitro.view.BaseApplication.mSession.accessToken)
        } else if (CookiesManager.Cookies != null) {
            headers?.put("accessToken", CookiesManager.Cookies)
        } else if (CookiesManager.getCookis() != null && CookiesManager.getCookis().contains(";")) {
            headers?.put("accessToken", CookiesManager.getCookis().substring(0, CookiesManager.getCookis().indexOf(";")).replace("suid=", ""))
        }
        headers?.put("wid", DeviceUtils.getUniqueId(com.dalvitro.dalvitro.view.BaseApplication.getContext()))
        tv_title.text = intent.getStringExtra("name")

        // The checkout id wins when both extras are present, and with neither nothing loads. For
        // example, orderId "123" and payMethod "card" load payUrl + "123?isApp=1&payMethod=card".
        if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            webView.loadUrl(payUrl + intent.getStringExtra("orderId") + "?isApp=1&payMethod=" + intent?.getStringExtra("payMethod"), headers)
            Log.e("shouldOverrideUrlLoading", payUrl + intent.getStringExtra("orderId") + "?isApp=1&payMethod=" +intent?.getStringExtra("payMethod") )
        } else if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))) {
            webView.loadUrl(payUrl + intent.getStringExtra("orderIdCart") + "?isApp=1&payMethod=" + intent?.getStringExtra("payMethod"), headers)
            Log.e("shouldOverrideUrlLoading", payUrl + intent.getStringExtra("orderIdCart") + "?isApp=1&payMethod=" + intent?.getStringExtra("payMethod"))
        }


    }

    private fun configWeb() {
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setDomStorageEnabled(true)
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        webView.getSettings().setAllowFileAccess(true)
        webView.getSettings().setSupportZoom(true)
        webView.getSettings().setBuiltInZoomControls(true)
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        //不使用缓存:
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webView.getSettings().setDomStorageEnabled(true)
        webView.getSettings().setDatabaseEnabled(true)


        webView.setWebViewClient(object : WebViewClient() {
            // Every navigation is consumed (returns true) and either handled here or reloaded by
            // hand. Branch order matters: a URL holding both a success and a failure marker counts
            // as success.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.e("shouldOverrideUrlLoading", url)
                if (url.contains(appsuccess)) {
                    getDlocalResult(url)
                } else if (url.contains(geekopaySuccess)) {
                    getDlocalResult(url)
                } else if (url.contains(failedKey) || url.contains(failedKeycomputoppay)) {
                    getMessageResult(url)
                } else if (isShopHost(url)) {
                    view.loadUrl(url, headers)
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Both this and onProgressChanged hide the bar, whichever fires first.
                pb_web_load.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)


            }
        })
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    pb_web_load.visibility = View.GONE
                }
            }
        })

    }
    /**
     * Hosts are compared case-insensitively, and a URL with no host returns false, so it is loaded
     * without headers.
     */
    private fun isShopHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals(Uri.parse(payUrl).host, ignoreCase = true)
    }

    /**
     * These markers are matched as substrings anywhere in the URL, not only in its path.
     */
    private val failedKeycomputoppay = "computoppay/fail"
    private val appsuccess = "order-confirm"
    private val failedKey = "geekopay/app-fail"
    private val geekopaySuccess = "geekopay/success"
    /**
     * If transactionId is missing or empty nothing happens, and since the navigation was already
     * consumed the WebView stays on the current page.
     */
    private fun getDlocalResult(url: String?) {
        val transactionId = UrlParamFetcher.getParamByKey(url,"transactionId")
        if (!TextUtils.isEmpty(transactionId)) {

            clearBagItems(transactionId)
        }
    }

    private fun getMessageResult(url: String?) {

        // The errMsg parameter is percent-decoded through a byte-array round trip before it is
        // shown.
        UIUitls.showLongToast( ScreenUtils.ByteToString( URLUtil.decode(ScreenUtils.strToByteArray(UrlParamFetcher.getParamByKey(url,"errMsg"))))

        )
        // Uses the same preference as loadWeb, checkout id before cart id, and stays empty if
        // neither is set.
        var tempOrderId = ""
        if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            tempOrderId = intent.getStringExtra("orderId");

        } else if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))) {
            tempOrderId = intent.getStringExtra("orderIdCart");

        }
        // Only a logged-in user is sent to settlement. Either way the activity finishes with
        // RESULT_OK, the same code the success path returns.
        if (com.dalvitro.dalvitro.view.BaseApplication.mSession.hasLogin()) {
            val intent1 = Intent(this, SettleAccountActivity::class.java)
            intent1.putExtra("orderId", tempOrderId)
            startActivity(intent1);
        }

        setResult(Activity.RESULT_OK)
        finish()
    }


    private fun clearBagItems(transactionId: String?) {
        //清除购物车
        getApplicationComponent().api().clearpayBagItems(transactionId, true).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        });

        enterConfirmPage(transactionId);
    }

    private fun enterConfirmPage(transactionId: String?) {
        // Opens confirmation with the transaction id, then closes this screen so back does not
        // return to the payment page.
        startActivity(OrderConfirmActivity.navigator(this, transactionId));

        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Consuming the back key-down here means the hardware key does not reach onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN) {
            //如果返回键按下,且当前Webview可以后退
            if (webView.canGoBack()) {
                webView.goBack();//后退
            } else {
                showDialog()
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set once the confirmation dialog has been shown; after that showDialog leaves at once
     * without asking.
     */
    private var hasShowOnce = false

    override fun onBackPressed() {

        if (!hasShowOnce) {
            showDialog()

        } else {
            super.onBackPressed()
        }


    }

    /**
     * The first call shows a dialog and leaves only if the user confirms; declining keeps the page
     * open. Later calls skip the dialog and leave directly. Leaving returns RESULT_OK and, in the
     * cart flow with a logged-in user, first opens SettleAccountActivity with the cart id.
     */
    fun showDialog() {
        if (!hasShowOnce) {
            MyTimeDialog(
                    mContext, R.style.mdialog,
                    resources.getString(R.string.are_you_sure_you_want_to_unfollow),
                    resources.getString(R.string.confirm_cancel)
            ) { isBoolean ->
                if (isBoolean) {
                    if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart")) && com.dalvitro.dalvitro.view.BaseApplication.mSession.hasLogin()) {
                        val intent1 = Intent(this, SettleAccountActivity::class.java)
                        intent1.putExtra("orderId", intent.getStringExtra("orderIdCart"))
                        startActivity(intent1);
                    }

                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }.show()
            hasShowOnce = true
        } else {
            if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart")) && com.dalvitro.dalvitro.view.BaseApplication.mSession.hasLogin()) {
                val intent1 = Intent(this, SettleAccountActivity::class.java)
                intent1.putExtra("orderId", intent.getStringExtra("orderIdCart"))
                startActivity(intent1);
            }

            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            // Blanks the page and clears history before detaching the view and destroying it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            (webView.getParent() as ViewGroup).removeView(webView);
            webView.destroy();
        }
        // Wipes all WebView cookies on exit so a later instance starts without this payment
        // session. API 21 and up persist the change with flush, and older versions with
        // CookieSyncManager.sync.
        CookieSyncManager.createInstance(applicationContext)
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookie()
            cookieManager.flush()
        } else {
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookie()
            CookieSyncManager.getInstance().sync()
        }

        webView.clearCache(true)


    }


    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

}
