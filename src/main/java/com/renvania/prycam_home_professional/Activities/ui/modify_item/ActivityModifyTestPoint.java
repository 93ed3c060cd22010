/*
 * Edits one test point taken by index from TestPointFragment's shared view-model list. The name
 * field and two radio buttons are filled from it, and saving writes the name, the type and the
 * plug picked in Globals straight into that same object before closing. Deleting, after a
 * confirmation dialog, removes the item from the list and its row from the database. The info icon
 * opens ActivityInfo with TYPEINFO 3 and the trifase value, and a set alert flag shows a banner
 * and starts a status check every 5 s.
 */
package com.renvania.prycam_home_professional.Activities.ui.modify_item;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.R;

import java.util.List;

import org.json.JSONObject;

public class ActivityModifyTestPoint extends AppCompatActivity {

    protected int indice_testpoint;
    protected TestPoints testpoint;
    ImageView TastoInfo;
    private Context context;
    public static final String ALERT= "Alert";
    public static final String PARAM_TESTPOINT = "testpoint";
    public static final String PARAM_TRIFASE = "trifase";
    public static final String TYPEINFO = "TypeInfo";
    Handler timerHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_testpoint);

        this.context = getBaseContext();

        EditText textbox_nome_item = findViewById(R.id.textNameNewCircuit);
        RadioButton rbtn_lampada = findViewById(R.id.rbLampada);
        RadioButton rbtn_presa = findViewById(R.id.rbPresa);
        final Globals VariabiliGlobali = Globals.getInstance();

        Intent intent = getIntent();

        // Defaults to 0 and is used only to pass on to ActivityInfo.
        int trifase = intent.getIntExtra(PARAM_TRIFASE, 0);

        // Polling starts only if the alert flag is already 1 when the screen opens, with the first
        // check 5 s later.
        if(Globals.alert == 1)
        {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout cl = findViewById(R.id.LayoutAlert);
            cl.setVisibility(View.VISIBLE);
        }

        // Index into the shared list, 0 when absent; the list must be loaded and hold that index.
        indice_testpoint = intent.getIntExtra(PARAM_TESTPOINT, 0);
        testpoint = TestPointFragment.testpointViewModel.getList().getValue().get(indice_testpoint);
        textbox_nome_item.setText(String.valueOf(testpoint.Nome));
        // Tipo 1 checks rbLampada and 2 checks rbPresa; any other value leaves both unchecked, and
        // a save then stores 2, so a Tipo of 0 becomes 2 unless rbLampada is picked.
        switch (testpoint.Tipo)
        {
            case 1:
                rbtn_lampada.setChecked(true);
                break;
            case 2:
                rbtn_presa.setChecked(true);
                break;
            default:
                break;
        }

        final Button add = findViewById(R.id.btnAddCircuit);
        add.setText(R.string.edit);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes go into the list's own object, which is how TestPointFragment sees them;
                // this handler writes nothing to the database.
                testpoint.Nome = textbox_nome_item.getText().toString();
                if (rbtn_lampada.isChecked()) {
                    testpoint.Tipo=1;
                }else {
                    testpoint.Tipo=2;
                }
                // Globals.selecteditemplug is an index into PlugFragment's plug list, and every
                // save links the point to that plug's ID.
                int plug_select = VariabiliGlobali.selecteditemplug;
                Plug p = PlugFragment.plugsViewModel.getList().getValue().get(plug_select);
                testpoint.IDPlug = p.ID;
                finish();


            }
        });
        ImageView btnDeleteTestPoint = findViewById(R.id.imgDeleteTestPoint);


        // Deletion runs only from the dialog's positive button; cancel has no listener and just
        // closes the dialog.
        btnDeleteTestPoint.setOnClickListener(view -> {
            new AlertDialog.Builder(ActivityModifyTestPoint.this)
                    .setTitle(R.string.deletingtestpoint)
                    .setMessage(R.string.suredeletingtestpoint)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteTestPoint(indice_testpoint);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });

        TastoInfo = findViewById(R.id.imageInfoTestPoint);

        TastoInfo.setOnClickListener(v -> {

            Intent intent_info = new Intent(ActivityModifyTestPoint.this, ActivityInfo.class);

            intent_info.putExtra(TYPEINFO,3);
            intent_info.putExtra(PARAM_TRIFASE,trifase);
            startActivity(intent_info);

        });

    }


    /**
     * The item is read before removal because remove shifts later items down: with four points and
     * index 2, tp1 is the third point and the old fourth takes index 2. An int argument picks
     * List.remove by position, not by object. Its ID then deletes the stored row, and the screen
     * closes.
     */
    private void deleteTestPoint(int indice_testpoint) {
        List<TestPoints> list = TestPointFragment.testpointViewModel.getList().getValue();
        //faccio select poi elimino
        TestPoints tp1 = list.get(indice_testpoint);
        list.remove(indice_testpoint);
        DatabaseHelper oHelper = DatabaseHelper.openDatabase(context);
        oHelper.deleteTestPoint(tp1.ID);
        finish();

    }

    /**
     * Each run sends one GET to the status endpoint and schedules at most one follow-up, so only
     * one check is pending at a time.
     */
    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {
            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();

                    MessageServicesStatus servicesStatus = gson.fromJson(response.toString(), MessageServicesStatus.class);

                    // When isNotStatusAllarm returns false, the flag is cleared, polling stops and
                    // ActivityServiceUnavaible opens.
                    if(!servicesStatus.isNotStatusAllarm())
                    {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);

                        Intent intent = new Intent(ActivityModifyTestPoint.this, ActivityServiceUnavaible.class);
                        startActivity(intent);

                    }else if(servicesStatus.isNotStatusAlert())
                    {
                        // When isNotStatusAllarm and isNotStatusAlert both return true, the banner
                        // hides and polling stops with the flag cleared.
                        ConstraintLayout cl = findViewById(R.id.LayoutAlert);
                        cl.setVisibility(View.GONE);

                        timerHandler.removeCallbacks(timerRunnableStatus);

                        Globals.alert = 0;
                    }else{

                        // Neither stopping case applies, so check again in 5 s.
                        timerHandler.postDelayed(timerRunnableStatus,5000);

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

            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, listener, errorListener, false, 0);
        }


    };

    @Override
    protected void onDestroy() {
        // Removes a queued check so it can't run after the activity is gone.
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }
}
