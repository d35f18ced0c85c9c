package cn.telvobex.feep.core.function;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The modules defined for the user ({@link #getDefinedModuleRepository()}) and the user ids picked
 * as focus users in the current selection.
 */
public class FunctionManager {

    private static final FunctionManager sInstance = new FunctionManager();
    private final Set<String> mUserIds = new LinkedHashSet<>();

    public static FunctionManager getInstance() {
        return sInstance;
    }

    public void addUserId(String userId) {
        mUserIds.add(userId);
    }

    public static ModuleRepository getDefinedModuleRepository() {
        return ModuleRepository.INSTANCE;
    }

    /** Looks up the modules the server enables. */
    public static class ModuleRepository {
        static final ModuleRepository INSTANCE = new ModuleRepository();

        public Module findModule(int id) {
            return DeviceFeature.getModuleById(id);
        }
    }
}
