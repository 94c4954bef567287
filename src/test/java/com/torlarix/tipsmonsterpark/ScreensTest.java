/*
 * Checks navigation among the three screens with Robolectric. The main button must start
 * MenuActivity, and each tip button must set MenuActivity.tabIndex and open TipInfoActivity with
 * that tip's title, text and picture. The tip shown must survive a saved and restored state, and
 * Up must resolve to each screen's declared parent.
 */
package com.torlarix.tipsmonsterpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void mainButtonOpensMenu() {
        MainActivity main = buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnOpenMenu).performClick();
        assertEquals(MenuActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTipButtonOpensItsTip() {
        MenuActivity menu = buildActivity(MenuActivity.class).setup().get();
        // For n = 3 the loop clicks btnTip3 and expects menu_tip3, info_title_tip3 and drawable
        // sc_3, all found by composed name.
        for (int n = 1; n <= 7; n++) {
            menu.findViewById(resource(menu, "id", "btnTip" + n)).performClick();
            assertEquals(n, MenuActivity.tabIndex);
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(TipInfoActivity.class.getName(), intent.getComponent().getClassName());

            TipInfoActivity tip = buildActivity(TipInfoActivity.class, intent).setup().get();
            assertEquals(tip.getString(resource(tip, "string", "menu_tip" + n)),
                    ((TextView) tip.findViewById(R.id.txtViewTitle)).getText().toString());
            assertEquals(tip.getString(resource(tip, "string", "info_title_tip" + n)),
                    ((TextView) tip.findViewById(R.id.txtDescription)).getText().toString());
            // getCreatedFromResId gives the resource the drawable was loaded from, compared with
            // the id of sc_n.
            assertEquals(resource(tip, "drawable", "sc_" + n), shadowOf(
                    ((ImageView) tip.findViewById(R.id.imgViewTip)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tipComesBackAfterProcessRestart() {
        // Saves state with tip 3 current, then sets the static index to 0 as a fresh process
        // would, so tip 3 can come back only from the bundle.
        MenuActivity.tabIndex = 3;
        Bundle state = new Bundle();
        buildActivity(TipInfoActivity.class).setup().saveInstanceState(state);
        MenuActivity.tabIndex = 0;
        TipInfoActivity tip = buildActivity(TipInfoActivity.class).setup(state).get();
        assertEquals(tip.getString(R.string.menu_tip3),
                ((TextView) tip.findViewById(R.id.txtViewTitle)).getText().toString());
    }

    @Test
    public void upLeadsToDeclaredParent() {
        MenuActivity.tabIndex = 1;
        assertUpLeadsTo(buildActivity(MenuActivity.class).setup().get(), MainActivity.class);
        assertUpLeadsTo(buildActivity(TipInfoActivity.class).setup().get(), MenuActivity.class);
    }

    private static void assertUpLeadsTo(Activity activity, Class<?> parent) {
        // clickMenuItem reports whether the screen handled Up; the parent is read with NavUtils
        // from the declared parent.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(parent.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }

    private static int resource(Activity activity, String type, String name) {
        // getIdentifier returns 0 for an unknown name, which fails the lookups above.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }
}
