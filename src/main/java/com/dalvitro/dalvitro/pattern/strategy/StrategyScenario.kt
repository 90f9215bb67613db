/*
 * Holds an optional IStrategy and runs it on the given activity, doing nothing until one is set.
 */
package com.dalvitro.dalvitro.pattern.strategy

import androidx.fragment.app.FragmentActivity

class StrategyScenario {
    private var iStrategy: IStrategy? = null

    fun setIStrategy(iStrategy: IStrategy) { this.iStrategy = iStrategy }

    fun operate(context: FragmentActivity) {
        // The local copy lets the null check smart-cast the mutable property.
        val iStrategy = this.iStrategy
        if (iStrategy != null) {
            iStrategy.operate(context)
        }
    }
}
