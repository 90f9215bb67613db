/*
 * Loads the points rule entries from AppApi through the M1538 code call and lists them, each item
 * leading to the task that earns its points. The item type chooses the target: 0 notification
 * settings, 1 measurements and 2 preferences, each started for result with request code 200, and 3
 * email verification. For type 3 the session decides the path. A confirmed login shows a dialog, a
 * login whose email EmailUtils.localEmail accepts opens the change-email screen, any other login
 * sends a verification email, and no login opens the login screen. A toolbar icon opens a web page
 * about bonus points, and getCustomer refreshes the session's customer from the server.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityPonitsruleBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.utils.EmailUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.PonitsRuleAdapter;
import com.dalvitro.dalvitro.view.customview.OneFuncDialog;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.PonitsRuleModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述:   积分规则
 */

public class PonitsRuleActivity extends RxActivity {
    ActivityPonitsruleBinding binding;
    PonitsRuleAdapter ponitsRuleAdapter;
    @Inject
    AppApi appApi;
    /**
     * Replaced by the loaded list in the subscriber. The item click handler reads the list passed
     * to onHandleSuccess, whose parameter shadows this field.
     */
    List<PonitsRuleModule> ponitsRuleModules = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills appApi, which getData uses from initData, so it must come first.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ponitsrule);
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    public void initView() {
        binding.recyclerPonits.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.points_rule));
        binding.includeToolbar.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The right toolbar icon opens a WebActivity on the points policy page, titled with the
        // bonus point string.
        binding.includeToolbar.ivRight.setImageResource(R.mipmap.iv_wenhao);
        binding.includeToolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                PonitsRuleActivity.this.startActivity(WebActivity.navigator(PonitsRuleActivity.this.mContext, "https://shop.example/fs/points-policy", PonitsRuleActivity.this.getResources().getString(R.string.bonus_point)));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public void initData() {
        getData(this);
    }

    /**
     * The subscriber keeps this context for the verification request, its error toast and the
     * login intent.
     */
    public void getData(Context context) {
        Observable<BaseResponse<List<PonitsRuleModule>>> observable = appApi.MessageCodexM1538("M1538");
        execute(new OverseaPreFerenceSubscriber(context), observable);
    }

    private class OverseaPreFerenceSubscriber extends BaseObserver<List<PonitsRuleModule>> {
        Context context;

        public OverseaPreFerenceSubscriber(Context context) {
            this.context = context;
        }

        @Override
        protected void onHandleSuccess(List<PonitsRuleModule> ponitsRuleModules) {
            PonitsRuleActivity.this.ponitsRuleModules = ponitsRuleModules;
            // The adapter is created only when data arrives, so the list has no adapter until the
            // first success.
            ponitsRuleAdapter = new PonitsRuleAdapter(R.layout.item_ruleponits_view);
            binding.recyclerPonits.setAdapter(ponitsRuleAdapter);
            ponitsRuleAdapter.setNewData(ponitsRuleModules);
            ponitsRuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the list just loaded; types other than 0 to 3 do nothing.
                    switch (ponitsRuleModules.get(position).type) {
                        case 0://消息通知
                            Intent intent = new Intent(mContext, NotificationSettingActivity.class);
                            startActivityForResult(intent, 200);
                            break;
                        case 1://身材
                            Intent measurent = new Intent(mContext, MyMeasurementsActivity.class);
                            startActivityForResult(measurent, 200);
                            break;
                        case 2://喜好
                            Intent preference = new Intent(mContext, MyPreferenceActivity.class);
                            startActivityForResult(preference, 200);
                            break;
                        case 3://验证邮箱
                            // A logged-in session with a confirmed email only shows the verified
                            // message.
                            if (BaseApplication.mSession.hasLogin() && BaseApplication.mSession.customer.isConfirmEmail) {
                                OneFuncDialog.Companion.forMessage(getString(R.string.verified_email), getString(R.string.ok))
                                        .setClickListener(() -> {
                                        })
                                        .show(getSupportFragmentManager(), "verifiedEmail");
                            } else {
                                if (BaseApplication.mSession.hasLogin()) {
                                    // An email that localEmail accepts goes to the change-email
                                    // screen instead of a verification send.
                                    if (EmailUtils.localEmail(BaseApplication.mSession.customer.communicationEmail)) {
                                        Intent intent2 = new Intent(PonitsRuleActivity.this, ChangeEmailActivity.class);
                                        startActivity(intent2);
                                    } else {

                                        //验证邮箱
                                        ApiConnection.getInstance(context).createApi(AppApi.class).senEmail(BaseApplication.mSession.customer.communicationEmail).enqueue(new Callback<BaseResponse>() {

                                            @Override
                                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                                if (response.isSuccessful() && response.body() != null && response.body().success) {
                                                    // The customer stays unconfirmed after the send, so
                                                    // the verified message shows only once the email has
                                                    // actually been confirmed.
                                                    OneFuncDialog.Companion.forMessage(getString(R.string.send_email_success), getString(R.string.ok))
                                                            .setClickListener(() -> {
                                                            })
                                                            .show(getSupportFragmentManager(), "sendEmail");
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<BaseResponse> call, Throwable t) {

                                                // An ApiException carries the server's message in
                                                // result; any other failure shows the
                                                // network-unavailable text.
                                                if (t instanceof ApiException) {
                                                    UIUitls.showToast(((ApiException) t).result);
                                                } else {
                                                    UIUitls.showToast(context.getString(R.string.net_unavailable));

                                                }
                                            }
                                        });


                                    }


                                } else {
                                    // Without a login, verification starts from the login screen.
                                    startActivity(new Intent(context, LoginBtfeelActivity.class));
                                }

                            }
                            break;
                    }

                }
            });

        }
    }

    /**
     * Replaces the session's customer with the fetched one on a successful response; a failure
     * leaves it unchanged.
     */
    public void getCustomer() {
        ApiConnection.getInstance(mContext).createApi(AppApi.class).
                getCredisNumberV2().enqueue(new Callback<BaseResponse<CustomerEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CustomerEntity>> call, Response<BaseResponse<CustomerEntity>> response) {
                if (response.isSuccessful() && response.body().success) {
                    BaseApplication.mSession.customer = response.body().result;

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CustomerEntity>> call, Throwable t) {

            }
        });

    }
}
