/*
 * Shows one installation, chosen by the id in the launching intent, with its name, address and
 * owner surname read from the local database. A map marks every installation in the home list that
 * has non-zero coordinates and zooms to the chosen one. The MapView gets the activity's lifecycle
 * calls, and updateDetails runs both on each resume and once the map has loaded, so the text fills
 * in at once and the markers appear as soon as the map exists. When the shared alert flag is 1 at
 * creation, a banner shows and a status request repeats every 5 s until a response reaches one of
 * the two branches that stop it.
 */
package com.renvania.prycam_home_professional.Activities.ui.home_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
import com.renvania.prycam_home_professional.Activities.ConnectedActivity;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddHome;
import com.renvania.prycam_home_professional.Activities.ui.home.HomeFragment;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.R;

import java.util.List;

import org.json.JSONObject;

public class HomeDetails extends AppCompatActivity  implements OnMapReadyCallback {
    /**
     * Intent extra key for the installation id; the same key passes the id on to ConnectedActivity
     * and ActivityAddHome.
     */
    public static final String PARAM_HOME = "home_id";
    protected Context context;
    /**
     * Installation loaded in updateDetails; its ID decides which marker the camera centres on.
     */
    protected Installation master;
    protected int home_id;
    protected MapView mapView;
    protected GoogleMap googleMap;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the status runnable and the view changes it makes run on the UI thread.
     */
    Handler timerHandler = new Handler();

    public static final String ALERT= "Alert";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_details);

        this.context = getBaseContext();

        Intent intent = getIntent();
        // Defaults to 0 when the intent carries no id.
        home_id = intent.getIntExtra(PARAM_HOME, 0);

        // Polling starts only when the alert flag is already set as the screen opens; the banner
        // shows at once, and the first check runs 5 s later.
        if(Globals.alert == 1)
        {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout cl = findViewById(R.id.LayoutAlert);
            cl.setVisibility(View.VISIBLE);
        }
        ImageView btnBack = findViewById(R.id.imgBackHomeDetails);

        Button btnDevices = findViewById(R.id.btnConnetti);
        btnDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeDetails.this, ConnectedActivity.class);
                intent.putExtra(PARAM_HOME, home_id);
                startActivity(intent);
            }
        });

        TextView btnEdit = findViewById(R.id.textEdit);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeDetails.this, ActivityAddHome.class);
                intent.putExtra(PARAM_HOME, home_id);
                startActivity(intent);
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mapView = findViewById(R.id.mapView);
        // MapView needs the activity's lifecycle calls passed to it, starting with onCreate and
        // the saved state; onPause, onResume and onDestroy below do the rest.
        mapView.onCreate(savedInstanceState);
        // onMapReady arrives later, so googleMap stays null until then and updateDetails skips the
        // map part.
        mapView.getMapAsync(this);
    }

    @Override
    public void onDestroy(){
        // Dropping the pending status check keeps the runnable from firing against a destroyed
        // activity.
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause(){
        super.onPause();
        mapView.onPause();
    }
    @Override
    public void onResume(){
        mapView.onResume();
        super.onResume();

        // Re-reading on each resume picks up database changes made while another screen was in
        // front.
        updateDetails();
    }

    /**
     * Reads the installation by home_id through DatabaseHelper and fills the three text views;
     * master must be found, as its fields are read without a null check. A null name or address
     * leaves that view's earlier text.
     */
    public void updateDetails()
    {
        DatabaseHelper oHelper = DatabaseHelper.openDatabase(context);
        master = oHelper.getInstallationByID(home_id);
        TextView tv = findViewById(R.id.textViewNameHome);
        if (master.Nome!=null) {
            tv.setText(master.Nome);
        }
        tv = findViewById(R.id.textViewAddress);
        if (master.Indirizzo!=null) {
            tv.setText(master.Indirizzo);
        }
        tv = findViewById(R.id.textViewFullName);
        // A surname S shows as "S " with a trailing space; a null or empty surname clears the
        // view.
        tv.setText((master.CognomeProprietario != null && !master.CognomeProprietario.isEmpty())? master.CognomeProprietario + " " : "");

        if (googleMap!=null) {
            // Markers from an earlier call go, so each installation has one at its stored place.
            googleMap.clear();
            //mappa
            LatLng coordinates = new LatLng(41.9027835, 12.4963655);

            // The markers come from the home screen's shared view model, not the database, so that
            // list must already be filled when this runs.
            List<Installation> list = HomeFragment.homesViewModel.getList().getValue();
            for (Installation c :list ) {
                LatLng coordinate = new LatLng(c.Latitudine, c.Longitudine);
                // An installation counts as placed only when both coordinates are non-zero:
                // latitude 45.0 with longitude 0 gets no marker and can't become the camera
                // target.
                if (c.Latitudine!=0 && c.Longitudine != 0) {
                    MarkerOptions stravitaMarker = new MarkerOptions()
                            .position(coordinate)
                            .title(c.Nome)
                            .snippet(c.Indirizzo);
                    googleMap.addMarker(stravitaMarker);
                    // Matching by ID moves the target to the chosen installation's own marker.
                    if (c.ID == master.ID) {
                        coordinates = coordinate;
                    }
                }
            }
            // Zoom 15 frames the single installation, much closer than the zoom 4 set in
            // onMapReady.
            CameraUpdate location = CameraUpdateFactory.newLatLngZoom(coordinates,
                    15);
            googleMap.animateCamera(location);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // A wide zoom-4 view on the fallback point gives the map something to show before the
        // details are placed.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(41.9027835, 12.4963655), 4));

        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback()
        {
            @Override
            public void onMapLoaded() {
                // Runs updateDetails again now that googleMap is set, since the call from onResume
                // may have come before the map existed.
                updateDetails();
            }
        });
    }

    /**
     * Each run sends one GET to the status endpoint and then either stops or schedules exactly one
     * follow-up, so at most one check is pending at a time.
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

                        Intent intent = new Intent(HomeDetails .this, ActivityServiceUnavaible.class);
                        startActivity(intent);

                    }else if(servicesStatus.isNotStatusAlert())
                    {
                        // Reached when isNotStatusAllarm and isNotStatusAlert both return true:
                        // the banner hides and polling ends with the flag cleared.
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
            // A failed request checks again in 5 s, and the banner stays visible.
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, listener, errorListener, false, 0);
        }


    };
}
