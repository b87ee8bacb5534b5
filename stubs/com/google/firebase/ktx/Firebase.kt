// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx.Firebase (Firebase is not
// served): the receiver of the database extension.
package com.google.firebase.ktx

object Firebase
