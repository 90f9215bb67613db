/*
 * Serializable type whose nested ResultBean also declares no fields, so both carry only their
 * type.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class AmountrateEntil implements Serializable {

    public static class ResultBean implements Serializable {
    }
}
