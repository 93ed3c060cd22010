/*
 * Measurement request with opcode 8 and no payload, giving a 20-byte array from ToByteArray.
 */
package com.renvania.prycam_home_professional.Network.Messages.Output;

import com.renvania.prycam_home_professional.Utils.BufferWriter;

public class PryCamMessageNetGetOut extends PryCamMessageBaseOut {
    @Override
    protected void writeToBuffer(BufferWriter writer) {
    }

    public PryCamMessageNetGetOut() {
        super(8, 0L);
    }
}
