package com.garrivan.domain.entity;

import java.io.Serializable;

public class FilterSelectionEntity implements Serializable {
    public String label;
    public String value;
}
