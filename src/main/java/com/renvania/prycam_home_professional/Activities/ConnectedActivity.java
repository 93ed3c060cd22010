/*
 * Drives the screen shown while the app talks to one installation's device over UDP. It polls the
 * device with an id request until the device answers, then pushes limits, alarm settings and, for
 * some devices, a calibration, sending one step per reply before it enables the action buttons.
 * Replies arrive through RawMessageReceived, which is registered with NetworkManager in onResume
 * and removed in onPause, onStop and onDestroy; each reply's op chooses the next message to send.
 * A single Handler runs the id poll, the tap counter for a hidden reset button and, when
 * Globals.alert is 1, a 5-second poll of the server status endpoint. The installation record named
 * by the home_id extra is read from DatabaseHelper and written back to it along the way.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddHome;
import com.renvania.prycam_home_professional.Activities.ui.home.HomeFragment;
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

public class ConnectedActivity extends AppCompatActivity implements IRawMessageListener {
    /**
     * Self reference used as the context for AlertDialog builders inside anonymous listeners,
     * where this would refer to the listener instead.
     */
    ConnectedActivity activity;
    /**
     * Intent extra key for the installation id, read in onCreate and passed on to every child
     * activity started from this screen.
     */
    public static final String PARAM_HOME = "home_id";

    /**
     * Extra key for the trifase flag, sent only to ValuesActivity and TestActivity.
     */
    public static final String PARAM_TRIFASE = "trifase";
    public static final String FW_VER = "fw_ver";

    public static final String ALERT = "Alert";


    public static final String TAG = "ConnectedActivity";


    Button TastoTest;
    Button TastoMisure;
    Button TastoSetWifi;
    protected Context context;
    protected int currentFragmentID;
    /**
     * Set to 1 when the device uid contains PH05 or PH15; it makes the limits reply start the
     * alarm chain and shows the relay image.
     */
    protected int trifase = 0;
    /**
     * Set to 1 only for PH15 uids; it makes the end of the alarm chain send calib_set instead of
     * plugs.
     */
    protected int trifaseHP = 0;
    protected int home_id;
    /**
     * Holds the wifi field of the id reply, not fw, and is forwarded to TestActivity; it stays
     * null until an id reply arrives.
     */
    protected String fw_ver;
    TextView TastoModificaDati;
    ImageView ImgPrycamReset;
    ImageView ImgResetDevice;
    ImageView ImgRele;

    Gson gson = new Gson();
    /**
     * Taps on the logo since the last 2-second pause between taps.
     */
    int count_touch=0;
    /**
     * One-shot guards for the four alarms_set messages; they are only ever set, so each alarm is
     * sent at most once per activity instance even if limits or alarms_set replies repeat.
     */
    boolean cosphialarmsent=false;
    boolean thdalarmsent=false;
    boolean ubalvalarmsent=false;
    boolean ubalialarmsent=false;
    /**
     * A Handler built without arguments binds to the looper of the constructing thread, which for
     * an activity field is the main thread, so every runnable below runs there.
     */
    Handler timerHandler = new Handler();
    /**
     * Id poll: sends the id request and reposts itself every 2 s until the id case in
     * RawMessageReceived, onPause or onStop removes it.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            NetworkManager netman = NetworkManager.getInstance();
            InetAddress address = null;
            try {
                // If the lookup fails the stack trace is printed and address stays null, which
                // InetSocketAddress treats as the wildcard address.
                address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            InetSocketAddress socketaddress = new InetSocketAddress(address, NetworkManager.UDP_PORT);
            netman.sendMessage("{\"op\":\"id\",\"n\":\"1\",\"hash\":\"\"}\0".getBytes(), socketaddress);
            // Because removeCallbacks cancels every pending post of this runnable, one call stops
            // all queued chains at once.
            timerHandler.postDelayed(this, 2000);
        }
    };

    /**
     * Clears the tap count once 2 s pass with no tap, because each tap cancels and re-arms this
     * runnable.
     */
    Runnable timerRunnableResetTouch = new Runnable() {
        @Override
        public void run() {
            count_touch = 0;
            timerHandler.removeCallbacks(timerRunnableResetTouch);
        }
    };

    /**
     * Hides the reset image 10 s after it was revealed, unless a tap on that image cancels this
     * first.
     */
    Runnable timerRunnableResetTouchTimer = new Runnable() {
        @Override
        public void run() {
            timerHandler.removeCallbacks(timerRunnableResetTouchTimer);
            ImgResetDevice.setVisibility(View.INVISIBLE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.find_quadro);

        Intent intent = getIntent();

        // An alert value of 1 shows the banner and starts the status poll after 5 s; the poll is
        // what later clears the flag.
        if(Globals.alert == 1) {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);
            LayoutAlert.setVisibility(View.VISIBLE);
        }

        // Falls back to 0 when the extra is missing.
        home_id = intent.getIntExtra(PARAM_HOME, 0);

        DatabaseHelper.openDatabase(context);

        TastoTest = findViewById(R.id.btnTest);
        TastoMisure = findViewById(R.id.btnMisure);
        TastoSetWifi = findViewById(R.id.btnSetWifi);
        TastoModificaDati = findViewById(R.id.textEdit);
        ImgPrycamReset = findViewById(R.id.imgPrycamReset);
        ImgResetDevice = findViewById(R.id.imageResetDevice);
        ImgRele = findViewById(R.id.imageRele);

        // These stay disabled until the device answers the id request.
        TastoTest.setEnabled(false);
        TastoMisure.setEnabled(false);
        ImgPrycamReset.setEnabled(false);
        TastoSetWifi.setEnabled(false);
        ImgRele.setEnabled(false);

        // Made visible only once the device uid contains PH05 or PH15.
        ImgRele.setVisibility(View.GONE);

        ImgRele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConnectedActivity.this, ActivitySetAlarm.class);
                intent.putExtra(PARAM_HOME, home_id);
                startActivity(intent);
            }
        });

        TastoSetWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConnectedActivity.this, ActivitySetWifi.class);
                intent.putExtra(PARAM_HOME, home_id);
                startActivity(intent);
            }
        });

        TastoMisure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConnectedActivity.this, ValuesActivity.class);
                intent.putExtra(PARAM_HOME, home_id);
                intent.putExtra(PARAM_TRIFASE, trifase);
                startActivity(intent);
            }
        });


        TastoTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConnectedActivity.this, TestActivity.class);
                intent.putExtra(PARAM_HOME, home_id);
                intent.putExtra(PARAM_TRIFASE, trifase);
                intent.putExtra(FW_VER, fw_ver);
                startActivity(intent);
            }
        });

        TastoModificaDati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConnectedActivity.this, ActivityAddHome.class);
                intent.putExtra(PARAM_HOME, home_id);
                startActivity(intent);
            }
        });

        // Ten taps within 2 seconds of each other reveal the reset button for 10 seconds
        ImgPrycamReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerHandler.removeCallbacks(timerRunnableResetTouch);
                timerHandler.postDelayed(timerRunnableResetTouch, 2000);
                count_touch++;
                // Only the tenth tap reveals the image; later taps keep counting past 10 and do
                // nothing until a 2-second pause resets the count.
                if(count_touch == 10) {
                    ImgResetDevice.setVisibility(View.VISIBLE);
                    timerHandler.postDelayed(timerRunnableResetTouchTimer, 10000);
                }
            }
        });

        ImgResetDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both timers are cancelled so the image stays up while the dialog is open; Cancel
                // hides it, and OK hides it through InvioReset.
                timerHandler.removeCallbacks(timerRunnableResetTouchTimer);
                timerHandler.removeCallbacks(timerRunnableResetTouch);
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.DIALOG_TITLE_RESET)
                        .setMessage(R.string.DIALOG_MESSAGE_RESET)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                InvioReset();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                ImgResetDevice.setVisibility(View.INVISIBLE);
                            }
                        }).show();
            }
        });

        ImageView imgBack = findViewById(R.id.imgBackFindQuadro);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final NetworkManager netman = NetworkManager.getInstance();

        // The socket is set up before the first send; RawMessageReceived sets it up again on every
        // reply.
        netman.initializeSocket();

        InetAddress address2 = null;
        try {
            address2 = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress socketaddress2 = new InetSocketAddress(address2, NetworkManager.UDP_PORT);
        netman.sendMessage("{\"op\":\"id\",\"n\":\"1\",\"hash\":\"\"}\0".getBytes(), socketaddress2);

        // onResume runs right after onCreate and posts the same poll after 100 ms, so two chains
        // are queued; the single removeCallbacks in the id case stops both.
        timerHandler.postDelayed(timerRunnable, 5000);
    }

    /**
     * Sends the ota_fe_recovery request once; a reply with that op matches no case in
     * RawMessageReceived.
     */
    private void InvioReset() {
        NetworkManager netman = NetworkManager.getInstance();
        InetAddress address = null;
        try {
            address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress socketaddress = new InetSocketAddress(address, NetworkManager.UDP_PORT);
        netman.sendMessage("{\"op\":\"ota_fe_recovery\",\"n\":0,\"hash\":\"\"}\0".getBytes(), socketaddress);
        ImgResetDevice.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        // Each resume registers the listener, puts the UI back into the connecting state with the
        // buttons disabled, and restarts the id poll, so the handshake runs again from the start.
        NetworkManager.getInstance().addRawListener(this);

        TextView txtTitleMaster=  findViewById(R.id.textTitleConnectedMaster);
        txtTitleMaster.setText(R.string.connecting);
        TastoTest.setEnabled(false);
        TastoMisure.setEnabled(false);
        ImgPrycamReset.setEnabled(false);
        TastoSetWifi.setEnabled(false);
        ImgRele.setEnabled(false);
        TastoSetWifi.setVisibility(View.INVISIBLE);
        ProgressBar p = findViewById(R.id.progressBar);
        p.setVisibility(View.VISIBLE);

        super.onResume();

        // The observed list only signals a change: onChanged ignores it and rereads the
        // installation by home_id to refresh the header texts.
        HomeFragment.homesViewModel.getList().observe(this, new Observer<List<Installation>>() {
            @Override
            public void onChanged(final List<Installation> installations) {
                DatabaseHelper dbHelper = DatabaseHelper.openDatabase(context);
                Installation installation = dbHelper.getInstallationByID(home_id);
                TextView txtName = findViewById(R.id.txtNomeOwner);
                TextView txtIndirizzo = findViewById(R.id.txtIndirizzo);
                TextView txtInstallazioneName = findViewById(R.id.textViewNameHomeConnected);
                String NomeInstallatore = "";

                // Shows the surname followed by a space, or empty text when the surname is null or
                // empty.
                if(installation.CognomeProprietario != null && !installation.CognomeProprietario.isEmpty())
                    NomeInstallatore = installation.CognomeProprietario + " ";

                txtName.setText(NomeInstallatore);
                txtIndirizzo.setText(installation.Indirizzo);
                txtInstallazioneName.setText(installation.Nome);
            }
        });

        timerHandler.postDelayed(timerRunnable, 100);
    }

    @Override
    public void onPause() {

        // Pausing drops the listener, the id poll and the tap reset; the status poll is cancelled
        // only in onDestroy.
        NetworkManager.getInstance().removeRawListener(this);
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.removeCallbacks(timerRunnableResetTouch);
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.removeCallbacks(timerRunnableResetTouch);
        NetworkManager.getInstance().removeRawListener(this);
    }

    @Override
    protected void onDestroy() {
        NetworkManager.getInstance().removeRawListener(this);
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }

    @Override
    public void RawMessageReceived(String msg) {

        // Every reply is parsed as MessageIDMasterIN; most cases read only op, while the id case
        // also uses uid, token, hw, fw and wifi.
        MessageIDMasterIN id_msg = gson.fromJson(msg, MessageIDMasterIN.class);

        Log.d(TAG, "Msg received: " + msg);

        final NetworkManager netman = NetworkManager.getInstance();

        netman.initializeSocket();

        InetAddress address = null;
        try {
            address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress socketaddress = new InetSocketAddress(address, NetworkManager.UDP_PORT);


        // Send order: id reply to limits; limits to the first alarm when trifase is 1, otherwise
        // to plugs; each alarms_set ack to the next alarm, then calib_set or plugs; calib_set to
        // plugs; plugs enables the buttons. Any other op is ignored.
        switch (id_msg.op) {
            case "wifi":
                // Restarts the id poll after 2 s; if a poll is already queued this adds a second
                // chain until the next id reply removes both.
                timerHandler.postDelayed(timerRunnable, 2000);
                break;
            case "id":
                // The poll is stopped first, so aborting on a duplicate device below leaves no
                // poll running.
                timerHandler.removeCallbacks(timerRunnable);
                TextView hd_version = findViewById(R.id.hdversion);
                TextView fm_version = findViewById(R.id.fmversion);


                DatabaseHelper dbHelper = DatabaseHelper.openDatabase(context);
                Installation installation = dbHelper.getInstallationByID(home_id);

                // Another installation of the same professional user already bound to this uid
                // aborts the step: OK finishes the activity and nothing is stored or sent.
                // Installations of other users, and this record itself, pass the check.
                List<Installation> installationsById = dbHelper.getInstallationByDeviceID(id_msg.uid);
                for(Installation i : installationsById) {
                    if (i.ID != installation.ID && i.UserProfessionista.equals(installation.UserProfessionista)) {
                        new AlertDialog.Builder(activity)
                                .setTitle(R.string.DIALOG_MESSAGE_GENERIC_ERROR)
                                .setMessage(getString(R.string.DEVICE_ID_ALREADY_EXIST))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        finish();
                                    }
                                }).show();
                        return;
                    }
                }

                hd_version.setText(String.valueOf(id_msg.hw));
                fm_version.setText(String.valueOf(id_msg.fw));
                fw_ver = id_msg.wifi;

                ProgressBar p = findViewById(R.id.progressBar);
                p.setVisibility(View.INVISIBLE);

                TextView txtTitleMaster=  findViewById(R.id.textTitleConnectedMaster);
                txtTitleMaster.setText(R.string.masterconnected);

                // The uid and token are saved, then the row is read back so the type checks and
                // limit values below use the stored record.
                installation.DeviceID = id_msg.uid;
                installation.DeviceToken = id_msg.token;
                dbHelper.updateInstallation(installation);

                installation = dbHelper.getInstallationByID(home_id);

                // A uid containing PH15 sets both flags, PH05 sets only trifase, and any other uid
                // leaves both at 0.
                if(installation.DeviceID.contains("PH05") || installation.DeviceID.contains("PH15")) {
                    trifase = 1;
                    ImgRele.setVisibility(View.VISIBLE);

                    if(installation.DeviceID.contains("PH15")) {
                        trifaseHP = 1;
                    }
                }

                TastoSetWifi.setVisibility(View.VISIBLE);

                TastoTest.setEnabled(true);
                TastoMisure.setEnabled(true);
                TastoSetWifi.setEnabled(true);
                ImgPrycamReset.setEnabled(true);
                ImgRele.setEnabled(true);


                // Limits are ±10 % of system voltage and ±1 % of frequency, so 230 V and 50 Hz
                // give about 253/207 V and 50.5/49.5 Hz; any tiny double fractions are written
                // into the JSON text as they are.
                double ov = installation.SystemVoltage*1.1;
                double uv = installation.SystemVoltage*0.9;
                double fmax = installation.SystemFrequency*1.01;
                double fmin = installation.SystemFrequency*0.99;
                double diffs = installation.id_threshold;
                String country = installation.Country;


                // An empty PotenzaInWatt falls back to 3000; non-numeric text makes Double.valueOf
                // throw NumberFormatException.
                double power = installation.PotenzaInWatt.length()>0? Double.valueOf(installation.PotenzaInWatt) : 3000;

                // Each device message in this activity is JSON text ending in a NUL byte, encoded
                // by getBytes() with the platform default charset.
                netman.sendMessage(("{\"op\":\"limits\",\"n\":\"1\",\"ov\":"+ov+",\"uv\":"+uv+",\"f_max\":"+fmax+",\"f_min\":"+fmin+",\"power\":"+power+",\"diffs\":"+diffs+",\"country\":\""+country+"\",\"hash\":\"\"}\0").getBytes(), socketaddress);
                break;
            case "limits":
                // With trifase 0 the alarm chain is skipped and plugs is requested directly; with
                // trifase 1 the cosphi alarm goes out only on the first limits reply, and later
                // ones send nothing.
                if(trifase == 1) {
                    if(!cosphialarmsent) {
                        cosphialarmsent = true;
                        DatabaseHelper dbh = DatabaseHelper.openDatabase(context);
                        Installation installation1 = dbh.getInstallationByID(home_id);
                        netman.sendMessage(("{\"op\":\"alarms_set\",\"alm_id\":12,\"alm_cfg\":[12,1,1," + installation1.cosphi_threshold + "," + installation1.cosphi_threshold + "," + installation1.cosphi_threshold + ",10,359,10,1,1,1,0,0],\"n\":\"0\",\"hash\":\"\"}\0").getBytes(), socketaddress);
                   }
                }
                else {
                    netman.sendMessage("{\"op\":\"plugs\",\"n\":\"1\",\"hash\":\"\"}\0".getBytes(), socketaddress);
                }
                break;
            case "calib_set":
                // Reached after the calibration sent for PH15 devices, so that path ends in plugs
                // like the others.
                netman.sendMessage("{\"op\":\"plugs\",\"n\":\"1\",\"hash\":\"\"}\0".getBytes(), socketaddress);
                break;
            case "plugs":
                // The plugs reply ends the handshake; the id case has already enabled the logo.
                TastoTest.setEnabled(true);
                TastoMisure.setEnabled(true);
                TastoSetWifi.setEnabled(true);
                ImgRele.setEnabled(true);
                break;
            case "alarms_set":
                // Each acknowledged alarm configuration triggers the next one in the chain
                if(!thdalarmsent) {
                    // Acks arrive after alarms 12, 14, 16 and 17 in turn, and each flag guards one
                    // send; once all four flags are set, every further ack sends calib_set or
                    // plugs.
                    thdalarmsent = true;
                    DatabaseHelper dbh = DatabaseHelper.openDatabase(context);
                    Installation installation1 = dbh.getInstallationByID(home_id);
                    netman.sendMessage(("{\"op\":\"alarms_set\",\"alm_id\":14,\"alm_cfg\":[14,1,0," + installation1.thd_threshold + "," + installation1.thd_threshold + "," + installation1.thd_threshold + ",10,359,10,0,0,0,0,0],\"n\":\"0\",\"hash\":\"\"}\0").getBytes(), socketaddress);
                }
                else {
                    if(!ubalvalarmsent) {
                        ubalvalarmsent = true;
                        DatabaseHelper dbh = DatabaseHelper.openDatabase(context);
                        Installation installation1 = dbh.getInstallationByID(home_id);
                        netman.sendMessage(("{\"op\":\"alarms_set\",\"alm_id\":16,\"alm_cfg\":[16,1,0," + installation1.ubalv_threshold + "," + installation1.ubalv_threshold + "," + installation1.ubalv_threshold + ",0,359,0,0,0,0,0,0],\"n\":\"0\",\"hash\":\"\"}\0").getBytes(), socketaddress);
                    }
                    else {
                        if(!ubalialarmsent) {
                            ubalialarmsent = true;
                            DatabaseHelper dbh = DatabaseHelper.openDatabase(context);
                            Installation installation1 = dbh.getInstallationByID(home_id);
                            netman.sendMessage(("{\"op\":\"alarms_set\",\"alm_id\":17,\"alm_cfg\":[17,1,0," + installation1.ubali_threshold + "," + installation1.ubali_threshold + "," + installation1.ubali_threshold + ",0,359,0,0,0,0,0,0],\"n\":\"0\",\"hash\":\"\"}\0").getBytes(), socketaddress);
                        }
                        else {

                            if(trifaseHP == 1) {

                                DatabaseHelper dbh = DatabaseHelper.openDatabase(context);
                                Installation installation1 = dbh.getInstallationByID(home_id);
                                // k is 0.004 times den divided by num in floating point; den 5 and
                                // num 100 give 0.02 / 100 = 0.0002, written in Java float text as
                                // 2.0E-4. A zero num gives an infinite or NaN value, not an
                                // exception.
                                float k = 0.004f * installation1.ct_ratio_den/installation1.ct_ratio_num;
                                String msg_send = "{\"op\":\"calib_set\",\"n\":\"1\",\"hash\":\"\",\"target\":\"SHUNTR\",\"valuef\":" + k + "}\0";
                                netman.sendMessage(msg_send.getBytes(), socketaddress);
                                Log.d("calib_set", "k: " + k);
                            }
                            else {
                                netman.sendMessage("{\"op\":\"plugs\",\"n\":\"1\",\"hash\":\"\"}\0".getBytes(), socketaddress);
                            }

                        }
                    }
                }
                break;
        }
    }

    /**
     * Polls the server status endpoint. Each outcome decides whether another request is queued, so
     * a chain has at most one request pending.
     */
    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {

            // Get the endpoint url
            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            // Build the listener for the response or error reply to the request
            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    MessageServicesStatus servicesStatus = new Gson().fromJson(response.toString(), MessageServicesStatus.class);
                    // An alarm status clears Globals.alert, stops polling and opens
                    // ActivityServiceUnavaible. An alert status keeps the banner and asks again in
                    // 5 s. Any other status hides the banner and clears the flag.
                    if(!servicesStatus.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent intent = new Intent(ConnectedActivity.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    }
                    else if(!servicesStatus.isNotStatusAlert()) {
                        timerHandler.postDelayed(timerRunnableStatus, 5000);
                    }
                    else {
                        ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);
                        LayoutAlert.setVisibility(View.GONE);
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Globals.alert = 0;
                    }

                }
            };

            // A failed request checks again in 5 s.
            Response.ErrorListener errorResp = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every failure keeps retrying with no limit until a response arrives or
                    // onDestroy removes the runnable.
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            // Start the APIRequest
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url,
                    null, listener, errorResp, false, 0);
        }
    };

}
