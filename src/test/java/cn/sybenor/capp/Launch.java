/*
 * Runs the app under Robolectric as a device would. It resolves the package's launcher activity
 * from the manifest, sets it up, then opens the colour-card screen with a card as its "color"
 * extra. Each screen then goes through show, which drains held background work and the main looper
 * so results reach the views, waits for the picture if there is one, and prints and saves what is
 * on screen. The palette executor is installed before any activity is built, so AsyncTasks started
 * during setup queue on it.
 */
package cn.sybenor.capp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sybenor.capp.activity.integral.ColoDetoActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start: does the host's part. Opens the launcher activity as a launcher would, then the colour-card screen
 * as another screen would, prints each screen's title and card texts and draws it into target/screens/.
 * Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Holds the screens' AsyncTask work until show calls runAll, so the test decides when it runs.
     */
    private final PausedExecutorService palette = new PausedExecutorService();

    @Test
    public void launch() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(palette);
        // This is the query a launcher makes: MAIN plus LAUNCHER, limited to this app's package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // The class comes from the manifest entry, and the intent is aimed at it explicitly. setup
        // takes the activity through create, start, resume and visible.
        Activity first = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class),
                main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        show(first, "chuantongps");

        // An activity that is only constructed, never set up, is enough to call showDat. Its first
        // 万物万象 entity becomes the serializable "color" extra.
        Intent card = new Intent(first, ColoDetoActivity.class)
                .putExtra("color", Robolectric.buildActivity(ColoDetoActivity.class).get().showDat("万物万象").get(0));
        show(Robolectric.buildActivity(ColoDetoActivity.class, card).setup().get(), "colodeto");
    }

    private void show(Activity activity, String name) throws Exception {
        // Runs the queued tasks first, then idles the main looper so the results they post back
        // are applied.
        palette.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // Glide loads the colour card's picture on its own threads: idle the main looper until it is set.
        ImageView picture = activity.findViewById(R.id.iv_ps);
        // Polls at most 100 times 50 ms, about five seconds. A screen without R.id.iv_ps skips the
        // wait, and a picture still missing afterwards is drawn as it is.
        for (int i = 0; i < 100 && picture != null && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + ((TextView) activity.findViewById(R.id.title_bar)).getText());
        for (int id : new int[]{R.id.tv_c1, R.id.tv_c2, R.id.tv_c3, R.id.tv_c4, R.id.tv_c5}) {
            TextView text = activity.findViewById(id);
            // Rows absent from a screen are skipped. getResourceEntryName prints each id by its
            // name, such as tv_c1.
            if (text != null) {
                System.out.println(activity.getResources().getResourceEntryName(id) + ": " + text.getText());
            }
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The relative path resolves against the working directory, and mkdirs creates
        // target/screens when it is absent.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored. The stream is closed even if
            // compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn: " + file);
    }
}
