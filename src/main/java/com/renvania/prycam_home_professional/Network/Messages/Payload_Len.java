package com.renvania.prycam_home_professional.Network.Messages;

/**
 * Definition of the payload length for the requests
 */
public class Payload_Len {
    /**
     * Byte counts of request payloads; zero means no payload bytes follow.
     */
    public static final int ID = 0;
    public static final int RESET = 4;
    public static final int NET_GET = 0;
    public static final int WIFI_SET = 66;
}
