/*
 * Integer opcodes for device messages. They are static final compile-time constants, so they can
 * serve as switch case labels.
 */
package com.renvania.prycam_home_professional.Network.Messages;

/**
 * Opcodes defined for the embedded device
 */
public class Opcodes {
    /**
     * NetworkManager.Parse casts the header opcode to int and matches it against ID, NET_GET,
     * RESET and WIFI_SET.
     */
    public static final int ID = 0x0001;

    public static final int NET_LIVE_START = 0x0006;
    public static final int NET_LIVE_STOP = 0x0007;
    public static final int NET_GET = 0x0008;

    public static final int RESET = 0x0012;
    public static final int STATUS_GET = 0x0011;

    public static final int WIFI_GET = 0xA001;
    public static final int WIFI_SET = 0xA002;

    public static final int DATETIME_GET = 0x1011;
    public static final int DATETIME_SET = 0x1012;

    public static final int MEAS_VDROP = 0xE001;
}
