/*
 * Runs a game loop that, until the settings report the game over, checks input and then notifies
 * update subscribers, yielding the thread between passes.
 */
package com.telvirix;

import com.telvirix.core.exceptions.GameException;
import com.telvirix.gamesettings.AGameSettings;
import com.telvirix.processinputhandler.InputVerifier;
import com.telvirix.updatehandler.UpdatePublisher;

public class Game {
    private InputVerifier inputVerifier;
    private AGameSettings gameSettings;
    private UpdatePublisher updatePublisher;

    public Game(InputVerifier inputVerifier, AGameSettings gameSettings, UpdatePublisher updatePublisher) {
        this.inputVerifier = inputVerifier;
        this.gameSettings = gameSettings;
        this.updatePublisher = updatePublisher;
    }

    private void processInput() throws GameException {
        inputVerifier.check();
    }

    public void update() throws GameException {
        updatePublisher.notifySubscribers();
    }

    public void run() throws GameException {
        // The flag is read before every pass, so a game already over never runs; a GameException
        // from checking or notifying leaves the loop and propagates out of run.
        while(!gameSettings.isGameOver()) {
            processInput();
            update();
            Thread.yield();
        }
    }
}
