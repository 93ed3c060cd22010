/*
 * Builds and writes the fixed header of an outgoing message. Each new header takes the next value
 * of a static counter shared by all message types, so the first message gets sequence 1.
 */
package com.renvania.prycam_home_professional.Network.Messages.Output;

import com.renvania.prycam_home_professional.Utils.BufferWriter;

public class PryCamMessageHeaderOut {
    public static final int CRC_LENGTH = 4;
    public static final int HEADER_LENGTH = 16;
    private static long sequence_id_internal;
    public long opcode;
    public long payload_length;
    public long sequence_id;

    public PryCamMessageHeaderOut(int code, long payload_length) {
        this.opcode = code;
        sequence_id_internal++;
        this.sequence_id = sequence_id_internal;
        this.payload_length = payload_length;
    }

    /**
     * Writes opcode, sequence id and payload length as 32-bit fields, 12 bytes. The mask keeps the
     * low 32 bits, so a sequence of 4294967296 goes out as 0.
     */
    protected void writeToBuffer(BufferWriter writer) {
        writer.writeUInt32((int) (this.opcode & 4294967295L));
        writer.writeUInt32((int) (this.sequence_id & 4294967295L));
        writer.writeUInt32((int) (this.payload_length & 4294967295L));
    }
}
