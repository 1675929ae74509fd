/*
 * Follows the app's start from the launcher intent through every activity it hands over to, then
 * prints the texts of the last screen and renders that screen into a PNG. The native graphics mode
 * makes drawing produce real pixels, which the PNG needs.
 */
package gr.garnenex.greekFinals2014;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as a tap on its icon does: prints the texts on the
 * screen and saves the screen as target/screen.png. Not a test: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent the package manager gives for this package, the same one a tap on the
		// icon sends.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = null;
		// The launcher hands over to the setup wizard while no profile is stored.
		while (intent != null) {
			// Each round builds the activity named by the intent and takes the next intent it
			// started; the loop stops at the first activity that starts none, and that screen is
			// the one printed and saved.
			activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
			// Idling first lets queued work run, so that a start posted to the main looper is
			// recorded before getNextStartedActivity reads it.
			AppTestSupport.idle();
			intent = shadowOf(activity).getNextStartedActivity();
		}

		View screen = activity.getWindow().getDecorView();
		for (String text : AppTestSupport.texts(screen)) {
			System.out.println(text);
		}
		DisplayMetrics metrics = app.getResources().getDisplayMetrics();
		// The decor view is measured and laid out at exactly the display size, so the drawing
		// fills the bitmap, which is made the same size.
		screen.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
		Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels,
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		FileOutputStream png = new FileOutputStream("target/screen.png");
		// The quality of 100 is ignored for PNG, which is lossless; the path is relative to the
		// working directory, which under mvn is the project root.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		png.close();
		System.out.println("Screen saved as target/screen.png");
	}
}
