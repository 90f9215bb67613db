/*
 * Converts objects to JSON text, and JSON arrays back to lists, using one reused Gson.
 */
package com.dalvitro.data.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON (Gson) for request bodies and cached values.
 */
public class JsonSerializerUtil {
    private final Gson gson = new Gson();

    public String serialize(Object object) {
        return gson.toJson(object);
    }

    public <T> List<T> deserializeToList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // Each element is read as clazz on its own, which avoids needing a TypeToken for List<T>.
        // Input that is not a JSON array throws IllegalStateException from getAsJsonArray.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
