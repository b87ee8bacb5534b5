/*
 * The new session that VerifyPhoneNumber$7 asked for after a 406: with it the same code is
 * checked again.
 */
package chat.hola.com.app.NumberVerification;

import io.reactivex.observers.DisposableObserver;

class VerifyPhoneNumber$7$1 extends DisposableObserver<Object> {
  VerifyPhoneNumber$7$1(final VerifyPhoneNumber$7 this$1) {
    super();
    this.this$1 = this$1;
  }

  final /* synthetic */ VerifyPhoneNumber$7 this$1;

  public void onNext(Object flag) {
    if (Boolean.TRUE.equals(flag)) this.this$1.this$0.verifyOtp(this.this$1.val$code);
  }

  public void onError(Throwable e) {
  }

  public void onComplete() {
  }
}
