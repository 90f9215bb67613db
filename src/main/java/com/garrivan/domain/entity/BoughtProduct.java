/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BoughtProduct implements Serializable {
}
