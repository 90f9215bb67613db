/*
 * Lets the user change two addresses: a contact address saved against the session customer's id,
 * and a registered address that needs the account password and, on success, shows a dialog saying
 * a confirmation email was sent. Each button handler validates the input first. A failed check
 * shows a dialog through the shared scenario. Otherwise the handler builds a request from
 * applicationComponent.api() and passes it to execute with an inner observer. The observers show
 * the indicator on start and hide it on completion or error, then choose the result dialog by
 * setting a strategy and calling operate. The static email holder carries the saved contact
 * address from the save click to the success dialog.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.pattern.strategy.IStrategy
import com.dalvitro.dalvitro.pattern.strategy.StrategyScenario
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.OneFuncDialog
import com.dalvitro.dalvitro.view.customview.OneFuncTipsDialog
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.utils.TextUtils

import kotlinx.android.synthetic.main.activity_change_email.*

class ChangeEmailActivity : RxActivity<Any>() {

    // Shared by the validation code and both observers. Each use sets a strategy and then calls
    // operate, so operate runs whichever strategy was set just before it.
    var scenario: StrategyScenario = StrategyScenario()

    companion object {
        // Kept in the companion, so one value is shared by all instances of this activity. It is
        // written on every save click and read by ChangeEmailSuccessStrategy.
        private var email: String? = null

        @JvmStatic
        fun getEmail(): String? {
            return email
        }

        @JvmStatic
        fun setEmail(email: String?) {
            this.email = email
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email)
        val mTitle = findViewById<TextView>(R.id.tv_title)
        mTitle.text = getString(R.string.change_email)
        // Pre-fills the field only when both the customer and its contact address are non-null.
        if (BaseApplication.mSession.customer != null && BaseApplication.mSession.customer.communicationEmail != null)
            et_contact_email.setText(BaseApplication.mSession.customer.communicationEmail)
        initEvent()
    }

    private fun initEvent() {
        ib_back.setOnClickListener {
                finish()
        }
        bt_send.setOnClickListener {
            //修改改emai
            sendConfirmEmail()
        }
        bt_save.setOnClickListener {
            // Stored before validation runs, so it keeps the untrimmed text even when validation
            // then rejects it.
            setEmail(et_contact_email.text.toString())
            saveEmail()
        }
    }

    // Checks run in a fixed order: new address empty, then address format, then password empty,
    // then password length. The first failing check shows its dialog and returns before any
    // request is built.
    private fun sendConfirmEmail() {
        KeyBoardUtils.closeKeybord(et_account_password,this)
        val email = et_new_email.text.toString().trim()
        val password = et_account_password.text.toString().trim()
        if (TextUtils.isEmpty(email)) {
            scenario.setIStrategy(EmailEmptyStrategy())
            scenario.operate(this)
            return
        } else if (!EmailUtils.isEmail(email)) {
            scenario.setIStrategy(EmailErrStrategy())
            scenario.operate(this)
            return
        } else if (TextUtils.isEmpty(password)) {
            scenario.setIStrategy(PassWardEmptyStrategy())
            scenario.operate(this)
            return
        } else if (password.length !in 0..20) {
            scenario.setIStrategy(PassWardErrStrategy())
            scenario.operate(this)
            return
        }
        // Both values are trimmed, so the request never carries surrounding spaces.
        val observable = applicationComponent.api().changeRegisteredEmail(email, password)
        execute(ChangeAccountSubscriber(this),
                observable)
    }

    //保存邮箱
    private fun saveEmail() {
        KeyBoardUtils.closeKeybord(et_account_password,this)
        val mNewEmail = et_contact_email.text?.trim().toString()
        if (mNewEmail?.isEmpty() == true) {
            scenario.setIStrategy(EmailEmptyStrategy())
            scenario.operate(this)
            return
        } else if (!EmailUtils.isEmail(mNewEmail)) {
            scenario.setIStrategy(EmailErrStrategy())
            scenario.operate(this)
            return
        }
        // Sends the trimmed address together with the id of the session customer.
        val observable = applicationComponent.api()
                .changeContactEmail(mNewEmail, BaseApplication.mSession.customer.id)
        execute(ChangeContactEmailSubscriber(this), observable)
    }

    // 密码为空
    class PassWardEmptyStrategy : IStrategy {
        /**
         * The password dialogs use OneFuncTipsDialog, and the email dialogs use OneFuncDialog.
         * Here the button listener does nothing further. All seven dialogs are shown under the
         * same tag, "saveEmail".
         */
        override fun operate(context: FragmentActivity) {
            val mConfirmText = OneFuncTipsDialog.forMessage(context.getString(R.string.password_empty), context.getString(R.string.ok)).setClickListener(
                    object : OneFuncTipsDialog.OnBottomBottonClickListener {
                        override fun onFirstButtonClick() {

                        }
                    }
            )
            mConfirmText.show(context.supportFragmentManager, "saveEmail")
        }
    }

    // 密码错误
    class PassWardErrStrategy : IStrategy {
        override fun operate(context: FragmentActivity) {
            val mConfirmText = OneFuncTipsDialog.forMessage(context.getString(R.string.password_incorrect), context.getString(R.string.ok)).setClickListener(
                    object : OneFuncTipsDialog.OnBottomBottonClickListener {
                        override fun onFirstButtonClick() {

                        }
                    }
            )
            mConfirmText.show(context.supportFragmentManager, "saveEmail")
        }
    }

    // 邮箱为空
    class EmailEmptyStrategy : IStrategy {
        override fun operate(context: FragmentActivity) {
            val mConfirmText = OneFuncDialog.forMessage(context.getString(R.string.email_empty), context.getString(R.string.ok)).setClickListener(
                    object : OneFuncDialog.OnBottomBottonClickListener {
                        override fun onFirstButtonClick() {

                        }
                    }
            )
            mConfirmText.show(context.supportFragmentManager, "saveEmail")
        }
    }

    // 邮箱错误
    class EmailErrStrategy : IStrategy {
        override fun operate(context: FragmentActivity) {
            val mConfirmText = OneFuncDialog.forMessage(context.getString(R.string.email_not_available), context.getString(R.string.ok)).setClickListener(
                    object : OneFuncDialog.OnBottomBottonClickListener {
                        override fun onFirstButtonClick() {

                        }
                    }
            )
            mConfirmText.show(context.supportFragmentManager, "saveEmail")
        }
    }

    // 邮箱已注册
    class EmailRegisteredStrategy : IStrategy {
        override fun operate(context: FragmentActivity) {
            val mConfirmText = OneFuncDialog.forMessage(context.getString(R.string.email_already_registered), context.getString(R.string.ok)).setClickListener(
                    object : OneFuncDialog.OnBottomBottonClickListener {
                        override fun onFirstButtonClick() {
                            // Clears only the new-address field, so the password the user typed
                            // stays in place for a retry.
                            context.et_new_email.setText("")
                        }
                    }
            )
            mConfirmText.show(context.supportFragmentManager, "saveEmail")
        }
    }

    /**
     * 请检查你的邮箱发送成功
     */
    class SendEmailSuccessStrategy : IStrategy {
        override fun operate(context: FragmentActivity) {
            val mConfirmText = OneFuncDialog.forMessage(context.getString(R.string.send_email_success), context.getString(R.string.ok)).setClickListener(
                    object : OneFuncDialog.OnBottomBottonClickListener {
                        override fun onFirstButtonClick() {
                            // The activity closes only when the user presses the dialog button,
                            // not when the dialog first appears.
                            context.finish()
                        }
                    }
            )
            mConfirmText.show(context.supportFragmentManager, "saveEmail")
        }
    }

    /**
     * 存储邮箱地址成功
     */
    class ChangeEmailSuccessStrategy : IStrategy{
        override fun operate(context: FragmentActivity) {
            val mConfirmText = OneFuncDialog.forMessage(context.getString(R.string.add_success), context.getString(R.string.ok)).setClickListener(
                    object : OneFuncDialog.OnBottomBottonClickListener {
                        override fun onFirstButtonClick() {
                            // Finishes only when a save click has stored an address. The session
                            // copy is updated only if the session reports a login, but the
                            // activity still finishes either way.
                            if (getEmail()!=null){
                                if (BaseApplication.mSession.hasLogin())
                                    BaseApplication.mSession.customer.communicationEmail = getEmail()
                                context.finish()
                            }
                        }
                    }
            )
            mConfirmText.show(context.supportFragmentManager, "saveEmail")
        }
    }

    // Observer for the registered-address request. It keeps the activity it was given, and the
    // strategies use that activity to show their dialogs.
    inner class ChangeAccountSubscriber(context: FragmentActivity) : BaseObserver<Any>() {

        var context: FragmentActivity

        init {
            this.context = context
        }

        override fun onStart() {
            super.onStart()
            showIndicator()
        }

        override fun onHandleSuccess(any: Any?) {
            scenario.setIStrategy(SendEmailSuccessStrategy())
            scenario.operate(context)
        }

        /**
         * Both inputs are cleared here. None of the error handlers clear them, so after a failure
         * the user can correct the text.
         */
        override fun onComplete() {
            super.onComplete()
            hideIndicator()
            et_account_password.setText("")
            et_new_email.setText("")
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            // The indicator is hidden here as well, as in ChangeContactEmailSubscriber.
            hideIndicator()
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(baseResponse: ApiException?) {
            super.handleServerError(baseResponse)
            hideIndicator()
            // Maps server codes to dialogs. Code 401 shows the already-registered dialog, and 402
            // shows the wrong-password dialog. Any other code, or a null exception, falls to the
            // snackbar showing the result text.
            val code = baseResponse?.code
            when (code) {
                401 -> {
                    scenario.setIStrategy(EmailRegisteredStrategy())
                    scenario.operate(context)
                }
                402 -> {
                    scenario.setIStrategy(PassWardErrStrategy())
                    scenario.operate(context)
                }
                else -> {
                    showSnackBar(baseResponse?.result)
                }
            }
        }
    }

    /**
     * email  changeContactEmailSubscriber
     */
    inner class ChangeContactEmailSubscriber(context: FragmentActivity) : BaseObserver<Any>() {

        var context: FragmentActivity

        init {
            this.context = context
        }

        override fun onStart() {
            super.onStart()
            showIndicator()

        }

        /**
         * The success dialog finishes the activity only after the user confirms, and only if the
         * static address was set by the save click.
         */
        override fun onHandleSuccess(any: Any?) {
            scenario.setIStrategy(ChangeEmailSuccessStrategy())
            scenario.operate(context)
        }

        //完成请求
        override fun onComplete() {
            super.onComplete()
            hideIndicator()
        }

        //错误回调
        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            hideIndicator()
            showSnackBar(getString(R.string.net_unavailable))
        }

        /**
         * Unlike the registered-address observer, this one does not branch on the code. Every
         * server error shows its result text in a snackbar.
         */
        override fun handleServerError(baseResponse: ApiException?) {
            super.handleServerError(baseResponse)
            hideIndicator()
            showSnackBar(baseResponse?.result)
        }

    }

}
