// Stand-in for Stripe's CardBrand (payments are not rebuilt here): the card brands by the codes
// that card records carry, each with a logo (one plain placeholder for all).
package com.stripe.android.model;

import com.lanrato.app.R;

public enum CardBrand {
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    Visa("visa"),
    MasterCard("mastercard"),
    UnionPay("unionpay"),
    Unknown("unknown");

    private final String code;

    CardBrand(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getIcon() {
        return R.drawable.stripe_ic_card;
    }
}
