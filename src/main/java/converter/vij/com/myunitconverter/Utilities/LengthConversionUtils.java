/*
 * Converts lengths using metres as a pivot. ConvertToMeter scales the input from its source unit
 * into metres, and ConvertMeterToTargetFormat scales metres into the target unit. ConvertLength
 * chains the two and stores the intermediate value in a static field shared across calls.
 */
package converter.vij.com.myunitconverter.Utilities;

public class LengthConversionUtils {

    private static double activeMeter;

    /**
     * Example: 12 inches → 12 × 0.0254 = 0.3048 m → 0.3048 × 3.28084 ≈ 1.0 foot.
     */
    public static Double ConvertLength(Double input, int from, int to) {
        activeMeter = ConvertToMeter(input, from);
        return ConvertMeterToTargetFormat(activeMeter, to);
    }

    /**
     * Each factor is the number of target units in one metre, so 1609.34 m × 0.000621371 ≈ 1 mile.
     * An unrecognised target code returns 0.
     */
    private static Double ConvertMeterToTargetFormat(double input, int to) {

        if (to == LengthConstants.KILOMETER) {
            return input * 0.001;
        } else if (to == LengthConstants.METER) {
            return input;
        } else if (to == LengthConstants.CENTIMETER) {
            return input * 100;
        } else if (to == LengthConstants.MILLIMETER) {
            return input * 1000;
        } else if (to == LengthConstants.MILE) {
            return input * 0.000621371;
        } else if (to == LengthConstants.YARD) {
            return input * 1.09361;
        } else if (to == LengthConstants.FOOT) {
            return input * 3.28084;
        } else if (to == LengthConstants.INCH) {
            return input * 39.3701;
        } else if (to == LengthConstants.NAUTICAL_MILE) {
            return input * 0.000539957;
        }
        return 0d;
    }

    /**
     * Factors give metres per source unit. The yard, foot and inch factors are the exact
     * international definitions.
     */
    private static Double ConvertToMeter(Double input, int from) {

        if (from == LengthConstants.KILOMETER) {
            activeMeter = input * 1000;
        } else if (from == LengthConstants.METER) {
            activeMeter = input;
        } else if (from == LengthConstants.CENTIMETER) {
            activeMeter = input * 0.01;
        } else if (from == LengthConstants.MILLIMETER) {
            activeMeter = input * 0.001;
        } else if (from == LengthConstants.MILE) {
            activeMeter = input * 1609.34;
        } else if (from == LengthConstants.YARD) {
            activeMeter = input * 0.9144d;
        } else if (from == LengthConstants.FOOT) {
            activeMeter = input * 0.3048d;
        } else if (from == LengthConstants.INCH) {
            activeMeter = input * 0.0254d;
        } else if (from == LengthConstants.NAUTICAL_MILE) {
            activeMeter = input * 1852;
        }
        return activeMeter;
    }
}
