/*
 * Builds full image URLs by joining one shared image base with a path. Most helpers put a fixed
 * size or category folder in between, such as small, medium, large, original, showing, comment,
 * icon, collection or ticket. Most helpers only concatenate strings, so a null argument becomes
 * the text null inside the URL. getImageUrl instead returns an empty string for empty input and
 * passes absolute URLs through. getDalvitroServer is separate and yields the API server address.
 */
package com.dalvitro.dalvitro.mapper;

import android.text.TextUtils;

import com.dalvitro.dalvitro.view.BaseApplication;

public final class UrlMapper {
    /**
     * Evaluated once, when the class is first loaded: if the session has no app config at that
     * moment, the built-in fallback host is used for the rest of the process, even if a config
     * arrives later.
     */
    public static final String IMAGE_BASE_URL =
            BaseApplication.mSession.appConfig != null ? BaseApplication.mSession.appConfig.baseImageUrl : "http://image.shop-one.example";


    /**
     * 小图
     *
     * @param url
     * @return
     */
    public static String getSmallImageUrl(String url) {
        return IMAGE_BASE_URL + "/small/" + url;
    }

    /**
     * 中图的
     *
     * @param url
     * @return
     */
    public static String getMediumBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/medium/" + url;
    }

    /**
     * 中图的
     *
     * @param url
     * @return
     */
    public static String getMediumBitmapUrlColletion(String url) {
        // No folder is inserted, so the argument is appended as is and needs its own leading
        // separator to form a path, e.g. "/x.jpg" gives the base followed by "/x.jpg".
        return IMAGE_BASE_URL + url;
    }

    public static String getMediumSelectBitmapUrl(String url) {
        return IMAGE_BASE_URL + url;
    }

    /**
     * 大图
     *
     * @param url
     * @return
     */
    public static String getLargeBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/large/" + url;
    }

    /**
     * 原图
     *
     * @param url
     * @return
     */
    public static String getOrginalBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/original/" + url;
    }


    /**
     * shoing 的中图
     *
     * @param url
     * @return
     */
    public static String getShoingMediumImageUrl(String url) {
        return IMAGE_BASE_URL + "/showing/medium/" + url;
    }

    /**
     * people's face
     *
     * @param faceUrl
     * @return
     */
    public static String getFaceImageUrl(String faceUrl) {
        return IMAGE_BASE_URL + "/icon/" + faceUrl;
    }

    /**
     * comment 的中图
     */
    public static String getMediumBitmapUrlNone(String url) {
        return IMAGE_BASE_URL + "/comment/medium/" + url;
    }

    /**
     * shoing  original
     *
     * @param url
     * @return
     */
    public static String getPersonalOriginalBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/showing/original/" + url;
    }

    /**
     * original
     *
     * @param url
     * @return
     */
    public static String getOriginalcomment(String url) {
        return IMAGE_BASE_URL + "/comment/" + url;
    }

    /**
     * comment original
     */
    public static String getOriginalBitmapUrlNone(String url) {
        return IMAGE_BASE_URL + "/comment/original/" + url;
    }

    public static String getOriginalComentBitmap(String url) {
        return IMAGE_BASE_URL + url;
    }

    public static String getSmallImage(String smallImageURL) {
        return IMAGE_BASE_URL + "/small/" + smallImageURL;
    }

    /**
     * collectionMap路径
     *
     * @param smallImageURL
     * @return
     */
    public static String getCollectionUrl(String smallImageURL) {
        return IMAGE_BASE_URL + "/collection/" + smallImageURL;
    }

    public static String getBitmapUrl(String defaultImage) {
        return IMAGE_BASE_URL + defaultImage;
    }

    public static String getImageUrl(String strImageURL) {
        if (TextUtils.isEmpty(strImageURL)) {
            return "";
        }
        if (strImageURL.contains("http://") || strImageURL.contains("https://")) {
            return strImageURL;
        } else {
            return IMAGE_BASE_URL + strImageURL;
        }
    }

    public static Object getTicketImageUrl(String strImageURL) {
        if (strImageURL.contains("http://")) {
            return strImageURL;
        } else {
            return IMAGE_BASE_URL + "/ticket/" + strImageURL;
        }
    }

    /** The shop server (the API's base URL without its trailing "/"), for its web pages. */
    public static String getDalvitroServer() {
        // A system property named by ApiConnection.SERVER_PROPERTY overrides the build-time server
        // URL; trailing slashes are then stripped, so a value ending in "/api//" ends in "/api".
        return System.getProperty(com.dalvitro.data.net.ApiConnection.SERVER_PROPERTY, com.dalvitro.data.BuildConfig.BASE_SERVER_URL).replaceAll("/+$", "");
    }
}
