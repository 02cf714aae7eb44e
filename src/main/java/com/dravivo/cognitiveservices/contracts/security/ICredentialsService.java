/*
 * Asynchronously fetches existing credentials, or creates new ones, for a given policy string.
 */
package com.dravivo.cognitiveservices.contracts.security;

import java.util.concurrent.CompletableFuture;

public interface ICredentialsService {
    CompletableFuture<ICredentials> getCredentials(String policy);

    CompletableFuture<ICredentials> createCredentials(String policy);
}
