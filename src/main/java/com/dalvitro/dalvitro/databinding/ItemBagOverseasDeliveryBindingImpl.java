/*
 * Binds a ShippingMethodEntity's title and price into two text views of the overseas delivery
 * layout. setBagData and setMethod each set their own bit in a lock-guarded dirty word and request
 * a rebind. executeBindings snapshots and clears the word, then writes both texts when the method
 * bit or the full-invalidation bit is set. A BagEntity is stored and marked dirty, but no view
 * depends on it.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagOverseasDeliveryBindingImpl extends ItemBagOverseasDeliveryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cart_plane, 1);
        sViewsWithIds.put(R.id.rl_switch_shipping_method, 2);
        sViewsWithIds.put(R.id.tv_overseas_delivery, 3);
        // Four views with ids take slots 1 to 4; slot 5 is the tag-bound price text.
        sViewsWithIds.put(R.id.tv_shipping_method, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBagOverseasDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, four id views and the price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBagOverseasDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit, included in the 0x6 mask, so the first pass always
            // writes both texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 31 goes to setBagData and id 27 to setMethod, matching the ids each setter notifies;
        // any other id returns false.
        if (31 == variableId) {
            setBagData((com.garrivan.domain.entity.BagEntity) variable);
        }
        else if (27 == variableId) {
            setMethod((com.garrivan.domain.entity.ShippingMethodEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setBagData(@Nullable com.garrivan.domain.entity.BagEntity BagData) {
        this.mBagData = BagData;
        synchronized(this) {
            // Bit 0x1 alone starts a pass that changes nothing: for example, flags 0x1 & 0x6 is 0,
            // so both blocks are skipped but the word is still cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setMethod(@Nullable com.garrivan.domain.entity.ShippingMethodEntity Method) {
        this.mMethod = Method;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new method always rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            // Zeroed with the read, so bits set by a setter during the pass lead to another pass.
            mDirtyFlags = 0;
        }
        String methodTitle = null;
        String methodPriceToString = null;
        com.garrivan.domain.entity.ShippingMethodEntity method = mMethod;

        // 0x6 means method replaced or full invalidation; bagData alone drives no view.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null method leaves title and price null, and both views are written with null.
            if (method != null) {
                // read method.title
                methodTitle = method.title;
                // A null price blanks only the price text; the title is still shown.
                if (method.price != null) {
                    // read method.price.toString()
                    methodPriceToString = method.price.toString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // tvOverseasDelivery is also a public field, but this pass overwrites its text
            // whenever bit 0x2 or 0x4 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverseasDelivery, methodTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, methodPriceToString);
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bagData
        flag 1 (0x2L): method
        flag 2 (0x4L): null
    flag mapping end*/
}
