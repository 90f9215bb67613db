/*
 * Mutable holder; the edit fields sit beside the product and start at zero and false until set.
 */
package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.BagVariantEntity;

/**
 * A product row of the bag's edit mode: the product, the quantity being edited and its tick.
 */
public class BagEditVariant {
    public BagVariantEntity bagVariantEntity;
    public int editQuantity;
    public boolean editSelect;
}
