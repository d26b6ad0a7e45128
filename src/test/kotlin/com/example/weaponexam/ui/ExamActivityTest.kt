/*
 * Robolectric tests that walk a full ten-question exam through ExamActivity. Each loop reads the
 * current question from the activity's ExamViewModel and clicks the matching answer button twice:
 * the first click colours the answers and the second advances. The main looper is then idled.
 * Afterwards the tests check the result text, the mistakes saved to the "errors" preferences and
 * the running totals in the "stats" preferences. They also check that recreating the activity on
 * the result screen does not count the exam twice.
 */
package com.example.weaponexam.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.example.weaponexam.R
import com.example.weaponexam.ui.viewmodel.ExamViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamActivityTest {

    /**
     * A null receiver sets the static field; if the library renames it, getDeclaredField throws
     * and every test in the class fails here.
     */
    @Before
    fun forgetEarlierApplication() {
        // lifecycle 2.3.1 keeps the first test's Application in a static, whose preferences are stale here
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun examShowsTenQuestionsColoursAnswersAndSavesMistakes() {
        val activity = Robolectric.buildActivity(ExamActivity::class.java).setup().get()
        // Scoped to the activity, the provider returns the instance the activity already uses, so
        // currentQuestion matches what is on screen.
        val viewModel = ViewModelProvider(activity)[ExamViewModel::class.java]
        val correctColor = themeColor(activity, R.attr.answerCorrectColor)
        val incorrectColor = themeColor(activity, R.attr.answerIncorrectColor)
        val expectedErrors = mutableMapOf<String, String>()

        for (number in 1..10) {
            val question = viewModel.currentQuestion.value!!
            assertEquals("Вопрос $number из 10", activity.findViewById<TextView>(R.id.question_number_text).text)
            // The bar's progress counts from 1, so it equals the question number rather than the
            // number answered.
            assertEquals(number, activity.findViewById<ProgressBar>(R.id.progress_bar).progress)
            assertEquals(question.text, activity.findViewById<TextView>(R.id.question_text).text)
            val buttons = answerButtons(activity)
            // Compared as sets, so the check holds whatever order the options are placed on the
            // three buttons.
            assertEquals(question.options.toSet(), buttons.map { it.text.toString() }.toSet())

            // single fails the test unless exactly one button shows the correct answer.
            val right = buttons.single { it.text.toString() == question.correctAnswer }
            // The first two questions are answered wrongly and the other eight rightly, giving 8
            // of 10.
            val pick = if (number <= 2) buttons.first { it !== right } else right
            pick.performClick()
            // Even after a wrong pick, the correct button is shown in the correct colour.
            assertEquals(correctColor, (right.background as ColorDrawable).color)
            if (pick !== right) {
                assertEquals(incorrectColor, (pick.background as ColorDrawable).color)
                // Each missed question is missed once, so its count is the string "1".
                expectedErrors["${question.text} — ${question.correctAnswer}"] = "1"
            }
            // A second click on the button already chosen moves to the next question or the
            // result.
            pick.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(expectedErrors, preferences("errors").all)
        // Two mistakes fail the exam, and the text states that one mistake is allowed.
        assertEquals("Верно: 8 из 10\nЭкзамен не сдан\n(допускается 1 ошибка)",
            activity.findViewById<TextView>(R.id.result_text).text.toString())
        // The totals are stored as ints: 8 correct of 10 asked.
        assertEquals(mapOf("correct" to 8, "total" to 10), preferences("stats").all)
        activity.findViewById<Button>(R.id.btn_to_main).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneMistakeStillPassesAndStatsAddUp() {
        // Earlier totals of 5 of 10 are seeded so the test can show that a finished exam adds to
        // them.
        preferences("stats").edit().putInt("correct", 5).putInt("total", 10).commit()
        val controller = Robolectric.buildActivity(ExamActivity::class.java).setup()
        val activity = controller.get()
        val viewModel = ViewModelProvider(activity)[ExamViewModel::class.java]
        for (number in 1..10) {
            val question = viewModel.currentQuestion.value!!
            val buttons = answerButtons(activity)
            // For question 1 this takes the first button whose text is not the correct answer; for
            // the rest it takes the correct one, giving exactly one mistake and 9 of 10.
            val pick = buttons.first { (it.text.toString() == question.correctAnswer) == (number > 1) }
            pick.performClick()
            pick.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Верно: 9 из 10\nЭкзамен сдан", activity.findViewById<TextView>(R.id.result_text).text.toString())
        // 5 + 9 = 14 correct and 10 + 10 = 20 asked.
        assertEquals(mapOf("correct" to 14, "total" to 20), preferences("stats").all)
        // A rotation on the result screen shows the same result and doesn't add it again.
        controller.recreate()
        assertEquals("Верно: 9 из 10\nЭкзамен сдан", controller.get().findViewById<TextView>(R.id.result_text).text.toString())
        assertEquals(mapOf("correct" to 14, "total" to 20), preferences("stats").all)
    }

    private fun answerButtons(activity: ExamActivity) =
        listOf(R.id.answer1, R.id.answer2, R.id.answer3).map { activity.findViewById<Button>(it) }

    private fun preferences(name: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun themeColor(context: Context, attr: Int) =
        TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.data
}
