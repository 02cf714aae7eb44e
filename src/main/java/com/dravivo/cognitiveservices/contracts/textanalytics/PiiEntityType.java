/*
 * Kinds of personally identifiable information that text analysis can report, from names and
 * addresses to account numbers.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public enum PiiEntityType {

    NAME,
    ADDRESS,
    AGE,
    EMAIL,
    PHONE,
    DATE_TIME,
    URL,
    USERNAME,
    PASSWORD,
    CREDIT_DEBIT_NUMBER,
    BANK_ACCOUNT_NUMBER,
    SSN,
    ;

}
