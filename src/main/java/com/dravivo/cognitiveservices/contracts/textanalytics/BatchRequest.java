/*
 * Mutable batch input: several texts that all share one language code.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

import java.util.List;

public class BatchRequest {

    public List<String> texts;
    public String languageCode;

}
