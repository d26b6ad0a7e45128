/*
 * Robolectric tests for the screen that lists recorded mistakes. Its data is the "errors" shared
 * preferences, where each key joins a question and its correct answer with " — " and each value is
 * a count stored as a string. The main test seeds three entries and checks that they are sorted by
 * count, with answers hidden until the question is tapped. It then resets the store and checks
 * that the up arrow leads to MainActivity. The second test checks the empty message.
 */
package com.example.weaponexam.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.example.weaponexam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ErrorsActivityTest {

    /**
     * This is the same named store in the same Application the activity reads, so entries written
     * here are what the screen lists.
     */
    private val errors = RuntimeEnvironment.getApplication().getSharedPreferences("errors", Context.MODE_PRIVATE)

    @Test
    fun mistakesShowMostFrequentFirstWithAnswersAndReset() {
        // Values are strings, not ints; the key without " — " has no answer part, so the screen
        // shows its fallback answer text.
        errors.edit()
            .putString("Куда направлять ствол? — В безопасном направлении", "1")
            .putString("Как хранить оружие? — В сейфе", "3")
            .putString("Вопрос без ответа", "2")
            .commit()
        // setup() runs create, start and resume, so the list is already built when the views are
        // read below.
        val controller = Robolectric.buildActivity(ErrorsActivity::class.java).setup()
        val container = controller.get().findViewById<LinearLayout>(R.id.errors_container)

        // Each container child is a wrapper whose first child is a card holding the question at
        // index 0 and the answer at index 1; a layout change that reorders these breaks the casts.
        val cards = (0 until container.childCount).map { (container.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup }
        val questions = cards.map { it.getChildAt(0) as TextView }
        val answers = cards.map { it.getChildAt(1) as TextView }
        // Counts 3, 2, 1 show a sort by descending count rather than insertion order, with the
        // count line appended after a newline.
        assertEquals(
            listOf("Как хранить оружие?\nОшибок: 3", "Вопрос без ответа\nОшибок: 2", "Куда направлять ствол?\nОшибок: 1"),
            questions.map { it.text.toString() })
        assertEquals(listOf("В сейфе", "Ответ отсутствует", "В безопасном направлении"), answers.map { it.text.toString() })
        assertEquals(View.GONE, answers[0].visibility)
        // Tapping the question toggles its own answer, so two taps return it to hidden.
        questions[0].performClick()
        assertEquals(View.VISIBLE, answers[0].visibility)
        questions[0].performClick()
        assertEquals(View.GONE, answers[0].visibility)

        controller.get().findViewById<View>(R.id.reset_stats_button).performClick()
        // Idling the main looper runs any work the reset posted before the store and the list are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(errors.all.isEmpty())
        assertEquals("Нет информации о ошибках.", onlyText(controller.get().findViewById(R.id.errors_container)))

        // the up arrow navigates up to the parent that the manifest names
        assertTrue(controller.get().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home)))
        assertEquals(MainActivity::class.java.name, controller.get().supportParentActivityIntent?.component?.className)
    }

    @Test
    fun noMistakesShowsTheEmptyMessage() {
        val activity = Robolectric.buildActivity(ErrorsActivity::class.java).setup().get()
        assertEquals("Нет информации о ошибках.", onlyText(activity.findViewById(R.id.errors_container)))
    }

    private fun onlyText(container: LinearLayout): String {
        assertEquals(1, container.childCount)
        return (container.getChildAt(0) as TextView).text.toString()
    }
}
