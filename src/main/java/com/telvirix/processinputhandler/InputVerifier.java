/*
 * Single check hook that returns quietly or throws GameException to reject input.
 */
package com.telvirix.processinputhandler;

import com.telvirix.core.exceptions.GameException;

public interface InputVerifier {
    void check() throws GameException;
}
