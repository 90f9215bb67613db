/*
 * Builds the sign-in screen's account-creation use case from a customer repository created over
 * the app context and the app component's shared executors. LoginModule defaults to a new
 * instance, but the app component must be given.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.LoginModule;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.data.repository.CustomerDataRepository;
import com.garrivan.domain.interactor.CreateAccountUseCase;
import com.garrivan.domain.interactor.CreateAccountUseCase_Factory;
import com.garrivan.domain.repository.CustomerRepository;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates. Gives the sign-in screen its account-creation use
 * case; nothing is scoped, so each injection builds a new one.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private ApplicationComponent applicationComponent;

  private LoginModule loginModule;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CustomerRepository getCustomerRepository() {
    // A new CustomerDataRepository over the app context is created on each call and passed through
    // the module. A null from either the context or the module throws.
    return Preconditions.checkNotNull(loginModule.provideCustomerRepository(new CustomerDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"))), "Cannot return null from a non-@Nullable @Provides method");
  }

  private CreateAccountUseCase getCreateAccountUseCase() {
    // Each call builds a new use case. Its repository is fresh, while the executor and
    // post-execution thread are the app component's singletons.
    return CreateAccountUseCase_Factory.newCreateAccountUseCase(getCustomerRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.loginModule = builder.loginModule;
    // Both fields are copied from the builder, which has already ensured that neither is null.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(LoginBtfeelActivity activity) {
    // A Kotlin lateinit property: its backing field is public.
    activity.createAccountUseCase = getCreateAccountUseCase();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public LoginComponent build() {
      // A missing LoginModule is created with its no-argument constructor; only the app component
      // is mandatory.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
