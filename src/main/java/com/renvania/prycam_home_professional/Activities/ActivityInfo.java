/*
 * Shows a help screen whose content depends on two intent extras: TYPEINFO picks the topic, and
 * PARAM_TRIFASE picks the three-phase variant when it equals 1. For topics 1 and 2, buildInfoList
 * turns pairs of string resources into Info items, which InfoViewAdapter shows in a RecyclerView.
 * For topics 3 and 4, onCreate fills fixed title/text TextViews and hides the list. When the
 * shared flag Globals.alert is 1, an alert banner appears and timerRunnable polls the server
 * status endpoint every 5 seconds through timerHandler, until the alert clears or an alarm sends
 * the user to ActivityServiceUnavaible; onDestroy drops any queued poll.
 */
package com.renvania.prycam_home_professional.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ui.info.InfoViewAdapter;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Info;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActivityInfo extends AppCompatActivity {

    /**
     * Intent extra key for the topic number. onCreate reads it with a default of 0, and a value
     * outside 1 to 4 matches no case, so the list stays empty and the layout keeps its inflated
     * state.
     */
    public static final String TYPEINFO = "TypeInfo";

    Button TastoGoBack;

    /**
     * Topic number read from TYPEINFO; buildInfoList switches on this field, so it must be
     * assigned before that call.
     */
    int TypeInfo=0;
    /**
     * Four title/text pairs that only topics 3 and 4 fill; topic 3 uses the first pair and hides
     * the other three.
     */
    TextView TestoInfo;
    TextView TestoInfoData;
    TextView TestoInfo2;
    TextView TestoInfoData2;
    TextView TestoInfo3;
    TextView TestoInfoData3;
    TextView TestoInfo4;
    TextView TestoInfoData4;

    /**
     * Footnote text below the pairs, set for topics 3 and 4 only.
     */
    TextView TestoInfoDataDescrizione;

    /**
     * Shows the Info items from buildInfoList; hidden for topics 3 and 4, whose list is empty
     * anyway.
     */
    RecyclerView listainfo;

    /**
     * Container hidden for topics 1 and 2, so those topics show only the list.
     */
    ConstraintLayout layoutlinear;
    ScrollView scroll;

    private Context context;

    /**
     * Copied from PARAM_TRIFASE; only the value 1 selects the three-phase entries, and any other
     * value, including the default 0, selects the single-phase ones.
     */
    protected int trifase=0;
    public static final String PARAM_TRIFASE = "trifase";

    AlertDialog processingDialog;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_info);

        processingDialog = Utils.createProgressDialog(this);

        // The application context is used for the layout manager. The adapter gets the activity
        // itself.
        context = this.getApplicationContext();

        Intent intent = getIntent();
        // Both extras default to 0 when absent, which gives an empty list for the topic and the
        // single-phase branch for the variant.
        TypeInfo = intent.getIntExtra(TYPEINFO, 0);
        trifase = intent.getIntExtra(PARAM_TRIFASE, 0);

        TestoInfo= findViewById(R.id.txtInfo);
        TestoInfoData= findViewById(R.id.txtInfoData);

        TestoInfo2= findViewById(R.id.txtInfo2);
        TestoInfoData2= findViewById(R.id.txtInfoData2);
        TestoInfo3= findViewById(R.id.txtInfo3);
        TestoInfoData3= findViewById(R.id.txtInfoData3);
        TestoInfo4= findViewById(R.id.txtInfo4);
        TestoInfoData4= findViewById(R.id.txtInfoData4);

        layoutlinear = findViewById(R.id.linearLayout);
        scroll = findViewById(R.id.scrollView2);

        TestoInfoDataDescrizione= findViewById(R.id.txtInfoDescrizione);

        listainfo = findViewById(R.id.info);

        // The list is built only after TypeInfo and trifase are assigned above, because
        // buildInfoList reads those fields instead of its argument.
        List<Info> lista = buildInfoList(TypeInfo);

        // The adapter is attached for every topic, even 3 and 4, where it holds an empty list that
        // is hidden below.
        InfoViewAdapter adapter = new InfoViewAdapter(this, lista);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        listainfo.setLayoutManager(linearLayoutManager);
        listainfo.setAdapter(adapter);

        // Example: TypeInfo 4 fills all four pairs and the footnote and hides the list, while
        // TypeInfo 1 only hides layoutlinear and leaves the list from buildInfoList on screen.
        switch(TypeInfo)
        {
            case 1:
                layoutlinear.setVisibility(View.GONE);
            break;

            case 2:
                layoutlinear.setVisibility(View.GONE);
            break;

            // Single-entry topic: only the first title/text pair and the description stay visible.
            case 3:
                TestoInfoData.setText(R.string.INFO_NEWTESTPOINT_PUNTODATA);
                TestoInfo.setText(R.string.INFO_NEWTESTPOINT_PUNTOTITLE);

                TestoInfoDataDescrizione.setText(R.string.INFO_NEWTESTPOINT_DESCRIZIONE);

                TestoInfoData2.setVisibility(View.GONE);
                TestoInfo2.setVisibility(View.GONE);
                TestoInfoData3.setVisibility(View.GONE);
                TestoInfo3.setVisibility(View.GONE);
                TestoInfoData4.setVisibility(View.GONE);
                TestoInfo4.setVisibility(View.GONE);
                listainfo.setVisibility(View.GONE);
                break;

            case 4:

                TestoInfoData.setText(R.string.INFO_TEST_VOLTAGEDROPDATA);
                TestoInfo.setText(R.string.INFO_TEST_VOLTAGEDROPTITLE);

                TestoInfoData2.setText(R.string.INFO_TEST_REDATA);
                TestoInfo2.setText(R.string.INFO_TEST_RETITLE);

                TestoInfoData3.setText(R.string.INFO_TEST_INTDIFFDATA);
                TestoInfo3.setText(R.string.INFO_TEST_INTDIFFTITLE);

                // The resource text is a format template and Globals.NOMEMAIUSCOLO is inserted
                // into it, so the template must hold at most one placeholder that accepts a
                // string, or String.format throws at this line.
                TestoInfoData4.setText(String.format(getResources().getString(R.string.INFO_TEST_INTMAGNDATA), Globals.NOMEMAIUSCOLO));
                TestoInfo4.setText(R.string.INFO_TEST_INTMAGNTITLE);

                 TestoInfoDataDescrizione.setText(R.string.INFO_TEST_NB);

                listainfo.setVisibility(View.GONE);
            break;
        }

        // Globals.alert is shared by all screens, and 1 means an alert is pending. The first
        // status poll is queued 5 seconds later and the banner R.id.LayoutAlert is made visible at
        // once.
        if (Globals.alert == 1)
        {
            timerHandler.postDelayed(timerRunnable, 5000);
            final ConstraintLayout l = findViewById(R.id.LayoutAlert);
            l.setVisibility(View.VISIBLE);
        }

        APIManager gestoreRete = APIManager.getInstance();
        ImageView back = findViewById(R.id.imgBackInfo);
        // The back image only finishes this activity; any queued poll is cancelled in onDestroy.
        back.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("ObsoleteSdkInt")
            public void onClick(View v)
            {
                // close the activity
                finish();
            }
        });

    }

    /**
     * Returns a new list of Info title/text pairs, never null, loaded from string resources in
     * display order. Case 1 yields 32 entries when trifase is 1 and 9 otherwise, case 2 yields 6
     * or 5, and any other topic yields an empty list.
     */
    @NonNull
    protected List<Info> buildInfoList(int typeinfo)
    {
        List<Info> Data = new ArrayList<>();
        // The switch is on the TypeInfo field assigned in onCreate, so the result always follows
        // that field and trifase.
        switch(TypeInfo)
        {
            case 1://valori
                // Three-phase branch: 32 pairs, added from the P entries through the THDI entries;
                // their order here is the row order in the RecyclerView.
                if(trifase==1)
                {
                    String OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_PTITLE);
                    String OutputData = getString(R.string.INFO_VALUES_TRIFASE_PDATA);
                    Info outputINFO = new Info(OutputTitle, OutputData);
                    // Each add appends, so moving one of these blocks moves its row on screen.
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_P1TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_P1DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_P2TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_P2DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_P3TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_P3DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);


                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_QTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_QDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_Q1TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_Q1DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_Q2TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_Q2DATA);

                    outputINFO = new Info(OutputTitle, OutputData);

                    Data.add(outputINFO);
                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_Q3TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_Q3DATA);

                    outputINFO = new Info(OutputTitle, OutputData);

                    Data.add(outputINFO);


                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_COS1TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_COS1DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_COS2TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_COS2DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_COS3TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_COS3DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_V12TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_V123DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);
                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_V23TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_V23DATA);

                    outputINFO = new Info(OutputTitle, OutputData);

                    Data.add(outputINFO);
                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_V13TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_V13DATA);

                    outputINFO = new Info(OutputTitle, OutputData);

                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_V1NTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_V1NDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_V2NTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_V2NDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_V3NTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_V3NDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);


                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_FTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_FDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_RETITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_REDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_I1TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_I1DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_I2TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_I2DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_I3TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_I3DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_INTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_INDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_IDNTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_IDNDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);


                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_TTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_TDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_RHTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_RHDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_THDV1TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_THDV1DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_THDV2TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_THDV2DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_THDV3TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_THDV3DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_THDI1TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_THDI1DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_THDI2TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_THDI2DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TRIFASE_THDI3TITLE);
                    OutputData = getString(R.string.INFO_VALUES_TRIFASE_THDI3DATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                }
                else
                {
                    //MONOFASE
                    String OutputTitle = getString(R.string.INFO_VALUES_VLNTITLE);
                    // Single-phase branch, taken for any trifase value other than 1: nine pairs,
                    // from VLN to T.
                    String OutputData = getString(R.string.INFO_VALUES_VLNDATA);
                    Info outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_ITITLE);
                    OutputData = getString(R.string.INFO_VALUES_IDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_FTITLE);
                    OutputData = getString(R.string.INFO_VALUES_FDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_IDTITLE);
                    OutputData = getString(R.string.INFO_VALUES_IDDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_PTITLE);
                    OutputData = getString(R.string.INFO_VALUES_PDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_QTITLE);
                    OutputData = getString(R.string.INFO_VALUES_QDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_COSTITLE);
                    OutputData = getString(R.string.INFO_VALUES_COSDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_VNTTITLE);
                    OutputData = getString(R.string.INFO_VALUES_VNTDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);

                    OutputTitle = getString(R.string.INFO_VALUES_TTITLE);
                    OutputData = getString(R.string.INFO_VALUES_TDATA);
                    outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);
                }

                break;

             // Topic 2 adds the phase entry first only when trifase is 1, followed by the common
             // five. For example, trifase 1 gives 6 rows with the phase row on top, and trifase 0
             // gives 5.
             case 2:
                if(trifase==1)
                {
                    String OutputTitle = getString(R.string.INFO_NEWCIRCUIT_TRIFASE_FASETITLE);
                    String OutputData = getString(R.string.INFO_NEWCIRCUIT_TRIFASE_FASEDATA);
                    Info outputINFO = new Info(OutputTitle, OutputData);
                    Data.add(outputINFO);
                }

                // These five entries are added for both trifase values, after the optional phase
                // entry.
                String OutputTitle = getString(R.string.INFO_NEWCIRCUIT_MGTTITLE);
                String OutputData = getString(R.string.INFO_NEWCIRCUIT_MGTDATA);
                Info outputINFO = new Info(OutputTitle, OutputData);
                Data.add(outputINFO);

                OutputTitle = getString(R.string.INFO_NEWCIRCUIT_MGT_DTITLE);
                OutputData = getString(R.string.INFO_NEWCIRCUIT_MGT_DDATA);

                outputINFO = new Info(OutputTitle, OutputData);

                Data.add(outputINFO);

                OutputTitle = getString(R.string.INFO_NEWCIRCUIT_TIPOTITLE);
                OutputData = getString(R.string.INFO_NEWCIRCUIT_TIPODATA);
                outputINFO = new Info(OutputTitle, OutputData);
                Data.add(outputINFO);

                OutputTitle = getString(R.string.INFO_NEWCIRCUIT_INTITLE);
                OutputData = getString(R.string.INFO_NEWCIRCUIT_INDATA);
                outputINFO = new Info(OutputTitle, OutputData);
                Data.add(outputINFO);

                OutputTitle = getString(R.string.INFO_NEWCIRCUIT_IDNTITLE);
                OutputData = getString(R.string.INFO_NEWCIRCUIT_IDNDATA);
                outputINFO = new Info(OutputTitle, OutputData);
                Data.add(outputINFO);

             break;

        }

        // Unmatched topics fall through the switch and return the empty list created at the start.
        return Data;
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main thread's looper and timerRunnable runs on the UI thread.
     */
    Handler timerHandler = new Handler();
    /**
     * One status poll sends a GET to the status endpoint, then either requeues itself 5 seconds
     * later or stops, depending on the reply. Only this runnable is posted to timerHandler, so
     * removeCallbacks(timerRunnable) cancels any pending poll.
     */
    Runnable timerRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Base server address from APIManager; "/api/v1/status" is appended below to form the
            // request URL.
            String IP = APIManager.API_SERVER_ADDRESS;

            //---------------------------------------
            //  status
            //---------------------------------------

            Response.ErrorListener errorCallback = new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // On any request error the poll is requeued after 5 seconds, so network
                    // failures keep the loop running rather than ending it.
                    timerHandler.postDelayed(timerRunnable, 5000);
                }
            };

            Response.Listener<JSONObject> callback = new Response.Listener<JSONObject>()
            {
                @Override
                public void onResponse(JSONObject response)
                {
                    // convert json string to java object
                    Gson gson = new Gson();

                    // Gson maps the JSON reply onto MessageServicesStatus by its field names, and
                    // its two flag getters below decide the next step.
                    MessageServicesStatus json_response = gson.fromJson(response.toString(), MessageServicesStatus.class);

                    // An alarm status ends polling, clears the shared flag and opens
                    // ActivityServiceUnavaible. This activity is not finished, so it stays in the
                    // back stack underneath.
                    if(!json_response.isNotStatusAllarm())
                    {
                        // Clearing Globals.alert stops later onCreate calls, here or in other
                        // screens that check it, from showing the banner and starting another
                        // poll.
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent intent = new Intent(ActivityInfo.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    }
                    else
                    {
                        // Alert still active and no alarm: keep the banner and poll again in 5
                        // seconds.
                        if(!json_response.isNotStatusAlert())
                        {
                            timerHandler.postDelayed(timerRunnable, 5000);
                        }
                        else
                        {
                            // Alert cleared: hide the banner, stop polling, and reset the shared
                            // flag so the banner is not shown again on the next onCreate.
                            final ConstraintLayout layoutAlert = findViewById(R.id.LayoutAlert);
                            layoutAlert.setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnable);
                            Globals.alert = 0;
                        }
                    }
                }
            };

            String api = "/api/v1/status";
            String url = IP + api;

            APIManager gestoreRete = APIManager.getInstance();
            // Sends the request through the shared APIManager instance, with the success and error
            // listeners defined above handling its outcome.
            gestoreRete.ExecuteJsonObjectRequest(Request.Method.GET, url, null, callback, errorCallback,false, 0);
        }
    };

    @Override
    protected void onDestroy() {
        // Removes a queued poll before teardown, so the runnable does not fire later against a
        // destroyed activity.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
