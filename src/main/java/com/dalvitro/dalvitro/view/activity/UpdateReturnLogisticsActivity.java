/*
 * Reuses the return shipment form, prefills it from the saved shipment of returnId, and routes
 * submit() to the edit endpoint by overriding save(). The prefill arrives asynchronously, so it
 * can overwrite anything typed before the reply.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.interactor.BaseObserver;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Edit the saved shipment of a return: the form opens with the saved courier and tracking number
 * and sends the change. Closes with RESULT_OK once saved.
 */
public class UpdateReturnLogisticsActivity extends ReturnLogisticsActivity {

    public static Intent navigator(Context context, String id) {
        return new Intent(context, UpdateReturnLogisticsActivity.class).putExtra("id", id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super must run first, because it sets the layout, binds tvCompany and etTrackingNumber
        // and reads returnId, all of which are used below.
        super.onCreate(savedInstanceState);
        executable(new BaseObserver<ReturnOrderEntity>() {
            @Override
            protected void onHandleSuccess(ReturnOrderEntity entity) {
                // A missing entity or logistics block leaves both fields empty for the user to
                // fill.
                if (entity != null && entity.logistics != null) {
                    tvCompany.setText(entity.logistics.logisticsCompany);
                    etTrackingNumber.setText(entity.logistics.trackingNumber);
                }
            }
        }, getApplicationComponent().api().getReturnLogistics(returnId));
    }

    @Override
    protected Observable save(RequestBody body) {
        // Replaces the parent's add call, so submit() sends the same JSON body as a change.
        return getApplicationComponent().api().editReturnLogistics(body);
    }
}
