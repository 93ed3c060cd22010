/*
 * Wi-Fi configuration request with opcode 40962. Its 66-byte payload is one mode byte, a 32-byte
 * SSID field, a 32-byte password field and one security byte.
 */
package com.renvania.prycam_home_professional.Network.Messages.Output;

import com.renvania.prycam_home_professional.Utils.BufferWriter;

public class PryCamMessageWiFiSetOut extends PryCamMessageBaseOut {
    public int modalitawifi;
    public String password;
    public int sicurezza;
    public String ssid;

    @Override
    protected void writeToBuffer(BufferWriter writer) {
        // The & 255 mask keeps only the low byte, so a mode of 257 is sent as 1.
        writer.writeByte((byte) (this.modalitawifi & 255));
        writer.writeString(this.ssid, 32);
        writer.writeString(this.password, 32);
        writer.writeByte((byte) (this.sicurezza & 255));
    }

    public PryCamMessageWiFiSetOut() {
        super(40962, 66L);
    }
}
