/*
 * Decodes a four-float record straight from a byte array, without a header object. It builds its
 * own reader using the NetworkManager byte order, then parses v, i, id and p in that order.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.Utils.BufferReader;

public class PryCamMessageNetGetInServer extends PryCamMessageBaseInServer {
    public float id;
    public float i;
    public float p;
    public long payload_crc;
    public float v;
    private boolean valid;
    private BufferReader reader;

    public PryCamMessageNetGetInServer(byte[] array) {
        // The reader must be assigned before ParseInternal runs, because the parse reads from this
        // private field and not from a base-class one.
        this.reader = new BufferReader(array, NetworkManager.APPLICATION_BYTE_ORDER);
        ParseInternal();
    }

    /**
     * Reads 16 bytes in the order v, i, id, p and always returns true.
     */
    @Override
    protected boolean ParseInternal() {
        this.v = this.reader.readFloat();
        this.i = this.reader.readFloat();
        this.id = this.reader.readFloat();
        this.p = this.reader.readFloat();
        return true;
    }

    public BufferReader getReader() {
        return this.reader;
    }
}
