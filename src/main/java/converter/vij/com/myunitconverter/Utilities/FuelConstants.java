/*
 * Fuel-economy unit codes, plus a list pairing each code with its display label that is built once
 * and then reused.
 */
package converter.vij.com.myunitconverter.Utilities;

import java.util.ArrayList;

public class FuelConstants {

    public static final int MPG_US = 0;
    public static final int MPG_IMP = 1;
    public static final int KM_LITR = 2;
    public static final int LITER_100 = 3;

    static ArrayList<SupportedUnits> map = new ArrayList<>();

    public static ArrayList<SupportedUnits> getFuelValues() {

        // The list is filled only on the first call, and later calls return the same instance.
        // Codes are added in order 0 to 3, so each entry's list index equals its code.
        if (map.size() != 0) {
            return map;
        }

        map.add(new SupportedUnits(MPG_US, "MPG(US)"));
        map.add(new SupportedUnits(MPG_IMP, "MPG(imp)"));
        map.add(new SupportedUnits(KM_LITR, "Km/liter"));
        map.add(new SupportedUnits(LITER_100, "Liter/100km"));


        return map;
    }
}
