package com.renvania.prycam_home_professional.Network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renvania.prycam_home_professional.Network.Interfaces.IRawMessageListener;
import com.renvania.prycam_home_professional.Network.Messages.Input.PryCamMessageBaseIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.PryCamMessageBaseInServer;
import com.renvania.prycam_home_professional.Network.Messages.Input.PryCamMessageHeaderIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.PryCamMessageIDIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.PryCamMessageNetGetIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.PryCamMessageNetGetInServer;
import com.renvania.prycam_home_professional.Network.Messages.Input.PryCamMessageResetIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.PryCamMessageWifiSetIn;
import com.renvania.prycam_home_professional.Network.Messages.Opcodes;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.eclipse.paho.android.service.MqttAndroidClient;

/**
 * Network manager class.
 * This class sends and receives UDP datagrams to and from the embedded board.
 *
 * Please note that this class handles the send-receive of data through
 * threads in an enqueued modality to avoid race conditions.
 */
public class NetworkManager {
    public static final int UDP_PORT = 5001;
    /** Address of the device, which answers on port 5001 of its own Wi-Fi network. */
    public static String DEVICE_ADDRESS = "192.168.4.1";
    public static final String TAG = "NetworkManager";

    public static final ByteOrder APPLICATION_BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
    public static final int MAX_PACKET_SIZE = 1024;

    //MQTT CONFIGURATION
    MqttAndroidClient mqttClient;

    public int varswitch = 0;
    private static NetworkManager networkManager = null;
    private Context context;

    private DatagramSocket socket;

    /**
     * Static, so every instance shares one queue. It also serves as the lock and the wait/notify
     * monitor for the sender thread.
     */
    private static final ArrayDeque<DatagramPacket> outputQueue = new ArrayDeque<>();

    /**
     * Guarded by its own monitor. Dispatch on the main thread and add/remove from any thread all
     * lock it.
     */
    private final ArrayList<IRawMessageListener> rawlisteners = new ArrayList<>();
    private final HashMap<String, Integer> subscribedTopics = new HashMap<>();

    /**
     * Network Manager constructor
     * @param context
     */
    public NetworkManager(Context context) {
        this.context = context;
    }

    /**
     * Protected by try-catch, opens the UDP socket for connection with the embedded board
     */
    public void initializeSocket () {
        try {
            // Each call opens a new socket on any free local port and then starts two more
            // threads.
            socket = new DatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
            // Without a socket no threads start.
            return;
        }
        createSocketThreads();
    }

