/*
 * Thin wrappers around StandIn that the catalog tests call in a fixed order: startServer before
 * each test, signIn inside the tests that need a session, await while answers are pending, and
 * signOut after each test. row forces a layout so that a list's view holders exist before a test
 * taps them.
 */
package com.dalvitro.dalvitro.view.activity;



import com.dalvitro.server.StandIn;


import java.util.function.BooleanSupplier;

/** The catalog screens' tests: one stand-in per JVM, sign-in as the login screen keeps it, waiting. */
final class CatalogTestSupport {

    /**
     * Before each test: the stand-in (one per JVM), Retrofit answering on the main thread as on a
     * device (it does so only on an Android VM), fresh connections.
     */
    static void startServer() throws Exception {
        StandIn.answerOnMainThread();
        StandIn.use();
    }

    static void signIn() throws Exception {
        StandIn.signIn("ana@mail.example", "rose1234");
    }

    /** After each test: no session, the VM's own name back, no connections left behind. */
    static void signOut() {
        StandIn.signOut();
    }

    /** Lays a list out on a phone-sized area so its rows exist, and returns the row at position. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // RecyclerView binds only the rows that fit its laid-out area; a 20000-pixel height gives
        // room for every row of these short lists. Without it, findViewHolderForAdapterPosition
        // returns null and the itemView access throws.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until the condition holds (answers arrive on background threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        StandIn.await(condition);
    }
}
