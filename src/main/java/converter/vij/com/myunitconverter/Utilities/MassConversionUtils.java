/*
 * Converts masses using milligrams as the common intermediate. The source value is multiplied up
 * to milligrams, then divided or scaled down into the target unit. The pivot value is kept in a
 * static field that each call overwrites.
 */
package converter.vij.com.myunitconverter.Utilities;

public class MassConversionUtils {

    private static double activeMilligram;

    /**
     * Example: 2 pounds → 2 × 453592 = 907184 mg → 907184 / 1000000 = 0.907184 kg.
     */
    public static Double ConvertMass(Double input, int from, int to) {
        activeMilligram = ConvertToMilligram(input, from);
        return ConvertMilliToTargetFormat(activeMilligram, to);
    }

    /**
     * Metric targets divide by exact powers of ten. Imperial targets use rounded per-milligram
     * factors, so a round trip such as pound to milligram and back may not give exactly the
     * starting value.
     */
    private static Double ConvertMilliToTargetFormat(double input, int to) {

        if (to == MassConstants.GRAM) {
            return input / 1000d;
        } else if (to == MassConstants.METRIC_TON) {
            return input / 1000000000d;
        } else if (to == MassConstants.KILOGRAM) {
            return input / 1000000d;
        } else if (to == MassConstants.MILLIGRAM) {
            return input;
        } else if (to == MassConstants.MCG) {
            return input * 1000;
        } else if (to == MassConstants.LONG_TON) {
            return input * 9.8421e-10;
        } else if (to == MassConstants.SHORT_TON) {
            return input * 1.1023e-9;
        } else if (to == MassConstants.STONE) {
            return input * 1.5747e-7;
        } else if (to == MassConstants.POUND) {
            return input * 2.2046e-6;
        } else if (to == MassConstants.OUNCE) {
            return input * 3.5274e-5;
        }
        // An unrecognised target code returns 0.
        return 0d;
    }

    /**
     * Source factors are milligrams per unit; for example, one metric ton is 1e9 mg and one stone
     * is 6.35e6 mg, so large inputs produce very large doubles.
     */
    private static Double ConvertToMilligram(Double input, int from) {

        if (from == MassConstants.GRAM) {
            activeMilligram = input * 1000;
        } else if (from == MassConstants.METRIC_TON) {
            activeMilligram = input * 1000000000d;
        } else if (from == MassConstants.KILOGRAM) {
            activeMilligram = input * 1000000d;
        } else if (from == MassConstants.MILLIGRAM) {
            activeMilligram = input;
        } else if (from == MassConstants.MCG) {
            activeMilligram = input * 0.001;
        } else if (from == MassConstants.LONG_TON) {
            activeMilligram = input * 1.016e+9;
        } else if (from == MassConstants.SHORT_TON) {
            activeMilligram = input * .9072e+9;
        } else if (from == MassConstants.STONE) {
            activeMilligram = input * 6.35e+6;
        } else if (from == MassConstants.POUND) {
            activeMilligram = input * 453592d;
        } else if (from == MassConstants.OUNCE) {
            activeMilligram = input * 28349d;
        }
        return activeMilligram;
    }
}
