/*
 * Describes a texture to draw (id, external flag, vertical flip, matrix, size), with equality and
 * hashing based on the matrix contents.
 */
package com.fenriro.sdk.core.pip

data class PictureInPictureDrawData(
    val textureId: Int,
    val isTextureExternal: Boolean,
    val isFlipVertical: Boolean,
    val textureMatrix: FloatArray,
    val width: Int,
    val height: Int
) {
    // texture matrix is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rejects null and subclasses.
        if (javaClass != other?.javaClass) return false

        other as PictureInPictureDrawData

        if (textureId != other.textureId) return false
        if (isTextureExternal != other.isTextureExternal) return false
        if (isFlipVertical != other.isFlipVertical) return false
        // contentEquals compares element by element, while default array equality only matches the
        // same instance.
        if (!textureMatrix.contentEquals(other.textureMatrix)) return false
        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        var result = textureId
        result = 31 * result + isTextureExternal.hashCode()
        result = 31 * result + isFlipVertical.hashCode()
        // contentHashCode keeps hashing consistent with equals, so equal matrices in separate
        // arrays hash alike.
        result = 31 * result + textureMatrix.contentHashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }
}
