/*
 * Serialises an outgoing message as a header, a payload and a trailing CRC. Subclasses pass an
 * opcode and a payload length to the constructor and write their payload in writeToBuffer.
 * ToByteArray sizes the buffer, writes the header and then the payload, and finally appends the
 * checksum.
 */
package com.renvania.prycam_home_professional.Network.Messages.Output;

import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.Utils.BufferWriter;
import com.renvania.prycam_home_professional.Utils.Utils;

public abstract class PryCamMessageBaseOut {
    public PryCamMessageHeaderOut header;

    protected abstract void writeToBuffer(BufferWriter bufferWriter);

    public PryCamMessageBaseOut(int code, long payload_length) {
        this.header = new PryCamMessageHeaderOut(code, payload_length);
    }

    public byte[] ToByteArray() {
        // The size is payload_length plus 16 for the header and 4 for the CRC. For a 4-byte
        // payload this gives 24 bytes. The sum must fit in an int.
        byte[] output = new byte[(int) ((this.header.payload_length + 16) + 4)];
        BufferWriter writer = new BufferWriter(output, NetworkManager.APPLICATION_BYTE_ORDER);
        this.header.writeToBuffer(writer);
        writeToBuffer(writer);
        // The CRC is computed over the whole array while the trailing bytes are still zero. It is
        // then written at the writer's current position.
        writer.writeUInt32(Utils.getCRC32Bit(output));
        return output;
    }
}
