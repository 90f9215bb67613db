/*
 * One interchangeable operation, run against a FragmentActivity by StrategyScenario.
 */
package com.dalvitro.dalvitro.pattern.strategy

import androidx.fragment.app.FragmentActivity

interface IStrategy {
    fun operate(context: FragmentActivity)
}
