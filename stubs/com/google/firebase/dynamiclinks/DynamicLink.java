// Stand-in for Firebase Dynamic Links' DynamicLink (not served). With no link-shortening service
// here, the "short" link is the long link itself, so a share still carries a link that works.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri longLink;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        /** iOS parameters only matter to the link service; the long link is kept as set. */
        public Builder setIosParameters(IosParameters parameters) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (longLink == null) {
                return Tasks.forException(new IllegalArgumentException("No long link set"));
            }
            Uri link = longLink;
            return Tasks.forResult(() -> link);
        }
    }

    public static final class IosParameters {
        private IosParameters() {
        }

        public static final class Builder {
            public Builder(String bundleId) {
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }
}
