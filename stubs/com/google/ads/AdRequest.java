// Stand-in for the old AdMob SDK (com.google.ads): it serves no live ads, so test devices change nothing.
package com.google.ads;

public class AdRequest {

    public enum ErrorCode { NO_FILL, NETWORK_ERROR }

    public AdRequest addTestDevice(String deviceId) {
        return this;
    }
}
