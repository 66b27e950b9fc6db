/*
 * Lists the five speed units with their codes and builds a shared list of code and label pairs for
 * display, filled on first request.
 */
package converter.vij.com.myunitconverter.Utilities;

import java.util.ArrayList;

public class SpeedConstants {

    /**
     * These codes are the from and to arguments of SpeedConversionUtils.ConvertSpeed.
     */
    public static final int MILES_HR = 0;
    public static final int FEET_SEC = 1;
    public static final int METERS_SEC = 2;
    public static final int KM_HR = 3;
    public static final int KNOT = 4;

    /**
     * Kept across calls, so the five entries are added only once per process.
     */
    static ArrayList<SupportedUnits> map = new ArrayList<>();

    public static ArrayList<SupportedUnits> getSpeedValues() {

        // Entries are appended in code order 0 to 4, so an entry's position equals its code.
        if (map.size() != 0) {
            return map;
        }

        map.add(new SupportedUnits(MILES_HR, "Miles/hour"));
        map.add(new SupportedUnits(FEET_SEC, "Feet/sec"));
        map.add(new SupportedUnits(METERS_SEC, "Meters/sec"));
        map.add(new SupportedUnits(KM_HR, "Km/hour"));
        map.add(new SupportedUnits(KNOT, "Knot"));

        return map;
    }
}
