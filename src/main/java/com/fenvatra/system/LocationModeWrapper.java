/*
 * Holds one mutable LocationMode; it may be null, since neither the constructor nor the setter
 * checks it.
 */
package com.fenvatra.system;

public class LocationModeWrapper {

    private LocationMode mode;

    public LocationModeWrapper(LocationMode mode) {
        this.mode = mode;
    }

    public LocationMode getMode() {
        return mode;
    }

    public void setMode(LocationMode mode) {
        this.mode = mode;
    }

}
