package com.renvania.prycam_home_professional.Network.Messages;

/**
 * Wi-Fi mode codes defined for the embedded device
 */
public class Modalita_WiFi {
    /**
     * Plain int codes, so any int is accepted where a mode is expected.
     */
    public static final int AP_MODE = 0;
    public static final int STATION_MODE = 1;
}
