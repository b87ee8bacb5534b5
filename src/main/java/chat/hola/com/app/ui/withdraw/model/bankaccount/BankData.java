package chat.hola.com.app.ui.withdraw.model.bankaccount;

import java.io.Serializable;

/** The bank details of a saved account (Data.bankData). */
public class BankData implements Serializable {
}
