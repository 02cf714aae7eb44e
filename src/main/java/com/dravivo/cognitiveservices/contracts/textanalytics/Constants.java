/*
 * Holds the fixed identifier string for the text analytics service.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public interface Constants {

    String TEXT_ANALYTICS_SERVICE_ID = "8D26D8DC-781A-4897-916E-EDA27FF5BAE3";

}
