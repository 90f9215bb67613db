/*
 * Wraps one ProductEntity for data-binding layouts and turns its raw fields into display values:
 * image URL lists in large, original and small sizes, price strings and discount text, promotion
 * and free-shipping flags, a countdown value and the grid cell size. The product comes in through
 * the constructor or setProductEntity. The comment entity is set separately and only feeds the
 * rating. Several getters read session data and adjusted server time from BaseApplication on each
 * call, so their answers follow that shared state rather than a cached copy.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.PostProductImage;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductViewModule extends BaseObservable {
    /**
     * Read directly by the getters on every call, and most of them dereference it without a null
     * check, so it must be set before binding.
     */
    public ProductEntity productEntity;

    public void setProductEntity(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    public void setCommentEntity(ProductCommentEntity productCommentEntity) {
        this.productCommentEntity = productCommentEntity;
    }

    /**
     * Optional; while it is null, getRating returns its default.
     */
    private ProductCommentEntity productCommentEntity;

    @Bindable
    public ProductCommentEntity getCommentEntity() {
        return productCommentEntity;
    }

    public ProductViewModule(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    /**
     * Builds the gallery list with the main image first, if present, then each extra image whose
     * large URL is not already in the list, so a main image repeated among the extras appears only
     * once. When the product has a video, its poster path is attached to the first entry. Any
     * exception inside the try, such as a null extra-image list, is swallowed, and whatever was
     * built up to that point is returned.
     */
    public List<PostProductImage> getProductMainImages() {
        List<PostProductImage> imageArrayList = new ArrayList<>();
        try {
            // The size is only a capacity hint; the list still grows if needed.
            imageArrayList = new ArrayList<>(productEntity.pcExtraImageUrls.size() + 2);
            if (!TextUtils.isEmpty(productEntity.pcMainImage)) {
                PostProductImage imageLarge = new PostProductImage();
                imageLarge.productImage = UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage);
                imageArrayList.add(imageLarge);
            }

            for (String item : productEntity.pcExtraImageUrls) {
                if (!containsImage(imageArrayList, UrlMapper.getLargeBitmapUrl(item))) {
                    PostProductImage imageExtraLarge = new PostProductImage();
                    imageExtraLarge.productImage = UrlMapper.getLargeBitmapUrl(item);
                    imageArrayList.add(imageExtraLarge);
                }
            }

            if (productEntity.listingVideos != null && productEntity.listingVideos.size() > 0 && imageArrayList.size() > 0) {
                imageArrayList.get(0).posterImage = UrlMapper.IMAGE_BASE_URL + "/" + productEntity.listingVideos.get(0);
            }
        } catch (Exception e) {

        }
        return imageArrayList;
    }

    /**
     * Compares large URLs with TextUtils.equals, which also treats two nulls as equal.
     */
    private static boolean containsImage(List<PostProductImage> images, String url) {
        for (PostProductImage image : images) {
            if (TextUtils.equals(image.productImage, url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same ordering and de-duplication as the gallery list, but on original-size URLs and
     * without the try, so a null extra-image list throws here.
     */
    public List<String> getProductOrginalMainImages() {
        List<String> imageArrayList = new ArrayList<>(productEntity.pcExtraImageUrls.size() + 2);
        if (!TextUtils.isEmpty(productEntity.pcMainImage)) {
            imageArrayList.add(UrlMapper.getOrginalBitmapUrl(productEntity.pcMainImage));
        }

        for (String item : productEntity.pcExtraImageUrls) {
            if (!imageArrayList.contains(UrlMapper.getOrginalBitmapUrl(item))) {
                imageArrayList.add(UrlMapper.getOrginalBitmapUrl(item));
            }
        }
        return imageArrayList;
    }

    /**
     * Small-size counterpart of getProductOrginalMainImages, with the same ordering and duplicate
     * rule.
     */
    public List<String> getProductSmallMainImages() {
        List<String> imageArrayList = new ArrayList<>(productEntity.pcExtraImageUrls.size() + 2);
        if (!TextUtils.isEmpty(productEntity.pcMainImage)) {
            imageArrayList.add(UrlMapper.getSmallImageUrl(productEntity.pcMainImage));
        }

        for (String item : productEntity.pcExtraImageUrls) {
            if (!imageArrayList.contains(UrlMapper.getSmallImageUrl(item))) {
                imageArrayList.add(UrlMapper.getSmallImageUrl(item));
            }
        }
        return imageArrayList;
    }

    public boolean isBoutiqueV1() {
        return false;
    }

    public boolean isDie() {
        return productEntity.isNew;
    }

    public boolean isNew() {
        return productEntity.isNew;
    }

    public String getM1018() {
        // Looks the message up by key in the session map and returns null when the key is absent.
        MessageEntity messageInfo = BaseApplication.mSession.allMessages.get("M1018");
        return messageInfo == null ? null : messageInfo.message;
    }

    /**
     * Checks the session's wish-list id set on each call, so the result follows changes made
     * elsewhere in the session.
     */
    public boolean isWishList() {
        return BaseApplication.mSession.allWannalistIds.contains(productEntity.id);
    }

    //普通价
    public String getMinPrice() {
        return productEntity.minPrice().toString();
    }
    public PriceEntity getMinPriceEntity() {
        return productEntity.minPrice();
    }

    //  划线价
    public String getMaxPrice() {
        return productEntity.maxPrice().toString();
    }

    public boolean maxPriceVisible() {
        return (productEntity.maxPriceVisible());
    }

    /**
     * Computes the percentage off the crossed-out price, rounded to the nearest whole number: a
     * max of "50.00" and a min of "40.00" give (10 / 50) * 100 = 20, shown as "-20%". Both amounts
     * must parse as floats, and a non-numeric amount throws NumberFormatException.
     */
    public String getDiscount() {
        float maxF = Float.parseFloat(productEntity.maxPrice().amount);
        float minF = Float.parseFloat(productEntity.minPrice().amount);
        int saleOff = Math.round((((maxF - minF) / maxF) * 100));

        return "-" + saleOff + "%";
    }

    public boolean hasPromotion() {
        return (productEntity.promotion != null && productEntity.promotion.enabled);
    }

    /**
     * Defaults to a full 5.0 when no comment entity or no summary is available.
     */
    public float getRating() {
        if (productCommentEntity != null && productCommentEntity.commentSummary != null) {
            return productCommentEntity.commentSummary.averageScore();
        } else {
            return 5.0f;
        }
    }

    // 判断秒杀是否已开始
    public boolean promotionStart() {
        if (productEntity.promotion == null) {
            return false;
        }
        return productEntity.promotion.isEnabled();
    }

    public boolean buyFreeBoolean() {
        return productEntity.combinatorialPromotion != null;
    }

    public boolean isProductProductRank() {
        return (productEntity.productCategoyProductRank != null);
    }

    public boolean sizeChart() {
        return productEntity.sizeChart != null;
    }

    public String getBuyFree() {
        if (productEntity.combinatorialPromotion != null) {
            return productEntity.combinatorialPromotion.title;
        }
        return "";
    }

    /**
     * Returns an empty string rather than null when the rank or its name is missing, so the
     * binding shows no text.
     */
    public String getProductCategoyName() {
        if (productEntity.productCategoyProductRank != null) {
            if (productEntity.productCategoyProductRank.productCategoyName != null) {
                return "in  " + productEntity.productCategoyProductRank.productCategoyName;
            }
        }
        return "";
    }

    /**
     * Returns an empty string when there is no rank; when there is one, its icon is passed
     * straight to UrlMapper.
     */
    public String getMediumImageUrl() {
        if (productEntity.productCategoyProductRank != null) {
            return UrlMapper.getMediumSelectBitmapUrl(productEntity.productCategoyProductRank.icon);
        }
        return "";
    }

    //        能享受免邮 且 当前时间正在免邮
    public boolean isFreeShipping() {
        // A missing shipping price, or an amount of exactly "0", counts as free at once. Otherwise
        // the product needs a free-shipping promotion, and the adjusted server time must fall
        // inside its window, with both ends inclusive: with start 100 and end 200, a time of 200
        // gives true and 201 gives false.
        if (productEntity.shippingPrice != null && !"0".equals(productEntity.shippingPrice.amount)) {
            if (productEntity.freeShippingPromotion == null) {
                return false;
            }
            boolean isFromIn = BaseApplication.getServerTime(productEntity.serverTime) >= productEntity.freeShippingPromotion.startTime;
            boolean isFromEnd = BaseApplication.getServerTime(productEntity.serverTime) <= productEntity.freeShippingPromotion.endTime;
            return isFromIn && isFromEnd;
        }
        return true;
    }

    //        getEndTime -（server.time）  秒杀结束剩余时间
    public long leftTime() {
        if (productEntity.promotion == null) {
            return 0;
        }
        // Remaining time is the end time minus the adjusted server time, clamped so an ended
        // promotion reports 0 instead of a negative value; an end of 5000 and a now of 3000 give
        // 2000.
        long value = productEntity.promotion.getEndTime() - BaseApplication.getServerTime(productEntity.promotion.serverTime);
        if (value > 0) {
            return value;
        }
        return 0;
    }

    public String videoUrl() {
        // Uses only the first video and returns null when there is none.
        return productEntity.listingVideos != null && productEntity.listingVideos.size() > 0 ? UrlMapper.IMAGE_BASE_URL + productEntity.listingVideos.get(0) : null;
    }

    /**
     * Works out the cell width from the screen width minus margins of the x30 dimension. Phones
     * fit two columns between three margins, tablets fit three between four. With a 1080 px screen
     * and a 30 px margin: phone (1080 - 90) / 2 = 495, tablet (1080 - 120) / 3 = 320.
     */
    public int getItemWidth() {
        int leftRight = (int) BaseApplication.getContext().getResources().getDimension(R.dimen.x30);
        int width = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(BaseApplication.getContext())) {
            return (width - leftRight * 4) / 3;
        }
        return (width - leftRight * 3) / 2;
    }

    /**
     * Scales the image height by the same factor that fits its width to the cell, preferring the
     * pc image size when its width is non-zero. For example, a 495 cell and an 800 x 1200 pc image
     * give 495 / 800 = 0.61875, times 1200 = 742.5, truncated to 742.
     */
    public int getItemHeight() {
        float w = getItemWidth() * 1.0f;
        float s = w / productEntity.mainImageWidth * 1.0f; //  Image实际显示宽度*缩减倍数=item 宽
        if (productEntity.pcMainImageWidth != 0) {
            float s2 = w / productEntity.pcMainImageWidth * 1.0f;
            return (int) (productEntity.pcMainImageHeight * s2);
        } else {
            return (int) (productEntity.mainImageHeight * s); // Image实际显示高*  缩减倍数 = item 高
        }
    }

}
