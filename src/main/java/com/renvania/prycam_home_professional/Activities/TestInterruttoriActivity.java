/*
 * Drives the tests of one test point of a circuit (voltage drop, loop impedance, circuit breaker
 * trip and two differential-switch tests), each run by a measuring device reached over UDP.
 * onCreate loads the test point, circuit, switch and plug, shows the results already stored, and
 * wires each button to a confirming dialog. Each test method sets tipo_comando, sends a JSON
 * command, sets comando to START and arms a 30 s timeout. RawMessageReceived parses each reply by
 * tipo_comando. rep_ok starts timerRunnable polling, and rep_meas_completed shows the result,
 * saves it through CreaTest and may chain the next step.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ui.circuit.CircuitFragment;
import com.renvania.prycam_home_professional.Activities.ui.plug.PlugFragment;
import com.renvania.prycam_home_professional.Activities.ui.testpoint.TestPointFragment;
import com.renvania.prycam_home_professional.Activities.ui.testpoint_details.TestPointDetails;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Interfaces.IRawMessageListener;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageDIFFERENZIALE_IDNMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageDIFFERENZIALE_TRIPMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageLOOPIMPEDANCEMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageMAGNETOTERMICOMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageNETMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessagePLUGVERSIONMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageVDROPMasterIN;
import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.POJO.Switch;
import com.renvania.prycam_home_professional.POJO.Test;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.POJO.User_professional;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Device replies arrive through RawMessageReceived once onResume registers the activity as a raw
 * listener. The destination callback only stores the destination id. The class-wide onClick is
 * empty because each button that responds gets its own listener in onCreate.
 */
public class TestInterruttoriActivity extends AppCompatActivity implements NavController.OnDestinationChangedListener, View.OnClickListener, IRawMessageListener {
    /**
     * One Gson instance parses the device replies in RawMessageReceived; the service-status
     * runnable builds its own.
     */
    Gson gson = new Gson();
    protected TestPoints testpoint;
    /**
     * Switch protecting the circuit, loaded in onCreate from the circuit's IDSwitch1. Its
     * Tipo_Interruttore, Id, In and ClasseIdn decide which buttons are enabled and what values the
     * loop impedance and differential commands carry.
     */
    Switch interruttore;

    Drawable imageOK;
    Drawable imageNOOK;

    /**
     * Warning icon and text, shown only for three-phase test points (trifase == 1) when the phase
     * of a voltage drop result differs from circuito.Phase. Both start hidden.
     */
    ImageView ErrorPhase;
    TextView ErrorPhaseText;
    /**
     * Phase letter passed to every CreaTest call. It starts at "R" and is replaced after a voltage
     * drop on a three-phase point by mapping the reported A, B or C to R, S or T, so tests run
     * later in the same session carry that phase.
     */
    String fase = "R";
    /**
     * Extra keys used when the differential details icon opens MeasureActivity with the last
     * voltage drop: the raw drop, the displayed percentage and the wire resistance.
     */
    public static final String PARAM_VD = "voltagedrop";
    public static final String PARAM_VDP = "voltagedroppercentuale";
    public static final String PARAM_WR = "wireresistance";

    public static final String PARAM_CIRCUIT = "circuit";
    public static final String PARAM_IDCIRCUIT = "idcircuit";
    /**
     * Intent key for the three-phase flag. onCreate reads it with default 0, and the value is
     * passed on to TestPointDetails and ActivityInfo.
     */
    public static final String PARAM_TRIFASE = "trifase";

    /**
     * Intent key and value of the device firmware version. TestLoopImpedance picks its command
     * format by whether fw_ver starts with "1.0.", so the caller must supply it; onResume reads it
     * again from the same Intent.
     */
    public static final String FW_VER = "fw_ver";
    protected String fw_ver;

    public static final String ALERT = "Alert";

    /**
     * Intent key telling ActivityInfo which page to show; this screen passes 4.
     */
    public static final String TYPEINFO = "TypeInfo";

    /**
     * Rated currents of the switch, truncated to int; an In of 16.0 becomes 16. correnteIN turns
     * the wire resistance into a voltage drop percentage, and correnteIDN gives the current shown
     * and saved for the 5x differential test.
     */
    int correnteIDN;
    int correnteIN;

    protected Context context;
    /**
     * Phase of the exchange with the device: "START" right after a test command is sent,
     * "WAIT_ANSWER" after each poll sent by timerRunnable. RawMessageReceived reads the same reply
     * code differently in each phase. For example, rep_ok starts polling under START but means "no
     * result" under WAIT_ANSWER.
     */
    protected String comando;
    /**
     * Test in flight: 1 voltage drop, 2 differential tripping current, 3 breaker trip, 4
     * differential trip time, 5 loop impedance, 7 plug info. It picks the reply class in
     * RawMessageReceived, the handling on completion and the fields CreaTest fills, so it is set
     * before each command is sent.
     */
    protected int tipo_comando;
    /**
     * Multiplier for the switch's rated Id in the differential commands: 1 for the normal test, 5
     * for the 5x test. It also picks which of the two result rows a completed trip-time step
     * fills.
     */
    protected int tipo_test_differenziale;
    /**
     * Becomes true only when a voltage drop completes in this activity; stored results do not set
     * it. The breaker, differential and loop impedance buttons refuse to start while it is false.
     * The breaker checks also read the wire resistance from that measurement.
     */
    protected Boolean flagVDrop = false;
    protected Plug plug;
    protected Circuits circuito;
    /**
     * Position of the test point in TestPointFragment's list. It comes from the "testpoint" extra
     * and is handed back to TestPointDetails when the plug is changed.
     */
    protected int indice_testpoint;
    protected int currentFragmentID;
    /**
     * A value of 1 marks a three-phase point and enables the phase check; any other value skips
     * it.
     */
    protected int trifase;

    Button TastoTestDifferenziale;
    Button TastoTestDifferenziale5x;
    Button TastoTestLoopImpedance;
    Button TastoTestVoltageDrop;
    Button TastoTestMagnetotermico;

    ImageView TastoBack;
    ImageView TastoScegliPlug;
    ImageView TastoInfo;

    ImageView TastoDettagliLoopImpedance;
    ImageView TastoDettagliVoltageDrop;
    ImageView TastoDettagliMagnetotermico;
    ImageView TastoDettagliDifferenziale;
    ImageView TastoDettagliDifferenziale2;

    TextView TestPerformedLoopImpendance;
    TextView TestPerformedVoltageDrop;
    TextView TestPerformedMagnetotermico;
    TextView TestPerformedDifferenziale;

    TextView ResultLoopImpedance;
    TextView ResultVoltageDrop;
    TextView ResultVoltageDropResistence;
    TextView ResultMagnetotermico;
    TextView ResultDifferenziale;
    TextView ResultDifferenzialeTime;
    TextView ResultDifferenziale2;
    TextView ResultDifferenzialeTime2;

    /**
     * Last completed replies of each kind in this session. misuraeffettuataVDROP supplies the wire
     * resistance for the breaker current and the plug current check.
     * misuraeffettuataDIFFERENZIALE_IDN keeps the measured Idn until the following trip-time step
     * shows it.
     */
    MessageVDROPMasterIN misuraeffettuataVDROP;
    MessagePLUGVERSIONMasterIN misuraeffettuataPLUGVERSION;
    MessageLOOPIMPEDANCEMasterIN misuraeffettuataLoopImpedance;
    MessageDIFFERENZIALE_IDNMasterIN misuraeffettuataDIFFERENZIALE_IDN;
    MessageDIFFERENZIALE_TRIPMasterIN misuraeffettuataDIFERENZIALE_TRIP;
    MessageMAGNETOTERMICOMasterIN misuraeffettuataMAGNETOTERMICO;

    /**
     * Title of the result and error dialogs for the test in flight. Each test button sets it
     * before starting, and TestDifferenziale2 sets it again because the rearm dialog also reaches
     * it.
     */
    String currentTestTitleString;
    protected NavController navController;
    protected BottomNavigationView navView;
    /**
     * Modal progress shown while a test runs and hidden on a final reply or the timeout. onResume
     * swaps in a new instance, so code must go through this field rather than keep its own
     * reference.
     */
    AlertDialog processingDialog;

    /**
     * Self reference, used as the dialog context inside the anonymous listeners and runnables.
     */
    TestInterruttoriActivity activity;

