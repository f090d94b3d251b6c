/*
 * Holds only the failure text, fixed when the object is made.
 */
package network.client.api.callback;

/**
 * Why a call got no reply.
 */
public class ApiError {
    private final String message;

    public ApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
