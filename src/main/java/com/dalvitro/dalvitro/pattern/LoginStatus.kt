/*
 * Groups two state bases: LoginState is authorized with code 200, and LogOutState is unauthorized
 * with code 400.
 */
package com.dalvitro.dalvitro.pattern

abstract class LoginStatus private constructor(override val code: Int, override val isAuthorized: Boolean) : BaseState(code, isAuthorized) {
    abstract class LoginState : BaseState.Authorized(200)

    abstract class LogOutState : BaseState.Unauthorized(400)
}
