/*
 * Holds a country option with a label, a value and an index letter. Custom serialization writes
 * only label and value, so letters is lost on a serialization round trip and getLetters then falls
 * back to "#".
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CountryEntity implements Serializable {
    public String label;
    /**
     * Defaults to "" instead of null, but readObject overwrites it with whatever was stored.
     */
    public String value = "";
    public String letters;

    public String getLetters() {

        // The fallback is written back into the field, so the first call on an empty letters
        // mutates the object, and later calls return "#" directly.
        if (TextUtils.isEmpty(letters)) {
            /**
             *   # 在字典序的第一位，所以给一个都没有的做特殊处理
             */
            letters = "#";
        }

        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    /**
     * No defaultWriteObject call: only label and then value are written, and readObject must read
     * them back in this exact order.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.writeObject(label);
        s.writeObject(value);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        label = (String) s.readObject();
        value = (String) s.readObject();
    }
}
