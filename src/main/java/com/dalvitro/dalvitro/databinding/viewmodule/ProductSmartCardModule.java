/*
 * Wraps a ProductEntity as a data-binding observable model and turns its raw fields into display
 * strings, visibility flags, pixel sizes and countdown parts for a product card. Price work is
 * built on getMaxPrice and getMinPrice, whose fallback chains feed every discount text and price
 * flag. Many flags call each other (havePromotion, booleanIsOff, iconVisibility, discountVisible,
 * iconV1, iconV2), so changing one shifts the others. The V1 to V4 getters read fixed positions 0
 * to 3 of the products and recommendCollections lists. State is the wrapped entity, the public
 * typeView set by callers, and redPosition, which keeps its value between calls.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.PresellPhaseEntity;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductSmartCardModule extends BaseObservable {
    private ProductEntity productEntity;
    /**
     * Set by callers; the only value checked is 1, which makes discountboutique return false.
     */
    public int typeView=0;
    /**
     * Holds the last phase index chosen by getRedColorTextPosition; it starts at 0 and is returned
     * unchanged whenever no branch there assigns it.
     */
    private int redPosition;

    public ProductSmartCardModule(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    @Bindable
    public ProductEntity getProductEntity() {
        return productEntity;
    }

    public String getMediumImageUrl() {
        // Collections and entries with a deep link take mainImage through the collection mapper;
        // plain products use pcMainImage.
        if (productEntity.deepLink != null || productEntity.isCollection) {
            return UrlMapper.getMediumBitmapUrlColletion(productEntity.mainImage);
        } else {
            return UrlMapper.getMediumBitmapUrl(productEntity.pcMainImage);
        }
    }

    public String getMediumImageUrlV1() {
        // Logs the same URL that is returned, at error level under the method name tag; the list
        // must hold at least one product.
        Log.e("getMediumImageUrlV1:",UrlMapper.getMediumBitmapUrl(productEntity.products.get(0).pcMainImage));
        return UrlMapper.getMediumBitmapUrl(productEntity.products.get(0).pcMainImage);
    }

    public String getMediumImageUrlV2() {
        // Requires at least two products, as V3 needs three and V4 four.
        return UrlMapper.getMediumBitmapUrl(productEntity.products.get(1).pcMainImage);

    }

    public String getMediumImageUrlV3() {
        return UrlMapper.getMediumBitmapUrl(productEntity.products.get(2).pcMainImage);

    }

    public String getMediumImageUrlV4() {

        return UrlMapper.getMediumBitmapUrl(productEntity.products.get(3).pcMainImage);
    }
    public String getPriceV1() {

        // Uses the list entry's own getMinPrice and its toString, not this class's getMinPrice.
        return productEntity.products.get(0).getMinPrice().toString();
    }

    public String getPriceV2() {
        return productEntity.products.get(1).getMinPrice().toString();

    }

    public String getPriceV3() {

        return productEntity.products.get(2).getMinPrice().toString();

    }

    public String getPriceV4() {
        return productEntity.products.get(3).getMinPrice().toString();
    }

    public String getMediumImageUrlCollectionsV1() {
        // Requires at least one recommended collection; V2 to V4 read positions 1 to 3 the same
        // way.
        return UrlMapper.getMediumBitmapUrlColletion(productEntity.recommendCollections.get(0).image);

    }

    public String getTitleCollectionsV1() {

        // Null and empty titles both come back as "" so the binding never receives null.
        if(TextUtils.isEmpty(productEntity.recommendCollections.get(0).title)){
            return "";
        } else {
            return productEntity.recommendCollections.get(0).title;
        }
    }

    public String getTitleCollectionsV2() {
        if(TextUtils.isEmpty(productEntity.recommendCollections.get(1).title)){
            return "";
        } else {
            return productEntity.recommendCollections.get(1).title;
        }

    }

    public String getTitleCollectionsV3() {

        if(TextUtils.isEmpty(productEntity.recommendCollections.get(2).title)){
            return "";
        } else {
            return productEntity.recommendCollections.get(2).title;
        }

    }

    public String getTitleCollectionsV4() {
        if(TextUtils.isEmpty(productEntity.recommendCollections.get(3).title)){
            return "";
        } else {
            return productEntity.recommendCollections.get(3).title;
        }

    }

    public String getMediumImageUrlCollectionsV2() {

        return UrlMapper.getMediumBitmapUrlColletion(productEntity.recommendCollections.get(1).image);

    }

    public String getMediumImageUrlCollectionsV3() {

        return UrlMapper.getMediumBitmapUrlColletion(productEntity.recommendCollections.get(2).image);

    }

    public String getMediumImageUrlCollectionsV4() {

        return UrlMapper.getMediumBitmapUrlColletion(productEntity.recommendCollections.get(3).image);
    }

    public String getFreeImageUrl() {
        return productEntity.paillette;
    }

    public boolean isNew() {
        return productEntity.isNew;
    }

    public boolean isVisibleOff() {
        try {
            // New products and cards that show the promotion icon never show the strike-through
            // state; otherwise it is shown only when the max amount parses larger than the min.
            if (productEntity.isNew) {
                return false;
            } else if (iconV1()) {
                return false;
            }
            float maxPrice = Float.parseFloat(getMaxPrice().amount);
            float minPrice = Float.parseFloat(getMinPrice().amount);
            return maxPrice > minPrice;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 折扣
     *
     * @return String
     */
    public String getDiscount() {
        // Percent off from max to min amount, rounded: max "100" and min "75" give 25/100*100 =
        // 25, so "-25%". A sold-out min amount fails to parse and yields "".
        try {
            float oldPrice = Float.parseFloat(getMaxPrice().amount);
            float newPrice = Float.parseFloat(getMinPrice().amount);

            int discount = Math.round((oldPrice - newPrice) / oldPrice * 100);
            return "-" + discount + "%";

        } catch (Exception e) {
            return "";
        }
    }

    public String getDiscountV1() {
        String discount = "";
        try {
            float oldPrice = Float.parseFloat(getMaxPrice().amount);
            float newPrice = Float.parseFloat(getMinPrice().amount);

            // Same rounding as getDiscount but returns the bare number, e.g. "25", with "" when
            // parsing fails.
            discount = Math.round((oldPrice - newPrice) / oldPrice * 100)+"";
            return discount;
        } catch (Exception e) {
            return discount;
        }
    }

    public String getPromotion() {

        // The combination promotion title is shown only when that promotion exists and is enabled.
        if (productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled) {
            return productEntity.combinatorialPromotion.title;
        } else {
            return "";
        }
    }

    public String getReviews() {
        // Negative counts hide the text; 12 becomes "(12 " plus the lower-cased review string plus
        // "s)", and 0 still shows.
        if (productEntity.reviews < 0) {
            return "";
        } else {
            return "(" + productEntity.reviews + " " + BaseApplication.getContext().getResources().getString(R.string.review).toLowerCase() + "s)";
        }
    }

    public String getDiscount1() {
        // The status check keeps getMinPrice's sold-out text out of the parse; there is no try, so
        // a non-numeric amount throws to the caller.
        if (productEntity.status != 1) {
            return "";
        }
        float oldPrice = Float.parseFloat(getMaxPrice().amount);
        float newPrice = Float.parseFloat(getMinPrice().amount);

        int discount = Math.round((oldPrice - newPrice) / oldPrice * 100);
        return discount + "";
    }


    public String getDiscount2() {
        if (productEntity.status != 1) {
            return "";
        }
        float oldPrice = Float.parseFloat(getMaxPrice().amount);
        float newPrice = Float.parseFloat(getMinPrice().amount);

        int discount = Math.round((oldPrice - newPrice) / oldPrice * 100);
        // Max 80 and min 60 give round(20/80*100) = 25, so "25%OFF".
        return discount + "%OFF";
    }

    public boolean maxPriceVisible() {
        // Shown only when the product has status 1 and the max amount is strictly above the min;
        // parse failures give false.
        if (productEntity.status != 1) {
            return false;
        }

        try {
            float oldPrice = Float.parseFloat(getMaxPrice().amount);
            float newPrice = Float.parseFloat(getMinPrice().amount);

            return oldPrice > newPrice;
        } catch (Exception e) {
            return false;
        }
    }


    public float getReviewAverageScore() {

        // Rounds down to the nearest half star, capped at 5: 4.7 gives 4.5 and 4.3 gives 4.0.
        // Values from 1 up to 1.5 fall through the 1.5 branch and give 1, and anything not above 0
        // or below 0.5 gives 0.
        if (productEntity.reviewAverageScore > 0) {
            if (productEntity.reviewAverageScore >= 5) {
                return 5f;
            } else if (4.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 5) {
                return 4.5f;
            } else if (4.0 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 4.5) {
                return 4.0f;
            } else if (3.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 4.0) {
                return 3.5f;
            } else if (3 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 3.5) {
                return 3f;
            } else if (2.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 3.0) {
                return 2.5f;
            } else if (2 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 2.5) {
                return 2f;
            } else if (1.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 2.0) {
                return 1.5f;
            } else if (1 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 2.0) {
                return 1f;
            } else if (0.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 1.0) {
                return 0.5f;
            }
        }
        return 0f;
    }

    /**
     * 最大价格
     *
     * @return PriceEntity
     */
    public PriceEntity getMaxPrice() {
        // Fallback order is msrp, then price, then the promotion price, then a built-in "0" amount
        // with "$"; when only a promotion exists its price is returned even if it is null.
        if (productEntity.msrp != null)
            return productEntity.msrp;
        else if (productEntity.price != null)
            return productEntity.price;
        else if (productEntity.promotion != null)
            return productEntity.promotion.getPromotionPrice();
        else return new PriceEntity("0", "$");

    }

    /**
     * 最小价格
     *
     * @return PriceEntity
     */
    public PriceEntity getMinPrice() {
        // Fallback order is sold-out text for any status other than 1, then gift price, then an
        // enabled promotion's non-null price, then price, then msrp, then "0". The sold-out entry
        // has non-numeric text as its amount, which is why the parsing callers catch exceptions or
        // check status first.
        if (productEntity.status != 1) {
            return new PriceEntity(BaseApplication.getContext().getResources().getString(R.string.sold_out), "");
        } else if (productEntity.giftPrice != null) {
            return productEntity.giftPrice;
        } else if (productEntity.promotion != null && isPromotionStart() && productEntity.promotion.getPromotionPrice() != null)
            return productEntity.promotion.getPromotionPrice();
        else if (productEntity.price != null)
            return productEntity.price;
        else if (productEntity.msrp != null)
            return productEntity.msrp;
        else return new PriceEntity("0", "$");
    }

    private boolean isPromotionStart() {

        // Returns false without a promotion; otherwise the promotion's enabled flag decides
        // whether its price counts as the minimum.
        if(productEntity.promotion == null) return false;
        return productEntity.promotion.isEnabled();
    }

    public int getItemWidth() {
        // Tablets fit three columns with four gaps, phones two columns with three gaps: a 1080 px
        // phone with a 30 px gap gives (1080 - 90) / 2 = 495. Integer division drops the
        // remainder.
        int dimen = (int) BaseApplication.getContext().getResources().getDimension(R.dimen.x30);
        int screenWidth = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(BaseApplication.getContext())) {
            return (screenWidth - 4 * dimen) / 3;
        } else {
            return (screenWidth - 3 * dimen) / 2;
        }
    }

    public int getItemScreenWidth() {
        // Uses the smaller x20 gap with four gaps in both cases: four columns on tablets, three on
        // phones.
        int dimen = (int) BaseApplication.getContext().getResources().getDimension(R.dimen.x20);
        int screenWidth = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(BaseApplication.getContext())) {
            return (screenWidth - 4 * dimen) / 4;
        } else {
            return (screenWidth - 4 * dimen) / 3;
        }
    }

    public int getItemHeight() {
        // Scales the image height by item width over image width, preferring the pc image when its
        // width is non-zero: width 495, pc image 800 by 1000 gives 495/800*1000 = 618.
        float mainImageSize = getItemWidth() * 1.0f / productEntity.mainImageWidth * 1.0f;
        float pcMainImageSize = getItemWidth() * 1.0f / productEntity.pcMainImageWidth * 1.0f;
        if (productEntity.pcMainImageWidth != 0) {
            return (int) (pcMainImageSize * productEntity.pcMainImageHeight);
        } else {
            return (int) (mainImageSize * productEntity.mainImageHeight);
        }
    }

    public int getItemScreenHeight() {
        // Same scaling as getItemHeight but based on getItemScreenWidth.
        float mainImageSize = getItemScreenWidth() * 1.0f / productEntity.mainImageWidth * 1.0f;
        float pcMainImageSize = getItemScreenWidth() * 1.0f / productEntity.pcMainImageWidth * 1.0f;
        if (productEntity.pcMainImageWidth != 0) {
            return (int) (pcMainImageSize * productEntity.pcMainImageHeight);
        } else {
            return (int) (mainImageSize * productEntity.mainImageHeight);
        }
    }


    public String getPreOff(int index) {

        // Only phases 0 to 2 are read; negative indexes, missing phases, a null promotion and
        // unparsable prices all end in "".
        if (index > 2)
            return "";

        try {
            PriceEntity priceEntity = productEntity.promotion.presellPhases.get(index).price;
            return getDiscount(priceEntity);
        } catch (Exception e) {
            return "";
        }
    }

    public float getPreProgress() {
        // Expects a non-null promotion; only a null phase list is handled, returning 1.0 as full
        // progress.
        List<PresellPhaseEntity> presellPhases = productEntity.promotion.presellPhases;
        if (presellPhases == null)
            return 1.0f;
        float count = 0.8F;

        // With three phases, once orderNum reaches phase 0's end it moves into the second or third
        // third of the bar. Ends 20, 60, 100 and orderNum 30 give 0.33 + ((30 - 10) / 60) / 3 ≈
        // 0.44.
        if (presellPhases.size() == 3) {
            if (productEntity.promotion.orderNum >= presellPhases.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < presellPhases.get(1).endOrderNum) {
                    count = 0.33F + ((productEntity.promotion.orderNum - 10) * 1.0f / presellPhases.get(1).endOrderNum) * 1.0f / 3;
                } else {
                    count = 0.66F + ((productEntity.promotion.orderNum - 50) * 1.0f / presellPhases.get(2).endOrderNum) * 1.0f / 3;
                }
            } else {
                // Below phase 0's end the bar holds this fixed value until orderNum passes 8, then
                // grows as orderNum / end0 / 3.
                count = 0.26666668F;
                if (productEntity.promotion.orderNum > 8) {
                    count = ((productEntity.promotion.orderNum) * 1.0f / presellPhases.get(0).endOrderNum) * 1.0f / 3;
                }
            }
        } else {
            // Every list size other than 3 starts from the fixed value here; only a two-phase list
            // can replace it below.
            count = 0.26666668F;
        }
            // For two phases, before phase 0's end the count scales as in the three-phase case;
            // between the two ends it jumps to 0.8, and past phase 1's end the fixed value stays.
            if (presellPhases.size() == 2) {
            if (productEntity.promotion.orderNum < presellPhases.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum > 8) {
                    count = ((productEntity.promotion.orderNum) * 1.0f / presellPhases.get(0).endOrderNum) * 1.0f / 3;
                }
            } else {
                if (productEntity.promotion.orderNum < presellPhases.get(1).endOrderNum) {
                    count = 0.8F;
                }

            }
        }

        return count;
    }
    public int getRedColorTextPosition() {
        // Expects a non-null promotion; a null phase list returns 1 without changing the stored
        // position.
        List<PresellPhaseEntity> presellPhases = productEntity.promotion.presellPhases;
        if (presellPhases == null)
            return 1;

        if (presellPhases.size() == 3) {
            // Below phase 0's end the position becomes 0 only when orderNum passes 8; otherwise
            // the previous stored value is returned.
            if (productEntity.promotion.orderNum < presellPhases.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum > 8) {
                    redPosition = 0;
                }
            } else {
                if (productEntity.promotion.orderNum < presellPhases.get(1).endOrderNum) {
                    redPosition = 1;
                } else {
                    redPosition = 2;
                }

            }
        }

        if (presellPhases.size() == 2) {
            if (productEntity.promotion.orderNum < presellPhases.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum > 8) {
                    redPosition = 0;
                }
            } else {
                // For two phases, orders at or past phase 1's end leave the stored position as it
                // was.
                if (productEntity.promotion.orderNum < presellPhases.get(1).endOrderNum) {
                    redPosition = 1;
                }

            }
        }

        return redPosition;
    }

    private String getDiscount(PriceEntity price) {
        try {
            // Measures the given phase price against getMaxPrice; max "100" and phase "70" give
            // "-30%". Parse failures give "".
            float oldPrice = Float.parseFloat(getMaxPrice().amount);
            float newPrice = Float.parseFloat(price.amount);

            int discount = Math.round((oldPrice - newPrice) / oldPrice * 100);
            return "-" + discount + "%";

        } catch (Exception e) {
            return "";
        }
    }

    /************************************************merchandise***************************************/

    public ArrayList<String> getProductMainImages() {
        // Builds large image URLs in a fixed order: pcMainImage, then pcMainImage2, each skipped
        // when empty, then every extra URL; pcExtraImageUrls must be non-null.
        ArrayList<String> productMainImageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(productEntity.pcMainImage)) {
            productMainImageUrls.add(UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage));
        }
        if (!TextUtils.isEmpty(productEntity.pcMainImage2)) {
            productMainImageUrls.add(UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage2));
        }
        List<String> pcExtraImageUrls = productEntity.pcExtraImageUrls;
        for (String pcExtralImage : pcExtraImageUrls) {
            productMainImageUrls.add(UrlMapper.getLargeBitmapUrl(pcExtralImage));
        }
        return productMainImageUrls;
    }

    @Bindable
    public boolean isWishlist() {

        // Reads the session's shared set of wish-listed ids, so the result changes only when that
        // set changes and the binding is told.
        return BaseApplication.mSession.allWannalistIds.contains(productEntity.id);
    }

    /**
     * 是否为特卖商品
     */
    @Bindable
    public boolean isPromotion() {
        // Only flash deals yield true; the promotion type 4 check and the fallthrough both return
        // false.
        if (productEntity.isFlashDeals)
            return true;
        if (productEntity.promotion != null && productEntity.promotion.type == 4)
            return false;
        return false;
    }


    /**
     * 送货方式
     */
    @Bindable
    public boolean isPromotionDelivery() {
        // Flash deals and promotions of type 4 both mark the delivery label.
        if (productEntity.isFlashDeals)
            return true;
        if (productEntity.promotion != null && productEntity.promotion.type == 4)
            return true;
        return false;
    }


    /**
     * 是否为折扣商品
     */

    public boolean booleanIsOff() {
        /** 组合促销优先 **/
        if (productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled)
            return false;

        // An enabled combination promotion takes precedence and blocks this; otherwise only a
        // promotion whose style type is "1" counts as an off item.
        if (productEntity.promotion != null) {
            if (productEntity.promotion.style != null && productEntity.promotion.style.getType().equals("1"))
                return true;
        }
        return false;
    }

    public boolean booleanFree() {
        // Returns false whether or not paillette is set.
        if (productEntity.paillette != null)
            return false;
        return false;
    }

    public boolean boolaenFreePromotion() {
        return productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled;
    }


    public boolean iconV1(){
        if(productEntity.isNew){
            return false;
        }else  if(productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)){
            return false;
        } else  if(havePromotion()&&!TextUtils.isEmpty(productEntity.icon1)){
            return true;

        }
        return false;
    }

    public String getIconV1(){
        if(!TextUtils.isEmpty(productEntity.icon1)){
            return productEntity.icon1;
        }else{
            return "";
        }
    }

    public boolean iconV2(){
        // Shows icon1 only in place of the discount label, so a visible discount always hides it.
        if(discountVisible()){
            return false;
        }else if(productEntity.icon1!=null&&!productEntity.icon1.equals("")){
            return true;
        }
        return false;
    }

    public boolean isVisibilitymax(){
        // Any status other than 1 counts here, matching the sold-out case in getMinPrice.
        if(productEntity.status!=1){
            return true;
        }
        return false;
    }


    /**
     * 组合促销Icon是否显示
     *
     * @return boolean
     */
    public boolean iconVisibility() {
        // An enabled combination promotion always shows its icon; a style-1 off item hides it;
        // otherwise an enabled promotion with a non-empty icon shows it.
        if (productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled)
            return true;
        if (booleanIsOff()) {
            return false;
        }
        return productEntity.promotion != null && productEntity.promotion.enabled && !TextUtils.isEmpty(productEntity.promotion.icon);
    }

    public boolean iconProOrderVisibility() {
        // Style type "1" hides the icon here, without the combination promotion override used in
        // iconVisibility.
        if (productEntity.promotion != null && productEntity.promotion.style != null && productEntity.promotion.style.getType().equals("1"))
            return false;
        return productEntity.promotion != null && productEntity.promotion.enabled && !TextUtils.isEmpty(productEntity.promotion.icon);
    }

    public boolean havePromotion() {
        // Status 2 counts as having no promotion even when the promotion is enabled.
        return  productEntity.promotion != null && productEntity.promotion.enabled&&productEntity.status!= 2;

    }


    /**
     * 折扣是否显示
     *
     * @return boolean
     */
    public boolean discountVisible() {
        // All must hold: icon1 set, not a style-1 off item, an active promotion, status 1 so
        // getDiscount1 is non-empty, and no promotion icon shown. getDiscount1 parses prices, so
        // non-numeric amounts throw here.
        if(productEntity.icon1==null||productEntity.icon1.equals("")){
            return false;
        }
        if (booleanIsOff()) {
            return false;
        }
        return   havePromotion() && !getDiscount1().equals("") && !iconVisibility();
    }


    public boolean isNewCont() {
        // Equal entity prices or a line-new layout hide the new tag; otherwise isNew decides.
        if(productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)){
            return false;
        }else if(productEntity.isLineNew){
            return false;
        }else{
            return productEntity.isNew;
        }
    }

    public boolean isLineView() {
        return productEntity.isLineNew;
    }

    public boolean isVisiLineView() {
        return productEntity.isNewVIsibility;
    }

    public boolean isBuyFlag() {
        // Wish-list entries always show the buy flag; otherwise only collections or deep-link
        // entries do.
        if(productEntity.wishList) return true;
        return productEntity.deepLink != null||productEntity.isCollection;
    }

    public boolean isCollectionFlag() {
        return productEntity.deepLink != null||productEntity.isCollection;
    }


    public boolean isPriceV1() {
        if(productEntity.deepLink != null||productEntity.isCollection){
            return true;
        }
        // Collections, entries whose entity max and min prices are equal, or whose max price text
        // is six characters or fewer, use this price layout.
        if(productEntity.getMaxPrice().equals(productEntity.getMinPrice())){
            return true;
        }else if(productEntity.getMaxPrice().toString().length()<=6){
            return true;
        }

        return false;
    }

    public boolean isPrice() {
        if(productEntity.isLineNew){
            return true;
        }if(productEntity.deepLink != null||productEntity.isCollection){
            return true;
        }
        if(productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)){
            return true;
        }
        return false;
    }

    public boolean isPromotionViSiBLE() {
        return !TextUtils.isEmpty(productEntity.icon1);

    }

    public boolean discountVisiblev1() {

        // Collections never show it; with an active promotion it shows only when icon1 is empty;
        // without one it shows when entity max and min amounts differ.
        if(productEntity.deepLink != null||productEntity.isCollection){
            return false;
        }
        if(havePromotion()){
            if(TextUtils.isEmpty(productEntity.icon1)){
                return true;
            }
        }else{
            if(!productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)){
                return true;
            }
        }
        return false;
    }

    public boolean discountboutique() {
        // typeView 1 and collections suppress it; otherwise it shows when the entity's max and min
        // prices are not equal.
        if(typeView==1){
            return false;
        }
        if(productEntity.deepLink != null||productEntity.isCollection){
            return false;
        }
        if(!productEntity.getMaxPrice().equals(productEntity.getMinPrice())){
            return true;
        }
        return false;
    }

    public boolean discountVisibleenabled() {
        if(havePromotion()){
            return true;
        }
        return false;
    }

    public boolean isMultiColor() {
        return false;
    }

    public boolean isVisibility() {
        return productEntity.isVisibility;
    }

    public boolean iscombinatorialPromotion() {
        if(productEntity.deepLink != null||productEntity.isCollection){
            return false;
        }
        return productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled;
    }

    public boolean isReviewsVisibility(){
        return productEntity.isReviewsVisibility;
    }

    public boolean isColorVisibility(){
        return  productEntity.isColor;
    }

    public boolean isViewMore(){
        // More than six colour or style variants shows the view-more control; a null list counts
        // as none.
        if(productEntity.getDifferentColorStyleVariants()!=null){
            if(productEntity.getDifferentColorStyleVariants().size()>6){
                return true;
            }
        }

        return false;
    }

    public boolean isCollectionVisibility() {
        return false;
    }

    public boolean isReviews() {
        // Collections and enabled combination promotions hide reviews; otherwise any positive
        // review count shows them.
        if(productEntity.deepLink != null||productEntity.isCollection){
            return false;
        }
        if(productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled){
            return false;
        }
        if(productEntity.reviews>0){
            return true;
        }else{
            return false;
        }
    }
    public boolean isDomesticDelivery() {
        return false;
    }
    //促销信息icon
    public String promotionIcon() {
        // Returns the promotion icon as stored, which may be null when the promotion has none.
        if (productEntity.promotion != null) {
            return productEntity.promotion.icon;
        } else {
            return "";
        }
    }

    //促销信息icon
    public String iconImg() {
        // Only a null icon1 becomes ""; an empty string is returned as is.
        if (productEntity.icon1 != null) {
            return productEntity.icon1;
        } else {
            return "";
        }
    }

    public String promotionProrderIcon() {
        if (productEntity.promotion != null) {
            return productEntity.promotion.icon;
        } else {
            return "";
        }
    }


    /**
     * Needs both a promotion and a style; otherwise "".
     */
    public String promotionStyleIcon() {
        if (productEntity.promotion != null && productEntity.promotion.style != null) {
            return productEntity.promotion.style.getImageURL();
        } else {
            return "";
        }
    }

    public long leftTime() {

        if (productEntity.promotion == null)
            return 0L;
        // End time minus the current server time from BaseApplication, clamped at 0 so an ended
        // promotion never counts down negative; no promotion gives 0.
        long leftTime = productEntity.promotion.getEndTime() - BaseApplication.getServerTime(productEntity.promotion.serverTime);
        return leftTime <= 0 ? 0 : leftTime;

    }

    /**
     * 3,725,000 ms is 3725 s; 3725 % 3600 = 125 and 125 / 60 gives 2 minutes.
     */
    public int getMinutes() {
        //秒数 分钟数
        return (int) ((leftTime() / 1000) % 3600 / 60);
    }

    public int getSeconds() {
        // 3725 s gives 5 seconds, the remainder after whole minutes.
        return (int) ((leftTime() / 1000) % 60);
    }

    public int getLeftHours() {
        // Whole hours with no day cap: 3725 s gives 1, and 90,000 s gives 25.
        return (int) (leftTime() / 1000 / 3600);
    }

    public boolean isBoutiqueV1() {
        return false;
    }
}
