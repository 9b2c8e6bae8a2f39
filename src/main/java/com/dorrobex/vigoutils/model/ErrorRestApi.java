/*
 * Plain object, not a Realm model, holding the status and error parts of a failed REST response;
 * only errorCode and errorMessage can be read back, and the other fields are write-only.
 */
package com.dorrobex.vigoutils.model;

/**
 * Error body of a REST call as JSONUtils parses it; absent keys keep their defaults.
 */
public class ErrorRestApi {

    /**
     * Ints stay zero and strings stay null when their key is absent.
     */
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

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorData(String errorData) {
        this.errorData = errorData;
    }
}
