/*
 * Shows one plug from the shared plug list in an edit form, lets the user change its name, serial
 * and colour, and writes the result to the local database before closing. onCreate reads the list
 * index from the launching intent and fills the fields. It also wires five colour images and the
 * radio buttons so that one colour at a time is marked checked with the checked background. While
 * Globals.alert is 1 at creation, an alert banner is shown and a status request repeats every 5 s
 * on timerHandler. Polling ends when a response clears the alert (hiding the banner) or reports an
 * alarm (opening ActivityServiceUnavaible), and onDestroy removes any pending poll.
 */
package com.renvania.prycam_home_professional.Activities.ui.plug_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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

import org.json.JSONObject;

public class PlugDetails extends AppCompatActivity {

    /**
     * Intent extra key whose int value is the position of the plug in
     * PlugFragment.plugsViewModel's list, not a database ID.
     */
    public static final String PARAM_PLUG = "plug";

    public static final String ALERT = "Alert";

    /**
     * Starts as the base context; the save handler replaces it with the application context before
     * opening the database.
     */
    protected Context context;
    /**
     * Position read from the intent; it defaults to 0 when the extra is absent, so a missing extra
     * edits the first plug in the list.
     */
    protected int indice_plug;
    /**
     * The same object held in the view model's list, so the field assignments made on save also
     * change that list entry.
     */
    protected Plug plug;

    /**
     * Created while the activity is being constructed on the main thread, so every status poll
     * posted here runs on the main looper.
     */
    Handler timerHandler = new Handler();

    // Polls the service status while the alert banner is shown
    Runnable timerRunnableStatus = new Runnable(){
        @Override
        public void run() {

            final String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();

                    MessageServicesStatus MessageServicesStatusOutput = gson.fromJson(response.toString(), MessageServicesStatus.class);

                    // An alarm (isNotStatusAllarm() returning false) is checked before the alert
                    // state: it resets Globals.alert, stops polling and opens
                    // ActivityServiceUnavaible.
                    if(!MessageServicesStatusOutput.isNotStatusAllarm())
                    {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent intent = new Intent(PlugDetails.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    }
                    else
                    {
                        // Alert still active: schedule the next poll 5 s out. Each response posts
                        // at most one follow-up, so polling continues as a single chain.
                        if(!MessageServicesStatusOutput.isNotStatusAlert())
                        {
                            timerHandler.postDelayed(timerRunnableStatus, 5000);
                        }
                        else
                        {
                            // Alert over: hide the banner, drop any queued poll and reset
                            // Globals.alert to 0, so a later onCreate here does not restart
                            // polling.
                            ConstraintLayout layout = findViewById(R.id.LayoutAlert);
                            layout.setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnableStatus);
                            Globals.alert = 0;
                        }
                    }
                }
            };

