/*
 * Writes four price strings from an OrderToalModule into the order-total TextViews. setOrderModule
 * stores the value, sets dirty bit 0x1, notifies listeners of property 43 and requests a rebind.
 * executeBindings later takes the dirty mask, reads the module's fields and pushes their string
 * forms to the views. Every read and write of the mask happens under synchronized(this), so a
 * setter call and a rebind never see a half-updated mask, and each rebind consumes all pending
 * bits at once.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeOrdertotalViewBindingImpl extends IncludeOrdertotalViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views registered here carry no binding tag and are found by id into slots 5 to 7; slots
        // 1 to 4 hold the tagged views whose text is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_item, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_fee, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_insurance, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeOrdertotalViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, four bound TextViews at 1 to 4 and three id-only TextViews
        // at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeOrdertotalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the module is not observed; changes inside it reach
        // the views only through another setOrderModule call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their binding tags cleared; tvItem, tvFee and tvInsurance
        // were matched by id and carry no such tag.
        this.tvItemtotal.setTag(null);
        this.tvShiipingfee.setTag(null);
        this.tvShippinginsurance.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the views are filled even if setOrderModule is never
        // called; with no module they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests 0x3, so this bit alone
                // triggers all four setText calls.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted, and the cast throws ClassCastException if a value of another
        // type is passed with it.
        if (43 == variableId) {
            setOrderModule((com.garrivan.domain.entity.OrderToalModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderModule(@Nullable com.garrivan.domain.entity.OrderToalModule OrderModule) {

        // Stores the value before raising bit 0x1, so the rebind that follows reads the new
        // module.
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notification reports false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the mask inside the lock lets a concurrent setOrderModule set a
            // fresh bit that the next pass will handle.
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.PriceEntity orderModuleOrderTotal = null;
        com.garrivan.domain.entity.OrderToalModule orderModule = mOrderModule;
        com.garrivan.domain.entity.PriceEntity orderModuleShippingInsurancePrice = null;
        com.garrivan.domain.entity.PriceEntity orderModulePaymentItemTotal = null;
        java.lang.String orderModuleOrderTotalToString = null;
        java.lang.String orderModulePaymentItemTotalToString = null;
        java.lang.String orderModuleShippingInsurancePriceToString = null;
        java.lang.String orderModuleShippingPricePriceToString = null;
        java.lang.String orderModuleShippingPricePriceToStringOrderModu = null;

        // Bit 0x1 (new module) or bit 0x2 (full rebind) each require rereading all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves every string null, and the setText calls below turn null
                // into cleared text.
                if (orderModule != null) {
                    // read orderModule.orderTotal
                    orderModuleOrderTotal = orderModule.orderTotal;
                    // read orderModule.paymentItemTotal
                    orderModulePaymentItemTotal = orderModule.paymentItemTotal;
                    // read orderModule.shippingPricePrice
                    orderModuleShippingPricePriceToString = orderModule.getShippingPricePrice();
                    // read orderModule.shippingInsurancePrice
                    orderModuleShippingInsurancePrice = orderModule.shippingInsurancePrice;
                }


                // Each price is converted on its own, so one null price blanks only its view. For
                // example, with orderTotal null and paymentItemTotal set, tvTotal is cleared while
                // tvItemtotal shows paymentItemTotal.toString().
                if (orderModuleOrderTotal != null) {
                    // read orderModule.orderTotal.toString()
                    orderModuleOrderTotalToString = orderModuleOrderTotal.toString();
                }
                if (orderModulePaymentItemTotal != null) {
                    // read orderModule.paymentItemTotal.toString()
                    orderModulePaymentItemTotalToString = orderModulePaymentItemTotal.toString();
                }
                // The shipping price already arrives as a String from getShippingPricePrice, so
                // toString here returns the same text.
                if (orderModuleShippingPricePriceToString != null) {
                    // read orderModule.shippingPricePrice.toString()
                    orderModuleShippingPricePriceToStringOrderModu = orderModuleShippingPricePriceToString.toString();
                }
                if (orderModuleShippingInsurancePrice != null) {
                    // read orderModule.shippingInsurancePrice.toString()
                    orderModuleShippingInsurancePriceToString = orderModuleShippingInsurancePrice.toString();
                }
        }
        // Uses the same mask as the block above, so the views are written exactly when the values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemtotal, orderModulePaymentItemTotalToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiipingfee, orderModuleShippingPricePriceToStringOrderModu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippinginsurance, orderModuleShippingInsurancePriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, orderModuleOrderTotalToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
