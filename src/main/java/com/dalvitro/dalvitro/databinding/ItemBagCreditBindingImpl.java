/*
 * Binds a BagCredits value to the credit row, showing expected points and, when present, the
 * expected point discount in one text view. setCredit sets a dirty bit and requests a rebind;
 * executeBindings takes a snapshot of the flags, builds the text from the credit and writes it.
 * Bit 0x1 means the credit changed and 0x2 means a full invalidation, so mask 0x3 covers both. The
 * image view and switch are only exposed; nothing here writes to them.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagCreditBindingImpl extends ItemBagCreditBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cretis, 1);
        sViewsWithIds.put(R.id.sb_use_point, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBagCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two id views in slots 1 and 2, and the text view without an id
        // in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBagCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The point text view has no id, so it is kept privately and filled only by
        // executeBindings.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs after mboundView3 has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, which mask 0x3 matches, so the text is rebuilt
            // on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 20 is the credit; other ids return false so callers know the value was not
        // taken.
        if (20 == variableId) {
            setCredit((com.dalvitro.dalvitro.modules.BagCredits) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setCredit(@Nullable com.dalvitro.dalvitro.modules.BagCredits Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            // Records the change under the lock before notifying property 20 and requesting the
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so a credit set during this pass raises a new
        // bit and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String creditExpectedPointsCreditExpectedPointDiscount = null;
        com.dalvitro.dalvitro.modules.BagCredits credit = mCredit;

        // 0x3 means credit replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: expectedPoints 120 with expectedPointDiscount 5 gives "120 (-5)", while a
            // null discount gives "120". A null credit leaves the string null.
            if (credit != null) {
                // read credit.expectedPoints + " (-" + credit.expectedPointDiscount + ")"
                creditExpectedPointsCreditExpectedPointDiscount = credit.expectedPointDiscount != null
                        ? credit.expectedPoints + " (-" + credit.expectedPointDiscount.toString() + ")"
                        : String.valueOf(credit.expectedPoints);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the text whenever the credit changed or everything was invalidated; a null
            // string clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, creditExpectedPointsCreditExpectedPointDiscount);
        }
    }

    /**
     * All bits start set and the constructor's invalidateAll then narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): credit
        flag 1 (0x2L): null
    flag mapping end*/
}
