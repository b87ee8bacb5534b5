package chat.hola.com.app.ui.validate;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * A message screen: the picture ("image", a drawable id), the title ("title") and the text
 * ("message") from the intent, and OK to close it. The home opens it when the user's KYC is not
 * verified.
 */
public class ValidateActivity extends DaggerAppCompatActivity {
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.btnOk)
    Button btnOk;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate);
        unbinder = ButterKnife.bind(this);
        ivImage.setImageResource(getIntent().getIntExtra("image", 0));
        tvMessage.setText(getIntent().getStringExtra("title"));
        tvDescription.setText(getIntent().getStringExtra("message"));
    }

    @OnClick(R.id.btnOk)
    public void okButton() {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
