/*
 * Checks whether an authorization header may call the named API.
 */
package com.dravivo.cognitiveservices.contracts;

public interface IEntitlementService {
    AuthResult checkAuth(String apiName, String authHeader);
}
