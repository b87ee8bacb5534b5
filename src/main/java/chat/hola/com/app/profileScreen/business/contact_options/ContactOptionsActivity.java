/*
 * Shows the business phone, email and address passed in as extras in editable fields, and lets
 * each be replaced through its own editor screen. Each editor's answer arrives in
 * onActivityResult, matched by request code, and overwrites the field. done() returns the three
 * current texts under the extras they came in with, while back leaves without a result.
 */
package chat.hola.com.app.profileScreen.business.contact_options;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.profileScreen.business.address.BusinessAddressActivity;
import chat.hola.com.app.profileScreen.editProfile.changeEmail.ChangeEmail;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * How customers reach the business: its phone, email and address ("businessPhone",
 * "businessEmail", "businessAddress" extras). Each field opens its editor (the email ChangeEmail);
 * done hands all three back under the same extras.
 */
public class ContactOptionsActivity extends AppCompatActivity {
    private static final int PHONE = 31, EMAIL = 32, ADDRESS = 33;
    EditText etPhone;
    EditText etEmail;
    EditText etAddress;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_options);
        unbinder = ButterKnife.bind(this);
        etPhone.setText(getIntent().getStringExtra("businessPhone"));
        etEmail.setText(getIntent().getStringExtra("businessEmail"));
        etAddress.setText(getIntent().getStringExtra("businessAddress"));
    }

    public void phone() {
        startActivityForResult(new Intent(this, EditDetailActivity.class).putExtra("type", "businessPhone")
                .putExtra("value", etPhone.getText().toString()), PHONE);
    }

    public void email() {
        // ChangeEmail is given the address and returns it under email, unlike the other editors,
        // which use value or address.
        startActivityForResult(new Intent(this, ChangeEmail.class).putExtra("email", etEmail.getText().toString()), EMAIL);
    }

    public void address() {
        // The address editor is given no current address; its answer comes back under address.
        startActivityForResult(new Intent(this, BusinessAddressActivity.class), ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty answer leaves the field as it was.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == PHONE) etPhone.setText(data.getStringExtra("value"));
        if (requestCode == EMAIL) etEmail.setText(data.getStringExtra("email"));
        if (requestCode == ADDRESS) etAddress.setText(data.getStringExtra("address"));
    }

    public void done() {
        setResult(RESULT_OK, new Intent().putExtra("businessPhone", etPhone.getText().toString())
                .putExtra("businessEmail", etEmail.getText().toString())
                .putExtra("businessAddress", etAddress.getText().toString()));
        finish();
    }

    public void back() {
        // Back never sets a result, so the caller sees the cancelled result and none of the edits.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
