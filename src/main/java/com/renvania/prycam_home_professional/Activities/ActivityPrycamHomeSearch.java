/*
 * Finds a device on the local Wi-Fi and routes the user on from what it reports. While resumed, a
 * handler loop sends a UDP request each second through the shared NetworkManager and shows a hint
 * while the phone is joined to an SSID starting with PHOME-. Replies come back through
 * RawMessageReceived. An id reply records the device uid and then does one of two things: it opens
 * ConnectedActivity for an installation already stored for that uid, or it leaves found set so the
 * loop asks for grid data instead. The grid reply is reduced to a nominal voltage and frequency
 * and handed to ActivityAddHome, while a separate timer polls the server status endpoint to hide
 * the alert banner or open ActivityServiceUnavaible.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddHome;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Interfaces.IRawMessageListener;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageIDMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.R;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONObject;

/**
 * Prycam Home search activity
 */
public class ActivityPrycamHomeSearch extends AppCompatActivity implements IRawMessageListener {

    private static final String TAG = ActivityPrycamHomeSearch.class.getSimpleName();
    /**
     * Intent extra key under which the stored installation ID is passed to ConnectedActivity.
     */
    public static final String PARAM_HOME = "home_id";
    /**
     * One parser shared by every UDP reply handled in RawMessageReceived.
     */
    private final Gson gson = new Gson();
    /**
     * Built with the no-argument constructor, so it runs the discovery loop on the looper of the
     * thread that creates the activity.
     */
    Handler handler = new Handler();
    /**
     * Application context, used for the database lookup and for the ActivityAddHome intent.
     */
    private Context context;

    private final int MAX_RETRIES = 60;
    private final int DISCOVERY_INTERVAL_IN_MS = 1000;
    int retries = 0;
    /**
     * Switches the loop from id requests to grid requests; set by the first id reply and never
     * cleared in this class.
     */
    boolean found = false;

    /**
     * Last SSID seen that is not a device network, with its surrounding quotes removed; empty
     * until one is seen.
     */
    String lastKnownSSID = "";
    /**
     * uid from the first id reply; the grid handler reads it to choose which voltage field to use.
     */
    String uid;
    /**
     * Nominal values sent to ActivityAddHome once a grid reply is handled: voltage becomes 110,
     * 127 or 230 and frequency 50 or 60.
     */
    float voltage = 0;
    float frequency = 0;

    WifiManager mainWifiManager;
    /**
     * Shared NetworkManager instance, fetched again in onResume and onStop.
     */
    NetworkManager nm;

