package chat.hola.com.app.dublycategory.modules;

/**
 * One row of the category list: the category it shows.
 */
public class CategoriesCombo {
    private final DubCategory category;

    public CategoriesCombo(DubCategory category) {
        this.category = category;
    }

    public DubCategory getCategory() {
        return category;
    }
}
