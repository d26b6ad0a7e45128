/*
 * Robolectric tests for the statistics screen, which reads totals from the "stats" preferences,
 * while its reset also clears the "errors" preferences. The main test seeds both stores and checks
 * the text, the superscript asterisk and the progress bar. It then taps the text to open a tooltip
 * and waits for it to close. Finally it resets, confirms both stores are empty and checks that the
 * up arrow leads to MainActivity. The shared assertNoStats helper covers both the state after a
 * reset and a run with nothing seeded.
 */
package com.example.weaponexam.ui

import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.SuperscriptSpan
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.example.weaponexam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StatsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val stats = app.getSharedPreferences("stats", Context.MODE_PRIVATE)
    private val errors = app.getSharedPreferences("errors", Context.MODE_PRIVATE)

    @Test
    fun statsShowShareOfTheBankWithTooltipAndReset() {
        stats.edit().putInt("correct", 9).putInt("total", 10).commit()
        // An errors entry is seeded so the reset can be shown to clear this store as well as the
        // stats.
        errors.edit().putString("Вопрос — Ответ", "1").commit()
        val controller = Robolectric.buildActivity(StatsActivity::class.java).setup()
        val text = controller.get().findViewById<TextView>(R.id.stats_text)

        // The denominator is 12, the bank size, not the stored total of 10; 9 of 12 is 75.00%,
        // formatted with the default locale as the screen does.
        assertEquals("Верно отвечено: 9 из 12*\nПроработано: ${String.format("%.2f", 75.0)}%", text.text.toString())
        // single fails unless exactly one superscript span exists, and it must start at the
        // asterisk.
        val star = (text.text as Spanned).getSpans(0, text.text.length, SuperscriptSpan::class.java).single()
        assertEquals(text.text.indexOf('*'), (text.text as Spanned).getSpanStart(star))
        // The bar shows the same 75 as a whole-number percentage.
        assertEquals(75, controller.get().findViewById<ProgressBar>(R.id.progress_bar).progress)

        text.performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("Число 12 — общее количество вопросов в базе",
            popup.contentView.findViewById<TextView>(R.id.tooltip_text).text)
        // Moving the clock forward three seconds runs the delayed dismissal, so the popup must
        // close within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(popup.isShowing)

        controller.get().findViewById<View>(R.id.reset_stats_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stats.all.isEmpty() && errors.all.isEmpty())
        assertNoStats(controller.get())

        // the up arrow navigates up to the parent that the manifest names
        assertTrue(controller.get().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home)))
        assertEquals(MainActivity::class.java.name, controller.get().supportParentActivityIntent?.component?.className)
    }

    @Test
    fun noStatsShowsTheEmptyMessage() {
        assertNoStats(Robolectric.buildActivity(StatsActivity::class.java).setup().get())
    }

    private fun assertNoStats(activity: StatsActivity) {
        // After a reset or on a first run, the share prints as 0.00% and the bar stays at zero.
        assertEquals("Нет статистики.\nПроработано: 0.00%", activity.findViewById<TextView>(R.id.stats_text).text.toString())
        assertEquals(0, activity.findViewById<ProgressBar>(R.id.progress_bar).progress)
    }
}
