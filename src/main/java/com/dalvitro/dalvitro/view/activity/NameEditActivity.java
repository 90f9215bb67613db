/*
 * Edits the customer's first and last name. The screen is prefilled from the launching Intent, and
 * saving sends both trimmed fields as one customer update while a progress dialog is shown. On
 * success the dialog is hidden and the screen returns result 210 carrying the names; on error only
 * the dialog is hidden and the screen stays open.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityNameeditBinding;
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

public class NameEditActivity extends RxActivity {
    ActivityNameeditBinding binding;
    @Inject
    AppApi appApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before initData so that appApi exists before any save tap.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nameedit);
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
        // An absent or empty extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("firstName"))) {
            binding.editFirstname.setText(getIntent().getStringExtra("firstName"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("lastName"))) {
            binding.editLastname.setText(getIntent().getStringExtra("lastName"));
        }
        binding.include01.tvTitle.setText(getResources().getString(R.string.name_edit));
        // Back closes without a result, so the caller keeps its old names.
        binding.include01.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvSave.setOnClickListener(v -> {
            saveCustomer();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void saveCustomer() {
        // The body has the shape {"customer":{"name":{"firstName":..,"lastName":..}}}; trimming
        // turns "  Ann " into "Ann", and an empty field is sent as "".
        JSONObject pram = new JSONObject();
        JSONObject customer = new JSONObject();
        JSONObject name = new JSONObject();
        try {
            name.put("firstName", binding.editFirstname.getText().toString().trim());
            name.put("lastName", binding.editLastname.getText().toString().trim());
            customer.put("name", name);
            pram.put("customer", customer);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(pram));
            // The dialog appears only after the body is built, so a JSONException never leaves it
            // showing.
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
            // The names are read again from the fields when the response arrives, trimmed the same
            // way as in the request.
            intent.putExtra("firstName", binding.editFirstname.getText().toString().trim());
            intent.putExtra("lastName", binding.editLastname.getText().toString().trim());
            setResult(210, intent);
            finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only the dialog is dismissed; the screen stays open with the typed text, so the user
            // can tap save again.
            hidedialogProgressBar();
        }
    }
}
