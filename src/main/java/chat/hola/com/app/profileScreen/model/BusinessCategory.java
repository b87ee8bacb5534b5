/*
 * Gson fills this from the categories answer, but only data has a getter, so callers read each
 * entry's id and name and never see message.
 */
package chat.hola.com.app.profileScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The business categories call's answer: data, a list of categories.
 */
public class BusinessCategory implements Serializable {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * This nested Data has nothing to do with the profile Data class in the same package; inside
     * this file the bare name means this one.
     */
    public static class Data implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
