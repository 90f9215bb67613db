/*
 * Delegates code, authorization and click handling to the current RequestState; setState must run
 * first, because reading the unset lateinit state throws.
 */
package com.dalvitro.dalvitro.pattern

class Request {
    private lateinit var state: RequestState
    fun getCode(): Int {
        return state.code
    }

    fun isAuthorized(): Boolean {
        return state.isAuthorized
    }

    fun firstClick() {
        state.firstClick()
    }

    fun secondClick() {
        state.secondClick()
    }

    fun setState(state: RequestState) {
        this.state = state
    }
}
