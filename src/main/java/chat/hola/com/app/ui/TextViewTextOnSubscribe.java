/*
 * Turns a TextView's text into an RxJava Observable. Each subscription adds its own TextWatcher,
 * registers removal of that watcher as the emitter's cancellable, then emits the current text.
 * Every later onTextChanged emits the new text while the emitter is still live.
 */
package chat.hola.com.app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the view's text at once and after each change, until the subscriber disposes; then the
 * watcher is removed.
 */
final class TextViewTextOnSubscribe implements ObservableOnSubscribe<CharSequence> {
    private final TextView view;

    TextViewTextOnSubscribe(TextView view) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<CharSequence> emitter) {
        TextWatcher watcher = new Watcher(emitter);
        view.addTextChangedListener(watcher);
        // The cancellable is registered before the first emission, so a subscriber that disposes
        // inside onNext still removes the watcher.
        emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        // Subscribers get the current text at once rather than waiting for the first edit.
        emitter.onNext(view.getText());
    }

    private static final class Watcher implements TextWatcher {
        private final ObservableEmitter<CharSequence> emitter;

        Watcher(ObservableEmitter<CharSequence> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher checks isDisposed so that no text is emitted after disposal.
            if (!emitter.isDisposed()) emitter.onNext(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
