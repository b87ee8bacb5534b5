package chat.hola.com.app.dublycategory.modules;

/**
 * A tap on a row of the category list.
 */
public interface CategoryClickListner {
    void onCategoryClick(int position);
}
