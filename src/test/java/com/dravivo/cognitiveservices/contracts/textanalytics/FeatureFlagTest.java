/*
 * Checks that the string form of DETECT_ALL equals the bitwise OR of every other flag's numeric
 * string, so adding a flag without updating DETECT_ALL fails this test.
 */
package com.dravivo.cognitiveservices.contracts.textanalytics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FeatureFlagTest {

    @Test
    void detectAllIsTheUnionOfTheSingleFlags() {
        int union = 0;
        for (FeatureFlag flag : FeatureFlag.values()) {
            if (flag != FeatureFlag.DETECT_ALL) {
                // Each flag's toString must be a decimal integer, or parseInt throws and the test
                // errors.
                union |= Integer.parseInt(flag.toString());
            }
        }

        assertEquals(String.valueOf(union), FeatureFlag.DETECT_ALL.toString());
    }

}
