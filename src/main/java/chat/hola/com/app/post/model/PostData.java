package chat.hola.com.app.post.model;

/**
 * A row of PostDb: the post (a Post as JSON), whose it is, and its upload status (0 waiting, 1
 * uploaded).
 */
public class PostData {
    private String id;
    private String userId;
    private String data;
    private int status;
    private boolean merged;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
    }
}
