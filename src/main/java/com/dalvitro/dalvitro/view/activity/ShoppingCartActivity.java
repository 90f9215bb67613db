/*
 * Hosts ShoppingCartFragment in the layout's bag container and adds nothing else.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;

/**
 * The bag screen, opened from the bag slot of MainActivity's bottom bar, the tab toolbars and after
 * a product is added: it hosts ShoppingCartFragment.
 */
public class ShoppingCartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment before onCreate returns, under the tag "bag".
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_bag, new ShoppingCartFragment(), "bag")
                    .commitNow();
        }
    }
}
