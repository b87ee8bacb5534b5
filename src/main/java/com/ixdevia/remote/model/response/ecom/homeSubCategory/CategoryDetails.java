/*
 * Gson model of one product entry with a parent product id, a child product id and a name. All
 * three are strings read through plain getters, and each stays null when the JSON lacks its key.
 */
package com.ixdevia.remote.model.response.ecom.homeSubCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product of the shop as a post's tagged products list it.
 */
public class CategoryDetails {

    @SerializedName("parentProductId")
    @Expose
    private String parentProductId;
    @SerializedName("childProductId")
    @Expose
    private String childProductId;
    @SerializedName("productName")
    @Expose
    private String productName;

    public String getParentProductId() {
        return parentProductId;
    }

    public String getChildProductId() {
        return childProductId;
    }

    public String getProductName() {
        return productName;
    }
}
