/*
 * Holder filled by its constructor; the fields stay public and mutable, and neither value is
 * checked, so gift may be null.
 */
package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.BagVariantEntity;

/**
 * A gift row of the bag; the first gift row carries the gifts' header.
 */
public class BagGift {
    public BagVariantEntity gift;
    public boolean isFirst;

    public BagGift(BagVariantEntity gift, boolean isFirst) {
        this.gift = gift;
        this.isFirst = isFirst;
    }
}
