package com.renvania.prycam_home_professional.Network.Messages.Input;

import com.renvania.prycam_home_professional.Utils.BufferReader;

/**
 * This is the base class for all the server message received, to be used by a parser.
 * This class handle input operation on the byte buffer.
 * - sub-classes will access the received data via the BufferReader.
 * - sub-classes parse the data in ParseInternal.
 */
public abstract class PryCamMessageBaseInServer {

    /**
     * Data zone
     */
    protected BufferReader reader;

    /**
     * Simple constructor. Used only by the child classes.
     */
    public PryCamMessageBaseInServer(){
        // reader is not set here; a subclass must assign it before ParseInternal reads from it.
        super();
    }

    /**
     * Parse the data of the message from the reader.
     * @return true if the packet is correctly parsed. False otherwise.
     */
    abstract protected boolean ParseInternal();
}
