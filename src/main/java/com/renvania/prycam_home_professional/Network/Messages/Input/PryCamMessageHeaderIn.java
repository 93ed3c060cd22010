package com.renvania.prycam_home_professional.Network.Messages.Input;

import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.Utils.BufferReader;
import com.renvania.prycam_home_professional.Utils.Utils;

/**
 * Message header
 */
public class PryCamMessageHeaderIn {
    /**
     * Buffers shorter than 20 bytes are rejected before any field is read.
     */
    private final int HEADER_LENGTH = 20;
    private final int CRC_LENGTH = 4;
    private static final String TAG = "PryCamMessageHeaderIn";
    private boolean valid;
    private BufferReader reader;
    //Header is made of: 5 unsigned integers
    public long magic;
    public long opcode;
    public long sequence_id;
    public long response_code;
    public long payload_length;

    public PryCamMessageHeaderIn(byte[] data){
        // Parsing runs in the constructor, so valid is already decided once the object exists.
        reader = new BufferReader(data, NetworkManager.APPLICATION_BYTE_ORDER);
        valid = ParseInternal();
    }

    public boolean isValid() {return valid;}

    public BufferReader getReader(){return reader;}

    /**
     * In this method we do the actual parsing of the header, checking the data buffer
     * has the header length and a valid CRC.
     * @return true if data is correctly parsed, false otherwise.
     */
    private boolean ParseInternal(){
        // Check header length
        if (reader.remaining() < HEADER_LENGTH)
            return false;
        // Little-endian 32-bit values read in this fixed order, starting with the magic. They are
        // held in long, so values above 2^31-1 stay positive.
        magic = reader.readUInt32();
        opcode = reader.readUInt32();
        sequence_id = reader.readUInt32();
        response_code = reader.readUInt32();
        payload_length = reader.readUInt32();


        // Calculate CRC32
        long crc_calc = Utils.getCRC32Bit(reader.getData());

        // CRC32 is computed over the reader's data. The header is accepted only when that result
        // is exactly 0.
        if (crc_calc == 0x00) {
            return true;
        }
        else {
            return false;
        }

    }
}
