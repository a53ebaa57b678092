// Stand-in for the hsh runtime library's list box, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class rg_jchlbk extends rg_kpqzjjchl {
	private final rg_anzhzdylb list;
	private final Rows rows = new Rows();

	public rg_jchlbk(Context context, rg_anzhzdylb list) {
		super(context, list);
		this.list = list;
	}

	@Override
	public void onInitControlContent(Context context, Object unused) {
		list.setAdapter(rows);
		list.setOnItemClickListener((parent, row, position, id) -> onRowTapped(position));
	}

	public void rg_n2713(int space) {
		list.setDivider(new ColorDrawable(0));
		list.setDividerHeight(space);
	}

	public void rg_n2717(int argb) {
		list.setBackgroundColor(argb);
	}

	public Rows rg_n3927() {
		return rows;
	}

	/** The rows of the list: each an optional icon, a title and an optional subtitle. */
	public static class Rows extends BaseAdapter {
		private final List<Object[]> items = new ArrayList<>();
		private int titleSize = 18, titleLines = Integer.MAX_VALUE, subtitleSize = 14, subtitleLines = Integer.MAX_VALUE;

		public void rg_n3864(int sp) {
			titleSize = sp;
		}

		public void rg_n3861(int lines) {
			titleLines = lines;
		}

		public void rg_n3873(int sp) {
			subtitleSize = sp;
		}

		public void rg_n3870(int lines) {
			subtitleLines = lines;
		}

		public void rg_n2563() {
			items.clear();
			notifyDataSetChanged();
		}

		public void rg_n3875(String title, Drawable icon, int titleArgb, boolean titleBold, String subtitle, int subtitleArgb, boolean subtitleBold, int index) {
			items.add(index < 0 ? items.size() : index, new Object[] {title, icon, titleArgb, titleBold, subtitle, subtitleArgb, subtitleBold});
			notifyDataSetChanged();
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			Context context = parent.getContext();
			LinearLayout row = new LinearLayout(context);
			if (item[1] != null) {
				ImageView icon = new ImageView(context);
				icon.setImageDrawable((Drawable) item[1]);
				row.addView(icon);
			}
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.addView(text(context, (String) item[0], titleSize, titleLines, (Integer) item[2], (Boolean) item[3]));
			if (!"".equals(item[4]))
				texts.addView(text(context, (String) item[4], subtitleSize, subtitleLines, (Integer) item[5], (Boolean) item[6]));
			row.addView(texts);
			return row;
		}

		private static TextView text(Context context, String text, int sp, int lines, int argb, boolean bold) {
			TextView view = new TextView(context);
			view.setText(text);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
			view.setMaxLines(lines);
			view.setTextColor(argb);
			view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
			return view;
		}
	}
}
