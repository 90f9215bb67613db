/*
 * Holds a single int type, which is 0 until set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PonitsRuleModule implements Serializable {
    public int type;
}
