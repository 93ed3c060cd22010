/*
 * Sends Wi-Fi credentials to a device as a null-terminated JSON message over UDP, then tells the
 * device to reset once it accepts them. While it does this, it can poll a status API about an
 * alert. On resume, a scan fills a spinner with sorted 2.4 GHz network names; if no result arrives
 * within ten seconds, a free-text field is shown instead. The device's replies come back through
 * RawMessageReceived: "rep_ok" schedules a "reset" message four seconds later, and the "reset"
 * reply shows a dialog that closes the screen. The scan receiver and the timers are cancelled on
 * back, stop, destroy and reset, and any exception from unregistering is swallowed.
 */
package com.renvania.prycam_home_professional.Activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Interfaces.IRawMessageListener;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageIDMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public class ActivitySetWifi extends AppCompatActivity implements View.OnClickListener, NavController.OnDestinationChangedListener , IRawMessageListener {

    /**
     * Obtained from the application context in onCreate and used to start scans and read their
     * results.
     */
    WifiManager mainWifiManager;
    Spinner spinnerSSID;
    TextView textSSID, textScanAgain;
    Button SetWifi;
    /**
     * Self reference used as the context for AlertDialog builders inside the anonymous listeners.
     */
    ActivitySetWifi activity;

    /**
     * Shown after the wifi message is sent and hidden only by a "rep_bad_arg" or "reset" reply.
     */
    AlertDialog processingDialog;

    ProgressBar progressBar;

    Gson gson = new Gson();

    protected String comando;

    protected Context context;

    /**
     * Used only for scanTimeout, so removing its callbacks never touches the device or status
     * timers.
     */
    Handler handler = new Handler();

    public static final String PARAM_CIRCUIT = "circuit";
    public static final String PARAM_IDCIRCUIT = "idcircuit";

    public static final String ALERT = "Alert";

    protected Installation master;
    protected TestPoints testpoint;
    protected int indice_testpoint;

    /**
     * Schedules both the delayed reset message and the status poll, so each is cancelled here by
     * its own Runnable.
     */
    Handler timerHandler = new Handler();

    /**
     * Sends one reset command to DEVICE_ADDRESS on UDP_PORT; it is posted four seconds after a
     * "rep_ok" reply to the wifi message.
     */
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {

            NetworkManager netManager = NetworkManager.getInstance();

            InetAddress inetaddress = null;
            try {
                inetaddress = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

            InetSocketAddress serveraddress = new InetSocketAddress(inetaddress, NetworkManager.UDP_PORT);

            String str = "{\"op\":\"reset\",\"n\":\"1\",\"hash\":\"ciao\"}";
            // The trailing NUL character is sent as part of the payload, the same as in the wifi
            // message.
            str += '\0';

            byte[] data = str.getBytes();

            netManager.sendMessage(data, serveraddress);
        }
    };

    /**
     * Polls the status endpoint; it posts itself again every five seconds while the alert is still
     * active or the request fails, and stops when the server is unreachable or the alert has
     * cleared.
     */
    Runnable timerRunnableStatus = new Runnable() {

        @Override
        public void run() {

            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> statusListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Gson gson = new Gson();

                    MessageServicesStatus message = gson.fromJson(response.toString(), MessageServicesStatus.class);

                    // Controllo se il server è irraggiungibile
                    if (!message.isNotStatusAllarm()) {

                        // The flag is cleared before moving to the service-unavailable screen, so
                        // a new instance of this screen does not restart polling.
                        Globals.alert = 0;

                        timerHandler.removeCallbacks(timerRunnableStatus);

                        Intent i = new Intent(ActivitySetWifi.this, ActivityServiceUnavaible.class);
                        startActivity(i);
                    } else {

                        // Controllo se è scattato un allarme
                        if (!message.isNotStatusAlert()) {

                            // The alert is still active, so another poll is scheduled five seconds
                            // later.
                            timerHandler.postDelayed(timerRunnableStatus, 5000);
                        } else {
                            // The alert has ended: the banner is hidden and the flag is cleared,
                            // which ends the polling.
                            ConstraintLayout layoutAlert = findViewById(R.id.LayoutAlert);

                            layoutAlert.setVisibility(View.GONE);

                            timerHandler.removeCallbacks(timerRunnableStatus);

                            Globals.alert = 0;

                        }
                    }
                }
            };

            Response.ErrorListener statusErrorListener =  new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request keeps polling at the same five-second interval, with no
                    // limit on retries.
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            // Execute APIs
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, statusListener, statusErrorListener, false, 0);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wifi);

        context = this;

        activity = this;

        processingDialog = Utils.createProgressDialog(this);

        NetworkManager netManager = NetworkManager.getInstance();

        // The matching removeRawListener call is in onDestroy.
        netManager.addRawListener(this);

        final EditText ssid = findViewById(R.id.textSSID);
        final EditText password = findViewById(R.id.textPasswordWifi);
        SetWifi = findViewById(R.id.btnSetWifi);
        progressBar = findViewById(R.id.progressBarSSID);
        spinnerSSID = findViewById(R.id.spinnerSSID);
        // Uses the same view id as the ssid EditText above, so both refer to the free-text field.
        textSSID = findViewById(R.id.textSSID);
        textScanAgain = findViewById(R.id.textViewScanAgain);

        // An active alert shows the banner and starts the first status poll after five seconds.
        if (Globals.alert == 1){

            timerHandler.postDelayed(timerRunnableStatus, 5000);

            ConstraintLayout layoutAlert = findViewById(R.id.LayoutAlert);

            layoutAlert.setVisibility(View.VISIBLE);
        }


        SetWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NetworkManager netManager = NetworkManager.getInstance();
                // The socket is initialized on every press, before the message is sent.
                netManager.initializeSocket();
                String ssidName;
                String ssidPass=password.getText().toString();
                // The spinner's selected name wins whenever the scan filled it, for example
                // "HomeNet" out of ["HomeNet", "Office"]; otherwise the typed text is used.
                if(spinnerSSID.getAdapter()==null || spinnerSSID.getAdapter().getCount() == 0)
                {
                    ssidName = ssid.getText().toString();
                }
                else
                {
                    ssidName = spinnerSSID.getSelectedItem().toString();
                }

                boolean error=false;

                // Only the network name is required, and the password may be empty; the error is
                // shown on whichever view supplied the name.
                if(ssidName.isEmpty())
                {
                    error=true;
                    if(spinnerSSID.getAdapter()==null || spinnerSSID.getAdapter().getCount() == 0)
                        Utils.setError(context,ssid, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    else
                        Utils.setError(context,spinnerSSID, getString(R.string.THIS_FIELD_IS_REQUIRED));
                }

                if(!error) {
                    InetAddress inetaddress = null;
                    try {
                        inetaddress = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }

                    InetSocketAddress serveraddress = new InetSocketAddress(inetaddress, NetworkManager.UDP_PORT);
                    // For the name My"Net and the password a\b, this builds
                    // {"op":"wifi","n":"1","ssid":"My\"Net","pass":"a\\b","hash":"ciao"} followed
                    // by a NUL character.
                    String str = "{\"op\":\"wifi\",\"n\":\"1\",\"ssid\":\"" + jsonEscape(ssidName) + "\",\"pass\":\"" + jsonEscape(ssidPass) + "\",\"hash\":\"ciao\"}";
                    str += '\0';

                    byte[] data = str.getBytes();

                    netManager.sendMessage(data, serveraddress);
                    // The dialog stays up until a reply is handled in RawMessageReceived.
                    processingDialog.show();
                }
            }
        });

        ImageView imgBackSetWifi = findViewById(R.id.imgBackSetWifi);

        imgBackSetWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels a reset that is still pending, so it is not sent after the screen is
                // left.
                timerHandler.removeCallbacks(timerRunnable);

                try {
                    // unregisterReceiver throws IllegalArgumentException when the receiver is not
                    // registered, hence the empty catch.
                    unregisterReceiver(mWifiScanReceiver);
                    handler.removeCallbacks(scanTimeout);
                } catch (Exception x) {
                }

                finish();
            }
        });

        textScanAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startScan();
            }
        });

        progressBar.setVisibility(View.VISIBLE);

        mainWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    // Escapes backslashes and quotes so the value stays inside its JSON string
    private static String jsonEscape(String value) {
        // Backslashes are doubled first, so the backslashes added before quotes are not doubled
        // again; a"b\c becomes a\"b\\c.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onStop unregisters the receiver, so each resume registers it again and starts a fresh
        // scan.
        startScan();
    }

    @Override
    protected void onDestroy() {

        NetworkManager netManager = NetworkManager.getInstance();

        netManager.removeRawListener(this);

        timerHandler.removeCallbacks(timerRunnable);
        // The status poll is cancelled here, not in onStop.
        timerHandler.removeCallbacks(timerRunnableStatus);
        try
        {
            unregisterReceiver(mWifiScanReceiver);
            handler.removeCallbacks(scanTimeout);
        }
        catch(Exception x){}

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        timerHandler.removeCallbacks(timerRunnable);
        try
        {
            unregisterReceiver(mWifiScanReceiver);
            handler.removeCallbacks(scanTimeout);
        }
        catch(Exception x){}
    }

    /**
     * Fires ten seconds after a scan starts with no results; it stops listening and shows the
     * free-text field unless the spinner has entries.
     */
    Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            unregisterReceiver(mWifiScanReceiver);
            ShowSSIDScanResults();
        }
    };

    void startScan()
    {
        // On Android M and later, location permission is requested when missing, but the scan
        // starts without waiting for the answer.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            if(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},0x57);
            }

        }

        registerReceiver(mWifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Clears the previous list and shows the progress bar and spinner while the scan is
        // running.
        spinnerSSID.setAdapter(null);
        progressBar.setVisibility(View.VISIBLE);
        spinnerSSID.setVisibility(View.VISIBLE);
        textSSID.setVisibility(View.INVISIBLE);
        mainWifiManager.startScan();
        // Bounds the wait for results, and ShowSSIDScanResults cancels it once results arrive.
        handler.postDelayed(scanTimeout, 10000);
    }
    private final BroadcastReceiver mWifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {

            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {

                // Each access point is a separate entry, so one network name can appear several
                // times.
                List<ScanResult> scanResults = mainWifiManager.getScanResults();

                boolean partialscan = true;
                HashSet<String> namelist_hash = new HashSet<>();
                for (ScanResult scanSingleResult : scanResults ) {

                    // frequency is in MHz, so only 2.4 GHz networks are kept; the HashSet removes
                    // duplicate names. For example, A@2412, A@2437 and B@5180 give the list [A].
                    if(scanSingleResult.frequency<3000) {
                        namelist_hash.add(scanSingleResult.SSID);
                        partialscan = false;
                    }
                }

                // ultimazione aggiunta dei risultati nella lista nomi hotspot
                ArrayList<String> namelist = new ArrayList<>(namelist_hash);

                // Natural String order, which is case-sensitive, so "Zeta" sorts before "alpha".
                Collections.sort(namelist);

                if(partialscan)
                {
                    // si prova a riscannerizzare il wifi fino a quando non viene dato un risultato pieno, lo scan è gestito separatamente
                    // potrebbe andare in loop
                    mainWifiManager.startScan();
                }
                else {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ActivitySetWifi.this, android.R.layout.simple_spinner_item, namelist);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerSSID.setAdapter(arrayAdapter);
                }

                // Also runs after a partial scan, which shows the free-text field; the receiver
                // stays registered, so a later full result still fills the spinner.
                ShowSSIDScanResults();
            }
        }
    };

    private void ShowSSIDScanResults()
    {
        // Cancelling here stops the timeout from unregistering the receiver and showing the
        // results a second time.
        handler.removeCallbacks(scanTimeout);

        progressBar.setVisibility(View.INVISIBLE);
        // A missing or empty adapter means there is nothing to pick, so the typed-entry field is
        // shown instead.
        if(spinnerSSID.getAdapter()==null || spinnerSSID.getAdapter().getCount() == 0)
        {
            spinnerSSID.setVisibility(View.INVISIBLE);
            textSSID.setVisibility(View.VISIBLE);
        }
        else
        {
            spinnerSSID.setVisibility(View.VISIBLE);
            textSSID.setVisibility(View.INVISIBLE);
        }
    }


    public void setActionBarTitle(String title){
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void RawMessageReceived(String message) {

        // Handles a reply from the device: it dispatches on op and then on rep, and ignores any
        // other values.
        MessageIDMasterIN msg = gson.fromJson(message, MessageIDMasterIN.class);
        switch(msg.op)
        {
            case "wifi":
                switch(msg.rep)
                {
                    case "rep_ok":

                        // The device accepted the credentials; the reset is sent four seconds
                        // later and the progress dialog stays up.
                        timerHandler.postDelayed(timerRunnable, 4000);
                        break;
                    // The device rejected the arguments; the dialog is hidden, an error is shown,
                    // and no reset is scheduled.
                    case "rep_bad_arg":
                        processingDialog.hide();
                        new AlertDialog.Builder(activity).setTitle(R.string.DIALOG_TITLE_SETWIFI)
                                .setMessage(getString(R.string.DIALOG_MESSAGE_ERROR_SETWIFI))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                        break;
                }
                break;
            case "reset":

                // The device confirmed the reset, so any pending resend and any running scan are
                // stopped before the final dialog.
                timerHandler.removeCallbacks(timerRunnable);

                try
                {
                    unregisterReceiver(mWifiScanReceiver);
                    handler.removeCallbacks(scanTimeout);
                }
                catch(Exception x){}

                processingDialog.hide();
                new AlertDialog.Builder(activity).setTitle(R.string.DIALOG_TITLE_SETWIFI)
                        .setMessage(getString(R.string.DIALOG_MESSAGE_SETWIFI))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Confirming the dialog closes the screen, and onStop and
                                // onDestroy then run their own cleanup.
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {

    }
}
