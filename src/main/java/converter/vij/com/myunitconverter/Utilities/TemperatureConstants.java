/*
 * Codes for Celsius, Fahrenheit and Kelvin, plus a list of code and label pairs that is built on
 * the first call and reused afterwards, with list index equal to code.
 */
package converter.vij.com.myunitconverter.Utilities;

import java.util.ArrayList;

public class TemperatureConstants {

    public static final int CELSIUS = 0;
    public static final int FAHRENHEIT = 1;
    public static final int KELVIN = 2;

    static ArrayList<SupportedUnits> map = new ArrayList<>();

    public static ArrayList<SupportedUnits> getTemperatureValues() {

        if (map.size() != 0) {
            return map;
        }

        map.add(new SupportedUnits(CELSIUS, "Celsius"));
        map.add(new SupportedUnits(FAHRENHEIT, "Fahrenheit"));
        map.add(new SupportedUnits(KELVIN, "Kelvin"));

        return map;
    }
}
