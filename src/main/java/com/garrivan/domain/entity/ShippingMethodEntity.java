/*
 * Describes one shipping option with its current and original price and renders it as HTML-styled
 * text for display. getShippingStr chooses between a struck-through discount line, a free-shipping
 * line and a plain price line. Serialization is written out by hand, field by field, in a fixed
 * order that readObject must match.
 */
package com.garrivan.domain.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ShippingMethodEntity implements Serializable {
    public String id;
    public String title;
    public PriceEntity price;
    public PriceEntity originalPrice;
    public String description;
    public String warnMsg;
    public String shippingTime;
    public String estimatedTime;
    public boolean insurance;

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.writeObject(id);
        out.writeObject(title);
        out.writeObject(price);
        out.writeObject(originalPrice);
        out.writeObject(description);
        out.writeObject(warnMsg);
        out.writeObject(shippingTime);
        out.writeObject(estimatedTime);
        out.writeBoolean(insurance);
    }

    /**
     * The read order must match writeObject exactly: id, title, the two prices, the four strings,
     * then the insurance flag.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        id = (String) in.readObject();
        title = (String) in.readObject();
        price = (PriceEntity) in.readObject();
        originalPrice =  (PriceEntity) in.readObject();
        description = (String) in.readObject();
        warnMsg = (String) in.readObject();
        shippingTime = (String) in.readObject();
        estimatedTime = (String) in.readObject();
        insurance = in.readBoolean();
    }


    public String getShippingStr() {
        String shippingStr = "";
        // The order of the cases matters. A discount line appears only when originalPrice exists
        // and price.amount is nonzero, and an amount such as "0.00" gives FREE SHIPPING even if
        // originalPrice is set. price and its amount must be non-null and numeric, because
        // Float.parseFloat is applied to the amount in the conditions.
        if (!(originalPrice == null || Float.parseFloat(price.amount) == 0)) {
            shippingStr = title + ":" + "  " + "<font color = '#e64545'>" + price.toString() + "</font>" + " " + "<del>" + "<font color = '#e64545'>" + originalPrice.toString() + "</font>" + "</del>";
        } else if (Float.parseFloat(price.amount) == 0) {
            shippingStr = title + ":" + " " + "<font color = '#e64545' >" + "FREE SHIPPING</font>";
        } else {
            shippingStr = title + ":" + "  " + "<font color = '#e64545'>" + price.toString() + "</font>";
        }
        return shippingStr;
    }

    public String getShippingTime() {
        // Wraps the value in parentheses, so "3-5 days" becomes "(3-5 days)".
        String time = "(" +  shippingTime + ")";
        return time;
    }
}