            // A failed request checks again in 5 s.
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            // Sends the GET through the shared APIManager; a parsed JSON object goes to listener,
            // a failure goes to errorListener.
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, listener, errorListener, false, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_plug);

        this.context = getBaseContext();

        Intent intent = getIntent();

        // Only when the global flag is exactly 1 does this screen show the banner and schedule the
        // first poll 5 s later.
        if (Globals.alert == 1) {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout layout = findViewById(R.id.LayoutAlert);
            layout.setVisibility(View.VISIBLE);
        }

        indice_plug = intent.getIntExtra(PARAM_PLUG, 0);
        // The index must lie within the list that PlugFragment.plugsViewModel holds at this
        // moment; an out-of-range index throws IndexOutOfBoundsException.
        plug = PlugFragment.plugsViewModel.getList().getValue().get(indice_plug);

        // The add-plug layout is reused, so its title and button labels are replaced to read as an
        // edit and save screen.
        TextView tv = findViewById(R.id.textView8);
        tv.setText(R.string.editplug);

        TextView tv1 = findViewById(R.id.textView12);
        tv1.setText(R.string.save);

        final EditText name = findViewById(R.id.txtNomePlug);
        name.setText(plug.Nome);

        final EditText serial = findViewById(R.id.txtSerialePlug);
        serial.setText(plug.Seriale);

        final RadioButton rbWhite = findViewById(R.id.rbWhite);
        final RadioButton rbRed = findViewById(R.id.rbRed);
        final RadioButton rbYellow = findViewById(R.id.rbYellow);
        final RadioButton rbGreen = findViewById(R.id.rbGreen);
        final RadioButton rbBlu = findViewById(R.id.rbBlu);

        RadioGroup rg = findViewById(R.id.radioGroup);

        ImageView imgWhite = findViewById(R.id.imgWhite);
        ImageView imgOrange = findViewById(R.id.imgOrange);
        ImageView imgRed = findViewById(R.id.imgRed);
        ImageView imgGreen = findViewById(R.id.imgGreen);
        ImageView imgBlu = findViewById(R.id.imgBlu);

        // Two shared drawables: shape_check marks the selected colour and shape_uncheck marks
        // every other button.
        final Drawable shape_check = getResources().getDrawable(R.drawable.shape_rb_color_plug_checked);
        final Drawable shape_uncheck = getResources().getDrawable(R.drawable.shape_rb_color_plug);
        // Everything is cleared first, so that after the switch below at most one colour is
        // marked.
        rg.clearCheck();
        rbRed.setChecked(false);
        rbRed.setBackground(shape_uncheck);
        rbYellow.setChecked(false);
        rbYellow.setBackground(shape_uncheck);
        rbGreen.setChecked(false);
        rbGreen.setBackground(shape_uncheck);
        rbWhite.setChecked(false);
        rbWhite.setBackground(shape_uncheck);
        rbBlu.setChecked(false);
        rbBlu.setBackground(shape_uncheck);

        // Maps the stored colour string to its button. A value matching none of the five cases
        // leaves all buttons unchecked, and saving without picking one then stores an empty
        // colour.
        switch (plug.Colore){
            case "YELLOW":
                rbYellow.setChecked(true);
                rbYellow.setBackground(shape_check);
                break;
            case "BLU":
                rbBlu.setChecked(true);
                rbBlu.setBackground(shape_check);
                break;
            case "RED":
                rbRed.setChecked(true);
                rbRed.setBackground(shape_check);
                break;
            case "GREEN":
                rbGreen.setChecked(true);
                rbGreen.setBackground(shape_check);
                break;
            case "WHITE":
                rbWhite.setChecked(true);
                rbWhite.setBackground(shape_check);
                break;
        }

        Button btnAddCircuit = findViewById(R.id.btnAddCircuit);
        btnAddCircuit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Copies the form into plug, upper-casing the serial; for example "ab12" is saved
                // as "AB12".
                plug.Nome = name.getText().toString();
                plug.Seriale = serial.getText().toString().toUpperCase();
                String final_color = "";

                // Tests the buttons in the order red, green, yellow, blue, white and takes the
                // first one checked; with none checked, final_color stays empty.
                if(rbRed.isChecked()) {
                    final_color = "RED";
                } else if(rbGreen.isChecked()) {
                    final_color = "GREEN";
                } else if(rbYellow.isChecked()) {
                    final_color = "YELLOW";
                } else if(rbBlu.isChecked()) {
                    final_color = "BLU";
                } else if(rbWhite.isChecked()) {
                    final_color = "WHITE";
                }
                plug.Colore = final_color;
                Log.d("PlugDetails", final_color);

                // Opens the database with the application context, updates the row matching
                // plug.ID, then finishes and returns to the caller.
                context = getApplicationContext();
                DatabaseHelper db = DatabaseHelper.openDatabase(context);
                db.updatePlug(plug.ID, plug);
                finish();
            }
        });

        // Each colour image selects its own button. Backgrounds are set first, then all five
        // checked states, which leaves exactly this one checked.
        imgWhite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rbBlu.setBackground(shape_uncheck);
                rbRed.setBackground(shape_uncheck);
                rbYellow.setBackground(shape_uncheck);
                rbGreen.setBackground(shape_uncheck);
                rbWhite.setBackground(shape_check);
                rbRed.setChecked(false);
                rbYellow.setChecked(false);
                rbGreen.setChecked(false);
                rbWhite.setChecked(true);
                rbBlu.setChecked(false);
            }
        });

        // The orange image maps to the yellow button and so to the stored value "YELLOW".
        imgOrange.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rbBlu.setBackground(shape_uncheck);
                rbRed.setBackground(shape_uncheck);
                rbWhite.setBackground(shape_uncheck);
                rbGreen.setBackground(shape_uncheck);
                rbYellow.setBackground(shape_check);
                rbRed.setChecked(false);
                rbYellow.setChecked(true);
                rbGreen.setChecked(false);
                rbWhite.setChecked(false);
                rbBlu.setChecked(false);
            }
        });

        imgRed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rbBlu.setBackground(shape_uncheck);
                rbYellow.setBackground(shape_uncheck);
                rbWhite.setBackground(shape_uncheck);
                rbGreen.setBackground(shape_uncheck);
                rbRed.setBackground(shape_check);
                rbRed.setChecked(true);
                rbYellow.setChecked(false);
                rbGreen.setChecked(false);
                rbWhite.setChecked(false);
                rbBlu.setChecked(false);
            }
        });

        imgGreen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rbBlu.setBackground(shape_uncheck);
                rbRed.setBackground(shape_uncheck);
                rbYellow.setBackground(shape_uncheck);
                rbWhite.setBackground(shape_uncheck);
                rbGreen.setBackground(shape_check);
                rbRed.setChecked(false);
                rbYellow.setChecked(false);
                rbGreen.setChecked(true);
                rbWhite.setChecked(false);
                rbBlu.setChecked(false);
            }
        });

        imgBlu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rbRed.setBackground(shape_uncheck);
                rbYellow.setBackground(shape_uncheck);
                rbWhite.setBackground(shape_uncheck);
                rbGreen.setBackground(shape_uncheck);
                rbBlu.setBackground(shape_check);
                rbRed.setChecked(false);
                rbYellow.setChecked(false);
                rbGreen.setChecked(false);
                rbWhite.setChecked(false);
                rbBlu.setChecked(true);
            }
        });

        ImageView button_back = findViewById(R.id.imgBackAddPlug);
        button_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Resets all five buttons and backgrounds, then marks the clicked view as checked; view must
     * be a RadioButton or the cast throws ClassCastException. The id switch only chooses which
     * background to highlight.
     */
    public void onRadioButtonClicked(View view) {
        RadioButton rbWhite = findViewById(R.id.rbWhite);
        RadioButton rbRed = findViewById(R.id.rbRed);
        RadioButton rbYellow = findViewById(R.id.rbYellow);
        RadioButton rbGreen = findViewById(R.id.rbGreen);
        RadioButton rbBlu = findViewById(R.id.rbBlu);

        RadioGroup rg = findViewById(R.id.radioGroup);
        rg.clearCheck();
        rbRed.setChecked(false);
        rbYellow.setChecked(false);
        rbGreen.setChecked(false);
        rbWhite.setChecked(false);
        rbBlu.setChecked(false);

        RadioButton r = (RadioButton) view;
        r.setChecked(true);

        final Drawable shape_check = getResources().getDrawable(R.drawable.shape_rb_color_plug_checked);
        final Drawable shape_uncheck = getResources().getDrawable(R.drawable.shape_rb_color_plug);
        rbBlu.setBackground(shape_uncheck);
        rbRed.setBackground(shape_uncheck);
        rbYellow.setBackground(shape_uncheck);
        rbWhite.setBackground(shape_uncheck);
        rbGreen.setBackground(shape_uncheck);
        switch(view.getId()) {
            case R.id.rbBlu:
                rbBlu.setBackground(shape_check);
                break;
            case R.id.rbRed:
                rbRed.setBackground(shape_check);
                break;
            case R.id.rbYellow:
                rbYellow.setBackground(shape_check);
                break;
            case R.id.rbGreen:
                rbGreen.setBackground(shape_check);
                break;
            case R.id.rbWhite:
                rbWhite.setBackground(shape_check);
                break;
        }
    }

    /**
     * Removes any poll still queued on timerHandler, so the runnable is not run again from the
     * queue after the activity is gone.
     */
    public void onDestroy()
    {
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
