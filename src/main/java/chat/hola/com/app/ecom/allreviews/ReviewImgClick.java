package chat.hola.com.app.ecom.allreviews;

/**
 * Two indices are passed because one review can hold several images.
 */
public interface ReviewImgClick {
    /**
     * For handling a click on a review image.
     * Contains the position of the review in the list
     * and the position of the selected image
     * @param reviewListPos position of the review
     * @param imgSelectedPos position of the selected image
     */
    void onImgClick(int reviewListPos, int imgSelectedPos);
}
