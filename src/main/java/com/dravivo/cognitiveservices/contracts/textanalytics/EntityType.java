/*
 * Fixed set of categories that entities found in analysed text can have.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public enum EntityType {

    PERSON,
    LOCATION,
    ORGANIZATION,
    COMMERCIAL_ITEM,
    EVENT,
    DATE,
    QUANTITY,
    TITLE,
    OTHER,
    ;

}