    // Runnable per la discovery di Prycam Home
    Runnable discoveryPrycamHome = new Runnable() {
        // Repeats every DISCOVERY_INTERVAL_IN_MS (1000 ms) until onStop, onDestroy, a grid reply or
        // the id reply of a stored device removes it. Each pass updates the Wi-Fi hint and sends
        // one request.
        @Override
        public void run() {
            WifiInfo netInfo = mainWifiManager.getConnectionInfo();
            ProgressBar pBar = findViewById(R.id.progressBar);
            TextView txtMessage = findViewById(R.id.textViewSwitchWiFi);

            // The hint only changes once Wi-Fi association is complete; while connecting, the
            // previous text and progress bar stay as they are, but the request below is still
            // sent.
            if (netInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                String ssid = netInfo.getSSID();
                Log.d(TAG, "SSID name: " + ssid);

                // getSSID returns a UTF-8 name wrapped in double quotes, so the prefix check
                // includes the opening quote.
                if (ssid.startsWith("\"PHOME-")) {
                    txtMessage.setText(String.format(getResources().getString(R.string.ConnectingPRYCAM), Globals.NOMEMAIUSCOLO));
                    pBar.setVisibility(View.VISIBLE);
                } else {
                    txtMessage.setText(String.format(getResources().getString(R.string.Pleaseswitch), Globals.NOMEMAIUSCOLO));
                    retries = 0;
                    pBar.setVisibility(View.INVISIBLE);
                    // Drops the first and last characters, e.g. "HomeNet" in quotes becomes
                    // HomeNet.
                    lastKnownSSID = ssid.substring(1, ssid.length() - 1);
                }
            }

            // Esegui operazioni di discovery se l'uid non è stato trovato
            if (!found) {
                InetAddress udploc = null;
                try {
                    udploc = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                // Address and port come from NetworkManager constants and are looked up again on
                // every pass.
                InetSocketAddress remote = new InetSocketAddress(udploc, NetworkManager.UDP_PORT);
                // The JSON request is terminated by a NUL byte; getBytes encodes it with the
                // platform default charset.
                byte[] request = "{\"op\":\"id\",\"n\":1,\"hash\":\"\"}\0".getBytes();
                // Goes out through the socket opened in onResume; any answer arrives later in
                // RawMessageReceived, not here.
                nm.sendMessage(request, remote);
                handler.postDelayed(this, DISCOVERY_INTERVAL_IN_MS);
            } else {
                InetAddress udploc = null;
                try {
                    udploc = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                InetSocketAddress remote = new InetSocketAddress(udploc, NetworkManager.UDP_PORT);
                // Reached after an id reply with no stored installation; grid data is then
                // requested every second until the grid reply cancels the loop.
                byte[] request = "{\"op\":\"grid\",\"n\":1,\"hash\":\"\"}\0".getBytes();
                nm.sendMessage(request, remote);
                handler.postDelayed(this, DISCOVERY_INTERVAL_IN_MS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prycam_home_search);

        context = getApplicationContext();

        TextView textView = findViewById(R.id.textViewTitle);
        textView.setText(String.format(getResources().getString(R.string.SearchingforPRYCAMHOME), Globals.NOMEMAIUSCOLO));

        // Avvia il controllo dello stato dei servizi
        timerHandler.postDelayed(timerRunnable, 15000);

        // Globals.alert is a process-wide flag; when it is 1 the banner starts visible, and the
        // status check posted above runs first after 15 s to decide when to hide it.
        if (Globals.alert == 1) {
            ConstraintLayout l = findViewById(R.id.LayoutAlert);
            l.setVisibility(View.VISIBLE);
        }

        ProgressBar pBar = findViewById(R.id.progressBar);
        // Hidden until the discovery loop sees a device SSID.
        pBar.setVisibility(View.INVISIBLE);

        // Ottieni il WifiManager
        mainWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The socket is initialised and this listener registered before the first discovery pass,
        // which runs 1 s later, so its reply can be delivered.
        nm = NetworkManager.getInstance();
        nm.initializeSocket();
        nm.addRawListener(this);

        retries = 0;
        handler.postDelayed(discoveryPrycamHome, DISCOVERY_INTERVAL_IN_MS);
        Log.d(TAG, "onResume");
    }

    @Override
    protected void onDestroy() {
        NetworkManager.getInstance().removeRawListener(this);
        handler.removeCallbacks(discoveryPrycamHome);  // Rimuovi il runnable quando l'attività viene distrutta
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Stopping removes the listener and both timers, so no discovery traffic is sent while the
        // screen is hidden; onResume restarts discovery but not the status check.
        super.onStop();
        timerHandler.removeCallbacks(timerRunnable);  // Rimuovi il runnable per i servizi
        nm = NetworkManager.getInstance();
        nm.removeRawListener(this);
        handler.removeCallbacks(discoveryPrycamHome);  // Rimuovi il runnable quando l'attività si ferma
    }

    // Runnable per gestire lo stato dei servizi
    Handler timerHandler = new Handler();
    /**
     * Each run makes one GET. An alarm clears the flag, stops polling and opens
     * ActivityServiceUnavaible; an alert alone polls again after 5 s; any other reply hides the
     * banner, clears the flag and stops.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            final String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> res = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject ev) {
                    Gson gson = new Gson();
                    // The alarm check comes first, so a reply reporting both alarm and alert takes
                    // the unavailable path.
                    MessageServicesStatus msgServicesStatus = gson.fromJson(ev.toString(), MessageServicesStatus.class);

                    // Azioni in base allo stato dei servizi
                    if (!msgServicesStatus.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent i = new Intent(ActivityPrycamHomeSearch.this, ActivityServiceUnavaible.class);
                        // This activity is not finished, so it stays beneath the unavailable
                        // screen.
                        startActivity(i);
                    } else if (!msgServicesStatus.isNotStatusAlert()) {
                        // Wait for alert to disappear
                        timerHandler.postDelayed(timerRunnable, 5000);
                    } else {
                        ConstraintLayout lAlert = findViewById(R.id.LayoutAlert);
                        lAlert.setVisibility(View.GONE);
                        timerHandler.removeCallbacks(timerRunnable);
                        Globals.alert = 0;
                    }
                }
            };

            // A failed request checks again in 5 s.
            Response.ErrorListener err = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnable, 5000);
                }
            };

            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, res, err, false, 0);
        }
    };

    @Override
    public void RawMessageReceived(String msgString) {
        // Every message is parsed as MessageIDMasterIN whatever its op, so id and grid replies
        // share the same fields.
        MessageIDMasterIN reply = gson.fromJson(msgString, MessageIDMasterIN.class);
        Log.d(TAG, "Msg received: " + msgString);

        // Holding the activity's lock makes each reply's check-and-set of found and uid one step
        // against other calls of this method.
        synchronized (this) {
            if (("id").equals(reply.op)) {
                // Only the first id reply is acted on; later ones are ignored once found is set.
                if (!found) {
                    found = true;
                    uid = reply.uid;
                    DatabaseHelper db = DatabaseHelper.openDatabase(context);
                    List<Installation> installations = db.getInstallationByDeviceID(reply.uid);

                    // With no stored installation nothing more happens here; found stays true, so
                    // the next loop pass sends a grid request.
                    if (!installations.isEmpty()) {
                        // La Prycam Home è già registrata
                        handler.removeCallbacks(discoveryPrycamHome);
                        nm.removeRawListener(this);
                        Intent i = new Intent(ActivityPrycamHomeSearch.this, ConnectedActivity.class);
                        // When several installations match, the first one in the returned list is
                        // used.
                        i.putExtra(PARAM_HOME, installations.get(0).ID);
                        startActivity(i);
                        finish();
                    }
                }
            }

            // A grid reply ends discovery and unregisters the listener before any computation, so
            // no further replies are delivered.
            if (("grid").equals(reply.op)) {
                handler.removeCallbacks(discoveryPrycamHome);
                nm.removeRawListener(this);

                // A uid containing PH05 or PH15 reads va; any other uid reads vln. Both readings
                // are divided by 1000.
                if (uid.contains("PH05") || uid.contains("PH15")) {
                    voltage = (float) reply.va / 1000;
                } else {
                    voltage = (float) reply.vln / 1000;
                }

                // Snaps the reading to a nominal supply, e.g. 229500 gives 229.5 and so 230,
                // 125000 gives 125 and so 127, and 110000 gives 110; exactly 118 and 178 both give
                // 127.
                if (voltage < 118) {
                    voltage = 110;
                } else if (voltage >= 118 && voltage <= 178) {
                    voltage = 127;
                } else {
                    voltage = 230;
                }

                // Frequency splits at 55: a reading of 50 gives 50, 55 itself gives 50, and 60
                // gives 60.
                if (reply.f <= 55) {
                    frequency = 50;
                } else {
                    frequency = 60;
                }

                // Voltage and frequency go out as float extras and uid as a string; finishing
                // means back from ActivityAddHome does not return here.
                Intent intent = new Intent(context, ActivityAddHome.class);
                intent.putExtra("UID", uid);
                intent.putExtra("FREQUENCY", frequency);
                intent.putExtra("VOLTAGE", voltage);
                startActivity(intent);
                finish();
            }
        }
    }
}
