package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ViewOrderConfirmHeadBindingImpl extends ViewOrderConfirmHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] { "popwin_register" },
            new int[] { 25 },
            new int[] { R.layout.popwin_register });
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

    public ViewOrderConfirmHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ViewOrderConfirmHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        includeCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    public void setOrderConfirm(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule OrderConfirm) {
        this.mOrderConfirm = OrderConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setOrderDisList(@Nullable java.util.List<java.lang.Object> OrderDisList) {
        this.mOrderDisList = OrderDisList;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCoupon);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
