/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.types;

import java.nio.ByteBuffer;

/** An image buffer given back by the player. */
public final class Data {
    private final ByteBuffer data;

    public Data(ByteBuffer data) {
        this.data = data;
    }

    public ByteBuffer getData() {
        return data;
    }
}
