/* Stand-in for the ads library as the code names it: no ad server, loads always succeed. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view of its ad size; a load reports loaded once the view is laid out. */
public class AdView extends View {

	private f size = f.g;
	private a_2 listener;

	public AdView(Context context) {
		super(context);
	}

	public void a(f size) {
		this.size = size;
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(String adUnitId) {
	}

	public void a(d request) {
		post(() -> listener.a());
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(size.width * density), widthSpec),
				resolveSize(Math.round(size.height * density), heightSpec));
	}
}
