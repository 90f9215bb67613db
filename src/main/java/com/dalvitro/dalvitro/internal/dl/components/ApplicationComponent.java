/*
 * Declares the app-wide Dagger component built from ApplicationModule. It exposes the context,
 * thread executor, post-execution thread and api so dependent components can pull them. It can
 * also inject MessageUtils.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import android.content.Context;

import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule;
import com.dalvitro.dalvitro.utils.MessageUtils;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App-wide graph; the activity and fragment components depend on it for these provisions.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(MessageUtils messageUtils);

    Context context();

    /**
     * Dependent components call these provision methods to pass the shared executors into every
     * use case they build.
     */
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    AppApi api();
}
