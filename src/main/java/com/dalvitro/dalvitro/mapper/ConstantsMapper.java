/*
 * Joins parts with "_": connect("app_cache", "7") gives "app_cache_7", and a null part becomes
 * "null".
 */
package com.dalvitro.dalvitro.mapper;

/**
 * Builds keys out of parts, e.g. the cache key of a menu's filter: connect("app_cache", menuId).
 */
public class ConstantsMapper {

    public static String connect(String prefix, String value) {
        return prefix + "_" + value;
    }
}
