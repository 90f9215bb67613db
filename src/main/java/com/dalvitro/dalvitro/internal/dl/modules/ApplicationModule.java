/*
 * Binds the objects the whole application shares: the application itself as Context, plus the
 * thread executor, post-execution thread and api, which are marked @Singleton. The api depends on
 * the Context binding in this module, and the executors depend on classes the graph has to
 * construct elsewhere.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.data.executor.JobExecutor;
import com.dalvitro.dalvitro.UIThread;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final BaseApplication application;

    public ApplicationModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    public Context provideApplicationContext() {
        // Context consumers receive the application instance, never an activity.
        return application;
    }

    @Provides
    @Singleton
    public ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // JobExecutor and UIThread have no @Provides method in this module, so the graph must
        // obtain them elsewhere, for example through injectable constructors.
        return jobExecutor;
    }

    @Provides
    @Singleton
    public PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    public AppApi provideApi(Context context) {
        // Uses the Context binding above to reach ApiConnection and asks it for an AppApi
        // implementation.
        return ApiConnection.getInstance(context).createApi(AppApi.class);
    }
}
