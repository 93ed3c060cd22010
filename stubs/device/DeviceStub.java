/*
 * Stand-in for the measuring device, for tests and the README's start command: a small UDP
 * program on 127.0.0.1 that takes the app's JSON commands (text ended by "\0") and replies to the
 * sender's address and port with plain JSON, worked out from its own state: its identity, the
 * grid it measures, the plugs it sees, its alarm keys and Wi-Fi, and the measurement started last.
 */
package device;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class DeviceStub {
    /** A plug that the device sees, with what its measurements find on that socket. */
    public static class Plug {
        public final String pid;
        public int signal = -60;
        /** Line resistance up to the socket, in ohm. */
        public double wireResistance = 0.45;
        /** Earth loop impedance at the socket, in ohm. */
        public double loopImpedance = 0.9;
        /** Phase the socket is on: A, B or C. */
        public String phase = "A";
        public int version = 31;

        public Plug(String pid) {
            this.pid = pid;
        }
    }

    private final DatagramSocket socket;
    private final List<JsonObject> received = new ArrayList<>();
    private JsonObject measurement;
    private int polls;

    public volatile String uid;
    public volatile String hw = "2.1";
    public volatile String fw = "1.4.2";
    public volatile String token = "a3f9c2d1";
    /** Grid values as the device sends them: voltages, currents and powers in thousandths. */
    public final Map<String, Number> grid = new LinkedHashMap<>();
    public final List<Plug> plugs = new ArrayList<>();
    public final TreeSet<Integer> alarms = new TreeSet<>();
    public final Map<Integer, JsonArray> alarmConfig = new LinkedHashMap<>();
    public volatile JsonObject limits;
    public volatile String ssid = "PHOME-setup";
    public volatile String pass = "";
    /** Residual current at which the installation's RCD trips (mA), below 0 if it never does. */
    public volatile double rcdTripMilliamps = 21;
    /** RCD trip time at its own trip current (ms); larger currents trip it sooner. */
    public volatile double rcdTripMillis = 28;
    /** Short-circuit current that trips the breaker (A). */
    public volatile double breakerTripAmps = 80;
    /** Polls a measurement takes before it is completed. */
    public volatile int pollsToComplete = 2;
    /** When set, the next measurement start is answered with this rep instead of rep_ok. */
    public volatile String refuseNextStart;

    public DeviceStub(int port, String uid) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setKind(uid);
        Thread loop = new Thread(this::serve, "device-stub");
        loop.setDaemon(true);
        loop.start();
    }

    /** Sets the uid and the grid values of a single-phase device, or of a three-phase one (PH05, PH15). */
    public synchronized void setKind(String uid) {
        this.uid = uid;
        grid.clear();
        if (uid.contains("PH05") || uid.contains("PH15")) {
            for (String v : new String[]{"va", "vb", "vc"}) {
                grid.put(v, 231200);
            }
            for (String v : new String[]{"vab", "vbc", "vac"}) {
                grid.put(v, 400500);
            }
            grid.put("vn", 600);
            grid.put("ia", 10500);
            grid.put("ib", 9800);
            grid.put("ic", 11200);
            grid.put("in", 1300);
            grid.put("pa", 2300000);
            grid.put("pb", 2150000);
            grid.put("pc", 2460000);
            grid.put("p", 6910000);
            grid.put("qa", 310000);
            grid.put("qb", 290000);
            grid.put("qc", 330000);
            grid.put("q", 930000);
            grid.put("phia", 0.98);
            grid.put("phib", 0.97);
            grid.put("phic", 0.99);
            grid.put("thdva", 2.1);
            grid.put("thdvb", 2.3);
            grid.put("thdvc", 2.2);
            grid.put("thdia", 8.5);
            grid.put("thdib", 7.9);
            grid.put("thdic", 9.1);
            grid.put("id", 4.2);
            grid.put("t", 31.5);
            grid.put("relh", 45.0);
            grid.put("re", 12.5);
            grid.put("f", 50.01);
            grid.put("pseq", 1);
        } else {
            grid.put("vln", 231500);
            grid.put("vlg", 232100);
            grid.put("il", 12345);
            grid.put("id", 3.5);
            grid.put("p", 2650000);
            grid.put("q", 410000);
            grid.put("f", 49.98);
            grid.put("t", 29.5);
            grid.put("phi", 0.96);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    /** The commands received so far, in order. */
    public synchronized List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    /** The ops received so far, in order, each alarms_set with its alarm id. */
    public synchronized List<String> ops() {
        List<String> ops = new ArrayList<>();
        for (JsonObject command : received) {
            String op = command.get("op").getAsString();
            ops.add(op.equals("alarms_set") ? op + " " + command.get("alm_id").getAsInt() : op);
        }
        return ops;
    }

    private void serve() {
        byte[] buffer = new byte[2048];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                int end = text.indexOf('\0');
                JsonObject command = JsonParser.parseString(end >= 0 ? text.substring(0, end) : text).getAsJsonObject();
                JsonObject reply = answer(command);
                byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, packet.getSocketAddress()));
            } catch (IOException | RuntimeException e) {
                if (socket.isClosed()) {
                    return;
                }
            }
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return (e == null || e.isJsonNull()) ? null : e.getAsString();
    }

    synchronized JsonObject answer(JsonObject command) {
        received.add(command);
        String op = text(command, "op");
        JsonObject reply = new JsonObject();
        reply.addProperty("op", op);
        reply.addProperty("n", text(command, "n"));
        reply.addProperty("rep", "rep_ok");
        switch (op) {
            case "id":
                reply.addProperty("uid", uid);
                reply.addProperty("hw", hw);
                reply.addProperty("fw", fw);
                reply.addProperty("wifi", fw);
                reply.addProperty("token", token);
                break;
            case "grid":
            case "net":
                grid.forEach(reply::addProperty);
                break;
            case "limits":
                if (command.has("gpio")) {
                    alarms.clear();
                    for (JsonElement gpio : command.getAsJsonArray("gpio")) {
                        alarms.add(gpio.getAsInt());
                    }
                } else if (command.has("ov")) {
                    limits = command;
                } else {
                    JsonArray gpio = new JsonArray();
                    alarms.forEach(gpio::add);
                    reply.add("gpio", gpio);
                }
                break;
            case "alarms_set":
                alarmConfig.put(command.get("alm_id").getAsInt(), command.getAsJsonArray("alm_cfg"));
                break;
            case "plugs":
                JsonArray list = new JsonArray();
                for (Plug plug : plugs) {
                    JsonObject item = new JsonObject();
                    item.addProperty("pid", plug.pid);
                    item.addProperty("signal", plug.signal);
                    list.add(item);
                }
                reply.addProperty("plug_num", plugs.size());
                reply.add("list", list);
                break;
            case "wifi": {
                String newSsid = text(command, "ssid");
                String newPass = text(command, "pass");
                // An SSID has 1 to 32 characters; a WPA passphrase 8 to 63, or none for an open network.
                if (newSsid == null || newSsid.isEmpty() || newSsid.length() > 32 || newPass == null
                        || (!newPass.isEmpty() && (newPass.length() < 8 || newPass.length() > 63))) {
                    reply.addProperty("rep", "rep_bad_arg");
                } else {
                    ssid = newSsid;
                    pass = newPass;
                }
                break;
            }
            case "meas":
                return measure(command, reply);
            default:
                break;
        }
        return reply;
    }

    private Plug plug(String pid) {
        for (Plug plug : plugs) {
            if (plug.pid.equals(pid)) {
                return plug;
            }
        }
        return null;
    }

    /** A command with a type starts a measurement; one without polls the one started last. */
    private JsonObject measure(JsonObject command, JsonObject reply) {
        if (command.has("type")) {
            if (refuseNextStart != null) {
                reply.addProperty("rep", refuseNextStart);
                refuseNextStart = null;
            } else if (plug(text(command, "plugid")) == null) {
                reply.addProperty("rep", "rep_meas_plug_not_ready");
            } else {
                measurement = command;
                polls = 0;
            }
            return reply;
        }
        if (measurement == null) {
            return reply;
        }
        if (++polls < pollsToComplete) {
            reply.addProperty("rep", "rep_meas_in_progress");
            return reply;
        }
        String type = text(measurement, "type");
        Plug plug = plug(text(measurement, "plugid"));
        reply.addProperty("rep", "rep_meas_completed");
        reply.addProperty("type", type);
        reply.addProperty("plugid", plug.pid);
        switch (type) {
            case "info":
                reply.addProperty("plug_version", plug.version);
                reply.addProperty("wire_resistance", plug.wireResistance);
                break;
            case "vdrop":
                reply.addProperty("wire_resistance", plug.wireResistance);
                reply.addProperty("voltage_drop", plug.wireResistance * 16);
                reply.addProperty("phase", plug.phase);
                break;
            case "magth_trip":
                reply.addProperty("result", 230 / plug.wireResistance >= breakerTripAmps ? 1 : 0);
                break;
            case "diff_idn": {
                double nominal = measurement.get("idn_nom").getAsDouble();
                reply.addProperty("idn", rcdTripMilliamps >= 0 && rcdTripMilliamps <= nominal ? rcdTripMilliamps : -1);
                break;
            }
            case "diff_trip": {
                double current = measurement.get("idn").getAsDouble();
                reply.addProperty("trip_time", rcdTripMilliamps >= 0 && current >= rcdTripMilliamps
                        ? Math.round(rcdTripMillis * rcdTripMilliamps / current) : -1);
                break;
            }
            case "re":
            case "re_highz":
                reply.addProperty("wire_resistance", plug.loopImpedance);
                break;
            default:
                reply.addProperty("rep", "rep_meas_not_supported");
                break;
        }
        measurement = null;
        return reply;
    }

    /** Runs the stand-in on its own: java device.DeviceStub [port] [uid]. */
    public static void main(String[] args) throws IOException, InterruptedException {
        DeviceStub stub = new DeviceStub(args.length > 0 ? Integer.parseInt(args[0]) : 5001, args.length > 1 ? args[1] : "PH01-000123");
        stub.plugs.add(new Plug("PL-0001"));
        System.out.println("Device stand-in on 127.0.0.1:" + stub.port() + " as " + stub.uid);
        Thread.currentThread().join();
    }
}
