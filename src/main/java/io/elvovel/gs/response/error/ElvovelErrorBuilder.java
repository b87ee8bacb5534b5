/*
 * Holds the SDK's local errors as shared constants, one per missing or invalid parameter, with
 * codes 1001 through 1012, built once when the class loads. ElvovelError's fields are final, so
 * the same instance can be handed to every caller.
 */
package io.elvovel.gs.response.error;

/**
 * The local errors: a parameter that a call needs is missing or invalid, found before any request
 * is sent.
 */
public final class ElvovelErrorBuilder {

  public static final ElvovelError IMERROBJ_STREAMID_MISSING = local(1001, "streamId is missing");
  public static final ElvovelError IMERROBJ_USERID_MISSING = local(1002, "userId is missing");
  public static final ElvovelError IMERROBJ_MEMBERID_MISSING = local(1003, "memberId is missing");
  public static final ElvovelError IMERROBJ_VIEWERID_MISSING = local(1004, "viewerId is missing");
  public static final ElvovelError IMERROBJ_INITIATORID_MISSING =
      local(1005, "initiatorId is missing");
  public static final ElvovelError IMERROBJ_IS_PUBLIC_MISSING = local(1006, "isPublic is missing");
  public static final ElvovelError IMERROBJ_PAGE_TOKEN_INVALID_VALUE =
      local(1007, "pageToken has an invalid value");
  public static final ElvovelError IMERROBJ_COUNT_INVALID_VALUE =
      local(1008, "count has an invalid value");
  public static final ElvovelError IMERROBJ_USERNAME_MISSING = local(1009, "userName is missing");
  public static final ElvovelError IMERROBJ_USER_IDENTIFIER_MISSING =
      local(1010, "userIdentifier is missing");
  public static final ElvovelError IMERROBJ_MESSAGE_MISSING = local(1011, "message is missing");
  public static final ElvovelError IMERROBJ_MESSAGEID_MISSING = local(1012, "messageId is missing");

  /**
   * Private so that no instances exist; only the constants are used.
   */
  private ElvovelErrorBuilder() {
  }

  /**
   * Sets only the code, the message and remoteError, so httpResponseCode stays 0. For example,
   * IMERROBJ_COUNT_INVALID_VALUE prints as ElvovelError{0, 1008, count has an invalid value}, and
   * its isRemoteError() is false.
   */
  private static ElvovelError local(int code, String message) {
    return new ElvovelError.Builder().setErrorCode(code)
        .setErrorMessage(message)
        .setRemoteError(false)
        .build();
  }
}
