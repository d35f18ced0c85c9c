/*
 * Plain mutable holder for a location's address, name and enabled flag, with no validation.
 */
package cn.telvobex.feep.location.holder;

public class LocationState {
    public String address;
    public String name;
    public boolean enabled;
}
