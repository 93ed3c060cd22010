/*
 * Lets the user edit or delete one test point taken by index from TestPointFragment's view model
 * list, and keeps the list of connected plugs up to date while the screen is visible. onCreate
 * fills the name, type and plug selection from that list entry. Save writes the entry to the
 * database; delete removes it from both the list and the database after a confirmation dialog.
 * Between onResume and onPause the activity is a raw network listener, and timerRunnable sends a
 * "plugs" request every 10 seconds whose replies reach RawMessageReceived. When Globals.alert is 1
 * at creation, an alert banner is shown and timerRunnableStatus polls the status API.
 */
package com.renvania.prycam_home_professional.Activities.ui.testpoint_details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ActivityInfo;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
import com.renvania.prycam_home_professional.Activities.TestInterruttoriActivity;
import com.renvania.prycam_home_professional.Activities.ui.plug.PlugFragment;
import com.renvania.prycam_home_professional.Activities.ui.testpoint.TestPointFragment;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Interfaces.IRawMessageListener;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessagePLUGMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.R;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements IRawMessageListener so NetworkManager can pass device replies to RawMessageReceived
 * while the activity is registered.
 */
public class TestPointDetails extends AppCompatActivity implements IRawMessageListener {
    NetworkManager networkManager;
    protected Context context;
    /**
     * This is the same object held in the view model list, so the edits made on save also change
     * the list entry, not only the database row.
     */
    protected TestPoints testpoint;
    /**
     * Position of the edited entry in the test point list; it defaults to 0 when the extra is
     * missing and is passed back to TestInterruttoriActivity.
     */
    protected int indice_testpoint;
    protected int trifase;
    protected String fw_ver;
    protected Context activity;
    /**
     * Shared singleton whose selecteditemplug holds a position in the plug list; a negative value
     * means no plug is selected.
     */
    public Globals VariabiliGlobali;
    TextView noplug;
    Gson gson = new Gson();
    public String provenienza;
    ImageView TastoInfo;
    /**
     * checked is the background for the selected type button and nochecked for the other one.
     */
    Drawable checked, nochecked;
    /**
     * Intent extra keys that this screen reads and passes on to other activities.
     */
    public static final String PARAM_TESTPOINT = "testpoint";
    public static final String PARAM_TRIFASE = "trifase";
    public static final String TYPEINFO = "TypeInfo";
    public static final String ALERT = "Alert";
    public static final String FW_VER = "fw_ver";
    public Plug plug;


    /**
     * Created on the thread that builds the activity, so both runnables and the view changes they
     * make run on that thread's looper.
     */
    Handler timerHandler = new Handler();
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            InetAddress addx = null;
            try {
                // The device address is resolved again on every tick.
                addx = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            // Device replies are not read here; they arrive asynchronously through
            // RawMessageReceived.
            InetSocketAddress destination = new InetSocketAddress(addx, 5001);
            // il messaggio è terminato da un carattere nullo
            String msg_get_plug="{\"op\":\"plugs\",\"n\":\"1\",\"hash\":\"\"}\0";
            networkManager.sendMessage((msg_get_plug).getBytes(), destination);
            // The request repeats every 10 seconds until save, back, delete or onStop removes this
            // callback.
            timerHandler.postDelayed(this, 10000);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_testpoint);

