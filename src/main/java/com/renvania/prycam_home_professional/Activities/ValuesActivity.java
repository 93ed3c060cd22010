/*
 * Shows live electrical readings for one installation, either on a single screen or, when the
 * intent's trifase extra is non-zero, on a five-page ViewPager2 with page dots. onCreate picks the
 * view, looks up the installation name in the local database, registers the activity as a raw
 * network listener and starts a Handler loop that sends a grid request over UDP every second. An
 * update button sends a one-off net request. Each incoming JSON message reaches
 * RawMessageReceived, which parses it using the same trifase flag and writes formatted values into
 * the single-view labels or, through the inner adapter, into pages already inflated. When
 * Globals.alert is 1, a second loop on the same Handler polls the REST status endpoint. onDestroy
 * unregisters the listener and cancels both loops.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Interfaces.IRawMessageListener;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageNETMasterIN;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageNETMasterINTRIPHASE;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.databinding.ValuesQuadroBinding;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements IRawMessageListener so NetworkManager can push each received message to
 * RawMessageReceived. The buttons get their own anonymous listeners, so the onClick of this class
 * has an empty body.
 */
public class ValuesActivity extends AppCompatActivity implements View.OnClickListener, NavController.OnDestinationChangedListener, IRawMessageListener {

    protected Context context;

    protected int indice_home;
    /**
     * 0 selects the single view and MessageNETMasterIN parsing; any other value selects the pager
     * and MessageNETMasterINTRIPHASE parsing. It is read once in onCreate and forwarded to
     * ActivityInfo.
     */
    protected int trifase = 0;
    /**
     * Intent extra keys read in onCreate; PARAM_TRIFASE is also written into the intent that opens
     * ActivityInfo.
     */
    public static final String PARAM_HOME = "home_id";
    public static final String PARAM_TRIFASE = "trifase";
    public static final String ALERT = "Alert";
    /**
     * Extra key for ActivityInfo; the info button always sends the value 1 under it.
     */
    public static final String TYPEINFO = "TypeInfo";
    public static final String TAG = "ValuesActivity";
    /**
     * Shared parser reused for every message handled by RawMessageReceived.
     */
    Gson gson = new Gson();
    String topic = new String();
    /**
     * Bound to the looper of the thread that constructs the activity. Both polling runnables post
     * on this one Handler, which lets onDestroy cancel them with removeCallbacks.
     */
    Handler timerHandler = new Handler();
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Richiede ogni secondo i valori di rete al dispositivo
            InetAddress addressTransceiver = null;
            try
            {
                // Resolves the device address again on every tick. If the lookup fails, the stack
                // trace is printed and the send still goes ahead with a null address.
                addressTransceiver = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
            }
            catch (UnknownHostException e)
            {
                e.printStackTrace();
            }
            InetSocketAddress socketAddress= new InetSocketAddress(addressTransceiver, NetworkManager.UDP_PORT);
            // Grid request as JSON with n set to "1" and an empty hash, closed by a NUL character.
            // The text is plain ASCII, so getBytes yields one byte per character.
            String cmd = "{\"op\":\"grid\",\"n\":\"1\",\"hash\":\"\"}\0";
            byte[] outData = cmd.getBytes();
            NetworkManager.getInstance().sendMessage(outData, socketAddress);
            // Reposts itself, so a request goes out about every 1000 ms from the first run until
            // onDestroy removes the callback.
            timerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Status loop, first posted from onCreate only when Globals.alert is 1. Each run issues one
     * GET. Every path either reposts the loop after 5000 ms or removes it, so at most one run is
     * pending at a time.
     */
    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {
            String API_CALL = APIManager.API_SERVER_ADDRESS + "/api/v1/status";


            Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    //QUI MI SALVO LA RISPOSTA, CONTROLLO SE CRIT ALLARM è settato a true o false
                    Gson gson = new Gson();
                    // The boolean getters of MessageServicesStatus decide the next step. A false
                    // isNotStatusAllarm wins over everything else.
                    MessageServicesStatus msgStatus = gson.fromJson(response.toString(), MessageServicesStatus.class);
                    if (!msgStatus.isNotStatusAllarm()) {
                        Globals.alert=0;
                        // Stops further status checks and clears the global flag before opening
                        // ActivityServiceUnavaible. This keeps the check from running again behind
                        // the new screen.
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent i = new Intent(ValuesActivity.this, ActivityServiceUnavaible.class);
                        startActivity(i);
                    } else { //QUI INVECE DEVO CONTROLLARE statusalert

                        if (!msgStatus.isNotStatusAlert()) {
                            // isNotStatusAlert is still false, so the banner stays visible and the
                            // check repeats in five seconds.
                            timerHandler.postDelayed(timerRunnableStatus, 5000);

                        } else {
                            // Hides the banner that onCreate made visible and ends the loop.
                            // Clearing Globals.alert also keeps a later onCreate from showing the
                            // banner again.
                            ConstraintLayout cl = findViewById(R.id.LayoutAlert);
                            cl.setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnableStatus);
                            Globals.alert=0;
                        }
                    }
                }
            };
            // A failed request is rescheduled, so status polling goes on after an error.
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };
            // GET with no request body. Both listeners are defined above, and the last two
            // arguments are passed to APIManager unchanged.
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, API_CALL, null, responseListener, errorListener,false,0);
        }
    };



    /**
     * Set by onDestinationChanged to the id of the latest navigation destination.
     */
    protected int currentFragmentID;

    /**
     * Rebuilt by addBottomDots on every page change, one TextView per layout.
     */
    private TextView[] dots;
    /**
     * Page layout ids. Their order is the page order, and their length sets both the page count
     * and the dot count.
     */
    private int[] layouts;
    private ImageView imgVersoOrario;
    private ImageView imgVersoAntiOrario;

    private ValuesQuadroBinding binding;// View binding di tutta la pagina, usato per il ViewPager2
    private ViewsSliderAdapter mAdapter;
    /**
     * Value labels of the single view, written by RawMessageReceived when trifase is 0.
     */
    private TextView vavg, ifavg, favg, idavg, pavg, qavg, tavg, cos,vne;

    /**
     * Caption labels of the single view; V, Id and VNE get subscripted text in onCreate.
     */
    TextView V, I, F, Id, P, Q, VNE, T;
    private TextView I1, I2, I3, Idn, Pt, Ql1, Ql2, Ql3, Qt, Pl1, Pl2, Pl3, In,
    Vl1l2, Vl2l3, Vl3l1, Vl1, Vl2, Vl3, ThdV1, ThdV2, ThdV3, ThdI1, ThdI2, ThdI3,
            Vne, Ft, Re, Tt, Umi, cos1, cos2, cos3;
