/*
 * Hooks into Robolectric's test-environment lifecycle so that the content providers the manifest
 * declares are installed when each test's application state is set up. Robolectric builds the
 * plugin with its injector, and the hook uses that injector to reach the running test environment.
 */
package com.dalvitro.dalvitro;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Android creates the content providers the manifest declares when the app's process starts,
 * before Application.onCreate (the served Facebook SDK starts through its own). Robolectric does
 * that only when its test environment is told to: this Robolectric plugin, named in
 * META-INF/services, tells it before each test's application is set up.
 */
public class ProvidersAtStart implements TestEnvironmentLifecyclePlugin {
    /**
     * The injector Robolectric passes in, kept so the hook can look up the test environment when
     * it runs.
     */
    private final Injector injector;

    public ProvidersAtStart(Injector injector) {
        this.injector = injector;
    }

    /**
     * The cast expects the environment to be AndroidTestEnvironment, since only that type has the
     * switch; any other environment fails here with a ClassCastException.
     */
    @Override
    public void onSetupApplicationState() {
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
    }
}
