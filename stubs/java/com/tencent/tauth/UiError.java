/*
 * Stands in for the QQ Open SDK (com.tencent.tauth.UiError), which no registry serves: the error
 * of a QQ SDK call.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
