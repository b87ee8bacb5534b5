/*
 * Keeps the category list's rows in step with DubCategoryAdapter: each change to the injected list
 * is followed by notifyDataSetChanged. setCategoryData wraps each DubCategory in a CategoriesCombo
 * row before adding it, and the presenter reads a tapped row's id and name back by position.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.dublycategory.modules.CategoriesCombo;
import chat.hola.com.app.dublycategory.modules.DubCategory;
import chat.hola.com.app.dublycategory.modules.DubCategoryAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The categories that the list shows, shared with its adapter.
 */
public class DubCategoryModel {
    private final List<CategoriesCombo> categories;
    private final DubCategoryAdapter adapter;

    @Inject
    DubCategoryModel(List<CategoriesCombo> categories, DubCategoryAdapter adapter) {
        this.categories = categories;
        this.adapter = adapter;
    }

    /** refresh replaces the rows, otherwise the page is added after them. */
    void setCategoryData(List<DubCategory> data, boolean refresh) {
        if (refresh) {
            categories.clear();
        }
        // A null page adds nothing, but the adapter still redraws, so a refresh with null data
        // shows an empty list.
        if (data != null) {
            for (DubCategory category : data) {
                categories.add(new CategoriesCombo(category));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * position must index the list, or get throws IndexOutOfBoundsException; the same holds for
     * getCategoryName.
     */
    String getCategoryId(int position) {
        return categories.get(position).getCategory().getId();
    }

    String getCategoryName(int position) {
        return categories.get(position).getCategory().getName();
    }
}
