/*
 * Unchecked exception that carries an optional integer error code alongside its message.
 */
package com.caltenor.apifactory;

public class ApiException extends RuntimeException {

    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int errorCode;

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // Renders the code and then the message; for example, code 404 with message x gives "error
        // code 404 message x".
        StringBuilder sb = new StringBuilder();
        sb.append("error code ");
        sb.append(errorCode);
        sb.append(" message ");
        sb.append(getMessage());
        return sb.toString();
    }
}
