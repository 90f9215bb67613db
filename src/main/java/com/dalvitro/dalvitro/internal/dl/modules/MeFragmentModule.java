package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import dagger.Module;

/**
 * Declared by MainActivityComponent (made with a context by MainActivity) but provides nothing
 * to its graph.
 */
@Module
public class MeFragmentModule {
    private final Context context;

    public MeFragmentModule(Context context) {
        this.context = context;
    }
}
