/*
 * Pager adapter with a single comments page for one post.
 */
package chat.hola.com.app.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import chat.hola.com.app.home.comment.CommentFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private String postId;
    private int commentCount;

    public ViewPagerAdapter(FragmentManager fm, String postId, int commentCount) {
        super(fm);
        this.postId = postId;
        this.commentCount = commentCount;
    }

    @Override
    public int getCount() {
        // With exactly one page, the pager only asks for position 0; getItem and getPageTitle
        // return null for any other position.
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // A new fragment is built on each call, carrying the post id and comment count given
            // at construction.
            return new CommentFragment(postId, commentCount);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Comments";
        }
        return null;
    }
}
