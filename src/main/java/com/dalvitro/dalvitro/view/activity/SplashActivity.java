/*
 * Starts the background sign-in service, then opens MainActivity at once without waiting for it. A
 * push message passed in is forwarded under the same "FcmMessage" key.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.service.AutoLoginIntentService;

/**
 * The launcher: signs a saved user in again in the background, opens the main screen with the
 * push message it was started for (extra "FcmMessage", if any) and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The service itself finds out whether there is a saved e-mail sign-in or social login.
        startService(new Intent(this, AutoLoginIntentService.class));

        Intent intent = new Intent(this, MainActivity.class);
        // Only a message that is present is copied, so a normal launch opens MainActivity without
        // the extra.
        Parcelable fcmMessage = getIntent().getParcelableExtra("FcmMessage");
        if (fcmMessage != null) {
            intent.putExtra("FcmMessage", fcmMessage);
        }
        startActivity(intent);
        // Finishing here keeps the splash out of the back stack, so back from MainActivity leaves
        // the app.
        finish();
    }
}
