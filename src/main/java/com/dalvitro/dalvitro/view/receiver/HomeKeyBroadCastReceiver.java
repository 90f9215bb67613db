/*
 * Turns one broadcast into an EventBus event: for the "homekey" action it posts a sticky bag-count
 * MessageEvent. The bus keeps that event, so subscribers that register later still receive it.
 */
package com.dalvitro.dalvitro.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalvitro.dalvitro.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by MainActivity while it is paused, for the "homekey" broadcast that BagAdapter sends
 * when a limited-time bag price runs out with no screen in front. The bag has changed then, so the
 * sticky bag-count event is posted again for the tab toolbars to re-read the session count when
 * they come back.
 */
public class HomeKeyBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the literal means a null action does not match, and every other action
        // is ignored.
        if ("homekey".equals(intent.getAction())) {
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_BAG_COUNT_CHANGE));
        }
    }
}
