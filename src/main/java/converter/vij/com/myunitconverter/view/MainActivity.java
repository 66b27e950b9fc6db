/*
 * Single converter screen. The user picks a conversion type in the navigation drawer, picks input
 * and output units in dialogs, and types a value. Each edit runs a conversion through the
 * presenter, and the result comes back through showResult. The current type is stored in
 * ConverterApplication. inputFormatKey and OutputFormatKey hold unit ids, and -1 means no unit is
 * chosen yet. A drawer pick sets the type and the default units directly, then sends a local
 * broadcast that this activity's own receiver handles to set the title and clear both fields.
 * Analytics events are logged for each type pick and each conversion.
 */
package converter.vij.com.myunitconverter.view;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import converter.vij.com.myunitconverter.ConverterApplication;
import converter.vij.com.myunitconverter.R;
import converter.vij.com.myunitconverter.Utilities.Constants;
import converter.vij.com.myunitconverter.Utilities.SupportedUnits;
import converter.vij.com.myunitconverter.adapter.OptionsListAdapter;
import converter.vij.com.myunitconverter.presenter.ConversionPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, IHomeView {


    LocalBroadcastManager localBroadcastManager ;

    TextView tConversionName,tInputFormatName,tOutputFormatName;

    EditText tInputValue,tOutputValue;

    /**
     * Plain layouts used as unit pickers. A click opens a selection dialog instead of a spinner
     * popup.
     */
    RelativeLayout sInputFormat,sOutputFormat;


    ConversionPresenter conversionPresenter;

    List<SupportedUnits> supportedConversions;

    ConverterApplication myApp;

    //Analytics
    private FirebaseAnalytics mFirebaseAnalytics;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        tConversionName =  findViewById(R.id.tconversionName);
        tInputFormatName =  findViewById(R.id.tvInputFormat);
        tOutputFormatName =  findViewById(R.id.tv_output_format);
        tInputValue =  findViewById(R.id.editText3);
        tOutputValue =  findViewById(R.id.editText4);


        sInputFormat =  findViewById(R.id.spinner1);
        sOutputFormat =  findViewById(R.id.spinner2);



        myApp = ConverterApplication.getInstance();

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // This type must match setDefaultConversionUnits at the end of onCreate. Otherwise the
        // units shown and the converter used belong to different types.
        ConverterApplication.setSelectedConversion(Constants.LEENGTH_CONVERTER);


        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Must be created before setDefaultConversionUnits at the end of onCreate, which asks the
        // presenter for the unit list.
        conversionPresenter = new ConversionPresenter(this);

        setSupportActionBar(toolbar);




        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);



        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Drawer choices arrive as local broadcasts with action SELECTED_CONVERSION. The receiver
        // is unregistered in onDestroy.
        localBroadcastManager.registerReceiver(listener,new IntentFilter(Constants.SELECTED_CONVERSION));


        // A new dialog is built on each click, so its list reflects the current type and the unit
        // chosen on the other side.
        sInputFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSingleSelectionDialog().show();
            }
        });

        sOutputFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSingleSelectionDialogOutput().show();
            }
        });

        tInputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text clears the result instead of calculating. This also runs when
                // showConversionName clears the input after a type change.
                if(s.length()!= 0){

                    // onClickCalculate does not use its view argument, so null is passed.
                    onClickCalculate(null);
                }
                else{
                    tOutputValue.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Fills both unit pickers with the first two units of the starting type.
        setDefaultConversionUnits(Constants.LEENGTH_CONVERTER);




    }

    /**
     * Both ids start at -1 and are set from the default units at the end of onCreate.
     * onClickCalculate returns early while either one is still -1.
     */
    int inputFormatKey = -1;
    int OutputFormatKey = -1;
    /**
     * Lists the current type's units without the chosen output unit, so the input and output units
     * cannot be the same. For example, with unit ids 1, 2 and 3 and output id 2, the dialog offers
     * 1 and 3.
     */
    private AlertDialog.Builder getSingleSelectionDialog() {
        List<SupportedUnits> supportedConversions = conversionPresenter.getSupportedConversions(myApp.getSelectedConversion());

        final List<SupportedUnits> copy = new ArrayList<>(supportedConversions);
        if(OutputFormatKey>-1){

            copy.removeIf(unit -> unit.getUnitId() == OutputFormatKey);
        }
        OptionsListAdapter optionsListAdapter = new OptionsListAdapter((ArrayList)copy,this,inputFormatKey);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(optionsListAdapter, inputFormatKey, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is a position in the filtered copy, so the unit must be read from copy.
                // With output id 2 removed, position 1 is unit 3, not unit 2.
                inputFormatKey = copy.get(which).getUnitId();
                tInputFormatName.setText(copy.get(which).getUnitName());

                if (tInputFormatName.getText().length()!=0){
                    // Recalculates at once so the shown result matches the new unit.
                    // onClickCalculate itself returns when there is no input.
                    onClickCalculate(null);
                }


            }

        });
        return builder;
    }

    /**
     * Same as the input dialog, but it removes the chosen input unit and stores the pick in
     * OutputFormatKey.
     */
    private AlertDialog.Builder getSingleSelectionDialogOutput() {
        List<SupportedUnits> supportedConversions = conversionPresenter.getSupportedConversions(myApp.getSelectedConversion());
        final List<SupportedUnits> copy = new ArrayList<>(supportedConversions);
        if(inputFormatKey>-1){

            copy.removeIf(unit -> unit.getUnitId() == inputFormatKey);
        }
        OptionsListAdapter optionsListAdapter = new OptionsListAdapter((ArrayList)copy,this, OutputFormatKey);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(optionsListAdapter, OutputFormatKey, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                OutputFormatKey = copy.get(which).getUnitId();
                tOutputFormatName.setText(copy.get(which).getUnitName());
                if (tInputFormatName.getText().length()!=0){
                    onClickCalculate(null);
                }
            }

        });
        return builder;
    }

    @Override
    protected void onDestroy() {

        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(listener);

        super.onDestroy();
    }

    /**
     * Handles the broadcast sent by onNavigationItemSelected. The presenter call leads to
     * showConversionName, which sets the title and clears both fields.
     */
    private BroadcastReceiver listener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {

            // If the extra is missing, Mass is used.
            conversionPresenter.getSelectedConversion(intent.getIntExtra("selected_item",Constants.MASS_CONVERTER));
            // Reads the type from the application rather than from the intent. Both were set to
            // the same value before the broadcast was sent.
            supportedConversions = conversionPresenter.getSupportedConversions(myApp.getSelectedConversion());
        }
    };



    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.


        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the type and default units first, then broadcasts. An item id matching none of the five
     * branches leaves the type as it was but still broadcasts it.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        Intent intent = new Intent(Constants.SELECTED_CONVERSION);

        int id = item.getItemId();

        if (id == R.id.nav_mass) {
            ConverterApplication.setSelectedConversion(Constants.MASS_CONVERTER);
            setDefaultConversionUnits(Constants.MASS_CONVERTER);
            logSelectConversion("SELECTED_CONVERSION","MASS_CONVERTER");

        } else if (id == R.id.nav_length) {
            ConverterApplication.setSelectedConversion(Constants.LEENGTH_CONVERTER);
            setDefaultConversionUnits(Constants.LEENGTH_CONVERTER);
            logSelectConversion("SELECTED_CONVERSION","LEENGTH_CONVERTER");

        } else if (id == R.id.nav_temperature) {
            ConverterApplication.setSelectedConversion(Constants.TEMPERATURE_CONVERTER);
            setDefaultConversionUnits(Constants.TEMPERATURE_CONVERTER);
            logSelectConversion("SELECTED_CONVERSION","TEMPERATURE_CONVERTER");

        }

        else if (id == R.id.nav_speed) {
            ConverterApplication.setSelectedConversion(Constants.SPEED_CONVERTER);
            setDefaultConversionUnits(Constants.SPEED_CONVERTER);
            logSelectConversion("SELECTED_CONVERSION","SPEED_CONVERTER");

        }

        else if (id == R.id.nav_fuel) {
            ConverterApplication.setSelectedConversion(Constants.FUEL_CONVERTER);
            setDefaultConversionUnits(Constants.FUEL_CONVERTER);
            logSelectConversion("SELECTED_CONVERSION","FUEL_CONVERTER");

        }
        // Carries the type just stored, so the receiver shows the matching title.
        intent.putExtra("selected_item",ConverterApplication.getSelectedConversion());
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // LocalBroadcastManager.sendBroadcast delivers later on the main thread, so the title
        // change and field clearing happen after this method returns.
        localBroadcastManager.sendBroadcast(intent);
        return true;
    }

    /**
     * Removes the current output unit from the new type's list, then uses the first two entries as
     * the input and output units. The keys still hold ids from the previous type. For example,
     * with an old output id of 2 and new ids 0, 1, 2 and 3, the copy is 0, 1, 3, giving input 0
     * and output 1. At least two units must remain after the removal, or get(1) throws.
     */
    private void setDefaultConversionUnits(int conversionType){

        List<SupportedUnits> supportedConversions = conversionPresenter.getSupportedConversions(conversionType);

        final List<SupportedUnits> copy = new ArrayList<>(supportedConversions);

        if(OutputFormatKey>-1){

            copy.removeIf(unit -> unit.getUnitId() == OutputFormatKey);
        }

        inputFormatKey = copy.get(0).getUnitId();
        tInputFormatName.setText(copy.get(0).getUnitName());

        OutputFormatKey = copy.get(1).getUnitId();
        tOutputFormatName.setText(copy.get(1).getUnitName());
    }

    @Override
    public void showResult(String result) {

        tOutputValue.setText(result);
    }

    @Override
    public void showConversionName(String conversionName) {

        // Clearing the input also triggers the text watcher, which clears the output.
        tInputValue.setText("");
        tOutputValue.setText("");
        tConversionName.setText(conversionName);
    }





    /**
     * Does nothing until there is input text and both units are set. Text that is not yet a number
     * clears the result. The result arrives through showResult.
     */
    public void onClickCalculate(View view) {

        if ((tInputValue.getText() == null)
                || (tInputValue.getText().length() <= 0)
                || (inputFormatKey == -1)
                || (OutputFormatKey == -1)) {
            return;
        }



        double input;
        try {
            // parseDouble ignores leading and trailing whitespace and accepts exponent forms, so
            // "1e3" becomes 1000.
            input = Double.parseDouble(tInputValue.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "-" or "." is not a number yet, so there is no result to show.
            tOutputValue.setText("");
            return;
        }
        // Uses the application's current type. Because this runs on every edit, the result follows
        // each keystroke.
        conversionPresenter.calculateConversion(myApp.getSelectedConversion(), inputFormatKey, OutputFormatKey, input);
        // Logged only after a successful parse, so each keystroke that forms a number produces one
        // event.
        logConversion(myApp.getSelectedConversion(),inputFormatKey, OutputFormatKey );
    }


    private void logSelectConversion(String id,String name){

        Bundle selectConversionBundle = new Bundle();
        selectConversionBundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        selectConversionBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);

        // Logged as a standard SELECT_CONTENT event, with the fixed id string and the converter
        // name as item fields.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,selectConversionBundle);

    }

    private void logConversion(int conversionType, int inputFormat, int Outputformat){

        Bundle selectConversionBundle = new Bundle();
        selectConversionBundle.putString("CONVERSION_TYPE", conversionType+"");
        // Joins the two ids with no separator, so ids 3 and 5 give "35".
        selectConversionBundle.putString("CONVERSION_UNITS", inputFormat+""+Outputformat);

        mFirebaseAnalytics.logEvent("CONVERTED",selectConversionBundle);



    }


}
