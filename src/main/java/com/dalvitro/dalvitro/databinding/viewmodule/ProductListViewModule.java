/*
 * Serves one product tile of a two-column grid. It sizes the tile from the system display metrics
 * and the image's proportions, and derives every discount label from one rounded percent off. The
 * badges and wish-list state come from the product entity and the global session. Each getter
 * computes its value afresh and caches nothing.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.res.Resources;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;

/**
 * One product tile of a two-column grid: image size, prices, discount label, badges and whether the
 * product is on the wish list.
 */
public class ProductListViewModule extends BaseObservable {
    private final ProductEntity productEntity;

    public ProductListViewModule(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    @Bindable
    public ProductEntity getProductEntity() {
        return productEntity;
    }

    /** Half the screen width less a margin on each side. */
    public Integer getItemWidth() {
        // Uses Resources.getSystem, which gives the whole display's metrics rather than a themed
        // context's. For example, widthPixels 1080 and density 2.75 give 540 - 22 = 518.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Resources.getSystem().getDisplayMetrics().widthPixels / 2 - (int) (8 * density);
    }

    /** The width scaled by the image's own proportions, 4:3 when they are unknown. */
    public Integer getItemHeight() {
        int width = getItemWidth();
        if (productEntity.mainImageWidth > 0 && productEntity.mainImageHeight > 0) {
            // Multiplies before dividing so the integer arithmetic keeps precision. For example, a
            // width of 518 with an 800x1200 image gives 518*1200/800 = 777, and the 4:3 fallback
            // gives 2072/3 = 690.
            return width * productEntity.mainImageHeight / productEntity.mainImageWidth;
        }
        return width * 4 / 3;
    }

    public String getProductMainImages() {
        return productEntity.mainImage;
    }

    public String getMediumImageUrl() {
        return productEntity.mainImage;
    }

    public PriceEntity getMinPrice() {
        return productEntity.getMinPrice();
    }

    public PriceEntity getMaxPrice() {
        return productEntity.getMaxPrice();
    }

    /** "-20%" when the min price is below the max price, else null. */
    public String getDiscount() {
        // Shares percentOff with getDiscountV1, getDiscount1, isVisibleOff and discountVisible, so
        // all of these labels appear or disappear together.
        int off = percentOff();
        return off > 0 ? "-" + off + "%" : null;
    }

    /** "20% OFF" when the min price is below the max price, else null. */
    public String getDiscountV1() {
        int off = percentOff();
        return off > 0 ? off + "% OFF" : null;
    }

    /**
     * Returns 0 whenever maxPriceVisible is false, and otherwise parses both amount strings as
     * floats. For example, max "100.00" and min "80.00" give 20, and max 30 with min 20 gives
     * 33.33, which rounds to 33.
     */
    private int percentOff() {
        if (!productEntity.maxPriceVisible()) {
            return 0;
        }
        float max = Float.parseFloat(productEntity.getMaxPrice().amount);
        float min = Float.parseFloat(productEntity.getMinPrice().amount);
        return Math.round((max - min) * 100 / max);
    }

    public String getPromotion() {
        // The title is returned only when the combined promotion exists and is enabled, and null
        // otherwise.
        return iscombinatorialPromotion() ? productEntity.combinatorialPromotion.title : null;
    }

    public boolean iscombinatorialPromotion() {
        return productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled;
    }

    public boolean iconV1() {
        return false;
    }

    public boolean isViewMore() {
        return false;
    }

    public boolean isColorVisibility() {
        // Calls getDifferentColorStyleVariants twice; true needs the result to be non-null and
        // non-empty.
        return productEntity.getDifferentColorStyleVariants() != null && !productEntity.getDifferentColorStyleVariants().isEmpty();
    }

    public boolean isNew() {
        return productEntity.isNew;
    }

    public boolean isNewCont() {
        return productEntity.isLineNew();
    }

    /** True hides the price line. */
    public boolean isPrice() {
        // True, which hides the price line, exactly when the min price is null.
        return productEntity.getMinPrice() == null;
    }

    public boolean isVisibleOff() {
        return percentOff() > 0;
    }

    public boolean isVisiLineView() {
        return productEntity.maxPriceVisible();
    }

    public boolean isLineView() {
        return productEntity.maxPriceVisible();
    }

    /** True leaves the min price space empty (collection tiles). */
    public boolean isCollectionFlag() {
        return productEntity.isCollection;
    }

    /** True hides the quick-buy icon. */
    public boolean isBuyFlag() {
        return false;
    }

    @Bindable
    public boolean isWishlist() {
        // Reads the static session on every call, guarding against a missing session or id set.
        // The result reflects the wish list at the moment of binding.
        return BaseApplication.mSession != null && BaseApplication.mSession.allWannalistIds != null
                && BaseApplication.mSession.allWannalistIds.contains(productEntity.id);
    }

    /** The free-gift badge image. */
    public String getFreeImageUrl() {
        return productEntity.paillette;
    }

    /** "20" (the percent off) or "" when there is none. */
    public String getDiscount1() {
        int off = percentOff();
        return off > 0 ? String.valueOf(off) : "";
    }

    public boolean maxPriceVisible() {
        return productEntity.maxPriceVisible();
    }

    /** Flash deals only. */
    @Bindable
    public boolean isPromotion() {
        return productEntity.isFlashDeals;
    }

    /** Flash deals and promotions of type 4 (the early-bird icon). */
    @Bindable
    public boolean isPromotionDelivery() {
        // && binds tighter than ||, so a flash deal alone is enough, and otherwise a non-null
        // promotion must have type 4.
        return productEntity.isFlashDeals || productEntity.promotion != null && productEntity.promotion.type == 4;
    }

    public boolean booleanFree() {
        return false;
    }

    public boolean isMultiColor() {
        return false;
    }

    /** The percent-off badge: an enabled promotion with its icon and a price cut. */
    public boolean discountVisible() {
        // All four conditions must hold: a non-empty icon1, a non-null enabled promotion and a
        // positive percent off.
        return !TextUtils.isEmpty(productEntity.icon1) && productEntity.promotion != null
                && productEntity.promotion.enabled && percentOff() > 0;
    }

    /** The product's own icon, where the percent-off badge is not shown. */
    public boolean iconV2() {
        // The complement of discountVisible among products with an icon, so the two badges never
        // both show.
        return !discountVisible() && !TextUtils.isEmpty(productEntity.icon1);
    }

    public String iconImg() {
        // Returns an empty string instead of null so bindings never receive null.
        return productEntity.icon1 != null ? productEntity.icon1 : "";
    }
}
