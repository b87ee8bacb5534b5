package com.fenriro.sdk.core

/**
 * Resolver which is used to choose the nearest
 * supported media size.
 */
interface MediaSizeResolver {
  /**
   * Resolve any camera, file and render sizes which is available
   * for current device.
   *
   * @param resolution requested resolution
   * @return available resolution which is the nearest to
   * the requested resolution.
   */
  fun resolve(resolution: VideoResolution): VideoResolution
}
