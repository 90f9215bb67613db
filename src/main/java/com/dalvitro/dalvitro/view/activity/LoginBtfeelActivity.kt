/*
 * Runs one screen that both signs users in and creates accounts with email and password, and also
 * offers Facebook login, Google login and a forgot-password popup. The two modes share a single
 * pair of email and password fields. isSign picks the mode, and signAndRegister swaps each mode's
 * cached field values back into the fields and asks the server whether an image code is needed.
 * Sign-in requests go through the inherited execute with a UserSubscriber, and registration goes
 * through CreateAccountUseCase with a LoginInSubscriber. On success both store the returned token
 * and customer in BaseApplication.mSession and HeadInterceptor and record analytics; the screen
 * closes after a sticky "login_in" MessageEvent is posted.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.internal.dl.components.DaggerLoginComponent
import com.dalvitro.dalvitro.internal.dl.modules.LoginModule
import com.dalvitro.dalvitro.pattern.Request
import com.dalvitro.dalvitro.pattern.RequestState
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.EmailAutoTokenizer
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.GoogleLoginManager
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.utils.TextUtil
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.TwoButtonDialog
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.ApiProjectName
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.net.SensorsDataEventName
import com.dalvitro.data.utils.ACache
import com.dalvitro.data.utils.DesUtil
import com.dalvitro.data.utils.JsonUtils
import com.garrivan.domain.entity.ImgBean
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.entity.ReportCodeBean
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.CreateAccountUseCase
import com.garrivan.domain.utils.TextUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.Lists
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_loginbtfeel.*

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * The LoginInEntity type argument matches what the login calls return. execute, executable,
 * applicationComponent, mContext, showSnackBar and showIndicator/hideIndicator are inherited from
 * RxActivity, since this class declares none of them.
 */
class LoginBtfeelActivity : RxActivity<LoginInEntity>() {

    /**
     * Filled by initialInjector during onCreate, before initEvent wires the button that can reach
     * createAccount. Using it before injection throws the lateinit exception.
     */
    @Inject
    lateinit var createAccountUseCase: CreateAccountUseCase

    /**
     * Holds the view of the most recently opened forgot-password popup. loadingState, nextStep and
     * submitEmail look up child views through it with safe calls, so they do nothing while it is
     * null.
     */
    var contentViewPopu: View? = null
    /**
     * Flipped on every tap of iv_open to choose which icon and input type the password field gets.
     * It starts false.
     */
    var isOpenPassword = false
    var popupWindow: PopupWindow? = null
    var googleLogin = false

    /**
     * Holds the success popup that registSuccess builds after an account is created, together with
     * its window.
     */
    var registViewPopu: View? = null
    var registPopupWindow: PopupWindow? = null
    var isSign = true  //true 当前显示为登陆，false显示的注册
    /**
     * When switching modes, these two flags make sure the fields are saved into the other mode's
     * cache only on the first tap. For example, tapping register twice saves the sign-in values
     * once; the second tap does not overwrite them with register values.
     */
    var isSignOnClick = true  //保证登陆第一次点击刷新EditText
    var isRegisterOnClick = true //保证注册第一次点击刷新EditText
    /**
     * These are per-mode caches that start as "" rather than null, because signAndRegister calls
     * length on them with !! when putting them back into the fields.
     */
    var signEmail: String? = ""
    var signPassword: String? = ""
    var registerEmail: String? = ""
    var registerPassword: String? = ""
    /**
     * Suffix list for email autocompletion. initData must fill it before initEvent, because
     * initEvent hands it to the adapter with !!.
     */
    var recommendMailBox: ArrayList<String>? = ArrayList()


    /**
     * Order matters here. The layout must be set before any view is touched, injection must
     * precede use of createAccountUseCase, and initData must seed signEmail before initEvent calls
     * signAndRegister, which rewrites the email field from that cache.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loginbtfeel)
        initialInjector()
        initData()
        initEvent()
        //Facebook Register Login
        initFacebookLogin()
    }

    private fun initialInjector() {
        DaggerLoginComponent
                .builder()
                .applicationComponent(applicationComponent)
                .loginModule(LoginModule())
                .build()
                .inject(this)
    }

    /**
     * Creates the callbackManager that onActivityResult forwards results to, and registers the
     * callback that turns a Facebook result into a server login.
     */
    private fun initFacebookLogin() {
        var loginManager: LoginManager = LoginManager.getInstance()
        callbackManager = CallbackManager.Factory.create()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                showSnackBar(getString(R.string.cancle_facebook_login))
            }

            override fun onSuccess(result: LoginResult?) {
                // The Facebook access token and user id go to faceBookLogin together with the
                // session lotteryToken and source. UserSubscriber(true, false) labels the
                // analytics as "facebook" and skips caching the email and password.
                var id = result?.accessToken?.token
                var observable = applicationComponent.api().faceBookLogin(result?.accessToken?.userId, id, BaseApplication.mSession.lotteryToken, BaseApplication.mSession.source)
                execute(UserSubscriber(true, false), observable)
                var jsonObject = JSONObject()
                BaseApplication.recordSensorsEvent(SensorsDataEventName.ClickFacebook, jsonObject)
            }

