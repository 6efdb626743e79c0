/*
 * Tests Game's loop and LogHandler's two log forms through the shared seen list: the verifier, the
 * subscribers and the log filter all record into it, and the settings end the game once it holds
 * six entries.
 */
package com.telvirix;

import static org.junit.Assert.*;

import com.telvirix.core.exceptions.GameException;
import com.telvirix.core.handlers.LogHandler;
import com.telvirix.gamesettings.AGameSettings;
import com.telvirix.updatehandler.UpdatePublisher;
import java.util.*;
import java.util.logging.*;
import org.junit.Test;

public class GameTest {
    List<Object> seen = new ArrayList<>();
    UpdatePublisher publisher = new UpdatePublisher();
    AGameSettings settings = new AGameSettings() {
        public boolean isGameOver() {
            return seen.size() == 6;
        }
    };

    @Test
    public void runLoopsUntilGameOverOrException() throws GameException {
        publisher.subscribe(() -> seen.add("a"));
        publisher.subscribe(() -> seen.add("b"));
        // Expects the verifier to run before the subscribers in every round, so six entries end
        // the game after exactly two rounds.
        new Game(() -> seen.add("check"), settings, publisher).run();
        assertEquals(List.of("check", "a", "b", "check", "a", "b"), seen);
        seen.clear();
        // A verifier that throws must make run throw that GameException.
        assertThrows(GameException.class, new Game(() -> { throw new GameException("bad input"); }, settings, publisher)::run);
    }

    @Test
    public void logsMessageOrText() {
        GameException e = new GameException("boom");
        // The filter records each message plus its thrown exception; add returns true, so the
        // records still pass.
        Logger.getLogger(LogHandler.class.getName()).setFilter(r -> seen.add(r.getMessage() + r.getThrown()));
        LogHandler.log(e, Level.WARNING);
        new LogHandler().log("text", e, Level.SEVERE);
        assertEquals(List.of("boom" + e, "text" + e), seen);
    }
}
