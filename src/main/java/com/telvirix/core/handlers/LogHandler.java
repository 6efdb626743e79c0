/*
 * Sends game exceptions, with their stack traces, to one shared java.util.logging logger at a
 * level the caller picks.
 */
package com.telvirix.core.handlers;

import com.telvirix.core.exceptions.GameException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogHandler {

    private final static Logger logger = Logger.getLogger(LogHandler.class.getName());

    public static void log(GameException e, Level level) {
        logger.log(level, e.getMessage(), e);
    }

    /**
     * Logs the given message in place of the exception's own text, but needs an instance, unlike
     * the static overload.
     */
    public void log(String message, GameException e, Level level) {
        logger.log(level, message, e);
    }
}
