package chat.hola.com.app.home.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.remote.model.response.ecom.homeSubCategory.CategoryDetails;

import java.util.ArrayList;

/**
 * The products tagged in a post, as the shop's product call answers them: data.data is the list.
 */
public class ProductsResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Products data;

    public Products getData() {
        return data;
    }

    public static class Products {
        @SerializedName("data")
        @Expose
        private ArrayList<CategoryDetails> data;

        public ArrayList<CategoryDetails> getData() {
            return data;
        }
    }
}
