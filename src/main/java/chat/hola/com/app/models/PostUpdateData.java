package chat.hola.com.app.models;

/** One post liked (like true) or unliked, as PostObserver hands it on. */
public class PostUpdateData {
    private final boolean like;
    private final String postId;

    private String from;

    public PostUpdateData(boolean like, String postId) {
        this.like = like;
        this.postId = postId;
    }

    /** A save (bookmark) change of postId, like standing for saved, from the screen that made it. */
    public PostUpdateData(boolean like, String postId, String from) {
        this(like, postId);
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public boolean isLike() {
        return like;
    }

    public String getPostId() {
        return postId;
    }
}
