/*
 * Injects twelve screens from an ApplicationComponent plus CategoryModule and ProductFilterModule,
 * and build() supplies defaults for the two modules when they are unset. Instead of providers, it
 * stores the builder's three references and resolves every dependency through private getters at
 * the moment inject runs. Two screens receive a ProductCategoryDetailPresenter that
 * getProductCategoryDetailPresenter assembles from four use cases; the other ten receive only the
 * AppApi from the application component. Because the getters construct data repositories on each
 * call, every inject of a presenter screen creates new ones.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity;
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.DailyNewHomeActivity;
import com.dalvitro.dalvitro.view.activity.DailyNewHomeActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.FollowingActivity;
import com.dalvitro.dalvitro.view.activity.FollowingActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.LogisticsCompanyActivity;
import com.dalvitro.dalvitro.view.activity.LogisticsCompanyActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.MyMeasurementsActivity;
import com.dalvitro.dalvitro.view.activity.MyMeasurementsActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity;
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.MyPreferenceActivity;
import com.dalvitro.dalvitro.view.activity.MyPreferenceActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.NameEditActivity;
import com.dalvitro.dalvitro.view.activity.NameEditActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.NickNameEditActivity;
import com.dalvitro.dalvitro.view.activity.NickNameEditActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.PointsHistoryActivity;
import com.dalvitro.dalvitro.view.activity.PointsHistoryActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.PonitsRuleActivity;
import com.dalvitro.dalvitro.view.activity.PonitsRuleActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter_MembersInjector;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.repository.CategoryDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.interactor.CategoryDetailUseCase_Factory;
import com.garrivan.domain.interactor.DailyNewHomeUseCase_Factory;
import com.garrivan.domain.interactor.FilterCategoryUseCase_Factory;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.repository.CategoryRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates. The category and daily-new product lists get a
 * ProductCategoryDetailPresenter with its four use cases; the other screens get the api of the
 * application component. Nothing is scoped: each injection builds new objects.
 */
public final class DaggerProductFilterComponent implements ProductFilterComponent {
  /**
   * Never null after construction, because build() throws without it.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Either the module the caller supplied or a default new CategoryModule() from build().
   */
  private CategoryModule categoryModule;

  private ProductFilterModule productFilterModule;

  private DaggerProductFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per inject of the ten api screens; a null api fails here with a
   * NullPointerException.
   */
  private AppApi getAppApi() {
    return Preconditions.checkNotNull(applicationComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both executor getters ask the application component again for each use case they feed, which
   * is four times per presenter.
   */
  private ThreadExecutor getThreadExecutor() {
    return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
  }

  private PostExecutionThread getPostExecutionThread() {
    return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Constructs a new ProductDataRepository on the application context on every call, then passes
   * it through the module. One presenter calls this three times, for its category detail, daily
   * new and like use cases, so it is built on three separate data repositories.
   */
  private ProductRepository getProductRepository() {
    return Preconditions.checkNotNull(productFilterModule.provideProductRepository(new ProductDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"))), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called once per presenter, for the filter use case, each time with its own new
   * CategoryDataRepository.
   */
  private CategoryRepository getCategoryRepository() {
    return Preconditions.checkNotNull(categoryModule.provideCategoryRepository(new CategoryDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"))), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ProductCategoryDetailPresenter getProductCategoryDetailPresenter() {
    // Constructor arguments are evaluated left to right, so the category repository and the filter
    // use case are built before the product side.
    ProductCategoryDetailPresenter instance = new ProductCategoryDetailPresenter(
        FilterCategoryUseCase_Factory.newFilterCategoryUseCase(getCategoryRepository(), getThreadExecutor(), getPostExecutionThread()),
        CategoryDetailUseCase_Factory.newCategoryDetailUseCase(getProductRepository(), getThreadExecutor(), getPostExecutionThread()));
    // The remaining two use cases are set on the finished instance through the member injector,
    // which needs the object to exist first. The presenter is complete only after both of these
    // lines have run.
    ProductCategoryDetailPresenter_MembersInjector.injectDailyNewHomeUseCase(instance, DailyNewHomeUseCase_Factory.newDailyNewHomeUseCase(getProductRepository(), getThreadExecutor(), getPostExecutionThread()));
    ProductCategoryDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, LikeProductUseCase_Factory.newLikeProductUseCase(getProductRepository(), getThreadExecutor(), getPostExecutionThread()));
    return instance;
  }

  /**
   * Plain copies. The getters above read these fields at injection time, and the constructor runs
   * this before any inject can happen.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.categoryModule = builder.categoryModule;
    this.productFilterModule = builder.productFilterModule;
  }

  @Override
  public void inject(CategoryDetailJAVAActivity activity) {
    // Builds a new presenter on every call, so injecting the same activity twice replaces its
    // presenter rather than reusing it.
    CategoryDetailJAVAActivity_MembersInjector.injectPresenter(activity, getProductCategoryDetailPresenter());
  }

  @Override
  public void inject(DailyNewHomeActivity activity) {
    // Uses the same presenter assembly as the category screen, built anew for this activity.
    DailyNewHomeActivity_MembersInjector.injectPresenter(activity, getProductCategoryDetailPresenter());
  }

  @Override
  public void inject(FollowingActivity activity) {
    // This method and the nine below touch neither module; each sets only the activity's AppApi
    // member.
    FollowingActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(LogisticsCompanyActivity activity) {
    LogisticsCompanyActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(MyMeasurementsActivity activity) {
    MyMeasurementsActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(MyPonitsActivity activity) {
    MyPonitsActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(MyPreferenceActivity activity) {
    MyPreferenceActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(NameEditActivity activity) {
    NameEditActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(NickNameEditActivity activity) {
    NickNameEditActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(PointsHistoryActivity activity) {
    PointsHistoryActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(PonitsRuleActivity activity) {
    PonitsRuleActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  @Override
  public void inject(ProductRateAllActivity activity) {
    ProductRateAllActivity_MembersInjector.injectAppApi(activity, getAppApi());
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private CategoryModule categoryModule;

    private ProductFilterModule productFilterModule;

    private Builder() {
    }

    /**
     * The modules get their defaults before the application component is checked, so only a
     * missing application component can make build() fail.
     */
    public ProductFilterComponent build() {
      if (categoryModule == null) {
        this.categoryModule = new CategoryModule();
      }
      if (productFilterModule == null) {
        this.productFilterModule = new ProductFilterModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductFilterComponent(this);
    }

    /**
     * Lets a caller replace the default module; a null argument throws immediately rather than
     * falling back to the default.
     */
    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder productFilterModule(ProductFilterModule productFilterModule) {
      this.productFilterModule = Preconditions.checkNotNull(productFilterModule);
      return this;
    }

    /**
     * Required: build() throws an IllegalStateException naming ApplicationComponent when this was
     * never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
