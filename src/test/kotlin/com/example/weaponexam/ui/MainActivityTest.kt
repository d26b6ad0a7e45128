/*
 * Robolectric tests for the main menu. Each menu button must start its own screen, the theme
 * button must flip the app-wide night mode and swap its icon, and the author line must open a
 * link. Night mode is process-wide static state in AppCompatDelegate, so the @After hook restores
 * follow-system and later tests start from the default.
 */
package com.example.weaponexam.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatDelegate
import com.example.weaponexam.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun menuButtonsStartTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = mapOf(
            R.id.btn_exam to ExamActivity::class.java,
            R.id.btn_errors to ErrorsActivity::class.java,
            R.id.btn_stats to StatsActivity::class.java
        )
        // nextStartedActivity removes the intent it returns, so each click is checked against its
        // own intent and not an earlier one.
        for ((button, screen) in screens) {
            activity.findViewById<View>(button).performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun themeButtonSwitchesNightModeAndItsIcon() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Before any toggle, with night mode following the system, the button shows the moon icon.
        assertEquals(R.drawable.ic_moon, themeIcon(controller.get()))

        controller.get().findViewById<View>(R.id.btn_toggle_theme).performClick()
        // Idling runs the work posted by the mode change before the mode and the icon are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.ic_sun, themeIcon(controller.get()))

        controller.get().findViewById<View>(R.id.btn_toggle_theme).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A second tap goes to MODE_NIGHT_NO rather than back to follow-system, so the button
        // toggles between explicit day and night.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.ic_moon, themeIcon(controller.get()))
    }

    @Test
    fun authorLineOpensTelegram() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_author).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Uri equality compares the full string form, so the scheme, host and path must all match.
        assertEquals(Uri.parse("https://t.me/example_author"), intent.data)
    }

    private fun themeIcon(activity: Activity) =
        shadowOf(activity.findViewById<ImageButton>(R.id.btn_toggle_theme).drawable).createdFromResId
}
