/*
 * Copies values from an OrderListViewModule into the order-history item views. The module supplies
 * the texts for order number, shipment and status, the visibility of the confirm, tracking,
 * pay-now, repurchase and review buttons, and the click handlers for repurchase and review.
 * Setting a module, or a whole-object change it reports, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, reads the module once and writes to the
 * views only for the bits that were set. The two listener classes are cached per binding and
 * re-pointed at the current module on each pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding  {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 10 to 26 hold views found by
        // id, while slots 0 to 9 hold views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.tv_order_back, 12);
        sViewsWithIds.put(R.id.rv_order_view, 13);
        sViewsWithIds.put(R.id.tv_items, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.nv_message, 16);
        sViewsWithIds.put(R.id.liner_clock, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.cv_flash_deal, 19);
        sViewsWithIds.put(R.id.bt_mercadopagoPayURL, 20);
        sViewsWithIds.put(R.id.bt_lmprimir_boleto, 21);
        sViewsWithIds.put(R.id.bt_view, 22);
        sViewsWithIds.put(R.id.bt_return, 23);
        sViewsWithIds.put(R.id.bt_return_receipt, 24);
        sViewsWithIds.put(R.id.bt_edit_return_receipt, 25);
        sViewsWithIds.put(R.id.bt_cancel_return, 26);
    }
    // listeners
    private OnClickListenerImpl mOrderModuleToReViewAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind and reused afterwards; only the module it
     * calls changes.
     */
    private OnClickListenerImpl1 mOrderModuleRepurchaseAndroidViewViewOnClickListener;

    public ItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, 0 through 26; mapBindings walks the view tree and fills each slot
        // from a view's binding tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed variables, only the module, which is registered in slot 0.
        // The casts follow the slot layout: slot 0 is the root linerView, slots 1 to 3 are the
        // order-number, status and shipment texts, and slots 4 to 9 are the data-bound buttons.
        super(bindingComponent, root, 1
            , (Button) bindings[26]
            , (Button) bindings[6]
            , (Button) bindings[25]
            , (Button) bindings[21]
            , (Button) bindings[5]
            , (Button) bindings[20]
            , (Button) bindings[4]
            , (Button) bindings[8]
            , (Button) bindings[23]
            , (Button) bindings[24]
            , (Button) bindings[9]
            , (Button) bindings[7]
            , (Button) bindings[22]
            , (com.dalvitro.dalvitro.view.ClockView8) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate the ten data-bound views, which leaves
        // those views' tags free once the lookup is done.
        this.btConfirm.setTag(null);
        this.btLogistics.setTag(null);
        this.btPaynow.setTag(null);
        this.btRepurchase.setTag(null);
        this.btReviewed.setTag(null);
        this.btToReview.setTag(null);
        this.linerView.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderShip.setTag(null);
        this.tvStatus.setTag(null);
        // Marks the root view as belonging to this binding, so a later bind on the same view can
        // find it again.
        setRootTag(root);
        // Forces a first full pass so every bound view gets its initial state, even before any
        // module is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The single bit 0x4 means a full rebind, which
                // executeBindings treats as covering the module bits as well. It also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made close
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including a module change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, which lets a generic caller tell
        // that the variable was not accepted.
        boolean variableSet = true;
        // 43: orderModule, 40: orders
        if (43 == variableId) {
            setOrderModule((OrderListViewModule) variable);
        }
        else if (40 == variableId) {
            setOrders((ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderModule(@Nullable OrderListViewModule OrderModule) {
        // Moves observation in slot 0 from the old module to the new one, so property changes on
        // the old module no longer mark this binding dirty.
        updateRegistration(0, OrderModule);
        this.mOrderModule = OrderModule;
        synchronized(this) {
            // Bit 0x1 marks the module as changed; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its orderModule property changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setOrders(@Nullable ArrayList Orders) {
        // Only stores the list: it sets no dirty bit and requests no rebind, so this call by
        // itself changes nothing on screen.
        this.mOrders = Orders;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; a notification from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModule((OrderListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModule(OrderListViewModule OrderModule, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModuleFulfillmentStatusGetOrderNo = null;
        java.lang.String orderModuleFulfillmentStatusGetOrderShips = null;
        boolean orderModuleFulfillmentStatusGetPayNow = false;
        int orderModuleFulfillmentStatusGetPayNowViewGONEViewVISIBLE = 0;
        boolean orderModuleFulfillmentStatusShowRepurchase = false;
        int orderModuleFulfillmentStatusShowRepurchaseViewGONEViewVISIBLE = 0;
        // Reads the field once, so this pass works with a single module even if setOrderModule
        // runs again in the meantime.
        OrderListViewModule orderModule = mOrderModule;
        int orderModuleFulfillmentStatusGetFulfillmentStatus4Int = 0;
        int orderModuleFulfillmentStatusGetFulfillmentStatus4IntViewVISIBLEViewGONE = 0;
        java.lang.String orderModuleFulfillmentStatusGetOrderStatus = null;
        boolean orderModuleFulfillmentStatusIsTrackingBtnShow = false;
        OnClickListenerImpl1 orderModuleFulfillmentStatusRepurchaseAndroidViewViewOnClickListener = null;
        int orderModuleFulfillmentStatusShowRepurchaseViewVISIBLEViewGONE = 0;
        int orderModuleFulfillmentStatusTrackingBtnShowViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener orderModuleFulfillmentStatusToReViewAndroidViewViewOnClickListener = null;
        boolean orderModuleShowConfirm = false;
        int orderModuleShowConfirmViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener orderModuleToReViewAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderModuleFulfillmentStatusGetFulfillmentStatus4Int4 = false;

        if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= 0x800L;
        }
        // 0x5 combines the module bit 0x1 and the full-rebind bit 0x4; either one recomputes every
        // value that depends on the module.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null module every local keeps its default: the texts are null and the
                // flags are false. As a result, all five data-bound buttons below are hidden and
                // the two click listeners are cleared.
                if (orderModule != null) {
                    // read orderModule.orderNo
                    orderModuleFulfillmentStatusGetOrderNo = orderModule.getOrderNo();
                    // read orderModule.orderShips
                    orderModuleFulfillmentStatusGetOrderShips = orderModule.getOrderShips();
                    // read orderModule.payNow
                    orderModuleFulfillmentStatusGetPayNow = orderModule.getPayNow();
                    // read orderModule.showRepurchase
                    orderModuleFulfillmentStatusShowRepurchase = orderModule.showRepurchase();
                    // read orderModule.fulfillmentStatus
                    orderModuleFulfillmentStatusGetFulfillmentStatus4Int = orderModule.getFulfillmentStatus();
                    // read orderModule.orderStatus
                    orderModuleFulfillmentStatusGetOrderStatus = orderModule.getOrderStatus();
                    // read orderModule.trackingBtnShow
                    orderModuleFulfillmentStatusIsTrackingBtnShow = orderModule.isTrackingBtnShow();
                    // read orderModule.showConfirm
                    orderModuleShowConfirm = orderModule.showConfirm();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderModuleFulfillmentStatusIsTrackingBtnShow) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderModuleFulfillmentStatusShowRepurchase) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderModuleShowConfirm) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderModuleFulfillmentStatusGetPayNow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Reuses the cached listener and points it at the current module, so taps always
                // reach the module bound in the latest pass.
                if (orderModule != null) {
                    // read orderModule::toReView
                    orderModuleToReViewAndroidViewViewOnClickListener = (((mOrderModuleToReViewAndroidViewViewOnClickListener == null) ? (mOrderModuleToReViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOrderModuleToReViewAndroidViewViewOnClickListener).setValue(orderModule));
                    // read orderModule::repurchase
                    orderModuleFulfillmentStatusRepurchaseAndroidViewViewOnClickListener = (((mOrderModuleRepurchaseAndroidViewViewOnClickListener == null) ? (mOrderModuleRepurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOrderModuleRepurchaseAndroidViewViewOnClickListener).setValue(orderModule));
                }

                // For example, payNow true gives VISIBLE and false gives GONE; GONE also removes
                // the button from the layout instead of leaving a gap.
                orderModuleFulfillmentStatusGetPayNowViewGONEViewVISIBLE = ((orderModuleFulfillmentStatusGetPayNow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderModuleFulfillmentStatusShowRepurchaseViewGONEViewVISIBLE = ((orderModuleFulfillmentStatusShowRepurchase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For example, a fulfillment status of 4 gives true and the review button is
                // shown; 3, or the default 0 when there is no module, gives false and hides it.
                androidxDatabindingViewDataBindingSafeUnboxOrderModuleFulfillmentStatusGetFulfillmentStatus4Int4 = (androidx.databinding.ViewDataBinding.safeUnbox(orderModuleFulfillmentStatusGetFulfillmentStatus4Int) == 4);

            if ((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOrderModuleFulfillmentStatusGetFulfillmentStatus4Int4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                orderModuleFulfillmentStatusTrackingBtnShowViewVISIBLEViewGONE = ((orderModuleFulfillmentStatusIsTrackingBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderModuleShowConfirmViewVISIBLEViewGONE = ((orderModuleShowConfirm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderModuleFulfillmentStatusToReViewAndroidViewViewOnClickListener = orderModuleToReViewAndroidViewViewOnClickListener;
                // The review button's visibility comes from the status-equals-4 test above, not
                // from showRepurchase.
                orderModuleFulfillmentStatusShowRepurchaseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOrderModuleFulfillmentStatusGetFulfillmentStatus4Int4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All view writes happen here, after every value has been computed, and only when the
            // module bit or the full-rebind bit is set.
            this.btConfirm.setVisibility(orderModuleShowConfirmViewVISIBLEViewGONE);
            this.btLogistics.setVisibility(orderModuleFulfillmentStatusTrackingBtnShowViewVISIBLEViewGONE);
            this.btPaynow.setVisibility(orderModuleFulfillmentStatusGetPayNowViewGONEViewVISIBLE);
            // A null listener, which is what a null module produces, removes any earlier click
            // handler from the button.
            this.btRepurchase.setOnClickListener(orderModuleFulfillmentStatusRepurchaseAndroidViewViewOnClickListener);
            this.btRepurchase.setVisibility(orderModuleFulfillmentStatusShowRepurchaseViewGONEViewVISIBLE);
            this.btToReview.setOnClickListener(orderModuleFulfillmentStatusToReViewAndroidViewViewOnClickListener);
            this.btToReview.setVisibility(orderModuleFulfillmentStatusShowRepurchaseViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderModuleFulfillmentStatusGetOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderShip, orderModuleFulfillmentStatusGetOrderShips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderModuleFulfillmentStatusGetOrderStatus);
        }
        // btReviewed is hidden only on a full rebind; no module change in this class ever makes it
        // visible again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btReviewed.setVisibility(android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderListViewModule value;
        /**
         * Returning null for a null module lets the result go straight into setOnClickListener,
         * where null clears the handler.
         */
        public OnClickListenerImpl setValue(OrderListViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Runs the module's review action first and then reports the click to the SensorsData
            // auto-track helper.
            this.value.toReView(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but sends taps to the module's repurchase
     * method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderListViewModule value;
        public OnClickListenerImpl1 setValue(OrderListViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.repurchase(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
