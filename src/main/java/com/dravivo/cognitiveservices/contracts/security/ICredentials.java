/*
 * Credentials that expire, give values by key and serialize to JSON.
 */
package com.dravivo.cognitiveservices.contracts.security;

import java.time.Instant;

public interface ICredentials {
    Instant getExpiration();

    String get(String key);

    String toJson();
}
