/*
 * An RGB colour picker dialog in which three SeekBars edit the red, green and blue fields. Each
 * change refreshes a preview view, a read-only hex text, and a number tooltip placed above the
 * moved thumb. onCreate picks the layout by API level, binds the views and sets the starting
 * progress, and onWindowFocusChanged repositions all three tooltips once the thumbs are laid out.
 * getColor packs the current fields into one colour.
 */
package com.xinlan.imageeditlibrary.editimage.colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.xinlan.imageeditlibrary.R;

public class ColorPickerDialog extends Dialog implements android.widget.SeekBar.OnSeekBarChangeListener  {

	public Activity activity;

	/**
	 * A component outside 0..255 becomes 0 instead of being clamped: r=300 gives red 0 and g=-5
	 * gives green 0.
	 */
	public ColorPickerDialog( Activity a, int r, int g, int b ) {
		super(a);
		this.activity = a;
		if (r >= 0 && r <= 255) {
			this.red = r;
		} else {
			this.red = 0;
		}
		if (g >= 0 && g <= 255) {
			this.green = g;
		} else {
			this.green = 0;
		}
		if (b >= 0 && b <= 255) {
			this.blue = b;
		} else {
			this.blue = 0;
		}

	}

	private int red;
	private int green;
	private int blue;

	/**
	 * Color.rgb returns an opaque ARGB int; for example (255,128,0) gives 0xFFFF8000.
	 */
	public int getColor() {
		return Color.rgb(red, green, blue);
	}

	SeekBar redSeekBar;
	SeekBar greenSeekBar;
	SeekBar blueSeekBar;

	View colorView;
	EditText hexEdit;

	TextView redToolTip;
	TextView greenToolTip;
	TextView blueToolTip;

	/**
	 * Read once from the red bar and used as the x offset for the red and blue tooltips.
	 */
	int paddingLeft;

	/**
	 * Scratch value, overwritten each time a thumb position is read.
	 */
	Rect thumbBounds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Devices on Lollipop (API 21) or newer get the material layout; older ones get the
		// alternative layout.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			setContentView(R.layout.materialcolorpicker__layout_color_picker);
		} else {
			setContentView(R.layout.materialcolorpicker__layout_color_picker_old_android);
		}
		colorView = findViewById(R.id.colorView);

		redSeekBar = (SeekBar) findViewById(R.id.redSeekBar);
		greenSeekBar = (SeekBar) findViewById(R.id.greenSeekBar);
		blueSeekBar = (SeekBar) findViewById(R.id.blueSeekBar);

		paddingLeft = redSeekBar.getPaddingLeft();

		redToolTip = (TextView) findViewById(R.id.redToolTip);
		greenToolTip = (TextView) findViewById(R.id.greenToolTip);
		blueToolTip = (TextView) findViewById(R.id.blueToolTip);

		hexEdit = (EditText) findViewById(R.id.codHex);

		// Listeners are attached before setProgress, so a starting value that differs from the
		// bar's current progress also runs onProgressChanged, with fromUser false.
		redSeekBar.setOnSeekBarChangeListener(this);
		greenSeekBar.setOnSeekBarChangeListener(this);
		blueSeekBar.setOnSeekBarChangeListener(this);

		redSeekBar.setProgress(red);
		greenSeekBar.setProgress(green);
		blueSeekBar.setProgress(blue);

		colorView.setBackgroundColor(Color.rgb(red, green, blue));
		// Each %02x gives two lowercase hex digits, so (255,128,0) shows "#ff8000".
		hexEdit.setText(String.format("#%02x%02x%02x", red, green, blue));
		// Disabled, so the hex text only reflects the bars; typed input is never read.
		hexEdit.setEnabled(false);
	}

	@Override
	public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser ) {

		if (seekBar.getId() == R.id.redSeekBar) {
			red = progress;
			thumbBounds = seekBar.getThumb().getBounds();
			// The tooltip's x is the bar padding plus the thumb's left edge inside the bar, which
			// keeps it above the thumb.
			redToolTip.setX(paddingLeft + thumbBounds.left);
			// Leading spaces pad the number to three characters: 7 becomes "  7", 42 becomes "
			// 42", 200 stays "200".
			if (progress < 10) {
				redToolTip.setText("  " + red);
			} else if (progress < 100) {
				redToolTip.setText(" " + red);
			} else {
				redToolTip.setText("" + red);
			}
		} else if (seekBar.getId() == R.id.greenSeekBar) {
			green = progress;
			thumbBounds = seekBar.getThumb().getBounds();
			// The green tooltip takes its offset from the green bar's own padding rather than from
			// the cached paddingLeft.
			greenToolTip.setX(seekBar.getPaddingLeft() + thumbBounds.left);
			if (progress < 10) {
				greenToolTip.setText("  " + green);
			} else if (progress < 100) {
				greenToolTip.setText(" " + green);
			} else {
				greenToolTip.setText("" + green);
			}
		} else if (seekBar.getId() == R.id.blueSeekBar) {
			blue = progress;
			thumbBounds = seekBar.getThumb().getBounds();
			blueToolTip.setX(paddingLeft + thumbBounds.left);

			if (progress < 10) {
				blueToolTip.setText("  " + blue);
			} else if (progress < 100) {
				blueToolTip.setText(" " + blue);
			} else {
				blueToolTip.setText("" + blue);
			}

		}

		// Runs for whichever bar moved and rebuilds the preview and hex text from all three
		// fields.
		colorView.setBackgroundColor(Color.rgb(red, green, blue));
		hexEdit.setText(String.format("#%02x%02x%02x", red, green, blue));

	}

	@Override
	public void onStartTrackingTouch( SeekBar arg0 ) {
	}

	@Override
	public void onStopTrackingTouch( SeekBar arg0 ) {
	}

	/**
	 * Called when the dialog gains or loses focus, since hasFocus is not checked; by the time it
	 * first shows, the thumb bounds are laid out, so tooltips set earlier in onCreate get their
	 * correct position here.
	 */
	@Override
	public void onWindowFocusChanged( boolean hasFocus ) {

		thumbBounds = redSeekBar.getThumb().getBounds();
		redToolTip.setX(paddingLeft + thumbBounds.left);

		if (red < 10) {
			redToolTip.setText("  " + red);
		} else if (red < 100) {
			redToolTip.setText(" " + red);
		} else {
			redToolTip.setText("" + red);
		}

		thumbBounds = greenSeekBar.getThumb().getBounds();
		greenToolTip.setX(paddingLeft + thumbBounds.left);

		if (green < 10) {
			greenToolTip.setText("  " + green);
		} else if (green < 100) {
			greenToolTip.setText(" " + green);
		} else {
			greenToolTip.setText("" + green);
		}

		thumbBounds = blueSeekBar.getThumb().getBounds();
		blueToolTip.setX(paddingLeft + thumbBounds.left);

		if (blue < 10) {
			blueToolTip.setText("  " + blue);
		} else if (blue < 100) {
			blueToolTip.setText(" " + blue);
		} else {
			blueToolTip.setText("" + blue);
		}

	}

}
