/*
 * Identification request with opcode 1 and an empty payload, so ToByteArray yields 20 bytes.
 */
package com.renvania.prycam_home_professional.Network.Messages.Output;

import com.renvania.prycam_home_professional.Utils.BufferWriter;

public class PryCamMessageIDOut extends PryCamMessageBaseOut {
    @Override
    protected void writeToBuffer(BufferWriter writer) {
    }

    public PryCamMessageIDOut() {
        super(1, 0L);
    }
}
