/*
 * Concrete binding for view_edit_variant_out. A static table maps fifteen view ids and one
 * included layout to slots in a 17-entry array. The public constructor fills that array with
 * mapBindings and the private one casts each slot into the base fields. A long of dirty bits,
 * guarded by synchronized(this), records whether invalidateAll or setProduct has run.
 * invalidateAll and hasPendingBindings also cascade to the nested variant-select binding, and
 * executeBindings clears the bits and runs that child's pending work.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ViewEditVariantOutBindingImpl extends ViewEditVariantOutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 for the root, 1 to 15 for id-tagged views and 16 for the included
        // layout; the first setIncludes argument 0 places the include directly under the root.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] { "view_variant_select" },
            new int[] { 16 },
            new int[] { R.layout.view_variant_select });
        // Each resource id maps to its array slot, and these slots must match the indexes cast in
        // the private constructor, or a view lands in the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_buy, 1);
        sViewsWithIds.put(R.id.ib_bag, 2);
        sViewsWithIds.put(R.id.ib_like, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_product, 6);
        sViewsWithIds.put(R.id.recycler_img, 7);
        sViewsWithIds.put(R.id.relative_bag, 8);
        sViewsWithIds.put(R.id.relative_head, 9);
        sViewsWithIds.put(R.id.relative_img, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
        sViewsWithIds.put(R.id.tv_details, 12);
        sViewsWithIds.put(R.id.tv_max_price, 13);
        sViewsWithIds.put(R.id.tv_min_price, 14);
        sViewsWithIds.put(R.id.tv_off, 15);
    }

    public ViewEditVariantOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 16 holds the nested binding object that mapBindings built for the include, not a plain
     * View, hence its cast to ViewVariantSelectBinding.
     */
    private ViewEditVariantOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[3]
            , (com.dalvitro.dalvitro.databinding.ViewVariantSelectBinding) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first pending-binding pass run,
        // including on the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any pending 0x1 from setProduct is replaced by 0x2;
            // either way the value is nonzero and counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Without this cascade the included layout would not be marked for rebinding when this
        // binding is invalidated.
        includeVariantSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock that writers use, then checks the child outside
            // the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVariantSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the id setProduct later passes to notifyPropertyChanged; any other id returns
        // false to report that the variable is not part of this layout.
        if (23 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps bits already set; for example a pending 0x2 from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks with id 23, then asks the base class to
        // schedule a rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read, so after this call only the nested
            // binding's pending work remains to run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeVariantSelect);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
