/*
 * Pairs a LocationState with a hasLocation flag that starts false; state starts null.
 */
package cn.telvobex.feep.location.holder;

public class LocationStateHolder {
    public LocationState state;
    public boolean hasLocation = false;
}
