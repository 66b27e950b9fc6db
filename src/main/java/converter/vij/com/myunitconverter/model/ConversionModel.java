/*
 * Maps a conversion type key from Constants to a title, a unit list or a conversion result. The
 * title and the result are not returned. They are pushed back to the presenter passed to the
 * constructor, through setSelectedConversion and onConversionResult. The unit list is returned
 * directly. Five types (mass, length, temperature, speed and fuel) have both a unit list and a
 * converter class.
 */
package converter.vij.com.myunitconverter.model;

import converter.vij.com.myunitconverter.Utilities.Constants;
import converter.vij.com.myunitconverter.Utilities.FuelConstants;
import converter.vij.com.myunitconverter.Utilities.FuelConversionUtils;
import converter.vij.com.myunitconverter.Utilities.LengthConstants;
import converter.vij.com.myunitconverter.Utilities.LengthConversionUtils;
import converter.vij.com.myunitconverter.Utilities.MassConstants;
import converter.vij.com.myunitconverter.Utilities.MassConversionUtils;
import converter.vij.com.myunitconverter.Utilities.SpeedConstants;
import converter.vij.com.myunitconverter.Utilities.SpeedConversionUtils;
import converter.vij.com.myunitconverter.Utilities.SupportedUnits;
import converter.vij.com.myunitconverter.Utilities.TemperatureConstants;
import converter.vij.com.myunitconverter.Utilities.TemperatureConversionUtils;
import converter.vij.com.myunitconverter.presenter.ConversionPresenter;

import java.util.List;

public class ConversionModel {

    ConversionPresenter conversionPresenter;

    public ConversionModel(ConversionPresenter conversionPresenter){

        this.conversionPresenter = conversionPresenter;
    }

    /**
     * Picks a display title for the key and hands it to the presenter. Nothing is returned.
     */
    public void getConversionName(int conversionKey){

        // Stays empty for any key that matches no case, so an unknown key reaches the presenter as
        // "".
        String conversionName = "";

        switch (conversionKey){

            case Constants.MASS_CONVERTER:
                conversionName = "Mass Conversion";
                break;

            case Constants.LEENGTH_CONVERTER:
                conversionName = "Length Conversion";
                break;

            case Constants.TEMPERATURE_CONVERTER:
                conversionName = "Temperature Conversion";
                break;

            case Constants.SPEED_CONVERTER:
                conversionName = "Speed Conversion";
                break;

            case Constants.VOLUME_CONVERTER:
                conversionName = "Volume Conversion";
                break;

            case Constants.AREA_CONVERTER:
                conversionName = "Area Conversion";
                break;

            case Constants.FUEL_CONVERTER:
                conversionName = "Fuel Consumption";
                break;

            case Constants.TIME_CONVERTER:
                conversionName = "Time Consumption";
                break;

            case Constants.DIGITAL_CONVERTER:
                conversionName = "Digital Consumption";
                break;
        }

        // Runs for every key, including unknown ones. The presenter passes the title to
        // showConversionName, which also clears the input and output fields.
        conversionPresenter.setSelectedConversion(conversionName);
    }

    /**
     * Only types 0 to 3 and 6 have converters. Any other type triggers no callback, so the shown result
     * stays as it was. inputFormat and OutputFormat are unit ids and are passed on unchanged.
     */
    public void calculateConversion(int conversionType, int inputFormat, int OutputFormat, double value){

        // Each branch sends the value and both unit ids, unchanged, to the converter class for
        // that type. It then forwards the result to the presenter synchronously.
        if(conversionType==Constants.MASS_CONVERTER){

            conversionPresenter.onConversionResult(MassConversionUtils.ConvertMass(value,inputFormat,OutputFormat));
        }
        else if(conversionType==Constants.LEENGTH_CONVERTER){

            conversionPresenter.onConversionResult(LengthConversionUtils.ConvertLength(value,inputFormat,OutputFormat));
        }
        else if(conversionType==Constants.TEMPERATURE_CONVERTER){

            conversionPresenter.onConversionResult(TemperatureConversionUtils.ConvertTemperature(value,inputFormat,OutputFormat));
        }

        else if(conversionType==Constants.SPEED_CONVERTER){

            conversionPresenter.onConversionResult(SpeedConversionUtils.ConvertSpeed(value,inputFormat,OutputFormat));
        }

        else if(conversionType==Constants.FUEL_CONVERTER){

            conversionPresenter.onConversionResult(FuelConversionUtils.ConvertFuel(value,inputFormat,OutputFormat));
        }


    }

    /**
     * Returns null for any type other than 0 to 3 and 6.
     */
    public List<SupportedUnits> getSupportedConversions(int conversionType){

        if(conversionType==Constants.MASS_CONVERTER){

            // MainActivity copies this list before removing units from it, so the dialogs do not
            // change the list returned here.
            return MassConstants.getMassValues();
        }
        else if(conversionType==Constants.LEENGTH_CONVERTER){

            return LengthConstants.getLengthValues();
        }
        else if(conversionType==Constants.TEMPERATURE_CONVERTER){

            return TemperatureConstants.getTemperatureValues();
        }

        else if(conversionType==Constants.SPEED_CONVERTER){

            return SpeedConstants.getSpeedValues();
        }

        else if(conversionType==Constants.FUEL_CONVERTER){

            return FuelConstants.getFuelValues();
        }

        // MainActivity wraps the result in new ArrayList, which cannot take null. Any type it asks
        // for must therefore be one of the five handled above.
        return null;
    }
}
