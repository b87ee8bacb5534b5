// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served;
// its databases are on the internet).
package com.google.firebase.database;

public final class FirebaseDatabase {
    private final String url;

    public FirebaseDatabase(String url) {
        this.url = url;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(url);
    }
}
