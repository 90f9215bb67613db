/*
 * Holds a product detail entity and derives the list of image URLs for the product page from its
 * product.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import androidx.databinding.BaseObservable;

import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's detail as the product views show it (data-binding view model of a product page): the
 * detail itself and the chosen product's pictures (main picture first, then the extra ones) as image URLs.
 */
public class ProductDetailViewModule extends BaseObservable {
    private final ProductDetailEntity productDetailEntity;

    public ProductDetailViewModule(ProductDetailEntity productDetailEntity) {
        this.productDetailEntity = productDetailEntity;
    }

    public ProductDetailEntity getProductDetailEntity() {
        return productDetailEntity;
    }

    /**
     * Builds a new list on every call: the main image first, then each extra image in order, each
     * converted by UrlMapper.getMediumBitmapUrl. A null product gives an empty list, and null
     * image fields are skipped.
     */
    public List<String> getProductMainImages() {
        List<String> images = new ArrayList<>();
        ProductEntity product = productDetailEntity.product;
        if (product == null) return images;
        if (product.pcMainImage != null) images.add(UrlMapper.getMediumBitmapUrl(product.pcMainImage));
        if (product.pcExtraImageUrls != null) {
            for (String image : product.pcExtraImageUrls) images.add(UrlMapper.getMediumBitmapUrl(image));
        }
        return images;
    }
}
