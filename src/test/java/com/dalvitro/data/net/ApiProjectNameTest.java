/*
 * Checks that ApiProjectName.subString returns the cookie value after the given key, stopping at
 * the next semicolon.
 */
package com.dalvitro.data.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiProjectNameTest {

    @Test
    public void subStringTakesTheRequestIdUpToItsSemicolon() {
        String cookie = "lang=en; ali_request_id=7f3a9; path=/";
        assertEquals("7f3a9", ApiProjectName.subString(cookie, "ali_request_id="));
    }
}
