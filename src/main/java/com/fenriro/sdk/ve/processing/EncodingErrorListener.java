package com.fenriro.sdk.ve.processing;

/**
 * Told by the encoding bundle when the encoder fails while an export work feeds it.
 */
interface EncodingErrorListener {

    void onEncodingErrorOccurred();
}
