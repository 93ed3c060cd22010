/*
 * Creates a plug record from a name, a serial and a colour choice. It saves the record to the
 * local database, adds the stored row to PlugFragment's shared plug view model, and then closes.
 * The colour choice is kept in step in three ways: the radio group's change listener, click
 * listeners on five colour images that check a matching radio button, and onRadioButtonClicked.
 * Each of these first resets all five backgrounds to the unchecked shape and then highlights one.
 * When Globals.alert is 1 at creation, a status poll against the API server starts; onDestroy
 * removes any poll still waiting to run.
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
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
import com.renvania.prycam_home_professional.Activities.ui.plug.PlugFragment;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import org.json.JSONObject;

public class ActivityAddPlug extends AppCompatActivity {

    /**
     * Holds the application context, which is passed to Utils.setError for field errors and used
     * to open the database when saving.
     */
    protected Context context;

    public static final String ALERT = "Alert";

    /**
     * Created with the activity, so posted runnables run on the thread that builds the activity.
     */
    Handler timerHandler = new Handler();

    /**
     * Each run sends one status request and never reposts itself. Only the response and error
     * listeners schedule the next check, 5000 ms later.
     */
    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {
            String url = APIManager.API_SERVER_ADDRESS+ "/api/v1/status";

            Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The JSON body is mapped with Gson onto MessageServicesStatus, whose two
                    // flags pick the branch below.
                    MessageServicesStatus message = new Gson().fromJson(response.toString(), MessageServicesStatus.class);

                    // The alarm flag is tested before the alert flag, so a response with both set
                    // is handled as an alarm.
                    if(!message.isNotStatusAllarm()) {
                        //blocca tutto e apre una nuova activity
                        Globals.alert = 0;
                        // Pending checks are cleared before the service-unavailable screen opens.
                        // This activity is not finished, so it stays behind the new screen.
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent actionStart = new Intent(ActivityAddPlug.this, ActivityServiceUnavaible.class);
                        startActivity(actionStart);
                    }
                    else if (!message.isNotStatusAlert()) {
                        // The alert is still active, so the banner stays visible and the status is
                        // checked again in 5000 ms.
                        timerHandler.postDelayed(timerRunnableStatus, 5000);
                    } else{
                        // Neither alarm nor alert: the banner is hidden, polling stops, and
                        // Globals.alert is reset to 0, so a later onCreate of this screen will not
                        // start the poll.
                        ConstraintLayout layout=findViewById(R.id.LayoutAlert);
                        layout.setVisibility(View.GONE);
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Globals.alert = 0;
                    }
                }
            };

            // An error response reposts the check and leaves the banner as it is.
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
        setContentView(R.layout.activity_add_plug);
        // The banner is shown at once, but the first status request is only sent 5000 ms later.
        if(Globals.alert == 1){
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout layout=findViewById(R.id.LayoutAlert);
            layout.setVisibility(View.VISIBLE);
        }

        EditText txtNome = findViewById(R.id.txtNomePlug);
        EditText txtSeriale = findViewById(R.id.txtSerialePlug);

        RadioButton rbWhite = findViewById(R.id.rbWhite);
        RadioButton rbRed= findViewById(R.id.rbRed);
        RadioButton rbYellow = findViewById(R.id.rbYellow);
        RadioButton rbGreen= findViewById(R.id.rbGreen);
        RadioButton rbBlu= findViewById(R.id.rbBlu);

        RadioGroup radioGroup=findViewById(R.id.radioGroup);

        ImageView imgWhite = findViewById(R.id.imgWhite);
        ImageView imgOrange = findViewById(R.id.imgOrange);
        ImageView imgRed= findViewById(R.id.imgRed);
        ImageView imgGreen = findViewById(R.id.imgGreen);
        ImageView imgBlu = findViewById(R.id.imgBlu);

        // Both drawables are loaded once here and captured by every listener below.
        Drawable box_checked = getResources().getDrawable(R.drawable.shape_rb_color_plug_checked);
        Drawable box_unchecked = getResources().getDrawable(R.drawable.shape_rb_color_plug);

        // No colour starts selected, so saving without touching a colour stores an empty colour
        // string.
        radioGroup.clearCheck();
        context = this.getApplicationContext();

        // Every change resets all five backgrounds first. A checkedId that matches no case, such
        // as -1 after a clear, leaves all five unhighlighted.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                rbBlu.setBackground(box_unchecked);
                rbRed.setBackground(box_unchecked);
                rbYellow.setBackground(box_unchecked);
                rbWhite.setBackground(box_unchecked);
                rbGreen.setBackground(box_unchecked);

                switch(checkedId){
                    case R.id.rbBlu:
                        rbBlu.setBackground(box_checked);
                        break;
                    case R.id.rbRed:
                        rbRed.setBackground(box_checked);
                        break;
                    case R.id.rbYellow:
                        rbYellow.setBackground(box_checked);
                        break;
                    case R.id.rbWhite:
                        rbWhite.setBackground(box_checked);
                        break;
                    case R.id.rbGreen:
                        rbGreen.setBackground(box_checked);
                        break;
                }
            }
        });

        // Tapping the white swatch highlights and checks rbWhite and unchecks the other four. Each
        // swatch listener below follows the same pattern for its own button.
        imgWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbBlu.setBackground(box_unchecked);
                rbRed.setBackground(box_unchecked);
                rbYellow.setBackground(box_unchecked);
                rbGreen.setBackground(box_unchecked);
                rbWhite.setBackground(box_checked);

                rbRed.setChecked(false);
                rbYellow.setChecked(false);
                rbGreen.setChecked(false);
                rbWhite.setChecked(true);
                rbBlu.setChecked(false);
            }
        });

        // The orange swatch selects rbYellow, so this choice is saved as "YELLOW".
        imgOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbBlu.setBackground(box_unchecked);
                rbRed.setBackground(box_unchecked);
                rbWhite.setBackground(box_unchecked);
                rbGreen.setBackground(box_unchecked);
                rbYellow.setBackground(box_checked);

                rbRed.setChecked(false);
                rbYellow.setChecked(true);
                rbGreen.setChecked(false);
                rbWhite.setChecked(false);
                rbBlu.setChecked(false);
            }
        });

        imgRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbBlu.setBackground(box_unchecked);
                rbYellow.setBackground(box_unchecked);
                rbWhite.setBackground(box_unchecked);
                rbGreen.setBackground(box_unchecked);
                rbRed.setBackground(box_checked);

                rbRed.setChecked(true);
                rbYellow.setChecked(false);
                rbGreen.setChecked(false);
                rbWhite.setChecked(false);
                rbBlu.setChecked(false);
            }
        });

        imgGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbBlu.setBackground(box_unchecked);
                rbRed.setBackground(box_unchecked);
                rbYellow.setBackground(box_unchecked);
                rbWhite.setBackground(box_unchecked);
                rbGreen.setBackground(box_checked);

                rbRed.setChecked(false);
                rbYellow.setChecked(false);
                rbGreen.setChecked(true);
                rbWhite.setChecked(false);
                rbBlu.setChecked(false);
            }
        });

        imgBlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rbRed.setBackground(box_unchecked);
                rbYellow.setBackground(box_unchecked);
                rbWhite.setBackground(box_unchecked);
                rbGreen.setBackground(box_unchecked);
                rbBlu.setBackground(box_checked);

                rbRed.setChecked(false);
                rbYellow.setChecked(false);
                rbGreen.setChecked(false);
                rbWhite.setChecked(false);
                rbBlu.setChecked(true);
            }
        });

        Button btnAddCircuito = findViewById(R.id.btnAddCircuit);
        btnAddCircuito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order red, green, yellow, blu, white, so the first checked
                // button wins. If none is checked, colore stays "".
                String colore="";
                if (rbRed.isChecked()) { colore="RED"; }
                else if (rbGreen.isChecked()) { colore="GREEN"; }
                else if (rbYellow.isChecked()) { colore="YELLOW"; }
                else if (rbBlu.isChecked()) { colore="BLU"; }
                else if (rbWhite.isChecked()) { colore="WHITE"; }

                // The serial is upper-cased before it is validated and stored, so "ab12" is saved
                // as "AB12". The name is not trimmed, so a name made only of spaces passes the
                // isEmpty check.
                Plug plug= new Plug(txtNome.getText().toString(), txtSeriale.getText().toString().toUpperCase(), colore);

                // The name is checked before the serial, so only one error shows at a time. The
                // colour is never validated.
                if (plug.Nome.isEmpty()) {
                    Utils.setError(context,txtNome, getString(R.string.THIS_FIELD_IS_REQUIRED));
                } else if (plug.Seriale.isEmpty()) {
                    Utils.setError(context,txtSeriale, getString(R.string.THIS_FIELD_IS_REQUIRED));
                } else {
                    context = getApplicationContext();
                    DatabaseHelper db = DatabaseHelper.openDatabase(context);
                    db.insertPlug(plug);

                    //recupero l'ultimo plug inserito
                    Plug PlugInserito=db.getLastPlug();

                    // PlugFragment.plugsViewModel is a static that is dereferenced directly, so it
                    // must already be set when this runs.
                    PlugFragment.plugsViewModel.Add(PlugInserito);
                    //chiudo la pagina
                    finish();
                }
            }
        });

        // Going back only finishes the activity. Any pending status check is removed in onDestroy.
        ImageView imgBack =  findViewById(R.id.imgBackAddPlug);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /************    CHIUDO L'ACTIVITY  ********/
                finish();
            }
        });
    }

    /**
     * Applies the same highlighting as the group listener, keyed on the clicked view's id. It
     * looks up the five buttons and both drawables again on each call.
     */
    public void onRadioButtonClicked(View view) {
        RadioButton rbWhite = findViewById(R.id.rbWhite);
        RadioButton rbRed= findViewById(R.id.rbRed);
        RadioButton rbYellow = findViewById(R.id.rbYellow);
        RadioButton rbGreen= findViewById(R.id.rbGreen);
        RadioButton rbBlu= findViewById(R.id.rbBlu);

        Drawable box_checked = getResources().getDrawable(R.drawable.shape_rb_color_plug_checked);
        Drawable box_unchecked = getResources().getDrawable(R.drawable.shape_rb_color_plug);

        //resetto tutti e setto alla normalità
        rbBlu.setBackground(box_unchecked);
        rbRed.setBackground(box_unchecked);
        rbYellow.setBackground(box_unchecked);
        rbWhite.setBackground(box_unchecked);
        rbGreen.setBackground(box_unchecked);

        switch(view.getId()) {
            case R.id.rbBlu:
                rbBlu.setBackground(box_checked);
                break;
            case R.id.rbRed:
                rbRed.setBackground(box_checked);
                break;
            case R.id.rbYellow:
                rbYellow.setBackground(box_checked);
                break;
            case R.id.rbWhite:
                rbWhite.setBackground(box_checked);
                break;
            case R.id.rbGreen:
                rbGreen.setBackground(box_checked);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callback before super.onDestroy stops a queued status check from running
        // after the activity is gone.
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }
}
