package com.caltenor.stub.server;

/**
 * A refused call: becomes PbResponse{code, message}. The app acts on 401 (refreshes its session
 * and re-sends), 403/407/1003 (login screen) and 1001 on user/local-login (its own "wrong account
 * or password" text); any other code reaches the caller with this message.
 */
final class ApiError extends Exception {
    static final int BAD_REQUEST = 400;
    static final int SESSION = 401;
    static final int LOGIN = 403;
    static final int NOT_FOUND = 404;
    static final int WRONG_PASSWORD = 1001;
    static final int WRONG_CODE = 1002;
    static final int PHONE_TAKEN = 1004;
    static final int PHONE_UNKNOWN = 1005;
    static final int INVALID = 1006;
    static final int MISSING = 1100;
    static final int STATE = 1101;
    static final int BALANCE = 1103;
    static final int CODE_USED = 1104;

    final int code;

    ApiError(int code, String message) {
        super(message, null, false, false);
        this.code = code;
    }

    static ApiError invalid(String message) {
        return new ApiError(INVALID, message);
    }
}
