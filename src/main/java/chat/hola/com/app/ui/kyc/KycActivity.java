package chat.hola.com.app.ui.kyc;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * KYC: the user picks a document type, enters its number and the holder's name, and adds the front
 * and back pictures of the document to send for verification. The home opens it when the wallet's
 * KYC status is neither 0 nor 1.
 */
public class KycActivity extends DaggerAppCompatActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.spDocType)
    Spinner spDocType;
    @BindView(R.id.etDocumentNumber)
    EditText etDocumentNumber;
    @BindView(R.id.etHolderName)
    EditText etHolderName;
    @BindView(R.id.ivFrontSideDoc)
    ImageView ivFrontSideDoc;
    @BindView(R.id.ibRemoveFrontSideDoc)
    ImageView ibRemoveFrontSideDoc;
    @BindView(R.id.ivBackSideDoc)
    ImageView ivBackSideDoc;
    @BindView(R.id.ibRemoveBackSideDoc)
    ImageView ibRemoveBackSideDoc;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.ivFrontSideDoc)
    public void uploadFrontDoc() {
        // The document picker and upload come with the KYC screen's own part.
    }

    @OnClick(R.id.ibRemoveFrontSideDoc)
    public void removeFrontDoc() {
        ivFrontSideDoc.setImageDrawable(null);
    }

    @OnClick(R.id.ivBackSideDoc)
    public void uploadBackDoc() {
        // The document picker and upload come with the KYC screen's own part.
    }

    @OnClick(R.id.ibRemoveBackSideDoc)
    public void removeBackDoc() {
        ivBackSideDoc.setImageDrawable(null);
    }

    @OnClick(R.id.btnSubmit)
    public void verify() {
        // Sending the documents for verification comes with the KYC screen's own part.
    }

    @OnClick(R.id.ibBack)
    public void backPressed() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
