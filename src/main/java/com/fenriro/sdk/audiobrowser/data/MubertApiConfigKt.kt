package com.fenriro.sdk.audiobrowser.data
