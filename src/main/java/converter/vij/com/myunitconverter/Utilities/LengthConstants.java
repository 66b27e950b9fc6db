/*
 * Defines the length unit codes 0 to 8 and a shared list pairing each code with its display name,
 * filled on first request. Entries are appended in code order, so a list position matches its
 * code.
 */
package converter.vij.com.myunitconverter.Utilities;

import java.util.ArrayList;

public class LengthConstants {

    public static final int KILOMETER = 0;
    public static final int METER = 1;
    public static final int CENTIMETER = 2;
    public static final int MILLIMETER = 3;
    public static final int MILE = 4;
    public static final int YARD = 5;
    public static final int FOOT = 6;
    public static final int INCH = 7;
    public static final int NAUTICAL_MILE = 8;

    /**
     * Static and shared by every caller of getLengthValues, so the list is built once per process.
     */
    static ArrayList<SupportedUnits> map = new ArrayList<>();

    public static ArrayList<SupportedUnits> getLengthValues() {

        // A non-empty list means it has already been filled, and returning early keeps duplicates
        // from being appended.
        if (map.size() != 0) {
            return map;
        }

        map.add(new SupportedUnits(KILOMETER, "Kilometer"));
        map.add(new SupportedUnits(METER, "Meter"));
        map.add(new SupportedUnits(CENTIMETER, "Centimeter"));
        map.add(new SupportedUnits(MILLIMETER, "Millimeter"));
        map.add(new SupportedUnits(MILE, "Mile"));
        map.add(new SupportedUnits(YARD, "Yard"));
        map.add(new SupportedUnits(FOOT, "Foot"));
        map.add(new SupportedUnits(INCH, "Inch"));
        map.add(new SupportedUnits(NAUTICAL_MILE, "Nautical Mile"));

        return map;
    }
}
