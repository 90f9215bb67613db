/*
 * States carry a code and an authorization flag: Default reads the session's login status when
 * built, while Authorized and Unauthorized fix it.
 */
package com.dalvitro.dalvitro.pattern

import com.dalvitro.dalvitro.view.BaseApplication

abstract class BaseState(open val code: Int, open val isAuthorized: Boolean) {
    abstract fun process()
    open class Default(code: Int) : BaseState(code, BaseApplication.mSession.hasLogin()) {
        override fun process() {}
    }

    abstract class Authorized(code: Int) : BaseState(code, true)
    abstract class Unauthorized(code: Int) : BaseState(code, false)
}
