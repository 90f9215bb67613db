/*
 * Lets the user change their account password. onCreate inflates the layout, then wires the back
 * and save buttons and gives all three password fields the same emoji-stripping filter.
 * savePassword checks the trimmed inputs in a fixed order and stops at the first failure with a
 * snackbar. Only when every check passes does it hand the update request to execute with a
 * ChangePasswordSubscriber. The subscriber shows an indicator while the request runs and hides it
 * on completion, server error or network error; only completion caches the new password and closes
 * the screen.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.utils.TextUtil
import com.dalvitro.data.utils.ACache
import com.dalvitro.data.utils.DesUtil
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity : RxActivity<Any>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        window.setBackgroundDrawable(null)
        initEvent()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.change_password)
    }
    private fun initEvent(){
        ib_back.setOnClickListener{finish()}
        bt_save_passward.setOnClickListener{savePassword()}
        // setFilters replaces any filters set in the layout; emojiFilter is a property
        // initializer, so it exists before onCreate calls initEvent.
        current_password.setFilters(arrayOf(emojiFilter))
        et_new.setFilters(arrayOf(emojiFilter))
        et_reType_password.setFilters(arrayOf(emojiFilter))
    }
    private fun savePassword(){
        KeyBoardUtils.closeKeybord(et_new, this)
        val oldPassword = current_password.text.toString().trim()
        val newPassword = et_new.text.toString().trim()
        val confirmPassword = et_reType_password.text.toString().trim()
        if(oldPassword.isEmpty()){
            showSnackBar(getString(R.string.please_enter_current_password))
            return
        }
        if(newPassword.isEmpty()){
            showSnackBar(getString(R.string.please_enter_new_password))
            return
        }
        // Bounds are inclusive on the trimmed text: 6 and 20 characters pass, while "abc12" (5
        // characters) is rejected.
        if(newPassword.length<6 || newPassword.length > 20){
            showSnackBar(getString(R.string.password_length_invaild))
            return
        }
        if(oldPassword.equals(newPassword)){
            showSnackBar(getString(R.string.password_same))
            return
        }
        if(!newPassword.equals(confirmPassword)){
            showSnackBar(getString(R.string.password_confirm_false))
            return
        }
        val observable = applicationComponent.api().updatePassword(oldPassword, newPassword)
        execute(ChangePasswordSubscriber(), observable)
    }
    inner class ChangePasswordSubscriber: BaseObserver<Any>(){
        override fun onStart() {
            super.onStart()
            showIndicator()
        }
        override fun onHandleSuccess(t: Any?) {

        }
        override fun onComplete() {
            super.onComplete()
            // et_new is read again here, so the cached value is the field's text when the request
            // completes, stored encrypted under "password".
            ACache.get(this@ChangePasswordActivity).put("password", DesUtil.encryptDES(et_new.text.toString()))
            hideIndicator()
            finish()
        }
        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            hideIndicator()
            showSnackBar(e?.result)
        }
        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            hideIndicator()
            showSnackBar(getString(R.string.net_unavailable))
        }
    }
    // Drops every char that TextUtil flags as emoji, together with the char after it, and keeps
    // the rest in order.
    private val emojiFilter = InputFilter { source, start, end, destination, destinationStart, destinationEnd ->
        val stringBuffer = StringBuffer()
        //获取emoji的长度，然后过滤
        var i = start
        while (i < end) {
            var codePoint = source.get(i)
            if (!TextUtil.getIsEmoji(codePoint)) {
                stringBuffer.append(codePoint)
            } else {
                // skip the second half of the emoji as well
                i++
            }
            i++
        }
        // Spans are copied only when nothing was removed, so the source offsets still match the
        // buffer. Otherwise the plain buffer replaces the input: typing "a" followed by a two-char
        // emoji yields "a".
        if (source is Spanned && stringBuffer.length == end - start) {
            val sp = SpannableString(stringBuffer)
            TextUtils.copySpansFrom(source, start, end, null, sp, 0)
            sp
        } else {
            stringBuffer
        }
    }
}
