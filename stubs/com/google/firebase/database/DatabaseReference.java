// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served).
// No database can be reached from here: a value listener is told so through onCancelled, on the
// main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public final class DatabaseReference {
    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(
                new DatabaseError("No Firebase database here for " + url)));
        return listener;
    }
}
