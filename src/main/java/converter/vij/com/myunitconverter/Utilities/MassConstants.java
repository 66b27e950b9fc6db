/*
 * Defines ten mass unit codes numbered 0 to 9. On first request it builds a shared list of code
 * and label pairs in code order, so a list index doubles as the unit code.
 */
package converter.vij.com.myunitconverter.Utilities;

import java.util.ArrayList;

public class MassConstants {

    public static final int METRIC_TON = 0;
    public static final int KILOGRAM = 1;
    public static final int GRAM = 2;
    public static final int MILLIGRAM = 3;
    public static final int MCG = 4;
    public static final int LONG_TON = 5;
    public static final int SHORT_TON = 6;
    public static final int STONE = 7;
    public static final int POUND = 8;
    public static final int OUNCE = 9;

    /**
     * Static list reused by every call: getMassValues fills it once and afterwards returns this
     * same object.
     */
    static ArrayList<SupportedUnits> map = new ArrayList<>();

    public static ArrayList<SupportedUnits> getMassValues() {

        // Checking for emptiness works as a "built" flag because filling always adds all ten
        // entries at once.
        if (map.size() != 0) {
            return map;
        }

        map.add(new SupportedUnits(METRIC_TON, "Metric Ton"));
        map.add(new SupportedUnits(KILOGRAM, "Kilogram"));
        map.add(new SupportedUnits(GRAM, "Gram"));
        map.add(new SupportedUnits(MILLIGRAM, "Milligram"));
        map.add(new SupportedUnits(MCG, "Mcg"));
        map.add(new SupportedUnits(LONG_TON, "Long ton"));
        map.add(new SupportedUnits(SHORT_TON, "Short ton"));
        map.add(new SupportedUnits(STONE, "Stone"));
        map.add(new SupportedUnits(POUND, "Pound"));
        map.add(new SupportedUnits(OUNCE, "Ounce"));

        return map;
    }
}
