// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served): the
// value read at a location (maps, lists, strings, numbers, booleans, or null).
package com.google.firebase.database;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
