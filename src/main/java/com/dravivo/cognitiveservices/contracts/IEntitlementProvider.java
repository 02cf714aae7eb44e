/*
 * Stores and returns a last request time for each user and API pair.
 */
package com.dravivo.cognitiveservices.contracts;

import java.time.Instant;

public interface IEntitlementProvider {
    Instant getLastRequestedTime(String userId, String apiName);
    void setLastRequestedTime(String userId, String apiName);
}
