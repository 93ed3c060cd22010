/*
 * Decodes a reset reply whose payload is a single unsigned 32-bit value, read in the constructor.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class PryCamMessageResetIn extends PryCamMessageBaseIn {
    public long crc;

    public PryCamMessageResetIn(PryCamMessageHeaderIn headerIn) {
        super(headerIn);
        ParseInternal();
    }

    @Override
    protected boolean ParseInternal() {
        // The value is unsigned 32-bit, so it is kept in a long to hold values above
        // Integer.MAX_VALUE.
        this.crc = this.reader.readUInt32();
        return true;
    }
}
