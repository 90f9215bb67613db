/*
 * Binds one return-order list row to a ReturnOrderListViewModule, showing or hiding its action
 * buttons, wiring two click handlers and filling three text views from the module's getters. The
 * constructor maps the 27 layout views and calls invalidateAll, so the first pass runs even before
 * a module is set. setOrderModule observes the module as local field 0, marks dirty bit 0x1 and
 * requests a rebind; a whole-object change from the module sets the same bit through
 * onFieldChange. executeBindings takes and clears the dirty bits under lock, then pushes values to
 * the views. The two listener stubs keep the current module and pass clicks to its toReView or
 * repurchase methods, then report the click to the Sensors Data tracker.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ReturnOrderListViewModule;
import com.dalvitro.dalvitro.view.ClockView8;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ItemOrderReturnBindingImpl extends ItemOrderReturnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression get slots 13 to 26 in the array filled by
        // mapBindings; slots 0 to 12 are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll1, 13);
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_order_back, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rv_order_view, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_items, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_total, 18);
        sViewsWithIds.put(R.id.nv_message, 19);
        sViewsWithIds.put(R.id.liner_clock, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cv_flash_deal, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_mercadopagoPayURL, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_lmprimir_boleto, 24);
        sViewsWithIds.put(R.id.bt_view, 25);
        sViewsWithIds.put(R.id.bt_return, 26);
    }
    private OnClickListenerImpl mOrderModuleToReViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOrderModuleRepurchaseAndroidViewViewOnClickListener;
    /**
     * Starting at -1 (every bit set) makes hasPendingBindings report true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the slot array, covering indices 0 to 26 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemOrderReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is later taken by the order module
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (Button) bindings[6]
            , (Button) bindings[12]
            , (Button) bindings[24]
            , (Button) bindings[5]
            , (Button) bindings[23]
            , (Button) bindings[4]
            , (Button) bindings[8]
            , (Button) bindings[26]
            , (Button) bindings[11]
            , (Button) bindings[9]
            , (Button) bindings[7]
            , (Button) bindings[25]
            , (ClockView8) bindings[22]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[13]
            , (NotificationView) bindings[19]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            );
        // Clearing the placeholder tags that mapBindings used to find these views frees the tags;
        // setRootTag then tags the root with this binding so later bind calls on the same view can
        // find it.
        this.btCancelReturn.setTag(null);
        this.btConfirm.setTag(null);
        this.btEditReturnReceipt.setTag(null);
        this.btLogistics.setTag(null);
        this.btPaynow.setTag(null);
        this.btRepurchase.setTag(null);
        this.btReturnReceipt.setTag(null);
        this.btReviewed.setTag(null);
        this.btToReview.setTag(null);
        this.linerView.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderShip.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first executeBindings refresh every bound view; with no module set
        // yet, every button is hidden and the texts are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 alone already triggers
                // every update in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any id other than 43 or 40 returns false, telling the caller that this layout declares
        // no such variable.
        if (43 == variableId) {
            setOrderModule((ReturnOrderListViewModule) variable);
        }
        else if (40 == variableId) {
            setOrders((ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderModule(@Nullable ReturnOrderListViewModule OrderModule) {
        // Stops observing the previous module and observes the new one as local field 0, so its
        // later change notifications arrive in onFieldChange.
        updateRegistration(0, OrderModule);
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setOrders(@Nullable ArrayList Orders) {
        // Only stores the list: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mOrders.
        this.mOrders = Orders;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModule((ReturnOrderListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModule(ReturnOrderListViewModule OrderModule, int fieldId) {
        // Only field id 0, a change to the whole object, marks the row dirty; a change to any
        // single property returns false and causes no rebind.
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
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnOrderListViewModule orderModule = mOrderModule;
        OnClickListenerImpl orderModuleToReViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 orderModuleRepurchaseAndroidViewViewOnClickListener = null;
        java.lang.String orderModuleGetOrderNo = null;
        java.lang.String orderModuleGetOrderShips = null;
        java.lang.String orderModuleGetOrderStatus = null;
        boolean orderModuleCancelReturn = false;
        boolean orderModuleEditReturnRecepit = false;
        boolean orderModuleReturnRecepit = false;
        boolean orderModuleIsTrackingBtnShow = false;
        boolean orderModuleShowRepurchase = false;
        boolean orderModuleShowConfirm = false;
        boolean orderModuleGetPayNow = false;
        int orderModuleGetFulfillmentStatus = 0;
        boolean orderModuleGetFulfillmentStatusInt4 = false;
        int orderModuleCancelReturnViewVISIBLEViewGONE = 0;
        int orderModuleEditReturnRecepitViewVISIBLEViewGONE = 0;
        int orderModuleReturnRecepitViewVISIBLEViewGONE = 0;
        int orderModuleIsTrackingBtnShowViewVISIBLEViewGONE = 0;
        int orderModuleShowRepurchaseViewVISIBLEViewGONE = 0;
        int orderModuleShowConfirmViewVISIBLEViewGONE = 0;
        int orderModuleGetPayNowViewVISIBLEViewGONE = 0;
        int orderModuleGetFulfillmentStatusInt4ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            dirtyFlags |= 0x8000L;
        }

        // 0x5 combines 0x1 (module set or changed) and 0x4 (full refresh). With a null module the
        // defaults hold: booleans false, status 0, strings and listeners null, so the block below
        // hides every button and clears every text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (orderModule != null) {
                    // read orderModule::toReView
                    if (mOrderModuleToReViewAndroidViewViewOnClickListener == null) {
                        mOrderModuleToReViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    orderModuleToReViewAndroidViewViewOnClickListener = mOrderModuleToReViewAndroidViewViewOnClickListener.setValue(orderModule);
                    // read orderModule.orderNo
                    orderModuleGetOrderNo = orderModule.getOrderNo();
                    // read orderModule.cancelReturn
                    orderModuleCancelReturn = orderModule.cancelReturn();
                    // read orderModule.editReturnRecepit
                    orderModuleEditReturnRecepit = orderModule.editReturnRecepit();
                    // read orderModule.orderShips
                    orderModuleGetOrderShips = orderModule.getOrderShips();
                    // read orderModule.returnRecepit
                    orderModuleReturnRecepit = orderModule.returnRecepit();
                    // read orderModule.isTrackingBtnShow
                    orderModuleIsTrackingBtnShow = orderModule.isTrackingBtnShow();
                    // read orderModule::repurchase
                    if (mOrderModuleRepurchaseAndroidViewViewOnClickListener == null) {
                        mOrderModuleRepurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    orderModuleRepurchaseAndroidViewViewOnClickListener = mOrderModuleRepurchaseAndroidViewViewOnClickListener.setValue(orderModule);
                    // read orderModule.fulfillmentStatus
                    orderModuleGetFulfillmentStatus = orderModule.getFulfillmentStatus();
                    // read orderModule.orderStatus
                    orderModuleGetOrderStatus = orderModule.getOrderStatus();
                    // read orderModule.showRepurchase
                    orderModuleShowRepurchase = orderModule.showRepurchase();
                    // read orderModule.showConfirm
                    orderModuleShowConfirm = orderModule.showConfirm();
                    // read orderModule.payNow
                    orderModuleGetPayNow = orderModule.getPayNow();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderModuleCancelReturn ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderModuleEditReturnRecepit ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderModuleReturnRecepit ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderModuleIsTrackingBtnShow ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderModuleShowRepurchase ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderModuleShowConfirm ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderModuleGetPayNow ? 0x1000L : 0x800L;
                }

                // View.VISIBLE is 0 and View.GONE is 8, so cancelReturn() returning true gives 0
                // (button shown) and false gives 8 (button removed from layout).
                orderModuleCancelReturnViewVISIBLEViewGONE = orderModuleCancelReturn ? View.VISIBLE : View.GONE;
                orderModuleEditReturnRecepitViewVISIBLEViewGONE = orderModuleEditReturnRecepit ? View.VISIBLE : View.GONE;
                orderModuleReturnRecepitViewVISIBLEViewGONE = orderModuleReturnRecepit ? View.VISIBLE : View.GONE;
                orderModuleIsTrackingBtnShowViewVISIBLEViewGONE = orderModuleIsTrackingBtnShow ? View.VISIBLE : View.GONE;
                // read orderModule.fulfillmentStatus == 4
                orderModuleGetFulfillmentStatusInt4 = orderModuleGetFulfillmentStatus == 4;
                orderModuleShowRepurchaseViewVISIBLEViewGONE = orderModuleShowRepurchase ? View.VISIBLE : View.GONE;
                orderModuleShowConfirmViewVISIBLEViewGONE = orderModuleShowConfirm ? View.VISIBLE : View.GONE;
                orderModuleGetPayNowViewVISIBLEViewGONE = orderModuleGetPayNow ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderModuleGetFulfillmentStatusInt4 ? 0x100L : 0x80L;
                }

                orderModuleGetFulfillmentStatusInt4ViewVISIBLEViewGONE = orderModuleGetFulfillmentStatusInt4 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.btCancelReturn.setVisibility(orderModuleCancelReturnViewVISIBLEViewGONE);
            this.btConfirm.setVisibility(orderModuleShowConfirmViewVISIBLEViewGONE);
            this.btEditReturnReceipt.setVisibility(orderModuleEditReturnRecepitViewVISIBLEViewGONE);
            this.btLogistics.setVisibility(orderModuleIsTrackingBtnShowViewVISIBLEViewGONE);
            this.btPaynow.setVisibility(orderModuleGetPayNowViewVISIBLEViewGONE);
            this.btRepurchase.setVisibility(orderModuleShowRepurchaseViewVISIBLEViewGONE);
            // When the module is null this listener is null, which removes any click handler left
            // from an earlier module.
            this.btRepurchase.setOnClickListener(orderModuleRepurchaseAndroidViewViewOnClickListener);
            this.btReturnReceipt.setVisibility(orderModuleReturnRecepitViewVISIBLEViewGONE);
            this.btToReview.setVisibility(orderModuleGetFulfillmentStatusInt4ViewVISIBLEViewGONE);
            this.btToReview.setOnClickListener(orderModuleToReViewAndroidViewViewOnClickListener);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset unchanged text.
            TextViewBindingAdapter.setText(this.tvOrderNo, orderModuleGetOrderNo);
            TextViewBindingAdapter.setText(this.tvOrderShip, orderModuleGetOrderShips);
            TextViewBindingAdapter.setText(this.tvStatus, orderModuleGetOrderStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // btReviewed is hidden only on a full refresh; no module getter controls it, and a
            // module change alone leaves it as it was.
            this.btReviewed.setVisibility(View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ReturnOrderListViewModule value;
        /**
         * Returning null for a null module lets the binding clear the click handler rather than
         * install one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ReturnOrderListViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The module call runs before the tracking call, so if toReView throws, the click is
            // not tracked.
            this.value.toReView(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the module's repurchase method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ReturnOrderListViewModule value;
        public OnClickListenerImpl1 setValue(ReturnOrderListViewModule value) {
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
}
