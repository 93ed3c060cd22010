/*
 * Writes integers, floats, strings and byte runs in order into a byte array the caller supplies,
 * in the chosen byte order, filling that array in place. Each write advances one shared position.
 */
package com.renvania.prycam_home_professional.Utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BufferWriter {
    private byte [] data;
    private ByteBuffer buffer;

    public BufferWriter(byte [] data, ByteOrder order) {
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

    public void writeByte(byte value) {
        this.buffer.put(value);
    }

    public void writeUInt16(int value) {
        this.buffer.putShort((short) (value & 0xFFFF));
    }

    public void writeUInt32(long value) {
        this.buffer.putInt((int)(value & 0xffffffff));
    }

    /**
     * Uses the platform default charset and writes no length or terminator, so the reader must
     * already know the byte count.
     */
    public void writeString(String str) {
        byte[] strByte = str.getBytes();
        this.writeByteArray(strByte);
    }

    /**
     * Always writes exactly len bytes: a longer UTF-8 encoding is cut at len and a shorter one is
     * padded with zero bytes, so "AB" with len 5 gives 2 bytes followed by 3 zeros.
     */
    public void writeString(String str, int len) {
        byte[] strByte =  str.getBytes(StandardCharsets.UTF_8);

        if(strByte.length > len) {
            strByte = Arrays.copyOfRange(strByte, 0, len);
        }
        this.writeByteArray(strByte);

        for(int i=strByte.length; i<len; i++)
            this.buffer.put((byte)0);
    }

    public void writeFloat(float value) {
        this.buffer.putFloat(value);
    }

    public void writeByteArray(byte[] bytes) {
        this.buffer.put(bytes);
    }
}
