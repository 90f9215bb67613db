/*
 * Lists the twelve screens that DaggerProductFilterComponent can inject. That class implements
 * this interface directly, so adding a method here needs a matching override there. Both modules
 * have defaults in its builder, so only ApplicationComponent must be supplied.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity;
import com.dalvitro.dalvitro.view.activity.DailyNewHomeActivity;
import com.dalvitro.dalvitro.view.activity.FollowingActivity;
import com.dalvitro.dalvitro.view.activity.LogisticsCompanyActivity;
import com.dalvitro.dalvitro.view.activity.MyMeasurementsActivity;
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity;
import com.dalvitro.dalvitro.view.activity.MyPreferenceActivity;
import com.dalvitro.dalvitro.view.activity.NameEditActivity;
import com.dalvitro.dalvitro.view.activity.NickNameEditActivity;
import com.dalvitro.dalvitro.view.activity.PointsHistoryActivity;
import com.dalvitro.dalvitro.view.activity.PonitsRuleActivity;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity;

import dagger.Component;

/**
 * The filtered product lists get their presenter here; the other screens only the api.
 */
@Component(dependencies = ApplicationComponent.class, modules = {CategoryModule.class, ProductFilterModule.class})
public interface ProductFilterComponent {
    // This method and the next build a new presenter on every call; its four use cases each sit on
    // their own new data repository.
    void inject(CategoryDetailJAVAActivity activity);

    void inject(DailyNewHomeActivity activity);

    // From here down, the implementation sets only the AppApi member and never reaches either
    // module.
    void inject(FollowingActivity activity);

    void inject(LogisticsCompanyActivity activity);

    void inject(MyMeasurementsActivity activity);

    void inject(MyPonitsActivity activity);

    void inject(MyPreferenceActivity activity);

    void inject(NameEditActivity activity);

    void inject(NickNameEditActivity activity);

    void inject(PointsHistoryActivity activity);

    void inject(PonitsRuleActivity activity);

    void inject(ProductRateAllActivity activity);
}
