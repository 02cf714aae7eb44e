/*
 * Holds the fixed identifier string for the translation service.
 */
package com.dravivo.cognitiveservices.contracts.translation;

public interface Constants {

    String TRANSLATION_SERVICE_ID = "BDE37135-2E41-4008-B7A0-1703EF3234E2";

}
