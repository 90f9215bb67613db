/*
 * Fills an order-confirmation header layout from two variables: an OrderConfirmViewModule and a
 * list that mixes one OrderConfirmNo row with OrderItem rows. Each setter stores its variable,
 * sets one dirty bit and asks for a rebind, and executeBindings later takes and clears the bits
 * under the lock. It then builds strings only for the groups whose bits are set, writes them into
 * tvM1073 and the five id-less TextViews, and finally runs the included binding includeCoupon. Bit
 * 0x4 is shared by both groups, so a full invalidation rebuilds everything. The static tables tell
 * mapBindings which slot of the bindings array each view lands in.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ViewOrderConfirmHeadBindingImpl extends ViewOrderConfirmHeadBinding {

    /**
     * Records that the popwin_register layout is included under the root (slot 0) and that its
     * binding lands in slot 25.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count: 0 is the root, 1–24 are views with ids, 25 is the include
        // and 26–30 are the bound TextViews without ids.
        sIncludes = new IncludedLayouts(31);
        sIncludes.setIncludes(0,
            new String[] { "popwin_register" },
            new int[] { 25 },
            new int[] { R.layout.popwin_register });
        // Maps each view id to its slot in the bindings array. The private constructor casts slots
        // by these same numbers, so adding or moving a view means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_check_orders, 1);
        sViewsWithIds.put(R.id.bt_continue, 2);
        sViewsWithIds.put(R.id.bt_lmprimir_boleto, 3);
        sViewsWithIds.put(R.id.bt_mercadopago_pay_u_r_l, 4);
        sViewsWithIds.put(R.id.bt_reset_password, 5);
        sViewsWithIds.put(R.id.bt_update, 6);
        sViewsWithIds.put(R.id.img_digitable_line, 7);
        sViewsWithIds.put(R.id.img_email, 8);
        sViewsWithIds.put(R.id.img_to_order, 9);
        sViewsWithIds.put(R.id.line_digitableline, 10);
        sViewsWithIds.put(R.id.linear_head, 11);
        sViewsWithIds.put(R.id.liner_message, 12);
        sViewsWithIds.put(R.id.ll_email, 13);
        sViewsWithIds.put(R.id.ll_phone, 14);
        sViewsWithIds.put(R.id.ll_phonemexico, 15);
        sViewsWithIds.put(R.id.re_layboleto, 16);
        sViewsWithIds.put(R.id.tv_copiar, 17);
        sViewsWithIds.put(R.id.tv_digitable_line, 18);
        sViewsWithIds.put(R.id.tv_email, 19);
        sViewsWithIds.put(R.id.tv_m1073, 20);
        sViewsWithIds.put(R.id.tv_meassge, 21);
        sViewsWithIds.put(R.id.tv_pay_method, 22);
        sViewsWithIds.put(R.id.tv_phone, 23);
        sViewsWithIds.put(R.id.tv_phonemexico, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * These TextViews, together with mboundView26 above, have no id in the layout. They are
     * reachable only through slots 26–30 and are the targets of the formatted order texts.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;

    /**
     * mapBindings walks the root's view tree once and fills a 31-slot array that the private
     * constructor then unpacks.
     */
    public ViewOrderConfirmHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ViewOrderConfirmHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–25 are passed in the order the superclass constructor declares its fields. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.dalvitro.dalvitro.databinding.PopwinRegisterBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]);
        ((View) bindings[0]).setTag(null);
        // Once a bound view has been found, its tag is cleared so that the lookup marker does not
        // stay on the view.
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // pass, so every text is filled before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the shared bit 0x4 is set. Both masks used in executeBindings (0x5 and 0x6)
            // include it, so the next pass recomputes the order group and the list group.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, because executeBindings only forwards to it and
        // does not refresh it on its own.
        includeCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending when this binding has dirty bits or the included binding
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 35 and 46 are the variable ids for orderConfirm and orderDisList. Any other id returns
        // false, which tells the caller that this layout has no such variable. A value of the
        // wrong type fails at the cast.
        if (35 == variableId) {
            setOrderConfirm((com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule) variable);
        }
        else if (46 == variableId) {
            setOrderDisList((java.util.List) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * null is accepted. The next pass then skips the order block, and tvM1073 and slots 28–30
     * receive null text.
     */
    public void setOrderConfirm(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule OrderConfirm) {
        this.mOrderConfirm = OrderConfirm;
        synchronized(this) {
            // Bit 0x1 marks only the order group dirty, so the item texts in slots 26–27 are not
            // rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setOrderDisList(@Nullable java.util.List<java.lang.Object> OrderDisList) {
        this.mOrderDisList = OrderDisList;
        synchronized(this) {
            // Bit 0x2 marks only the list group dirty. Changing items inside the same list object
            // without calling this setter triggers no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs while binding
            // is in progress then sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderConfirmM1073 = null;
        String orderConfirmShippingAddress = null;
        String orderConfirmOrderConfirmEntityShippingMethodName = null;
        String orderConfirmOrderConfirmEntityTotals = null;
        String orderDisListOrderNo = null;
        String orderDisListItems = null;
        // Each field is read once into a local, so a setter on another thread cannot swap the
        // object partway through the pass.
        com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule orderConfirm = mOrderConfirm;
        java.util.List<java.lang.Object> orderDisList = mOrderDisList;

        // 0x5 means orderConfirm replaced or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            // When the module or its entity is null, all four order strings stay null and their
            // views are given null text.
            if (orderConfirm != null && orderConfirm.getOrderConfirmEntity() != null) {
                com.garrivan.domain.entity.OrderConfirmEntity orderConfirmOrderConfirmEntity = orderConfirm.getOrderConfirmEntity();
                // read orderConfirm.m1073
                orderConfirmM1073 = orderConfirm.getM1073();
                // read orderConfirm.orderConfirmEntity.shippingDetail.shippingNameV1Address + "\n" + orderConfirm.shippingAddress
                com.garrivan.domain.entity.ShippingAddressEntity orderConfirmAddress = orderConfirmOrderConfirmEntity.shippingDetail != null
                        ? orderConfirmOrderConfirmEntity.shippingDetail : orderConfirm.getPayPalAddress();
                // The address comes from shippingDetail and falls back to getPayPalAddress(). When
                // both are null, only the address text stays null.
                if (orderConfirmAddress != null) {
                    orderConfirmShippingAddress = orderConfirmAddress.getShippingNameV1Address() + "\n" + orderConfirm.getShippingAddress();
                }
                // read orderConfirm.orderConfirmEntity.shippingMethodName
                orderConfirmOrderConfirmEntityShippingMethodName = orderConfirmOrderConfirmEntity.shippingMethodName;
                // read @string/order_subtotal(itemTotal), @string/order_shipping(shippingPrice), @string/order_total(orderConfirm.total)
                android.content.res.Resources res = this.mboundView30.getResources();
                // A line is added only for each non-null part, and the last line gets no newline.
                // For example, with only itemTotal and shippingPrice present the text is
                // "subtotal\nshipping\n", trailing newline included. orderTotal only decides
                // whether the total line appears; the amount shown comes from getTotal().
                StringBuilder totals = new StringBuilder();
                if (orderConfirmOrderConfirmEntity.itemTotal != null) {
                    totals.append(res.getString(com.dalvitro.dalvitro.R.string.order_subtotal, orderConfirmOrderConfirmEntity.itemTotal.toString())).append("\n");
                }
                if (orderConfirmOrderConfirmEntity.shippingPrice != null) {
                    totals.append(res.getString(com.dalvitro.dalvitro.R.string.order_shipping, orderConfirmOrderConfirmEntity.shippingPrice.toString())).append("\n");
                }
                if (orderConfirmOrderConfirmEntity.orderTotal != null) {
                    totals.append(res.getString(com.dalvitro.dalvitro.R.string.order_total, orderConfirm.getTotal()));
                }
                orderConfirmOrderConfirmEntityTotals = totals.toString();
            }
        }
        // 0x6 means orderDisList replaced or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null list leaves both item strings null. An empty list gives a null order number
            // and an empty items string.
            if (orderDisList != null) {
                // The list holds the OrderConfirmNo row, then the order's items.
                StringBuilder items = new StringBuilder();
                for (java.lang.Object orderDis : orderDisList) {
                    // Elements that are neither type are skipped. If several OrderConfirmNo rows
                    // are present, the last one sets the order number.
                    if (orderDis instanceof com.dalvitro.dalvitro.modules.OrderConfirmNo) {
                        // read @string/order_no(orderDisList[0].id)
                        orderDisListOrderNo = this.mboundView26.getResources().getString(com.dalvitro.dalvitro.R.string.order_no,
                                ((com.dalvitro.dalvitro.modules.OrderConfirmNo) orderDis).id);
                    } else if (orderDis instanceof com.garrivan.domain.entity.OrderItem) {
                        // read item.productName, item.colorAndSize, item.realPrice
                        com.garrivan.domain.entity.OrderItem orderDisItem = (com.garrivan.domain.entity.OrderItem) orderDis;
                        // realPrice is preferred over price. When both are null, the item line has
                        // no price part.
                        com.garrivan.domain.entity.PriceEntity orderDisItemPrice = orderDisItem.realPrice != null ? orderDisItem.realPrice : orderDisItem.price;
                        // A newline goes only between items. Two items A (Red M, price p) and B
                        // (Blue S, no price) give "A\nRed M   p\nB\nBlue S".
                        if (items.length() > 0) {
                            items.append("\n");
                        }
                        items.append(orderDisItem.productName).append("\n").append(orderDisItem.getColorAndSize());
                        if (orderDisItemPrice != null) {
                            items.append("   ").append(orderDisItemPrice.toString());
                        }
                    }
                }
                orderDisListItems = items.toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are written under the same masks as their strings were built, so a list-only
            // change does not overwrite the order texts with null locals.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvM1073, orderConfirmM1073);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, orderConfirmShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, orderConfirmOrderConfirmEntityShippingMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, orderConfirmOrderConfirmEntityTotals);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, orderDisListOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, orderDisListItems);
        }
        // The included binding runs after this binding's own views, inside the same pass.
        executeBindingsOn(includeCoupon);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderConfirm
        flag 1 (0x2L): orderDisList
        flag 2 (0x4L): null
    flag mapping end*/
}
