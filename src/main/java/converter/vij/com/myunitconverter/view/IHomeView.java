/*
 * Callbacks the presenter uses to put a conversion title and a result on screen.
 */
package converter.vij.com.myunitconverter.view;

public interface IHomeView {

    void showResult(String result);

    void showConversionName( String conversionName);

}
