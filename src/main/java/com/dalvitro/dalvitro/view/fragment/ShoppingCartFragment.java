/*
 * Keeps one static currentStatus for the mode, the last bag shown in bagEntity, and a BagAdapter
 * that onViewCreated wires to three listeners. A change travels one of three ways: a Retrofit call
 * handed to presenter.changeBag, a full reload through presenter.initialize, or a call enqueued
 * here whose answered bag goes straight to showBag. showBag redraws every view from one bag, and
 * switching the mode redraws the cached bag without a request. Checkout runs its guards, asks for
 * an order id and then pays, and every return from the coupon, address or payment screens reloads
 * the bag.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.utils.NavigatorUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.SafeCharge3DActivity;
import com.dalvitro.dalvitro.view.activity.SelectAddressActivity;
import com.dalvitro.dalvitro.view.activity.SelectCouponActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.DeepLinkEntity;
import com.garrivan.domain.entity.DisplayEntity;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PlaceOrderModule;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bag: its rows (address, products, shipping, coupon, points, payment, summary) drawn by
 * BagAdapter from BagDataMapper's list, the changes made on them, an edit mode (quantities, select
 * all, delete) and the checkout: the order is placed with the chosen payment method and paid (a
 * card on its 3-D Secure page); a paid order opens its confirmation, an unpaid one its payment page.
 */
public class ShoppingCartFragment extends RxFragment {

    /** The bag as bought (1) or in edit mode (2); rows read it while they bind. */
    public static int currentStatus = 1;
    public static final int STATUS_BAG = 1;
    public static final int STATUS_EDIT = 2;
    /**
     * Request code of the coupon chooser and the address picker; onActivityResult reloads the bag
     * for it whatever the result code.
     */
    private static final int REQUEST_BAG = 5;
    /**
     * Request code of the card payment page; its return reloads the bag as well.
     */
    private static final int REQUEST_PAY = 7;
    /** The shop's card payment type, paid on the card's 3-D Secure page. */
    private static final String PAY_TYPE_CARD = "card";

    /**
     * Made with the fragment, attached to it in each onViewCreated and detached in onDestroy.
     */
    public ShoppingCartPresenter presenter = new ShoppingCartPresenter();
    /** The bag's product popup, when one is open; ProductDetailCallback dismisses it after an add. */
    ProductPopuWindows productPopuWindows;

