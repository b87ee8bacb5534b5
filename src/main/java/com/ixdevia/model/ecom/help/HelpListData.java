/*
 * Maps a help response with Gson: the data array becomes a list of Topic, each with an id, title
 * and description. getTopics never returns null.
 */
package com.ixdevia.model.ecom.help;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The shop's help topics, each with its questions and answers.
 */
public class HelpListData {

    /**
     * The JSON key is data, not topics; renaming the field keeps working only because of this
     * annotation.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Topic> topics = new ArrayList<>();

    public ArrayList<Topic> getTopics() {
        // A null list falls back to a new empty one that is not stored.
        return topics == null ? new ArrayList<>() : topics;
    }

    public static class Topic {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
