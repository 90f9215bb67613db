/*
 * Binds one BagGift to the item_bag_gift_info views: image, product name, size and color, and
 * price, all read from the gift's inner gift field. setGift or invalidateAll set bits in a
 * lock-guarded dirty word and request a rebind. executeBindings snapshots and clears that word,
 * then writes all four views when either bit is set. The delete icon has an id but is never
 * written by this class.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagGiftInfoBindingImpl extends ItemBagGiftInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete icon is the only view with an id (slot 1); slots 2 to 5 are tag-bound views.
        sViewsWithIds.put(R.id.iv_delete_product, 1);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBagGiftInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, delete icon and four bound views, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBagGiftInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are written without waiting for setGift.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; the 0x3 mask in executeBindings covers it.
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
        // Only id 1, the same id setGift notifies, is handled; other ids return false.
        if (1 == variableId) {
            setGift((com.dalvitro.dalvitro.modules.BagGift) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setGift(@Nullable com.dalvitro.dalvitro.modules.BagGift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // Set under the lock before the rebind request, so the next pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Reads and zeroes the flags together; a setGift arriving mid-pass sets new bits and
            // so causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftGiftImageUrl = null;
        String giftGiftProductName = null;
        String giftGiftSizeAndColor = null;
        String giftGiftRealPriceToString = null;
        com.dalvitro.dalvitro.modules.BagGift gift = mGift;

        // 0x3 means gift replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the BagGift and its inner gift must be non-null; otherwise every view is
            // written with null. For example, after setGift(null) the flags are 0x1, and 0x1 & 0x3
            // is non-zero.
            if (gift != null && gift.gift != null) {
                // read gift.gift.imageUrl
                giftGiftImageUrl = gift.gift.imageUrl;
                // read gift.gift.productName
                giftGiftProductName = gift.gift.productName;
                // read gift.gift.sizeAndColor
                giftGiftSizeAndColor = gift.gift.getSizeAndColor();
                // A null realPrice blanks only the price view.
                if (gift.gift.realPrice != null) {
                    // read gift.gift.realPrice.toString()
                    giftGiftRealPriceToString = gift.gift.realPrice.toString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView2, giftGiftImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftGiftProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, giftGiftSizeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, giftGiftRealPriceToString);
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
