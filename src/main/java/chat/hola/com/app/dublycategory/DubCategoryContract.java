/*
 * Pairs the category screen's view, which receives the category list and is asked for a category's
 * list by id and name, with a presenter that loads categories and hands out a click listener.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.dublycategory.modules.CategoryClickListner;
import chat.hola.com.app.dublycategory.modules.DubCategory;

import java.util.List;

public interface DubCategoryContract {
    interface View extends BaseView {
        void categories(List<DubCategory> dubCategoryList);

        void getList(String categoryId,String category);
    }

    interface Presenter {
        void getCategories(boolean refresh);

        CategoryClickListner getCategoryPresenter();
    }
}
