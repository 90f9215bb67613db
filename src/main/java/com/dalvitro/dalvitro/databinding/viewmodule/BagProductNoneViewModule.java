/*
 * Wraps one unavailable bag line and the current shipping address, and turns the line's status,
 * delivery flags, inventory and quantity into a single state code for binding. The address is
 * optional and set after construction; it affects only domestic-delivery lines.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import androidx.databinding.BaseObservable;

import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;

/**
 * Data-binding view model of a bag line that can't be bought as it is; its state follows the
 * same rules as BagProductViewModule's.
 */
public class BagProductNoneViewModule extends BaseObservable {
    private final BagVariantNoneEntity bagVariantNoneEntity;

    /**
     * Null until setShippingAddressEntity is called. getVariantState treats null the same as an
     * invalid address.
     */
    private ShippingAddressEntity shippingAddressEntity;

    public final int STATUS_0 = 0;
    public final int STATUS_1 = 1;
    public final int STATUS_2 = 2;
    public final int STATUS_3 = 3;
    public final int STATUS_4 = 4;

    public BagProductNoneViewModule(BagVariantNoneEntity bagVariantNoneEntity) {
        this.bagVariantNoneEntity = bagVariantNoneEntity;
    }

    public BagVariantNoneEntity getBagVariantNoneEntity() {
        return this.bagVariantNoneEntity;
    }

    public void setShippingAddressEntity(ShippingAddressEntity addressEntity) {
        this.shippingAddressEntity = addressEntity;
    }

    /**
     * Rules run in order and the first match wins. A status other than 1 gives STATUS_1. A
     * domestic line gives STATUS_0 when domestic delivery is enabled and the address is absent,
     * invalid or in the line's country, and gives STATUS_2 otherwise. Any other line gives
     * STATUS_4 at zero inventory, STATUS_3 when inventory is below quantity (for example inventory
     * 2, quantity 5), and otherwise STATUS_0. Domestic lines never reach the inventory checks.
     */
    public int getVariantState() {
        if (bagVariantNoneEntity.status != 1) {
            return STATUS_1;
        }
        if (bagVariantNoneEntity.isDomesticDelivery) {
            if (bagVariantNoneEntity.isDomesticDeliveryEnabled) {
                if (shippingAddressEntity != null && shippingAddressEntity.isAddressValid()) {
                    if (shippingAddressEntity.country.value.equals(bagVariantNoneEntity.countryCode)) {
                        return STATUS_0;
                    }
                } else {
                    return STATUS_0;
                }
            }
            return STATUS_2;
        }
        if (bagVariantNoneEntity.inventory == 0) {
            return STATUS_4;
        } else if (bagVariantNoneEntity.inventory < bagVariantNoneEntity.quantity) {
            return STATUS_3;
        }
        return STATUS_0;
    }
}
