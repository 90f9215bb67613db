/*
 * Shows an AlertProductListEntity in the product list alert row. setAlertEntity stores the entity
 * and raises a dirty bit, and executeBindings later reads model.deepLink.getTypeString() into the
 * unnamed TextView at slot 1. They share mDirtyFlags under synchronized(this): writers OR bits in,
 * executeBindings takes and zeroes it, and hasPendingBindings is true while any bit is set. The
 * image views are looked up but never bound.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class AlertItemProductListBindingImpl extends AlertItemProductListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.iv3, 4);
        sViewsWithIds.put(R.id.iv4, 5);
        // The slots run 0 for the root, 1 for the bound TextView, 2 to 5 for iv1 to iv4 and 6 for
        // tv_time, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AlertItemProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlertItemProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-argument order must match the base constructor's parameter order; swapping
        // two image slots would silently swap the public fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, then invalidateAll requests the first bind so the
        // text is set even without an entity.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * This layout's variable id is 22, not 3 as in the other alert rows; any other id returns
     * false. A wrong type under id 22 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (22 == variableId) {
            setAlertEntity((com.garrivan.domain.entity.AlertProductListEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAlertEntity(@Nullable com.garrivan.domain.entity.AlertProductListEntity AlertEntity) {
        this.mAlertEntity = AlertEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags atomically, so a setAlertEntity made during the bind sets a new
     * bit and is picked up on the next pass. Example: setAlertEntity(e) leaves 0x1, 0x1 & 0x3 is
     * nonzero, and e.model.deepLink.getTypeString() is shown. A null anywhere in the chain makes
     * the string null, and setText still receives it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.BaseAlertEntity.Model alertEntityModel = null;
        com.garrivan.domain.entity.DeepLinkEntity alertEntityModelDeepLink = null;
        String alertEntityModelDeepLinkTypeString = null;
        com.garrivan.domain.entity.AlertProductListEntity alertEntity = mAlertEntity;

        // 0x1: alertEntity replaced; 0x2: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            if (alertEntity != null) {
                // read alertEntity.model
                alertEntityModel = alertEntity.model;
            }
            if (alertEntityModel != null) {
                // read alertEntity.model.deepLink
                alertEntityModelDeepLink = alertEntityModel.deepLink;
            }
            if (alertEntityModelDeepLink != null) {
                // read alertEntity.model.deepLink.typeString: what the row opens
                alertEntityModelDeepLinkTypeString = alertEntityModelDeepLink.getTypeString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, alertEntityModelDeepLinkTypeString);
        }
    }

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces the value with 0x2
     * before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
