package com.ixdevia.interactor.ecom;

/**
 * The shop API's answer to a write (an address saved, a wish list cleared): its message.
 */
public class CommonData {

    private String mMessage;

    public CommonData(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
