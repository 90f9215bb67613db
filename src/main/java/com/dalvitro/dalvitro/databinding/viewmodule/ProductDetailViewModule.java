package com.dalvitro.dalvitro.databinding.viewmodule;

import androidx.databinding.BaseObservable;

import com.garrivan.domain.entity.PostProductImage;
import com.garrivan.domain.entity.ProductDetailEntity;

import java.util.List;

/**
 * Data-binding view model of a product page: the detail entity and the gallery of its current product.
 */
public class ProductDetailViewModule extends BaseObservable {
    private final ProductDetailEntity productDetailEntity;

    public ProductDetailViewModule(ProductDetailEntity productDetailEntity) {
        this.productDetailEntity = productDetailEntity;
    }

    public ProductDetailEntity getProductDetailEntity() {
        return productDetailEntity;
    }

    /** Large images of the current product, main image first (as ProductViewModule builds them). */
    public List<PostProductImage> getProductMainImages() {
        return new ProductViewModule(productDetailEntity.product).getProductMainImages();
    }
}
