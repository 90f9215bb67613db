/*
 * Binds one product list item to its row views, keeping them in step with a ProductListViewModule
 * that it observes for changes. Setting a product, a change signalled by the product, or a full
 * invalidation each sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits in one step, reads only the product values the bits cover, and pushes text,
 * visibility, the product image and the like-button icon into the views. Bit 0x1 means the product
 * or all of its properties changed, 0x2 means only the wishlist state changed, and 0x4 means
 * everything must be rebound.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;
import com.garrivan.domain.entity.PriceEntity;
import com.dalvitro.dalvitro.R;

/**
 * Holds the views that need no expression as fields, while the superclass holds the named views
 * such as ibLike, tvMinPrice and tvMaxPrice, all taken from a single bindings array.
 */
public class ItemProductViewBindingImpl extends ItemProductViewBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound expression get fixed slots 18 to 21 in the bindings array,
        // which has 22 slots, so the constructor can cast them by index beside the tagged views in
        // slots 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marking, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_discount, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_func, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final SaleTextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView7;

    /**
     * Public entry point: mapBindings walks the inflated row once and fills a 22-slot array, which
     * the private constructor then unpacks.
     */
    public ItemProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observable local fields, and it matches
        // the single registration slot 0 used for the product; the casts must match the slot each
        // view received in mapBindings.
        super(bindingComponent, root, 1
            , (LikeButton) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[20]
            , (ImageView) bindings[2]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[19]
            , (View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (SaleTextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Layout tags are cleared once the views are mapped, so the tag of each view is free again
        // for other uses.
        this.ibLike.setTag(null);
        this.ivBuy.setTag(null);
        this.ivProduct.setTag(null);
        this.ivViewmore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (SaleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.saleText.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        // Marks the root so that the binding can be found again from this view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass writes
        // every view and also applies the one-time strike-through paint flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits rather than OR-ing them in, because 0x4 already makes every
        // block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set only by a wishlist change, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 (product) is known here; any other id returns false so the caller can
        // tell that the layout has no such variable.
        boolean variableSet = true;
        // 8: product
        if (8 == variableId) {
            setProduct((ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductListViewModule Product) {
        // Registers the product as observable local field 0, so its property callbacks reach
        // onFieldChange with localFieldId 0; passing null clears the registration.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every product field, the wishlist state included.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its variable 8 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change and does not trigger a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductListViewModule) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id sent by the product to dirty bits: 0 (all properties) sets 0x1, 6
     * (wishlist) sets 0x2, and any other id returns false, so the row is not rebound.
     */
    private boolean onChangeProduct(ProductListViewModule Product, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 6: wishlist
        else if (fieldId == 6) {
            // A wishlist-only change sets just 0x2, which later lets executeBindings skip every
            // read except isWishlist.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every view value from a snapshot of the product first and writes the views
     * afterwards, each write group guarded by the dirty bits that concern it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change that arrives while the views are
        // being written sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the product is null; for example, false flags
        // give tvMaxPrice and tvMinPrice VISIBLE, the view-more icon GONE and the like button the
        // black drawable.
        int productColorLayoutVisibility = 0;
        String productDiscount = null;
        int productLineViewVisibility = 0;
        int productIconV1Visibility = 0;
        int productNewContVisibility = 0;
        boolean productWishlist = false;
        Drawable ibLikeAndroidDrawableIcBlackIbLikeAndroidDrawableIcSaveRed = null;
        String productMaxPriceToStringProductMaxPriceToStringToString = null;
        String productDiscountV1 = null;
        int productNewBadgeVisibility = 0;
        int productVisiLineViewVisibility = 0;
        int productViewMoreVisibility = 0;
        String productMediumImageUrl = null;
        int productPriceVisibility = 0;
        String productMinPriceToStringProductMinPriceToStringToString = null;
        int productIVBuyVisibility = 0;
        int productTvMinPriceVisibility = 0;
        PriceEntity productMaxPrice = null;
        String productPromotion = null;
        PriceEntity productMinPrice = null;
        int productPromotionVisibility = 0;
        int productVisibleOffVisibility = 0;
        boolean productIconV1 = false;
        boolean productIscombinatorialPromotion = false;
        boolean productColorVisibility = false;
        boolean productNewBadge = false;
        boolean productVisiLineView = false;
        boolean productNewCont = false;
        boolean productIsViewMore = false;
        boolean productPrice = false;
        boolean productVisibleOff = false;
        boolean productCollectionFlag = false;
        boolean productLineView = false;
        boolean productBuyFlag = false;

        // The field is read once, so the whole pass works on one product even if setProduct is
        // called meanwhile.
        ProductListViewModule product = mProduct;

        // 0x7 covers all three bits; if none is set, the pass only reaches the strike-through
        // check, which is also skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            // Product fields are read only for 0x1 (product or all properties) or 0x4 (rebind
            // all); a wishlist-only pass with dirtyFlags 0x2 skips this whole block.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null product every local keeps its default, so null strings clear the
                // texts and the image URL passed on is null.
                if (product != null) {
                    // read product.iscombinatorialPromotion
                    productIscombinatorialPromotion = product.iscombinatorialPromotion();
                    // read product.isViewMore
                    productIsViewMore = product.isViewMore();
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.isColorVisibility
                    productColorVisibility = product.isColorVisibility();
                    // read product.discountV1
                    productDiscountV1 = product.getDiscountV1();
                    // read product.mediumImageUrl
                    productMediumImageUrl = product.getMediumImageUrl();
                    // read product.isNew
                    productNewBadge = product.isNew();
                    // read product.iconV1
                    productIconV1 = product.iconV1();
                    // read product.isVisiLineView
                    productVisiLineView = product.isVisiLineView();
                    // read product.isNewCont
                    productNewCont = product.isNewCont();
                    // read product.isPrice
                    productPrice = product.isPrice();
                    // read product.getMaxPrice()
                    productMaxPrice = product.getMaxPrice();
                    // read product.getPromotion()
                    productPromotion = product.getPromotion();
                    // read product.getMinPrice()
                    productMinPrice = product.getMinPrice();
                    // read product.isVisibleOff
                    productVisibleOff = product.isVisibleOff();
                    // read product.isCollectionFlag
                    productCollectionFlag = product.isCollectionFlag();
                    // read product.isLineView
                    productLineView = product.isLineView();
                    // read product.isBuyFlag
                    productBuyFlag = product.isBuyFlag();
                }
                // Each condition records the branch it took in a pair of higher bits of the local
                // copy only; mDirtyFlags is not touched, and the view writes below test only bits
                // 0x4, 0x5 and 0x7.
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIscombinatorialPromotion) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsViewMore) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productColorVisibility) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productNewBadge) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIconV1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productVisiLineView) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productNewCont) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productVisibleOff) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productCollectionFlag) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productLineView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productBuyFlag) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Most flags map true to VISIBLE and false to GONE; the lines below that invert
                // this or use INVISIBLE are the ones to check when changing the layout.
                productPromotionVisibility = productIscombinatorialPromotion ? View.VISIBLE : View.GONE;
                productViewMoreVisibility = productIsViewMore ? View.VISIBLE : View.GONE;
                productColorLayoutVisibility = productColorVisibility ? View.VISIBLE : View.GONE;
                productNewBadgeVisibility = productNewBadge ? View.VISIBLE : View.GONE;
                productIconV1Visibility = productIconV1 ? View.VISIBLE : View.GONE;
                productVisiLineViewVisibility = productVisiLineView ? View.VISIBLE : View.GONE;
                productNewContVisibility = productNewCont ? View.VISIBLE : View.GONE;
                // Inverted: isPrice true hides the max price completely, and false shows it.
                productPriceVisibility = productPrice ? View.GONE : View.VISIBLE;
                productVisibleOffVisibility = productVisibleOff ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps the space of the min price, so the row layout
                // does not shift; isBuyFlag does the same for the buy icon below.
                productTvMinPriceVisibility = productCollectionFlag ? View.INVISIBLE : View.VISIBLE;
                // isLineView true shows both views that share this value, mboundView14 and
                // mboundView15; false leaves their space empty.
                productLineViewVisibility = productLineView ? View.VISIBLE : View.INVISIBLE;
                productIVBuyVisibility = productBuyFlag ? View.INVISIBLE : View.VISIBLE;

                // Prices are shown through PriceEntity.toString(); a null price leaves the text
                // null and so clears the view.
                if (productMaxPrice != null) {
                    productMaxPriceToStringProductMaxPriceToStringToString = (productMaxPrice).toString();
                }
                if (productMinPrice != null) {
                    productMinPriceToStringProductMinPriceToStringToString = (productMinPrice).toString();
                }
            }

            // Read outside the 0x5 block, so a wishlist-only change still gets the current value;
            // product is rechecked for null because that block may have been skipped.
            if (product != null) {
                // read product.wishlist
                productWishlist = product.isWishlist();
            }
            // Always true here, since the enclosing block already required a bit in 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(productWishlist) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // red heart for wishlisted products, black otherwise
            ibLikeAndroidDrawableIcBlackIbLikeAndroidDrawableIcSaveRed = getDrawableFromResource(this.ibLike, productWishlist
                    ? com.dalvitro.dalvitro.R.drawable.ic_save_red
                    : com.dalvitro.dalvitro.R.drawable.ic_black);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a pass with only 0x2 updates just this icon; with
            // dirtyFlags 0x2, 0x2 & 0x7 is 2, while 0x2 & 0x5 is 0, so the block below is skipped.
            ImageViewBindingAdapter.setImageDrawable(this.ibLike, ibLikeAndroidDrawableIcBlackIbLikeAndroidDrawableIcSaveRed);
        }
        // Needs 0x1 or 0x4; every text and visibility tied to the product is written again
        // together, not only the values that changed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBuy.setVisibility(productIVBuyVisibility);
            // Uses the app's own image adapter rather than the library one, passing the medium
            // image URL, which is null when there is no product.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            this.ivViewmore.setVisibility(productViewMoreVisibility);
            // The same discount string feeds mboundView10, mboundView15 and saleText, but each has
            // its own visibility flag, so they show or hide independently.
            TextViewBindingAdapter.setText(this.mboundView10, productDiscount);
            this.mboundView10.setVisibility(productNewContVisibility);
            this.mboundView13.setVisibility(productVisiLineViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, productMaxPriceToStringProductMaxPriceToStringToString);
            this.mboundView14.setVisibility(productLineViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, productDiscount);
            this.mboundView15.setVisibility(productLineViewVisibility);
            this.mboundView16.setVisibility(productColorLayoutVisibility);
            this.mboundView4.setVisibility(productNewBadgeVisibility);
            this.mboundView5.setVisibility(productIconV1Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, productPromotion);
            this.mboundView7.setVisibility(productPromotionVisibility);
            TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productVisibleOffVisibility);
            // tvDiscount alone uses discountV1, and no visibility is set for it here, so its
            // visibility stays as it is.
            TextViewBindingAdapter.setText(this.tvDiscount, productDiscountV1);
            TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToStringProductMaxPriceToStringToString);
            this.tvMaxPrice.setVisibility(productPriceVisibility);
            TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceToStringProductMinPriceToStringToString);
            this.tvMinPrice.setVisibility(productTvMinPriceVisibility);
        }
        // Only set on a full rebind (0x4), which the constructor triggers, because the paint flags
        // do not depend on the product; this replaces the views' other paint flags with the
        // strike-through flag alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView14.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.wishlist
        flag 2 (0x4L): null
    flag mapping end*/
}
