/*
 * Feeds a list of Baseis_Fragment.ListViewItem rows to a ListView, showing each item's school
 * name, institution and moria in a baseis_row layout. The constructor keeps the list it is given,
 * so getCount and getItem follow that list's current contents. Rows are reused through a
 * ViewHolder stored in each view's tag, so findViewById runs only when a new row is inflated.
 */
package gr.garnenex.greekFinals2014.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.fragments.Baseis_Fragment;

import java.util.List;

public class Baseis_List_Adapter extends BaseAdapter{
	
	Activity context;
	List<Baseis_Fragment.ListViewItem> items;
	LayoutInflater inflater;

	public Baseis_List_Adapter(Activity context, List<Baseis_Fragment.ListViewItem> items){
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}	

	  @Override
	  public int getCount() {
		  return items.size();
	  }

	  @Override
	  public Object getItem(int position) {
		  return items.get(position);
	  }

	  @Override
	  public long getItemId(int position) {
		  // The position serves as the row id, so an id stays tied to a row only while the list
		  // order is unchanged.
		  return position;
	  }
	  
	  
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
		  
	    // holder pattern
	    ViewHolder holder = null;
	    Baseis_Fragment.ListViewItem item = items.get(position);
	    if (convertView == null) {
	        convertView = context.getLayoutInflater().inflate(R.layout.baseis_row, null);
	        holder = new ViewHolder();
	        holder.school_name = (TextView)convertView.findViewById(R.id.school_name);
	        holder.school_institution = (TextView)convertView.findViewById(R.id.school_institution);
	        holder.moria_label = (TextView)convertView.findViewById(R.id.result_bathmos_prosbasis);
	        convertView.setTag(holder);
	      } else {
	        // A recycled row already carries its holder in its tag, set when the row was first
	        // inflated.
	        holder = (ViewHolder)convertView.getTag();
	       }

	    // assign values
	    
	    holder.school_name.setText(item.school_name);
	    holder.school_institution.setText(item.school_institution);
	    // Appending "" turns moria into text before it is shown.
	    holder.moria_label.setText(item.moria+"");
	    
	    return convertView;
	  }
	  
	  class ViewHolder {
		    TextView school_name;
		    TextView school_institution;
		    TextView moria_label;
		    int ref;
	  }
}
