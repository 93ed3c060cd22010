/*
 * Creates a test point in Globals' selected circuit. Its type is 1 when the lamp button is checked
 * and 2 otherwise, and it is optionally tied to a plug picked from the shared plug list. While the
 * screen is resumed it sends a "plugs" request to NetworkManager.DEVICE_ADDRESS on port 5001 every
 * 10 seconds. Each "plugs" reply marks every stored plug absent and then marks the listed ones
 * present for the current user. It also shows or hides the no-plugs label and posts the present
 * plugs to PlugFragment's view model. When Globals.alert is 1 at creation, a 5-second status poll
 * runs and stops on a clear status or an alarm.
 */
package com.renvania.prycam_home_professional.Activities.ui.add_home;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ActivityInfo;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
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

public class ActivityAddTestPoint extends AppCompatActivity implements IRawMessageListener {
    /**
     * The info icon; clicking it opens ActivityInfo with TYPEINFO 3 and the received trifase
     * value.
     */
    ImageView TastoInfo;

    protected Context context;

    public static final String TYPEINFO = "TypeInfo";
    /**
     * Intent extra key; it is read on entry with a default of 0 and forwarded unchanged to the
     * info screen.
     */
    public static final String PARAM_TRIFASE = "trifase";

    /**
     * Set in onCreate, before onResume registers the raw listener; RawMessageReceived reads
     * user.ID from it.
     */
    public Globals VariabiliGlobali;
    NetworkManager networkManager;
    Gson gson = new Gson();

    public static final String ALERT = "Alert";

    /**
     * Label shown when a "plugs" reply leaves no plug present for the current user.
     */
    TextView noplug;

