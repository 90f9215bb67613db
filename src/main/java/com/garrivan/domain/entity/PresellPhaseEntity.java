/*
 * Holds an int endOrderNum and a PriceEntity price as public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PresellPhaseEntity implements Serializable {
    public int endOrderNum;
    public PriceEntity price;
}
