/*
 * Edits the customer's nickname and works like the name editor: the field is prefilled from the
 * Intent, saving sends one customer update under a progress dialog, and success returns result 220
 * with the new value. The only input field is editFirstname, which holds the nickname here.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityNicknameBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NickNameEditActivity extends RxActivity {
    ActivityNicknameBinding binding;
    @Inject
    AppApi appApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initData so that appApi is ready before any save.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nickname);
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }

    public void initData() {
        // The prefill comes from the "firstName" extra, so a caller must pass the current nickname
        // under that key.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("firstName"))) {
            binding.editFirstname.setText(getIntent().getStringExtra("firstName"));
        }
        binding.include01.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.include01.tvTitle.setText(getResources().getString(R.string.nickname));
        // The right toolbar icon also closes without a result, like back.
        binding.include01.ivRight.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvSave.setOnClickListener(v -> {
            saveCustomer();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void saveCustomer() {
        JSONObject pram = new JSONObject();
        JSONObject customer = new JSONObject();
        try {
            // The body is {"customer":{"nickname":...}} with the trimmed field text; no other
            // customer fields are included.
            customer.put("nickname", binding.editFirstname.getText().toString().trim());
            pram.put("customer", customer);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(pram));
            // Shown only after the body is built, so a JSONException leaves no dialog open.
            showDialogProgressBar();
            Observable<BaseResponse<Object>> observable = appApi.customerSave(body);
            execute(new OverseaPreOrderListSubscriber(), observable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class OverseaPreOrderListSubscriber extends BaseObserver<Object> {


        @Override
        protected void onHandleSuccess(Object objectBaseResponse) {
            hidedialogProgressBar();
            Intent intent = new Intent();
            // The extra key is "nikeName" as written; a caller reading the result must use exactly
            // that key.
            intent.putExtra("nikeName", binding.editFirstname.getText().toString().trim());
            setResult(220, intent);
            finish();
        }

        @Override
        public void onError(Throwable e) {
            // The dialog is hidden before the base error handling runs, and the screen stays open
            // for another try.
            hidedialogProgressBar();
            super.onError(e);
        }


    }

}
