// Stand-in for the Criteo events SDK (com.criteo.events.EventService), which is not served. A plain
// stand-in: it keeps the user's country, language, id and email and writes each sent event to the
// log; nothing leaves the device.
package com.criteo.events;

import android.content.Context;
import android.util.Log;

public class EventService {
    private final Context context;
    private String country;
    private String language;
    private String customerId;
    private String email;

    public EventService(Context context) {
        this.context = context;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void send(Event event) {
        Log.d("EventService", event.getClass().getSimpleName() + " app=" + context.getPackageName() + " country=" + country
                + " language=" + language + " customer=" + customerId + " email=" + (email == null ? null : "set"));
    }
}