        networkManager = NetworkManager.getInstance();
        context = getBaseContext();
        activity = this;
        checked = getResources().getDrawable(R.drawable.shape_rb_testpoint_checked);
        nochecked = getResources().getDrawable(R.drawable.shape_rb_type_testpoint);
        Intent thisIntent = getIntent();
        //SE è IN ALERT
        if (Globals.alert == 1) {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);
            LayoutAlert.setVisibility(View.VISIBLE);
        }
        indice_testpoint=thisIntent.getIntExtra(PARAM_TESTPOINT,0);
        fw_ver=thisIntent.getStringExtra(FW_VER);
        // Reads the current value of the view model's LiveData, so the list must already be loaded
        // and hold more than indice_testpoint entries.
        testpoint= TestPointFragment.testpointViewModel.getList().getValue().get(indice_testpoint);
        provenienza=thisIntent.getStringExtra("PROVENIENZA");

        final EditText NuovoTestPoint = findViewById(R.id.textNameNewTestPoint);
        final RadioButton rbLampada = findViewById(R.id.rbLampada);
        final RadioButton rbPresa = findViewById(R.id.rbPresa);
        noplug = findViewById(R.id.txtNoPlugs);
        VariabiliGlobali=Globals.getInstance();


        Intent intent=getIntent();
        indice_testpoint=getIntent().getIntExtra(PARAM_TESTPOINT, 0);
        trifase=intent.getIntExtra(PARAM_TRIFASE,0);
        testpoint= TestPointFragment.testpointViewModel.getList().getValue().get(indice_testpoint);
        NuovoTestPoint.setText(String.valueOf(testpoint.Nome));


        //INSERISCO LA TIPOLOGIA
        int Tipologia = testpoint.Tipo;
        // Type 1 selects rbLampada and type 2 selects rbPresa; any other value leaves both buttons
        // as the layout defines them.
        switch (Tipologia) {
            case 1:
                rbLampada.setBackground(checked);
                rbLampada.setChecked(true);
                rbLampada.setChecked(true);
                rbPresa.setChecked(false);
                break;
            case 2:
                rbPresa.setBackground(checked);
                rbPresa.setChecked(true);
                rbPresa.setChecked(true);
                rbLampada.setChecked(false);
                break;
        }

        // Converts the stored plug ID into a position in the plug list; save later reads that
        // position back from the global field.
        int numero_plug= PlugFragment.plugsViewModel.GetPositionByID(testpoint.IDPlug);
        VariabiliGlobali.selecteditemplug=numero_plug;

        // The layout is shared with adding a test point, so the button label and the title are
        // switched to the save and edit texts.
        Button btnClose = findViewById(R.id.btnAddTestPoint);
        TextView TastoAggiungi=findViewById(R.id.textView22);
        TastoAggiungi.setText(R.string.save);
        TextView TitoloDettaglioTestPoint=findViewById(R.id.textTitleAddTestPoint);
        TitoloDettaglioTestPoint.setText(R.string.edittestpoint);
        ImageView imgDeleteTestPoint=findViewById(R.id.imgDeleteTestPoint);

        //Se provienete da da TEST allora non permetto di cancellare il testpoint
        if (provenienza.equals("TEST")) {
            imgDeleteTestPoint.setVisibility(View.INVISIBLE);
        }

        /*Salvo le modifiche del testpoint*/
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                testpoint.Nome = NuovoTestPoint.getText().toString();
                // Any state other than rbLampada being checked saves type 2.
                if (rbLampada.isChecked()) {
                    testpoint.Tipo = 1;
                } else {
                    testpoint.Tipo = 2;
                }
                //se ho assegnato un plug allora lo associo al testpoint
                if (VariabiliGlobali.selecteditemplug >= 0) {
                    plug = PlugFragment.plugsViewModel.getList().getValue().get(VariabiliGlobali.selecteditemplug);
                    testpoint.IDPlug = plug.ID;
                }else
                {
                    testpoint.IDPlug =0;
                }

                context = getApplicationContext();
                DatabaseHelper db = DatabaseHelper.openDatabase(context);
                // The row is chosen by the test point's ID, not by its list position.
                db.updateTestPoint(testpoint.ID,testpoint);

                // Plug polling stops before the screen closes, so no further request is sent for a
                // finished activity.
                timerHandler.removeCallbacks(timerRunnable);
                // Se provente dal test degli interruttori reinvio lì impostando il testpoint corretto
                if(provenienza.equals("TEST"))
                {
                    // Reopens the test screen with the same index and the trifase and fw_ver
                    // values, so it shows the entry that was just edited.
                    Intent intent = new Intent(context, TestInterruttoriActivity.class);
                    intent.putExtra(PARAM_TESTPOINT, indice_testpoint);
                    intent.putExtra(FW_VER, fw_ver);
                    intent.putExtra(PARAM_TRIFASE,trifase);
                    startActivity(intent);
                }

                // The screen finishes in both cases; outside a test, control returns to whatever
                // started it.
                finish();
            }
        });



        //se premo su indietro vado alla pagina del test interruttori
        ImageView btnGoBackAddTestPoint = findViewById(R.id.imgBackAddTestPoint);
        btnGoBackAddTestPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops plug polling and, like save, returns to TestInterruttoriActivity only when
                // the screen was opened from "TEST"; nothing is saved here.
                timerHandler.removeCallbacks(timerRunnable);
                //Con il parametro provenienza vedo se Provengo da Test o da Impostazioni
                //se provenite dal TEST alloira ritarno al test

                if(provenienza.equals("TEST"))
                {
                    Intent int_dettaglio = new Intent(context, TestInterruttoriActivity.class);
                    int_dettaglio.putExtra(PARAM_TESTPOINT, indice_testpoint);
                    int_dettaglio.putExtra(PARAM_TRIFASE, trifase);
                    int_dettaglio.putExtra(FW_VER, fw_ver);
                    startActivity(int_dettaglio);
                 }
                finish();
            }
        });


        imgDeleteTestPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with the activity itself because a dialog needs an activity
                // context, not the base context.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.deletingtestpoint)
                        .setMessage(R.string.suredeletingtestpoint)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion runs only from the positive button; cancel just closes
                                // the dialog.
                                deleteTestPoint();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });

        TastoInfo=findViewById(R.id.imageInfoTestPoint);
        TastoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //apro la pagina INFO
                Intent int_dettaglio = new Intent(TestPointDetails.this, ActivityInfo.class);
                // Opens ActivityInfo with 3 under TypeInfo and the current trifase value.
                int_dettaglio.putExtra(TYPEINFO, 3);
                int_dettaglio.putExtra(PARAM_TRIFASE,trifase);
                TestPointDetails.this.startActivity(int_dettaglio);
            }
        });
    }

    /**
     * Removes the entry from the in-memory list first, which moves later entries down one
     * position, and then deletes the row by ID. Removing it directly from the list does not notify
     * the LiveData observers.
     */
    private void deleteTestPoint() {
        TestPointFragment.testpointViewModel.getList().getValue().remove(indice_testpoint);
        DatabaseHelper db = DatabaseHelper.openDatabase(context);
        db.deleteTestPoint(testpoint.ID);
        timerHandler.removeCallbacks(timerRunnable);
        finish();
    }

    /**
     * Shared click handler for both type buttons. It sets the backgrounds and checked states so
     * that exactly one of them appears selected.
     */
    public void onRadioButtonTestPointClicked(View v) {
        final RadioButton rbLampada = findViewById(R.id.rbLampada);
        final RadioButton rbPresa = findViewById(R.id.rbPresa);
        switch (v.getId()) {
            case R.id.rbLampada:
                rbLampada.setBackground(checked);
                rbPresa.setBackground(nochecked);
                rbLampada.setChecked(true);
                rbPresa.setChecked(false);
                break;
            case R.id.rbPresa:
                rbLampada.setBackground(nochecked);
                rbPresa.setBackground(checked);
                rbPresa.setChecked(true);
                rbLampada.setChecked(false);
                break;
        }
    }

    @Override
        public void RawMessageReceived(String message) {
            // An empty message only shows a toast; nothing is parsed.
            if (message.length() > 0) {
                MessagePLUGMasterIN receivedMsg = gson.fromJson(message, MessagePLUGMasterIN.class);
                DatabaseHelper mydb = DatabaseHelper.openDatabase(context);
                // Only replies with op "plugs" change anything; other ops are parsed and ignored.
                if (receivedMsg.op.compareTo("plugs") == 0) {
                    List<Plug> PlugsRegistrati=mydb.getPlugs();
                    //resetto il flag dei plug inseriti per sapere quali si scollegano ed aggiorno la pagina
                    for (int i=0;i<PlugsRegistrati.size();i++) {
                        Plug plugPresente = PlugsRegistrati.get(i);
                        mydb.MarkPlugAsAssente(plugPresente.Seriale,VariabiliGlobali.user.ID);
                    }
                    // The loop runs plug_num times, so list must hold at least plug_num entries.
                    for (int i=0;i<receivedMsg.plug_num;i++)
                    {
                        mydb.MarkPlugAsPresent(receivedMsg.list[i].pid,VariabiliGlobali.user.ID);
                    }
                    List<Plug> Plugpresenti = mydb.getPlugPresenti(VariabiliGlobali.user.ID);
                    // The txtNoPlugs message shows only when the user has no present plug.
                    if(Plugpresenti.size()==0)
                    {
                        noplug.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        noplug.setVisibility(View.INVISIBLE);
                    }
                    // postValue hands the new list to the view model's observers through the main
                    // thread, whatever thread this callback runs on.
                    PlugFragment.plugsViewModel.getList().postValue(Plugpresenti);
                }
            }
            else
            {
                Toast.makeText(context, "PLUG list not updated", Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * Polls the status service every 5 seconds while Globals.alert is 1. It hides the banner
         * and clears the flag once there is neither alarm nor alert. It reschedules itself only
         * while an alert persists. On alarm it clears the flag and opens the service unavailable
         * screen. A failed request checks again in 5 s.
         */
        Runnable timerRunnableStatus = new Runnable() {
            @Override
            public void run() {

                String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
                Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The JSON response is parsed with Gson into MessageServicesStatus.
                        MessageServicesStatus ret_status_engineer = new Gson().fromJson(response.toString(), MessageServicesStatus.class);
                        // The alarm check comes first, so an alarm leads to the unavailable screen
                        // even if an alert is also reported.
                        if(ret_status_engineer.isNotStatusAllarm())
                        {
                            if(ret_status_engineer.isNotStatusAlert()){
                                ConstraintLayout LayoutAlert=findViewById(R.id.LayoutAlert);
                                LayoutAlert.setVisibility(View.GONE);
                                timerHandler.removeCallbacks(timerRunnableStatus);
                                Globals.alert = 0;
                            }
                            else
                            {
                                // This branch reschedules because the poll is one-shot; without
                                // it, checking would stop while the alert persists.
                                timerHandler.postDelayed(timerRunnableStatus, 5000);

                            }
                        }
                        else
                        {
                            // Clearing the flag stops later screens from restarting this poll
                            // before the unavailable screen is shown.
                            Globals.alert = 0;
                            timerHandler.removeCallbacks(timerRunnableStatus);
                            Intent intent = new Intent(TestPointDetails.this, ActivityServiceUnavaible.class);
                            startActivity(intent);
                        }
                    }
                };

                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The retry is scheduled on the same handler, so removing the callback in
                        // onDestroy also stops retries.
                        timerHandler.postDelayed(timerRunnableStatus, 5000);
                    }
                };


                APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, listener, errorListener, false,0);
            }
        };

        @Override
        public void onDestroy() {
            // The selection is reset to -1 after destruction, so the next screen that opens starts
            // with no plug chosen.
            timerHandler.removeCallbacks(timerRunnableStatus);
            super.onDestroy();
            VariabiliGlobali.selecteditemplug = -1;
        }

        @Override
        public void onPause() {
            super.onPause();
            // Unregistering here stops replies from reaching the activity while it is paused; the
            // polling timer itself keeps running until onStop.
            networkManager.removeRawListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            networkManager.addRawListener(this);
            // The first plug request goes out 200 ms after each resume, and the runnable then
            // repeats itself.
            timerHandler.postDelayed(timerRunnable, 200);
        }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops plug polling and unregisters the listener again, because the screen is no longer
        // visible.
        timerHandler.removeCallbacks(timerRunnable);
        NetworkManager.getInstance().removeRawListener(this);
    }

}
