/*
 * Application subclass that stores itself in a static field when the process starts and keeps the
 * chosen conversion code as one static value that any code can read or change.
 */
package converter.vij.com.myunitconverter;

import android.app.Application;

public class ConverterApplication extends Application {

    private static int selectedConversion;
    private static ConverterApplication singleInstance;

    public static int getSelectedConversion() {
        return selectedConversion;
    }

    public static void setSelectedConversion(int selectedConversion) {
        ConverterApplication.selectedConversion = selectedConversion;
    }

    public static ConverterApplication getInstance() {
        return singleInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs.
        singleInstance = this;
    }
}
