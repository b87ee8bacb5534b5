/*
 * Holds the app configuration reply as Gson maps it from JSON: a message string and a list of
 * entries. Each entry carries an id, an iOS key string and a nested credentials object, which in
 * turn nests Onesignal and Stripe key pairs beside two place API strings. Every getter and setter
 * here only reads or writes one field. Any key absent from the JSON leaves its field null after
 * parsing.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {

    /**
     * Filled from the top-level "data" array; it stays null, not empty, when that key is missing.
     */
    @SerializedName("data")
    private List<Datum> mData;
    @SerializedName("message")
    private String mMessage;

    public List<Datum> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * Datum is a non-static inner class, so each instance is tied to an enclosing AppConfig, and
     * code that builds one by hand needs an AppConfig instance to call new on.
     */
    public class Datum {

        /**
         * Holds the object found under "appConfigCreds" in each data entry.
         */
        @SerializedName("appConfigCreds")
        private AppConfigCreds mAppConfigCreds;
        @SerializedName("fenriro_key_ios")
        private String mFenriroKeyIos;
        /**
         * Maps the JSON "_id" key, keeping its underscore in the field and accessor names.
         */
        @SerializedName("_id")
        private String m_id;

        public AppConfigCreds getAppConfigCreds() {
            return mAppConfigCreds;
        }

        public String getFenriroKeyIos() {
            return mFenriroKeyIos;
        }

        public String get_id() {
            return m_id;
        }

        public void setAppConfigCreds(AppConfigCreds appConfigCreds) {
            mAppConfigCreds = appConfigCreds;
        }

        public void setFenriroKeyIos(String fenriroKeyIos) {
            mFenriroKeyIos = fenriroKeyIos;
        }

        public void set_id(String _id) {
            m_id = _id;
        }

        /**
         * Also an inner class, so creating one directly needs a Datum, which itself needs an
         * AppConfig.
         */
        public class AppConfigCreds {

            @SerializedName("fenriro_key_android")
            private String mFenriroKeyAndroid;
            /**
             * Typed as an object rather than a string, so the JSON value under this key must be an
             * object with the two Onesignal fields.
             */
            @SerializedName("onesignal ")
            private Onesignal mOnesignal;
            @SerializedName("place_API_android ")
            private String mPlaceAPIAndroid;
            @SerializedName("place_API_ios")
            private String mPlaceAPIIos;
            /**
             * Also a nested object, parsed into the publisher and secret key pair declared below.
             */
            @SerializedName("stripe_key")
            private StripeKey mStripeKey;

            public String getFenriroKeyAndroid() {
                return mFenriroKeyAndroid;
            }

            public Onesignal getOnesignal() {
                return mOnesignal;
            }

            public String getPlaceAPIAndroid() {
                return mPlaceAPIAndroid;
            }

            public String getPlaceAPIIos() {
                return mPlaceAPIIos;
            }

            public StripeKey getStripeKey() {
                return mStripeKey;
            }

            public void setFenriroKeyAndroid(String fenriroKeyAndroid) {
                mFenriroKeyAndroid = fenriroKeyAndroid;
            }

            public void setOnesignal(Onesignal onesignal) {
                mOnesignal = onesignal;
            }

            public void setPlaceAPIAndroid(String placeAPIAndroid) {
                mPlaceAPIAndroid = placeAPIAndroid;
            }

            public void setPlaceAPIIos(String placeAPIIos) {
                mPlaceAPIIos = placeAPIIos;
            }

            public void setStripeKey(StripeKey stripeKey) {
                mStripeKey = stripeKey;
            }

            /**
             * Plain holder for the app id and auth key strings found inside the Onesignal object.
             */
            public class Onesignal {

                @SerializedName("onesignal_App_Id")
                private String mOnesignalAppId;
                @SerializedName("onesignal_Auth_Key")
                private String mOnesignalAuthKey;

                public String getOnesignalAppId() {
                    return mOnesignalAppId;
                }

                public String getOnesignalAuthKey() {
                    return mOnesignalAuthKey;
                }

                public void setOnesignalAppId(String onesignalAppId) {
                    mOnesignalAppId = onesignalAppId;
                }

                public void setOnesignalAuthKey(String onesignalAuthKey) {
                    mOnesignalAuthKey = onesignalAuthKey;
                }

            }

            /**
             * Plain holder for the publisher and secret key strings found inside the stripe_key
             * object.
             */
            public class StripeKey {

                @SerializedName("publisher_key")
                private String mPublisherKey;
                @SerializedName("Secret_key")
                private String mSecretKey;

                public String getPublisherKey() {
                    return mPublisherKey;
                }

                public String getSecretKey() {
                    return mSecretKey;
                }

                public void setPublisherKey(String publisherKey) {
                    mPublisherKey = publisherKey;
                }

                public void setSecretKey(String secretKey) {
                    mSecretKey = secretKey;
                }

            }

        }

    }

}
