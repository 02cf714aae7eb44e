/*
 * Checks the static helpers in Utils. They derive service and module names from dotted strings or
 * from the class names of instances, build an error message from an exception chain, and unwrap
 * ExecutionException.
 */
package com.dravivo.cognitiveservices.contracts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.Test;

class UtilsTest {
    static class ChatbotService {
    }

    static class ModellingService {
    }

    @Test
    void serviceModuleAndFullServiceNames() {
        // Text after the dot is the service name and text before it is the module name; with no
        // dot, the whole string is the module.
        assertEquals("BotService", Utils.getServiceName("Chat.BotService"));
        assertEquals("Chat", Utils.getModuleName("Chat.BotService"));
        assertEquals("Bot", Utils.getModuleName("Bot"));
        // The Service suffix is dropped from both parts: ChatbotService gives Chatbot and
        // ModellingService gives Modelling, whether the second is a string or an object; a null
        // first argument leaves no module prefix.
        assertEquals("Chatbot.Modelling", Utils.getFullServiceName(new ChatbotService(), "ModellingService"));
        assertEquals("Chatbot.Modelling", Utils.getFullServiceName(new ChatbotService(), new ModellingService()));
        assertEquals("Modelling", Utils.getFullServiceName(null, "ModellingService"));
    }

    @Test
    void errorMessageJoinsTheFirstAndDeepestExceptionCause() {
        // Exception here is the package's checked class; the chain runs A, B, C, then Error D, and
        // the message joins A with C, the deepest Exception, skipping B and ignoring the Error.
        var chain = new Exception("A");
        var middle = new Exception("B");
        var deepest = new Exception("C");
        chain.initCause(middle);
        middle.initCause(deepest);
        deepest.initCause(new Error("D"));

        assertEquals("A: C", Utils.getErrorMessage(chain));
        assertEquals("A", Utils.getErrorMessage(new Exception("A")));
    }

    @Test
    void syncExceptionCauseUnwrapsExecutionExceptionOnly() {
        var cause = new IllegalStateException("cause");
        var other = new RuntimeException("other", cause);

        // Only an ExecutionException is replaced by its cause; any other throwable comes back as
        // is, even when it has a cause.
        assertSame(cause, Utils.getSyncExceptionCause(new ExecutionException(cause)));
        assertSame(other, Utils.getSyncExceptionCause(other));
    }
}
