/*
 * Wi-Fi security type codes, plain int constants numbered consecutively from 0 for OPEN to 5 for
 * WPA2_ENTERPRISE.
 */
package com.renvania.prycam_home_professional.Network.Messages;

/**
 * Constants for the Wi-Fi security types
 */
public class Sicurezza {
    public static final int OPEN = 0;
    public static final int WEP = 1;
    public static final int WPA_PSK = 2;
    public static final int WPA2_PSK = 3;
    public static final int WEP_WPA2_PSK = 4;
    public static final int WPA2_ENTERPRISE = 5;
}