TextView umV,umI,umF,umId,umP,umQ,umT;
    Button TastoUpdate;
    ImageView TastoInfo;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Handler runs on the same looper, so a zero delay still runs the first grid request
        // only after onCreate returns and the views exist.
        timerHandler.postDelayed(timerRunnable,0);
        binding = ValuesQuadroBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Intent in = getIntent();
        // A missing extra gives 0, which selects the single view.
        trifase = in.getIntExtra(PARAM_TRIFASE, 0);
        ConstraintLayout ConstraintLayoutSingleView = findViewById(R.id.ConstrainLayoutSIngleView);
        ConstraintLayout ConstraintViewPagerView = findViewById(R.id.ConstraintLayoutViewPager);

        if (trifase == 0) { //SE E' 0, impianto monofase: vista singola
            ConstraintLayoutSingleView.setVisibility(View.VISIBLE);
            ConstraintViewPagerView.setVisibility(View.GONE);
        } else {
            ConstraintLayoutSingleView.setVisibility(View.GONE);
            ConstraintViewPagerView.setVisibility(View.VISIBLE);
        }

        // init uses binding, so it must follow the inflation above. It also draws the first dot
        // row for page 0.
        init();
        vavg = findViewById(R.id.Vavg);
        ifavg = findViewById(R.id.Iavg);
        favg = findViewById(R.id.Favg);
        idavg= findViewById(R.id.Idavg);
        pavg= findViewById(R.id.Pavg);
        qavg= findViewById(R.id.Qavg);
        tavg= findViewById(R.id.Tavg);
        cos= findViewById(R.id.cos);
        vne= findViewById(R.id.vne);

        V = findViewById(R.id.VLN);
        I= findViewById(R.id.i);
        F= findViewById(R.id.f);
        Id= findViewById(R.id.id);
        P= findViewById(R.id.P);
        Q= findViewById(R.id.Q);
        VNE= findViewById(R.id.VNE);
        T= findViewById(R.id.T);
        umV=findViewById(R.id.umV);
        umI=findViewById(R.id.umI);
        umF=findViewById(R.id.umF);
        umId=findViewById(R.id.umId);
        umP=findViewById(R.id.umP);
        umQ=findViewById(R.id.umQ);
        umT=findViewById(R.id.umT);


        Pt = findViewById(R.id.Ptvalue);
        Pl1= findViewById(R.id.Pl1value);
        Pl2= findViewById(R.id.Pl2value);
        Pl3= findViewById(R.id.Pl3value);
        Qt= findViewById(R.id.Qtvalue);
        Ql1= findViewById(R.id.QL1value);
        Ql2= findViewById(R.id.QL2value);
        Ql3= findViewById(R.id.QL3value);
        cos1= findViewById(R.id.cosL1value);
        cos2= findViewById(R.id.cosL2value);
        cos3= findViewById(R.id.cosL3value);

        Vl1l2= findViewById(R.id.V12value) ;
        Vl2l3= findViewById(R.id.V23value) ;
        Vl3l1= findViewById(R.id.V31value) ;
        Vl1 = findViewById(R.id.V1value) ;
        Vl2= findViewById(R.id.V2value) ;
        Vl3= findViewById(R.id.V3value) ;
        Vne= findViewById(R.id.VNEvalue);
        ThdV1 = findViewById(R.id.THDV1value) ;
        ThdV2= findViewById(R.id.THDV2value) ;
        ThdV3= findViewById(R.id.THDV3value) ;
        ThdI1= findViewById(R.id.THDI1value) ;
        ThdI2= findViewById(R.id.THDI2value) ;
        ThdI3= findViewById(R.id.THDI3value) ;
        Ft =  findViewById(R.id.Fvalue);
        Re =  findViewById(R.id.REvalue);

        I1 = findViewById(R.id.IL1value);
        I2= findViewById(R.id.IL2value);
        I3= findViewById(R.id.IL3value);
        In= findViewById(R.id.INvalue);
        Idn= findViewById(R.id.IDNvalue);
        Tt= findViewById(R.id.Tvalue);
        Umi= findViewById(R.id.RHvalue);

        imgVersoOrario= findViewById(R.id.imgVersoOrario);
        imgVersoAntiOrario= findViewById(R.id.imgVersoAntiorario);

        // Each caption keeps its first letter at normal size and subscripts the rest, e.g. "VLN"
        // shows V followed by a smaller subscript LN.
        V.setText(createSubscriptedText("VLN"), TextView.BufferType.SPANNABLE);
        Id.setText(createSubscriptedText("Id"));
        VNE.setText(createSubscriptedText("VNE"));

        // Globals.alert is a flag shared across screens. At 1 the banner is shown and the first
        // status check runs after five seconds; the status loop resets the flag to 0 when it
        // stops.
        if (Globals.alert == 1) {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout cl = findViewById(R.id.LayoutAlert);
            cl.setVisibility(View.VISIBLE);
        }
        //LINEE DI CODICE DA UTILIZZARE PER IL PASSAGGIO DI VARIABILI
        int idImpianto = in.getIntExtra(PARAM_HOME, 0);
        // The installation id comes from the PARAM_HOME extra, defaulting to 0, and the name of
        // the matching Installation is shown in the header.
        Installation aInstallation = DatabaseHelper.openDatabase(context).getInstallationByID(idImpianto);
        TextView txtNomeImpianto = findViewById(R.id.textNomeImpiantoValues);
        txtNomeImpianto.setText(aInstallation.Nome);


        // From here until onDestroy removes it, every raw message from NetworkManager is delivered
        // to RawMessageReceived.
        NetworkManager.getInstance().addRawListener(this);
        TastoUpdate = findViewById(R.id.btnUpdate);
        TastoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InetAddress addressTransceiver = null;
                try
                {
                    addressTransceiver = InetAddress.getByName(NetworkManager.DEVICE_ADDRESS);
                }
                catch (UnknownHostException e)
                {
                    e.printStackTrace();
                }
                InetSocketAddress socketAddress= new InetSocketAddress(addressTransceiver, NetworkManager.UDP_PORT);
                // Same message shape as the periodic request but with op "net", sent once per tap.
                String cmd = "{\"op\":\"net\",\"n\":\"1\",\"hash\":\"\"}\0";

                byte[] outData = cmd.getBytes();
                NetworkManager.getInstance().sendMessage(outData, socketAddress);            }
        });

        ImageView TastoBack = findViewById(R.id.imgBackValues);
        TastoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ValuesActivity.this.finish();
            }
        });

        TastoInfo = findViewById(R.id.imageInfoDati);
        TastoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ValuesActivity.this, ActivityInfo.class);
                // Tells ActivityInfo which content to show, along with the phase mode of this
                // screen.
                intent.putExtra(TYPEINFO, 1);
                intent.putExtra(PARAM_TRIFASE, trifase);
                startActivity(intent);
            }
        });


    }
    @Override
    protected void onDestroy() {
        // Stops incoming messages, the one-second polling and the status checks before the
        // activity is torn down.
        NetworkManager.getInstance().removeRawListener(this);
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }

    /**
     * Registered in init. Selecting a page redraws the dots so that the one for that position is
     * highlighted.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            addBottomDots(position);
        }
    };

    /**
     * Fa si che il Viewpager2 venga "popolato"
     */
    private void init() {

        // Five pages; the adapter uses each of these ids both as view type and as the layout to
        // inflate.
        layouts = new int[]{R.layout.layout_values1, R.layout.layout_values2, R.layout.layout_values3, R.layout.layout_values4, R.layout.layout_values5};
        mAdapter = new ViewsSliderAdapter();
        binding.viewpager2.setAdapter(mAdapter);
        // The callback is registered before the first dots are drawn by hand, because ViewPager2
        // opens on page 0.
        binding.viewpager2.registerOnPageChangeCallback(pageChangeCallback);
        addBottomDots(0);
    }

    /**
     * Crea i pallini di selezione delle pagine. Chiamato da pageChangeCallback a ogni cambio di pagina.
     *
     * @param currentPage pagina corrente
     */
    private void addBottomDots(int currentPage) {

        dots = new TextView[layouts.length];
        // Both color arrays are indexed by currentPage, so each needs at least as many entries as
        // there are layouts (five).
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Clears the previous row; without this, every page change would append five more dots.
        binding.layoutDots.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // All dots take the inactive color at index currentPage. For page 2, for example,
            // every dot uses colorsInactive[2] before dot 2 gets colorsActive[2].
            dots[i].setTextColor(colorsInactive[currentPage]);
            binding.layoutDots.addView(dots[i]);
        }

        if (dots.length > 0) {// Colora il pallino della pagina corrente
            dots[currentPage].setTextColor(colorsActive[currentPage]);
        }


        // Forza il ricalcolo del layout dei pallini dopo il loro inserimento
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                for (TextView textView : dots) {
                    textView.requestLayout();
                }
            }
        });
    }

    /**
     * Restituisce l'indice della pagina corrente sommato all'offset
     *
     * @param offset
     * @return
     */
    private int getItem(int offset) {
        // No clamping is applied: on the last page (index 4), an offset of 1 gives 5, one past the
        // five layouts.
        return binding.viewpager2.getCurrentItem() + offset;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // Only records the destination id; nothing else in this class changes on navigation.
        currentFragmentID = destination.getId();
    }

    /**
     * Imposta lo sfondo trasparente sulle etichette dei valori.
     */
    public void SetFont() {
        // The same Drawable object is set as the background of all six caption labels.
        Drawable backgroundtrasparent = getResources().getDrawable(R.drawable.shape_transparent);

        V.setBackground(backgroundtrasparent);
        I.setBackground(backgroundtrasparent);
        F.setBackground(backgroundtrasparent);
        Id.setBackground(backgroundtrasparent);
        Q.setBackground(backgroundtrasparent);
        P.setBackground(backgroundtrasparent);

    }

    @Override
    public void RawMessageReceived(String jsonmessage) {
        // The trifase flag from the intent, not the message content, decides how the JSON is
        // parsed.
        if (trifase == 0) {
            MessageNETMasterIN msgnetIN = gson.fromJson(jsonmessage, MessageNETMasterIN.class);
            // Fields divided by 1000 are scaled by a thousand in the message. For example, il =
            // 12345 gives 12.345 and shows as "12.3". The String.format calls use the default
            // locale, so the decimal separator follows the device settings.
            ifavg.setText(String.format("%.1f", msgnetIN.il / 1000.0f));
            vavg.setText(String.format("%.1f", msgnetIN.vln / 1000.0f));
            // id, f, t and phi are shown as received, with only the number of decimals fixed.
            idavg.setText(String.format("%.1f", msgnetIN.id ));
            pavg.setText(String.format("%.1f", msgnetIN.p / 1000.0f));
            favg.setText(String.format("%.2f", msgnetIN.f));
            qavg.setText(String.format("%.1f", msgnetIN.q / 1000.0f));
            tavg.setText(String.format("%.1f", msgnetIN.t));
            cos.setText(String.format("%.2f", msgnetIN.phi));
            // Difference of vlg and vln, scaled by 1000. For example, vlg = 231000 and vln =
            // 230500 give 0.5, shown as "0.5".
            double valoreVne= (msgnetIN.vlg-msgnetIN.vln)/1000.0f;
            vne.setText(String.format("%.1f", valoreVne));



        } else{
            // From here on, values go through the adapter by layout and view id. A page that has
            // not been inflated yet gets no value from this message, and a later message fills it
            // once it exists.
            MessageNETMasterINTRIPHASE msgnetTRIFASIN = gson.fromJson(jsonmessage, MessageNETMasterINTRIPHASE.class);
            // Page layout_values2 holds the phase and line-to-line voltages, the neutral value,
            // frequency and re.
            mAdapter.setTextValue(R.id.V1value, R.layout.layout_values2, String.format("%.1f", msgnetTRIFASIN.va / 1000.0f));
            mAdapter.setTextValue(R.id.V2value, R.layout.layout_values2, String.format("%.1f", msgnetTRIFASIN.vb / 1000.0f));
            mAdapter.setTextValue(R.id.V3value, R.layout.layout_values2, String.format("%.1f", msgnetTRIFASIN.vc / 1000.0f));
            mAdapter.setTextValue(R.id.V12value, R.layout.layout_values2, String.format("%.1f", msgnetTRIFASIN.vab / 1000.0f));
            mAdapter.setTextValue(R.id.V23value, R.layout.layout_values2, String.format("%.1f", msgnetTRIFASIN.vbc / 1000.0f));
            mAdapter.setTextValue(R.id.V31value, R.layout.layout_values2, String.format("%.1f", msgnetTRIFASIN.vac / 1000.0f));
            mAdapter.setTextValue(R.id.VNEvalue, R.layout.layout_values2, String.format("%.1f", msgnetTRIFASIN.vn / 1000.0f));
            mAdapter.setTextValue(R.id.Fvalue, R.layout.layout_values2, String.format("%.2f", msgnetTRIFASIN.f));
            mAdapter.setTextValue(R.id.REvalue, R.layout.layout_values2, String.format("%.1f", msgnetTRIFASIN.re));


            // Page layout_values1 holds total and per-phase P and Q and the per-phase power factor
            // values.
            mAdapter.setTextValue(R.id.Ptvalue, R.layout.layout_values1, String.format("%.1f", msgnetTRIFASIN.p / 1000.0f));
            mAdapter.setTextValue(R.id.Pl1value, R.layout.layout_values1, String.format("%.1f", msgnetTRIFASIN.pa / 1000.0f));
            mAdapter.setTextValue(R.id.Pl2value, R.layout.layout_values1, String.format("%.1f", msgnetTRIFASIN.pb / 1000.0f));
            mAdapter.setTextValue(R.id.Pl3value, R.layout.layout_values1, String.format("%.1f", msgnetTRIFASIN.pc / 1000.0f));
            mAdapter.setTextValue(R.id.Qtvalue, R.layout.layout_values1, String.format("%.1f", msgnetTRIFASIN.q / 1000.0f));
            mAdapter.setTextValue(R.id.QL1value, R.layout.layout_values1, String.format("%.1f", msgnetTRIFASIN.qa / 1000.0f));
            mAdapter.setTextValue(R.id.QL2value, R.layout.layout_values1, String.format("%.1f", msgnetTRIFASIN.qb / 1000.0f));
            mAdapter.setTextValue(R.id.QL3value, R.layout.layout_values1, String.format("%.1f", msgnetTRIFASIN.qc / 1000.0f));
            mAdapter.setTextValue(R.id.cosL1value, R.layout.layout_values1, String.format("%.2f", msgnetTRIFASIN.phia));
            mAdapter.setTextValue(R.id.cosL2value, R.layout.layout_values1, String.format("%.2f", msgnetTRIFASIN.phib));
            mAdapter.setTextValue(R.id.cosL3value, R.layout.layout_values1, String.format("%.2f", msgnetTRIFASIN.phic));

            // Page layout_values3 holds humidity, the phase and neutral currents, id and
            // temperature.
            mAdapter.setTextValue(R.id.RHvalue, R.layout.layout_values3, String.format("%.1f", msgnetTRIFASIN.relh));
            mAdapter.setTextValue(R.id.IL1value, R.layout.layout_values3, String.format("%.1f", msgnetTRIFASIN.ia / 1000.0f));
            mAdapter.setTextValue(R.id.IL2value, R.layout.layout_values3, String.format("%.1f", msgnetTRIFASIN.ib / 1000.0f));
            mAdapter.setTextValue(R.id.IL3value, R.layout.layout_values3, String.format("%.1f", msgnetTRIFASIN.ic / 1000.0f));
            mAdapter.setTextValue(R.id.INvalue, R.layout.layout_values3, String.format("%.1f", msgnetTRIFASIN.in / 1000.0f));
            mAdapter.setTextValue(R.id.IDNvalue, R.layout.layout_values3, String.format("%.1f", msgnetTRIFASIN.id));
            mAdapter.setTextValue(R.id.Tvalue, R.layout.layout_values3, String.format("%.1f", msgnetTRIFASIN.t));

            // Page layout_values4 holds the voltage and current THD of each phase, shown unscaled.
            mAdapter.setTextValue(R.id.THDV1value, R.layout.layout_values4, String.format("%.1f", msgnetTRIFASIN.thdva));
            mAdapter.setTextValue(R.id.THDV2value, R.layout.layout_values4, String.format("%.1f", msgnetTRIFASIN.thdvb));
            mAdapter.setTextValue(R.id.THDV3value, R.layout.layout_values4, String.format("%.1f", msgnetTRIFASIN.thdvc));
            mAdapter.setTextValue(R.id.THDI1value, R.layout.layout_values4, String.format("%.1f", msgnetTRIFASIN.thdia));
            mAdapter.setTextValue(R.id.THDI2value, R.layout.layout_values4, String.format("%.1f", msgnetTRIFASIN.thdib));
            mAdapter.setTextValue(R.id.THDI3value, R.layout.layout_values4, String.format("%.1f", msgnetTRIFASIN.thdic));

            // pseq 0 shows the clockwise image and 1 the anticlockwise one. Any other value leaves
            // both images as they are.
            if(msgnetTRIFASIN.pseq==0){
                mAdapter.setVisibilityView(R.id.imgVersoOrario, R.layout.layout_values5, View.VISIBLE);
            }
            else if(msgnetTRIFASIN.pseq==1){

                mAdapter.setVisibilityView(R.id.imgVersoAntiorario, R.layout.layout_values5, View.VISIBLE);
            }


        }
    }


    private SpannableStringBuilder createSubscriptedText(String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Both spans cover index 1 up to the end. Each caller passes at least two characters, so
        // the range is never empty.
        spannableString.setSpan(new SubscriptSpan(), 1,text.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.75f), 1,text.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The RecyclerView adapter behind the ViewPager2. Each layout id doubles as the view type, and
     * onCreateViewHolder keeps the inflated root of each layout in a map. The activity can then
     * write into any created page by layout and view id instead of binding data per position,
     * which is why onBindViewHolder does nothing.
     */
    public class ViewsSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Maps each layout id to the root view last inflated for it. put replaces the entry if a
         * page is created again.
         */
        private HashMap<Integer, View> viewByViewType = new HashMap<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(viewType, parent, false);
            // ViewPager2 requires each page to fill the whole pager, so both dimensions are
            // MATCH_PARENT.
            ViewGroup.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            viewByViewType.put(viewType, view);
            return new SliderViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the layout resource itself. For example, position 2 returns
            // R.layout.layout_values3, which onCreateViewHolder receives as viewType and inflates.
            return layouts[position];
        }

        @Override
        public int getItemCount() {
            // One page per entry in layouts, so adding a layout id there adds a page and a dot.
            return layouts.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }


        public class SliderViewHolder extends RecyclerView.ViewHolder {
            public TextView title, year, genre;

            public SliderViewHolder(View view) {

                super(view);

            }
        }

        public View findViewById (int id, int layout){

            // Returns null when that layout has not been inflated yet, or when the id is not
            // inside it.
            if(viewByViewType.containsKey(layout)){
                return viewByViewType.get(layout).findViewById(id);
            }
            return null;
        }

        public void setTextValue(int id, int layout, String value){
            // The id must name a TextView in that layout, or the cast throws. A null lookup just
            // skips the write.
            TextView textView= (TextView) findViewById(id, layout);
            if(textView!=null){
                textView.setText(value);
            }
        }

        public void setVisibilityView(int id, int layout, int value){
            // Same lookup as setTextValue, for ImageViews. It changes only the visibility passed
            // in and never resets the other image.
            ImageView imageView= (ImageView) findViewById(id, layout);
            if(imageView!=null){
                imageView.setVisibility(value);
            }
        }

    }
}
