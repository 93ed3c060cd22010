package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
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
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageLIMITMasterIN;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ActivitySetAlarm extends AppCompatActivity implements
        View.OnClickListener, NavController.OnDestinationChangedListener, IRawMessageListener
{
    public static final String PARAM_CIRCUIT = "circuit";
    public static final String PARAM_IDCIRCUIT = "idcircuit";
    public static final String ALERT = "Alert";

    Button SetAlarm;
    ActivitySetAlarm activity;
    Handler handler = new Handler();
    protected Context context;
    protected Installation master;
    ProgressBar progressBar;
    protected TestPoints testpoint;
    protected int indice_testpoint;
    protected String comando;
    Spinner spinnerSSID;
    TextView textSSID;
    TextView textScanAgain;
    WifiManager mainWifiManager;
    Map<Integer, ImageView> MappaAllarmi = new HashMap<Integer, ImageView>();
    Gson gson = new Gson();
    Handler timerHandler = new Handler();
    AlertDialog processingDialog;

    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {

            NetworkManager net = NetworkManager.getInstance();
            String mess="{\"op\":\"limits\",\"n\":\"1\",\"hash\":\"\"}\0";

            InetAddress ip = null;
            try {
                ip = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            InetSocketAddress deviceAddress = new InetSocketAddress(ip, NetworkManager.UDP_PORT);
            net.sendMessage(mess.getBytes(), deviceAddress);

            timerHandler.postDelayed(this,10000);
        }
    };

    Runnable timerRunnable60secondi = new Runnable() {
        @Override
        public void run() {
            new AlertDialog.Builder(activity).setTitle(R.string.DIALOG_TITLE_SETALARM).setMessage(getString(R.string.DIALOG_MESSAGE_ERROR_DURING_ALARM_REQUEST)).setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_alarm);

        context = this;
        activity = this;

        ImageView imgchkNoLoad = findViewById(R.id.imgchkNoLoad);
        ImageView imgchkWiFi = findViewById(R.id.imgchkWiFi);
        ImageView imgchkPower1 = findViewById(R.id.imgchkPower1);
        ImageView imgchkOV = findViewById(R.id.imgchkOV);
        ImageView imgchkUV = findViewById(R.id.imgchkUV);
        ImageView imgchkCosphi = findViewById(R.id.imgchkCosphi);
        ImageView imgchkFrequency = findViewById(R.id.imgchkFrequency);
        ImageView imgchkThd = findViewById(R.id.imgchkThd);
        ImageView imgchkSequence = findViewById(R.id.imgchkSequence);
        ImageView imgchkUnbalanceV = findViewById(R.id.imgchkUnbalanceV);
        ImageView imgchkUnbalanceI = findViewById(R.id.imgchkUnbalanceI);
        ImageView imgchkResidualCurrent = findViewById(R.id.imgchkResidualCurrent);
        ImageView imgchkGround = findViewById(R.id.imgchkGround);
        ImageView imgchkTemperature = findViewById(R.id.imgchkTemperature);
        ImageView imgchkRelhum = findViewById(R.id.imgchkRelhum);

        ImageView imgAlmNoLoad = findViewById(R.id.imgAlmNoLoad);
        ImageView imgAlmWiFi = findViewById(R.id.imgAlmWiFi);
        ImageView imgAlmPower1 = findViewById(R.id.imgAlmPower1);
        ImageView imgAlmOV = findViewById(R.id.imgAlmOV);
        ImageView imgAlmUV = findViewById(R.id.imgAlmUV);
        ImageView imgAlmCosphi = findViewById(R.id.imgAlmCosphi);
        ImageView imgAlmFrequency = findViewById(R.id.imgAlmFrequency);
        ImageView imgAlmThd = findViewById(R.id.imgAlmThd);
        ImageView imgAlmSequence = findViewById(R.id.imgAlmSequence);
        ImageView imgAlmUnbalanceV = findViewById(R.id.imgAlmUnbalanceV);
        ImageView imgAlmUnbalanceI = findViewById(R.id.imgAlmUnbalanceI);
        ImageView imgAlmResidualCurrent = findViewById(R.id.imgAlmResidualCurrent);
        ImageView imgAlmGround = findViewById(R.id.imgAlmGround);
        ImageView imgAlmTemperature = findViewById(R.id.imgAlmTemperature);
        ImageView imgAlmRelhum = findViewById(R.id.imgAlmRelhum);

        imgchkNoLoad.setVisibility(View.INVISIBLE);
        imgchkWiFi.setVisibility(View.INVISIBLE);
        imgchkPower1.setVisibility(View.INVISIBLE);
        imgchkOV.setVisibility(View.INVISIBLE);
        imgchkUV.setVisibility(View.INVISIBLE);
        imgchkCosphi.setVisibility(View.INVISIBLE);
        imgchkFrequency.setVisibility(View.INVISIBLE);
        imgchkThd.setVisibility(View.INVISIBLE);
        imgchkSequence.setVisibility(View.INVISIBLE);
        imgchkUnbalanceV.setVisibility(View.INVISIBLE);
        imgchkUnbalanceI.setVisibility(View.INVISIBLE);
        imgchkResidualCurrent.setVisibility(View.INVISIBLE);
        imgchkGround.setVisibility(View.INVISIBLE);
        imgchkTemperature.setVisibility(View.INVISIBLE);
        imgchkRelhum.setVisibility(View.INVISIBLE);

        //Mappa chiave valore per tenere traccia di quali allarmi sono attivi rispetto al gpio_num
        MappaAllarmi.put(2,imgchkNoLoad);
        MappaAllarmi.put(3,imgchkWiFi);
        MappaAllarmi.put(4,imgchkPower1);
        MappaAllarmi.put(7,imgchkOV);
        MappaAllarmi.put(8,imgchkUV);
        MappaAllarmi.put(12,imgchkCosphi);
        MappaAllarmi.put(13,imgchkFrequency);
        MappaAllarmi.put(14,imgchkThd);
        MappaAllarmi.put(15,imgchkSequence);
        MappaAllarmi.put(16,imgchkUnbalanceV);
        MappaAllarmi.put(17,imgchkUnbalanceI);
        MappaAllarmi.put(6,imgchkResidualCurrent);
        MappaAllarmi.put(9,imgchkGround);
        MappaAllarmi.put(10,imgchkTemperature);
        MappaAllarmi.put(11,imgchkRelhum);

        processingDialog = Utils.createProgressDialog(activity);
        processingDialog.setCancelable(true);
        processingDialog.show();

        if(Globals.alert == 1)
        {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout lay = findViewById(R.id.LayoutAlert);
            lay.setVisibility(View.VISIBLE);
        }

        NetworkManager net = NetworkManager.getInstance();
        net.initializeSocket();

        net.addRawListener(this);

        String mess = "{\"op\":\"limits\",\"n\":\"1\",\"hash\":\"\"}\0";

        InetAddress ip = null;
        try {
            ip = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress deviceAddress = new InetSocketAddress(ip, NetworkManager.UDP_PORT);
        net.sendMessage(mess.getBytes(), deviceAddress);
        timerHandler.postDelayed(timerRunnable,10000);
        timerHandler.postDelayed(timerRunnable60secondi, 60000);


        SetAlarm = findViewById(R.id.btnSetAlarm);
        SetAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                    //SE ARRIVA QUA MANDO
                    NetworkManager net = NetworkManager.getInstance();
                    List<Integer> gpios = new ArrayList<>();
                    for (Integer gpio:MappaAllarmi.keySet()
                    ) {
                        if(MappaAllarmi.get(gpio).getVisibility() == View.VISIBLE)
                        {
                            gpios.add(gpio);
                        }

                    }

                    InetAddress ip = null;
                    try {
                        ip = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                    InetSocketAddress deviceAddress = new InetSocketAddress(ip, NetworkManager.UDP_PORT);
                    String mess = "{\"op\":\"limits\",\"n\":\"1\",\"gpio\":" + gpios + ",\"hash\":\"ciao\"}\u0000";
                    net.sendMessage(mess.getBytes(), deviceAddress);
                    processingDialog.show();
            }
        });

        ImageView imgBackSetAlarm = findViewById(R.id.imgBackSetAlarm);
        imgBackSetAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                timerHandler.removeCallbacks(timerRunnable);
                timerHandler.removeCallbacks(timerRunnable60secondi);
                finish();
            }
        });

        //TODO PER OGNI ALLARME LO STESSO EVENTO
        imgAlmNoLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkNoLoad.getVisibility() == View.INVISIBLE)
                {
                    imgchkNoLoad.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkNoLoad.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmPower1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkPower1.getVisibility() == View.INVISIBLE)
                {
                    imgchkPower1.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkPower1.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmOV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkOV.getVisibility() == View.INVISIBLE)
                {
                    imgchkOV.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkOV.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmUV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkUV.getVisibility() == View.INVISIBLE)
                {
                    imgchkUV.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkUV.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmCosphi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkCosphi.getVisibility() == View.INVISIBLE)
                {
                    imgchkCosphi.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkCosphi.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkFrequency.getVisibility() == View.INVISIBLE)
                {
                    imgchkFrequency.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkFrequency.setVisibility(View.INVISIBLE);
                }
            }
        });
        imgAlmThd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkThd.getVisibility() == View.INVISIBLE)
                {
                    imgchkThd.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkThd.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmSequence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkSequence.getVisibility() == View.INVISIBLE)
                {
                    imgchkSequence.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkSequence.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmUnbalanceV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkUnbalanceV.getVisibility() == View.INVISIBLE)
                {
                    imgchkUnbalanceV.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkUnbalanceV.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmUnbalanceI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkUnbalanceI.getVisibility() == View.INVISIBLE)
                {
                    imgchkUnbalanceI.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkUnbalanceI.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmResidualCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkResidualCurrent.getVisibility() == View.INVISIBLE)
                {
                    imgchkResidualCurrent.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkResidualCurrent.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkGround.getVisibility() == View.INVISIBLE)
                {
                    imgchkGround.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkGround.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkTemperature.getVisibility() == View.INVISIBLE)
                {
                    imgchkTemperature.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkTemperature.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmRelhum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkRelhum.getVisibility() == View.INVISIBLE)
                {
                    imgchkRelhum.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkRelhum.setVisibility(View.INVISIBLE);
                }
            }
        });

        imgAlmWiFi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //se stato di img è invisible la rendo visible altrimenti la rendo invisible
                if(imgchkWiFi.getVisibility() == View.INVISIBLE)
                {
                    imgchkWiFi.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgchkWiFi.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        NetworkManager net = NetworkManager.getInstance();
        net.removeRawListener(this);
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.removeCallbacks(timerRunnable60secondi);
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();

    }

    @Override
    protected void onStop()
    {
        super.onStop();
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.removeCallbacks(timerRunnable60secondi);

    }

    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {

            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> mListenerStatus = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Gson gson = new Gson();
                    MessageServicesStatus messageStatus = gson.fromJson(response.toString(), MessageServicesStatus.class);

                    if(!messageStatus.isNotStatusAllarm())
                    {
                        Globals.alert = 0;
                        //mando in fallback su ActivityServiceUnavaible
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent intent = new Intent(ActivitySetAlarm.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if(!messageStatus.isNotStatusAlert())
                        {
                            timerHandler.postDelayed(timerRunnableStatus, 5000);
                        }
                        else
                        {
                                ConstraintLayout lay = findViewById(R.id.LayoutAlert);
                                lay.setVisibility(View.GONE);
                                timerHandler.removeCallbacks(timerRunnableStatus);
                                Globals.alert = 0;
                        }
                    }

                }
            };
