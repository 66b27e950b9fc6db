/*
 * Shows a list of units for a single-choice dialog and marks the unit whose id equals selectedItem
 * with a visible image and bold text. The constructor passes a dropdown layout to the superclass,
 * but getView inflates unit_layout for every row. Rows are recycled by keeping a ViewHolder in the
 * view's tag, so findViewById runs only when a row is first inflated.
 */
package converter.vij.com.myunitconverter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import converter.vij.com.myunitconverter.R;
import converter.vij.com.myunitconverter.Utilities.SupportedUnits;

import java.util.ArrayList;

public class OptionsListAdapter extends ArrayAdapter<SupportedUnits> {


    private int lastPosition = -1;

    ArrayList<SupportedUnits> supportedUnits;
    Context context;

    /**
     * A unit id, not a list position. It is compared with getUnitId, so id 5 marks the row holding
     * unit 5 wherever that row sits in the list.
     */
    int selectedItem;

    public OptionsListAdapter(ArrayList<SupportedUnits> data, Context context, int selectedItem) {
        super(context, R.layout.support_simple_spinner_dropdown_item, data);
        this.supportedUnits = data;
        this.context = context;
        this.selectedItem = selectedItem;
    }


    private static class ViewHolder {
        TextView txtUnitName;
        ImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SupportedUnits unit = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // No recycled row is available, so a new one is inflated and its child views are looked up
        // once.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // attachToRoot is false because the list adds the returned row to the parent itself.
            convertView = inflater.inflate(R.layout.unit_layout, parent, false);
            viewHolder.txtUnitName = convertView.findViewById(R.id.textView2);
            viewHolder.imageView = convertView.findViewById(R.id.imageView2);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }



        lastPosition = position;

        viewHolder.txtUnitName.setText(unit.getUnitName());


        // Both branches set visibility and typeface. A recycled row still shows the state of the
        // unit it last displayed, so skipping either branch would leave a wrong mark on it.
        if(unit.getUnitId()==selectedItem){


            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.txtUnitName.setTypeface(null,Typeface.BOLD);
        }
        else{
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.txtUnitName.setTypeface(null,Typeface.NORMAL);
        }
        // Return the completed view to render on screen
        return convertView;
    }


}
