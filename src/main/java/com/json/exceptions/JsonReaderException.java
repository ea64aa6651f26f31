/*
 * An unchecked exception that carries only a message and no cause.
 */
package com.json.exceptions;

public class JsonReaderException extends RuntimeException {
    public JsonReaderException(String message) {
        super(message);
    }
}
