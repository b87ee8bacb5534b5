package io.elvovel.gs.response;

import io.elvovel.gs.response.error.ElvovelError;

/**
 * Gets the outcome of an SDK call: a result and a null error, or a null result and an error.
 *
 * @param <T> the result type of the call
 */
public interface CompletionHandler<T> {

  void onComplete(T result, ElvovelError error);
}
