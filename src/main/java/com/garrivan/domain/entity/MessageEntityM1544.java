/*
 * Holds a list of DeepLinkEntity values in its app field.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class MessageEntityM1544 implements Serializable {
    public List<DeepLinkEntity> app;
}
