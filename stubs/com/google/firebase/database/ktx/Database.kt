// Stand-in for Firebase Realtime Database's Kotlin extensions (firebase-database is not served).
package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/** The database at [url]. */
fun Firebase.database(url: String): FirebaseDatabase = FirebaseDatabase(url)

/** The snapshot's value as a [T], or null when it holds none or another kind of value. */
inline fun <reified T> DataSnapshot.getValue(): T? = getValue() as? T
