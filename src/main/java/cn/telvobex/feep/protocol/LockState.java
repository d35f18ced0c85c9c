package cn.telvobex.feep.protocol;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** App-lock state: when the app was last unlocked, the current state, and who hears changes. */
public class LockState {
    /** State sent when the user has unlocked the app. */
    public static final int UNLOCKED = 3;
    public static long lastUnlockTime;
    public static int state;
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Told each new lock state. */
    public interface Listener {
        void onLockStateChanged(int state);
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Sets the state and tells every listener. */
    public static void setState(int newState) {
        state = newState;
        for (Listener listener : listeners) {
            listener.onLockStateChanged(newState);
        }
    }
}
