package chat.hola.com.app.Dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker opening on today; the chosen date goes to the activity when it listens for one.
 */
public class DatePickerFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener listener = getActivity() instanceof DatePickerDialog.OnDateSetListener
                ? (DatePickerDialog.OnDateSetListener) getActivity() : null;
        return new DatePickerDialog(requireContext(), listener, today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
