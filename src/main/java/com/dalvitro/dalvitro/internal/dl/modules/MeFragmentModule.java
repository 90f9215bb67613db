/*
 * Supplies FeedsRepository by constructing a FeedsDataRepository on the context given to this
 * module. The method is unscoped, so every request builds a new repository on that same context.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.data.repository.FeedsDataRepository;
import com.garrivan.domain.repository.FeedsRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The profile summary repository of the me tab, on this module's context.
 */
@Module
public class MeFragmentModule {
    private final Context context;

    public MeFragmentModule(Context context) {
        this.context = context;
    }

    @Provides
    public FeedsRepository provideFeedsRepository() {
        return new FeedsDataRepository(context);
    }
}
