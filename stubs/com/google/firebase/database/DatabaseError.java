// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served).
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
