/*
 * Holds one postal address and builds display strings from it: a multi-part detail line, a name
 * line, a name-plus-phone line and a phone line. Each string is assembled by appending only the
 * non-empty parts. Java serialization is done by hand through writeObject and readObject, which
 * must list the same fields in the same order. Fields left out of both, such as isBiliingAdress,
 * come back with their Java default after deserialization.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 详细地址列表
 */
public class ShippingAddressEntity implements Serializable {

    public String id;
    public String name;               //收货人
    public CountryEntity country;     //国家
    public StateEntity state;
    public String city;
    public String streetAddress1;     //街道
    public String streetAdress;
    public String unit;               //建筑，房号
    public String phoneNumber;        //电话
    public String zipCode;            //邮政编码
    /**
     * These start as empty strings, but readObject replaces them with whatever was written, which
     * may be null.
     */
    public String cpf = ""; //独有
    public String phoneArea = "";//独有
    public String email; //独有
    public boolean isDefaultAddress;
    public boolean isBiliingAdress = false; // 是否是账单地址：默认false

    /**
     * No defaultWriteObject call is made, so the stream holds exactly this sequence of values and
     * nothing else.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.writeObject(id);
        out.writeObject(name);
        out.writeObject(country);
        out.writeObject(state);
        out.writeObject(city);
        out.writeObject(streetAddress1);
        out.writeObject(streetAdress);
        out.writeObject(unit);
        out.writeObject(phoneNumber);
        out.writeObject(zipCode);
        out.writeObject(cpf);
        out.writeObject(phoneArea);
        out.writeObject(email);
        out.writeBoolean(isDefaultAddress);
    }

    /**
     * Reads in the exact order writeObject wrote, and swapping two lines would put a value in the
     * wrong field or throw ClassCastException on the cast.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        id = (String) in.readObject();
        name = (String) in.readObject();
        country = (CountryEntity) in.readObject();
        state = (StateEntity) in.readObject();
        city = (String) in.readObject();
        streetAddress1 = (String) in.readObject();
        streetAdress = (String) in.readObject();
        unit = (String) in.readObject();
        phoneNumber = (String) in.readObject();
        zipCode = (String) in.readObject();
        cpf = (String) in.readObject();
        phoneArea = (String) in.readObject();
        email = (String) in.readObject();
        isDefaultAddress = in.readBoolean();
    }

    /**
     * 收货地址验证
     */
    public boolean isAddressValid() {
        // Only the name decides validity, and street, city, zip and country are not checked.
        if (TextUtils.isEmpty(this.name)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取详细收货地址:【xxx,\n,xxx】
     */
    public String getShippingDetailAddress() {
        // Example: street S, empty unit, city C, zip Z, state label T and country label U give "S
        // , C\nZ , T , U". The city is followed by a line break, while the other parts are
        // followed by " , ".
        StringBuffer buffer = new StringBuffer();

        if (!TextUtils.isEmpty(streetAddress1)) {
            buffer.append(streetAddress1);
            buffer.append(" , ");
        }

        if (!TextUtils.isEmpty(unit)) {
            buffer.append(unit);
            buffer.append(" , ");
        }

        if (!TextUtils.isEmpty(city)) {
            buffer.append(city);
            buffer.append("\n");
        }

        if (!TextUtils.isEmpty(zipCode)) {
            buffer.append(zipCode);
            buffer.append(" , ");
        }

        // When state.label is empty, state.value is appended without its own check, and the
        // separator is still added.
        if (state != null) {
            if (!TextUtils.isEmpty(state.label)) {
                buffer.append(state.label);
                buffer.append(" , ");
            } else {
                buffer.append(state.value);
                buffer.append(" , ");
            }
        }

        if (country != null) {
            // Country checks its label only against null, unlike the emptiness check used for
            // state, so an empty label is used as is. No separator follows the country, which
            // makes it the last part.
            if (country.label != null) {
                buffer.append(country.label);
            } else {
                buffer.append(country.value);
            }
        }

        return buffer.toString();
    }

    /**
     * @return xxx
     */
    public String getShippingNameAddress() {
        StringBuffer buffer = new StringBuffer();
        // Two spaces follow the name, so a non-empty result ends in whitespace, and an empty name
        // gives an empty string.
        if (!TextUtils.isEmpty(name)) {
            buffer.append(name);
            buffer.append("  ");
        }

        return buffer.toString();
    }

    //name\(phone)
    public String getShippingNameV1Address() {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(name)) {
            buffer.append(name);
            buffer.append("  ");
        }

        // With name N and phone P the result is "N  (P)", and with no name it is just "(P)".
        if (!TextUtils.isEmpty(phoneNumber)) {
            buffer.append("(" + phoneNumber + ")");
        }

        return buffer.toString();
    }

    /**
     * （phone）
     */
    public String getShippingPhoneNumberAddress() {
        StringBuffer buffer = new StringBuffer();

        // Gives "(P)" for phone P, or an empty string when the phone is empty.
        if (!TextUtils.isEmpty(phoneNumber)) {
            buffer.append("(" + phoneNumber + ")");
        }

        return buffer.toString();
    }
}
