/*
 * Dagger factory shared as one instance through create(); each get() builds a fresh Scenario.
 */
package com.dalvitro.dalvitro.pattern;

import dagger.internal.Factory;

public final class Scenario_Factory implements Factory<Scenario> {
	private static final Scenario_Factory INSTANCE = new Scenario_Factory();

	@Override
	public Scenario get() {
		return new Scenario();
	}

	public static Factory<Scenario> create() {
		return INSTANCE;
	}
}
