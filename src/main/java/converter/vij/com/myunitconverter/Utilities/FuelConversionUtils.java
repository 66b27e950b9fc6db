/*
 * Converts fuel-economy values by first turning the input into kilometres per litre and then
 * scaling that figure to the requested unit. The intermediate value sits in a static field that
 * every call overwrites.
 */
package converter.vij.com.myunitconverter.Utilities;

public class FuelConversionUtils {

    private static double activeKmLtr;

    /**
     * Example: 30 MPG(US) becomes 30 × 0.425144 = 12.75432 km/l, then 100 / 12.75432 ≈ 7.84
     * L/100km.
     */
    public static Double ConvertFuel(Double input, int from, int to) {
        activeKmLtr = ConvertToKmLtr(input, from);
        return ConvertFuelToTargetFormat(activeKmLtr, to);
    }

    private static Double ConvertFuelToTargetFormat(double input, int to) {

        if (to == FuelConstants.MPG_US) {
            return input * 2.35215d;
        } else if (to == FuelConstants.MPG_IMP) {
            return input * 2.82481d;
        } else if (to == FuelConstants.KM_LITR) {
            return input;
        } else if (to == FuelConstants.LITER_100) {
            // Litres per 100 km is inversely proportional to km/l, so this branch divides instead
            // of multiplying. Under double arithmetic, a km/l of 0 gives Infinity.
            return 100d / input;
        } else if (to == FuelConstants.LITER_100) {
            return input * 0.000621371d;
        }
        // An unrecognised target code returns 0.
        return 0d;
    }

    private static Double ConvertToKmLtr(Double input, int from) {

        if (from == FuelConstants.MPG_US) {
            activeKmLtr = input * 0.425144d;
        } else if (from == FuelConstants.MPG_IMP) {
            activeKmLtr = input * 0.354006d;
        } else if (from == FuelConstants.KM_LITR) {
            activeKmLtr = input;
        } else if (from == FuelConstants.LITER_100) {
            activeKmLtr = 100d / input;
        }
        return activeKmLtr;
    }
}
