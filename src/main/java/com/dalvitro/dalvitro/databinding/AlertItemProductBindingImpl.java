/*
 * Shows an AlertSmallImageAndTextEntity in the product alert row. setAlertModule stores the entity
 * and raises a dirty bit, and executeBindings later reads model.deepLink.getTypeString() into the
 * TextView at slot 1. Both use mDirtyFlags under synchronized(this): setters OR bits in,
 * executeBindings copies and zeroes it, and hasPendingBindings checks for any remaining bit.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class AlertItemProductBindingImpl extends AlertItemProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_time maps to slot 2 behind the root at slot 0 and the bound TextView at slot 1,
        // giving mapBindings a size of 3.
        sViewsWithIds.put(R.id.tv_time, 2);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AlertItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlertItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first bind, so
        // the text is written even if setAlertModule is never called.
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
     * Only id 3 is handled; any other id returns false and is ignored. Passing an object of
     * another type with id 3 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setAlertModule((com.garrivan.domain.entity.AlertSmallImageAndTextEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAlertModule(@Nullable com.garrivan.domain.entity.AlertSmallImageAndTextEntity AlertModule) {
        this.mAlertModule = AlertModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags in one locked step keeps a concurrent setAlertModule from
     * being dropped, because its bit lands after the clear and causes another pass. Example:
     * invalidateAll gives 0x2, 0x2 & 0x3 is nonzero, and the chain is read. A missing entity,
     * model or deepLink yields a null string, and setText is still called with it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.BaseAlertEntity.Model alertModuleModel = null;
        com.garrivan.domain.entity.DeepLinkEntity alertModuleModelDeepLink = null;
        String alertModuleModelDeepLinkTypeString = null;
        com.garrivan.domain.entity.AlertSmallImageAndTextEntity alertModule = mAlertModule;

        // 0x1: alertModule replaced; 0x2: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            if (alertModule != null) {
                // read alertModule.model
                alertModuleModel = alertModule.model;
            }
            if (alertModuleModel != null) {
                // read alertModule.model.deepLink
                alertModuleModelDeepLink = alertModuleModel.deepLink;
            }
            if (alertModuleModelDeepLink != null) {
                // read alertModule.model.deepLink.typeString: what the row opens
                alertModuleModelDeepLinkTypeString = alertModuleModelDeepLink.getTypeString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, alertModuleModelDeepLinkTypeString);
        }
    }

    /**
     * All bits are set at first, but the constructor's invalidateAll replaces the value with 0x2
     * before any bind happens.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertModule
        flag 1 (0x2L): null
    flag mapping end*/
}
