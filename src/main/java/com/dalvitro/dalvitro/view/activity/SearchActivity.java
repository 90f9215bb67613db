/*
 * Single text field that reacts only to the keyboard's search action and opens
 * SearchResultActivity with the trimmed keyword. The screen is not finished, so going back returns
 * to it with the keyword still typed.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvitro.dalvitro.R;

/**
 * The search screen, opened from the search button of the Category and New tab toolbars and of the
 * category list: the keyword submitted from its field opens SearchResultActivity.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Any other editor action returns false, so the keyboard's default handling still
            // applies.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String keyword = etSearch.getText().toString().trim();
            // A blank or all-space entry still consumes the action but opens nothing, e.g. "  "
            // trims to "" and stays here.
            if (!keyword.isEmpty()) {
                startActivity(SearchResultActivity.Companion.navigator(this, keyword));
            }
            return true;
        });
    }
}
