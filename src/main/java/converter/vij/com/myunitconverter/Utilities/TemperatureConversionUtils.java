/*
 * Converts temperatures by shifting the input into Celsius and then out to the target scale.
 * Unlike the other converters, these steps use offsets as well as factors.
 */
package converter.vij.com.myunitconverter.Utilities;

public class TemperatureConversionUtils {

    private static double activeCelsius;

    public static Double ConvertTemperature(Double input, int from, int to) {
        activeCelsius = ConvertToCelsius(input, from);
        return ConvertCelsiusToTargetFormat(activeCelsius, to);
    }

    private static Double ConvertCelsiusToTargetFormat(double input, int to) {

        if (to == TemperatureConstants.FAHRENHEIT) {
            // Example: 100 °C → 100 × 1.8 + 32 = 212 °F, or 100 + 273.15 = 373.15 K.
            return (input * 1.8) + 32;
        } else if (to == TemperatureConstants.CELSIUS) {
            return input;
        } else if (to == TemperatureConstants.KELVIN) {
            return input + 273.15;
        }
        // An unrecognised target code returns 0.
        return 0d;
    }

    private static Double ConvertToCelsius(Double input, int from) {

        // The input is preset as the result, so Celsius input, and any unrecognised code, passes
        // through unchanged.
        activeCelsius = input;
        if (from == TemperatureConstants.FAHRENHEIT) {
            activeCelsius = (input - 32) / 1.8;
        } else if (from == TemperatureConstants.KELVIN) {
            activeCelsius = input - 273.15;
        }
        return activeCelsius;
    }
}
