/*
 * Gives every screen shared helpers that need the activity: the Dagger component fetched from
 * BaseApplication, a spinner laid over the content frame, a non-cancelable progress dialog, snack
 * bars and a shortcut to sign-in. The spinner and the dialog are each made once and reused across
 * show and hide calls. onDestroy dismisses the dialog so that it doesn't outlive the window.
 */
package com.dalvitro.dalvitro.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvitro.dalvitro.internal.dl.components.ApplicationComponent;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the app's activities: the application component, a busy indicator over the content,
 * a blocking progress dialog and snack bars.
 */
public class BaseActivity extends AppCompatActivity {
    public Context mContext;
    private ProgressBar indicator;
    private Dialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until onCreate has run.
        mContext = this;
    }

    /** Usable before onCreate: it comes from the application. */
    public ApplicationComponent getApplicationComponent() {
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    /** A spinner centred over the content; the screen stays usable. */
    public void showIndicator() {
        FrameLayout content = findViewById(android.R.id.content);
        if (indicator == null) {
            indicator = new ProgressBar(this);
        }
        // setContentView empties the content frame, so the spinner may need adding again.
        if (indicator.getParent() != content) {
            // A view has one parent at a time, and adding it elsewhere while it is still attached
            // throws, hence the removal.
            if (indicator.getParent() != null) {
                ((ViewGroup) indicator.getParent()).removeView(indicator);
            }
            content.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // Brought to the front so that views added to the frame after it don't cover it.
        indicator.bringToFront();
        indicator.setVisibility(View.VISIBLE);
    }

    public void hideIndicator() {
        if (indicator != null) {
            // Kept attached and only hidden; does nothing if it was never shown.
            indicator.setVisibility(View.GONE);
        }
    }

    /** A spinner in a dialog the user cannot dismiss, for requests that must finish first. */
    public void showDialogProgressBar() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(new ProgressBar(this));
            progressDialog.setCancelable(false);
        }
        // No second show while showing, and none over a finishing activity, whose window may be
        // going away.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void hidedialogProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    /** With an action button when action is given; callback (may be null) hears when it closes. */
    public void showSnackBar(String message, String action, View.OnClickListener listener, Snackbar.Callback callback) {
        // Long duration. listener runs on the action button and is set only when action is
        // non-null.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        if (action != null) {
            snackbar.setAction(action, listener);
        }
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        snackbar.show();
    }

    /** Opens the sign-in screen. */
    public void loginIn() {
        // The current screen stays open under it.
        startActivity(new Intent(this, LoginBtfeelActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so that the dialog isn't left attached to a destroyed window.
        hidedialogProgressBar();
        super.onDestroy();
    }
}
