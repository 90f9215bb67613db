/*
 * Plain mutable holder with public fields; ResponseFilter reads success, code and result, and
 * nothing here validates them.
 */
package com.garrivan.domain.module;

import java.io.Serializable;

/**
 * The envelope of every server answer: {"success":..,"code":..,"result":..}.
 * Used raw where the result type varies (Gson then gives a Map, Double or Boolean).
 */
public class BaseResponse<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean success;
    public int code;
    public T result;
}