    Handler timerHandler = new Handler();
    /**
     * Sends the NUL-terminated plugs request, then reposts itself every 10000 ms until removed.
     * The add button, the back button and onStop remove it.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            InetAddress address;
            try {
                // The device address is resolved again on every tick, on the handler's thread.
                address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
            } catch (UnknownHostException e) {
                e.printStackTrace();
                // If resolution fails, address is left null and the send below still runs with it.
                address = null;
            }

            // Invio un messaggio per leggere la lista dei plugs
            networkManager.sendMessage("{\"op\":\"plugs\",\"n\":\"1\",\"hash\":\"\"}\0".getBytes(), new InetSocketAddress(address, 5001));

            // The repost happens regardless of how the send went, so polling only stops through
            // removeCallbacks.
            timerHandler.postDelayed(this, 10000);
        }
    };

    /**
     * Status poll: an alarm opens the service-unavailable screen, an alert or a request error
     * retries in 5000 ms, and a clear status hides the banner and resets Globals.alert.
     */
    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {
            String url = APIManager.API_SERVER_ADDRESS+ "/api/v1/status";

            Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MessageServicesStatus message = new Gson().fromJson(response.toString(), MessageServicesStatus.class);

                    // The alarm flag is tested first, so it overrides a simultaneous alert.
                    if(!message.isNotStatusAllarm()) {
                        //blocca tutto e apre una nuova activity
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent actionStart = new Intent(ActivityAddTestPoint.this, ActivityServiceUnavaible.class);
                        startActivity(actionStart);
                    }
                    else if (!message.isNotStatusAlert()) {
                        timerHandler.postDelayed(timerRunnableStatus, 5000);
                    } else{
                        // Clear status: the banner is hidden and Globals.alert set to 0, so a
                        // later onCreate skips the poll.
                        ConstraintLayout layout=findViewById(R.id.LayoutAlert);
                        layout.setVisibility(View.GONE);
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Globals.alert = 0;
                    }
                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener, false, 0);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_testpoint);

        // The same singleton is used for sending requests and for listener registration in
        // onResume, onPause and onStop.
        networkManager = NetworkManager.getInstance();

        EditText txtNome = findViewById(R.id.textNameNewTestPoint);
        RadioButton rbLampada = findViewById(R.id.rbLampada);
        RadioButton rbPresa= findViewById(R.id.rbPresa);


        noplug=findViewById(R.id.txtNoPlugs);

        // Starts as the base context. The add click replaces it with the application context, and
        // RawMessageReceived uses whichever is current for the database and the toast.
        context = getBaseContext();

        VariabiliGlobali = Globals.getInstance();

        Intent intent = this.getIntent();
        // Defaults to 0 when the caller gives no trifase extra; it is only forwarded to the info
        // screen.
        int trifase=intent.getIntExtra(PARAM_TRIFASE,0);


        if(Globals.alert == 1){
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout layout=findViewById(R.id.LayoutAlert);
            layout.setVisibility(View.VISIBLE);
        }

        RecyclerView plug = findViewById(R.id.plugs);

        Button btnAddTestPoint = findViewById(R.id.btnAddTestPoint);
        btnAddTestPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than lamp checked, including neither button checked, gives tipo
                // 2.
                int tipo=0;
                if (rbLampada.isChecked()) {
                    tipo=1;
                } else {
                    tipo=2;
                }

                // When no plug is selected, the IDPlug later copied onto the stored test point
                // comes from this default-constructed Plug.
                Plug plug_assegnato= new Plug();
                TestPoints testpoint;

                //leggo prima l'item selezionato
                int selected=VariabiliGlobali.selecteditemplug;
                //se non seleziono il plug allora assegno 0
                Globals variabiliGlobali = Globals.getInstance();

                // A non-negative selection is used as an index into the view model's current list.
                // That list must be non-null and the index in range; for example, selected 2 needs
                // at least three plugs.
                if (selected >= 0 ) {
                    List<Plug> SelectPlug = PlugFragment.plugsViewModel.getList().getValue();

                    plug_assegnato = SelectPlug.get(selected);
                    // Globals.circuito_selezionato must be set, since its ID is read directly here
                    // and in the branch below.
                    testpoint= new TestPoints(txtNome.getText().toString(), tipo, variabiliGlobali.circuito_selezionato.ID, plug_assegnato.ID);
                }
                else
                {
                    // With no plug selected, the test point is stored with plug ID 0.
                    testpoint= new TestPoints(txtNome.getText().toString(), tipo, variabiliGlobali.circuito_selezionato.ID, 0);
                }

                context = getApplicationContext();
                DatabaseHelper db = DatabaseHelper.openDatabase(context);
                db.insertTestPoint(testpoint);

                //recupero l'ultimo test point inserito
                TestPoints testpointInserito=db.getLastTestPoint();
                // Only the in-memory copy gets plug_assegnato.ID before it is added to
                // TestPointFragment's view model.
                testpointInserito.IDPlug=plug_assegnato.ID;

                TestPointFragment.testpointViewModel.Add(testpointInserito);

                // The device poll is stopped before finishing; the status poll is removed later in
                // onDestroy.
                timerHandler.removeCallbacks(timerRunnable);
                //chiudo la pagina
                finish();
            }
        });

        ImageView imgBack =  findViewById(R.id.imgBackAddTestPoint);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /************    CHIUDO L'ACTIVITY  ********/
                timerHandler.removeCallbacks(timerRunnable);
                finish();
            }
        });

        ImageView imgDelete =  findViewById(R.id.imgDeleteTestPoint);
        // The delete icon is hidden because this screen only creates test points.
        imgDelete.setVisibility(View.INVISIBLE);

        // Click sulla icona informazione
        TastoInfo = findViewById(R.id.imageInfoTestPoint);

        TastoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent actionStart = new Intent(ActivityAddTestPoint.this, ActivityInfo.class);
                actionStart.putExtra(TYPEINFO, 3);
                actionStart.putExtra(PARAM_TRIFASE,trifase);
                startActivity(actionStart);
            }
        });

    }

    /**
     * Sets both backgrounds and both checked states explicitly, so exactly one of lamp and presa
     * ends up highlighted and checked.
     */
    public void onRadioButtonTestPointClicked(View view) {
        RadioButton rbLampada = findViewById(R.id.rbLampada);
        RadioButton rbPresa= findViewById(R.id.rbPresa);

        Drawable box_checked = getResources().getDrawable(R.drawable.shape_rb_testpoint_checked);
        Drawable box_unchecked = getResources().getDrawable(R.drawable.shape_rb_type_testpoint);

        switch(view.getId()) {
            case R.id.rbLampada:
                rbLampada.setBackground(box_checked);
                rbPresa.setBackground(box_unchecked);
                rbLampada.setChecked(true);
                rbPresa.setChecked(false);
                break;
            case R.id.rbPresa:
                rbLampada.setBackground(box_unchecked);
                rbPresa.setBackground(box_checked);
                rbLampada.setChecked(false);
                rbPresa.setChecked(true);
                break;
        }
    }

    @Override
    public void RawMessageReceived(String messaggio) {
        if( messaggio.length()>0) {
            MessagePLUGMasterIN risposta = gson.fromJson(messaggio, MessagePLUGMasterIN.class);

            DatabaseHelper db = DatabaseHelper.openDatabase(context);

            if (risposta.op.compareTo("plugs") == 0) {
                List<Plug> listaplugs = db.getPlugs();
                for (int i = 0; i < listaplugs.size(); i++) {
                    // Every stored plug is first marked absent by serial for the current user, so
                    // any plug missing from the reply stays absent.
                    db.MarkPlugAsAssente(listaplugs.get(i).Seriale, this.VariabiliGlobali.user.ID);
                }

                //ora aggiorno la lista dei plugs in ram
                int numPlugs = risposta.list == null ? 0 : Math.min(Math.max(risposta.plug_num, 0), risposta.list.length);
                // numPlugs clamps plug_num to the list length and to zero. For example, plug_num 5
                // with three entries gives 3, plug_num -1 gives 0, and a null list gives 0.
                for (int i = 0; i < numPlugs; i++) {
                    // Null entries in the reply list are skipped rather than marked present.
                    if (risposta.list[i] == null) {
                        continue;
                    }
                    db.MarkPlugAsPresent(risposta.list[i].pid, this.VariabiliGlobali.user.ID);
                }

                //leggo tutti i plug presenti
                listaplugs = db.getPlugPresenti(this.VariabiliGlobali.user.ID);

                //aggiorno in RAM
                if (listaplugs.size() == 0) {
                    noplug.setVisibility(View.VISIBLE);
                } else {
                    noplug.setVisibility(View.INVISIBLE);
                }

                // postValue hands the present-plug list to PlugFragment's shared view model.
                PlugFragment.plugsViewModel.getList().postValue(listaplugs);
            }

            // Returning here means the toast below only appears for an empty message.
            return;
        }
        else
            Toast.makeText(context,"PLUG list not updated", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Replies stop arriving on pause, but the device poll keeps sending until onStop removes
        // it.
        networkManager.removeRawListener(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        networkManager.addRawListener(this);
        // The first request goes out 200 ms after resuming, then every 10 seconds.
        timerHandler.postDelayed(timerRunnable, 200);
    }

    @Override
    protected void onStop() {
        super.onStop();
        timerHandler.removeCallbacks(timerRunnable);
        // Removes the raw listener again through the singleton, alongside cancelling the device
        // poll.
        NetworkManager.getInstance().removeRawListener(this);
    }

    @Override
    protected void onDestroy() {
        // Only the status poll is removed here; the device poll is already cancelled in onStop.
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }
}
