/*
 * Picks the concrete BaseAlertEntity subclass from a row's "type" string, then has Gson's context
 * read the same JSON as that subclass. ApiConnection's converter registers it for BaseAlertEntity,
 * so Gson calls it once for each element of a notification list.
 */
package com.dalvitro.data.net;

import com.garrivan.domain.entity.AlertBannerEntity;
import com.garrivan.domain.entity.AlertCouponEntity;
import com.garrivan.domain.entity.AlertCreditEntity;
import com.garrivan.domain.entity.AlertOnlyTextEntity;
import com.garrivan.domain.entity.AlertProductListEntity;
import com.garrivan.domain.entity.AlertSmallImageAndTextEntity;
import com.garrivan.domain.entity.BaseAlertEntity;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a notification row as the entity its "type" names (banner, product, credit, coupon,
 * productList; text and anything else: the text-only row), the classes AlertMessageAdapter tells
 * its rows apart by.
 */
final class AlertEntityDeserializer implements JsonDeserializer<BaseAlertEntity> {
    @Override
    public BaseAlertEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonElement type = json.getAsJsonObject().get("type");
        Class<? extends BaseAlertEntity> kind;
        // A missing or JSON-null "type" becomes the empty string, which falls to default, so such
        // a row is read as AlertOnlyTextEntity. Matching is case-sensitive, so "Banner" is also
        // read as text-only.
        switch (type == null || type.isJsonNull() ? "" : type.getAsString()) {
            case "banner":
                kind = AlertBannerEntity.class;
                break;
            case "product":
                kind = AlertSmallImageAndTextEntity.class;
                break;
            case "credit":
                kind = AlertCreditEntity.class;
                break;
            case "coupon":
                kind = AlertCouponEntity.class;
                break;
            case "productList":
                kind = AlertProductListEntity.class;
                break;
            default:
                kind = AlertOnlyTextEntity.class;
        }
        // Reading as the concrete class avoids recursion into this method, because the adapter is
        // registered for BaseAlertEntity itself and subclasses use Gson's own reflection.
        return context.deserialize(json, kind);
    }
}
