package chat.hola.com.app.models;

/** One post liked (like true) or unliked, as PostObserver hands it on. */
public class PostUpdateData {
    private final boolean like;
    private final String postId;

    public PostUpdateData(boolean like, String postId) {
        this.like = like;
        this.postId = postId;
    }

    public boolean isLike() {
        return like;
    }

    public String getPostId() {
        return postId;
    }
}
