/*
 * Mutable result of an authorization check: a message, a pass/fail flag and user information as
 * text.
 */
package com.dravivo.cognitiveservices.contracts;

public class AuthResult {
    public String message;
    public boolean status;
    public String userInfo;

    public AuthResult(){}
    public AuthResult(String message, boolean status, String userInfo) {
        this.message = message;
        this.status = status;
        this.userInfo = userInfo;
    }
}
