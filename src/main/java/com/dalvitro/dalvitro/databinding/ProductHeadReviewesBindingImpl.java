/*
 * Binds the product review header, passing its views to ProductHeadReviewesBinding and holding one
 * ProductViewModule variable. Two dirty bits share mDirtyFlags under synchronized(this): 0x1 is
 * set when the observed product reports a whole-object change, and 0x2 is set by invalidateAll.
 * executeBindings takes and clears both, and only 0x2 leads to work, underlining btViewMoreReview.
 * setProduct stores the model without setting a bit or requesting a rebind.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public class ProductHeadReviewesBindingImpl extends ProductHeadReviewesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (the root, mboundView1 and btViewMoreReview) have no id here; mapBindings
        // fills them from tagged views whose tags the constructor then clears, and ids fill slots
        // 3 to 9, giving 10 slots.
        sViewsWithIds.put(R.id.include_review, 3);
        sViewsWithIds.put(R.id.ll_review_container, 4);
        sViewsWithIds.put(R.id.linear_review_by, 5);
        sViewsWithIds.put(R.id.tv_review_by, 6);
        sViewsWithIds.put(R.id.tv_ratings, 7);
        sViewsWithIds.put(R.id.sv_rating, 8);
        sViewsWithIds.put(R.id.rcv_reviews, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ProductHeadReviewesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductHeadReviewesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, local field id 0, which onFieldChange routes to
        // onChangeProduct; bindings[0], the root, becomes linearHeadType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btViewMoreReview.setTag(null);
        this.linearHeadType.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value, so after
                // construction only bit 0x2 is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 reaches setProduct; any other id leaves the binding unchanged and returns
        // false.
        if (23 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product) {
        // The field is only assigned: no observer is registered and no rebind is requested here.
        this.mProduct = Product;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the product change, and returning true lets the base class
                    // request a rebind; other field ids leave the flags untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the first pass underlines the
        // text; a later pass holding only 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // setPaintFlags replaces the view's current paint flags with this single flag rather
            // than adding it to them.
            this.btViewMoreReview.setPaintFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
