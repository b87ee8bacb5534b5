/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.recognizer;

public enum FaceSearchMode { FAST, GOOD }
