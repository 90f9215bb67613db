/*
 * Parses JSON text into one object of the given class, creating a new Gson for each call.
 */
package com.dalvitro.data.utils;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T parseJsonString(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
