/*
 * Holds a language-list response as Gson maps it: a message and a list of Result entries. Each
 * entry has an id, a language code, a display name, a numeric status and a status message. Every
 * field carries @Expose, so all of them take part even when Gson only accepts fields with that
 * annotation.
 */
package chat.hola.com.app.profileScreen.localization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalizationModel implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the JSON has no "result" key, and the activity passes this value straight to
     * the adapter, which calls size() on it.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<Result> result;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }


    /**
     * This is an inner class, so building one in code needs an enclosing LocalizationModel
     * instance.
     */
    public class Result {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("languageCode")
        @Expose
        private String languageCode;
        /**
         * The JSON key "language" holds the display name, read and written through getLanguageName
         * and setLanguageName.
         */
        @SerializedName("language")
        @Expose
        private String language;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("statusMsg")
        @Expose
        private String statusMsg;

        /**
         * The argument order puts language before languageCode, unlike the field order, so callers
         * pass the name second and the code third.
         */
        public Result(String id, String language, String languageCode, int status, String statusMsg) {
            this.id = id;
            this.language = language;
            this.languageCode = languageCode;
            this.status = status;
            this.statusMsg = statusMsg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public String getLanguageName() {
            return language;
        }

        public void setLanguageName(String language) {
            this.language = language;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }

}
