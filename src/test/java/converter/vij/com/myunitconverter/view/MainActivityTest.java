/*
 * Starts MainActivity under Robolectric and drives its views as a user would: typing input,
 * opening the unit pickers and drawer, and pressing back. It asserts on the screen's text views
 * and on the last line logged under the "FirebaseAnalytics" tag. The helper methods find views by
 * id, read the rows of the latest picker dialog, and pick a row. Each test gets a fresh activity
 * from the @Before method, so no state carries between tests.
 */
package converter.vij.com.myunitconverter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import converter.vij.com.myunitconverter.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts MainActivity as the app does and works its screen as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so views and listeners are
        // ready before any test touches them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void opensOnLengthAndRecalculatesOnEachEdit() {
        assertEquals("Kilometer", text(R.id.tvInputFormat));
        assertEquals("Meter", text(R.id.tv_output_format));

        input().setText("2");
        assertEquals("2000.0", text(R.id.editText4));
        // logEvent writes its keys in sorted order, so CONVERSION_TYPE always precedes
        // CONVERSION_UNITS in the logged line.
        assertEquals("CONVERTED CONVERSION_TYPE=1 CONVERSION_UNITS=01", lastLog());

        // Clearing the input must clear the output too, not leave the 2000.0 from the last edit.
        input().setText("");
        assertEquals("", text(R.id.editText4));

        // A lone "-" cannot be parsed as a number, so after a valid "-2" the output must empty
        // rather than keep the old result.
        input().setText("-2");
        input().setText("-");
        assertEquals("", text(R.id.editText4));
    }

    @Test
    public void backClosesTheOpenDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        activity.onBackPressed();
        // The drawer closes with an animation: each pass advances the main looper by one 16 ms
        // frame and calls computeScroll to step the slide. The loop is capped at 100 passes, about
        // 1.6 s, so a drawer that never closes fails the assertion instead of hanging the test.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back must be consumed by closing the drawer, so the activity must not start finishing.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void inputPickerLeavesOutTheOutputUnitAndMarksTheInputUnit() {
        activity.findViewById(R.id.spinner1).performClick();

        // Meter, the current output unit, is left out of the input picker.
        assertEquals(Arrays.asList("Kilometer", "Centimeter", "Millimeter", "Mile", "Yard", "Foot", "Inch",
                "Nautical Mile"), rows());
        // A row counts as marked when its imageView2 is visible, and only the current input unit
        // may be.
        assertEquals(Arrays.asList("Kilometer"), markedRows());
    }

    @Test
    public void massPickerLeavesOutOunceByIdNotPosition() {
        chooseFromDrawer(R.id.nav_mass);
        assertEquals("select_content item_id=SELECTED_CONVERSION item_name=MASS_CONVERTER", lastLog());
        activity.findViewById(R.id.spinner2).performClick();
        // Long ton staying while Ounce drops shows the exclusion matches the chosen unit's id
        // rather than a list position.
        pick("Ounce");

        activity.findViewById(R.id.spinner1).performClick();
        assertFalse(rows().contains("Ounce"));
        assertTrue(rows().contains("Long ton"));
    }

    @Test
    public void switchingTypeAfterAHighUnitIdKeepsTheNewTypesDefaults() {
        // Inch is picked first so that the next conversion type starts from its own default units,
        // not the unit id held over from length.
        activity.findViewById(R.id.spinner2).performClick();
        pick("Inch");
        assertEquals("Inch", text(R.id.tv_output_format));

        chooseFromDrawer(R.id.nav_temperature);
        assertEquals("Temperature Conversion", text(R.id.tconversionName));
        assertEquals("Celsius", text(R.id.tvInputFormat));
        assertEquals("Fahrenheit", text(R.id.tv_output_format));
    }

    @Test
    public void fuelConvertsFromTheDrawer() {
        chooseFromDrawer(R.id.nav_fuel);
        assertEquals("Fuel Consumption", text(R.id.tconversionName));
        assertEquals("MPG(US)", text(R.id.tvInputFormat));
        assertEquals("Km/liter", text(R.id.tv_output_format));

        input().setText("30");
        // 30 MPG(US) must come out near 12.754 km/liter, read back as a double because the output
        // text is not rounded.
        assertEquals(12.754, Double.parseDouble(text(R.id.editText4)), 0.001);
        assertEquals("CONVERTED CONVERSION_TYPE=6 CONVERSION_UNITS=02", lastLog());
    }

    private void chooseFromDrawer(int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction fires the drawer's item-selected handling as a tap would, and
        // idling then runs any work it posted.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText input() {
        return activity.findViewById(R.id.editText3);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return logs.get(logs.size() - 1).msg;
    }

    private ListView pickerList() {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    private List<String> rows() {
        return rowNames(false);
    }

    private List<String> markedRows() {
        return rowNames(true);
    }

    /**
     * Each row is built fresh through getView, so the names and mark visibility come from the
     * adapter's current data, not from rows already on screen.
     */
    private List<String> rowNames(boolean markedOnly) {
        ListView list = pickerList();
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (!markedOnly || row.findViewById(R.id.imageView2).getVisibility() == View.VISIBLE) {
                names.add(((TextView) row.findViewById(R.id.textView2)).getText().toString());
            }
        }
        return names;
    }

    private void pick(String unitName) {
        ListView list = pickerList();
        int position = rows().indexOf(unitName);
        // The position doubles as the item id, and idling afterwards lets the selection's posted
        // updates reach the views before the test reads them.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
