/**
 * Part of the stand-in for the app's server (see StandInServer): a refused request. It becomes the
 * error reply {"status": false, "error": {"code", "message"}}, with HTTP 200 for wrong input (the
 * app shows the message) or the given HTTP status (401 for a missing or unknown access token).
 */
package server;

public final class ApiError extends RuntimeException {

    final int status;
    final String code;

    /** Wrong input: HTTP 200 with the error body. */
    public ApiError(String code, String message) {
        this(200, code, message);
    }

    public ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }
}
