package com.dalvitro.dalvitro.view.customview;

import android.app.DialogFragment;

/**
 * The product filter dialog, shown with the framework fragment manager under the tag "Filter";
 * MainActivity.onBackPressed dismisses it when it is added. Nothing in this program shows it yet,
 * so it has no content of its own.
 */
public class FilterDialogJavaVersion extends DialogFragment {
}
