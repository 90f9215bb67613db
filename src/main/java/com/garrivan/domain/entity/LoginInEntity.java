/*
 * Bundles an accessKey and accessToken with a CustomerEntity and a list of WannaListEntity values.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class LoginInEntity implements Serializable {
    public String accessKey;
    public String accessToken;
    public CustomerEntity customer;
    public List<WannaListEntity> wannaLists;
}
