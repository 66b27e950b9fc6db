/*
 * Converts speeds in two steps through metres per second. ConvertToMeterSec brings the input into
 * m/s, and ConvertMeterSecToTargetFormat expresses that value in the target unit. ConvertSpeed
 * keeps the m/s value in a static field that each call overwrites.
 */
package converter.vij.com.myunitconverter.Utilities;

public class SpeedConversionUtils {

    private static double activeMeterSec;

    /**
     * Example: 100 km/h → 100 × 0.277778 = 27.7778 m/s → 27.7778 × 2.23694 ≈ 62.14 mph.
     */
    public static Double ConvertSpeed(Double input, int from, int to) {
        activeMeterSec = ConvertToMeterSec(input, from);
        return ConvertMeterSecToTargetFormat(activeMeterSec, to);
    }

    /**
     * Each factor is the reciprocal of the matching factor in ConvertToMeterSec. An unrecognised
     * target gives 0.
     */
    private static Double ConvertMeterSecToTargetFormat(double input, int to) {

        if (to == SpeedConstants.MILES_HR) {
            return input * 2.23694;
        } else if (to == SpeedConstants.FEET_SEC) {
            return input * 3.28084;
        } else if (to == SpeedConstants.METERS_SEC) {
            return input;
        } else if (to == SpeedConstants.KM_HR) {
            return input * 3.6;
        } else if (to == SpeedConstants.KNOT) {
            return input * 1.94384;
        }
        return 0d;
    }

    /**
     * Factors are metres per second for one source unit. The branches are ordered differently from
     * the target method, but each code matches only one branch, so the order does not change the
     * result.
     */
    private static Double ConvertToMeterSec(Double input, int from) {

        if (from == SpeedConstants.MILES_HR) {
            activeMeterSec = input * 0.44704;
        } else if (from == SpeedConstants.FEET_SEC) {
            activeMeterSec = input * 0.3048;
        } else if (from == SpeedConstants.KM_HR) {
            activeMeterSec = input * 0.277778;
        } else if (from == SpeedConstants.KNOT) {
            activeMeterSec = input * 0.514444;
        } else if (from == SpeedConstants.METERS_SEC) {
            activeMeterSec = input;
        }
        return activeMeterSec;
    }
}
