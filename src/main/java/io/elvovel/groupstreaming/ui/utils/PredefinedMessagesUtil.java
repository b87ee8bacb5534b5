package io.elvovel.groupstreaming.ui.utils;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;

/**
 * Util class to get the predefined messages which can be sent in a stream's chat.
 */
public class PredefinedMessagesUtil {
    /**
     * A code point above 0xFFFF becomes a surrogate pair, so the result has length 2.
     */
    private static String getEmoticonByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Returns a new array of nine entries on every call. Entry 0 is a localized greeting, so
     * ElvovelUiSdk must already hold a context.
     */
    public static String[] getPredefinedMessages() {
        // The size must match the indexes 0 to 8 filled below.
        String[] predifinedMessages = new String[9];

        String xo = getEmoticonByUnicode(0x1F60A);
        String grining = getEmoticonByUnicode(0x1F601);
        String laughing = getEmoticonByUnicode(0x1F602);
        String lol = getEmoticonByUnicode(0x1F603);
        String hearts = getEmoticonByUnicode(0x1F60D);
        String hi = getEmoticonByUnicode(0x270B);
        String victory = getEmoticonByUnicode(0x270C);
        String thumbsUp = getEmoticonByUnicode(0x1F44D);

        predifinedMessages[0] = ElvovelUiSdk.getInstance()
            .getContext()
            .getString(R.string.ism_hello);
        predifinedMessages[1] = grining;
        predifinedMessages[2] = xo + xo + xo;
        predifinedMessages[3] = laughing + laughing + laughing;
        predifinedMessages[4] = lol + lol + lol;
        predifinedMessages[5] = hearts + hearts + hearts;
        predifinedMessages[6] = hi + hi + hi;
        predifinedMessages[7] = victory + victory + victory;
        predifinedMessages[8] = thumbsUp;

        return predifinedMessages;
    }
}
