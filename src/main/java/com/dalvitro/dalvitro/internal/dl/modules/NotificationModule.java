package com.dalvitro.dalvitro.internal.dl.modules;

import dagger.Module;

/**
 * Declared by a component (see its builder) but provides nothing to its graph.
 */
@Module
public class NotificationModule {
}
