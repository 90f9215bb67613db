/*
 * Three selection state bases: DefaultSelect (code 100, flag from the session), SingleSelect (200,
 * authorized) and MultipleSelect (400, unauthorized).
 */
package com.dalvitro.dalvitro.pattern

abstract class SelectStatus private constructor(override val code: Int, override val isAuthorized: Boolean) : BaseState(code, isAuthorized) {
    abstract class DefaultSelect : BaseState.Default(100)

    abstract class SingleSelect : BaseState.Authorized(200)

    abstract class MultipleSelect : BaseState.Unauthorized(400)
}
