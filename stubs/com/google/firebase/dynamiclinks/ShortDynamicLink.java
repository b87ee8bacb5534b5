// Stand-in for Firebase Dynamic Links' ShortDynamicLink: the link made for sharing.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
