/*
 * Decodes a Wi-Fi set reply whose payload is one unsigned 32-bit value, parsed as soon as the
 * object is built.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class PryCamMessageWifiSetIn extends PryCamMessageBaseIn {
    public long crc;

    public PryCamMessageWifiSetIn(PryCamMessageHeaderIn headerIn) {
        super(headerIn);
        ParseInternal();
    }

    @Override
    protected boolean ParseInternal() {
        // It is kept in a long so that unsigned values above Integer.MAX_VALUE stay positive.
        this.crc = this.reader.readUInt32();
        return true;
    }
}
