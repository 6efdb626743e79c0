/*
 * Settings base whose one required duty is to say when play has ended.
 */
package com.telvirix.gamesettings;

public abstract class AGameSettings {
    public abstract boolean isGameOver();
}
