package cn.telvobex.feep.core.network;

/**
 * Why a request reached the error path: a transport failure (with its exception) or a reply
 * whose errorCode is not "0" (with the server's message).
 */
public class RequestError {
    private final String errorCode;
    private final String errorMessage;
    private final Throwable exception;

    public RequestError(String errorCode, String errorMessage, Throwable exception) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    /** The reply's errorCode, or null for a transport failure. */
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Throwable getException() {
        return exception;
    }
}
