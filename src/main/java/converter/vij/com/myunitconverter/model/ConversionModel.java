package converter.vij.com.myunitconverter.model;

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

/**
 * Maps a conversion type key to its name, its unit list and its converter. Names and results go
 * back through presenter callbacks, not return values.
 */
public class ConversionModel {

    ConversionPresenter conversionPresenter;

    public ConversionModel(ConversionPresenter conversionPresenter){

        this.conversionPresenter = conversionPresenter;
    }

    /**
     * Keys run from 0 to 8. An unknown key leaves the name as "", and the presenter is still
     * called with it.
     */
    public void getConversionName(int conversionKey){

        String conversionName = "";

        switch (conversionKey){

            case 0:
                conversionName = "Mass Conversion";
                break;

            case 1:
                conversionName = "Length Conversion";
                break;

            case 2:
                conversionName = "Temperature Conversion";
                break;

            case 3:
                conversionName = "Speed Conversion";
                break;

            case 4:
                conversionName = "Volume Conversion";
                break;

            case 5:
                conversionName = "Area Conversion";
                break;

            case 6:
                conversionName = "Fuel Consumption";
                break;

            case 7:
                conversionName = "Time Consumption";
                break;

            case 8:
                conversionName = "Digital Consumption";
                break;
        }

        conversionPresenter.setSelectedConversion(conversionName);
    }

    /**
     * Only types 0 to 3 and 6 have converters. Any other type triggers no callback, so the shown result
     * stays as it was. inputFormat and OutputFormat are unit ids and are passed on unchanged.
     */
    public void calculateConversion(int conversionType, int inputFormat, int OutputFormat, double value){

        if(conversionType==0){

            conversionPresenter.onConversionResult(MassConversionUtils.ConvertMass(value,inputFormat,OutputFormat));
        }
        else if(conversionType==1){

            conversionPresenter.onConversionResult(LengthConversionUtils.ConvertLength(value,inputFormat,OutputFormat));
        }
        else if(conversionType==2){

            conversionPresenter.onConversionResult(TemperatureConversionUtils.ConvertTemperature(value,inputFormat,OutputFormat));
        }

        else if(conversionType==3){

            conversionPresenter.onConversionResult(SpeedConversionUtils.ConvertSpeed(value,inputFormat,OutputFormat));
        }

        else if(conversionType==6){

            conversionPresenter.onConversionResult(FuelConversionUtils.ConvertFuel(value,inputFormat,OutputFormat));
        }


    }

    /**
     * Returns null for any type other than 0 to 3 and 6.
     */
    public List<SupportedUnits> getSupportedConversions(int conversionType){

        if(conversionType==0){

            return MassConstants.getMassValues();
        }
        else if(conversionType==1){

            return LengthConstants.getLengthValues();
        }
        else if(conversionType==2){

            return TemperatureConstants.getTemperatureValues();
        }

        else if(conversionType==3){

            return SpeedConstants.getSpeedValues();
        }

        else if(conversionType==6){

            return FuelConstants.getFuelValues();
        }

        return null;
    }
}
