package com.fenriro.sdk.core.gl;

/**
 * Holds GL objects that must be freed on the GL thread that made them.
 */
public interface GLReleasable {

    void release();
}
