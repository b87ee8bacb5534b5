/*
 * The new session that VerifyPhoneNumber$2 asked for after a 406: with it the code is asked for
 * again, for the same number.
 */
package chat.hola.com.app.NumberVerification;

import io.reactivex.observers.DisposableObserver;

class VerifyPhoneNumber$2$1 extends DisposableObserver<Object> {
  VerifyPhoneNumber$2$1(final VerifyPhoneNumber$2 this$1) {
    super();
    this.this$1 = this$1;
  }

  final /* synthetic */ VerifyPhoneNumber$2 this$1;

  public void onNext(Object flag) {
    if (Boolean.TRUE.equals(flag)) this.this$1.this$0.requestOtp(this.this$1.val$text);
  }

  public void onError(Throwable e) {
  }

  public void onComplete() {
  }
}
