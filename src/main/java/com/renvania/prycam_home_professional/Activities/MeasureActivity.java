/*
 * Shows three voltage-drop measurements supplied by the launching Intent. onCreate reads two float
 * extras and one string extra and writes them into three TextViews of the measure_quadro layout.
 * The activity also stores the id of the current navigation destination whenever it is told of a
 * change.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.gson.Gson;
import com.renvania.prycam_home_professional.POJO.Homes;
import com.renvania.prycam_home_professional.R;

public class MeasureActivity extends AppCompatActivity implements View.OnClickListener, NavController.OnDestinationChangedListener {

    public static final String TAG = "MeasureActivity";

    protected Context context;

    protected Homes home;

    protected int indice_home;

    protected int currentFragmentID;

    private TextView vd;

    private TextView vdp;

    private TextView wr;

    Gson gson = new Gson();

    /**
     * These are the Intent extra keys a caller uses when starting this activity. PARAM_VD and
     * PARAM_WR are read as floats, and PARAM_VDP is read as a String.
     */
    public static final String PARAM_VD = "voltagedrop";
    public static final String PARAM_VDP = "voltagedroppercentuale";
    public static final String PARAM_WR = "wireresistance";

    String topic = new String();
    public static final String PARAM_HOME = "home";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.measure_quadro);

        vd = this.findViewById(R.id.VoltageDrop);
        vdp = this.findViewById(R.id.VPerc);
        wr = this.findViewById(R.id.WireResistance);

        Intent intent = getIntent();

        // A missing float extra falls back to 0.0f, so the view then shows 0.0.
        float voltageDrop = intent.getFloatExtra(PARAM_VD, 0.0f);
        String voltageDropPercentage = intent.getStringExtra(PARAM_VDP);
        float wireResistance = intent.getFloatExtra(PARAM_WR, 0.0f);

        // %.1f rounds to one decimal in the default locale, so 12.06 becomes 12.1, or 12,1 where a
        // comma is the decimal mark.
        vd.setText(String.format("%.1f", voltageDrop));
        // The percentage arrives already as text. If the extra is absent, getStringExtra gives
        // null and String.valueOf shows the word null.
        vdp.setText(String.valueOf(voltageDropPercentage));
        wr.setText(String.format("%.1f", wireResistance));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // Overwrites the stored id with the destination just reached.
        currentFragmentID = destination.getId();
    }

    public void AggiornaValori() {

    }
}
