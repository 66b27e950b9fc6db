/*
 * Shared string key and the integer codes of the converter categories, numbered consecutively from
 * 0 to 8.
 */
package converter.vij.com.myunitconverter.Utilities;

public class Constants {

    public static final String SELECTED_CONVERSION = "selected";

    /**
     * Each code stands for one unit family, such as mass, length or temperature.
     */
    public static final int MASS_CONVERTER = 0;
    public static final int LEENGTH_CONVERTER = 1;
    public static final int TEMPERATURE_CONVERTER = 2;
    public static final int SPEED_CONVERTER = 3;
    public static final int VOLUME_CONVERTER = 4;
    public static final int AREA_CONVERTER = 5;
    public static final int FUEL_CONVERTER = 6;
    public static final int TIME_CONVERTER = 7;
    public static final int DIGITAL_CONVERTER = 8;
}
