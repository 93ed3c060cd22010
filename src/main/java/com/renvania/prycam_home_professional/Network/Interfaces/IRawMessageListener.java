package com.renvania.prycam_home_professional.Network.Interfaces;

/**
 * message is the raw datagram bytes decoded with the platform default charset.
 */
public interface IRawMessageListener {
    /**
     * Callback for any raw message received.
     * Please note this get always called in the UI thread.
     * @param message
     */
    public void RawMessageReceived (String message);
}
