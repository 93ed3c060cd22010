/*
 * Decodes a six-byte status block from a reader the caller supplies. Unlike the header-based
 * messages, construction does not parse, so the caller must call Parse.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

import com.renvania.prycam_home_professional.Utils.BufferReader;

public class PryCamMessageStatusIn {
    public int calibration;
    public long payload_crc;
    public int system_flag;
    BufferReader reader;

    public PryCamMessageStatusIn(BufferReader reader) {
        this.reader = reader;
    }

    /**
     * Reads a system flag byte, a calibration byte, then an unsigned 32-bit CRC. It always returns
     * true.
     */
    public boolean Parse() {
        this.system_flag = this.reader.readByte();
        this.calibration = this.reader.readByte();
        this.payload_crc = this.reader.readUInt32();
        return true;
    }
}
