/*
 * Binds a product list card to a ProductListViewModule: name, image, prices, discount labels, a
 * wishlist icon, a promotion badge and several icon visibilities. Each observed part of the module
 * has its own dirty bit: 0x1 for the product, 0x2 for productEntity, 0x4 for wishlist, 0x8 for
 * promotion and 0x10 for promotionDelivery, while 0x20 is the full refresh from invalidateAll.
 * executeBindings joins each part's bit with 0x1 and 0x20 into one mask per group of views, so a
 * change to one part rereads and rewrites only the views that depend on it. setProduct registers
 * the module at local slot 0, and its change notices come back through onFieldChange.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;

public class ItemProductV2ViewBindingImpl extends ItemProductV2ViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_price and iv_buy have ids but no binding expression. Listing them here lets
        // mapBindings put them at slots 14 and 15.
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.iv_buy, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Pending-update bits, guarded by synchronized(this). Starting at -1 marks everything pending
     * until invalidateAll sets 0x20 in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ItemProductV2ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, 0 to 15: the expression-bound views plus the two listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemProductV2ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, the product at slot 0. The casts must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on bound views are cleared once mapBindings has used them to fill the array.
        this.ibLike.setTag(null);
        this.ivFree.setTag(null);
        this.ivMuticolor.setTag(null);
        this.ivProduct.setTag(null);
        this.ivPromotion.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.saleText.setTag(null);
        this.tvCombinatorialTitle.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask in executeBindings, and the strike-through step tests
                // for 0x20 alone. So that paint flag is applied only on a full refresh: the first
                // pass after construction, or any later invalidateAll.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means some bit has been set and executeBindings has not yet consumed it.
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
        // product
        if (8 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        // Moves the change listener to the new module, or removes it when product is null, so
        // later notices arrive as local id 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 is part of masks 0x29, 0x21, 0x25, 0x31 and 0x23, so a new product rewrites
            // every view group except the strike-through, which needs 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        // Each recognised field id maps to one dirty bit and returns true to schedule a rebind.
        // Unknown ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // product.productEntity
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // product.wishlist
        else if (fieldId == 6) {
            // 0x4 appears only in mask 0x25, so a wishlist toggle swaps just the like icon.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // product.promotion
        else if (fieldId == 48) {
            // 0x8 appears only in mask 0x29, so a promotion change swaps the promotion drawable.
            // The tvCombinatorialTitle text stays under mask 0x21 and is not reread.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // product.promotionDelivery
        else if (fieldId == 17) {
            // 0x10 appears only in mask 0x31, which controls ivPromotion's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset inside the lock, so a change arriving mid-pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListViewModule product = mProduct;
        java.lang.String productFreeImageUrl = null;
        int productDiscountVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String productDiscount1ToString = null;
        java.lang.String productMaxPriceToString = null;
        java.lang.String productMinPriceToString = null;
        Drawable productIsPromotionIvPromotionAndroidDrawableFlashLightIvPromotionAndroidDrawableIcEarlyBird = null;
        java.lang.String productIconImg = null;
        java.lang.String productMediumImageUrl = null;
        Drawable productWishlistIbLikeAndroidDrawableIcSaveRedIbLikeAndroidDrawableIcBlack = null;
        int productPromotionDeliveryVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String productDiscount = null;
        java.lang.String productPromotion = null;
        int productIconV2VisibilityViewVISIBLEViewGONE = 0;
        java.lang.String productProductEntityName = null;
        int productMaxPriceVisibilityViewVISIBLEViewGONE = 0;
        int productBooleanFreeVisibilityViewVISIBLEViewGONE = 0;
        int productMultiColorVisibilityViewVISIBLEViewGONE = 0;

        // 0x3f covers all six input bits. Each inner mask is 0x20 | 0x1 plus one part's bit: 0x29
        // promotion, 0x21 product only, 0x25 wishlist, 0x31 delivery, 0x23 entity. Example: a
        // wishlist notice gives 0x4, which only 0x25 matches, so only the like drawable is
        // computed and set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                boolean productIsPromotion = false;
                if (product != null) {
                    // read product.isPromotion
                    productIsPromotion = product.isPromotion();
                }

                // Bits 0x2000 and 0x1000 record the branch taken. Nothing in this method reads
                // them back.
                if(productIsPromotion) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read product.isPromotion ? @drawable/flash_light : @drawable/ic_early_bird
                productIsPromotionIvPromotionAndroidDrawableFlashLightIvPromotionAndroidDrawableIcEarlyBird = (productIsPromotion) ? (getDrawableFromResource(ivPromotion, R.drawable.flash_light)) : (getDrawableFromResource(ivPromotion, R.drawable.ic_early_bird));
            }
            // A null product leaves every boolean false and every string and price null. The
            // conditional views then become GONE and their texts are cleared.
            if ((dirtyFlags & 0x21L) != 0) {
                boolean productDiscountVisibility = false;
                boolean productMultiColor = false;
                boolean productBooleanFree = false;
                boolean productIconV2 = false;
                boolean productMaxPriceVisible = false;
                PriceEntity productMaxPrice = null;
                PriceEntity productMinPrice = null;
                java.lang.String productDiscount1 = null;
                if (product != null) {
                    productDiscount = product.getDiscount();
                    productDiscountVisibility = product.discountVisible();
                    productMultiColor = product.isMultiColor();
                    productIconImg = product.iconImg();
                    productMediumImageUrl = product.getMediumImageUrl();
                    productBooleanFree = product.booleanFree();
                    productIconV2 = product.iconV2();
                    productFreeImageUrl = product.getFreeImageUrl();
                    productMaxPrice = product.getMaxPrice();
                    productMaxPriceVisible = product.maxPriceVisible();
                    productPromotion = product.getPromotion();
                    productMinPrice = product.getMinPrice();
                    productDiscount1 = product.getDiscount1();
                }

                // These bits mark branch choices only and are not tested later.
                dirtyFlags |= productDiscountVisibility ? 0x200L : 0x100L;
                dirtyFlags |= productMultiColor ? 0x80L : 0x40L;
                dirtyFlags |= productBooleanFree ? 0x800L : 0x400L;
                dirtyFlags |= productIconV2 ? 0x200000L : 0x100000L;
                dirtyFlags |= productMaxPriceVisible ? 0x20000L : 0x10000L;

                productDiscountVisibilityViewVISIBLEViewGONE = ((productDiscountVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productMultiColorVisibilityViewVISIBLEViewGONE = ((productMultiColor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productBooleanFreeVisibilityViewVISIBLEViewGONE = ((productBooleanFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIconV2VisibilityViewVISIBLEViewGONE = ((productIconV2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productMaxPriceVisibilityViewVISIBLEViewGONE = ((productMaxPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // toString is called only on non-null values, so a missing price or discount
                // clears the text instead of throwing.
                productMaxPriceToString = (productMaxPrice != null) ? productMaxPrice.toString() : null;
                productMinPriceToString = (productMinPrice != null) ? productMinPrice.toString() : null;
                productDiscount1ToString = (productDiscount1 != null) ? productDiscount1.toString() : null;
            }
            // A wishlisted product shows ic_save_red, and any other case, including a null
            // product, shows ic_black.
            if ((dirtyFlags & 0x25L) != 0) {
                boolean productWishlist = false;
                if (product != null) {
                    // read product.isWishlist
                    productWishlist = product.isWishlist();
                }

                if(productWishlist) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read product.isWishlist ? @drawable/ic_save_red : @drawable/ic_black
                productWishlistIbLikeAndroidDrawableIcSaveRedIbLikeAndroidDrawableIcBlack = (productWishlist) ? (getDrawableFromResource(ibLike, R.drawable.ic_save_red)) : (getDrawableFromResource(ibLike, R.drawable.ic_black));
            }
            // Visibility of ivPromotion comes from its own flag. Its drawable comes from
            // isPromotion under a different mask, so the two can change independently.
            if ((dirtyFlags & 0x31L) != 0) {
                boolean productIsPromotionDelivery = false;
                if (product != null) {
                    // read product.isPromotionDelivery
                    productIsPromotionDelivery = product.isPromotionDelivery();
                }

                if(productIsPromotionDelivery) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read product.isPromotionDelivery ? android.view.View.VISIBLE : android.view.View.GONE
                productPromotionDeliveryVisibilityViewVISIBLEViewGONE = ((productIsPromotionDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The entity is reread only when the product, the entity or the full-refresh bit is
            // set. A null at either step leaves the name null.
            if ((dirtyFlags & 0x23L) != 0) {
                ProductEntity productProductEntity = null;
                if (product != null) {
                    // read product.productEntity
                    productProductEntity = product.getProductEntity();
                }
                if (productProductEntity != null) {
                    // read product.productEntity.name
                    productProductEntityName = productProductEntity.name;
                }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is touched only when
        // its inputs were recomputed above.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibLike, productWishlistIbLikeAndroidDrawableIcSaveRedIbLikeAndroidDrawableIcBlack);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // ivFree gets both its visibility and its image URL in the same pass; the image is
            // loaded even when the view is GONE.
            this.ivFree.setVisibility(productBooleanFreeVisibilityViewVISIBLEViewGONE);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivFree, productFreeImageUrl, 0);
            this.ivMuticolor.setVisibility(productMultiColorVisibilityViewVISIBLEViewGONE);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            // mboundView11 and saleText share one discount visibility value but show different
            // texts: getDiscount1 for mboundView12 and getDiscount for saleText.
            this.mboundView11.setVisibility(productDiscountVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, productDiscount1ToString);
            this.mboundView13.setVisibility(productIconV2VisibilityViewVISIBLEViewGONE);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView13, productIconImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productDiscountVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCombinatorialTitle, productPromotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            this.tvMaxPrice.setVisibility(productMaxPriceVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceToString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPromotion, productIsPromotionIvPromotionAndroidDrawableFlashLightIvPromotionAndroidDrawableIcEarlyBird);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivPromotion.setVisibility(productPromotionDeliveryVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productProductEntityName);
        }
        // setPaintFlags replaces the whole flag set, leaving strike-through as the only paint flag
        // on tvMaxPrice. It runs only when 0x20 is pending.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
