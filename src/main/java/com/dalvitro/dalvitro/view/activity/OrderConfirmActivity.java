/*
 * Shows a placed order and related products in one two-column staggered list driven by
 * OrderConfirmPresenter. onCreate builds the component and injects the presenter before
 * super.onCreate, because MvpActivity attaches the view there. It then sets up the adapter and
 * calls initialize, after which the presenter answers through the OrderConfirmView methods.
 * Adapter row 0 holds the order summary and product rows follow it, which is why product positions
 * are shifted by one. The inner listener handles buttons in the adapter rows, either opening other
 * screens or calling the presenter.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.internal.dl.components.DaggerOrderConfirmComponent;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter;
import com.dalvitro.dalvitro.view.mvpview.OrderConfirmView;
import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * The order confirmation after a checkout: the order of "transactionId" (its number, items,
 * address, payment and what is left to do to pay it), then products bought with it.
 */
public class OrderConfirmActivity extends MvpActivity<OrderConfirmView, OrderConfirmPresenter> implements OrderConfirmView {

    @Inject
    OrderConfirmPresenter orderConfirmPresenter;
    private OrderConfirmAdapter adapter;

    public static Intent navigator(Context context, String transactionId) {
        return new Intent(context, OrderConfirmActivity.class).putExtra("transactionId", transactionId);
    }

    @Override
    public OrderConfirmPresenter getPresenter() {
        return orderConfirmPresenter;
    }

    /**
     * Read from the intent on each call, so it returns null if the activity was opened without the
     * extra.
     */
    public String getTransactionId() {
        return getIntent().getStringExtra("transactionId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DaggerOrderConfirmComponent.builder().applicationComponent(getApplicationComponent())
                .orderModule(new OrderModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_confirmation);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        // With no signed-in customer the adapter gets a null email.
        String email = BaseApplication.mSession.customer != null ? BaseApplication.mSession.customer.email : null;
        adapter = new OrderConfirmAdapter(email, null, getTransactionId());
        adapter.setButtonClickListener(new ButtonClickListener());
        RecyclerView rcv = findViewById(R.id.rcv_order_confirm);
        rcv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rcv.setAdapter(adapter);
        orderConfirmPresenter.initialize();
    }

    @Override
    public void orderConfirm(OrderConfirmEntity entity) {
        // Only row 0, the summary, is redrawn.
        adapter.setOrderConfirmEntity(entity);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void relativeProduct(List<ProductEntity> products, boolean isLoadMore) {
        // A first load replaces the product list and a load-more appends to it. A null list adds
        // nothing but still redraws the list and sets the footer.
        if (!isLoadMore) {
            adapter.getData().clear();
        }
        if (products != null) {
            adapter.getData().addAll(products);
        }
        adapter.notifyDataSetChanged();
        adapter.setFooterStatus(1);
    }

    @Override
    public void likeSuccess(boolean isLiked) {
        showSnackBar(getString(isLiked ? R.string.snack_add_wishlist : R.string.remove_wishlist));
    }

    @Override
    public void refreshItem(int position) {
        // The adapter row is one past the given position because row 0 is the summary, so position
        // 3 redraws row 4.
        adapter.notifyItemChanged(position + 1);
    }

    @Override
    public void showLoading() {
        showIndicator();
    }

    @Override
    public void hideLoading() {
        hideIndicator();
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
        // A null message shows nothing.
        if (message != null) showSnackBar(message);
    }

    private class ButtonClickListener implements OrderConfirmAdapter.ButtonClickListener {
        @Override
        public void onBuy(ProductEntity product) {
            startActivity(ProductActivity.Companion.navigator(OrderConfirmActivity.this, product.id, null, "order_confirm"));
        }

        @Override
        public void onSave(int position, String id, boolean like) {
            orderConfirmPresenter.saveProduct(position, id, like);
        }

        @Override
        public void updateAddress(ShippingAddressEntity addressEntity, boolean hasDomestic) {
            // The address screen gets this order's transaction id, with null as the third argument
            // and true for both flags.
            startActivity(AddressActivity.Companion.navigator(OrderConfirmActivity.this, addressEntity, null, true, true, getTransactionId()));
        }

        @Override
        public void onRegister(String password, OrderConfirmEntity orderConfirmEntity) {
            // Registering and resetting a password both lead to loginIn.
            loginIn();
        }

        @Override
        public void resetPassword(OrderConfirmEntity orderConfirmEntity) {
            loginIn();
        }

        @Override
        public void changeEmail(String email) {
            // The new email is kept in the adapter and only the summary row is redrawn.
            adapter.setEmail(email);
            adapter.notifyItemChanged(0);
        }

        @Override
        public void checkOrders(boolean isNewUser) {
            // The orders list replaces this screen, so back from it does not return to the
            // confirmation.
            startActivity(new Intent(OrderConfirmActivity.this, OrdersActivity.class));
            finish();
        }

        @Override
        public void continueShop() {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward, closes the
            // activities above it and delivers this intent, carrying tabId 0, to that instance.
            startActivity(new Intent(OrderConfirmActivity.this, MainActivity.class)
                    .putExtra("tabId", 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
    }
}