    /**
     * Creates 2 threads: one for sending and one for receiving from the UDP socket
     */
    private void createSocketThreads(){
        final NetworkManager manager = this;
        //Output thread
        //this thread will manage the output queue.
        // It waits all the time, and all the writes go through this thread.
        Thread SenderThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Sender thread started");
                while(true){
                    DatagramPacket packet;
                    // Waiting in a while loop guards against spurious wakeups. The packet is
                    // popped under the lock but sent outside it, so enqueuers are not blocked
                    // during the network send.
                    synchronized (outputQueue){
                        //we cycle waiting until a packet is in the queue
                        while (outputQueue.size() == 0)
                        {
                            try {
                                outputQueue.wait();
                            } catch (InterruptedException e) {
                            }
                        }
                        //pop the packet to be sent
                        packet = outputQueue.pop();
                    }
                    // send the packet
                    manager.sendDatagram(packet);
                }
            }
        });
        SenderThread.start();

        //Input thread
        Thread ListenerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Listener thread started");
                //it will get all the incoming datagrams
                final Handler handler = new Handler(Looper.getMainLooper());
                while(true){
                    //we wait for a datagram to arrive
                    DatagramPacket packet = manager.receiveMessage();
                    // A failed receive hands back null; the thread waits for the next datagram.
                    if (packet == null)
                        continue;
                    // Decoded with the platform default charset. The array was trimmed to the
                    // received length, so no trailing zero bytes reach listeners.
                    final String data = new String(packet.getData());
                    Log.d(TAG, "Message received: " + data + ", dispatching...");
                    //then we pass it to each listener on the UI thread
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Locked so no other thread changes the list during iteration. The
                            // iteration runs over a copy, so a listener may add or remove
                            // listeners from inside its own callback.
                            synchronized (rawlisteners){
                                for (IRawMessageListener listener : new ArrayList<>(rawlisteners))
                                    listener.RawMessageReceived(data);
                            }
                        }
                    });
                }
            }
        });
        ListenerThread.start();
    }

    /**
     * Enqueues a message for the embedded board, to be sent by the sender thread to the
     * specified address.
     * @param message
     */
    public void sendMessage (byte [] message, SocketAddress target) {
        // DatagramPacket keeps a reference to the caller's array, so the array must not be changed
        // until the sender thread has sent it.
        DatagramPacket packet = new DatagramPacket(message, message.length, target);
        synchronized (outputQueue){
            //if the sender thread was already waiting for data, we add it to the queue and notify the thread
            outputQueue.add(packet);
            // notify wakes one waiting thread. If none is waiting, the packet simply stays queued
            // until the next check of the queue.
            outputQueue.notify();
        }
    }

    /**
     * Immediately sends a datagram on the UDP socket, this should not be called but within
     * the sender thread.
     * @param packet
     */
    public void sendDatagram(DatagramPacket packet){
        // A send failure is only logged and the packet is dropped, not retried.
        try {
            socket.send(packet);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking method that'll get the next datagram from the socket.
     * This should not be called out of the receiver thread.
     * @return the received datagram, trimmed to its length, or null on error
     */
    public DatagramPacket receiveMessage() {
        // A new 1024-byte buffer per call means a packet already handed on is never overwritten.
        // Longer datagrams are cut to 1024 bytes.
        byte[] buffer = new byte[MAX_PACKET_SIZE];
        DatagramPacket packet;
        try {
            packet = new DatagramPacket(buffer, buffer.length);
            socket.receive(packet);
            // Keeps only the received bytes: a 30-byte datagram yields a 30-byte array, not 1024.
            byte [] data = Arrays.copyOfRange(packet.getData(), 0, packet.getLength());
            packet.setData(data);
        } catch (IOException e) {
            e.printStackTrace();
            packet = null;
        }
        return packet;
    }

    /**
     * Registers a listener for all the raw messages received.
     * This class being a singleton, one can use nearly everywhere, also by a background thread.
     * @param listener
     */
    public void addRawListener (IRawMessageListener listener){
        Log.d(TAG, "Registering listener "+listener);
        synchronized (rawlisteners){
            rawlisteners.add(listener);
        }
    }

    /**
     * Removes a receiver from the listeners list
     * This class being a singleton, one can use nearly everywhere, also by a background thread.
     * @param listener
     */
    public void removeRawListener (IRawMessageListener listener){
        Log.d(TAG, "Deregistering listener "+listener);
        synchronized (rawlisteners){
            rawlisteners.remove(listener);
        }
    }

    /**
     * Parser method
     * @param packet
     * @return the parsed message, or null if the header is invalid or the opcode unknown
     */
    public PryCamMessageBaseIn Parse(DatagramPacket packet){
        //here we get the data from the packet
        PryCamMessageHeaderIn headerIn = new PryCamMessageHeaderIn(packet.getData());
        if (headerIn.isValid())
        {
            // Holds the opcode of the last valid header, even one not handled below. The long is
            // narrowed to int, and every Opcodes value fits.
            varswitch = (int) headerIn.opcode;
            switch ((int) headerIn.opcode)
            {
                case Opcodes.ID:
                    return new PryCamMessageIDIn(headerIn);

                case Opcodes.NET_GET:
                    return new PryCamMessageNetGetIn(headerIn);

                case Opcodes.RESET: //only ACK
                    return new PryCamMessageResetIn(headerIn);

                case Opcodes.WIFI_SET:
                    return new PryCamMessageWifiSetIn(headerIn);

                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Parser method
     * @param packet
     * @return the parsed server message
     */
    public PryCamMessageBaseInServer ParseServer(DatagramPacket packet){
        //here we get the data from the packet
       return new PryCamMessageNetGetInServer(packet.getData());
    }

    /*
     * This initialization method is for singleton creation purpose.
     */
    public static NetworkManager initialize(Context context) {
        // Later calls return the first instance and ignore the context passed in.
        if (networkManager != null) return networkManager;
        networkManager = new NetworkManager(context);
        return networkManager;
    }

    /*
     * This getter allows to obtain a reference to the network manager from all the classes, either
     * in UI thread and in the background.
     */
    public static NetworkManager getInstance (){
        // null until initialize has been called.
        return networkManager;
    }
}
