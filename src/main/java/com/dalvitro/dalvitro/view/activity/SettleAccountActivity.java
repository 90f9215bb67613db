/*
 * Loads the order named in the intent through RxActivity. Its number, total and payment method are
 * shown, and the pay button is enabled only when the order's status allows it. pay() then branches
 * on the stored payment method: a card hands off to SafeCharge3DActivity and leaves. Any other
 * method is charged in place by a Retrofit call that opens the order confirmation on success.
 * order is the shared state: it stays null until the detail arrives, and pay() does nothing until
 * then.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays the existing unpaid order "orderId" ("transactionId" is its payment's id): shows the order's
 * number, total and payment method, and pays it with that method. A card payment goes through the
 * card's 3-D Secure page; other methods are paid at once. Paid: the order confirmation opens and
 * this screen closes with RESULT_OK; not paid: the message shows and the order stays unpaid.
 */
public class SettleAccountActivity extends RxActivity<OrderHistoryEntity> {

    /** The shop's card payment method, paid on the card's 3-D Secure page. */
    private static final int PAY_METHOD_CARD = 1;

    /**
     * Written only by OrderSubscriber and read by pay(). A null reply also lands here.
     */
    private OrderHistoryEntity order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_account);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.pay_now);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_pay).setOnClickListener(v -> pay());
        // The detail request goes through execute, so it is cancelled with the activity and its
        // callbacks run on the main thread.
        execute(new OrderSubscriber(), getApplicationComponent().api().orderDetail(getOrderId()));
    }

    private String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    private void pay() {
        // A tap before the detail loads, or after a null reply, does nothing.
        if (order == null) {
            return;
        }
        if (order.payMethod == PAY_METHOD_CARD) {
            // This screen finishes without setting a result. For a card payment, everything after
            // this, including confirmation, happens on the 3-D Secure screen.
            startActivity(SafeCharge3DActivity.Companion.forPayUrlCheckOut(this, order.payMethodName, order.id, String.valueOf(order.payMethod)));
            finish();
            return;
        }
        showIndicator();
        // The order id and the method number as a string are sent, with the last four arguments
        // left null.
        getApplicationComponent().api().palpayDlocalPayByOrder(order.id, String.valueOf(order.payMethod), null, null, null, null)
                .enqueue(new Callback<BaseResponse<MeXiModule>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<MeXiModule>> call, Response<BaseResponse<MeXiModule>> response) {
                        hideIndicator();
                        // The body must be present and flagged successful. An HTTP 200 with
                        // success false goes to the else branch.
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            // The confirmation is keyed by transactionId, not by the order id used
                            // for paying.
                            startActivity(OrderConfirmActivity.navigator(SettleAccountActivity.this, order.transactionId));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // Any unsuccessful reply, including one the server explains, shows the
                            // generic network message.
                            showSnackBar(getString(R.string.net_unavailable));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<MeXiModule>> call, Throwable t) {
                        hideIndicator();
                        // Only an ApiException shows its own result text. Every other failure
                        // shows the network message.
                        showSnackBar(t instanceof ApiException ? ((ApiException) t).result : getString(R.string.net_unavailable));
                    }
                });
    }

    /**
     * Drives the loading indicator around the detail request: it is shown at start and hidden on
     * either completion or error.
     */
    private class OrderSubscriber extends BaseObserver<OrderHistoryEntity> {
        @Override
        protected void onStart() {
            super.onStart();
            showIndicator();
        }

        @Override
        protected void onHandleSuccess(OrderHistoryEntity result) {
            // Assigned before the null check, so a null reply leaves pay() disabled in effect.
            order = result;
            if (result == null) {
                return;
            }
            ((TextView) findViewById(R.id.tv_order_no)).setText(getString(R.string.order_no, result.id));
            ((TextView) findViewById(R.id.tv_total)).setText(result.orderTotal == null ? "" : result.orderTotal.toString());
            ((TextView) findViewById(R.id.tv_pay_method)).setText(result.payMethodName);
            // The button is enabled only when status is exactly 0, and disabled for any other
            // value.
            findViewById(R.id.bt_pay).setEnabled(result.status == 0);
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            // super runs first, then the server's own message is shown in a snackbar.
            showSnackBar(apiException.result);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideIndicator();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideIndicator();
        }
    }
}
