/*
 * Concrete binding that shows one NotificationTypeEntity on a switch. setType stores the entity,
 * sets dirty bit 0x1 and applies it at once. executeBindings copies the entity's title and open
 * flag into the switch. The constructor sets bit 0x2 through invalidateAll, so a rebind is
 * requested from the start.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemNotificationSettingBindingImpl extends ItemNotificationSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc_setting, 1);
    }

    public ItemNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has filled mDirtyFlags with all ones and replaces it
        // with 0x2. A binding is therefore pending until the first executeBindings clears it.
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
            // Any set bit counts as pending; for example, 0x1 left by setType or 0x2 left by
            // invalidateAll both return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 13, the same id setType reports through notifyPropertyChanged. A value
        // of another class fails the cast with ClassCastException, and any other id returns false.
        if (13 == variableId) {
            setType((com.garrivan.domain.entity.NotificationTypeEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setType(@Nullable com.garrivan.domain.entity.NotificationTypeEntity Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // the row shows its type at once, before the screen sets the switch's listener
        executePendingBindings();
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
        // The flags are not checked here, so every run rewrites both properties from mType. A null
        // type writes nothing, so the switch keeps its earlier text and checked state. setChecked
        // also fires any checked-change listener already attached.
        if (mType != null) {
            scSetting.setText(mType.title);
            scSetting.setChecked(mType.open);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
