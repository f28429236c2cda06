/*
 * Builds grid cells for the exit screen's store listings. The ArrayAdapter base receives the name
 * array, giving one cell per name, and getView inflates total_mygrid for each position. While a
 * network is active, Picasso fetches the logo URL at that position into the cell's image and the
 * label is set; offline, the cell keeps its layout defaults.
 */
package valrotra.totalvideoconverter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Total_GridviewAdapter extends ArrayAdapter<String> {

	private Activity context;
	private String[] itemname;
	private String[] imgurl;
	Bitmap bitmap;

	public Total_GridviewAdapter(Activity context, String[] ItemArray,
			String[] imgArray1) {
		super(context, R.layout.total_mygrid, ItemArray);
		this.context = context;
		this.imgurl = imgArray1;
		this.itemname = ItemArray;
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowview = inflater.inflate(R.layout.total_mygrid, null, true);

		ImageView img = (ImageView) rowview.findViewById(R.id.iv_grid);
		TextView itemname = (TextView) rowview.findViewById(R.id.textView);

		if (isOnline()) {

			try {
				// The label is read from Total_Glob.appname1 rather than the itemname array passed
				// in, and it is set only after the load call returns, so an exception in this
				// block leaves the label unset.
				Picasso.with(getContext()).load(imgurl[position])
						.into(img, new Callback() {

							@Override
							public void onSuccess() {
							}

							@Override
							public void onError() {
							}
						});
				itemname.setText(Total_Glob.appname1[position]);

			} catch (Exception e) {
			}
		}
		return rowview;
	}
}
