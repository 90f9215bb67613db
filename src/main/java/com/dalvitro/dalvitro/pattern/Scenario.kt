/*
 * Forwards code, authorization and process calls to a swappable BaseState, and can be built
 * through its @Inject constructor.
 */
package com.dalvitro.dalvitro.pattern

import javax.inject.Inject

class Scenario {
    @Inject
    constructor() {}

    /**
     * Code 1; its authorization flag is read from the session once, when this Scenario is
     * constructed.
     */
    private var state: BaseState = object : BaseState.Default(1) {}
    val code: Int
        get() = state.code
    val isAuthorized: Boolean
        get() = state.isAuthorized

    fun process() {
        state.process()
    }

    fun setState(state: BaseState) {
        this.state = state
    }
}
