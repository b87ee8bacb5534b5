/*
 * Holds three integer limits for the preview feature as shared static constants.
 */
package io.elvovel.groupstreaming.ui.streams.preview;

public class PreviewStreamsConstants {
  public static final int DURATION_TO_COUNT_PREVIEW =
      5;
  public static final int MAXIMUM_FREE_PREVIEWS_ALLOWED =
      3;
  public static final int PREVIEW_DURATION_ALLOWED =
      9;
}
