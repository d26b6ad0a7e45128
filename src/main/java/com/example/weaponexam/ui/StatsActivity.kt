/*
 * Shows the user's exam progress. It reads the count of correct answers from the "stats"
 * preferences and takes the total from the largest question id in the bundled questions.json. From
 * these it fills a progress bar and a text line, marking the total with a superscript asterisk.
 * Tapping that text opens a popup tooltip under it for three seconds, which explains the total.
 * The reset button clears the "stats" and "errors" preferences and recreates the activity, so
 * onCreate runs again and shows the empty state.
 */
package com.example.weaponexam.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.SuperscriptSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.weaponexam.R
import com.example.weaponexam.data.models.Question
import com.example.weaponexam.databinding.ActivityStatsBinding
import com.google.gson.Gson

class StatsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStatsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val prefs = getSharedPreferences("stats", MODE_PRIVATE)
        val correct = prefs.getInt("correct", 0)

        val questions = loadQuestions()
        // The total is the highest id, not the list size, so gaps in the ids still count: ids 1 to
        // 250 give 250. An empty list gives 0.
        val total = questions.maxOfOrNull { it.id } ?: 0

        val progressBar = binding.progressBar
        val statsText = binding.statsText

        // Both zero cases skip the division below, so a missing total never divides by zero.
        if (correct == 0 || total == 0) {
            progressBar.progress = 0
            // Просто вывод без звездочки
            statsText.text = "Нет статистики.\nПроработано: 0.00%"
        } else {
            // For example, 50 correct of 200 gives 25.0, and toInt truncates it to a progress of
            // 25; 1 of 3 gives 33.33… and a progress of 33.
            val percent = (correct * 100.0) / total
            progressBar.progress = percent.toInt()

            // String.format uses the default locale, so the decimal separator can be a comma.
            val percentFormatted = String.format("%.2f", percent)
            val baseText = "Верно отвечено: $correct из $total"
            val questionMark = "*"
            val fullText = baseText + questionMark + "\nПроработано: $percentFormatted%"

            val spannable = SpannableString(fullText)
            // The span covers exactly one character, starting at baseText.length, which is the
            // asterisk appended after baseText.
            spannable.setSpan(
                SuperscriptSpan(),
                baseText.length,
                baseText.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            statsText.text = spannable

            // The tooltip listener is only attached when statistics exist.
            statsText.setOnClickListener {
                showCustomTooltip(it, "Число $total — общее количество вопросов в базе")
            }
        }

        binding.resetStatsButton.setOnClickListener {
            animateButtonClick(it)
            // apply updates the in-memory preferences at once, so the recreated activity reads 0
            // correct answers and shows the no-statistics branch.
            prefs.edit().clear().apply()
            getSharedPreferences("errors", MODE_PRIVATE).edit().clear().apply()
            progressBar.progress = 0
            statsText.text = "Пока что нет статистики."
            // The text set just above is replaced when onCreate runs again.
            recreate()
        }
    }

    private fun loadQuestions(): List<Question> {
        // use closes the reader. A missing asset or malformed JSON throws here, during onCreate.
        val json = assets.open("questions.json").bufferedReader().use { it.readText() }
        return Gson().fromJson(json, Array<Question>::class.java).toList()
    }

    private fun showCustomTooltip(anchor: View, text: String) {
        val inflater = LayoutInflater.from(this)
        // It is inflated without a parent, so the size comes from the WRAP_CONTENT values given to
        // PopupWindow.
        val tooltipView = inflater.inflate(R.layout.tooltip_layout, null)

        tooltipView.findViewById<TextView>(R.id.tooltip_text).text = text

        // The true flag makes the popup focusable; together with isOutsideTouchable, a touch
        // outside it dismisses it.
        val popupWindow = PopupWindow(
            tooltipView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.isOutsideTouchable = true

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorRect = android.graphics.Rect(
            location[0],
            location[1],
            location[0] + anchor.width,
            location[1] + anchor.height
        )

        // The view is measured before it is shown so that its width is known for centring: an
        // anchor centred at x=540 with a popup 300 wide gives x=390.
        tooltipView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupWidth = tooltipView.measuredWidth
        val x = anchorRect.centerX() - popupWidth / 2
        // The popup's top edge sits at the anchor's bottom edge, in screen coordinates from
        // getLocationOnScreen.
        val y = anchorRect.bottom

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)

        // The popup is closed automatically after 3000 ms, even if nothing touched it.
        tooltipView.postDelayed({ popupWindow.dismiss() }, 3000)
    }

    private fun animateButtonClick(button: View) {
        val anim = AnimationUtils.loadAnimation(button.context, R.anim.button_click)
        button.startAnimation(anim)
    }
}
