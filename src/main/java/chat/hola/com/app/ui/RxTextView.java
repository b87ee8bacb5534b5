package chat.hola.com.app.ui;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import chat.hola.com.app.Utilities.Utilities;

import io.reactivex.Observable;

/**
 * Operators for {@link TextView}.
 */
public class RxTextView {

    /**
     * Create an observable emitting events when text changes on {@code view}.
     *
     * @param view the view to observe
     * @return an observable that emits character sequences after text changes in the specified
     * {@link TextView}
     */
    @CheckResult
    @NonNull
    public static Observable<CharSequence> textChanges(@NonNull TextView view) {
        Utilities.printLog("textChanges searching ");
        // Observable.create runs TextViewTextOnSubscribe once per subscriber, while the log line
        // runs only once per textChanges call.
        return Observable.create(new TextViewTextOnSubscribe(view));
    }
}
