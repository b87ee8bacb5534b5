/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

public enum ConsistencyMode { SYNCHRONOUS, ASYNCHRONOUS_CONSISTENT, ASYNCHRONOUS_INCONSISTENT, SYNCHRONOUS_WHEN_EFFECT_LOADED }
