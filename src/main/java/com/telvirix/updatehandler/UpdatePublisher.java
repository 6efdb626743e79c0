/*
 * Keeps subscribers in the order they were added and calls each one's update on every notify; a
 * GameException stops that round, so later subscribers are skipped.
 */
package com.telvirix.updatehandler;

import com.telvirix.core.exceptions.GameException;

import java.util.ArrayList;
import java.util.List;

public class UpdatePublisher {
    private final List<Subscriber> subscribers = new ArrayList<>();

    public interface Subscriber {
        void update() throws GameException;
    }

    /**
     * Duplicates are kept, so a subscriber added twice is updated twice per notify.
     */
    public void subscribe(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void notifySubscribers() throws GameException {
        for (Subscriber subscriber : subscribers) {
            subscriber.update();
        }
    }
}
