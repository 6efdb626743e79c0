/*
 * Checked exception that carries only a message; the game's input checks and update subscribers
 * throw it.
 */
package com.telvirix.core.exceptions;

public class GameException extends Exception {
    public GameException(String message) {
        super(message);
    }
}