//TODO NOTIFICA PERDITA DI CONNESSIONE
            Response.ErrorListener mErrorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            APIManager.getInstance().ExecuteJsonObjectRequest(
                    Request.Method.GET ,
                    url,
                    null,
                    mListenerStatus,
                    mErrorListener, false, 0);
        }
    };

    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments)
    {

    }

    @Override
    public void RawMessageReceived(String msgString)
    {
        MessageLIMITMasterIN messageLimits = gson.fromJson(msgString, MessageLIMITMasterIN.class);
        switch (messageLimits.op)
        {
            case "limits":
                switch (messageLimits.rep)
                {
                    case "rep_ok":
                        //TODO PULIRE LE MAPPE DEI PRECEDENTI ALLARMI
                        //se mi arriva l'array dei gpio ok
                        if(messageLimits.gpio != null)
                        {
                            //per ogni gpio attivo nel json
                            for (int i = 0; i < messageLimits.gpio.length; i++)
                            {
                                //rendo visibile
                                //TODO ES: gpio[i] è il numero che corrisponde all'imageview dell'allarme valore 3. lo rendo visibile
                                MappaAllarmi.get(messageLimits.gpio[i]).setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            //altrimenti nessun gpio: mostro il dialog di conferma e chiudo
                            new AlertDialog.Builder(activity).setTitle(R.string.DIALOG_TITLE_SETALARM).setMessage(getString(R.string.DIALOG_MESSAGE_SETALARM)).setIcon(android.R.drawable.ic_dialog_alert).
                                    setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                                    .show();


                        }
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable60secondi);

                        processingDialog.hide();
                        break;
                    case "rep_bad_arg":
                        //ERRORE
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable60secondi);
                        processingDialog.hide();
                        new AlertDialog.Builder(activity).setTitle(R.string.DIALOG_TITLE_SETALARM).setMessage(getString(R.string.DIALOG_MESSAGE_ERROR_SETALARM)).setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null).show();

                        break;
                }
                break;
        }
    }
}
