/*
 * Declares the sort operations: filtered, searched and sorted product loads paged by offset, plus
 * observer setup.
 */
package chat.hola.com.app.ecom.wishlist.sort;

public interface SortViewModel {
    void getSubCatFilterProduct(String tags, String currency, String minPrice, int offSet, String sortBy, String categoryId);

    void getSearchProduct(String query, int offSet);

    void wishLIstSort(int offset);

    void setDisposableSingleObserver();
}