    /**
     * Step of the loop impedance sequence, as named by loop_impedance_test_enum. TestLoopImpedance
     * advances it when it sends. The completed handler, the timeout and the error replies read it
     * to decide whether to send the next step and how to report a failure.
     */
    loop_impedance_test_enum test_interruttore_magnetotermico;
    /**
     * Handler for the polling, timeout and service-status runnables. It is built on the thread
     * that creates the activity, the main thread, so its runnables can touch views directly.
     */
    Handler timerHandler = new Handler();
    /**
     * Polls for the result of the command in flight. It starts 5 s after a START rep_ok, then
     * repeats every 2 s until a final reply or the timeout removes it.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {

            NetworkManager cn = NetworkManager.getInstance();
            InetAddress address = null;
            // The device address is resolved on each poll. If the lookup fails, the exception is
            // only printed and address stays null.
            try {
                address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            InetSocketAddress sk = new InetSocketAddress(address, NetworkManager.UDP_PORT);
            // A poll carries no test type. Like every command sent here, it ends with a NUL
            // character after the JSON.
            String messaggio = "{\"op\":\"meas\",\"n\":1,\"hash\":\"\"}\0";
            cn.sendMessage(messaggio.getBytes(), sk);

            // From here on, any reply is read as a poll answer.
            comando = "WAIT_ANSWER";

            // Reposts itself, so polling continues every 2 s until removeCallbacks stops it.
            timerHandler.postDelayed(this, 2000);
        }
    };
    /**
     * Runs 30 s after a command is sent unless a final reply removed it first. It stops polling
     * and reports by loop step. A non-loop test, a loop test still at START_TEST, or the first
     * new-firmware step (state MCB_NEWFW2) shows failure. The old-firmware second step
     * (MCB_OLDFW_2) shows "not available". Later new-firmware steps show success at low precision.
     */
    Runnable timerRunnable_timeout = new Runnable() {
        @Override
        public void run() {
            processingDialog.hide();
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler.removeCallbacks(timerRunnable_timeout);
            String msg = currentTestTitleString;
            String msg1 = getString(R.string.DIALOG_MESSAGE_TEST_FAILED);
            // Example: with newer firmware and a plain breaker, a timeout after the first send
            // finds MCB_NEWFW2 and fails. A timeout after the third send finds STOP_TEST and
            // reports low precision.
            if ((test_interruttore_magnetotermico == loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico == loop_impedance_test_enum.MCB_NEWFW2) || (tipo_comando!=5))
            {
                new AlertDialog.Builder(activity)
                        .setTitle(msg)
                        .setMessage(msg1)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(R.string.ok, null)
                        .show();
            } else {
                if (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_OLDFW_2) {
                    new AlertDialog.Builder(activity)
                            .setTitle(currentTestTitleString)
                            .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(R.string.ok, null)
                            .show();
                } else {
                    // Re-shows the loop result views, which were hidden when the step was sent,
                    // with the value left by the previous completed step.
                    TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                    TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                    ResultLoopImpedance.setVisibility(View.VISIBLE);

                    new AlertDialog.Builder(activity)
                            .setTitle(currentTestTitleString)
                            .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY)+" con precisione bassa")
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setNegativeButton(R.string.ok, null)
                            .show();
                }
            }
            // Resets the sequence so any later loop test or failure check starts from the first
            // step.
            test_interruttore_magnetotermico = loop_impedance_test_enum.START_TEST;
        }
    };

    /**
     * Checks the service status on the API server while the alert banner is up. It reschedules
     * itself every 5 s while the status stays in alert or the request fails, and stops once an
     * alarm or the all-clear arrives.
     */
    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {

            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    MessageServicesStatus serviceStatus = new Gson().fromJson(response.toString(), MessageServicesStatus.class);
                    // An alarm status stops the checks, clears Globals.alert and opens the
                    // service-unavailable screen. This activity is not finished and stays
                    // underneath.
                    if (!serviceStatus.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);

                        Intent changeActivityAvaible = new Intent(TestInterruttoriActivity.this, ActivityServiceUnavaible.class);
                        startActivity(changeActivityAvaible);

                    } else if (!serviceStatus.isNotStatusAlert()) {
                        // Status still in alert: check again in 5 s, keeping the banner visible.
                        timerHandler.postDelayed(timerRunnableStatus, 5000);
                    } else {
                        // Neither alarm nor alert: hide the banner and stop checking.
                        ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);
                        LayoutAlert.setVisibility(View.GONE);
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Globals.alert = 0;
                    }


                }
            };

            // A failed status call checks again in 5 s.
            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            // Sends a GET with no body. Volley delivers the response or the error to one of the
            // two listeners on the main thread, so both can update views.
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, listener, error, false, 0);

        }};

    /**
     * Required by View.OnClickListener but empty; clicks are handled by the per-button listeners
     * set in onCreate.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Steps of the loop impedance sequence; each value names the step to send next. On old
     * firmware, a switch other than type 2 runs START_TEST, MCB_OLDFW_2, then STOP_TEST. On newer
     * firmware it runs START_TEST, MCB_NEWFW2, MCB_NEWFW3, then STOP_TEST. A type 2 switch sends
     * once and leaves the value at START_TEST.
     */
    enum loop_impedance_test_enum {
        START_TEST,
        MCB_OLDFW_2,
        MCB_NEWFW2,
        MCB_NEWFW3,
        STOP_TEST
    }




    /**
     * Reads the test point from the Intent, loads its circuit, switch and plug, shows the results
     * already stored, and attaches the button listeners. TestPointFragment's test point list and
     * PlugFragment's plug list must already be loaded, since both are read through their static
     * view models.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_interruttori);

        // The progress dialog is created here and hidden further down. onResume replaces it before
        // the user can start a test.
        processingDialog=Utils.createProgressDialog(this);
        // Base context used for the database and drawables; dialogs use activity instead.
        context = this.getBaseContext();
        activity = this;
        NetworkManager.getInstance();

        imageOK =getResources().getDrawable(R.drawable.ok3);
        imageNOOK =getResources().getDrawable(R.drawable.nook3);


        //creo tutti i tasti
        TastoTestLoopImpedance = findViewById(R.id.btnTestLoopImpedence);
        TastoTestVoltageDrop = findViewById(R.id.btnTestVoltageDrop);
        TastoTestMagnetotermico = findViewById(R.id.btnTestMagnetotermico);
        TastoTestDifferenziale = findViewById(R.id.btnTestDifferenziale);
        TastoTestDifferenziale5x = findViewById(R.id.btnTestDifferenziale5x);
        TastoBack = findViewById(R.id.imgBackTestInterruttori);
        TastoScegliPlug = findViewById(R.id.imageScegliPlug);

        ErrorPhase=findViewById(R.id.imageTagPhaseError);
        ErrorPhaseText=findViewById(R.id.textPhaseError);

        ErrorPhase.setVisibility(View.GONE);
        ErrorPhaseText.setVisibility(View.GONE);

        // All result rows start hidden; the loop over stored tests below reveals those that have a
        // stored result.
        TastoDettagliLoopImpedance = findViewById(R.id.imageTestLoopImpedance);
        TastoDettagliMagnetotermico = findViewById(R.id.imageTestMagnetothermal);
        TastoDettagliDifferenziale = findViewById(R.id.imageTestDifferential);
        TastoDettagliDifferenziale2 = findViewById(R.id.imageTestDifferential2);
        TastoDettagliVoltageDrop = findViewById(R.id.imageTestVoltageResult);
        TastoDettagliMagnetotermico.setVisibility(View.INVISIBLE);
        TastoDettagliDifferenziale.setVisibility(View.INVISIBLE);
        TastoDettagliDifferenziale2.setVisibility(View.INVISIBLE);
        TastoDettagliVoltageDrop.setVisibility(View.INVISIBLE);
        TastoDettagliLoopImpedance.setVisibility(View.INVISIBLE);

        TestPerformedLoopImpendance = findViewById(R.id.textTestPerformedLoopImpedance);
        TestPerformedMagnetotermico = findViewById(R.id.textTestPerformedMagnetothermal);
        TestPerformedDifferenziale = findViewById(R.id.textTestPerformedDifferential);
        TestPerformedVoltageDrop = findViewById(R.id.textTestPerformedVoltageDrop);
        TestPerformedMagnetotermico.setVisibility(View.INVISIBLE);
        TestPerformedDifferenziale.setVisibility(View.INVISIBLE);
        TestPerformedVoltageDrop.setVisibility(View.INVISIBLE);
        TestPerformedLoopImpendance.setVisibility(View.INVISIBLE);

        ResultLoopImpedance = findViewById(R.id.textLoopImpedanceTest);
        ResultMagnetotermico = findViewById(R.id.textMagnetothermalResult);
        ResultDifferenziale = findViewById(R.id.textDifferentialResult);
        ResultDifferenzialeTime = findViewById(R.id.textDifferentialTestTime);
        ResultDifferenziale2 = findViewById(R.id.textDifferentialResult2);
        ResultDifferenzialeTime2 = findViewById(R.id.textDifferentialTestTime2);
        ResultVoltageDrop = findViewById(R.id.textVoltagePercentResult);
        ResultVoltageDropResistence = findViewById(R.id.textVoltageDropResistence);



        ResultMagnetotermico.setVisibility(View.INVISIBLE);
        ResultDifferenziale.setVisibility(View.INVISIBLE);
        ResultDifferenzialeTime.setVisibility(View.INVISIBLE);
        ResultDifferenziale2.setVisibility(View.INVISIBLE);
        ResultDifferenzialeTime2.setVisibility(View.INVISIBLE);
        ResultVoltageDrop.setVisibility(View.INVISIBLE);
        ResultVoltageDropResistence.setVisibility(View.INVISIBLE);
        ResultLoopImpedance.setVisibility(View.INVISIBLE);
        processingDialog.hide();


        Intent i = getIntent();
        // With a service alert pending from elsewhere in the app, show the banner and start the
        // status check after 5 s.
        if (Globals.alert == 1) {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);
            LayoutAlert.setVisibility(View.VISIBLE);
        }

        // fw_ver and trifase come from the caller. The test point index defaults to -1, so the
        // caller must pass a valid "testpoint" index or the list lookup below fails.
        fw_ver = i.getStringExtra(FW_VER);
        trifase= i.getIntExtra(PARAM_TRIFASE,0);
        indice_testpoint = i.getIntExtra("testpoint", -1);

        // The test point comes from the list in TestPointFragment's static view model, and its
        // circuit from CircuitFragment's.
        testpoint = TestPointFragment.testpointViewModel.getList().getValue().get(indice_testpoint);
        circuito = CircuitFragment.circuitViewModel.GetByID(testpoint.IDCircuito);

        TextView textNameTestPoint = findViewById(R.id.textNameTestPoint);
        textNameTestPoint.setText(testpoint.Nome);

        DatabaseHelper db=DatabaseHelper.openDatabase(context);

        // Only the circuit's first switch, IDSwitch1, is loaded, and it is used for every test on
        // this screen.
        interruttore = db.getSwitchByID(circuito.IDSwitch1);
        correnteIN=(int)(interruttore.In); // Corrente nominale
        correnteIDN=(int)(interruttore.Id);// Corrente differenziale

        // The plug is looked up even when IDPlug is 0 or less. Its fields are read only behind
        // IDPlug > 0 checks, here and in the test buttons.
        plug = PlugFragment.plugsViewModel.GetByID(testpoint.IDPlug);
        if(testpoint.IDPlug>0) {
            TextView textNomePlug = findViewById(R.id.textNomePlugTest);
            textNomePlug.setText(plug.Nome);

            ImageView ColorePlug = findViewById(R.id.imageColorePlugTest);
            // Colour names without a matching case leave the default background.
            switch (plug.Colore) {
                case "YELLOW":
                    ColorePlug.setBackground(context.getResources().getDrawable(R.drawable.color_orange_piccolo));

                    break;
                case "BLU":
                    ColorePlug.setBackground(context.getResources().getDrawable(R.drawable.color_blue_piccolo));
                    break;
                case "RED":
                    ColorePlug.setBackground(context.getResources().getDrawable(R.drawable.color_red_piccolo));
                    break;
                case "GREEN":
                    ColorePlug.setBackground(context.getResources().getDrawable(R.drawable.color_green_piccolo));
                    break;
                case "WHITE":
                    ColorePlug.setBackground(context.getResources().getDrawable(R.drawable.color_white_piccolo));
                    break;
            }

        }



        // Tests already stored for this circuit and test point; the list is extended below.
        List<Test> listatest = db.getTestByIDCircuitoANDIDTestPoint(testpoint.IDCircuito, testpoint.ID);

        //Se i test dell'interruttore non sono tra quelli gia' eseguiti sul punto di prelievo allora fa vedere i risultati del test dell'interruttore
        if (!Utils.ExistsTestTypeInList(3,listatest)) {
            // Breaker (3), differential (4) and 5x differential (6) results belong to the switch,
            // so a result stored under another test point of the circuit stands in when this point
            // has none. For example, a breaker test saved at another socket of the same circuit
            // makes the breaker row appear here.
            Test test = db.getTestByIDCircuitANDType(testpoint.IDCircuito,3);
            if(test!=null)
                listatest.add(test);
        }
        if (!Utils.ExistsTestTypeInList(4,listatest)) {
            Test test = db.getTestByIDCircuitANDType(testpoint.IDCircuito,4);
            if(test!=null)
                listatest.add(test);
        }
        if (!Utils.ExistsTestTypeInList(6,listatest)) {
            Test test = db.getTestByIDCircuitANDType(testpoint.IDCircuito,6);
            if(test!=null)
                listatest.add(test);
        }


        
        // Fills each result row from its stored test. When a type appears more than once, the last
        // matching entry in the list sets the text.
        for (Test test : listatest) {
            switch (test.Type) {
                case 1:
                    TastoDettagliVoltageDrop.setVisibility(View.VISIBLE);
                    TestPerformedVoltageDrop.setVisibility(View.VISIBLE);
                    ResultVoltageDrop.setVisibility(View.VISIBLE);
                    ResultVoltageDrop.setText(test.Vdrop + " %");

                    ResultVoltageDropResistence.setVisibility(View.VISIBLE);
                    ResultVoltageDropResistence.setText("Z=" + test.Rcavo+" \u2126");
                    // The phase check needs a three-phase point and a stored phase; a test without
                    // one leaves the warning as it is.
                    if(trifase==1) {

                        if (test.fase != null) {
                            if (circuito.Phase.equals(test.fase)) {
                                ErrorPhase.setVisibility(View.GONE);
                                ErrorPhaseText.setVisibility(View.GONE);
                            } else {
                                ErrorPhase.setVisibility(View.VISIBLE);
                                ErrorPhaseText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case 5:
                    TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                    TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                    ResultLoopImpedance.setVisibility(View.VISIBLE);
                    // isHighZ 0 means an exact reading. Otherwise the value came from a
                    // high-impedance measurement and is marked with an asterisk, and anything up
                    // to 10 is shown as a bound. 7.3 gives "< 10 Ω *"; 12.5 gives "12.5 Ω *".
                    if(test.isHighZ==0)
                        ResultLoopImpedance.setText(test.LoopI + " \u2126");
                    else {
                        if (test.LoopI<=10)
                            ResultLoopImpedance.setText("< 10 \u2126 *");
                        else
                            ResultLoopImpedance.setText(test.LoopI + " \u2126 *");
                    }
                    break;
                case 3:
                    TastoDettagliMagnetotermico.setVisibility(View.VISIBLE);
                    TestPerformedMagnetotermico.setVisibility(View.VISIBLE);
                    ResultMagnetotermico.setVisibility(View.VISIBLE);
                    // A stored breaker test shows only the OK string, not the current saved with
                    // it.
                    ResultMagnetotermico.setText(R.string.ok);
                    break;
                case 6:
                    TastoDettagliDifferenziale2.setVisibility(View.VISIBLE);
                    TestPerformedDifferenziale.setVisibility(View.VISIBLE);
                    ResultDifferenziale2.setVisibility(View.VISIBLE);
                    ResultDifferenzialeTime2.setVisibility(View.VISIBLE);
                    // The 5x row shows the stored Idn, which the 5x test saves as five times the
                    // rated current.
                    ResultDifferenziale2.setText(test.Idn + " mA");
                    ResultDifferenzialeTime2.setText(test.TripTime + " ms");
                    break;
                case 4:
                    TastoDettagliDifferenziale.setVisibility(View.VISIBLE);
                    TestPerformedDifferenziale.setVisibility(View.VISIBLE);
                    ResultDifferenziale.setVisibility(View.VISIBLE);
                    ResultDifferenzialeTime.setVisibility(View.VISIBLE);
                    ResultDifferenziale.setText(test.Idn + " mA");
                    ResultDifferenzialeTime.setText(test.TripTime + " ms");

                    break;
            }
        }

        // The breaker test needs a plug and a voltage drop from this session. It first asks the
        // plug for its version through CheckPlugVersion. The trip command is sent only from the
        // completed reply of that check, after the expected short-circuit current passes the
        // plug's limit and the user confirms.
        TastoTestMagnetotermico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTestTitleString = getString(R.string.DIALOG_TITLE_CIRCUIT_BREAKER_TEST);

                if (testpoint.IDPlug > 0) {

                    if (flagVDrop) {
                        CheckPlugVersion();
                    } else {
                        String msg = getString(R.string.DIALOG_TITLE_CIRCUIT_BREAKER_TEST);
                        String msg1 = getString(R.string.DIALOG_MESSAGE_DROP_VOLTAGE_TEST_TO_BE_CARRIED_OUT_FIRST);
                        new AlertDialog.Builder(activity)
                                .setTitle(msg)
                                .setMessage(msg1)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                    }
                }
                else {
                    String msg = getString(R.string.DIALOG_TITLE_CIRCUIT_BREAKER_TEST);
                    String msg1 = getString(R.string.DIALOG_MESSAGE_NO_PLUG_SELECTED);
                    new AlertDialog.Builder(activity)
                            .setTitle(msg)
                            .setMessage(msg1)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(R.string.ok, null)
                            .show();
                }
            }
        });


        //Disattiva il test differenziale
        float alpha = 1;
        boolean enabled = true;

        // A switch with Tipo_Interruttore 1 gets both differential buttons dimmed and disabled,
        // and no click listeners are attached to them.
        if (interruttore.Tipo_Interruttore== 1) {
            alpha = 0.5f;
            enabled = false;
        }
        // These two views are dimmed together with the buttons.
        findViewById(R.id.imageView48).setAlpha(alpha);
        findViewById(R.id.textView39).setAlpha(alpha);
        TastoTestDifferenziale.setAlpha(alpha);
        TastoTestDifferenziale.setEnabled(enabled);
        TastoTestDifferenziale5x.setAlpha(alpha);
        TastoTestDifferenziale5x.setEnabled(enabled);


        if (enabled) {
            // Normal differential test: tipo_test_differenziale is 1 and the test starts with the
            // tripping-current step. A successful reply asks the user to rearm and then runs the
            // trip-time step.
            TastoTestDifferenziale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    currentTestTitleString = getString(R.string.DIALOG_TITLE_DIFFERENTIAL_SWITCH_TEST);


                    if (testpoint.IDPlug > 0) {
                        if (flagVDrop) {
                            String title = getString(R.string.DIALOG_TITLE_START_TEST);
                            String message = getString(R.string.DIALOG_MESSAGE_DO_YOU_WANT_TO_START_DIFFERENTIAL_SWITCH_TEST);
                            new AlertDialog.Builder(activity)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    tipo_test_differenziale = 1;
                                                    TestDifferenziale1();
                                                }
                                            }
                                    )
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .show();



                        } else {
                            String title = getString(R.string.DIALOG_TITLE_CIRCUIT_BREAKER_TEST);
                            String message = getString(R.string.DIALOG_MESSAGE_DROP_VOLTAGE_TEST_TO_BE_CARRIED_OUT_FIRST);
                            new AlertDialog.Builder(activity)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        }
                    } else {
                        String title = getString(R.string.DIALOG_TITLE_DIFFERENTIAL_SWITCH_TEST);
                        String message = getString(R.string.DIALOG_MESSAGE_NO_PLUG_SELECTED);
                        new AlertDialog.Builder(activity)
                                .setTitle(title)
                                .setMessage(message)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                    }
                }
            });


            // 5x differential test: tipo_test_differenziale is 5. It skips the tripping-current
            // step and goes straight to the trip-time command at five times the rated Id.
            TastoTestDifferenziale5x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentTestTitleString = getString(R.string.DIALOG_TITLE_DIFFERENTIAL_SWITCH_TEST);

                    if (testpoint.IDPlug > 0) {
                        if (flagVDrop) {
                            String title = getString(R.string.DIALOG_TITLE_START_TEST);
                            String message = getString(R.string.DIALOG_MESSAGE_DO_YOU_WANT_TO_START_DIFFERENTIAL_SWITCH_TEST);
                            new AlertDialog.Builder(activity)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    tipo_test_differenziale = 5;
                                                    TestDifferenziale2();
                                                }
                                            }
                                    )
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .show();
                        } else {
                            String title = getString(R.string.DIALOG_TITLE_CIRCUIT_BREAKER_TEST);
                            String message = getString(R.string.DIALOG_MESSAGE_DROP_VOLTAGE_TEST_TO_BE_CARRIED_OUT_FIRST);
                            new AlertDialog.Builder(activity)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        }
                    } else {
                        String title = getString(R.string.DIALOG_TITLE_DIFFERENTIAL_SWITCH_TEST);
                        String message = getString(R.string.DIALOG_MESSAGE_NO_PLUG_SELECTED);
                        new AlertDialog.Builder(activity)
                                .setTitle(title)
                                .setMessage(message)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                    }
                }
            });
        }//if enabled =true

        // The voltage drop test needs only a plug. Its success sets flagVDrop and unlocks the
        // other tests.
        TastoTestVoltageDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTestTitleString = getString(R.string.DIALOG_TITLE_DROP_VOLTAGE_TEST);


                if (testpoint.IDPlug > 0) {
                    String title = getString(R.string.DIALOG_TITLE_START_TEST);
                    String message = getString(R.string.DIALOG_MESSAGE_DO_YOU_WANT_TO_START_DROP_VOLTAGE_TEST);
                    new AlertDialog.Builder(activity)
                            .setTitle(title)
                            .setMessage(message)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            TestVoltageDrop();
                                        }
                                    }
                            )
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                } else {
                    String title = getString(R.string.DIALOG_TITLE_DROP_VOLTAGE_TEST);
                    String message = getString(R.string.DIALOG_MESSAGE_NO_PLUG_SELECTED);
                    new AlertDialog.Builder(activity)
                            .setTitle(title)
                            .setMessage(message)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(R.string.ok, null)
                            .show();
                }
            }
        });

        // Loop impedance: confirming resets the sequence to START_TEST, so a run left partway by
        // an earlier error reply starts again from the first step.
        TastoTestLoopImpedance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTestTitleString = getString(R.string.DIALOG_TITLE_EARTH_LOOP_IMPEDANCE_TEST);
                if (testpoint.IDPlug > 0) {
                    if (flagVDrop) {
                        String title = getString(R.string.DIALOG_TITLE_START_TEST);
                        String message = getString(R.string.DIALOG_MESSAGE_DO_YOU_WANT_TO_START_EARTH_LOOP_IMPEDANCE_TEST);
                        new AlertDialog.Builder(activity)
                                .setTitle(title)
                                .setMessage(message)
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                test_interruttore_magnetotermico = loop_impedance_test_enum.START_TEST;
                                                TestLoopImpedance();
                                            }
                                        }
                                )
                                .setNegativeButton(android.R.string.cancel, null)
                                .show();
                    } else {
                        String title = getString(R.string.DIALOG_TITLE_CIRCUIT_BREAKER_TEST);
                        String message = getString(R.string.DIALOG_MESSAGE_DROP_VOLTAGE_TEST_TO_BE_CARRIED_OUT_FIRST);
                        new AlertDialog.Builder(activity)
                                .setTitle(title)
                                .setMessage(message)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                    }
                } else {
                    String title = getString(R.string.DIALOG_TITLE_EARTH_LOOP_IMPEDANCE_TEST);
                    String message = getString(R.string.DIALOG_MESSAGE_NO_PLUG_SELECTED);
                    new AlertDialog.Builder(activity)
                            .setTitle(title)
                            .setMessage(message)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(R.string.ok, null)
                            .show();
                }
            }
        });


        // Back stops polling and the timeout before closing; listener removal happens in onPause
        // and onStop.
        TastoBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerHandler.removeCallbacks(timerRunnable);
                timerHandler.removeCallbacks(timerRunnable_timeout);
                finish();

            }
        });


        // Opens the test point details to change the plug, passing the same index, firmware and
        // three-phase flag with PROVENIENZA set to TEST. It then stops the timers, cancels the
        // dialog, unregisters the listener and closes this screen.
        TastoScegliPlug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_edit_testpoint = new Intent(TestInterruttoriActivity.this, TestPointDetails.class);
                intent_edit_testpoint.putExtra("testpoint",indice_testpoint) ;
                intent_edit_testpoint.putExtra("fw_ver",fw_ver);
                intent_edit_testpoint.putExtra("PROVENIENZA","TEST");
                intent_edit_testpoint.putExtra("trifase",trifase);

                startActivity(intent_edit_testpoint);
                timerHandler.removeCallbacks(timerRunnable);
                timerHandler.removeCallbacks(timerRunnable_timeout);
                processingDialog.cancel();
                NetworkManager cn=NetworkManager.getInstance();
                cn.removeRawListener(activity);
                finish();
            }
        });

        // The breaker details icon has an empty listener, so tapping it does nothing.
        TastoDettagliMagnetotermico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

      TastoDettagliDifferenziale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a voltage drop measured on this screen gives the values shown, so without
                // one the tap does nothing, as the breaker's details icon does. The percentage is
                // the figure the test screen shows for that measurement.
                if (misuraeffettuataVDROP == null)
                    return;

                // The percentage is the text of ResultVoltageDrop without its " %" suffix, so "3.4
                // %" is sent as "3.4".
                Intent intent = new Intent(TestInterruttoriActivity.this, MeasureActivity.class);
                intent.putExtra(PARAM_VD,misuraeffettuataVDROP.voltage_drop);
                intent.putExtra(PARAM_VDP,ResultVoltageDrop.getText().toString().replace(" %", ""));
                intent.putExtra(PARAM_WR,misuraeffettuataVDROP.wire_resistance);
                startActivity(intent);


            }
        });

      // Opens info page 4, passing the three-phase flag along.
      TastoInfo=findViewById(R.id.imageInfoTest);
      TastoInfo.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent i = new Intent(TestInterruttoriActivity.this, ActivityInfo.class);
              i.putExtra(TYPEINFO,4);
              i.putExtra(TestInterruttoriActivity.PARAM_TRIFASE, trifase);
              startActivity(i);

          }
      });

    } // Fine onCreate


    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Records the id of the navigation destination in currentFragmentID; nothing else happens on
     * navigation.
     */
    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        this.currentFragmentID = destination.getId();
    }


    /**
     * First step of the breaker test: asks the device for the plug's info (tipo_comando 7), using
     * the same START, timeout and polling flow as the tests. On completion, the reply's
     * plug_version sets the current limit, and the breaker command follows only after user
     * confirmation.
     */
    private void CheckPlugVersion()
    {
        processingDialog.show();

        tipo_comando = 7;
        NetworkManager cn = NetworkManager.getInstance();
        InetAddress address = null;
        // A failed lookup is only printed; address stays null and the command is still sent.
        try {
            address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress sk = new InetSocketAddress(address, NetworkManager.UDP_PORT);

        // The plug is addressed by its serial; the colour value is sent as written.
        String messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"info\",\"plugid\":\"" + plug.Seriale + "\",\"color\":\"808080\",\"hash\":\"\"}\0";

        cn.sendMessage(messaggio.getBytes(), sk);

        comando = "START";
        // 30 s limit for the whole exchange; any final reply removes it.
        timerHandler.postDelayed(timerRunnable_timeout, 30000);

    }

    /**
     * Clears the previous voltage drop row, then sends the vdrop command with tipo_comando 1 so
     * the reply is parsed as a voltage drop.
     */
    private void TestVoltageDrop() {


        TastoDettagliVoltageDrop.setVisibility(View.INVISIBLE);
        TestPerformedVoltageDrop.setVisibility(View.INVISIBLE);
        ResultVoltageDrop.setVisibility(View.INVISIBLE);
        ResultVoltageDropResistence.setVisibility(View.INVISIBLE);

        processingDialog.show();

        tipo_comando = 1;
        NetworkManager cn = NetworkManager.getInstance();
        InetAddress address = null;
        try {
            address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress sk = new InetSocketAddress(address, NetworkManager.UDP_PORT);

        String messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"vdrop\",\"plugid\":\"" + plug.Seriale + "\",\"color\":\"808080\",\"hash\":\"\"}\0";

        cn.sendMessage(messaggio.getBytes(), sk);

        comando = "START";
        timerHandler.postDelayed(timerRunnable_timeout, 30000);

    }

    /**
     * Sends one step of the loop impedance measurement, and is called again from the completed
     * handler while steps remain. For a type 2 switch, one command is sent. For other switches,
     * the step comes from test_interruttore_magnetotermico, which is advanced here before the
     * command goes out, so the completed handler sees the following step.
     */
    private void TestLoopImpedance() {

        TastoDettagliLoopImpedance.setVisibility(View.INVISIBLE);
        TestPerformedLoopImpendance.setVisibility(View.INVISIBLE);
        ResultLoopImpedance.setVisibility(View.INVISIBLE);


        processingDialog.show();

        tipo_comando = 5;
        NetworkManager cn = NetworkManager.getInstance();
        InetAddress address = null;
        try {
            address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress sk = new InetSocketAddress(address, NetworkManager.UDP_PORT);


        String messaggio="";
        // Type 2 switch on old firmware ("1.0." prefix): class AC gets the plain command, an Id of
        // 30 gets the high-impedance command, and anything else is refused. On newer firmware, the
        // switch's own Id and class are sent.
        if(interruttore.Tipo_Interruttore==2) {
            if (fw_ver.startsWith("1.0.")) {
                if (interruttore.ClasseIdn.equals("AC")) {
                    messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"re\",\"plugid\":\"" + plug.Seriale + "\",\"color\":\"808080\",\"hash\":\"\"}\0";
                } else {
                    if (interruttore.Id==30)
                        messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"re_highz\",\"plugid\":\"" + plug.Seriale + "\",\"color\":\"808080\",\"hash\":\"\"}\0";
                    else {
                        // Not available: the dialog is hidden and the method returns before
                        // sending, so no timeout is armed.
                        processingDialog.hide();
                        new AlertDialog.Builder(activity)
                                .setTitle(currentTestTitleString)
                                .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                        return;
                    }
                }
            } else {
                messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"re\",\"plugid\":\"" + plug.Seriale +
                        "\",\"color\":\"808080\",\"idn_nom\":" + interruttore.Id + ",\"sw_type\":\"" + interruttore.ClasseIdn + "\",\"hash\":\"\"}\0";
            }
        } else {
            // Other switch types on old firmware: high-impedance reading first, then the plain
            // one.
            if (fw_ver.startsWith("1.0.")) {
                switch (test_interruttore_magnetotermico) {
                    case START_TEST:

                        messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"re_highz\",\"plugid\":\"" + plug.Seriale + "\",\"color\":\"808080\", \"hash\":\"\"}\0";

                        test_interruttore_magnetotermico = loop_impedance_test_enum.MCB_OLDFW_2;
                        break;

                    case MCB_OLDFW_2:
                        messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"re\",\"plugid\":\"" + plug.Seriale + "\",\"color\":\"808080\",\"hash\":\"\"}\0";
                        test_interruttore_magnetotermico = loop_impedance_test_enum.STOP_TEST;
                        break;
                }
            } else {
                // Newer firmware on other switch types tries three fixed Id and class pairs in
                // turn: 10 with A, 30 with A, then 30 with AC.
                int idnProva;
                String classeProva;
                switch (test_interruttore_magnetotermico) {
                    case START_TEST:

                        // The fixed pairs go into locals, so the switch loaded in onCreate keeps
                        // its own rating for the differential commands.
                        idnProva = 10;
                        classeProva = "A";
                        messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"re\",\"plugid\":\"" + plug.Seriale +
                                "\",\"color\":\"808080\",\"idn_nom\":" + idnProva + ",\"sw_type\":\"" + classeProva + "\",\"hash\":\"\"}\0";
                        test_interruttore_magnetotermico = loop_impedance_test_enum.MCB_NEWFW2;
                        break;

                    case MCB_NEWFW2:
                        idnProva = 30;
                        classeProva = "A";
                        messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"re\",\"plugid\":\"" + plug.Seriale +
                                "\",\"color\":\"808080\",\"idn_nom\":" + idnProva + ",\"sw_type\":\"" + classeProva + "\",\"hash\":\"\"}\0";
                        test_interruttore_magnetotermico = loop_impedance_test_enum.MCB_NEWFW3;
                        break;
                    case MCB_NEWFW3:
                        idnProva = 30;
                        classeProva = "AC";
                        messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"re\",\"plugid\":\"" + plug.Seriale +
                                "\",\"color\":\"808080\",\"idn_nom\":" + idnProva + ",\"sw_type\":\"" + classeProva + "\",\"hash\":\"\"}\0";
                        test_interruttore_magnetotermico = loop_impedance_test_enum.STOP_TEST;
                        break;

                }
            }
        }
       // Each step arms its own 30 s timeout. The completed handler removes the previous timeout
       // before calling this method again.
       cn.sendMessage(messaggio.getBytes(), sk);

        comando = "START";
        timerHandler.postDelayed(timerRunnable_timeout, 30000);




        }

    /**
     * Breaker trip command, sent only after the user confirms the plug-current check. In the
     * completed reply, result 1 counts as tripped.
     */
    private void TestMagnetotermico()
    {
        TastoDettagliMagnetotermico.setVisibility(View.INVISIBLE);
        TestPerformedMagnetotermico.setVisibility(View.INVISIBLE);
        ResultMagnetotermico.setVisibility(View.INVISIBLE);

        processingDialog.show();

        tipo_comando = 3;
        NetworkManager cn = NetworkManager.getInstance();
        InetAddress address = null;
        try {
            address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress sk = new InetSocketAddress(address, NetworkManager.UDP_PORT);

        String messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"magth_trip\",\"plugid\":\"" + plug.Seriale + "\",\"short\":1,\"hash\":\"\"}\0";
        cn.sendMessage(messaggio.getBytes(), sk);

        comando = "START";
        timerHandler.postDelayed(timerRunnable_timeout, 30000);

    }

    /**
     * Tripping-current step of the differential test (tipo_comando 2). The previous row of the
     * chosen variant is hidden first. idn_nom is the rated Id times tipo_test_differenziale, e.g.
     * 30 × 1 = 30.
     */
    private void TestDifferenziale1() {


        if (tipo_test_differenziale==1) {
            TastoDettagliDifferenziale.setVisibility(View.INVISIBLE);
            TestPerformedDifferenziale.setVisibility(View.INVISIBLE);
            ResultDifferenziale.setVisibility(View.INVISIBLE);
            ResultDifferenzialeTime.setVisibility(View.INVISIBLE);

        } else {
            TastoDettagliDifferenziale2.setVisibility(View.INVISIBLE);
            TestPerformedDifferenziale.setVisibility(View.INVISIBLE);
            ResultDifferenziale2.setVisibility(View.INVISIBLE);
            ResultDifferenzialeTime2.setVisibility(View.INVISIBLE);

        }

        processingDialog.show();

        tipo_comando = 2;
        NetworkManager cn = NetworkManager.getInstance();
        InetAddress address = null;
        try {
            address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress sk = new InetSocketAddress(address, NetworkManager.UDP_PORT);

        String messaggio;
        messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"diff_idn\",\"plugid\":\"" + plug.Seriale +
                "\",\"idn_nom\":" + interruttore.Id*tipo_test_differenziale + ",\"sw_type\":\"" + interruttore.ClasseIdn + "\",\"hash\":\"\"}\0";


        cn.sendMessage(messaggio.getBytes(), sk);

        comando = "START";
        timerHandler.postDelayed(timerRunnable_timeout, 30000);

    }

    /**
     * Trip-time step (tipo_comando 4). It is reached from the rearm dialog after the
     * tripping-current step, or directly from the 5x button. The idn sent is the rated Id times
     * tipo_test_differenziale, e.g. 30 × 5 = 150 for the 5x test.
     */
    private void TestDifferenziale2() {
        currentTestTitleString = getString(R.string.DIALOG_TITLE_DIFFERENTIAL_SWITCH_TEST);


        processingDialog.show();

        tipo_comando = 4;

        // For the normal test, TestDifferenziale1 already hid the row, so only the 5x row is
        // cleared here.
        if (tipo_test_differenziale==5) {
            TastoDettagliDifferenziale2.setVisibility(View.INVISIBLE);
            TestPerformedDifferenziale.setVisibility(View.INVISIBLE);
            ResultDifferenziale2.setVisibility(View.INVISIBLE);
            ResultDifferenzialeTime2.setVisibility(View.INVISIBLE);

        }

        NetworkManager cn = NetworkManager.getInstance();
        InetAddress address = null;
        try {
            address = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        InetSocketAddress sk = new InetSocketAddress(address, NetworkManager.UDP_PORT);

        String messaggio;
        messaggio = "{\"op\":\"meas\",\"n\":1,\"type\":\"diff_trip\",\"plugid\":\"" + plug.Seriale +
                "\",\"idn\":" + interruttore.Id*tipo_test_differenziale + ",\"sw_type\":\"" + interruttore.ClasseIdn + "\",\"hash\":\"\"}\0";


        cn.sendMessage(messaggio.getBytes(), sk);

        comando = "START";
        timerHandler.postDelayed(timerRunnable_timeout, 30000);

    }

    /**
     * Leaving the screen stops polling and the timeout, drops the dialog and unregisters from
     * replies. The service-status check keeps running until onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();

        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.removeCallbacks(timerRunnable_timeout);
        processingDialog.cancel();
        NetworkManager cn = NetworkManager.getInstance();
        cn.removeRawListener(this);
    }


    /**
     * Handles each raw reply from the device: parses it by tipo_comando, then acts on its rep code
     * according to comando. An empty message ends the test as not performed.
     */
    @Override
    public void RawMessageReceived(String receivedMessage) {

        if (receivedMessage.length()>0) {

            String reply = "";
            String msg;
            String msg1;

            // Empty defaults keep every variable non-null, and only the one matching tipo_comando
            // is replaced by the parsed reply. reply stays empty for tipo_comando 6, so neither
            // rep switch below matches it.
            MessageLOOPIMPEDANCEMasterIN messaggioloopimpedanceMasterIN = new MessageLOOPIMPEDANCEMasterIN();
            MessageVDROPMasterIN messaggiovdropMasterIn = new MessageVDROPMasterIN();
            MessageDIFFERENZIALE_IDNMasterIN messaggiodifferenzialeMasterIN = new MessageDIFFERENZIALE_IDNMasterIN();
            MessageDIFFERENZIALE_TRIPMasterIN messaggiodifferenziale2MasterIN = new MessageDIFFERENZIALE_TRIPMasterIN();
            MessageMAGNETOTERMICOMasterIN messaggiomagnetotermicoMasterIN = new MessageMAGNETOTERMICOMasterIN();
            MessagePLUGVERSIONMasterIN messaggioPlugVersionMasterIn = new MessagePLUGVERSIONMasterIN();

            // The reply class depends on the test in flight, since each test's reply carries
            // different fields; the rep code is read from whichever class was parsed.
            switch (tipo_comando) {

                case 1:
                    messaggiovdropMasterIn = gson.fromJson(receivedMessage, MessageVDROPMasterIN.class);
                    reply = messaggiovdropMasterIn.rep;
                    break;

                case 2:
                    messaggiodifferenzialeMasterIN = gson.fromJson(receivedMessage, MessageDIFFERENZIALE_IDNMasterIN.class);
                    reply = messaggiodifferenzialeMasterIN.rep;
                    break;

                case 4:
                    messaggiodifferenziale2MasterIN = gson.fromJson(receivedMessage, MessageDIFFERENZIALE_TRIPMasterIN.class);
                    reply = messaggiodifferenziale2MasterIN.rep;
                    break;


                case 3:
                    messaggiomagnetotermicoMasterIN = gson.fromJson(receivedMessage, MessageMAGNETOTERMICOMasterIN.class);
                    reply = messaggiomagnetotermicoMasterIN.rep;
                    break;


                case 5:
                    messaggioloopimpedanceMasterIN = gson.fromJson(receivedMessage, MessageLOOPIMPEDANCEMasterIN.class);
                    reply = messaggioloopimpedanceMasterIN.rep;
                    break;

                // A network reply is handled on its own. It ends the wait at once and shows its re
                // value as a low-precision loop impedance, floored to two decimals (0.4567 becomes
                // 0.45). It then passes the value to CreaTest as type 5 with the low-precision
                // flag.
                case 6:
                    timerHandler.removeCallbacks(timerRunnable);
                    timerHandler.removeCallbacks(timerRunnable_timeout);
                    MessageNETMasterIN messaggioloopimpedance = gson.fromJson(receivedMessage, MessageNETMasterIN.class);

                    processingDialog.hide();

                    TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                    TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                    ResultLoopImpedance.setVisibility(View.VISIBLE);

                    double loopimpedance = Math.floor(messaggioloopimpedance.re * 100.0) / 100.0;
                    ResultLoopImpedance.setText(loopimpedance + " \u2126 *");

                    CreaTest(5,0,loopimpedance,0,0,0,1,fase);
                    if (test_interruttore_magnetotermico==loop_impedance_test_enum.START_TEST) {
                        new AlertDialog.Builder(activity)
                                .setTitle(currentTestTitleString)
                                .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY))
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                    }
                    break;

                case 7:
                    messaggioPlugVersionMasterIn = gson.fromJson(receivedMessage, MessagePLUGVERSIONMasterIN.class);
                    reply = messaggioPlugVersionMasterIn.rep;
                    break;

            } //fine switch command


            // Reply to the command itself. rep_ok schedules the first poll in 5 s, and the four
            // listed errors end the test. Any other code leaves everything as it is, so the 30 s
            // timeout decides.
            if (comando == "START") {
                switch (reply) {
                    case "rep_ok":
                        timerHandler.postDelayed(timerRunnable, 5000);
                        break;

                    case "rep_bad_arg":

                        msg = currentTestTitleString;
                        msg1 = getString(R.string.DIALOG_MESSAGE_GENERIC_ERROR);
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        new AlertDialog.Builder(activity)
                                .setTitle(msg)
                                .setMessage(msg1)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                        break;

                    case "rep_meas_plug_not_ready":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        new AlertDialog.Builder(activity)
                                .setTitle(currentTestTitleString)
                                .setMessage(getString(R.string.DIALOG_MESSAGE_PLUG_NOT_READY))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                        break;


                    case "rep_hw_busy":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        new AlertDialog.Builder(activity)
                                .setTitle(currentTestTitleString)
                                .setMessage(getString(R.string.DIALOG_MESSAGE_MASTER_BUSY))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                        break;

                    case "rep_meas_ground_error":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        new AlertDialog.Builder(activity)
                                .setTitle(currentTestTitleString)
                                .setMessage(getString(R.string.DIALOG_MESSAGE_EARTH_CONNECTION_FAULT))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                        break;


                }



            }
            // Reply to a poll. The START branch above does not change comando, so one call runs at
            // most one of the two switches.
            if (comando == "WAIT_ANSWER") {
                switch (reply) {
                    // rep_ok to a poll means the device has no result to give.
                    case "rep_ok":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        msg = currentTestTitleString;

                        msg1 = getString(R.string.DIALOG_MESSAGE_NO_TEST_AVAILABLE);


                        new AlertDialog.Builder(activity)
                                .setTitle(msg)
                                .setMessage(msg1)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();


                        break;

                    // Final result: polling and the timeout are stopped first, then the result is
                    // handled by test type.
                    case "rep_meas_completed":
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        processingDialog.hide();

                        switch (tipo_comando) {
                            case 1:

                                // Unlocks the breaker, differential and loop impedance buttons for
                                // the rest of this activity's life.
                                flagVDrop = true;
                                misuraeffettuataVDROP = messaggiovdropMasterIn;
                                TastoDettagliVoltageDrop.setVisibility(View.VISIBLE);

                                TestPerformedVoltageDrop.setVisibility(View.VISIBLE);
                                ResultVoltageDrop.setVisibility(View.VISIBLE);

                                Math.floor(misuraeffettuataVDROP.voltage_drop / 230.0f * 100.0f * 10.0);
                                double rcavo = Math.floor(misuraeffettuataVDROP.wire_resistance * 100.0) / 100.0;
                                // Percentage from resistance and rated current: R × In / 230 ×
                                // 100, floored to one decimal. With R = 0.5 Ω and In = 16: 0.5 ×
                                // 16 / 230 × 100 = 3.478, shown as 3.4 %. The resistance itself is
                                // floored to two decimals.
                                double vdrop = Math.floor(misuraeffettuataVDROP.wire_resistance*correnteIN/ (230.0f   ) * 100.0f * 10.0) / 10.0;
                                ResultVoltageDrop.setText(vdrop + " %");

                                ResultVoltageDropResistence.setVisibility(View.VISIBLE);
                                ResultVoltageDropResistence.setText(rcavo + " \u2126");
                                if(trifase==1) {

                                    // Reported phase letters A, B and C map to R, S and T; any
                                    // other letter keeps the previous fase.
                                    switch (misuraeffettuataVDROP.phase) {
                                        case "A":
                                            fase="R";
                                            break;
                                        case "B":
                                            fase="S";
                                            break;
                                        case "C":
                                            fase="T";
                                            break;
                                    }
                                    if (circuito.Phase.equals(fase)) {
                                        ErrorPhase.setVisibility(View.GONE);
                                        ErrorPhaseText.setVisibility(View.GONE);
                                    } else {
                                        ErrorPhase.setVisibility(View.VISIBLE);
                                        ErrorPhaseText.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Saved as test type 1 with tipo_comando 1, so CreaTest writes
                                // Vdrop and Rcavo.
                                CreaTest(1, vdrop, rcavo, 0, 0, 0,0,fase);
                                msg1 = getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);


                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(msg1)
                                        .setIcon(android.R.drawable.ic_dialog_info)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();




                                break;



                            case 2:
                                // A non-negative idn means the switch tripped. The measurement is
                                // kept for the trip-time step, which starts when the user rearms
                                // and presses continue. A negative value reports the switch as not
                                // working.
                                if (
                                        messaggiodifferenzialeMasterIN.idn>=0
                                   ) {
                                        //Il test 1 sul differenziale e' andato bene devo fare il test del tempo
                                        misuraeffettuataDIFFERENZIALE_IDN = messaggiodifferenzialeMasterIN;

                                        msg = currentTestTitleString;
                                        msg1 = getString(R.string.DIALOG_MESSAGE_SWITCH_ON_AND_PRESS_CONTINUE);


                                        new AlertDialog.Builder(activity)
                                                .setTitle(msg)
                                                .setMessage(msg1)
                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                .setNegativeButton(android.R.string.cancel, null)
                                                .setPositiveButton(R.string.BUTTON_CONTINUE, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Continues with the same tipo_test_differenziale,
                                                        // 1, so the trip time fills the normal row.
                                                        TestDifferenziale2();
                                                    }
                                                })
                                                .show();



                                    } else {
                                       msg = currentTestTitleString;
                                       msg1 = getString(R.string.DIALOG_MESSAGE_SWITCH_DOES_NOT_WORK);
                                       new AlertDialog.Builder(activity)
                                               .setTitle(msg)
                                               .setMessage(msg1)
                                               .setIcon(android.R.drawable.ic_dialog_alert)
                                               .setNegativeButton(R.string.ok, null)
                                               .show();
                                   }

                                break;

                            case 3:

                                // result 1 means the breaker tripped. The shown current is the
                                // expected short-circuit current 230 / R from this session's
                                // voltage drop, floored to two decimals: R = 0.5 gives 460.0 A.
                                // With tipo_comando 3, CreaTest stores it as Icc and also writes
                                // the zero Vdrop and Rcavo passed here.
                                if (messaggiomagnetotermicoMasterIN.result == 1) {
                                    //IL magnetotermico ha aperto ed e' richiudibile
                                    misuraeffettuataMAGNETOTERMICO = messaggiomagnetotermicoMasterIN;
                                        TastoDettagliMagnetotermico.setVisibility(View.VISIBLE);
                                        TestPerformedMagnetotermico.setVisibility(View.VISIBLE);
                                        ResultMagnetotermico.setVisibility(View.VISIBLE);
                                        double corrente = Math.floor((230.0f / misuraeffettuataVDROP.wire_resistance) * 100.0) / 100.0;

                                        ResultMagnetotermico.setText(corrente + " A");

                                        CreaTest(3, 0,0,0,0, corrente,0,fase);

                                        msg1 = getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY_CAN_REARM);


                                        new AlertDialog.Builder(activity)
                                                .setTitle(currentTestTitleString)
                                                .setMessage(msg1)
                                                .setIcon(android.R.drawable.ic_dialog_info)
                                                .setNegativeButton(R.string.ok, null)
                                                .show();

                                } else {
                                    msg1 = getString(R.string.DIALOG_MESSAGE_TEST_FAILED);


                                    new AlertDialog.Builder(activity)
                                            .setTitle(currentTestTitleString)
                                            .setMessage(msg1)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setNegativeButton(R.string.ok, null)
                                            .show();


                                    }

                                break;

                            case 4:

                                // A non-negative trip_time is a pass, and tipo_test_differenziale
                                // picks the row. The trip time is cut to a whole number but kept
                                // as a double, so a trip time of 23 prints as 23.0 ms.
                                if (messaggiodifferenziale2MasterIN.trip_time>=0) {
                                    misuraeffettuataDIFERENZIALE_TRIP = messaggiodifferenziale2MasterIN;
                                    TestPerformedDifferenziale.setVisibility(View.VISIBLE);
                                    if (tipo_test_differenziale==1) {
                                        TastoDettagliDifferenziale.setVisibility(View.VISIBLE);
                                        ResultDifferenziale.setVisibility(View.VISIBLE);
                                        ResultDifferenzialeTime.setVisibility(View.VISIBLE);
                                        // Normal test: the Idn comes from the earlier
                                        // tripping-current step, floored to two decimals, and the
                                        // pair is saved as type 4.
                                        double idn = Math.floor(misuraeffettuataDIFFERENZIALE_IDN.idn * 100.0) / 100.0;
                                        double trip_time = (int) (misuraeffettuataDIFERENZIALE_TRIP.trip_time);
                                        ResultDifferenziale.setText(idn + " mA");
                                        ResultDifferenzialeTime.setText(trip_time + " ms");

                                        CreaTest(4, 0,0,idn,trip_time,0,0,fase);

                                    }

                                    if (tipo_test_differenziale==5) {
                                        TastoDettagliDifferenziale2.setVisibility(View.VISIBLE);
                                        ResultDifferenziale2.setVisibility(View.VISIBLE);
                                        ResultDifferenzialeTime2.setVisibility(View.VISIBLE);
                                        // 5x test: no current was measured, so the row shows and
                                        // saves 5 × correnteIDN, e.g. 150 mA for a rated 30. It is
                                        // saved as type 6, and tipo_comando 4 makes CreaTest fill
                                        // Idn and TripTime.
                                        double trip_time = (int) (misuraeffettuataDIFERENZIALE_TRIP.trip_time);
                                        ResultDifferenziale2.setText((correnteIDN *5+" mA"));
                                        ResultDifferenzialeTime2.setText(trip_time + " ms");

                                        CreaTest(6, 0,0, 5*correnteIDN, trip_time,0,0,fase);
                                    }


                                    msg1 = getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY_CAN_REARM);


                                    new AlertDialog.Builder(activity)
                                            .setTitle(currentTestTitleString)
                                            .setMessage(msg1)
                                            .setIcon(android.R.drawable.ic_dialog_info)
                                            .setNegativeButton(R.string.ok, null)
                                            .show();

                                } else {
                                    msg1 = getString(R.string.DIALOG_MESSAGE_SWITCH_DOES_NOT_WORK);


                                    new AlertDialog.Builder(activity)
                                            .setTitle(currentTestTitleString)
                                            .setMessage(msg1)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setNegativeButton(R.string.ok, null)
                                            .show();

                                }

                                break;


                            case 5:

                                // Each completed step is shown and saved over the same type 5
                                // record. A reply of type "re" is exact. Any other type is high
                                // impedance: it is flagged with an asterisk and isHighZ 1, and
                                // values up to 10 are shown as < 10.
                                misuraeffettuataLoopImpedance = messaggioloopimpedanceMasterIN;

                                TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                                TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                                ResultLoopImpedance.setVisibility(View.VISIBLE);

                                double loopimpedance = Math.floor(misuraeffettuataLoopImpedance.wire_resistance * 100.0) / 100.0;
                                int ISHIghZ=0;
                                ResultLoopImpedance.setVisibility(View.VISIBLE);
                                if(misuraeffettuataLoopImpedance.type.equals("re"))
                                    ResultLoopImpedance.setText(loopimpedance + " \u2126");
                                else {
                                    if (loopimpedance<=10)
                                        ResultLoopImpedance.setText( "< 10 \u2126 *");
                                    else
                                        ResultLoopImpedance.setText(loopimpedance + " \u2126 *");
                                    ISHIghZ=1;
                                }
                                CreaTest(5,0,loopimpedance,0,0,0,ISHIghZ, fase);
                                // Con la sequenza dei tentativi ancora in corso si passa alla misura successiva
                                if ((test_interruttore_magnetotermico==loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico==loop_impedance_test_enum.STOP_TEST)) {
                                    msg1 = getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);
                                    new AlertDialog.Builder(activity)
                                            .setTitle(currentTestTitleString)
                                            .setMessage(msg1)
                                            .setIcon(android.R.drawable.ic_dialog_info)
                                            .setNegativeButton(R.string.ok, null)
                                            .show();
                                } else
                                    TestLoopImpedance();
                                break;

                            case 7:
                                misuraeffettuataPLUGVERSION = messaggioPlugVersionMasterIn;
                                // Expected short-circuit current, 230 / R from this session's
                                // voltage drop, floored to two decimals and checked against the
                                // plug's limit: 800 above version 29, otherwise 400. With R = 0.4
                                // the current is 575.0, which is allowed for version 30 but
                                // refused for version 29.
                                double CORRENTE_CORTOCIRCUITO = Math.floor(230.0f / misuraeffettuataVDROP.wire_resistance * 100.0) / 100.0;

                                // Limite di corrente in base alla versione della plug
                                int limite_corrente;
                                if (misuraeffettuataPLUGVERSION.plug_version>29)
                                    limite_corrente=800;
                                else
                                    limite_corrente=400;
                                if(CORRENTE_CORTOCIRCUITO<limite_corrente) {
                                    msg=getString(R.string.DIALOG_TITLE_CIRCUIT_BREAKER_TEST);
                                    // The confirmation text receives the current as its format
                                    // argument.
                                    msg1 = String.format(getString(R.string.DIALOG_MESSAGE_DO_YOU_WANT_TO_START_CIRCUIT_BREAKER_TEST), CORRENTE_CORTOCIRCUITO);
                                    new AlertDialog.Builder(activity)
                                            .setTitle(msg)
                                            .setMessage(msg1)
                                            .setIcon(android.R.drawable.ic_dialog_info)
                                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            TestMagnetotermico();
                                                        }
                                                    }
                                            )
                                            .setNegativeButton(android.R.string.cancel, null)
                                            .show();
                                } else {
                                    msg=getString(R.string.DIALOG_TITLE_CIRCUIT_BREAKER_TEST);
                                    msg1 = getString(R.string.DIALOG_MESSAGE_IMPOSSIBLE_TO_START_CIRCUIT_BREAKER_TEST);
                                    new AlertDialog.Builder(activity)
                                            .setTitle(msg)
                                            .setMessage(msg1)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setNegativeButton(R.string.ok, null)
                                            .show();
                                }
                                break;

                        } //fine switch (tipo_comando)

                        break;

                    case "rep_meas_plug_unreachable":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        // During polling, error codes follow the same rule as the timeout. Outside
                        // the loop sequence, or at START_TEST or MCB_NEWFW2, the error is shown.
                        // At MCB_OLDFW_2 the test is reported unavailable. At a later new-firmware
                        // step, success is reported at low precision, keeping the value shown by
                        // the previous step.
                        if ((test_interruttore_magnetotermico == loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico == loop_impedance_test_enum.MCB_NEWFW2) || (tipo_comando != 5)) {

                            new AlertDialog.Builder(activity)
                                    .setTitle(currentTestTitleString)
                                    .setMessage(getString(R.string.DIALOG_MESSAGE_PLUG_UNREACHABLE))
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        } else {

                            if (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_OLDFW_2) {
                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            } else {
                                TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                                TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                                ResultLoopImpedance.setVisibility(View.VISIBLE);

                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY) + " con precisione bassa")
                                        .setIcon(android.R.drawable.ic_dialog_info)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();

                            }
                        }
                        break;

                    case "rep_meas_plug_not_ready":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        // Same three-way rule as rep_meas_plug_unreachable, here with the
                        // plug-not-ready message.
                        if ((test_interruttore_magnetotermico == loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico == loop_impedance_test_enum.MCB_NEWFW2) || (tipo_comando != 5)) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(currentTestTitleString)
                                    .setMessage(getString(R.string.DIALOG_MESSAGE_PLUG_NOT_READY))
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        } else {
                            if (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_OLDFW_2) {
                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            } else {
                                TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                                TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                                ResultLoopImpedance.setVisibility(View.VISIBLE);

                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY) + " con precisione bassa")
                                        .setIcon(android.R.drawable.ic_dialog_info)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            }
                        }

                        break;

                    // High load ends any test with the same message; there is no loop sequence
                    // exception.
                    case "rep_meas_high_load":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);

                        new AlertDialog.Builder(activity)
                                .setTitle(currentTestTitleString)
                                .setMessage(getString(R.string.DIALOG_MESSAGE_HIGH_LOAD))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                        break;

                    case "rep_unknown":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);

                        // Unknown code: same three-way rule, with the generic test error message.
                        if ((test_interruttore_magnetotermico == loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico == loop_impedance_test_enum.MCB_NEWFW2) || (tipo_comando != 5)) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(currentTestTitleString)
                                    .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_ERROR))
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        } else {
                            if (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_OLDFW_2) {
                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            } else {
                                TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                                TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                                ResultLoopImpedance.setVisibility(View.VISIBLE);

                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY) + " con precisione bassa")
                                        .setIcon(android.R.drawable.ic_dialog_info)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            }
                        }
                        break;

                    // Unsupported measurement: stops the wait and shows a fixed text.
                    case "rep_meas_not_supported":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        msg = currentTestTitleString;
                        msg1 = "TEST NON SUPPORTATO";
                        new AlertDialog.Builder(activity)
                                .setTitle(msg)
                                .setMessage(msg1)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                        break;

                    case "rep_meas_phase_error":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        // Phase error: same three-way rule, with the phase error message.
                        if ((test_interruttore_magnetotermico==loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_NEWFW2) || (tipo_comando!=5)) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(currentTestTitleString)
                                    .setMessage(getString(R.string.DIALOG_MESSAGE_PHASE_ERROR))
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        } else {
                            if (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_OLDFW_2) {
                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            } else {
                                TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                                TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                                ResultLoopImpedance.setVisibility(View.VISIBLE);

                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY) + " con precisione bassa")
                                        .setIcon(android.R.drawable.ic_dialog_info)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            }
                        }
                        break;

                    case "rep_meas_switch_error":

                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        // Switch error: same three-way rule, reporting the test as failed.
                        if ((test_interruttore_magnetotermico==loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_NEWFW2) || (tipo_comando!=5)) {

                            new AlertDialog.Builder(activity)
                                    .setTitle(currentTestTitleString)
                                    .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_FAILED))
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        } else {

                            if (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_OLDFW_2) {
                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            } else {
                                TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                                TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                                ResultLoopImpedance.setVisibility(View.VISIBLE);

                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY) + " con precisione bassa")
                                        .setIcon(android.R.drawable.ic_dialog_info)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            }
                        }
                        break;

                    case "rep_meas_ground_error":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        // Ground error: same three-way rule. The START branch above reports the
                        // same code without the loop exception.
                        if ((test_interruttore_magnetotermico==loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_NEWFW2) || (tipo_comando!=5)) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(currentTestTitleString)
                                    .setMessage(getString(R.string.DIALOG_MESSAGE_EARTH_CONNECTION_FAULT))
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        } else {
                            if (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_OLDFW_2) {
                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            } else {
                                TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                                TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                                ResultLoopImpedance.setVisibility(View.VISIBLE);

                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY) + " con precisione bassa")
                                        .setIcon(android.R.drawable.ic_dialog_info)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            }
                        }
                        break;

                    case "rep_meas_plug_error":
                        processingDialog.hide();
                        timerHandler.removeCallbacks(timerRunnable);
                        timerHandler.removeCallbacks(timerRunnable_timeout);
                        // Plug error: same three-way rule, with the connection issues message.
                        if ((test_interruttore_magnetotermico==loop_impedance_test_enum.START_TEST) || (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_NEWFW2) || (tipo_comando!=5)) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(currentTestTitleString)
                                    .setMessage(getString(R.string.DIALOG_MESSAGE_CONNECTION_ISSUES))
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        } else {
                            if (test_interruttore_magnetotermico==loop_impedance_test_enum.MCB_OLDFW_2) {
                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_AVAILABLE_FOR_THIS_SWITCH_TYPE))
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            } else {
                                TestPerformedLoopImpendance.setVisibility(View.VISIBLE);
                                TastoDettagliLoopImpedance.setVisibility(View.VISIBLE);
                                ResultLoopImpedance.setVisibility(View.VISIBLE);

                                new AlertDialog.Builder(activity)
                                        .setTitle(currentTestTitleString)
                                        .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY) + " con precisione bassa")
                                        .setIcon(android.R.drawable.ic_dialog_info)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            }
                        }
                        break;


                } //fine switch(reply)
            } //fine di if (comando=="WAIT_ANSWER")

        } else {
            // An empty reply ends the test at once, stopping polling and the timeout.
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler.removeCallbacks(timerRunnable_timeout);
            processingDialog.hide();
            new AlertDialog.Builder(activity)
                    .setTitle(currentTestTitleString)
                    .setMessage(getString(R.string.DIALOG_MESSAGE_TEST_NOT_PERFORMED))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(R.string.ok, null)
                    .show();
        }
    }

    /**
     * Saves one result for this test point. It creates the record for tipo_test if none exists,
     * updates it otherwise, and flags the installation as having changed tests. tipo_test selects
     * the record, but the shared tipo_comando selects which fields are written, so tipo_comando
     * must still belong to the test just completed when this is called.
     */
    public void CreaTest(int tipo_test, double vdrop, double rcavo, double idn, double triptime, double correntecortocircuito, int poco_preciso,String fase) {

        // Creation timestamp in yyyyMMdd_HHmmss form, using the default locale; it is used only
        // when a new record is made.
        String dateandtime = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        // The logged-in user in Globals supplies the e-mail for a new record, so a user must be
        // set.
        User_professional user = Globals.getInstance().user;
        Test testo;
        int nuovo_flag;
        DatabaseHelper d = DatabaseHelper.openDatabase(context);
        // Marks the circuit's installation with TestModificati = 1 before the test itself is
        // written.
        Installation ii = d.getInstallationByID(circuito.IDInstallation);
        ii.TestModificati=1;
        d.updateInstallation(ii);
        Test t=null;
        DatabaseHelper dd = DatabaseHelper.openDatabase(context);
        // An existing record for this test point and type is updated in place instead of adding
        // another.
        t = dd.getTestByIDTestPointANDType(testpoint.ID,tipo_test);
        //se il test e' null allora ne va creato uno nuovo
        if (t == null) {
            testo = new Test(dateandtime, user.Email, ii.DeviceID, tipo_test, circuito.ID, testpoint.ID, plug.ID);
                nuovo_flag = 1;
        } else {
            testo = t;
            nuovo_flag = 0;
        }
        testo.fase=fase;
        // Fields by tipo_comando: 1 writes Vdrop and Rcavo; 3 writes those plus Icc; 4 writes Idn
        // and TripTime; 5 writes LoopI and isHighZ; 2 writes nothing. fase is set before the
        // switch in every case.
        switch (tipo_comando) {
            case 1:
                testo.Vdrop = vdrop;
                testo.Rcavo = rcavo;
                break;

            case 2:

                break;

            case 3:
                testo.Vdrop = vdrop;
                testo.Rcavo = rcavo;
                testo.Icc = correntecortocircuito;
                break;

            case 4:
                testo.Idn = idn;
                testo.TripTime = triptime;
                break;

            case 5:
                testo.LoopI = rcavo;
                testo.isHighZ=poco_preciso;
                break;
        }
        // nuovo_flag picks insert for a new record and update by ID for an existing one.
        DatabaseHelper dbxandroid = DatabaseHelper.openDatabase(context);
        if (nuovo_flag == 1)

            dbxandroid.insertTest(testo);
        else
            dbxandroid.updateTest(testo.ID, testo);
    } //fine CreaTest

    /**
     * Registers for replies and creates a new progress dialog, replacing the one from onCreate,
     * which is dismissed first. Later show and hide calls go to this new dialog. fw_ver is read
     * again from the Intent.
     */
    @Override
    public void onResume(){
        // Registration here pairs with removal in onPause, so replies reach this screen only
        // between onResume and onPause.
        NetworkManager cn = NetworkManager.getInstance();
        cn.addRawListener(this);

        processingDialog.dismiss();
        processingDialog=Utils.createProgressDialog(this);

        Intent i = getIntent();
        fw_ver = i.getStringExtra(FW_VER);

        super.onResume();
    }

    /**
     * Stops receiving replies while paused. Polling and the timeout keep running until onStop, so
     * if a reply is missed meanwhile, the timeout ends the test.
     */
    @Override
    public void onPause(){
        super.onPause();

        NetworkManager cn = NetworkManager.getInstance();
        cn.removeRawListener(this);
    }

    /**
     * The service-status check is not stopped in onStop, so it keeps running while other screens
     * cover this one; it ends here or when the status resolves.
     */
    @Override
    protected void onDestroy() {
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }
}
