package com.ixdevia.model.ecom.pdp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One variant of a product (a size, a colour): its name, value and the product id it leads to.
 */
public class VariantsData {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("childProductId")
    @Expose
    private String childProductId;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getChildProductId() {
        return childProductId;
    }
}
