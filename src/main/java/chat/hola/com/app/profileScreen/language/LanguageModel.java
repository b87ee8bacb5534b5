/*
 * Gson mapping of the language list response: a message plus a list of entries. Each entry holds
 * an id, a code, a display name, a status number and a status message. @SerializedName sets the
 * JSON key for each field, and @Expose marks each field as included when Gson is set to honor that
 * annotation.
 */
package chat.hola.com.app.profileScreen.language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LanguageModel implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson leaves this null when the JSON has no "result" key. LanguageActivity passes it straight
     * to the adapter.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<Result> result;

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The result
     */
    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * @param result The result
     */
    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so instances created in code need an enclosing LanguageModel.
     */
    public class Result {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("languageCode")
        @Expose
        private String languageCode;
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
         * Takes language before languageCode, which is not the order of the fields, so callers
         * must pass the display name second and the code third.
         */
        public Result(String id, String language, String languageCode, int status, String statusMsg) {
            this.id = id;
            this.language = language;
            this.languageCode = languageCode;
            this.status = status;
            this.statusMsg = statusMsg;
        }

        /**
         * @return The id
         */
        public String getId() {
            return id;
        }

        /**
         * @param id The id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * @return The language
         */
        public String getLanguageName() {
            return language;
        }

        /**
         * @param language The language
         */
        public void setLanguageName(String language) {
            this.language = language;
        }

        /**
         * @return The languageCode
         */
        public String getLanguageCode() {
            return languageCode;
        }

        /**
         * @param languageCode The languageCode
         */
        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }


        /**
         * @return The status
         */
        public int getStatus() {
            return status;
        }

        /**
         * @param status The status
         */
        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * @return The statusMsg
         */
        public String getStatusMsg() {
            return statusMsg;
        }

        /**
         * @param statusMsg The statusMsg
         */
        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }
    }
}