    static class ProductPopuWindows {
        android.widget.PopupWindow popupWindow;
    }
    /**
     * Null until onViewCreated, which onDestroy allows for.
     */
    private BagAdapter adapter;
    /**
     * The last bag passed to showBag, null before the first answer; mode switches redraw it
     * without a request, and checkout reads it.
     */
    private BagEntity bagEntity;
    private View loading;
    private TextView tvEdit;
    private TextView tvTotal;
    private TextView btCheckout;
    private TextView tvEmpty;
    private View llCheckout;
    private View llEdit;
    private CheckBox cbSelectAll;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // currentStatus is static and outlives any one instance, so each new view starts in bag
        // mode.
        currentStatus = STATUS_BAG;
        // Attached before initialize is first called below, and again for every new view.
        presenter.attachView(this);
        loading = view.findViewById(R.id.pb_loading);
        tvEdit = view.findViewById(R.id.tv_edit);
        tvTotal = view.findViewById(R.id.tv_total);
        btCheckout = view.findViewById(R.id.bt_checkout);
        tvEmpty = view.findViewById(R.id.tv_empty);
        llCheckout = view.findViewById(R.id.ll_checkout);
        llEdit = view.findViewById(R.id.ll_edit);
        cbSelectAll = view.findViewById(R.id.cb_select_all);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.shopping_bag);
        view.findViewById(R.id.ib_back).setOnClickListener(v -> requireActivity().finish());
        tvEdit.setOnClickListener(v -> switchEdit());
        btCheckout.setOnClickListener(v -> checkout());
        // Passes the checkbox's state after the click has toggled it.
        cbSelectAll.setOnClickListener(v -> adapter.selectAllEditVariant(cbSelectAll.isChecked()));
        view.findViewById(R.id.bt_delete_selected).setOnClickListener(v -> deleteSelected());
        adapter = new BagAdapter(this);
        adapter.setOnButtonClickListener(new ButtonClickListener());
        adapter.setOnButtonAllClickListener(new BagChangeListener());
        // Row-level variant changes: switching a row's shipping and typing an inventory each go to
        // presenter.changeBag as one call.
        adapter.setOnVariantChangeListener(new BagAdapter.OnVariantChangeListener() {
            @Override
            public void onSwitchShip(String variantId) {
                presenter.changeBag(api().moveToOverseas(variantId));
            }

            @Override
            public void onHandInventory(String variantId, int inventory) {
                presenter.changeBag(api().adjustInventory(variantId, inventory));
            }
        });
        adapter.setOnRefreshBagListener(() -> presenter.initialize());
        RecyclerView rcvBag = view.findViewById(R.id.rcv_bag);
        rcvBag.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvBag.setAdapter(adapter);
        // Loads at once; lazyLoad reloads each time the pager shows the page again.
        presenter.initialize();
    }

    @Override
    protected void lazyLoad() {
        presenter.initialize();
    }

    /**
     * Needs the host to be a BaseActivity and the fragment to be attached; the api is read again
     * on every call.
     */
    public AppApi api() {
        return ((BaseActivity) requireActivity()).getApplicationComponent().api();
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    /** The signed-in customer's token, for the address editor. */
    public String getToken() {
        return BaseApplication.mSession.getAccessToken();
    }

    /** Shows a bag the server answered with, as bought or in edit mode. */
    public void showBag(BagEntity bag) {
        // A null bag sets the session's bag count to 0 and still goes through the mapper and the
        // adapter.
        bagEntity = bag;
        if (bag == null) {
            BaseApplication.mSession.shoppingCartItemCount = 0;
        }
        // The edit flag makes the mapper build edit rows; the visibility and button text below
        // read BagDataMapper's static bagItemCount and selectProductCount after this call.
        List<Object> list = BagDataMapper.mapper(bag, currentStatus == STATUS_EDIT);
        adapter.setBagEntity(bag);
        adapter.setList(list, null);
        adapter.currentStatus(currentStatus);
        // Visibility follows emptiness and the mode: an empty bag shows tvEmpty alone, while a
        // filled bag shows tvEdit plus the checkout bar in bag mode or the edit bar in edit mode.
        // For example, two items in edit mode show tvEdit with the done text and llEdit.
        boolean empty = bag == null || BagDataMapper.bagItemCount == 0;
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvEdit.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvEdit.setText(currentStatus == STATUS_EDIT ? R.string.done : R.string.edit);
        llCheckout.setVisibility(!empty && currentStatus == STATUS_BAG ? View.VISIBLE : View.GONE);
        llEdit.setVisibility(!empty && currentStatus == STATUS_EDIT ? View.VISIBLE : View.GONE);
        btCheckout.setText(getString(R.string.checkout_count, BagDataMapper.selectProductCount));
        tvTotal.setText(total(bag));
    }

    /** The value of the summary's last line, its total. */
    private String total(BagEntity bag) {
        // Gives an empty string when the bag, its summary or its display list is missing or empty.
        if (bag == null || bag.orderSummary == null || bag.orderSummary.display == null || bag.orderSummary.display.isEmpty()) {
            return "";
        }
        // The last display line is taken: a display list of three lines yields the third line's
        // value.
        DisplayEntity last = bag.orderSummary.display.get(bag.orderSummary.display.size() - 1);
        return last.value;
    }

    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // Allows a null loading view, which stays null until onViewCreated.
        if (loading != null) loading.setVisibility(View.GONE);
    }

    public void showErrorDialog(String message, String title) {
        // Does nothing for an empty message or when the activity is gone or finishing; otherwise
        // SimpleMessageDialog shows through the activity's framework fragment manager under the
        // tag bagMessage.
        if (TextUtils.isEmpty(message) || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        SimpleMessageDialog.Companion.forMessage(message).show(getActivity().getFragmentManager(), "bagMessage");
    }

    /** The coupon chooser, with the coupons in use; a change reloads the bag. */
    public void showCouponsPopwWindow() {
        Intent intent = new Intent(getContext(), SelectCouponActivity.class);
        // Each coupon in use goes out by id, coupon's under "id" and coupon2's under "id2"; a bag
        // without coupons sends neither.
        if (bagEntity != null && bagEntity.coupon != null) intent.putExtra("id", bagEntity.coupon.id);
        if (bagEntity != null && bagEntity.coupon2 != null) intent.putExtra("id2", bagEntity.coupon2.id);
        startActivityForResult(intent, REQUEST_BAG);
    }

    public void selectProduct(boolean selected, String variantId) {
        presenter.changeBag(api().selectProduct(variantId, selected ? 1 : 0));
    }

    public void useInsurance(int checked) {
        // This call answers without a bag, so ReloadCallback reloads whatever the answer.
        api().useInsurance(checked).enqueue(new ReloadCallback());
    }

    public void useCredits(int open) {
        presenter.changeBag(api().useCredits(open));
    }

    private void switchEdit() {
        // Leaving edit mode saves. Entering it clears the select-all box, adapter.isFlag and the
        // edit selection, then redraws bagEntity in edit mode with no request.
        if (currentStatus == STATUS_EDIT) {
            saveEdit();
        } else {
            currentStatus = STATUS_EDIT;
            cbSelectAll.setChecked(false);
            adapter.isFlag = false;
            adapter.getEditSelectVariants().clear();
            showBag(bagEntity);
        }
    }

    /** Leaves edit mode, saving the quantities typed in it. */
    private void saveEdit() {
        // Set before either branch, so both the request's answer and the local redraw appear in
        // bag mode.
        currentStatus = STATUS_BAG;
        StringBuilder ids = new StringBuilder(), quantities = new StringBuilder();
        // Only rows whose typed quantity differs are sent, as two comma lists paired by position:
        // A from 1 to 3, B unchanged at 2 and C from 1 to 0 give ids "A,C" and quantities "3,0".
        for (Object row : adapter.getBagEditVariants()) {
            BagEditVariant edit = (BagEditVariant) row;
            if (edit.editQuantity != edit.bagVariantEntity.quantity) {
                ids.append(ids.length() > 0 ? "," : "").append(edit.bagVariantEntity.variantId);
                quantities.append(quantities.length() > 0 ? "," : "").append(edit.editQuantity);
            }
        }
        // With no change, the cached bag is redrawn without a request.
        if (ids.length() > 0) {
            presenter.changeBag(api().editBag(ids.toString(), quantities.toString()));
        } else {
            showBag(bagEntity);
        }
    }

    private void deleteSelected() {
        StringBuilder ids = new StringBuilder();
        // Joins the selected variant ids with commas. With nothing selected nothing is sent and
        // the selection is left as it was; otherwise the selection is cleared before the request,
        // and the mode stays edit.
        for (BagEditVariant edit : adapter.getEditSelectVariants()) {
            ids.append(ids.length() > 0 ? "," : "").append(edit.bagVariantEntity.variantId);
        }
        if (ids.length() > 0) {
            adapter.getEditSelectVariants().clear();
            presenter.changeBag(api().removeVariants(ids.toString()));
        }
    }

    /**
     * Places the order of the bag's selected products with the chosen payment method and pays it:
     * a card on its 3-D Secure page, other methods at once.
     */
    private void checkout() {
        // Guards run in this order: a signed-out customer is sent to sign in, no bag yet does
        // nothing, a bag without shipping detail opens the address picker, and no payment method
        // shows a message.
        if (!BaseApplication.mSession.hasLogin()) {
            ((BaseActivity) requireActivity()).loginIn();
            return;
        }
        if (bagEntity == null) {
            return;
        }
        if (bagEntity.shippingDetail == null) {
            startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), REQUEST_BAG);
            return;
        }
        PayMethod payMethod = adapter.getCurrentPayment();
        if (payMethod == null) {
            showErrorDialog(getString(R.string.choose_payment_method), "");
            return;
        }
        // The loading view stays up until getOrderId answers.
        showLoading();
        api().getOrderId(payMethod.id).enqueue(new Callback<BaseResponse<PlaceOrderModule>>() {
            @Override
            public void onResponse(Call<BaseResponse<PlaceOrderModule>> call, Response<BaseResponse<PlaceOrderModule>> response) {
                hideLoading();
                // Only an HTTP success with a body whose success flag is set and whose result
                // exists moves on to pay; any other answer just hides the loading view.
                if (response.isSuccessful() && response.body() != null && response.body().success && response.body().result != null) {
                    pay(response.body().result, payMethod);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PlaceOrderModule>> call, Throwable t) {
                hideLoading();
                // An ApiException's own result text is shown; any other failure shows the network
                // message.
                showErrorDialog(t instanceof ApiException ? ((ApiException) t).result : getString(R.string.net_unavailable), "");
            }
        });
    }

    private void pay(PlaceOrderModule order, PayMethod payMethod) {
        // Reloads the bag before paying, whichever route follows.
        presenter.initialize();
        // The card type opens its payment page for a result, with the method's name, the order id
        // and the method id; onActivityResult reloads the bag when it returns.
        if (PAY_TYPE_CARD.equals(payMethod.type)) {
            startActivityForResult(SafeCharge3DActivity.Companion.forPayUrl(requireContext(), payMethod.name, order.orderId, payMethod.id), REQUEST_PAY);
            return;
        }
        showLoading();
        // Any other method pays at once with the order id, the method id and the method's
        // document.
        api().palpayDlocalPayByOrder(order.orderId, payMethod.id, null, null, null, payMethod.document)
                .enqueue(new Callback<BaseResponse<MeXiModule>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<MeXiModule>> call, Response<BaseResponse<MeXiModule>> response) {
                        hideLoading();
                        // A successful answer opens OrderConfirmActivity for the transaction id;
                        // an unsuccessful body only hides the loading view.
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            startActivity(OrderConfirmActivity.navigator(requireContext(), order.transactionId));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<MeXiModule>> call, Throwable t) {
                        hideLoading();
                        // A failure with the fragment detached stops here; otherwise
                        // SettleAccountActivity opens with both ids, and an ApiException's text is
                        // also toasted.
                        if (getActivity() == null) return;
                        startActivity(new Intent(getContext(), SettleAccountActivity.class)
                                .putExtra("orderId", order.orderId).putExtra("transactionId", order.transactionId));
                        if (t instanceof ApiException) UIUitls.showToast(((ApiException) t).result);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload regardless of resultCode, so a cancelled coupon, address or
        // payment screen also refreshes the bag.
        if (requestCode == REQUEST_BAG || requestCode == REQUEST_PAY) {
            presenter.initialize();
        }
    }

    @Override
    public void onDestroy() {
        // The adapter's clock is stopped and the presenter detached with false before
        // super.onDestroy.
        if (adapter != null) adapter.stopClock();
        presenter.detachView(false);
        super.onDestroy();
    }

    private void showMessage(String message) {
        showErrorDialog(message, "");
    }

    /**
     * Single-row buttons from BagAdapter: deletes, insurance and other messages, and the coupon
     * chooser.
     */
    private class ButtonClickListener implements BagAdapter.OnButtonClickListener {
        @Override
        public void onDeleteVariant(String variantId) {
            presenter.changeBag(api().removeVariants(variantId));
        }

        @Override
        public void onDeleteGift(String variantId) {
            // Gift removal runs as an Rx request through RxFragment.execute, so it is disposed
            // with the fragment, and only a success reloads the bag.
            execute(new com.garrivan.domain.interactor.BaseObserver<Object>() {
                @Override
                protected void onHandleSuccess(Object o) {
                    presenter.initialize();
                }
            }, api().removeGiftVariants(variantId));
        }

        @Override
        public void onShowInsuranceDialog(String shippingInsuranceMsg2) {
            showMessage(shippingInsuranceMsg2);
        }

        @Override
        public void onShowInsuranceTitileDialog(String shippingInsuranceMsg2, String title) {
            showErrorDialog(shippingInsuranceMsg2, title);
        }

        @Override
        public void showPopuWindows() {
            showCouponsPopwWindow();
        }

        @Override
        public void onshowMeeasge(String msg) {
            showMessage(msg);
        }
    }

    /**
     * Bag-wide actions from BagAdapter: links, the wish list, navigation, coupons, the payment
     * choice, row edits and quantities.
     */
    private class BagChangeListener implements BagAdapter.OnButtonlectDelectAllClickListener {
        @Override
        public void deepLink(DeepLinkEntity entity) {
            NavigatorUtils.Companion.navigate(entity, requireContext());
        }

        @Override
        public void moveWishListId(BagVariantEntity bagVariantEntity) {
            presenter.changeBag(api().moveToWishList(bagVariantEntity.variantId, bagVariantEntity.productId));
        }

        @Override
        public void goHome() {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward with the
            // activities above it closed, and hands it tabId 0 through onNewIntent instead of
            // starting a new one.
            startActivity(new Intent(requireContext(), com.dalvitro.dalvitro.view.activity.MainActivity.class)
                    .putExtra("tabId", 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }

        @Override
        public void goCoupon() {
            showCouponsPopwWindow();
        }

        @Override
        public void onShowInsuranceDialog(String message) {
            showMessage(message);
        }

        @Override
        public void onDeleteVariantAll(List<BagVariantNoneEntity> noneList) {
            StringBuilder ids = new StringBuilder();
            for (BagVariantNoneEntity none : noneList) {
                // All listed variants go in one comma-joined removal; an empty list sends nothing.
                ids.append(ids.length() > 0 ? "," : "").append(none.variantId);
            }
            if (ids.length() > 0) presenter.changeBag(api().removeVariants(ids.toString()));
        }

        /**
         * The row's edit: the product's variant sheet in bag mode (the row's size chosen, a confirm
         * button); the variant and quantity confirmed replace the row's.
         */
        @Override
        public void editBag(BagVariantEntity entity) {
            showLoading();
            api().productDetail2(entity.productId, null).enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                @Override
                public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                    hideLoading();
                    // The answer is dropped when it is unsuccessful, when the fragment is
                    // detached, or when the parent fragment manager has already saved its state.
                    if (!response.isSuccessful() || response.body() == null || !response.body().success
                            || getActivity() == null || getParentFragmentManager().isStateSaved()) {
                        return;
                    }
                    ProductDetailEntity detail = response.body().result;
                    // Both fields are set on the fetched detail before editProduct builds the
                    // sheet from it.
                    detail.isProductCart = true;
                    detail.bagVariantEntity = entity;
                    EditVariantOutFitsBottomSheet sheet = EditVariantOutFitsBottomSheet.editProduct(detail);
                    sheet.setOnEditVariantListener((variant, quantity) -> {
                        // A quantity of -100 or no variant closes the sheet with no change; any
                        // other pair replaces entity.variantId with variant.id at that quantity
                        // through presenter.changeBag.
                        if (quantity == -100 || variant == null) {
                            sheet.dismissAllowingStateLoss();
                            return;
                        }
                        presenter.changeBag(api().changeBagProduct(entity.variantId, variant.id, quantity));
                    });
                    // Added to the parent manager under the tag edit, allowing state loss.
                    getParentFragmentManager().beginTransaction().add(sheet, "edit").commitAllowingStateLoss();
                }

                @Override
                public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                    hideLoading();
                    // Any failure here shows the network message, an ApiException included.
                    showMessage(getString(R.string.net_unavailable));
                }
            });
        }

        /** A recommended or gift product: its variant sheet, then the gift or regular add (ProductDetailCallback). */
        @Override
        public void editBagMith(ProductEntity entity) {
            showLoading();
            api().productDetail2(entity.id, null).enqueue(new ProductDetailCallback(ShoppingCartFragment.this, entity, false));
        }

        @Override
        public void selectPaymentId(String id) {
            // This call answers with the bag, so showBag draws it directly; an unsuccessful body
            // changes nothing.
            api().selectPaymentId(id).enqueue(new Callback<BaseResponse<BagEntity>>() {
                @Override
                public void onResponse(Call<BaseResponse<BagEntity>> call, Response<BaseResponse<BagEntity>> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().success) {
                        showBag(response.body().result);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<BagEntity>> call, Throwable t) {
                    // On failure the message is shown and the whole bag is reloaded.
                    showMessage(t instanceof ApiException ? ((ApiException) t).result : getString(R.string.net_unavailable));
                    presenter.initialize();
                }
            });
        }

        @Override
        public void showMessageM1024() {
            // The message is looked up by its code in the session's allMessages; an unknown code
            // shows nothing.
            MessageEntity message = BaseApplication.mSession.allMessages.get("M1024");
            if (message != null) showMessage(message.message);
        }

        @Override
        public void useMercadoCoupon(String code) {
            // As with the payment choice, the answered bag is drawn directly; a failure shows its
            // message but does not reload.
            api().selsectUseCoupon(code).enqueue(new Callback<BaseResponse<BagEntity>>() {
                @Override
                public void onResponse(Call<BaseResponse<BagEntity>> call, Response<BaseResponse<BagEntity>> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().success) {
                        showBag(response.body().result);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<BagEntity>> call, Throwable t) {
                    showMessage(t instanceof ApiException ? ((ApiException) t).result : getString(R.string.net_unavailable));
                }
            });
        }

        @Override
        public void toShopBag() {
            presenter.initialize();
        }

        @Override
        public void updataQuantity(BagVariantEntity bagVariantEntity) {
            // Sends the row's current quantity as the new inventory through adjustInventory.
            presenter.changeBag(api().adjustInventory(bagVariantEntity.variantId, bagVariantEntity.quantity));
        }
    }

    /** Reloads the bag once a change that answers without the bag is done. */
    private class ReloadCallback implements Callback<BaseResponse> {
        @Override
        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            presenter.initialize();
        }

        @Override
        public void onFailure(Call<BaseResponse> call, Throwable t) {
            showMessage(t instanceof ApiException ? ((ApiException) t).result : getString(R.string.net_unavailable));
            presenter.initialize();
        }
    }
}
