/*
 * Connects the home view to ConversionModel. Calls from the view are passed to the model, and the
 * model answers by calling setSelectedConversion or onConversionResult, which forward to the view.
 * All six lifecycle hooks from IPresenter are empty.
 */
package converter.vij.com.myunitconverter.presenter;

import converter.vij.com.myunitconverter.Utilities.SupportedUnits;
import converter.vij.com.myunitconverter.model.ConversionModel;
import converter.vij.com.myunitconverter.view.IHomeView;

import java.util.List;

public class ConversionPresenter implements IPresenter {


    private IHomeView homeView;
    private ConversionModel conversionModel;

    public ConversionPresenter(IHomeView view){

        this.homeView = view;

        // The model keeps this presenter so that it can call back with titles and results.
        conversionModel = new ConversionModel(this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    public void getSelectedConversion(int conversionKey){

        conversionModel.getConversionName(conversionKey);

    }

    public void setSelectedConversion(String conversionName){

        homeView.showConversionName(conversionName);
    }

    public void calculateConversion(int conversionType, int inputFormat, int OutputFormat, double value){

        conversionModel.calculateConversion(conversionType,inputFormat, OutputFormat,value);
    }



    public void onConversionResult(Double result){

        // Double.toString formats the number, so 2.5 shows as "2.5" and ten million shows as
        // "1.0E7".
        homeView.showResult(result.toString());
    }

    public List<SupportedUnits> getSupportedConversions(int conversionType){

       return conversionModel.getSupportedConversions(conversionType);
    }
}
