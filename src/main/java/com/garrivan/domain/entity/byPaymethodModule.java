/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class byPaymethodModule implements Serializable {
}
