/*
 * Validates the typed text and sends it as a multipart request through RxActivity.executable. The
 * parts are an empty attachment list, the screen's suggestion string and the message itself, all
 * as text/plain. A dialog progress bar covers the request. Success clears the field and reveals
 * the result text, while a server error shows its message.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends the customer's suggestion, opened from the Me tab and the settings. An empty one is not
 * sent: the screen asks for the text, as the profile form asks for a name.
 */
public class SuggestionV2Activity extends RxActivity {
    /**
     * Read and cleared only by send().
     */
    private EditText field;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.suggestion);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        field = findViewById(R.id.et_suggestion);
        findViewById(R.id.bt_send).setOnClickListener(v -> send());
    }

    private void send() {
        String message = field.getText().toString().trim();
        // Trimmed first, so a message of only spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(message)) {
            showSnackBar(getString(R.string.suggestion_empty));
            return;
        }
        // Both text parts share this text/plain type.
        MediaType text = MediaType.parse("text/plain");
        showDialogProgressBar();
        executable(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(Object o) {
                hidedialogProgressBar();
                // Clearing the field after success means a second tap hits the empty check instead
                // of sending the same text again.
                field.setText("");
                findViewById(R.id.tv_result).setVisibility(View.VISIBLE);
            }

            @Override
            protected void handleServerError(ApiException e) {
                hidedialogProgressBar();
                // Shows the server's result text in a snackbar and keeps the typed message.
                showSnackBar(e.result);
            }
        }, getApplicationComponent().api().sendSuggestion(new ArrayList<MultipartBody.Part>(),
                RequestBody.create(text, getString(R.string.suggestion)), RequestBody.create(text, message)));
    }
}
