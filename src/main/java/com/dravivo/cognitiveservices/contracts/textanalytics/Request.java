/*
 * Mutable single-text input, filled by the two-argument constructor or by assignment after the
 * empty one.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

public class Request {

    public String text;
    public String languageCode;

    public Request() { }

    public Request(String text, String languageCode) {
        this.text = text;
        this.languageCode = languageCode;
    }

}
