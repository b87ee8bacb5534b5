package com.fenriro.sdk.core.encoding;

import androidx.annotation.NonNull;

/**
 * A finished recording: its file and its length in milliseconds.
 */
public final class RecordedVideoInfo {
    @NonNull
    private final String mFileName;
    private final long mRecordedLength;

    public RecordedVideoInfo(@NonNull String fileName, long recordedLength) {
        mFileName = fileName;
        mRecordedLength = recordedLength;
    }

    @NonNull
    public String getFileName() {
        return mFileName;
    }

    public long getRecordedLength() {
        return mRecordedLength;
    }
}
