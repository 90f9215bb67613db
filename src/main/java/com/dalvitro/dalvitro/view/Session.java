/*
 * One plain holder, reached through BaseApplication.mSession, for the customer, the token, the
 * login flag, the wish lists, server texts, counters and shop config. Fields are mostly public and
 * read and written directly. clear resets only what belongs to the customer.
 */
package com.dalvitro.dalvitro.view;

import com.garrivan.domain.entity.AppConfigEntity;
import com.garrivan.domain.entity.ConfigInfoEntity;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.NormalDictionary;
import com.garrivan.domain.entity.ShareMessageEntity;
import com.garrivan.domain.entity.WannaListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the running app knows about the signed-in customer and the shop: held in
 * BaseApplication.mSession for the life of the process.
 */
public class Session {
    public CustomerEntity customer;
    /**
     * Kept apart from the login flag; setting one doesn't change the other.
     */
    private String accessToken;
    private boolean currentLoginState;

    /** Ids of every product in the customer's wish lists. */
    public final Set<String> allWannalistIds = new HashSet<>();
    /**
     * The collections are final and cleared in place, so a reference someone holds is still the
     * same object after clear.
     */
    public final List<WannaListEntity> allWannaLists = new ArrayList<>();

    /** Server texts by message code (e.g. "M1117"), and share texts by id. */
    public final Map<String, MessageEntity> allMessages = new HashMap<>();
    public final Map<String, ShareMessageEntity> shareMessage = new HashMap<>();

    public int shoppingCartItemCount;
    public int noReadNotificationCount;
    /** Earliest end of a limited-time purchase in the bag; 0 when none. */
    public long minLimitedPurchaseTime;
    public int bindPayPal;
    public NormalDictionary oversea;
    public ConfigInfoEntity configInfo;
    public AppConfigEntity appConfig;
    public String lotteryToken;
    public String source;

    public boolean hasLogin() {
        // Both must hold: a true flag with customer still null counts as signed out.
        return currentLoginState && customer != null;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean getCurrentLoginState() {
        return currentLoginState;
    }

    public void setCurrentLoginState(boolean currentLoginState) {
        this.currentLoginState = currentLoginState;
    }

    /** Sign-out: forgets the customer and what belongs to them; shop texts and config stay. */
    public void clear() {
        // lotteryToken, source, oversea, configInfo and appConfig are kept as well.
        customer = null;
        accessToken = null;
        currentLoginState = false;
        allWannalistIds.clear();
        allWannaLists.clear();
        shoppingCartItemCount = 0;
        noReadNotificationCount = 0;
        minLimitedPurchaseTime = 0;
        bindPayPal = 0;
    }
}
