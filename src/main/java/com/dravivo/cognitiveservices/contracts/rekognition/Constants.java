/*
 * Declares one shared string constant that identifies the rekognition service.
 */
package com.dravivo.cognitiveservices.contracts.rekognition;

public interface Constants {
    String REKOGNITION_SERVICE_ID = "1224C559-75C9-4D02-8AEA-B842EE82090C";
}
