/*
 * Checks the help screens opened from the info icons. Each tap fires an intent that is started as
 * an ActivityInfo. The test then reads either its list, through the entry count and first title,
 * or, for single-topic help, its header and data texts. The single-phase case walks the whole
 * chain of values, new circuit, test point and tests, creating a plug, a circuit and a test point
 * on the way. The three-phase case, chosen through the device kind, checks only values and
 * circuits, where both lists are longer.
 */
package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.ActivityInfo;
import com.renvania.prycam_home_professional.Activities.ConnectedActivity;
import com.renvania.prycam_home_professional.Activities.TestActivity;
import com.renvania.prycam_home_professional.Activities.ui.circuit_details.ActivityTestPoint;

import org.junit.Test;

import device.DeviceStub;

public class HelpScreensTest extends AppTest {

    /** Opens the help screen from an info icon and returns its list, or its texts when it has none. */
    private static ActivityInfo help(Activity from, int icon) {
        click(from, icon);
        return TestSupport.start(awaitNext(from));
    }

    private static String title(ActivityInfo info, int position) {
        return ((TextView) row(info.findViewById(R.id.info), position).findViewById(R.id.txtTitleInfo)).getText().toString();
    }

    private static int entries(ActivityInfo info) {
        // Counts entries through the adapter rather than through laid-out children, so rows off
        // screen count too.
        return ((RecyclerView) info.findViewById(R.id.info)).getAdapter().getItemCount();
    }

    /** The help of the live values and of a new circuit, with their entry count and first title; returns the tests screen. */
    private TestActivity valuesAndCircuitHelp(ConnectedActivity connected, int values, String firstValue, int circuit, String firstCircuit) {
        click(connected, R.id.btnMisure);
        // The values screen is started only to reach its info icon, and the help intent is awaited
        // from that screen, not from the connected one.
        ActivityInfo help = help(TestSupport.start(awaitNext(connected)), R.id.imageInfoDati);
        assertEquals(values, entries(help));
        assertEquals(firstValue, title(help, 0));
        click(connected, R.id.btnTest);
        TestActivity tests = TestSupport.start(awaitNext(connected));
        // A circuit name is filled in first, and the help is opened from the screen that
        // fillCircuit returns.
        help = help(fillCircuit(tests, "Luci"), R.id.imageInfoCircuit);
        assertEquals(circuit, entries(help));
        assertEquals(firstCircuit, title(help, 0));
        return tests;
    }

    @Test
    public void singlePhaseHelpForValuesCircuitsTestPointsAndTests() {
        // The plug serial matches the one registered in the app further down with addPlug.
        device.plugs.add(new DeviceStub.Plug("PL-0001"));
        TestActivity tests = valuesAndCircuitHelp(connect(local("Villa Neri", "Neri", null, 0, null, 0)), 9, "Voltage L-N", 5, "MGT");

        addPlug(main, "Cucina", "PL-0001");
        click(fillCircuit(tests, "Luci"), R.id.btnAddCircuit);
        RecyclerView circuits = tests.findViewById(R.id.circuits);
        // Adding a circuit completes asynchronously, so the list is polled for up to 5000 ms until
        // it holds the one new row before that row is tapped.
        assertTrue(TestSupport.idleUntil(() -> circuits.getAdapter().getItemCount() == 1, 5000));
        row(circuits, 0).performClick();
        ActivityTestPoint points = TestSupport.start(awaitNext(tests));
        click(points, R.id.btnAddTestPoint);
        ActivityInfo point = help(TestSupport.start(awaitNext(points)), R.id.imageInfoTestPoint);
        // The test-point help has a single topic: its header text is set and its list view is
        // GONE.
        assertEquals(point.getString(R.string.INFO_NEWTESTPOINT_PUNTOTITLE), ((TextView) point.findViewById(R.id.txtInfo)).getText().toString());
        assertEquals(View.GONE, point.findViewById(R.id.info).getVisibility());

        addTestPoint(points, "Lampadario");
        RecyclerView grid = points.findViewById(R.id.testpoints);
        assertTrue(TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1, 5000));
        row(grid, 0).performClick();
        ActivityInfo testsHelp = help(TestSupport.start(awaitNext(points)), R.id.imageInfoTest);
        assertEquals(testsHelp.getString(R.string.INFO_TEST_VOLTAGEDROPTITLE), ((TextView) testsHelp.findViewById(R.id.txtInfo)).getText().toString());
        // The fourth data line is a format string filled with "OMHERO", so it is compared against
        // the same resource formatted the same way rather than against fixed wording.
        assertEquals(String.format(testsHelp.getString(R.string.INFO_TEST_INTMAGNDATA), "OMHERO"), ((TextView) testsHelp.findViewById(R.id.txtInfoData4)).getText().toString());
    }

    @Test
    public void threePhaseHelpForValuesAndCircuits() {
        // With this device kind the app takes the three-phase path: the help lists grow to 32
        // value entries and 6 circuit entries, with "P" and "Phase" first.
        device.setKind("PH05-000555");
        valuesAndCircuitHelp(connect(local("Fabbrica", "Bruni", null, 0, null, 0)), 32, "P", 6, "Phase");
    }
}
