/*
 * Static helpers for string checks, exception unwrapping and dotted service names. Names are
 * formed as "Parent.Child" from class simple names with a trailing "Service" removed, and split
 * apart again at the first or last dot.
 */
package com.dravivo.cognitiveservices.contracts;

import java.util.concurrent.ExecutionException;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Utils {
    public static final String SERVICE_SUFFXIX = "Service";
    public static boolean isNullOrEmptyOrBlank(String value) {
        return value == null || value.isEmpty() || value.isBlank();
    }

    // Unwraps one level only, as thrown by Future.get; the returned cause may be null.
    public static Throwable getSyncExceptionCause(Throwable ex) {
        if (ex instanceof ExecutionException) {
            return ex.getCause();
        }

        return ex;
    }

    // Follows the cause chain while each cause is an Exception, stopping at a null or Error cause.
    // Example: RuntimeException "load failed" caused by IOException "disk" gives "load failed:
    // disk"; middle links are skipped, and with no Exception cause only the top message is
    // returned.
    public static String getErrorMessage(Exception ex) {
        Exception parent = ex;
        Throwable current = ex;

        while (current instanceof Exception) {
            var cause = current.getCause();
            if (cause instanceof Exception) {
                current = cause;
            } else {
                break;
            }
        }

        if (current == null || current == parent) {
            return parent.getLocalizedMessage();
        }

        return String.format("%s: %s", parent.getLocalizedMessage(), current.getLocalizedMessage());
    }

    // Text after the last dot: "a.b.Chat" gives "Chat"; a string with no dot, or whose only dot is
    // first, comes back whole.
    public static String getServiceName(String fullName) {
        int idx = fullName.lastIndexOf(".");
        if (idx > 0) {
            return fullName.substring(idx + 1, fullName.length());
        } else {
            return fullName;
        }
    }

    // Text before the first dot: "a.b.Chat" gives "a"; a leading dot or no dot returns the input
    // unchanged.
    public static String getModuleName(String fullName) {
        int idx = fullName.indexOf(".");
        if (idx > 0) {
            return fullName.substring(0, idx);
        } else {
            return fullName;
        }
    }

    // Example: a parent of class ChatService with child "LexService" gives "Chat.Lex"; a null
    // parent returns just "Lex". Only a trailing suffix is removed.
    public static String getFullServiceName(Object parentService, String childServiceName) {
        String parent = null;

        if (parentService != null) {
            parent = parentService.getClass().getSimpleName();
        }

        if (parent != null && parent.endsWith(SERVICE_SUFFXIX)) {
            parent = parent.substring(0, parent.length() - SERVICE_SUFFXIX.length());
        }

        if (childServiceName != null && childServiceName.endsWith(SERVICE_SUFFXIX)) {
            childServiceName = childServiceName.substring(0, childServiceName.length() - SERVICE_SUFFXIX.length());
        }

        if (parent != null) {
            return String.format("%s.%s", parent, childServiceName);
        }

        return childServiceName;
    }

    // Uses the child's simple class name instead; a null child with a parent gives "Parent.null".
    public static String getFullServiceName(Object parentService, Object childService) {
        String parent = null;
        String child = null;

        if (parentService != null) {
            parent = parentService.getClass().getSimpleName();
        }

        if (childService != null) {
            child = childService.getClass().getSimpleName();
        }

        if (parent != null && parent.endsWith(SERVICE_SUFFXIX)) {
            parent = parent.substring(0, parent.length() - SERVICE_SUFFXIX.length());
        }

        if (child != null && child.endsWith(SERVICE_SUFFXIX)) {
            child = child.substring(0, child.length() - SERVICE_SUFFXIX.length());
        }

        if (parent != null) {
            return String.format("%s.%s", parent, child);
        }

        return child;
    }
}
