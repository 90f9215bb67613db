/*
 * Click-handling states with a code and an authorization flag; the private constructor limits
 * direct subclasses to Unauthorized and Authorized.
 */
package com.dalvitro.dalvitro.pattern

abstract class RequestState private constructor(val code: Int, val isAuthorized: Boolean) {
    abstract fun firstClick()
    abstract fun secondClick()

    abstract class Unauthorized(code: Int) : RequestState(code, false)
    abstract class Authorized(code: Int) : RequestState(code, true)
}
