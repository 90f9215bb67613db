/*
 * Puts the passed-in bio into a text field. Saving trims it, wraps it as JSON and sends it through
 * the API's customerSave call while a progress dialog shows. Only the success callback here hides
 * that dialog, stores the bio and closes the screen. On any other outcome the screen stays open
 * with the text as typed.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityBioeditBinding;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.interactor.BaseObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the customer bio (extra "bioString"), opened for a result (request 200) by the Me tab and
 * EditProfileActivity. A save sends {"customer":{"bio":..}}, keeps the bio on the session's
 * customer (the Me header reads it there) and closes with RESULT_OK and the extra "bio".
 */
public class BioEditActivity extends RxActivity {
    ActivityBioeditBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bioedit);
        binding.editBio.setText(getIntent().getStringExtra("bioString"));
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> saveBio());
    }

    private void saveBio() {
        // The text is trimmed, so a bio of only spaces is sent as an empty string. This same
        // trimmed value is what the session and the result carry.
        String bio = binding.editBio.getText().toString().trim();
        JSONObject pram = new JSONObject();
        JSONObject customer = new JSONObject();
        try {
            customer.put("bio", bio);
            pram.put("customer", customer);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(pram));
        showDialogProgressBar();
        execute(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(Object o) {
                hidedialogProgressBar();
                BaseApplication.mSession.customer.bio = bio;
                setResult(RESULT_OK, new Intent().putExtra("bio", bio));
                finish();
            }
        }, getApplicationComponent().api().customerSave(body));
    }
}
