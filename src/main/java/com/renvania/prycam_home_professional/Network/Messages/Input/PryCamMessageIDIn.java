package com.renvania.prycam_home_professional.Network.Messages.Input;

/**
 * Message received when a device is presented.
 * It is made of the fields defined in the class.
 */
public class PryCamMessageIDIn extends PryCamMessageBaseIn {
    public long crc;
    public int hardware_version;
    public int hardware_revision;
    public int uuid;
    public int firmware_version;
    public int firmware_revision;

    public PryCamMessageIDIn(PryCamMessageHeaderIn header){
        super(header);
        ParseInternal();
    }

    @Override
    protected boolean ParseInternal(){
        // Five single bytes then a 32-bit CRC, read in this order after the header. The result is
        // always true.
        hardware_version = reader.readByte();
        hardware_revision = reader.readByte();
        uuid = reader.readByte();
        firmware_version = reader.readByte();
        firmware_revision = reader.readByte();
        crc = reader.readUInt32();
        return true;
    }
}
