/*
 * Mutable holder with public fields and no logic; until set, the discount is null, the counts zero
 * and openPointUse false.
 */
package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.PriceEntity;

/**
 * The bag's points row: points the bag can use, the points switched on and what they take off.
 */
public class BagCredits {
    public int canUsePoints;
    public PriceEntity expectedPointDiscount;
    public int expectedPoints;
    public boolean openPointUse;
}
