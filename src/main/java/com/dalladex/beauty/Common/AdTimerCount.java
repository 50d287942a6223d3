/*
 * A view that counts seconds into the shared MyApplicationClass.Count_seconds, up to 60.
 * Constructing one stops the previous instance, resets the count to zero and starts a one-second
 * Handler tick.
 */
package com.dalladex.beauty.Common;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class AdTimerCount extends View
{
	private boolean started = false;
	private Handler handler = new Handler();
	private static AdTimerCount current;
	
	public AdTimerCount(Context context)
	{
		super(context);
		if (current != null) {
			current.stop();
		}
		current = this;
		MyApplicationClass.Count_seconds = 0;
		start();
	}
	
	public void start()
	{
		started = true;
		handler.postDelayed(runnable, 1000);
	}

	public void stop()
	{
		started = false;
		handler.removeCallbacks(runnable);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Only the newest instance resumes on reattach, so an older view cannot start a second
		// ticker.
		if (!started && current == this) {
			start();
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		stop();
		super.onDetachedFromWindow();
	}

	private Runnable runnable = new Runnable()
	{
		@Override
		public void run()
		{
			// Each tick adds one and reposts itself; once the count reaches 60 it stops.
			if(MyApplicationClass.Count_seconds < 60) {
				MyApplicationClass.Count_seconds++;
				if(started) {
					start();
				}}
			else {
				stop();
			}
		}
	};
}
