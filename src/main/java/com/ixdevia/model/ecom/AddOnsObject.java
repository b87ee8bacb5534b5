/*
 * Holds one add-on group id with the chosen add-on ids; Gson serializes them under id and addOns
 * for AddProductToCartUseCase's request.
 */
package com.ixdevia.model.ecom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An add-on group picked for a product put in the cart.
 */
public class AddOnsObject {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("addOns")
    @Expose
    private java.util.ArrayList<String> addOns;

    public AddOnsObject(String id, java.util.ArrayList<String> addOns) {
        this.id = id;
        this.addOns = addOns;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the list it holds, not a copy.
     */
    public java.util.ArrayList<String> getAddOns() {
        return addOns;
    }
}
