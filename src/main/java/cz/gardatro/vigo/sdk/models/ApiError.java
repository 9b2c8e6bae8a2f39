/*
 * Holds a REST error's status code and message, error code and message, and error data. It has
 * setters only, so its fields are filled one by one by whoever parses the error reply.
 */
package cz.gardatro.vigo.sdk.models;

/**
 * Error reply of the REST servers, filled by ApiUtils.jsonToApiError.
 */
public class ApiError {

    private int statusCode;
    private String statusMessage;
    private int errorCode;
    private String errorMessage;
    private String errorData;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorData(String errorData) {
        this.errorData = errorData;
    }
}
