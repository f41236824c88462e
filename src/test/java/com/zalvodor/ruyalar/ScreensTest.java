/*
 * Drives ListPage and RuyaAciklama through Robolectric: searching the list, opening a dream,
 * toggling a favourite with the favourites list following, sharing, and going back. Helpers build
 * an activity from ruya and page extras, take the next started intent, and turn a list tap into
 * the RuyaAciklama it would open. The expected counts rest on the bundled dream data, such as
 * seven titles and one match for "DEN".
 */
package com.zalvodor.ruyalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        // Dropping the singleton keeps one test's closed connection out of the next.
        DatabaseAccess.instance = null;
    }

    private static <T extends Activity> T start(Class<T> activity, String ruya, String page) {
        Intent intent = new Intent().putExtra("ruya", ruya).putExtra("page", page);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * ListPage finishes itself on a tap, so the returned screen is built from the captured intent
     * rather than reached through the list.
     */
    private static RuyaAciklama tap(ListPage listPage, int position) {
        shadowOf(listPage.listView).performItemClick(position);
        return Robolectric.buildActivity(RuyaAciklama.class, next(listPage)).setup().get();
    }

    @Test
    public void searchNarrowsTheList() {
        ListPage listPage = start(ListPage.class, null, "ruyaPage");
        assertEquals(7, listPage.listView.getCount());
        // "DEN" matching "Deniz" shows that the filter ignores case.
        listPage.editSearch.setText("DEN");
        assertEquals(1, listPage.listView.getCount());
        assertEquals("Deniz", listPage.adapter.getItem(0));
        listPage.editSearch.setText("");
        assertEquals(7, listPage.listView.getCount());
    }

    @Test
    public void tapShowsTheDream() {
        ListPage listPage = start(ListPage.class, null, "ruyaPage");
        listPage.editSearch.setText("kedi");
        RuyaAciklama ruya = tap(listPage, 0);
        assertEquals("Kedi", ruya.txtBaslik.getText().toString());
        assertEquals(ruya.ruya.getAciklama(), ruya.txtAciklama.getText().toString());
    }

    @Test
    public void favouriteTogglesAndListFollows() {
        RuyaAciklama ruya = start(RuyaAciklama.class, "Su", "ruyaPage");
        ruya.btnFavori.performClick();
        assertEquals("Favorilerden Kaldır", ruya.btnFavori.getText().toString());
        assertEquals("Favorilere Eklendi", ShadowToast.getTextOfLatestToast());
        // A new ListPage rereads favori, so a count of one shows that the insert reached the
        // database.
        ListPage favoriler = start(ListPage.class, null, "favoriPage");
        assertEquals(1, favoriler.listView.getCount());

        // Opening the favourite from the list gives a detail page whose button now removes it.
        ruya = tap(favoriler, 0);
        ruya.btnFavori.performClick();
        assertEquals("Favorilere Ekle", ruya.btnFavori.getText().toString());
        assertEquals("Favorilerden Silindi", ShadowToast.getTextOfLatestToast());
        assertEquals(0, start(ListPage.class, null, "favoriPage").listView.getCount());
    }

    @Test
    public void shareSendsTitleAndDescription() {
        RuyaAciklama ruya = start(RuyaAciklama.class, "Ev", "ruyaPage");
        ruya.btnPaylas.performClick();
        Intent send = next(ruya);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text puts the title inside "Rüyada … görmek" on the first line and the
        // description on the next.
        assertEquals("Rüyada Ev görmek\n" + ruya.ruya.getAciklama(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backReopensTheList() {
        var screen = Robolectric.buildActivity(RuyaAciklama.class, new Intent().putExtra("ruya", "Ev")
                .putExtra("page", "favoriPage")).setup();
        RuyaAciklama ruya = screen.get();
        ruya.onBackPressed();
        Intent back = next(ruya);
        assertEquals(ListPage.class.getName(), back.getComponent().getClassName());
        assertEquals("favoriPage", back.getStringExtra("page"));
        // After destroy, the handler must hold no pending messages or callbacks.
        screen.destroy();
        assertFalse(ruya.handler.hasMessagesOrCallbacks());
    }
}
