/*
 * Supplies the access token and CSRF token of the current security context.
 */
package com.dravivo.cognitiveservices.contracts.security;

public interface IContext {
    String getAccessToken();
    String getCsrfToken();
}
