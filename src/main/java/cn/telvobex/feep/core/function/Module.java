package cn.telvobex.feep.core.function;

/**
 * A platform module: id, name and built-in image.
 */
public class Module {
    public String name;
    public int imageRes;
    private final int moduleId;

    public Module(int moduleId, String name, int imageRes) {
        this.moduleId = moduleId;
        this.name = name;
        this.imageRes = imageRes;
    }

    public int getModuleId() {
        return moduleId;
    }
}
