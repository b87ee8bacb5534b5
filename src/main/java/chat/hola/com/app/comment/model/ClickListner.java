/*
 * Callbacks a comment list raises by position for deleting, liking, tapping a user name and
 * selecting an item.
 */
package chat.hola.com.app.comment.model;

public interface ClickListner {

    void onDeleteComment(int position, Comment comments);

    void onLikeComment(int position, Comment comments,boolean isDbCall);

    void onUserClick(int position,String userName);

    void itemSelect(int postion,boolean isLongCliked);

}
