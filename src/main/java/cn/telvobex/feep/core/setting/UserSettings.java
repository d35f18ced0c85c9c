package cn.telvobex.feep.core.setting;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The screens currently shown that follow the user's settings; they register while started. */
public class UserSettings {
    private static final UserSettings INSTANCE = new UserSettings();
    private final Set<Object> registered = new CopyOnWriteArraySet<>();

    public static UserSettings getInstance() {
        return INSTANCE;
    }

    public void register(Object target) {
        registered.add(target);
    }

    public void unregister(Object target) {
        registered.remove(target);
    }
}
