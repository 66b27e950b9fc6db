/*
 * Checks the static mass, length, temperature, speed and fuel converters against fixed figures,
 * mostly in both directions between two units. Each assertion passes a value and two unit
 * constants to one converter and compares the result within a tolerance. Reverse checks feed back
 * a rounded forward result, so they use looser tolerances.
 */
package converter.vij.com.myunitconverter.Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Each converter both ways through its common unit, against the examples in its comments.
 */
public class ConversionUtilsTest {

    @Test
    public void massConvertsThroughMilligramAndFromMilligram() {
        assertEquals(0.907184, MassConversionUtils.ConvertMass(2d, MassConstants.POUND, MassConstants.KILOGRAM), 1e-9);
        // Converting back from the rounded 0.907184 lands near 2 rather than on it, hence the 1e-3
        // tolerance.
        assertEquals(2, MassConversionUtils.ConvertMass(0.907184, MassConstants.KILOGRAM, MassConstants.POUND), 1e-3);
        // Both units are metric, so 500 milligrams must give exactly half a gram, to within 1e-12.
        assertEquals(0.5, MassConversionUtils.ConvertMass(500d, MassConstants.MILLIGRAM, MassConstants.GRAM), 1e-12);
    }

    @Test
    public void lengthConvertsThroughMeter() {
        assertEquals(1.60934, LengthConversionUtils.ConvertLength(1d, LengthConstants.MILE, LengthConstants.KILOMETER), 1e-9);
        // A mile gives 5280 feet only to within 0.05, since the result rests on two factors.
        assertEquals(5280, LengthConversionUtils.ConvertLength(1d, LengthConstants.MILE, LengthConstants.FOOT), 0.05);
        assertEquals(1, LengthConversionUtils.ConvertLength(1.60934, LengthConstants.KILOMETER, LengthConstants.MILE), 1e-5);
    }

    @Test
    public void temperatureConvertsThroughCelsius() {
        assertEquals(80.33, TemperatureConversionUtils.ConvertTemperature(300d, TemperatureConstants.KELVIN, TemperatureConstants.FAHRENHEIT), 1e-9);
        // Fed 80.33 back, the result is only held to within 0.1 of 300.
        assertEquals(300, TemperatureConversionUtils.ConvertTemperature(80.33, TemperatureConstants.FAHRENHEIT, TemperatureConstants.KELVIN), 0.1);
        assertEquals(100, TemperatureConversionUtils.ConvertTemperature(212d, TemperatureConstants.FAHRENHEIT, TemperatureConstants.CELSIUS), 1e-9);
    }

    @Test
    public void speedConvertsThroughMeterPerSecond() {
        assertEquals(62.14, SpeedConversionUtils.ConvertSpeed(100d, SpeedConstants.KM_HR, SpeedConstants.MILES_HR), 0.01);
        assertEquals(100, SpeedConversionUtils.ConvertSpeed(62.1371, SpeedConstants.MILES_HR, SpeedConstants.KM_HR), 0.01);
    }

    @Test
    public void fuelConvertsThroughKmPerLiter() {
        assertEquals(7.84, FuelConversionUtils.ConvertFuel(30d, FuelConstants.MPG_US, FuelConstants.LITER_100), 0.01);
        assertEquals(30, FuelConversionUtils.ConvertFuel(7.8405, FuelConstants.LITER_100, FuelConstants.MPG_US), 0.01);
    }
}
