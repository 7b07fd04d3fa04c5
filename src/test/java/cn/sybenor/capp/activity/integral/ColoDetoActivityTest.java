/*
 * Tests the single colour-card screen, which takes a card entity from the "color" extra and shows
 * its name as the title, its picture and five colour rows. open builds the entity with showDat on
 * an activity that is only constructed, then sets up the screen with it. AsyncTasks wait on the
 * paused executor until finishPalette runs them and idles the main looper. The tests also cover
 * the screen without the extra, the click debounce on the rows, the lists showDat builds per
 * category, and releasing the view bindings.
 */
package cn.sybenor.capp.activity.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sybenor.capp.R;
import cn.sybenor.capp.bean.FashionColorEntity;
import cn.sybenor.capp.util.RLibConstant;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColoDetoActivityTest {
    private final PausedExecutorService palette = new PausedExecutorService();
    private ColoDetoActivity activity;

    /** Opens the screen with the first 万物万象 card (ww1: a vibrant background and a light vibrant circle). */
    @Before
    public void open() {
        ShadowPausedAsyncTask.overrideExecutor(palette);
        // get() without setup only constructs the activity, which is enough to call showDat. The
        // chosen card is WW[0] with the name WW_NAME[0].
        FashionColorEntity card = Robolectric.buildActivity(ColoDetoActivity.class).get().showDat("万物万象").get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColoDetoActivity.class).putExtra("color", card);
        activity = Robolectric.buildActivity(ColoDetoActivity.class, intent).setup().get();
    }

    private void finishPalette() {
        palette.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithTheCardsTitlePictureAndColours() throws InterruptedException {
        finishPalette();
        // The title is the card's name.
        assertEquals("晴空", text(R.id.title_bar));
        // dominant, vibrant, dark vibrant, light vibrant, muted: ww1 has no dark vibrant or muted swatch
        assertEquals("#08A0C8", text(R.id.tv_c1));
        // One colour can fill more than one row: here dominant and vibrant are the same.
        assertEquals("#08A0C8", text(R.id.tv_c2));
        assertEquals("暂无颜色", text(R.id.tv_c3));
        assertEquals("#F8F060", text(R.id.tv_c4));
        assertEquals("暂无颜色", text(R.id.tv_c5));
        // The light vibrant colour tints both card 4's background and its own row text, as an
        // opaque ARGB value of "#F8F060".
        assertEquals(0xFFF8F060, ((CardView) activity.findViewById(R.id.cv4)).getCardBackgroundColor().getDefaultColor());
        assertEquals(0xFFF8F060, ((TextView) activity.findViewById(R.id.tv_c4)).getCurrentTextColor());
        // Glide loads the picture on its own threads
        ImageView picture = activity.findViewById(R.id.iv_ps);
        // Glide's work does not run on the paused executor, so the test sleeps and idles up to 100
        // times 50 ms before requiring a drawable.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void withoutTheExtraTheScreenOpensUnfilled() {
        // Replaces the activity from open with one built without an intent.
        activity = Robolectric.buildActivity(ColoDetoActivity.class).setup().get();
        finishPalette();
        // With no card, the title is empty and the rows show the no-colour text.
        assertEquals("", text(R.id.title_bar));
        assertEquals("暂无颜色", text(R.id.tv_c1));
    }

    @Test
    public void tappingARowCopiesItsCardTextOnceUntilTheDebounceEnds() {
        finishPalette();
        activity.findViewById(R.id.ll_c1).performClick();
        // This second click comes at once after the first and is ignored, so the clipboard and
        // toast still hold row 1's text.
        activity.findViewById(R.id.ll_c3).performClick();
        assertCopied("#08A0C8");
        // Idling the main looper ends the debounce, so the next click copies again.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_c4).performClick();
        assertCopied("#F8F060");
    }

    private void assertCopied(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制\n" + text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showDatBuildsOneEntityPerPictureOfTheCategory() {
        assertCategory("万物万象", RLibConstant.WW, RLibConstant.WW_NAME);
        assertCategory("美食配色", RLibConstant.MS, RLibConstant.MS_NAME);
        // The category "其他" maps to the ZR pictures and names.
        assertCategory("其他", RLibConstant.ZR, RLibConstant.ZR_NAME);
    }

    private void assertCategory(String type, int[] pictures, String[] names) {
        List<FashionColorEntity> list = activity.showDat(type);
        // Entity i pairs pictures[i] with names[i], in order, and carries the category string it
        // was asked for as its type.
        assertEquals(pictures.length, list.size());
        for (int i = 0; i < pictures.length; i++) {
            assertEquals(pictures[i], list.get(i).getImg());
            assertEquals(names[i], list.get(i).getName());
            assertEquals(type, list.get(i).getType());
        }
    }

    @Test
    public void unbindClearsTheFieldsAndRowsOnlyOnce() {
        // Binding again returns a fresh Unbinder over the set-up activity. Unbinding it nulls the
        // bound fields and clears ll_c5's click listener.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.tvC1);
        assertNull(activity.iv_ps);
        assertFalse(activity.findViewById(R.id.ll_c5).hasOnClickListeners());
        // A second unbind on the same Unbinder throws instead of doing nothing.
        IllegalStateException twice = assertThrows(IllegalStateException.class, unbinder::unbind);
        assertEquals("Bindings already cleared.", twice.getMessage());
    }
}
