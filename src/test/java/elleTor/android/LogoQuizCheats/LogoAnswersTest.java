/*
 * Robolectric tests that drive the app from the level list through to a level's logo grid,
 * checking the row labels, the started intent, the title, the grid cells, copying to the
 * clipboard, the toasts and Up navigation. The helpers chain in order: openLevel builds the
 * launcher and clicks a row, startLevel feeds the resulting intent to a new LevelLogoView, and
 * cell and tapCell act on that screen's logo grid. Each test builds its own activities.
 */
package elleTor.android.LogoQuizCheats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogoAnswersTest {

	/** Starts the launcher, taps "Level N" and returns the intent that it sends. */
	private Intent openLevel(int n) {
		ListLevelView launcher = Robolectric.buildActivity(ListLevelView.class).setup().get();
		ListView lvLevels = (ListView) launcher.findViewById(R.id.lvLevels);
		// Rows are zero-based, so Level N sits at position N - 1; level 3 clicks position 2.
		shadowOf(lvLevels).performItemClick(n - 1);
		// The click only records the start request, and this returns that intent without launching
		// the next screen.
		return shadowOf(launcher).getNextStartedActivity();
	}

	private LevelLogoView startLevel(int n) {
		return Robolectric.buildActivity(LevelLogoView.class, openLevel(n)).setup().get();
	}

	private View cell(LevelLogoView level, int index) {
		GridView gvLogos = (GridView) level.findViewById(R.id.gvLogos);
		// Asks the adapter for a new view with no view to reuse, so the cell is built even if the
		// grid has not laid it out.
		return gvLogos.getAdapter().getView(index, null, gvLogos);
	}

	private void tapCell(LevelLogoView level, int index) {
		shadowOf((GridView) level.findViewById(R.id.gvLogos)).performItemClick(index);
	}

	@Test
	public void launcherListsTwentyLevels() {
		ListLevelView launcher = Robolectric.buildActivity(ListLevelView.class).setup().get();
		ListView lvLevels = (ListView) launcher.findViewById(R.id.lvLevels);
		// Exactly 20 rows, labelled "Level 1" through "Level 20" in order.
		assertEquals(20, lvLevels.getAdapter().getCount());
		for (int i = 0; i < 20; i++) {
			View row = lvLevels.getAdapter().getView(i, null, lvLevels);
			assertEquals("Level " + (i + 1), ((TextView) row.findViewById(R.id.tvLevelName)).getText().toString());
		}
	}

	@Test
	public void tappingALevelOpensItsLogosWithAnswers() {
		Intent intent = openLevel(3);
		assertEquals(LevelLogoView.class.getName(), intent.getComponent().getClassName());
		// The level travels as the plain number string, not as the row label.
		assertEquals("3", intent.getStringExtra("LEVEL"));

		LevelLogoView level = Robolectric.buildActivity(LevelLogoView.class, intent).setup().get();
		assertEquals("Level 3 Answers", level.getTitle().toString());
		GridView gvLogos = (GridView) level.findViewById(R.id.gvLogos);
		assertEquals(2, gvLogos.getAdapter().getCount());
		View first = cell(level, 0);
		// The logo image must be a SymtericSizeImageView whose drawable was created from logo3a.
		assertTrue(first.findViewById(R.id.ivLogo) instanceof SymtericSizeImageView);
		assertEquals(R.drawable.logo3a, shadowOf(((ImageView) first.findViewById(R.id.ivLogo)).getDrawable()).getCreatedFromResId());
		// Grid labels are shown in upper case, while the clipboard test expects the answer with
		// its stored casing.
		assertEquals("AMBER FOX", ((TextView) first.findViewById(R.id.tvLogo)).getText().toString());
		assertEquals("DARK AMBER OWL", ((TextView) cell(level, 1).findViewById(R.id.tvLogo)).getText().toString());
	}

	@Test
	public void tappingALogoCopiesItsFirstAnswerAsStored() {
		LevelLogoView level = startLevel(3);
		tapCell(level, 0);
		ClipboardManager clipboard = (ClipboardManager) level.getSystemService(Context.CLIPBOARD_SERVICE);
		// The stored form "Amber Fox" is copied, though the cell shows "AMBER FOX".
		assertEquals("Amber Fox", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Answer copied.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedCopyIsReported() {
		LevelLogoView level = startLevel(3);
		((ShadowContextImpl) Shadow.extract(level.getBaseContext())).removeSystemService(Context.CLIPBOARD_SERVICE);
		tapCell(level, 0);
		assertEquals("Can't copy answer.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void upReturnsToTheLevelList() {
		LevelLogoView level = startLevel(3);
		// clickMenuItem returns true only if the activity handled the home item; the parent intent
		// must then name ListLevelView.
		assertTrue(shadowOf(level).clickMenuItem(android.R.id.home));
		assertEquals(ListLevelView.class.getName(), level.getSupportParentActivityIntent().getComponent().getClassName());
	}

	@Test
	public void levelStopsAtTheFirstBadEntry() {
		// src/test/assets/bad.json: a good entry, one with an empty "ans", then another good one.
		Intent intent = new Intent().putExtra("LEVEL", "bad");
		// The intent carries only the extra and skips the launcher, so the key "bad" can name a
		// level that has no row in the list.
		LevelLogoView level = Robolectric.buildActivity(LevelLogoView.class, intent).setup().get();
		GridView gvLogos = (GridView) level.findViewById(R.id.gvLogos);
		// Only the entry before the one with the empty "ans" is shown; the good entry after it is
		// dropped, giving a count of 1.
		assertEquals(1, gvLogos.getAdapter().getCount());
		assertEquals("RED FOX", ((TextView) cell(level, 0).findViewById(R.id.tvLogo)).getText().toString());
	}
}
