/*
 * initGoogle starts Google's sign-in screen. The activity must forward its result to
 * onActivityResult here with the same request code; that method reads the account and hands its ID
 * token to a listener. Every call builds its client from options(clientId), so the same clientId
 * should be passed to each.
 */
package com.dalvitro.dalvitro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

/**
 * Google sign-in for the app's own backend: the sign-in screen is started for a result, and the
 * ID token of the chosen account is what the backend verifies.
 */
public class GoogleLoginManager {

    /**
     * requestIdToken makes the chosen account carry an ID token issued for clientId; requestEmail
     * adds the account's e-mail address.
     */
    private static GoogleSignInOptions options(String clientId) {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build();
    }

    /** Opens Google's account chooser; its answer comes back to onActivityResult with requestCode. */
    public static void initGoogle(Activity activity, String clientId, int requestCode) {
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options(clientId)).getSignInIntent(), requestCode);
    }

    /**
     * Hands the ID token of a successful sign-in to listener; other requests, a cancelled or a
     * failed sign-in call nothing.
     */
    public static void onActivityResult(int requestCode, Intent data, int signInCode, OnLoginSuccessListener listener) {
        // Results of other requests return at once, so an activity can forward every result here.
        if (requestCode != signInCode) return;
        try {
            // getResult throws ApiException on a cancelled or failed sign-in. The exception is
            // only printed, and the listener is not called.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            listener.onSuccessResult(account.getIdToken());
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /** Forgets the Google account chosen last, so the next sign-in asks again. */
    public static void GoogleSingOut(Context context, String clientId, OnGoogleSignOutListener listener) {
        // signOut runs asynchronously, and the listener fires once the task ends, whether it
        // succeeded or failed.
        GoogleSignIn.getClient(context, options(clientId)).signOut()
                .addOnCompleteListener(task -> listener.onSignOut());
    }

    public interface OnLoginSuccessListener {
        void onSuccessResult(String token);
    }

    public interface OnGoogleSignOutListener {
        void onSignOut();
    }
}
