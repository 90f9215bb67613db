/*
 * Carries the four push fields across an Intent as a Parcelable. writeToParcel and the Parcel
 * constructor move the same four strings in the same order. CREATOR is what Android uses to
 * rebuild the object on the receiving side.
 */
package com.dalvitro.dalvitro.modules;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push payload as handed from MyFirebaseMessagingService to SplashActivity/MainActivity (extra
 * "FcmMessage") and routed by FcmUtils. Every field may be null.
 */
public class GcmNotification implements Parcelable {
    public String message;
    public String relatedType;
    public String relatedID;
    public String relatedLink;

    public GcmNotification(String message, String relatedType, String relatedID, String relatedLink) {
        this.message = message;
        this.relatedType = relatedType;
        this.relatedID = relatedID;
        this.relatedLink = relatedLink;
    }

    /**
     * Must read in exactly the order writeToParcel writes: message, relatedType, relatedID,
     * relatedLink. Swapping two lines would swap those values on arrival. readString gives back
     * null where null was written.
     */
    protected GcmNotification(Parcel in) {
        message = in.readString();
        relatedType = in.readString();
        relatedID = in.readString();
        relatedLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(relatedType);
        dest.writeString(relatedID);
        dest.writeString(relatedLink);
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<GcmNotification> CREATOR = new Creator<GcmNotification>() {
        @Override
        public GcmNotification createFromParcel(Parcel in) {
            return new GcmNotification(in);
        }

        @Override
        public GcmNotification[] newArray(int size) {
            return new GcmNotification[size];
        }
    };
}
