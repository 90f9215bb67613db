/*
 * Implements ApplicationComponent over a required ApplicationModule. Each executor and the api
 * come from a provider wrapped in DoubleCheck, so each is built on first request and then reused.
 * The context is fetched from the module on every call.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import android.content.Context;

import com.dalvitro.data.executor.JobExecutor;
import com.dalvitro.dalvitro.UIThread;
import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule;
import com.dalvitro.dalvitro.utils.MessageUtils;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates (no annotation processor runs in this build).
 * The thread executor, the post-execution thread and the api are singletons of this component;
 * the context is the application itself.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<AppApi> provideApiProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    // The module receives a new JobExecutor, but DoubleCheck runs this lambda only once, so only
    // one JobExecutor ever reaches callers. A null result throws with the given message.
    this.provideThreadExecutorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(applicationModule.provideThreadExecutor(new JobExecutor()), "Cannot return null from a non-@Nullable @Provides method"));
    this.providePostExecutionThreadProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(applicationModule.providePostExecutionThread(new UIThread()), "Cannot return null from a non-@Nullable @Provides method"));
    // The api is built from context(), so the module's application context must be available on
    // the first api() call.
    this.provideApiProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(applicationModule.provideApi(context()), "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public void inject(MessageUtils messageUtils) {
    // MessageUtils declares no @Inject members: nothing to set.
  }

  @Override
  public Context context() {
    // Not cached, so each call goes back to the module.
    return Preconditions.checkNotNull(applicationModule.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public AppApi api() {
    return provideApiProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Unlike modules with defaults in the other builders, this module has no fallback and must
      // be supplied.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here rather than later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
