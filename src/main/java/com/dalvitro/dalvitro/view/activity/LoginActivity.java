package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login screen of one other package (CategoryFragment checks the package name); this package
 * signs in with LoginBtfeelActivity. The plainest screen.
 */
public class LoginActivity extends AppCompatActivity {
}
