/*
 * Reads unsigned integers, floats and raw byte runs in order from a fixed byte array, in the byte
 * order given at construction. Each read advances one shared position, so fields must be read in
 * the same order and widths they were written.
 */
package com.renvania.prycam_home_professional.Utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferReader {
    private byte [] data;
    private ByteBuffer buffer;

    public BufferReader(byte [] data, ByteOrder order) {
        this.data = data;
        this.buffer = ByteBuffer.wrap(data).order(order);
    }

    public byte [] getData() { return data; }

    public int remaining() {
        return this.buffer.remaining();
    }

    public int limit() {
        return this.buffer.limit();
    }

    /**
     * Widening to int keeps the value in 0–255 instead of the signed -128–127 that get() returns.
     */
    public int readByte() {
        return Byte.toUnsignedInt(this.buffer.get());
    }
    public int readUInt16() {
        return Short.toUnsignedInt(this.buffer.getShort());
    }
    public long readUInt32() {
        return Integer.toUnsignedLong(this.buffer.getInt());
    }
    public float readFloat() { return this.buffer.getFloat(); }

    public byte[] readByteArray(int length)  {
        byte[] b = new byte[length];
        this.buffer.get(b);
        return b;
    }
}
