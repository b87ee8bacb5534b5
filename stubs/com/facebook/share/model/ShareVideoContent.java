// Stand-in for the Facebook SDK's ShareVideoContent: a video to share with its title and text.
package com.facebook.share.model;

/**
 * Unlike the SDK's class, this keeps no preview photo and none of the link, hashtag or other
 * shared fields.
 */
public final class ShareVideoContent extends ShareContent {
    private final ShareVideo video;
    private final String contentTitle;
    private final String contentDescription;

    private ShareVideoContent(Builder builder) {
        video = builder.video;
        contentTitle = builder.contentTitle;
        contentDescription = builder.contentDescription;
    }

    public ShareVideo getVideo() {
        return video;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public static class Builder {
        private ShareVideo video;
        private String contentTitle;
        private String contentDescription;

        public Builder setVideo(ShareVideo video) {
            this.video = video;
            return this;
        }

        public Builder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public ShareVideoContent build() {
            return new ShareVideoContent(this);
        }
    }
}
