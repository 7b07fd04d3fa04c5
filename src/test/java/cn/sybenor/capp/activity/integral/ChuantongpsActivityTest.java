/*
 * Tests the traditional-colour banner screen: which picture pages the pager holds, how each card's
 * text and background follow the colours taken from the current picture, what tapping a row
 * copies, and that bad input to showList changes nothing. Each test builds the activity with its
 * AsyncTasks held on a paused executor, so the test chooses when the colour work finishes by
 * calling finishPalette. Steps made before that call see the cards as first laid out.
 */
package cn.sybenor.capp.activity.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.sybenor.capp.R;
import cn.sybenor.capp.bean.FashionColorEntity;
import cn.sybenor.capp.util.RLibConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChuantongpsActivityTest {
    private final PausedExecutorService palette = new PausedExecutorService();
    private ChuantongpsActivity activity;
    private ViewPager pager;

    @Before
    public void open() {
        ShadowPausedAsyncTask.overrideExecutor(palette);
        activity = Robolectric.buildActivity(ChuantongpsActivity.class).setup().get();
        // Child 0 of the xbanner view is the ViewPager that XBanner's constructor adds; the tests
        // page through it directly.
        pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.xbanner)).getChildAt(0);
    }

    private void finishPalette() {
        palette.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks a card two ways: its row text equals colour, and its background equals colour made
     * opaque. For example, "#102870" parses to 0x102870 and ORs to 0xFF102870.
     */
    private void assertCard(int card, int text, String colour) {
        assertEquals(colour, ((TextView) activity.findViewById(text)).getText().toString());
        assertEquals(0xFF000000 | Integer.parseInt(colour.substring(1), 16),
                ((CardView) activity.findViewById(card)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void opensOnPageThreeWithItsColours() {
        finishPalette();
        assertEquals("传统配色", ((TextView) activity.findViewById(R.id.title_bar)).getText().toString());
        // The screen opens on page 3 of the five CT pictures, not on page 0.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(RLibConstant.CT.length, pager.getAdapter().getCount());
        // the pager holds the pages beside page 3 too, each showing its CT picture
        Set<Integer> shown = new HashSet<>();
        // With the default offscreen limit of one, the pager has made pages 2, 3 and 4. A set is
        // compared because child order need not follow page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(shadowOf(((ImageView) pager.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(new HashSet<>(Arrays.asList(RLibConstant.CT[2], RLibConstant.CT[3], RLibConstant.CT[4])), shown);
        // ct4: a dark vibrant background and a light vibrant circle; it has no muted swatch
        assertCard(R.id.cv3, R.id.tv_c3, "#102870");
        assertCard(R.id.cv4, R.id.tv_c4, "#F8C8E0");
        // A card with no colour shows this text instead of a hex value.
        assertEquals("暂无颜色", ((TextView) activity.findViewById(R.id.tv_c5)).getText().toString());
    }

    @Test
    public void pagingRecoloursTheCardsFromThatPicture() {
        finishPalette();
        // Moving to page 0 starts new colour work, which needs a second finishPalette.
        pager.setCurrentItem(0);
        finishPalette();
        // ct1 has no dark vibrant swatch: card 3 keeps page 3's colour
        assertCard(R.id.cv3, R.id.tv_c3, "#102870");
        assertCard(R.id.cv4, R.id.tv_c4, "#F8E040");
        assertCard(R.id.cv5, R.id.tv_c5, "#607888");
    }

    @Test
    public void tappingARowCopiesItsCardText() {
        // This click comes before finishPalette, so the row still holds its first-laid-out text,
        // and that text is what gets copied.
        activity.findViewById(R.id.ll_c3).performClick();
        assertCopied("暂无颜色");
        // This idle of the main looper also falls between the two clicks. In ColoDetoActivityTest,
        // a second click made before such an idle copies nothing.
        finishPalette();
        activity.findViewById(R.id.ll_c4).performClick();
        assertCopied("#F8C8E0");
        // Only the vertical bits are compared, so any horizontal gravity passes.
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    }

    private void assertCopied(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast shows a fixed prefix, a newline, then the copied text.
        assertEquals("已复制\n" + text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNullListOrAPictureThatDoesNotDecodeLeavesTheScreenAsItIs() {
        finishPalette();
        PagerAdapter banner = pager.getAdapter();
        // A null list must neither replace the adapter nor move the pager.
        activity.showList(null);
        assertEquals(banner, pager.getAdapter());
        assertEquals(3, pager.getCurrentItem());
        List<FashionColorEntity> notPictures = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            FashionColorEntity entity = new FashionColorEntity();
            // A layout id is a real resource but not a decodable picture, so no colours can come
            // from these entries.
            entity.setImg(R.layout.gitem_banner);
            notPictures.add(entity);
        }
        activity.showList(notPictures);
        finishPalette();
        // The cards still hold page 3's colours from before.
        assertCard(R.id.cv3, R.id.tv_c3, "#102870");
        assertCard(R.id.cv4, R.id.tv_c4, "#F8C8E0");
    }
}
