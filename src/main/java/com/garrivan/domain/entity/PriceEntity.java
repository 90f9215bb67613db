/*
 * An amount and a unit kept as strings, with display helpers; toString, toUnitString and
 * toAmountString replace null fields with "" in place, so calling them changes the object.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * 价格实体类
 */
public class PriceEntity implements Serializable {
    public String unit;//单位
    public String amount;//金额
    public String currency;

    public PriceEntity(String amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    /**
     * Writes only amount and unit, so currency is null after reading and a deserialized EUR price
     * prints unit first.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject (amount);
        stream.writeObject (unit);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        amount = (String) stream.readObject ();
        unit = (String) stream.readObject ();
    }

    @Override
    public String toString() {
        if (unit == null) unit = "";
        if (amount == null) amount = "";
        // Example: amount "12.50" and unit "€" print "12.50€" when currency is EUR in any letter
        // case, and "€12.50" otherwise.
        if (!TextUtils.isEmpty(currency) && currency.equalsIgnoreCase ("EUR"))
            return amount + unit;
        else
            return unit + amount;
    }

    public String toUnitString() {
        if (unit == null) unit = "";
        return unit;
    }

    public String toAmountString() {
        if (amount == null) amount = "";
        return amount;
    }

    /**
     * Trims, parses as a float and formats to two decimals, e.g. " 7.5" becomes "7.50".
     */
    public String getAmoutNum() {
        return new DecimalFormat("0.00").format(Float.parseFloat(amount.trim()));
    }

    /**
     * A null or empty amount is not zero, while "0.00" is.
     */
    public boolean isZero() {
        return !TextUtils.isEmpty (amount) && Double.parseDouble (amount) == 0;
    }
}
