/*
 * Keeps the context it was built with, but has no @Provides methods, so it adds no bindings to any
 * graph.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import dagger.Module;

/**
 * Declared by MainActivityComponent (made with a context by MainActivity) but provides nothing
 * to its graph.
 */
@Module
public class ShopFragmentModule {
    private final Context context;

    public ShopFragmentModule(Context context) {
        this.context = context;
    }
}
