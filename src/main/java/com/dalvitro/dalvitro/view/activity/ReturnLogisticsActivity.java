/*
 * Form for entering a return's courier and tracking number. The company field is filled from
 * LogisticsCompanyActivity's reply, and submit() checks both fields before building a JSON body
 * for the return id taken from the intent. submit() then hands that body to save(), the one method
 * subclasses replace to reach a different endpoint. The fields and returnId are protected so
 * subclasses can prefill them. The progress indicator is shown only after validation passes, and
 * every reply path hides it again.
 */
package com.dalvitro.dalvitro.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Enter the shipment of a return: the courier (picked on LogisticsCompanyActivity or typed there)
 * and the tracking number, sent for the return "id". Closes with RESULT_OK once saved.
 */
public class ReturnLogisticsActivity extends RxActivity<Object> {
    /**
     * Request code matched in onActivityResult, so only the company picker's answer fills
     * tvCompany.
     */
    private static final int REQUEST_COMPANY = 1;

    protected TextView tvCompany;
    protected EditText etTrackingNumber;
    protected String returnId;

    /**
     * The return id travels under "id", and onCreate reads it back into returnId.
     */
    public static Intent navigator(Context context, String id) {
        return new Intent(context, ReturnLogisticsActivity.class).putExtra("id", id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_logistics_form);
        // Read before any request, because both submit() and a subclass's prefill call use
        // returnId.
        returnId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.title_courier_company));
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        tvCompany = findViewById(R.id.tv_company);
        etTrackingNumber = findViewById(R.id.et_tracking_number);
        // The pick comes back through onActivityResult with REQUEST_COMPANY.
        tvCompany.setOnClickListener(v -> startActivityForResult(new Intent(this, LogisticsCompanyActivity.class), REQUEST_COMPANY));
        findViewById(R.id.bt_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LogisticsCompanyActivity answers 200 for a listed company and 201 for a typed one.
        if (requestCode == REQUEST_COMPANY && (resultCode == 200 || resultCode == 201) && data != null) {
            // A reply without "name" sets the text to null, which shows as empty and fails the
            // check in submit().
            tvCompany.setText(data.getStringExtra("name"));
        }
    }

    private void submit() {
        // Both values are trimmed, so a field holding only spaces counts as empty and stops the
        // request with a toast.
        String company = tvCompany.getText().toString().trim();
        String trackingNumber = etTrackingNumber.getText().toString().trim();
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(trackingNumber)) {
            UIUitls.showToast(getString(R.string.choose_courier_and_tracking));
            return;
        }
        // The body looks like {"id": returnId, "logisticsCompany": company, "trackingNumber":
        // trackingNumber}. If returnId is null, org.json's put drops the "id" key instead of
        // writing null.
        JSONObject json = new JSONObject();
        try {
            json.put("id", returnId);
            json.put("logisticsCompany", company);
            json.put("trackingNumber", trackingNumber);
        } catch (JSONException e) {
            // Returns quietly, and the indicator is not yet up, so nothing is left showing.
            return;
        }
        showIndicator();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // executable is used because the reply payload is not this screen's Object-typed main
        // request. On success the caller receives RESULT_OK, and no other path sets a result.
        executable(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(Object o) {
                hideIndicator();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            protected void handleServerError(ApiException e) {
                hideIndicator();
                // A server error without a message shows no toast and leaves the form as it is.
                if (e.result != null) {
                    UIUitls.showToast(e.result);
                }
            }

            @Override
            protected void onNetWorkError(Throwable e) {
                hideIndicator();
                UIUitls.showToast(getString(R.string.net_unavailable));
            }
        }, save(body));
    }

    /** Sends the shipment; an edit screen sends it as a change of the saved one. */
    protected Observable save(RequestBody body) {
        // The default sends the body as a new shipment. UpdateReturnLogisticsActivity overrides
        // this to send it as an edit instead.
        return getApplicationComponent().api().addReturnLogistics(body);
    }
}
