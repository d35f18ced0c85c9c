package cn.veltanix.sign.android.api.sign;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): a unit's seal slot. */
public class UnitSignConfig extends SignConfig {

    public UnitSignConfig(int signIndex) {
        super(signIndex);
    }

    @Override
    public int getConfigType() { return 2; }
}
