package com.renvania.prycam_home_professional.Network.Messages.Input;

import com.renvania.prycam_home_professional.Utils.BufferReader;

/**
 * This is the base class for all the message received, to be used by a parser.
 * This class handle input operation on the byte buffer.
 * - sub-classes will access the received data via the BufferReader.
 * - sub-classes parse the payload in ParseInternal.
 */
public abstract class PryCamMessageBaseIn {
    /**
     * Header
     */
    public PryCamMessageHeaderIn header;

    /**
     * Data zone
     */
    protected BufferReader reader;

    /**
     * Simple constructor, leaving header and reader unset.
     */
    public PryCamMessageBaseIn(){
        // header and reader stay null here. A subclass using this constructor must set reader
        // before ParseInternal reads from it.
        super();
    }

    /**
     * Base message constructor: keeps the header and takes its BufferReader, positioned after
     * the header data.
     *
     * Child classes must call this constructor first, and then call the ParseInternal
     * method. All the parsing and data analysis must be done in ParseInternal, by a child class.
     *
     * @param header The header already parsed from the received data.
     */
    public PryCamMessageBaseIn(PryCamMessageHeaderIn header){
        this.header = header;
        // Shares the header's reader, so payload reads continue from where header parsing stopped
        // rather than from the start.
        this.reader = header.getReader();
    }

    /**
     * Parse the payload of the message from the reader.
     * @return true if the packet is correctly parsed. False otherwise.
     */
    abstract protected boolean ParseInternal();
}
