/*
 * Main screen after login, with a bottom navigation bar switching between a homes list and a plugs
 * list, and with the fragments' view models placed in their static fields so that both sides use
 * the same instances. On creation it checks the service status. An alarm opens the
 * service-unavailable screen; an alert shows a banner and starts a 5 s status poll; otherwise, or
 * if the check fails, it downloads the professional's systems into the local database. A 10 s
 * timer re-reads the database and reapplies the sort kept in Globals.OrderType and the prefix
 * filter typed in the search field. Globals.alert records whether the alert poll should be
 * running.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddPlug;
import com.renvania.prycam_home_professional.Activities.ui.circuit.CircuitFragment;
import com.renvania.prycam_home_professional.Activities.ui.home.HomeFragment;
import com.renvania.prycam_home_professional.Activities.ui.plug.PlugFragment;
import com.renvania.prycam_home_professional.Activities.ui.test.TestFragment;
import com.renvania.prycam_home_professional.Activities.ui.testpoint.TestPointFragment;
import com.renvania.prycam_home_professional.Activities.ui.testpoint.TestPointViewModel;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Models.CircuitViewModel;
import com.renvania.prycam_home_professional.Models.HomesViewModel;
import com.renvania.prycam_home_professional.Models.PlugsViewModel;
import com.renvania.prycam_home_professional.Models.TestsViewModel;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerAddressSystem;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerGetSystem;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerRefreshToken;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.NameComparator;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main2Activity extends AppCompatActivity  implements View.OnClickListener, NavController.OnDestinationChangedListener {
    private ConstraintLayout LayoutFilter;
    private ImageView touchhome;
    private ImageView touchplug;
    private ImageView preferences;
    private ImageView sfondohome;
    private ImageView sfondoplug;
    private ImageView btnADD;
    private ImageView btnOrderByName;
    private ImageView btnOrderByData;
    private ImageView Search;
    private TextView NameSearch;
    public final static String ALERT="Alert";
    public final static String TYPEINFO="TypeInfo";
    protected BottomNavigationView navView;
    protected NavController navController;
    protected Context context;
    /**
     * Id of the navigation destination last shown, set by onDestinationChanged; the add button
     * uses it to choose which screen to open.
     */
    protected int currentFragmentID;
    Toolbar toolbar;

    MessageServerRefreshToken ServerToken;
    /**
     * Created with the no-argument constructor, so it posts to the thread that builds the
     * activity, normally the main thread, and the callbacks may touch views.
     */
    Handler timerHandler = new Handler();
    // Polls the service status while an alert is shown
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Each poll is a single request; a new one is queued only by the callbacks below, so
            // at most one request per pending post is in flight.
            final String URL = APIManager.API_SERVER_ADDRESS+"/api/v1/status";
            Response.Listener<JSONObject> myReqSuccessListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gSon = new Gson();
                    MessageServicesStatus statusServer=gSon.fromJson(response.toString(),MessageServicesStatus.class);
                    // An alarm outranks an alert: it clears the alert flag, stops polling and
                    // leaves for the service-unavailable screen.
                    if (!statusServer.isNotStatusAllarm() ) {
                        Globals.alert=0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent intent = new Intent(Main2Activity.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    }
                    else
                    {
                        // Still in alert: poll again in 5 s. A failed request polls again too.
                        if ( !statusServer.isNotStatusAlert()) {
                            timerHandler.postDelayed(timerRunnable, 5000);
                        }
                        else
                        {
                            // Alert over: hide the banner, cancel any post still queued and reset
                            // the flag so a new instance of this activity won't show the banner.
                            ConstraintLayout Alert = findViewById(R.id.LayoutAlert);
                            Alert.setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnable);
                            Globals.alert=0;
                        }
                    }
                }
            };

            Response.ErrorListener myReqFailListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnable, 5000);
                }
            };

            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, URL, null, myReqSuccessListener, myReqFailListener, false, 0);
        }
    };

    /**
     * Last array downloaded by executeDownload; the merge loop and the deletion pass both read it,
     * so it must be set before either runs.
     */
    MessageServerGetSystem[] ListaSystems;

    Handler timerHandlerHomes = new Handler();
    /**
     * Reposts itself before refreshing, so the homes list is rebuilt every 10 s until onStop
     * removes the pending post.
     */
    Runnable timerRunnableHomes = new Runnable() {
        @Override
        public void run() {

            timerHandlerHomes.postDelayed(timerRunnableHomes, 10000);

            refreshHomes();

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        // Replaced at the database open further down by the application context, which the click
        // listeners and later database calls then use.
        context = getBaseContext();

        sfondoplug=findViewById(R.id.imagePlugOrange);
        // The orange highlight starts under the homes icon, matching the homes tab shown first.
        sfondoplug.setVisibility(View.INVISIBLE);
        sfondohome=findViewById(R.id.imageHomesOrange);
        btnADD=findViewById(R.id.imageView12);
        btnOrderByName=findViewById(R.id.imageOrderByName);
        btnOrderByData=findViewById(R.id.imageOrderByData);
        Search=findViewById(R.id.imageSearch);
        NameSearch=findViewById(R.id.textNomeSearch);

        touchplug=findViewById(R.id.imagePlug);
        touchhome=findViewById(R.id.imageHome);
        preferences=findViewById(R.id.imagePreferences);
        navView = findViewById(R.id.nav_view);

        // Registering the listener keeps currentFragmentID in step with every navigation,
        // including ones not started by these buttons.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(this);

        LayoutFilter=findViewById(R.id.ConstraintLayoutFilter);


        // An alert flag left by an earlier instance shows the banner and restarts polling at once,
        // before the fresh status check below answers.
        if (Globals.alert==1)
        {
            timerHandler.postDelayed(timerRunnable, 5000);
            ConstraintLayout Alert = findViewById(R.id.LayoutAlert);
            Alert.setVisibility(View.VISIBLE);
        }

        touchplug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                navController.navigate(R.id.navigation_plug);
                sfondohome.setVisibility(View.INVISIBLE);
                sfondoplug.setVisibility(View.VISIBLE);
                // The filter bar with its search and sort buttons acts only on the homes list, so
                // it is hidden on the plugs tab and shown again by the homes button.
                LayoutFilter.setVisibility(View.GONE);

            }
        });

        touchhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                navController.navigate(R.id.navigation_home);
                sfondohome.setVisibility(View.VISIBLE);
                sfondoplug.setVisibility(View.INVISIBLE);
                LayoutFilter.setVisibility(View.VISIBLE);
            }
        });

        preferences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityPreferences.class);
                startActivity(intent);
            }
        });
        // First homes refresh is queued 10 s out; onResume also queues one after 1 s and refreshes
        // at once.
        timerHandlerHomes.postDelayed(timerRunnableHomes, 10000);

        Globals VariabiliGlobali = Globals.getInstance();

        final String URL = APIManager.API_SERVER_ADDRESS+"/api/v1/status";
        Response.Listener<JSONObject> myReqSuccessListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gSon = new Gson();
                MessageServicesStatus statusServer=gSon.fromJson(response.toString(),MessageServicesStatus.class);
                    Log.d("MyTag", statusServer.toString());
                    // Same decision as the poll: an alarm leaves the screen and skips the download
                    // entirely.
                    if (!statusServer.isNotStatusAllarm() ) {
                        Globals.alert=0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent intent = new Intent(Main2Activity.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    }
                    else
                    {
                        // Removing before posting leaves exactly one pending poll even if the
                        // alert flag already started one above.
                        if ( !statusServer.isNotStatusAlert()) {
                            timerHandler.removeCallbacks(timerRunnable);
                            timerHandler.postDelayed(timerRunnable, 5000);
                            ConstraintLayout Alert = findViewById(R.id.LayoutAlert);
                            Alert.setVisibility(View.VISIBLE);
                            Globals.alert=1;
                        }
                        // Runs for both the normal and the alert status, so the list is still
                        // synced while the banner shows.
                        executeDownload();
                    }
            }
        };

        Response.ErrorListener myReqFailListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed status request is treated as no alarm, so the download still runs.
                executeDownload();
            }
        };

        APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, URL , null, myReqSuccessListener, myReqFailListener, false, 0);

        DatabaseHelper db = DatabaseHelper.openDatabase(context = getApplicationContext());
        // Filled from the local database, so the lists show cached data until the download
        // response replaces it.
        List<Installation> ListaSerialiAssociati = db.getInstallationsByUserProfessionista(VariabiliGlobali.user.Email);

        List<Plug> ListaPlugAssociati = db.getPlugByIDProfessionista(VariabiliGlobali.user.ID);

        // Every fragment field gets the instance scoped to this activity; they must be set before
        // refreshHomes runs in onResume, which dereferences homesViewModel.
        HomeFragment.homesViewModel = ViewModelProviders.of(this).get(HomesViewModel.class);
        PlugFragment.plugsViewModel = ViewModelProviders.of(this).get(PlugsViewModel.class);
        CircuitFragment.circuitViewModel = ViewModelProviders.of(this).get(CircuitViewModel.class);
        TestPointFragment.testpointViewModel = ViewModelProviders.of(this).get(TestPointViewModel.class);
        TestFragment.testsViewModel = ViewModelProviders.of(this).get(TestsViewModel.class);

        HomeFragment.homesViewModel.Set(ListaSerialiAssociati);
        PlugFragment.plugsViewModel.Set(ListaPlugAssociati);

        btnADD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the homes and plugs destinations open a screen; on any other destination
                // the button does nothing.
                switch (currentFragmentID) {
                    case R.id.navigation_home: {
                        Intent intent = new Intent(context, ActivityPrycamHomeSearch.class);
                        startActivity(intent);
                        break;
                    }
                    case R.id.navigation_plug: {
                        Intent intent = new Intent(context, ActivityAddPlug.class);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });

        btnOrderByName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Filter = NameSearch.getText().toString();
                DatabaseHelper db = DatabaseHelper.openDatabase(context);
                List<Installation> ListaSerialiAssociati = db.getInstallationsByUserProfessionista(VariabiliGlobali.user.Email);
                List<Installation> MyListaSerialiAssociati=new ArrayList<>();
                for (Installation myh:ListaSerialiAssociati)
                {
                    // Case-insensitive prefix match on either the installation name or the owner's
                    // surname; an empty search text matches every installation, since any string
                    // starts with "". Example: text "vil" keeps a home named "Villa Sud".
                    if (myh.Nome.toLowerCase().startsWith(Filter.toLowerCase())||myh.CognomeProprietario.toLowerCase().startsWith(Filter.toLowerCase()))
                        MyListaSerialiAssociati.add(myh);
                }
                // The filtered list is published unsorted first; the same list object is then
                // sorted in place and published again.
                HomeFragment.homesViewModel.Set(MyListaSerialiAssociati);

                // Toggles the name sort: from state 2 (ascending) it goes to 3 (descending, via
                // sort then reverse); from any other state, including the date states 0 and 1, it
                // goes to 2.
                if  (Globals.OrderType==2) {
                    Collections.sort(MyListaSerialiAssociati, new NameComparator());
                    Collections.reverse(MyListaSerialiAssociati);
                    Globals.OrderType = 3;
                }
                else
                {
                    Collections.sort(MyListaSerialiAssociati, new NameComparator());
                    Globals.OrderType= 2;
                }
                HomeFragment.homesViewModel.Set(MyListaSerialiAssociati);
            }
        });

        btnOrderByData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Filter = NameSearch.getText().toString();
                DatabaseHelper db = DatabaseHelper.openDatabase(context);
                List<Installation> ListaSerialiAssociati = db.getInstallationsByUserProfessionista(VariabiliGlobali.user.Email);
                // Toggles between 1, sorted with Installation as its own comparator, and 0, left
                // in database order; a name state 2 or 3 also falls to 0 without sorting.
                if  (Globals.OrderType==0) {
                    Collections.sort(ListaSerialiAssociati, new Installation());
                    Globals.OrderType = 1;
                }
                else
                {
                    Globals.OrderType = 0;
                }

                List<Installation> MyListaSerialiAssociati=new ArrayList<>();
                for (Installation myh:ListaSerialiAssociati)
                {
                    if (myh.Nome.toLowerCase().startsWith(Filter.toLowerCase())||myh.CognomeProprietario.toLowerCase().startsWith(Filter.toLowerCase()))
                        MyListaSerialiAssociati.add(myh);
                }
                HomeFragment.homesViewModel.Set(MyListaSerialiAssociati);
            }
        });

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Filter = NameSearch.getText().toString();
                DatabaseHelper db = DatabaseHelper.openDatabase(context);
                List<Installation> ListaSerialiAssociati = db.getInstallationsByUserProfessionista(VariabiliGlobali.user.Email);
                // Reapplies the stored order before filtering: 2 and 1 sort as above, while any
                // other value, 3 included, keeps database order.
                switch (Globals.OrderType) {
                    case 2: Collections.sort(ListaSerialiAssociati, new NameComparator());
                    break;
                    case 1: Collections.sort(ListaSerialiAssociati, new Installation());
                    break;
                }


                List<Installation> MyListaSerialiAssociati=new ArrayList<>();
                for (Installation myh:ListaSerialiAssociati)
                {
                    if (myh.Nome.toLowerCase().startsWith(Filter.toLowerCase())||myh.CognomeProprietario.toLowerCase().startsWith(Filter.toLowerCase()))
                        MyListaSerialiAssociati.add(myh);
                }

                HomeFragment.homesViewModel.Set(MyListaSerialiAssociati);
            }

        });
    }

    @Override
    public void onClick(View v)
    {

    }


    @Override
    public void onBackPressed() {
    }


    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Destination ids are the same menu ids the add button switches on.
        currentFragmentID = destination.getId();
    }

    /**
     * Switches on the alert banner and its 5 s poll; it doesn't cancel a poll already queued.
     */
    public void refreshAlert() {
        Globals.alert=1;
        timerHandler.postDelayed(timerRunnable, 5000);

        ConstraintLayout Alert = findViewById(R.id.LayoutAlert);
        Alert.setVisibility(View.VISIBLE);
    }
    @Override
    public void onResume() {
        super.onResume();

        // Each resume queues a refresh after 1 s on top of the immediate one; the queued run then
        // keeps the 10 s cycle going.
        timerHandlerHomes.postDelayed(timerRunnableHomes, 1000);
        refreshHomes();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // removeCallbacks drops every pending post of this runnable, so the homes timer is stopped
        // while the screen is hidden, whatever queued it; the status poll keeps running until
        // onDestroy.
        timerHandlerHomes.removeCallbacks(timerRunnableHomes);
    }
    public void refreshHomes() {

        Globals VariabiliGlobali = Globals.getInstance();
        final String Filter=NameSearch.getText().toString();
        DatabaseHelper MyDb = DatabaseHelper.openDatabase(context);
        List<Installation> MyListaSerialiRefresh = MyDb.getInstallationsByUserProfessionista(VariabiliGlobali.user.Email);

        // ViewModelProviders returns the instance already kept for this activity, so the fragment
        // field still points at the same object.
        HomeFragment.homesViewModel = ViewModelProviders.of(this).get(HomesViewModel.class);

        // Orders the database rows by the mode the sort buttons left: 2 ascending name, 3
        // descending name, 1 the Installation comparator, 0 database order.
        switch (Globals.OrderType) {
            case 2: Collections.sort(MyListaSerialiRefresh, new NameComparator());
                break;
            case 1: Collections.sort(MyListaSerialiRefresh, new Installation());
                break;
            case 3: Collections.sort(MyListaSerialiRefresh, new NameComparator());
                Collections.reverse(MyListaSerialiRefresh);
                break;
        }


        List<Installation> MyListaSerialiAssociati=new ArrayList<>();
        for (Installation myh:MyListaSerialiRefresh)
        {
            if (myh.Nome.toLowerCase().startsWith(Filter.toLowerCase())||myh.CognomeProprietario.toLowerCase().startsWith(Filter.toLowerCase()))
                MyListaSerialiAssociati.add(myh);
        }

        // Publishing the sorted, filtered copy makes the periodic refresh keep whatever view the
        // user chose.
        HomeFragment.homesViewModel.Set(MyListaSerialiAssociati);
    }
    protected void executeDownload() {
        Globals VariabiliGlobali = Globals.getInstance();
        final String URL = APIManager.API_SERVER_ADDRESS+"/api/v1/systems/";

        Response.ErrorListener myReqFailListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a failure with no HTTP response, such as no connection or a timeout, falls
                // back to showing the cached installations; a server error response leaves the
                // list untouched.
                if (error.networkResponse == null)
                {
                    DatabaseHelper MyDb = DatabaseHelper.openDatabase(context);
                    List<Installation> MyListaSerialiRefresh = MyDb.getInstallationsByUserProfessionista(VariabiliGlobali.user.Email);

                    HomeFragment.homesViewModel.Set(MyListaSerialiRefresh);
                    return;
                }
            }
        };

        Response.Listener<JSONArray> myReqSuccessListener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Gson gSon = new Gson();

                ListaSystems = gSon.fromJson(response.toString(), MessageServerGetSystem[].class);
                // numorder keeps each system's position in the server's reply, before sorting, and
                // is later stored on the installation.
                for (int i = 0; i < ListaSystems.length; i++)
                    ListaSystems[i].numorder = i;
                // Arrays.sort on objects is stable, so the second sort decides the final order
                // while systems equal under it keep the order the reversed sort gave them.
                Arrays.sort(ListaSystems, Collections.reverseOrder());
                Arrays.sort(ListaSystems);
                for (int i = 0; i < ListaSystems.length; i++) {
                    final DatabaseHelper db =  DatabaseHelper.openDatabase(context);
                    // Looked up by server serial: a known serial is updated in place, keeping its
                    // local id, and an unknown one is inserted as a new row.
                    Installation ImpiantoEsistente = db.getInstallationBySerial(ListaSystems[i].system);
                    Installation Impianto = ImpiantoEsistente;
                    if (Impianto==null) {
                        Impianto = new Installation();
                    }
                    // Round-trips the address through JSON to turn whatever Gson built for it into
                    // the typed address message.
                    MessageServerAddressSystem AddressSystem = gSon.fromJson( gSon.toJson(ListaSystems[i].address), MessageServerAddressSystem.class);

                    Impianto.City           =AddressSystem.locality;
                    Impianto.Area           =AddressSystem.administrative_area_level_1;
                    Impianto.PostalCode     =AddressSystem.postal_code;
                    Impianto.Indirizzo      =AddressSystem.formatted_address;
                    Impianto.Country        =AddressSystem.country;
                    Impianto.Nome           =ListaSystems[i].name;
                    Impianto.UserProfessionista =VariabiliGlobali.user.Email;
                    Impianto.Seriale_Server =ListaSystems[i].system;
                    Impianto.DeviceID =ListaSystems[i].device;
                    Impianto.CognomeProprietario =ListaSystems[i].customer;
                    Impianto.CodiceCliente =ListaSystems[i].customercode;
                    Impianto.PotenzaInWatt=ListaSystems[i].power;
                    // Defaults set first so that a missing key or an unparsable details string
                    // keeps them; each key is read in its own try, so one absent value doesn't
                    // discard the others.
                    Impianto.Price_Per_Kwh=0.2f;
                    Impianto.SystemVoltage=230.0f;
                    Impianto.SystemFrequency=50.0f;
                    try {
                        JSONObject details = new JSONObject(ListaSystems[i].details);
                        try {
                            Impianto.Price_Per_Kwh = (float) details.getDouble("price_per_kwh");
                        } catch (JSONException e) {
                        }
                        try {
                            Impianto.SystemVoltage = (float) details.getDouble("voltage");
                        } catch (JSONException e) {
                        }
                        try {
                            Impianto.SystemFrequency = (float) details.getDouble("frequency");
                        } catch (JSONException e) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    // A price stored as zero is treated as unset and replaced by the default, the
                    // same as a missing one.
                    if (Impianto.Price_Per_Kwh==0.0f)
                        Impianto.Price_Per_Kwh=0.2f;
                    // Thresholds arrive as strings; text that isn't a number gets the default.
                    // Example: "abc" for thd gives 30.0, while "12.5" is kept.
                    try {
                        Impianto.id_threshold = Double.parseDouble(ListaSystems[i].diffs);
                    } catch( NumberFormatException e){
                        Impianto.id_threshold = 4.0;
                    }

                    try {
                        Impianto.cosphi_threshold = Double.parseDouble(ListaSystems[i].cosphi);
                    } catch( NumberFormatException e){
                        Impianto.cosphi_threshold = 0.5;
                    }

                    try {
                        Impianto.thd_threshold = Double.parseDouble(ListaSystems[i].thd);
                    } catch( NumberFormatException e){
                        Impianto.thd_threshold = 30.0;
                    }
                    try {
                        Impianto.ubalv_threshold = Double.parseDouble(ListaSystems[i].unbalv);
                    } catch( NumberFormatException e){
                        Impianto.ubalv_threshold = 5.0;
                    }

                    try {
                        Impianto.ubali_threshold = Double.parseDouble(ListaSystems[i].unbali);
                    } catch( NumberFormatException e){
                        Impianto.ubali_threshold = 30.0;
                    }

                    try {
                        Impianto.ct_ratio_num = Integer.parseInt(ListaSystems[i].ctratio_num);
                    } catch( NumberFormatException e){
                        // A missing or invalid numerator becomes 0, whereas the denominator below
                        // defaults to 5.
                        Impianto.ct_ratio_num = 0;
                    }
                    Log.d("ct_ratio_num", String.valueOf(Impianto.ct_ratio_num));

                    try {
                        Impianto.ct_ratio_den = Integer.parseInt(ListaSystems[i].ctratio_den);
                    } catch( NumberFormatException e){
                        Impianto.ct_ratio_den = 5;
                    }
                    Impianto.numorder = ListaSystems[i].numorder;
                    Log.d("ct_ratio_den", String.valueOf(Impianto.ct_ratio_den));
                    // Keeps the denominator non-zero: "0" parses fine but is still replaced by 5,
                    // so later division by it can't hit zero.
                    if (Impianto.ct_ratio_den==0){
                        Impianto.ct_ratio_den = 5;
                    }

                    // Zero thresholds are replaced by their defaults like unparsable ones;
                    // id_threshold is not checked here, so a zero from the server stays.
                    if (Impianto.cosphi_threshold == 0.)
                        Impianto.cosphi_threshold = 0.5;
                    if (Impianto.thd_threshold == 0.)
                        Impianto.thd_threshold = 30.0;
                    if (Impianto.ubalv_threshold == 0.)
                        Impianto.ubalv_threshold = 5.0;
                    if (Impianto.ubali_threshold == 0.)
                        Impianto.ubali_threshold = 30.0;



                    try {
                        Impianto.Latitudine = Double.parseDouble(ListaSystems[i].address.lat);
                    }catch( NumberFormatException e){
                        Impianto.Latitudine=0.0;
                    }
                    try {
                        Impianto.Longitudine = Double.parseDouble(ListaSystems[i].address.lng);
                    }catch( NumberFormatException e){
                        Impianto.Longitudine=0.0;
                    }
                    // Marks the row as matching the server copy.
                    Impianto.Uploaded=1;
                    if (ImpiantoEsistente!=null) {
                        db.updateInstallation(Impianto);
                    }
                    else {
                        db.insertInstallation(Impianto);
                    }

                }
                // Remove local installations that the server no longer lists
                final DatabaseHelper db = DatabaseHelper.openDatabase(context);
                {
                    List<Installation> ImpiantiDiQuestoUtente = db.getInstallationsByUserProfessionista(VariabiliGlobali.user.Email);
                    for (Installation SerialeThread : ImpiantiDiQuestoUtente)
                    {
                        boolean Trovato=false;
                        for (MessageServerGetSystem sistema: ListaSystems)
                        {
                            // Linear scan over the downloaded array for every local row, so the
                            // cost grows with local rows times server systems.
                            if (sistema.system .equals (SerialeThread.Seriale_Server)) {
                                Trovato = true;
                                break;
                            }
                        }
                        if (!Trovato)
                        {
                            // Rows with no serial or an empty one are kept, since they can't have
                            // come from the server list.
                            if (SerialeThread.Seriale_Server!=null &&SerialeThread.Seriale_Server.length()>0)
                                db.deleteInstallation(SerialeThread.ID);
                        }
                    }
                }

                List<Installation> MyListaSerialiRefresh = db.getInstallationsByUserProfessionista(VariabiliGlobali.user.Email);

                // Published in database order without the search filter; the next homes refresh
                // reapplies the stored order and filter.
                HomeFragment.homesViewModel.Set(MyListaSerialiRefresh);

            }
        };

        // Unlike the status requests, this call passes true and 1 as the last two arguments.
        APIManager.getInstance().ExecuteJsonArrayRequest(Request.Method.GET, URL , null, myReqSuccessListener, myReqFailListener, true, 1);
    }

    @Override
    protected void onDestroy() {
        // Cancels the status poll so it won't run against a destroyed activity; the homes timer
        // was already stopped in onStop.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
