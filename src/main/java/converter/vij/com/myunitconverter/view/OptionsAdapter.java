/*
 * An ArrayAdapter of units created with only a context and a layout resource, so it starts with no
 * items. Its click handler does nothing.
 */
package converter.vij.com.myunitconverter.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ArrayAdapter;

import converter.vij.com.myunitconverter.Utilities.SupportedUnits;

public class OptionsAdapter extends ArrayAdapter<SupportedUnits> implements View.OnClickListener{

    public OptionsAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void onClick(View v) {

    }
}
