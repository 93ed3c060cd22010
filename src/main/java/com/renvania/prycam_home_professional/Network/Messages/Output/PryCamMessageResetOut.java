package com.renvania.prycam_home_professional.Network.Messages.Output;

import com.renvania.prycam_home_professional.Utils.BufferWriter;

/**
 * Reset request with opcode 18 and a 4-byte payload carrying the reserved value, which defaults to
 * 0.
 */
public class PryCamMessageResetOut extends PryCamMessageBaseOut {
    public int reserved;

    @Override
    protected void writeToBuffer(BufferWriter writer) {
        // The mask keeps the low 32 bits of the int.
        writer.writeUInt32((int) (this.reserved & 4294967295L));
    }

    public PryCamMessageResetOut() {
        super(18, 4L);
    }
}
