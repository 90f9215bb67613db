/*
 * Holds a single ip string in a serializable holder with no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ConfigInfoEntity implements Serializable {
    public String ip;
}