            override fun onError(error: FacebookException?) {
                showSnackBar(getString(R.string.facebook_login_failed))
            }
        })
    }

    /**
     * Prefills the email field and seeds signEmail, so the later signAndRegister puts the address
     * back instead of clearing it.
     */
    private fun initData() {
        // The "email" cache entry is written DES-encrypted by the success subscribers, so it is
        // decrypted here. An empty result leaves the field untouched.
        var dataEmail = ACache.get(this).getAsString("email")
        if (!TextUtils.isEmpty(dataEmail)) {
            var data = DesUtil.decryptDES(dataEmail)
            if (!TextUtils.isEmpty(data)) {
                et_email.setText(data)
                signEmail = data
            }
        }

        var intent = intent
        // Applied after the cached value, so an email passed through navigator overrides the
        // remembered one.
        var email = intent.getStringExtra("email")
        if (!TextUtils.isEmpty(email)) {
            et_email.setText(email)
            signEmail = email
        }



        //邮箱自动补全Adapter
        recommendMailBox = Lists.newArrayList(
                "@gmail.com",
                "@hotmail.com",
                "@yahoo.com",
                "@outlook.com",
                "@icloud.com",
                "@msn.com",
                "@aol.com",
                "@ask.com",
                "@live.com",
                "@qq.com",
                "@0355.com",
                "@163.com",
                "@163.net",
                "@236.net",
                "@3721.net",
                "@yeah.net",
                "@googlemail.com",
                "@mail.com",
                "@aim.com",
                "@walla.com",
                "@inbox.com",
                "@hongkong.com",
                "@ctimail.com",
                "@hknet.com",
                "@netvigator.com ",
                "@mail.hk.com",
                "@swe.com.hk ",
                "@ITCCOLP.COM.HK",
                "@BIZNETVIGATOR.COM",
                "@cyber.net.pk ",
                "@omantel.net.om",
                "@libero.it ",
                "@webmail.co.za ",
                "@xtra.co.nz ",
                "@pacific.net.sg",
                "@FASTMAIL.FM ",
                "@emirates.net.ae ",
                "@eim.ae ",
                "@net.sy",
                "@scs-net.org",
                "@mail.sy ",
                "@ttnet.net.tr ",
                "@superonline.com ",
                "@yemen.net.ye ",
                "@y.net.ye ",
                "@cytanet.com.cy",
                "@twcny.rr.com",
                "@comcast.net ",
                "@warwick.net ",
                "@cs.com",
                "@verizon.net ",
                "@bigpond.com",
                "@otenet.gr ",
                "@cyber.net.pk",
                "@cal3.vsnl.net.in",
                "@rediffmail.com ",
                "@sancharnet.in",
                "@NDF.VSNL.NET.IN ",
                "@DEL3.VSNL.NET.IN",
                "@yandex.ru",
                "@t-online.de",
                "@NETVISION.NET.IL",
                "@BIGPOND.NET.AU ",
                "@MAIL.RU EV",
                "@ADSL.LOXINFO.COM ",
                "@QUALITYNET.NET ",
                "@ZAHAV.NET.IL ",
                "@netvision.net.il ",
                "@xx.org.il",
                "@hn.vnn.vn ",
                "@hcm.fpt.vn ",
                "@hcm.vnn.vn ",
                "@candel.co.jp",
                "@zamnet.zm",
                "@amet.com.ar"
        )


        // Shows the clear icon only while the email text is non-empty. The other watcher callbacks
        // are left empty on purpose.
        this.et_email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(p0.toString())) {
                    iv_clean.visibility = View.VISIBLE
                } else {
                    iv_clean.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        //密码输入框监听
        this.et_password!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            // Shows the password clear icon while the field has text. afterTextChanged then reruns
            // checkPassWard on every keystroke, so the hint below the field changes colour as the
            // length crosses 6 or 20.
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(p0.toString())) {

                    iv_cleanpassword.visibility = View.VISIBLE
                } else {

                    iv_cleanpassword.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                checkPassWard()
            }
        })




        // Clearing the field fires the watcher above, which hides this icon again.
        this.iv_clean.setOnClickListener {
            this.et_email.setText("")
        }

        // Clearing this field fires the password watcher, which hides the icon and redraws the
        // error hint for an empty password.
        iv_cleanpassword.setOnClickListener {
            this.et_password.setText("")
        }


    }

    /**
     * 初始化事件
     */
    private fun initEvent() {

        // Only adds the underline flag; any other paint flags on these views are replaced.
        tv_forgot_password.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        tv_service.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        tv_privacy.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        et_password.setInputType(129);
        // Replaces any existing filters on the password field with only the emoji filter.
        et_password.setFilters(arrayOf<InputFilter>(emojiFilter))

        //使用google第三方登录
        sign_in_button.setOnClickListener {
            // Request code 200 is what onActivityResult later passes back to GoogleLoginManager,
            // so the two values must stay equal.
            GoogleLoginManager.initGoogle(this, "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com", 200)
        }

        //自动填全构造Adapter
        var emailAutoAdapteer = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, recommendMailBox!!)
        // Suggestions come from recommendMailBox, and EmailAutoTokenizer decides which part of the
        // typed text is matched and replaced by a chosen suffix.
        et_email.setAdapter(emailAutoAdapteer)
        et_email.setTokenizer(EmailAutoTokenizer())

        // throttleFirst drops further taps for 500 ms after the first one, so a quick double tap
        // sends a single request. The mode is read from isSign at tap time.
        RxView.clicks(bt_login)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (isSign) {
                        login()
                    } else {
                        reGister()
                    }
                }

        // Uses the same 500 ms throttle, so a double tap does not start the Facebook flow twice.
        RxView.clicks(iv_fab)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    facebookLogin()
                }

        //服务条款
        tv_service.setOnClickListener {
            // Opens WebActivity with the localized title and the fixed terms page address.
            enterPolicyPage(getString(R.string.terms_of_service), "https://www.shop.example/fs/term-of-service");
        }

        //隐私条约
        tv_privacy.setOnClickListener {
            enterPolicyPage(getString(R.string.privacy_policy), "https://www.shop.example/fs/privacy-policy");
        }

        // On leaving the field, a toast appears only for a trimmed length of 1 to 5. For example,
        // "abc" triggers it, while an empty field does not.
        this.et_password.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {

                var password = this.et_password.text.toString().trim()
                val length = password.length
                if (1 <= length && 5 >= length) {
                    UIUitls.showToast(getString(R.string.invalid_password))
                }

            }
        }

        tv_forgot_password.setOnClickListener {
            forgotPassword()
        }



        // Switches to sign-in. If this is the first switch since register mode was chosen, the
        // current field contents are saved as the register values first; then signAndRegister
        // restores the sign-in values.
        linear_signin.setOnClickListener {
            isSign = true
            isSignOnClick = true
            if (isRegisterOnClick) {
                isRegisterOnClick = false
                var email = this.et_email.text.toString().trim()
                registerEmail = email

                var password = this.et_password.text.toString().trim()
                registerPassword = password
            }





            signAndRegister()


        }

        // Mirror image of the sign-in tab. The current fields are saved into signEmail and
        // signPassword once, before the register values are restored. The 402 dialog also triggers
        // this handler through performClick.
        linear_register.setOnClickListener {
            isSign = false
            isRegisterOnClick = true
            if (isSignOnClick) {
                isSignOnClick = false
                var email = this.et_email.text.toString().trim()
                signEmail = email

                var password = this.et_password.text.toString().trim()
                signPassword = password

            }

            signAndRegister()


        }

        // Each tap flips isOpenPassword, changes the icon and switches the field between input
        // types 129 and 144. The selection is reset to the end so the cursor does not jump after
        // the type change.
        iv_open.setOnClickListener {
            isOpenPassword = !isOpenPassword
            if (isOpenPassword) {
                iv_open.setImageResource(R.mipmap.iv_password_close)
                et_password.setInputType(129);
                et_password.setSelection(et_password.getText().toString().length)
            } else {
                iv_open.setImageResource(R.mipmap.iv_password_open)
                et_password.setInputType(144);
                et_password.setSelection(et_password.getText().toString().length)
            }


        }

        ib_close.setOnClickListener {
            finish()
        }


        //以注册模式启动时切换到注册界面
        if (intent.getBooleanExtra("isRegister", false)) {
            // The "isRegister" extra gets the same state changes as tapping the register tab,
            // applied before the single signAndRegister call below.
            isSign = false
            isRegisterOnClick = true
            if (isSignOnClick) {
                isSignOnClick = false
                var email = this.et_email.text.toString().trim()
                signEmail = email

                var password = this.et_password.text.toString().trim()
                signPassword = password
            }
        }
        // Runs in both start modes. It draws the chosen mode and starts that mode's image-code
        // check.
        signAndRegister()
    }

    /**
     * FB登录事件
     */
    private fun facebookLogin() {
        // The analytics calls sit in their own try block so that a failure there cannot stop the
        // login. Type "1" marks the Facebook path, while login uses "2".
        try {
            val analytics = BaseApplication.analytics
            val facebookEvent = analytics.eventClient.createEvent(AmazonEventName.LOGIN)
                    .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                    .withAttribute("currentPage", ApiProjectName.LOGIN)
                    .withAttribute("type", "1")
            BaseApplication.recordAmazonEvent(facebookEvent)


            val facebook = Bundle()
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            facebook.putString("currentPage", ApiProjectName.LOGIN)
            facebook.putString("ip", BaseApplication.mSession.configInfo.ip)
            facebook.putString("type", "1")
            mFirebaseAnalytics!!.logEvent("login", facebook)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        var loginManager: LoginManager = LoginManager.getInstance()
        // The result comes back through onActivityResult into callbackManager and then into the
        // callback registered in initFacebookLogin.
        loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))
    }

    /**
     * Image-code bitmap set by the two image callbacks. onDestroy recycles it.
     */
    private var bitmap: Bitmap? = null

    /**
     * Progress dialog created by UserSubscriber.onStart and dismissed by both subscribers'
     * completion and error paths.
     */
    private var dialog: ProgressDialog? = null

    /**
     * 进行注册操作
     */
    private fun reGister() {
        // Saves the fields into the register cache before validation, so they survive a mode
        // switch even when validation fails.
        var email = this.et_email.text.toString().trim()
        registerEmail = email

        var password = this.et_password.text.toString().trim()
        registerPassword = password

        // Only valid input records the Register analytics event, shows the indicator and sends the
        // request. The !! are backed by the assignments just above.
        if (checkRegisterData()) {

            //驗證記錄
            val jsonObject = JSONObject()
            jsonObject.put("register_method", "email")
            BaseApplication.recordSensorsEvent(SensorsDataEventName.Register, jsonObject)

            showIndicator()
            this.createAccount(registerEmail!!, registerPassword!!)

        }
    }

    //过滤输入的表情符号
    private val emojiFilter: InputFilter = object : InputFilter {
        // Matches characters in two surrogate-pair blocks and in the range U+2600 to U+27FF.
        private val emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)

        // Returning "" discards the whole inserted chunk, while null keeps it as typed. For
        // example, pasting "ab☀" inserts nothing, because ☀ is U+2600.
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            return if (emoji.matcher(source).find()) "" else null
        }
    }

    /**
     * 自定义登陆事件
     */
    private fun login() {
        // Validation runs first, so invalid input sends nothing and records no analytics.
        if (!checkData()) return

        try {
            val analytics = BaseApplication.analytics
            val facebookEvent = analytics.eventClient.createEvent(AmazonEventName.LOGIN)
                    .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                    .withAttribute("currentPage", ApiProjectName.LOGIN)
                    .withAttribute("type", "2")
            BaseApplication.recordAmazonEvent(facebookEvent)

            val facebook = Bundle()
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            facebook.putString("currentPage", ApiProjectName.LOGIN)
            facebook.putString("ip", BaseApplication.mSession.configInfo.ip)
            facebook.putString("type", "2")
            mFirebaseAnalytics!!.logEvent("login", facebook)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The submitted values are kept as the sign-in cache, so switching modes and back restores
        // them.
        var email = this.et_email.text.toString().trim()
        signEmail = email

        var password = this.et_password.text.toString().trim()
        signPassword = password

        // ed_code carries the typed image code, which is empty when no code row is shown. fcmToken
        // is never null, because the getter below falls back to "".
        var observable = applicationComponent.api().login(fcmToken, signEmail, signPassword, this.ed_code.text.toString(), BaseApplication.mSession.lotteryToken, BaseApplication.mSession.source)
        // UserSubscriber(false, false) marks an email login. On success it stores the encrypted
        // email and password that initData reads back.
        execute(UserSubscriber(false, false), observable)

        //驗證記錄
        val jsonObject = JSONObject()
        jsonObject.put("register_method", "email")
        //登录事件记录
        BaseApplication.recordSensorsEvent(SensorsDataEventName.Login, jsonObject)
    }

    /**
     * Reads the cached "fcmToken" on each access and returns "" when none is stored.
     */
    private val fcmToken: String
        get() {
            var fcmToken = ACache.get(this).getAsString("fcmToken")
            if (android.text.TextUtils.isEmpty(fcmToken)) {
                fcmToken = ""
            }
            return fcmToken
        }

    /**
     * Applies the length rule to the trimmed password and colours the hint. 0 characters shows the
     * empty-password text, 1 to 5 and over 20 show the format hint in red, and 6 to 20 shows the
     * same hint in green and returns true. For example, 21 characters returns false.
     */
    private fun checkPassWard(): Boolean {
        val password = et_password.text.toString().trim()
        input_password.setErrorTextColor(ColorStateList.valueOf(Color.RED))
        val size = password.length
        //没输入密码
        if (size == 0) {
            input_password.error = getString(R.string.invalid_user_password)
            return false
        }

        if (size in 1..5) {
            input_password.error = getString(R.string.tips_passward_format)
            return false
        }
        //长度6-20的判断
        if (size in 6..20) {
            input_password.error = getString(R.string.tips_passward_format)
            input_password.setErrorTextColor(ColorStateList.valueOf(Color.GREEN))
            return true
        }
        input_password.error = getString(R.string.tips_passward_format)
        return false


    }

    /**
     * 登陆
     */

    private fun checkData(): Boolean {
        // The email is checked first, so a bad address stops validation before the password hint
        // is touched. The password rule then matches checkPassWard.
        val password = et_password.text.toString().trim()
        if (!EmailUtils.isEmail(this.et_email.text.toString().trim())) {
            input_email.error = getString(R.string.invalid_email)
            return false
        }
        input_password.setErrorTextColor(ColorStateList.valueOf(Color.RED))
        val size = password.length
        //没输入密码
        if (size == 0) {
            input_password.error = getString(R.string.invalid_user_password)
            return false
        }

        if (size in 1..5) {
            input_password.error = getString(R.string.tips_passward_format)
            return false
        }
        //长度6-20的判断
        if (size in 6..20) {
            input_password.error = getString(R.string.tips_passward_format)
            input_password.setErrorTextColor(ColorStateList.valueOf(Color.GREEN))
        } else {
            input_password.error = getString(R.string.tips_passward_format)
            return false
        }

        // The code field is required only while codeFlag is true, that is, after the server
        // reported that sign-in needs an image code.
        if (codeFlag) {
            if (TextUtils.isEmpty(this.ed_code.text.toString())) {
                UIUitls.showToast(getString(R.string.toast_invalid_security))
                return false
            }
        }

        return true
    }

    /**
     * 注册
     */
    private fun checkRegisterData(): Boolean {
        //验证邮箱是符合要求
        if (!EmailUtils.isEmail(this.et_email.text.toString().trim())) {
            input_email.error = getString(R.string.invalid_email)
            return false
        }
        //验证密码是否存在，密码长度是否无效
        input_password.setErrorTextColor(ColorStateList.valueOf(Color.RED))
        val size = this.et_password.text.toString().trim().length
        //没输入密码
        if (size == 0) {
            input_password.error = getString(R.string.invalid_user_password)
            return false
        }

        if (size in 1..5) {
            input_password.error = getString(R.string.tips_passward_format)
            return false
        }
        //长度6-20的判断
        if (size in 6..20) {
            input_password.error = getString(R.string.tips_passward_format)
            input_password.setErrorTextColor(ColorStateList.valueOf(Color.GREEN))
        } else {
            input_password.error = getString(R.string.tips_passward_format)
            return false
        }

        //需要验证码时检查是否已输入
        if (codeFlag) {
            if (TextUtils.isEmpty(this.ed_code.text.toString())) {
                UIUitls.showLongToast(getString(R.string.toast_invalid_security))
                return false
            }
        }
        //如果协议CheckBox未选中，CheckBox动画提醒
        if (!cb_agree.isChecked) {
            // Two separate Animation instances are loaded so that both links can shake at the same
            // time.
            var shake = AnimationUtils.loadAnimation(this, R.anim.shake)//加载动画资源文件"
            var shake1 = AnimationUtils.loadAnimation(this, R.anim.shake)//加载动画资源文件"
            this.tv_service.startAnimation(shake)
            this.tv_privacy.startAnimation(shake1)
            return false
        }
        return true
    }


    /**
     * Any instance of this screen that is registered on the bus closes when a "login_in" message
     * is posted, including one posted by another instance. Because the subscription is not sticky,
     * an earlier sticky post is not replayed when this instance registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginInEvent(event: MessageEvent) {
        if (event.message == "login_in") {
            finish()
        }
    }

    /**
     * onStart runs every time the screen comes back, so the isRegistered check keeps the
     * registration single. Unregistering happens only in onDestroy, so the screen keeps listening
     * while stopped.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Recycles the image-code bitmap once, then drops the reference.
        if (bitmap != null) {
            if (!bitmap!!.isRecycled) {
                if (bitmap != null) {
                    bitmap!!.recycle()
                }
                bitmap = null
            }
        }

    }

    /**
     * Every result goes to both handlers. GoogleLoginManager is given request code 200 to match,
     * and a result without a token is ignored before any request is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //google登录回调
        GoogleLoginManager.onActivityResult(requestCode, data, 200, object : GoogleLoginManager.OnLoginSuccessListener {
            override fun onSuccessResult(token: String?) {
                if (TextUtils.isEmpty(token))
                    return
                var observable = applicationComponent.api().loginGoogle(token, BaseApplication.mSession.source)
                // UserSubscriber(false, true) labels the analytics as "googleLogin" and skips
                // caching the credentials.
                execute(UserSubscriber(false, true), observable)
            }
        })


        //FB登录回调
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Stays null until initFacebookLogin runs. The safe call in onActivityResult then skips
     * forwarding.
     */
    private var callbackManager: CallbackManager? = null


    /**
     * Asks the server whether sign-in needs an image code. SignInCodeCallback sets codeFlag, shows
     * the code row and fetches the image. The callback holds the activity only weakly.
     */
    fun signInCode() {
        ApiConnection
                .getInstance(BaseApplication.getContext())
                .createApi(AppApi::class.java)
                .registerCodeV2()
                .enqueue(SignInCodeCallback(this))

    }

    /**
     * Cleared on every signAndRegister and set to true only by the two code callbacks. The
     * validation methods read it to decide whether ed_code may be empty.
     */
    var codeFlag = false

    /**
     * Fetches the image code for sign-in. The callback stores the decoded bitmap in bitmap and in
     * img_code.
     */
    fun signInImaview() {
        ApiConnection
                .getInstance(BaseApplication.getContext())
                .createApi(AppApi::class.java)
                .registerImaview()
                .enqueue(SignInImaviewCallback(this))

    }


    /**
     * 跳转页脚webView页面的事件
     */
    private fun enterPolicyPage(title: String, url: String) {
        startActivity(WebActivity.navigator(mContext, url, title))
    }

    /**
     * Sends email, password, the typed image code and the session lotteryToken; the two ""
     * arguments are passed as they stand. Results arrive in LoginInSubscriber.
     */
    private fun createAccount(email: String, password: String) {
        var loginInSubscriber = LoginInSubscriber()
        createAccountUseCase.executeCanEmitNull(loginInSubscriber, CreateAccountUseCase.Params.create(email, password, "", "", this.ed_code.text.toString(), BaseApplication.mSession.lotteryToken))

    }

    /**
     * Redraws the screen for the current value of isSign and refills the fields from that mode's
     * cache.
     */
    fun signAndRegister() {

        // Hides the code row and clears codeFlag before the new check starts, so a code
        // requirement from the other mode cannot block validation. The async callback may show the
        // row again.
        this.liner_code.visibility = View.GONE
        codeFlag = false


        // Sign-in mode shows the forgot link, hides the agreement row and M1072 text, and
        // highlights the sign-in tab.
        if (isSign) {
            this.tv_forgot_password.visibility = View.VISIBLE
            signInCode()
            //登陆
            this.et_email.setText(signEmail)
            this.et_password.setText(signPassword)

            // The cached strings start as "" and are only ever assigned strings, so the !! calls
            // do not fail. The selection puts the cursor after the last character.
            this.et_email.setSelection(signEmail!!.length)
            this.et_password.setSelection(signPassword!!.length)
            //底部页脚选项


            this.linear_cb.visibility = View.GONE
            tv_m1072.visibility = View.GONE
            //按钮显示为登陆


            this.bt_login.setText(resources.getText(R.string.sign_in))

            this.signIn.setTextColor(mContext.resources.getColor(R.color.color_222222))
            view_sign.setBackgroundColor(resources.getColor(R.color.color_222222))
            view_register.setBackgroundColor(resources.getColor(R.color.white))
            register.setTextColor(mContext.resources.getColor(R.color.color_999999))
        } else {
            //注册
            registerIsCode()
            this.et_email.setText(registerEmail)


            //底部页脚选项，是否显示状态
            this.linear_cb.visibility = View.VISIBLE
            // The M1072 session message is shown as HTML only when it exists and is non-empty;
            // otherwise its view is hidden.
            var tv_1072 = BaseApplication.mSession.allMessages.get("M1072")
            if (tv_1072 != null && !TextUtils.isEmpty(tv_1072.message)) {
                this.tv_m1072.text = Html.fromHtml(tv_1072.message)
                this.tv_m1072.visibility = View.VISIBLE
            } else {
                this.tv_m1072.visibility = View.GONE
            }

            //注册显示替换为create account
            this.et_password.setText(registerPassword)
            // As in sign-in mode, the cursor goes to the end of the restored register values.
            this.et_email.setSelection(registerEmail!!.length)
            this.et_password.setSelection(registerPassword!!.length)
            view_sign.setBackgroundColor(resources.getColor(R.color.white))
            view_register.setBackgroundColor(resources.getColor(R.color.color_222222))

            this.signIn.setTextColor(mContext.resources.getColor(R.color.color_999999))

            this.register.setTextColor(mContext.resources.getColor(R.color.color_222222))

            //隐藏forgotten password
            this.tv_forgot_password.visibility = View.GONE

            //within the button displays of the text is changed to create account
            this.bt_login.setText(resources.getText(R.string.create_account))
        }
    }


    /**
     * Register counterpart of signInCode. RegisterIsCodeCallback fetches the image with
     * registerImaview when a code is required.
     */
    fun registerIsCode() {
        ApiConnection
                .getInstance(BaseApplication.getContext())
                .createApi(AppApi::class.java)
                .registerCode()
                .enqueue(RegisterIsCodeCallback(this))
    }

    fun registerImaview() {
        ApiConnection
                .getInstance(BaseApplication.getContext())
                .createApi(AppApi::class.java)
                .registerImaview()
                .enqueue(RegisterImaviewCallback(this))

    }


    /**
     * Builds a full-screen, focusable success popup after an account is created. Its confirm
     * button posts the sticky "login_in" event, dismisses the popup and closes this screen.
     */
    fun registSuccess() {
        registViewPopu = LayoutInflater.from(mContext).inflate(R.layout.popwin_register, null)
        registPopupWindow = PopupWindow(registViewPopu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        // The interceptor returns false, so touches are handled by the popup as usual.
        registPopupWindow!!.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return false
            }
        })
        registPopupWindow!!.setOnDismissListener { }
        registPopupWindow!!.showAtLocation(registViewPopu, Gravity.BOTTOM, 0, 0)


        registViewPopu!!.findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            EventBus.getDefault().postSticky(MessageEvent("login_in"))
            registPopupWindow?.dismiss()
            finish()
        }

        registViewPopu?.let {
            it.findViewById<TextView>(R.id.tv_regist_email)?.let {
                // The message is built from the inbox text with registerEmail filled in, together
                // with the coupon and point texts, through TextUtil.getSpannableStr.
                it.text = TextUtil.getSpannableStr(this, String.format(getString(R.string.inbox_check), registerEmail), getString(R.string.tips_coupon), getString(R.string.tips_point))
            }

        }

        registViewPopu?.let {
            it.findViewById<TextView>(R.id.tv_welcome)?.let {
                it.text = String.format(getString(R.string.welcome), getString(R.string.app_name))
            }
        }

        //显示M1072,M1520的消息
        var signInM1072 = BaseApplication.mSession.allMessages.get("M1072")
        // The M1072 and M1520 session messages each appear as HTML only when present and
        // non-empty; otherwise their views are hidden.
        if (signInM1072 != null && !TextUtils.isEmpty(signInM1072.message)) {
            registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).text = Html.fromHtml(signInM1072.message)
            registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).visibility = View.VISIBLE
        } else {
            registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).visibility = View.GONE
        }

        var signInM1520 = BaseApplication.mSession.allMessages.get("M1520")
        if (signInM1520 != null && !TextUtils.isEmpty(signInM1520.message)) {
            registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).text = Html.fromHtml(signInM1520.message)
            registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).visibility = View.VISIBLE
        } else {
            registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).visibility = View.GONE
        }


    }


    /**忘记密码***/
    fun forgotPassword() {
        // Each call inflates a fresh popup and replaces contentViewPopu, so loadingState, nextStep
        // and submitEmail always act on the latest popup.
        contentViewPopu = LayoutInflater.from(mContext).inflate(R.layout.popwin_reset_passward, null)
        popupWindow = PopupWindow(contentViewPopu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        contentViewPopu!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow!!.dismiss()
        }

        popupWindow!!.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return false
            }
        })
        popupWindow!!.setOnDismissListener { }

        popupWindow!!.showAtLocation(contentViewPopu, Gravity.BOTTOM, 0, 0)

        // The resend button returns the popup to the email form, which is step 1 of nextStep.
        contentViewPopu!!.findViewById<Button>(R.id.bt_resend_email).setOnClickListener {
            nextStep(1)
        }

        //内容背景
        contentViewPopu!!.findViewById<RelativeLayout>(R.id.rl_content).setOnClickListener {
            // Tapping the content background dismisses the popup.
            popupWindow?.dismiss()
        }

        // Opens SupportAllActivity from the popup.
        contentViewPopu!!.findViewById<TextView>(R.id.tv_online_help).setOnClickListener {
            startActivity(Intent(this@LoginBtfeelActivity, SupportAllActivity::class.java));
        }

        contentViewPopu!!.findViewById<Button>(R.id.bt_submit).setOnClickListener {
            submitEmail()
        }


        // Sets a second dismiss handler on the same close icon, replacing the one set above; both
        // just dismiss.
        contentViewPopu!!.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            popupWindow?.dismiss()
        }
    }

    /**
     * Clearing the text fires the password watcher, which sets the empty-password error. The error
     * is blanked afterwards, so the order of these two lines matters.
     */
    fun clearPassword() {
        this.et_password.text?.clear()
        input_password.error = ""
    }

    /**
     * Shows a two-button dialog with the three string resources and forwards both buttons to
     * request, whose state the caller has already set.
     */
    fun showDialog(@StringRes title: Int, @StringRes first: Int, @StringRes second: Int, request: Request) {
        TwoButtonDialog.forMessage(getString(title), getString(first), getString(second))
                .setClickListener(ShowDialogListener(request))
                .show(supportFragmentManager, "login")

    }

    /**
     * Forwards the dialog's first and second button clicks to request.firstClick and
     * request.secondClick.
     */
    private class ShowDialogListener(private var request: Request) : TwoButtonDialog.OnBottomBottonClickListener {
        override fun onFirstButtonClick() {
            request.firstClick()
        }

        override fun onSecondButtonClick() {
            request.secondClick()
        }

    }


    /***********************重置密码*************************************/


    /**
     * 重置密码
     */
    private fun submitEmail() {
        // Closes the keyboard, then validates the popup's email field. An invalid address puts an
        // error on the popup's input_email and sends nothing.
        KeyBoardUtils.closeKeybord(contentViewPopu?.findViewById<TextInputEditText>(R.id.et_reset_email), this)
        // If the popup or field is missing, toString on the null result gives the text "null",
        // which then goes through the email check.
        var email = contentViewPopu?.findViewById<TextInputEditText>(R.id.et_reset_email)?.text.toString().trim()
        if (!EmailUtils.isEmail(email)) {
            contentViewPopu?.let {
                it.findViewById<TextInputLayout>(R.id.input_email)?.let {
                    it.error = getString(R.string.invalid_email)
                }
            }
            return
        }
        // The request goes through executable rather than execute, and the outcome is handled by
        // ResetSubscriber.
        var observable = applicationComponent.api().resetPassword(email)
        executable(ResetSubscriber(), observable)
    }


    /**
     * Shows the popup's loading row while the reset request runs. Completion moves to the "email
     * sent" step, and errors only hide the loading row and toast.
     */
    inner class ResetSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            loadingState(true)

        }

        override fun onHandleSuccess(data: Any?) {
            loadingState(false)
        }

        override fun onComplete() {
            super.onComplete()
            loadingState(false)
            nextStep(2)
        }

        override fun onNetWorkError(throwable: Throwable?) {
            super.onNetWorkError(throwable)
            loadingState(false)
            UIUitls.showToast(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            // The toast shows the server's result text.
            UIUitls.showToast(e?.result)
            loadingState(false)
        }

    }

    /**
     * 加载状态的切换
     */
    private fun loadingState(loading: Boolean) {
        // Toggles the popup's popWin_loading row. This does nothing when no popup has been opened.
        if (loading) {
            //显示progressBar
            contentViewPopu?.let {
                it.findViewById<LinearLayout>(R.id.popWin_loading)?.let {
                    it.visibility = View.VISIBLE
                }
            }
        } else {
            //隐藏progressBar
            contentViewPopu?.let {
                it.findViewById<LinearLayout>(R.id.popWin_loading)?.let {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     *根据步骤
     * 1 重置密码界面
     * 2 已发送邮件界面
     */
    private fun nextStep(step: Int) {
        // Step 1 shows the reset form and hides the resend panel. Step 2 fills in the entered
        // address, hides the title and form, and shows the resend panel. Any other step does
        // nothing.
        when (step) {
            1 -> {
                contentViewPopu?.let {
                    it.findViewById<RelativeLayout>(R.id.rl_reset_password)?.let {
                        it.visibility = View.VISIBLE
                    }
                }
                contentViewPopu?.let {
                    it.findViewById<RelativeLayout>(R.id.rl_resend)?.let {
                        it.visibility = View.GONE
                    }
                }
            }

            2 -> {
                // Reads the address from the same field submitEmail validated, so the "sent" text
                // names the address that was submitted.
                var email = contentViewPopu?.findViewById<TextInputEditText>(R.id.et_reset_email)?.text.toString().trim()
                contentViewPopu?.let {
                    it.findViewById<TextView>(R.id.tv_email_address)?.let {
                        it.text = TextUtil.getSpannableString(this, String.format(getString(R.string.link_email), email), email);
                    }
                }
                contentViewPopu?.let {
                    it.findViewById<TextView>(R.id.tv_reset_title)?.let {
                        it.visibility = View.GONE
                    }
                }
                contentViewPopu?.let {
                    it.findViewById<RelativeLayout>(R.id.rl_reset_password)?.let {
                        it.visibility = View.GONE
                    }
                }
                contentViewPopu?.let {
                    it.findViewById<RelativeLayout>(R.id.rl_resend)?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            }

        }


    }

    /************************************* Facebook and Google Sign In Or Sign UP  *************************************/

    /**
     * FIREBASE
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    /**
     * Shared by the email, Facebook and Google logins. The two flags choose the analytics
     * register_method label and whether the email and password are cached.
     */
    private inner class UserSubscriber(var facebookLogin: Boolean, var googleLogin: Boolean) : BaseObserver<LoginInEntity>() {

        override fun onStart() {
            super.onStart()
            // A new progress dialog is created for each request and stored in dialog so the
            // completion and error paths can dismiss it.
            dialog = ProgressDialog(this@LoginBtfeelActivity)
            dialog!!.setMessage("Loading")
            dialog!!.show()
        }

        /**
         * Dismisses the dialog, posts the sticky "login_in" message for other listeners and closes
         * the screen.
         */
        override fun onComplete() {

            dialog?.dismiss()
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(MessageEvent("login_in"))
            finish()

        }

        override fun onNetWorkError(throwable: Throwable?) {
            super.onNetWorkError(throwable)
            dialog?.dismiss()
            UIUitls.showLongToast(getString(R.string.net_unavailable))
        }

        override fun handleServerError(exception: ApiException?) {
            super.handleServerError(exception)

            dialog?.dismiss()
            if (exception != null) {
                // Codes 401 and 402 get a dialog below instead of a toast. Any other code, such as
                // 500, only shows the server's result text.
                if ((exception!!.code < 401 || exception!!.code > 402)) {
                    UIUitls.showLongToast(exception!!.result)
                }
            }

            //驗證記錄
            val jsonObject = JSONObject()
            jsonObject.put("is_success", "false")
            jsonObject.put("fail_reason", exception?.result)
            if (facebookLogin) {
                jsonObject.put("register_method", "facebook")
            } else if (googleLogin) {
                jsonObject.put("register_method", "googleLogin")
            } else {
                jsonObject.put("register_method", "email")
            }
            // isSign decides between the Login and Register analytics events, even for Facebook
            // and Google attempts.
            if (isSign) {
                BaseApplication.recordSensorsEvent(SensorsDataEventName.Login, jsonObject)
            } else {
                BaseApplication.recordSensorsEvent(SensorsDataEventName.Register, jsonObject)
            }
            if (exception != null) {
                when (exception.code) {
                    // For 401 the dialog's first button opens the forgot-password popup, and the
                    // second button only closes the dialog.
                    401 -> {
                        val request = Request()
                        request.setState(object : RequestState.Unauthorized(401) {
                            override fun firstClick() {
                                forgotPassword()
                            }
                            override fun secondClick() {}
                        })
                        showDialog(R.string.title_invalid_password, R.string.forget_passward, R.string.try_again, request)

                    }
                    // For 402 the first button runs the register tab's click handler, which saves
                    // the fields and switches the screen to create-account mode.
                    402 -> {
                        //去注册
                        val request = Request()
                        request.setState(object : RequestState.Unauthorized(402) {
                            override fun firstClick() {
                                linear_register.performClick()
                            }
                            override fun secondClick() {}
                        })
                        showDialog(R.string.not_registe, R.string.register, R.string.no_thanks, request)
                    }
                }
            }


        }

        /**
         * Clears the cached "email_address", stores the accessKey, empties the session source and
         * sets the token and user id in both HeadInterceptor and mSession before marking the
         * session logged in.
         */
        override fun onHandleSuccess(data: LoginInEntity?) {
            ACache.get(BaseApplication.getContext()).put("email_address", "")
            ACache.get(BaseApplication.getContext()).put("accessKey", data?.accessKey)
            BaseApplication.mSession.source = ""
            HeadInterceptor.setAccessToken(data?.accessToken)
            HeadInterceptor.setUserId(data?.customer?.id)
            BaseApplication.mSession.setAccessToken(data?.accessToken)
            BaseApplication.mSession.customer = data?.customer
            BaseApplication.mSession.setCurrentLoginState(true)

            // Only email logins store the DES-encrypted field values. initData later decrypts the
            // "email" entry to prefill the field.
            if (!facebookLogin && !googleLogin) {
                ACache.get(BaseApplication.getContext()).put("email", DesUtil.encryptDES(this@LoginBtfeelActivity.et_email.text.toString()))
                ACache.get(BaseApplication.getContext()).put("password", DesUtil.encryptDES(et_password.text.toString()))
            }


            //用户登陆成功事件
            val object1 = JSONObject()
            object1.put("is_success", "true")
            if (facebookLogin) {
                object1.put("register_method", "facebook")
            } else if (googleLogin) {
                object1.put("register_method", "googleLogin")
            } else {
                object1.put("register_method", "email")
            }

            if (isSign) {
                //登录事件记录
                BaseApplication.recordSensorsEvent(SensorsDataEventName.Login, object1)
            } else {
                BaseApplication.recordSensorsEvent(SensorsDataEventName.Register, object1)
            }

            // Ties later Sensors Data events to the returned customer id.
            SensorsDataAPI.sharedInstance().login(data?.customer?.id)
            try {
                // Below Android O, the customer id and email go to BaseApplication's event service
                // only when both are present. Any exception is ignored.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (data!!.customer.id != null && data!!.customer.email != null) {
                        BaseApplication.getCriteoEventService().setCustomerId(data!!.customer.id)
                        BaseApplication.getCriteoEventService().setEmail(data!!.customer.email)
                    }
                }

            } catch (e: Exception) {
            }

            AmazonEventNameUtils.SensorsSuperProperties(this@LoginBtfeelActivity)

            try {
                // The LOGIN_SUCCESS event is sent only when a customer was stored, and its
                // failures are only printed.
                if (BaseApplication.mSession.customer != null) {
                    val amaSign = BaseApplication.analytics

                    val facebookEvent = amaSign.eventClient.createEvent(AmazonEventName.LOGIN_SUCCESS)
                            .withAttribute("type", "1")
                            .withAttribute("customerId", BaseApplication.mSession.customer.id)
                            .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                            .withAttribute("currentPage", ApiProjectName.LOGIN)
                    BaseApplication.recordAmazonEvent(facebookEvent)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the create-account result. Success stores the session the same way UserSubscriber
     * does, always caches the encrypted credentials, and leads to the success popup instead of
     * closing the screen.
     */
    private inner class LoginInSubscriber : BaseObserver<LoginInEntity>() {
        override fun onHandleSuccess(data: LoginInEntity?) {
            hideIndicator()
            //驗證記錄
            val registerObject = JSONObject()
            registerObject.put("register_method", "email")
            registerObject.put("is_success", "true")
            BaseApplication.recordSensorsEvent(SensorsDataEventName.Register, registerObject)


            ACache.get(BaseApplication.getContext()).put("email_address", "")
            // Re-enables the main button on success, network error and server error alike.
            this@LoginBtfeelActivity.bt_login.isEnabled = true
            ACache.get(BaseApplication.getContext()).put("accessKey", data?.accessKey)
            HeadInterceptor.setAccessToken(data?.accessToken)
            HeadInterceptor.setUserId(data?.customer?.id)
            BaseApplication.mSession.setAccessToken(data?.accessToken)
            BaseApplication.mSession.customer = data?.customer
            BaseApplication.mSession.setCurrentLoginState(true)
            ACache.get(this@LoginBtfeelActivity.mContext)
                    .put("email", DesUtil.encryptDES(this@LoginBtfeelActivity.et_email.text.toString()))
            ACache.get(this@LoginBtfeelActivity.mContext)
                    .put("password", DesUtil.encryptDES(this@LoginBtfeelActivity.et_password.text.toString()))
            //Amazon Register
            try {
                val amaCreateAccount = BaseApplication.analytics
                val facebookEvent = amaCreateAccount.eventClient.createEvent(AmazonEventName.COMPLETED_REGISTRATION)
                        .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                        .withAttribute("currentPage", "SIGN_UP")
                        .withAttribute("type", "1")
                BaseApplication.recordAmazonEvent(facebookEvent)

            } catch (e: Exception) {
            }

            //将登陆成功信息传给神策分析
            AmazonEventNameUtils.SensorsSuperProperties(this@LoginBtfeelActivity.mContext)

        }

        /**
         * Shows the success popup and hides the soft keyboard from whichever view has focus.
         */
        override fun onComplete() {
            super.onComplete()
            hideIndicator()
            registSuccess()
            if (currentFocus != null) {

                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)

            }
        }

        override fun onNetWorkError(throwable: Throwable?) {
            super.onNetWorkError(throwable)
            this@LoginBtfeelActivity.bt_login.isEnabled = true
            hideIndicator()
            UIUitls.showLongToast(getString(R.string.net_unavailable))
        }

        /**
         * Here 401 means the email is already registered. It gets a dialog whose first button
         * switches to sign-in, while every other code shows a toast with the server text.
         */
        override fun handleServerError(exception: ApiException?) {
            super.handleServerError(exception)
            this@LoginBtfeelActivity.bt_login.isEnabled = true
            hideIndicator()
            dialog?.dismiss()
            if (exception != null && exception.code != 401) {
                UIUitls.showLongToast(exception.result)
            }

            val object1 = JSONObject()
            object1.put("register_method", "email")
            object1.put("is_success", "false")
            object1.put("fail_reason", exception?.result)

            BaseApplication.recordSensorsEvent(SensorsDataEventName.Register, object1)
            if (exception != null && exception.code == 401) {
                val request = Request()
                request.setState(object : RequestState.Unauthorized(401) {
                    override fun firstClick() {
                        linear_signin.performClick()
                    }
                    override fun secondClick() {}
                })
                showDialog(R.string.email_registered, R.string.login_now, R.string.cancel, request)
            }

        }
    }

    /**
     * Holds the activity weakly so a pending call does not keep it alive, and ignores responses
     * that arrive after it is gone or finishing. Failures and parse errors are ignored, which
     * leaves the code row hidden as signAndRegister set it.
     */
    private class SignInCodeCallback internal constructor(homePage: LoginBtfeelActivity) : Callback<ResponseBody> {
        private var weakReference: WeakReference<LoginBtfeelActivity>? = null

        init {
            weakReference = WeakReference(homePage)
        }

        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {

            val loginBtfeelActivity = weakReference!!.get()
            if (loginBtfeelActivity == null || loginBtfeelActivity.isFinishing()) {
                return
            }
            if (response.isSuccessful) {
                var fetchPressBeans: ReportCodeBean? = null
                try {
                    val string = response.body()!!.string()

                    fetchPressBeans = JsonUtils.parseJsonString(string, ReportCodeBean::class.java)

                    if (fetchPressBeans == null) {
                        return
                    }
                    // Only the exact string "true" in value turns the code requirement on and
                    // triggers the image fetch.
                    if ("true" == fetchPressBeans!!.value) {
                        loginBtfeelActivity.codeFlag = true
                        loginBtfeelActivity.signInImaview()
                        loginBtfeelActivity.liner_code.visibility = View.VISIBLE
                    } else {
                        loginBtfeelActivity.codeFlag = false
                        loginBtfeelActivity.liner_code.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }

            }

        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        }

    }

    /**
     * Loads the sign-in code image into the activity. The activity is held weakly, and late or
     * failed responses are ignored.
     */
    private class SignInImaviewCallback internal constructor(homePage: LoginBtfeelActivity) : Callback<ResponseBody> {
        private var weakReference: WeakReference<LoginBtfeelActivity>? = null

        init {
            weakReference = WeakReference(homePage)
        }

        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {

            val loginBtfeelActivity = weakReference!!.get()
            if (loginBtfeelActivity == null || loginBtfeelActivity.isFinishing()) {
                return
            }
            if (response.isSuccessful) {
                try {
                    val string = response.body()!!.string()
                    // The raw body is wrapped under a "bean" key so it parses into ImgBean. For
                    // example, a body {…} becomes {"bean":{…}}.
                    val fetchPressBeans = JsonUtils.parseJsonString("{" + "\"bean\":" + string + "}", ImgBean::class.java)

                    if (fetchPressBeans == null) {
                        return
                    }
                    if (!fetchPressBeans!!.requestSuccess()) {
                        return
                    }
                    // The bitmap is stored on the activity as well as shown, so onDestroy can
                    // recycle it.
                    loginBtfeelActivity.bitmap = fetchPressBeans.bean.files.getImg().getBitmap()
                    loginBtfeelActivity.img_code.setImageBitmap(loginBtfeelActivity.bitmap)
                } catch (e: Exception) {
                }

            }

        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        }

    }

    /**
     * Same flow as SignInCodeCallback, but it fetches the register-mode image through
     * registerImaview.
     */
    private class RegisterIsCodeCallback internal constructor(loginBtfeelActivity: LoginBtfeelActivity) : Callback<ResponseBody> {
        private var weakReference: WeakReference<LoginBtfeelActivity>? = null

        init {
            weakReference = WeakReference(loginBtfeelActivity)
        }

        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {

            val loginBtfeelActivity = weakReference!!.get()
            if (loginBtfeelActivity == null || loginBtfeelActivity.isFinishing()) {
                return
            }
            if (response.isSuccessful) {
                try {
                    val string = response.body()!!.string()
                    val fetchPressBeans = JsonUtils.parseJsonString(string, ReportCodeBean::class.java)

                    if (fetchPressBeans == null) {
                        return
                    }

                    if ("true" == fetchPressBeans!!.value) {
                        loginBtfeelActivity.codeFlag = true
                        loginBtfeelActivity.registerImaview()
                        loginBtfeelActivity.liner_code.visibility = View.VISIBLE
                    } else {
                        loginBtfeelActivity.codeFlag = false
                        loginBtfeelActivity.liner_code.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }

            }

        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        }

    }

    /**
     * Same parsing as SignInImaviewCallback, for the register-mode code image.
     */
    private class RegisterImaviewCallback internal constructor(homePage: LoginBtfeelActivity) : Callback<ResponseBody> {
        private var weakReference: WeakReference<LoginBtfeelActivity>? = null

        init {
            weakReference = WeakReference(homePage)
        }

        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {

            val loginBtfeelActivity = weakReference!!.get()
            if (loginBtfeelActivity == null || loginBtfeelActivity.isFinishing()) {
                return
            }
            if (response.isSuccessful) {
                try {
                    val string = response.body()!!.string()
                    val fetchPressBeans = JsonUtils.parseJsonString("{" + "\"bean\":" + string + "}", ImgBean::class.java)

                    if (fetchPressBeans == null) {
                        return
                    }

                    if (!fetchPressBeans!!.requestSuccess()) {
                        return
                    }

                    loginBtfeelActivity.bitmap = fetchPressBeans.bean.files.getImg().getBitmap()
                    loginBtfeelActivity.img_code.setImageBitmap(loginBtfeelActivity.bitmap)


                } catch (e: Exception) {
                }

            }

        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        }

    }


    companion object {

        /**
         * Builds an intent whose "email" extra initData puts in the field. Without an "isRegister"
         * extra, the screen opens in sign-in mode.
         */
        fun navigator(context: Context, email: String): Intent {
            val intent = Intent(context, LoginBtfeelActivity::class.java)
            intent.putExtra("email", email)
            return intent
        }
    }

}
