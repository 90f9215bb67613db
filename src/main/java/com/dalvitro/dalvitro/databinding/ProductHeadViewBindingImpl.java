/*
 * Binds the product header layout to a ProductViewModule. It holds 68 view slots, three included
 * layout bindings and two view stubs, and copies the product's text, image URL and visibility
 * values into the views. setProduct registers the module in listener slot 0, sets a dirty bit and
 * asks for a rebind. onFieldChange sets one bit per watched object when that object reports a
 * whole-object change. executeBindings takes and clears the bits under the lock, reads the product
 * only when its bit or the full-rebind bit is set, then runs the included and inflated stub
 * bindings.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductHeadViewBindingImpl extends ProductHeadViewBinding {

    /**
     * Says which layouts are included under which parent slot; mapBindings uses it to create the
     * nested bindings at slots 17, 18 and 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot numbers for views found by id rather than by binding tag; the
     * views at slot 16 and at slots 20 to 67 come from here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 68 is the slot count, and it must match the count passed to mapBindings in the public
        // constructor because slot numbers up to 67 are used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // The variant select and model info layouts are included directly in the root at slot 0,
        // and they receive slots 17 and 18.
        sIncludes.setIncludes(0, 
            new String[] { "view_variant_select", "view_model_info"},
            new int[] { 17, 18},
            new int[] { com.dalvitro.dalvitro.R.layout.view_variant_select,
                com.dalvitro.dalvitro.R.layout.view_model_info});
        // The shop-the-look header is included inside the container at slot 13, one level below
        // the root's own includes.
        sIncludes.setIncludes(13, 
            new String[] { "view_shopthelook_head"},
            new int[] { 19},
            new int[] { com.dalvitro.dalvitro.R.layout.view_shopthelook_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_review, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vs_flash, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_discountmsg, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_promotion, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_share, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.web_afterpay, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_rating, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sv_ratinghead, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line_first, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_first, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_aging, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.img_aging_view, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_aging, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_clearanceMsg, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vs_pre, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_shipping_promotion, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_plane, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_free_shipping, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_coupons, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.view_coupons, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_couponAll, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon01, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon02, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_add_to_cart, 42);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_buy, 43);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerView_matchwith, 44);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.img_free, 45);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_shipping_info, 46);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_shipping_to, 47);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_shippingin, 48);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_freeShippingMs, 49);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_estimatedArrivalTime, 50);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_estimatedArrivalTime, 51);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_return_policy, 52);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_policy, 53);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_easyReturnMsg, 54);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_description, 55);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_1, 56);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_description, 57);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.view_rank, 58);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_best01, 59);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_review_by, 60);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_review_by, 61);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ratings, 62);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sv_rating, 63);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_reviews, 64);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_like, 65);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_alsolike, 66);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_canmatchwith, 67);
    }
    /**
     * Slots 12 and 14 have no field in ProductHeadViewBinding, so they are kept here; slot 12
     * receives the category name, and slot 14 only has its tag cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;

    /**
     * mapBindings walks the inflated tree once and fills a 68-entry array indexed by slot, which
     * the private constructor then hands out.
     */
    public ProductHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ProductHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of listener slots and matches the four cases in onFieldChange; each cast
        // must match the view type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[45]
            , (android.view.View) bindings[16]
            , (com.dalvitro.dalvitro.databinding.ViewVariantSelectBinding) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[1]
            , (android.widget.RatingBar) bindings[63]
            , (android.widget.RatingBar) bindings[26]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[38]
            , (com.dalvitro.dalvitro.databinding.ViewModelInfoBinding) bindings[18]
            , (android.view.View) bindings[58]
            , (com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBinding) bindings[19]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , (android.webkit.WebView) bindings[24]
            );
        // Clears the tags on the views that were located for bound values or includes; only these
        // views and the two stubs are touched before binding starts.
        this.btViewMoreReview.setTag(null);
        this.ivBest.setTag(null);
        this.ivCrown.setTag(null);
        this.linearHeadType.setTag(null);
        this.llReviewContainer.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.relativeButFree.setTag(null);
        this.rlBest.setTag(null);
        this.rlSizeChart.setTag(null);
        this.saleText.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvFreeBuy.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        this.tvName.setTag(null);
        // Links any layout later inflated from either stub to this binding, so that
        // executeBindings can run it.
        this.vsFlash.setContainingBinding(this);
        this.vsPre.setContainingBinding(this);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. executeBindings tests it with mask 0x11, so a full
                // invalidation re-reads the product and also reapplies the paint flags.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so each one redraws fully on the next
        // pass.
        includeVariantSelect.invalidateAll();
        viewModel.invalidateAll();
        viewShoplook.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here means work is pending, including the include bits 0x2 to 0x8;
            // otherwise each included binding is asked in turn, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVariantSelect.hasPendingBindings()) {
            return true;
        }
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        if (viewShoplook.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 23, so the caller can tell that the variable was not
        // applied by this binding.
        boolean variableSet = true;
        // 23 is the id of the "product" variable
        if (23 == variableId) {
            // The cast throws ClassCastException if the value is not a ProductViewModule.
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product) {
        // Registering in slot 0 before storing the field routes later change events from this
        // module to onFieldChange case 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x11 mask, so the product views are rebound, but 0x1 & 0x10
            // is 0, so the paint flags are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 23 changed, then schedules a pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so it observes under the same lifecycle as
        // this binding.
        includeVariantSelect.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
        viewShoplook.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the listener slot: 0 is the product, 1 the shop-the-look include, 2 the
        // variant select include and 3 the model info include; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) object, fieldId);
            case 1 :
                return onChangeViewShoplook((com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBinding) object, fieldId);
            case 2 :
                return onChangeIncludeVariantSelect((com.dalvitro.dalvitro.databinding.ViewVariantSelectBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dalvitro.dalvitro.databinding.ViewModelInfoBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single named property returns false and sets no bit, so only whole-object
        // changes queue a rebind.
        return false;
    }
    /**
     * Bits 0x2, 0x4 and 0x8 mark the three includes as changed. executeBindings never tests them
     * because it runs all three included bindings on every pass, but they keep hasPendingBindings
     * true until that pass clears them.
     */
    private boolean onChangeViewShoplook(com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBinding ViewShoplook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVariantSelect(com.dalvitro.dalvitro.databinding.ViewVariantSelectBinding IncludeVariantSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dalvitro.dalvitro.databinding.ViewModelInfoBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and false. When product is null, every text is therefore set to
        // null, and the ternaries below turn every visibility into GONE.
        java.lang.String productProductCategoyName = null;
        boolean sizeChart = false;
        java.lang.String productMediumImageUrl = null;
        java.lang.String productDiscount = null;
        java.lang.String productMaxPrice = null;
        java.lang.String productMinPrice = null;
        boolean hasPromotion = false;
        boolean boutiqueV1 = false;
        java.lang.String productBuyFree = null;
        boolean productMaxPriceVisible = false;
        boolean isNew = false;
        com.garrivan.domain.entity.ProductEntity productEntity = null;
        boolean productProductRank = false;
        boolean buyFreeBoolean = false;
        java.lang.String productEntityName = null;
        int productSizeChartViewSizeChartVISIBLEViewGONE = 0;
        int productViewDiscountVISIBLEViewGONE = 0;
        int productBoutiqueV1ViewCrownVISIBLEViewGONE = 0;
        int productMaxPriceVisibleVISIBLEGONE = 0;
        int viewNewSaleVISIBLEViewGONE = 0;
        int productProductRankViewBestVISIBLEViewGONE = 0;
        int productBuyFreeBooleanViewBuyFreeVISIBLEViewGONE = 0;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule product = mProduct;

        // The product is read only when bit 0x1 or 0x10 is set; for example, flags equal to 0x4
        // alone skip this block and leave every product view as it was.
        if ((dirtyFlags & 0x11L) != 0) {

                if (product != null) {
                    // read product.productCategoyName
                    productProductCategoyName = product.getProductCategoyName();
                    // read product.sizeChart()
                    sizeChart = product.sizeChart();
                    productMediumImageUrl = product.getMediumImageUrl();
                    productDiscount = product.getDiscount();
                    productMaxPrice = product.getMaxPrice();
                    productMinPrice = product.getMinPrice();
                    hasPromotion = product.hasPromotion();
                    // read product.isBoutiqueV1()
                    boutiqueV1 = product.isBoutiqueV1();
                    productBuyFree = product.getBuyFree();
                    productMaxPriceVisible = product.maxPriceVisible();
                    // read product.isNew()
                    isNew = product.isNew();
                    // read product.productEntity
                    productEntity = product.productEntity;
                    // read product.isProductProductRank()
                    productProductRank = product.isProductProductRank();
                    // read product.buyFreeBoolean()
                    buyFreeBoolean = product.buyFreeBoolean();
                }

            // Each boolean below becomes a visibility: true gives VISIBLE and false gives GONE, so
            // sizeChart false hides rlSizeChart.
            if((dirtyFlags & 0x11L) != 0) {
                if(sizeChart) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }


                // read product.sizeChart() ? View.VISIBLE : View.GONE
                productSizeChartViewSizeChartVISIBLEViewGONE = ((sizeChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if((dirtyFlags & 0x11L) != 0) {
                if(hasPromotion) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }


                // read hasPromotion ? View.VISIBLE : View.GONE
                productViewDiscountVISIBLEViewGONE = ((hasPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if((dirtyFlags & 0x11L) != 0) {
                if(boutiqueV1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }


                // read isBoutiqueV1() ? View.VISIBLE : View.GONE
                productBoutiqueV1ViewCrownVISIBLEViewGONE = ((boutiqueV1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if((dirtyFlags & 0x11L) != 0) {
                if(productMaxPriceVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                    // read product.maxPriceVisible() ? View.VISIBLE : View.GONE
                    productMaxPriceVisibleVISIBLEGONE = ((productMaxPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if((dirtyFlags & 0x11L) != 0) {
                    if(isNew) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }


                    // read product.isNew() ? View.VISIBLE : View.GONE
                    viewNewSaleVISIBLEViewGONE = ((isNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if((dirtyFlags & 0x11L) != 0) {
                    if(productProductRank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                    // read isProductProductRank() ? View.VISIBLE : View.GONE
                    productProductRankViewBestVISIBLEViewGONE = ((productProductRank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if((dirtyFlags & 0x11L) != 0) {
                if(buyFreeBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read product.buyFreeBoolean() ? View.VISIBLE : View.GONE
                productBuyFreeBooleanViewBuyFreeVISIBLEViewGONE = ((buyFreeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The name is read only through a non-null entity; otherwise tvName receives null
                // text.
                if(productEntity != null) {
                    // read product.productEntity.name
                    productEntityName = productEntity.name;
                }
        }

        // Paint flags depend on no variable, so they are set only on a full rebind. setPaintFlags
        // replaces the whole flag set, and here it gives tvMaxPrice strike-through.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btViewMoreReview.setPaintFlags(8);
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Hands the product, possibly null, to the variant select include, whose own pass runs
            // in executeBindingsOn below.
            this.includeVariantSelect.setProduct(product);
            // The image is loaded from the medium image URL, which stays null when there is no
            // product.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivBest, productMediumImageUrl, 0);
            this.ivCrown.setVisibility(productBoutiqueV1ViewCrownVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, productProductCategoyName);
            this.relativeButFree.setVisibility(productBuyFreeBooleanViewBuyFreeVISIBLEViewGONE);
            this.rlBest.setVisibility(productProductRankViewBestVISIBLEViewGONE);
            this.rlSizeChart.setVisibility(productSizeChartViewSizeChartVISIBLEViewGONE);
            this.saleText.setVisibility(viewNewSaleVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, productDiscount);
            this.tvDiscount.setVisibility(productViewDiscountVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeBuy, productBuyFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPrice);
            this.tvMaxPrice.setVisibility(productMaxPriceVisibleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productEntityName);
        }

        // The included bindings run after this binding's own views on every pass, whatever the
        // flags; a stub's binding runs only after the stub is inflated and getBinding returns
        // non-null.
        executeBindingsOn(this.includeVariantSelect);
        executeBindingsOn(this.viewModel);
        executeBindingsOn(this.viewShoplook);
        if (this.vsFlash.getBinding() != null) {
            executeBindingsOn(this.vsFlash.getBinding());
        }
        if (this.vsPre.getBinding() != null) {
            executeBindingsOn(this.vsPre.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
