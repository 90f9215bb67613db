/*
 * Wraps one shopping bag variant for data binding and supplies its image URL, size and colour
 * text, discount label and a numeric state. getVariantState combines the variant's status,
 * domestic-delivery flags, inventory and quantity with an optional shipping address. That address
 * comes from setShippingAddressEntity, so set it before reading the state if it should count. The
 * STATUS_ fields are the values the state can take.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.util.Log;

import androidx.databinding.BaseObservable;

import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;

public class BagProductViewModule extends BaseObservable {
    private BagVariantEntity bagVariantEntity;

    private ShippingAddressEntity shippingAddressEntity;


    public final int STATUS_0 = 0;
    public final int STATUS_1 = 1;
    public final int STATUS_2 = 2;
    public final int STATUS_3 = 3;
    public final int STATUS_4 = 4;

    public BagProductViewModule(BagVariantEntity bagVariantEntity) {
        this.bagVariantEntity = bagVariantEntity;

    }

    public BagVariantEntity getBagVariantEntity(){
        return this.bagVariantEntity;
    }

    public void setShippingAddressEntity(ShippingAddressEntity addressEntity){
        this.shippingAddressEntity = addressEntity;
    }


    public String getImageUrl() {
        // A null variant yields an empty string here and in getSizeAndColor; the price and state
        // methods have no such check.
        if (bagVariantEntity == null)
            return "";
        return bagVariantEntity.imageUrl;
    }

    public String getSizeAndColor() {
        if (bagVariantEntity == null)
            return "";
        Log.e("getSizeAndColor",bagVariantEntity.getSizeAndColor());
        return bagVariantEntity.getSizeAndColor();
    }



    public String getDiscount() {
        try {
            // A null price, or an amount that Float.parseFloat rejects, ends in the catch, which
            // returns an empty string.
            float originalAmount =  Float.parseFloat(bagVariantEntity.itemPrice.amount);
            float realAmount =  Float.parseFloat(bagVariantEntity.realPrice.amount);
            // Example: an item price of 50 and a real price of 35 give (15/50)*100 = 30, returned
            // as "-30%".
            int discount =  Math.round(((originalAmount - realAmount) / originalAmount) * 100);
            return "-" + discount + "%";
        }catch (Exception e){
            return "";
        }
    }


    public boolean isDiscount() {
        if (bagVariantEntity.itemPrice == null) {
            return false;
        }

        if (bagVariantEntity.realPrice == null) {
            return false;
        }

        float itemPrice = Float.parseFloat(bagVariantEntity.itemPrice.amount);
        float realPrice = Float.parseFloat(bagVariantEntity.realPrice.amount);

        // The prices are compared as floats, so equal prices give false.
        return  itemPrice > realPrice;
    }


    public int getVariantState(){

        // The checks run in order and the first match wins: any status other than 1 returns
        // STATUS_1 before delivery or stock is looked at.
        if(bagVariantEntity.status != 1){
            return STATUS_1;
        }

        if(bagVariantEntity.isDomesticDelivery){
            if(bagVariantEntity.isDomesticDeliveryEnabled){
                // With no address, or an invalid one, domestic delivery is accepted. With a valid
                // address, the country value must equal the variant's country code, otherwise
                // control falls through to STATUS_2.
                if(shippingAddressEntity != null && shippingAddressEntity.isAddressValid()){
                    if(shippingAddressEntity.country.value.equals(bagVariantEntity.countryCode)){
                        return STATUS_0;
                    }
                }else {
                    return STATUS_0;
                }
            }
            return STATUS_2;
        }

        // Example: inventory 2 with quantity 3 gives STATUS_3, and inventory 0 gives STATUS_4
        // whatever the quantity.
        if(bagVariantEntity.inventory == 0){
            return STATUS_4;
        }else if(bagVariantEntity.inventory < bagVariantEntity.quantity){
            return STATUS_3;
        }

        return STATUS_0;
    }

}
